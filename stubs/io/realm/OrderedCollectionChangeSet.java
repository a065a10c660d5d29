// Stand-in for io.realm.OrderedCollectionChangeSet (Realm Java 10.x); the app only names the type.
package io.realm;

public interface OrderedCollectionChangeSet {
}
