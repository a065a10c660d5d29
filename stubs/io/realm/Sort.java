// Stand-in for io.realm.Sort (Realm Java 10.x): the order of RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
