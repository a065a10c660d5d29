// Stand-in for io.realm.RealmMigration (Realm Java 10.x). The in-memory stand-in always starts from
// an empty store at the configured schema version, so, as Realm does for a new file, it never migrates.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
