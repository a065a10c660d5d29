// Stand-in for io.realm.Case (Realm Java 10.x): how RealmQuery compares strings.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
