// Stand-in for io.realm.RealmChangeListener (Realm Java 10.x): called after a commit changed the store.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
