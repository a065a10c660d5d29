// Stand-in for io.realm.RealmObjectSchema (Realm Java 10.x): the fields of one class of a RealmSchema.
package io.realm;

import java.util.HashSet;
import java.util.Set;

public class RealmObjectSchema {
    private final Set<String> fields = new HashSet<>();
    private boolean embedded;

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    /**
     * Type and attributes are ignored here; Realm uses them to set the column's type, index, key
     * and nullability.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!fields.add(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmModel.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmList.class);
    }

    public void setEmbedded(boolean embedded, boolean resolveEmbeddedClassConstraints) {
        this.embedded = embedded;
    }
}
