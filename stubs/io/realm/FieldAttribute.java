// Stand-in for io.realm.FieldAttribute (Realm Java 10.x), used by RealmObjectSchema.addField.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
