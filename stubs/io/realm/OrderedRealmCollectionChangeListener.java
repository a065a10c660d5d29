// Stand-in for io.realm.OrderedRealmCollectionChangeListener (Realm Java 10.x).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    /** The stand-in computes no change set and passes null; the app never reads it. */
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
