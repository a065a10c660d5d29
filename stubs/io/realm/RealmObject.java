// Stand-in for io.realm.RealmObject (Realm Java 10.x), the base class of the app's Realm models.
// An object is managed while the stand-in's store holds it (see Realm.Store); copies made by
// Realm.copyFromRealm, and objects the app builds itself, are unmanaged.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        store.instance().checkInTransaction();
        store.remove(this);
    }
}
