// Stand-in for io.realm.DynamicRealm (Realm Java 10.x): the schema a RealmMigration edits.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
