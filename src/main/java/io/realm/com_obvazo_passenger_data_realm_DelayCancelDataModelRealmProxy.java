/*
 * Backs the DelayCancelDataModel type with a proxy that reads and writes eight columns of a
 * database row, two required booleans and six nullable strings, instead of Java fields; the type
 * is embedded, so its rows are always created under a parent row. Column keys are resolved per
 * schema into DelayCancelDataModelColumnInfo and read by every accessor through the columnInfo
 * field. proxyState carries the owning Realm and row and is filled from the thread-local object
 * context that newProxyInstance loads before construction and clears after. Static helpers move
 * data the other way: JSON into new objects, unmanaged objects into embedded rows through
 * OsObjectBuilder or direct native table writes, and managed rows back into unmanaged copies.
 * equals and hashCode follow the row's identity (Realm path, table name, object key), never field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvazo.passenger.data.realm.DelayCancelDataModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so it can stand wherever a DelayCancelDataModel is expected, overriding each
 * realmGet$/realmSet$ accessor to go to the row. It implements RealmObjectProxy so shared Realm
 * code and the static helpers below can reach its proxyState.
 */
@SuppressWarnings("all")
public class com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy extends DelayCancelDataModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface {

    /**
     * Caches one column key per persisted field so accessors address the row by key instead of
     * looking up a name on every call.
     */
    static final class DelayCancelDataModelColumnInfo extends ColumnInfo {
        long delayColKey;
        long delayCodeColKey;
        long delayReasonColKey;
        long cancelColKey;
        long delayDateColKey;
        long delayTimeColKey;
        long delayArrivalDateColKey;
        long delayArrivalTimeColKey;

        /**
         * Looks up each property by name in the "DelayCancelDataModel" object schema and records
         * its column key. That literal must stay equal to ClassNameHelper.INTERNAL_CLASS_NAME,
         * because createExpectedObjectSchemaInfo registers the class under that constant.
         */
        DelayCancelDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for eight columns, one per addColumnDetails call below. A new
            // persisted field needs this count raised, a new key field, and entries in both copy
            // paths.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DelayCancelDataModel");
            // Passes the Java field name and the stored property name, which are identical for
            // every field here, and keeps the returned column key.
            this.delayColKey = addColumnDetails("delay", "delay", objectSchemaInfo);
            this.delayCodeColKey = addColumnDetails("delayCode", "delayCode", objectSchemaInfo);
            this.delayReasonColKey = addColumnDetails("delayReason", "delayReason", objectSchemaInfo);
            this.cancelColKey = addColumnDetails("cancel", "cancel", objectSchemaInfo);
            this.delayDateColKey = addColumnDetails("delayDate", "delayDate", objectSchemaInfo);
            this.delayTimeColKey = addColumnDetails("delayTime", "delayTime", objectSchemaInfo);
            this.delayArrivalDateColKey = addColumnDetails("delayArrivalDate", "delayArrivalDate", objectSchemaInfo);
            this.delayArrivalTimeColKey = addColumnDetails("delayArrivalTime", "delayArrivalTime", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with its own mutability flag. The base constructor
         * takes the shared details, and copy(src, this) then moves the eight typed keys, which the
         * base class cannot see because they are subclass fields.
         */
        DelayCancelDataModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DelayCancelDataModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DelayCancelDataModelColumnInfo src = (DelayCancelDataModelColumnInfo) rawSrc;
            final DelayCancelDataModelColumnInfo dst = (DelayCancelDataModelColumnInfo) rawDst;
            dst.delayColKey = src.delayColKey;
            dst.delayCodeColKey = src.delayCodeColKey;
            dst.delayReasonColKey = src.delayReasonColKey;
            dst.cancelColKey = src.cancelColKey;
            dst.delayDateColKey = src.delayDateColKey;
            dst.delayTimeColKey = src.delayTimeColKey;
            dst.delayArrivalDateColKey = src.delayArrivalDateColKey;
            dst.delayArrivalTimeColKey = src.delayArrivalTimeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and returned by getExpectedObjectSchemaInfo. It
     * describes the layout whose column keys DelayCancelDataModelColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. Only realm$injectObjectContext sets it, and
     * every accessor reads it.
     */
    private DelayCancelDataModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row, and records whether construction is still in progress
     * and whether default values may be written. It is null until realm$injectObjectContext runs,
     * and that method uses the null check so it runs only once.
     */
    private ProxyState<DelayCancelDataModel> proxyState;

    /**
     * Used by newProxyInstance, which fills the thread-local object context first. proxyState must
     * already be set when this body runs, which means realm$injectObjectContext has run during
     * superclass construction; otherwise this line throws NullPointerException.
     */
    com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy() {
        // Ends the construction phase. From here on the setters take the normal checked path
        // against the live row instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding this class's column info, which newProxyInstance
        // supplies through getColumnInfo(DelayCancelDataModel.class).
        columnInfo = (DelayCancelDataModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DelayCancelDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean realmGet$delay() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.delayColKey);
    }

    @Override
    public void realmSet$delay(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so initializer values never overwrite
            // data already stored in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writes through the table using the row's object key. The final argument true flags
            // the value as a default.
            row$realm.getTable().setBoolean(columnInfo.delayColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.delayColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$delayCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayCodeColKey);
    }

    @Override
    public void realmSet$delayCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.delayCodeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.delayCodeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.delayCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$delayReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayReasonColKey);
    }

    @Override
    public void realmSet$delayReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.delayReasonColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.delayReasonColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayReasonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.delayReasonColKey, value);
        }
    }

    @Override
    public boolean realmGet$cancel() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cancelColKey);
    }

    @Override
    public void realmSet$cancel(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.cancelColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cancelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$delayDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayDateColKey);
    }

    @Override
    public void realmSet$delayDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.delayDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.delayDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.delayDateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$delayTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayTimeColKey);
    }

    @Override
    public void realmSet$delayTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.delayTimeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.delayTimeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.delayTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$delayArrivalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayArrivalDateColKey);
    }

    @Override
    public void realmSet$delayArrivalDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.delayArrivalDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.delayArrivalDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayArrivalDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.delayArrivalDateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$delayArrivalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayArrivalTimeColKey);
    }

    @Override
    public void realmSet$delayArrivalTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.delayArrivalTimeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.delayArrivalTimeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayArrivalTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.delayArrivalTimeColKey, value);
        }
    }

    /**
     * Declares the stored layout: the class name from ClassNameHelper, the embedded flag, and
     * eight persisted and zero computed properties. On each property the trailing flags are
     * primary key, indexed and required. No property is a primary key or indexed, the two booleans
     * are required, and the six strings may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The third argument true marks the class as embedded, which matches the helpers below
        // creating rows only under a parent. The 8 and 0 match the eight addPersistedProperty
        // calls and the absence of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, true, 8, 0);
        // Required flag true, which is why both JSON readers reject a JSON null for delay.
        builder.addPersistedProperty(NO_ALIAS, "delay", RealmFieldType.BOOLEAN, false, false, true);
        // Required flag false, which permits the setters' setNull branch for this column.
        builder.addPersistedProperty(NO_ALIAS, "delayCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "delayReason", RealmFieldType.STRING, false, false, false);
        // Second required boolean, so a JSON null for cancel is also rejected.
        builder.addPersistedProperty(NO_ALIAS, "cancel", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "delayDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "delayTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "delayArrivalDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "delayArrivalTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info by looking up all eight keys by name in schemaInfo.
     */
    public static DelayCancelDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DelayCancelDataModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the name the schema is registered under, taken from the same constant that
     * createExpectedObjectSchemaInfo uses.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates a new embedded object under parent's parentProperty first, then copies the fields
     * present in json onto it through the proxy setters. Keys missing from json leave a field as
     * the new object was created. A JSON null clears a string field but throws
     * IllegalArgumentException for delay or cancel, and by then the embedded object already
     * exists. Example: {"delay":true,"delayCode":null} sets delay to true, clears delayCode and
     * leaves the other six fields as created.
     */
    public static DelayCancelDataModel createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The returned object is managed, so each setter below writes to its row immediately.
        final DelayCancelDataModel obj = realm.createEmbeddedObject(DelayCancelDataModel.class, parent, parentProperty);
        final com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface) obj;
        if (json.has("delay")) {
            if (json.isNull("delay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'delay' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false", ignoring case. Any other
                // value throws JSONException.
                objProxy.realmSet$delay((boolean) json.getBoolean("delay"));
            }
        }
        if (json.has("delayCode")) {
            if (json.isNull("delayCode")) {
                objProxy.realmSet$delayCode(null);
            } else {
                // getString turns non-string values into text. Example: a JSON number 42 is stored
                // as "42".
                objProxy.realmSet$delayCode((String) json.getString("delayCode"));
            }
        }
        if (json.has("delayReason")) {
            if (json.isNull("delayReason")) {
                objProxy.realmSet$delayReason(null);
            } else {
                objProxy.realmSet$delayReason((String) json.getString("delayReason"));
            }
        }
        if (json.has("cancel")) {
            if (json.isNull("cancel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancel' to null.");
            } else {
                // Same coercion rules as for delay. A missing cancel key leaves the field
                // untouched rather than setting false.
                objProxy.realmSet$cancel((boolean) json.getBoolean("cancel"));
            }
        }
        if (json.has("delayDate")) {
            if (json.isNull("delayDate")) {
                objProxy.realmSet$delayDate(null);
            } else {
                objProxy.realmSet$delayDate((String) json.getString("delayDate"));
            }
        }
        if (json.has("delayTime")) {
            if (json.isNull("delayTime")) {
                objProxy.realmSet$delayTime(null);
            } else {
                objProxy.realmSet$delayTime((String) json.getString("delayTime"));
            }
        }
        if (json.has("delayArrivalDate")) {
            if (json.isNull("delayArrivalDate")) {
                objProxy.realmSet$delayArrivalDate(null);
            } else {
                objProxy.realmSet$delayArrivalDate((String) json.getString("delayArrivalDate"));
            }
        }
        if (json.has("delayArrivalTime")) {
            if (json.isNull("delayArrivalTime")) {
                objProxy.realmSet$delayArrivalTime(null);
            } else {
                objProxy.realmSet$delayArrivalTime((String) json.getString("delayArrivalTime"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged DelayCancelDataModel, and writes
     * nothing to any Realm. Names are matched exactly and case-sensitively, and unknown names are
     * skipped with their values. If a name repeats, its last value wins, because each occurrence
     * calls the setter again.
     */
    @SuppressWarnings("cast")
    public static DelayCancelDataModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created with new, so the object belongs to no Realm when it is returned.
        final DelayCancelDataModel obj = new DelayCancelDataModel();
        final com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        // endObject after the loop consumes the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("delay")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, so the reader is already past the
                    // offending value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'delay' to null.");
                } else {
                    // Unlike the JSONObject path, nextBoolean rejects the string "true" and throws
                    // IllegalStateException for any token that is not a boolean.
                    objProxy.realmSet$delay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("delayCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delayCode(null);
                } else {
                    // nextString also accepts numeric tokens and returns their text.
                    objProxy.realmSet$delayCode((java.lang.String) reader.nextString());
                }
            } else if (name.equals("delayReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delayReason(null);
                } else {
                    objProxy.realmSet$delayReason((java.lang.String) reader.nextString());
                }
            } else if (name.equals("cancel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cancel' to null.");
                } else {
                    objProxy.realmSet$cancel((boolean) reader.nextBoolean());
                }
            } else if (name.equals("delayDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delayDate(null);
                } else {
                    objProxy.realmSet$delayDate((java.lang.String) reader.nextString());
                }
            } else if (name.equals("delayTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delayTime(null);
                } else {
                    objProxy.realmSet$delayTime((java.lang.String) reader.nextString());
                }
            } else if (name.equals("delayArrivalDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delayArrivalDate(null);
                } else {
                    objProxy.realmSet$delayArrivalDate((java.lang.String) reader.nextString());
                }
            } else if (name.equals("delayArrivalTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delayArrivalTime(null);
                } else {
                    objProxy.realmSet$delayArrivalTime((java.lang.String) reader.nextString());
                }
            } else {
                // Skips the unknown name's whole value, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Wraps an existing row in a proxy. It loads the realm, the row and this class's column info
     * into the thread-local context, constructs the proxy (which takes that context in), then
     * clears the context. acceptDefaultValue is false so that field initializers running during
     * construction cannot overwrite the row, and no fields are excluded.
     */
    static com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DelayCancelDataModel.class), false, Collections.<String>emptyList());
        com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy obj = new com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object for realm. A live proxy that already belongs to a
     * Realm on another thread is rejected, and one that belongs to a Realm at the same path is
     * returned unchanged. Otherwise an object already copied during this operation is taken from
     * cache, and only then is a new copy made.
     */
    public static DelayCancelDataModel copyOrUpdate(Realm realm, DelayCancelDataModelColumnInfo columnInfo, DelayCancelDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and objects that are not proxies skip this shortcut and fall through to
        // the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread identity is checked before the path, so a same-path object from another
                // thread still throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path is treated as the same Realm, so the object is already managed
                // there and needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created for them earlier in the same
        // operation, so an object reached twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DelayCancelDataModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new managed row holding all eight values of newObject and wraps it with
     * newProxyInstance. The cache is checked here as well because copy is public and can be called
     * without copyOrUpdate. The new proxy is stored under newObject before returning, so later
     * lookups reuse it.
     */
    public static DelayCancelDataModel copy(Realm realm, DelayCancelDataModelColumnInfo columnInfo, DelayCancelDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DelayCancelDataModel) cachedRealmObject;
        }

        com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface newObjectProxy = (com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface) newObject;

        // Always set all properties.
        Table table = realm.getTable(DelayCancelDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every field is added, with null strings passed as they are, so the new row takes each
        // value from the source and none is left to a default.
        builder.addBoolean(columnInfo.delayColKey, newObjectProxy.realmGet$delay());
        builder.addString(columnInfo.delayCodeColKey, newObjectProxy.realmGet$delayCode());
        builder.addString(columnInfo.delayReasonColKey, newObjectProxy.realmGet$delayReason());
        builder.addBoolean(columnInfo.cancelColKey, newObjectProxy.realmGet$cancel());
        builder.addString(columnInfo.delayDateColKey, newObjectProxy.realmGet$delayDate());
        builder.addString(columnInfo.delayTimeColKey, newObjectProxy.realmGet$delayTime());
        builder.addString(columnInfo.delayArrivalDateColKey, newObjectProxy.realmGet$delayArrivalDate());
        builder.addString(columnInfo.delayArrivalTimeColKey, newObjectProxy.realmGet$delayArrivalTime());

        // createNewObject inserts the row from the collected values and returns its Row, which
        // newProxyInstance then wraps.
        com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object as a new embedded row under row parentRowKey, in column colKey of parentTable,
     * using native setters on this type's table instead of proxies. The new key goes into cache
     * before any field is written and is also returned. Both booleans are always written. Null
     * strings are not written, so those columns keep whatever the new row holds.
     */
    public static long insert(Realm realm, Table parentTable, long parentRowKey, long colKey, DelayCancelDataModel object, Map<RealmModel, Long> cache) {
        // Native pointer of this type's table, fetched once and passed to every Table.native call
        // below.
        long realmNativePtr = realm.getTable(DelayCancelDataModel.class).getNativePtr();
        DelayCancelDataModelColumnInfo columnInfo = (DelayCancelDataModelColumnInfo) realm.getSchema().getColumnInfo(DelayCancelDataModel.class);
        long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, colKey);
        cache.put(object, rowKey);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetBoolean(realmNativePtr, columnInfo.delayColKey, rowKey, ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delay(), false);
        String realmGet$delayCode = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayCode();
        if (realmGet$delayCode != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayCodeColKey, rowKey, realmGet$delayCode, false);
        }
        String realmGet$delayReason = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayReason();
        if (realmGet$delayReason != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayReasonColKey, rowKey, realmGet$delayReason, false);
        }
        Table.nativeSetBoolean(realmNativePtr, columnInfo.cancelColKey, rowKey, ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$cancel(), false);
        String realmGet$delayDate = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayDate();
        if (realmGet$delayDate != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayDateColKey, rowKey, realmGet$delayDate, false);
        }
        String realmGet$delayTime = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayTime();
        if (realmGet$delayTime != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayTimeColKey, rowKey, realmGet$delayTime, false);
        }
        String realmGet$delayArrivalDate = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayArrivalDate();
        if (realmGet$delayArrivalDate != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayArrivalDateColKey, rowKey, realmGet$delayArrivalDate, false);
        }
        String realmGet$delayArrivalTime = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayArrivalTime();
        if (realmGet$delayArrivalTime != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayArrivalTimeColKey, rowKey, realmGet$delayArrivalTime, false);
        }
        return rowKey;
    }

    /**
     * Repeats the row creation of the single-object insert for each element. Elements already in
     * cache are skipped, so a duplicate in the iterator yields one row. A live, non-frozen proxy
     * from a Realm at the same path gets no new row; its existing object key is recorded in cache
     * instead.
     */
    public static void insert(Realm realm, Table parentTable, long parentRowKey, long colKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long realmNativePtr = realm.getTable(DelayCancelDataModel.class).getNativePtr();
        DelayCancelDataModelColumnInfo columnInfo = (DelayCancelDataModelColumnInfo) realm.getSchema().getColumnInfo(DelayCancelDataModel.class);
        DelayCancelDataModel object = null;
        while (objects.hasNext()) {
            // Throws ClassCastException for any element that is not a DelayCancelDataModel.
            object = (DelayCancelDataModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every new element becomes a separate embedded row under the same parent row and
                // column.
                long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, colKey);
                cache.put(object, rowKey);
                Table.nativeSetBoolean(realmNativePtr, columnInfo.delayColKey, rowKey, ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delay(), false);
                String realmGet$delayCode = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayCode();
                if (realmGet$delayCode != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayCodeColKey, rowKey, realmGet$delayCode, false);
                }
                String realmGet$delayReason = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayReason();
                if (realmGet$delayReason != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayReasonColKey, rowKey, realmGet$delayReason, false);
                }
                Table.nativeSetBoolean(realmNativePtr, columnInfo.cancelColKey, rowKey, ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$cancel(), false);
                String realmGet$delayDate = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayDate();
                if (realmGet$delayDate != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayDateColKey, rowKey, realmGet$delayDate, false);
                }
                String realmGet$delayTime = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayTime();
                if (realmGet$delayTime != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayTimeColKey, rowKey, realmGet$delayTime, false);
                }
                String realmGet$delayArrivalDate = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayArrivalDate();
                if (realmGet$delayArrivalDate != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayArrivalDateColKey, rowKey, realmGet$delayArrivalDate, false);
                }
                String realmGet$delayArrivalTime = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayArrivalTime();
                if (realmGet$delayArrivalTime != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayArrivalTimeColKey, rowKey, realmGet$delayArrivalTime, false);
                }
            }
        }
    }

    /**
     * Like insert, except for two points. A live proxy from a Realm at the same path returns its
     * existing key at once and is not added to cache. Null strings are written as explicit nulls,
     * so all eight columns are set from the object.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentRowKey, long colKey, DelayCancelDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long realmNativePtr = realm.getTable(DelayCancelDataModel.class).getNativePtr();
        DelayCancelDataModelColumnInfo columnInfo = (DelayCancelDataModelColumnInfo) realm.getSchema().getColumnInfo(DelayCancelDataModel.class);
        // The key is cached before fields are written, matching insert, so a lookup during the
        // writes finds this row.
        long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, colKey);
        cache.put(object, rowKey);
        Table.nativeSetBoolean(realmNativePtr, columnInfo.delayColKey, rowKey, ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delay(), false);
        String realmGet$delayCode = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayCode();
        if (realmGet$delayCode != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayCodeColKey, rowKey, realmGet$delayCode, false);
        } else {
            // insert writes nothing for a null string, while this method clears the column
            // explicitly.
            Table.nativeSetNull(realmNativePtr, columnInfo.delayCodeColKey, rowKey, false);
        }
        String realmGet$delayReason = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayReason();
        if (realmGet$delayReason != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayReasonColKey, rowKey, realmGet$delayReason, false);
        } else {
            Table.nativeSetNull(realmNativePtr, columnInfo.delayReasonColKey, rowKey, false);
        }
        Table.nativeSetBoolean(realmNativePtr, columnInfo.cancelColKey, rowKey, ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$cancel(), false);
        String realmGet$delayDate = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayDate();
        if (realmGet$delayDate != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayDateColKey, rowKey, realmGet$delayDate, false);
        } else {
            Table.nativeSetNull(realmNativePtr, columnInfo.delayDateColKey, rowKey, false);
        }
        String realmGet$delayTime = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayTime();
        if (realmGet$delayTime != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayTimeColKey, rowKey, realmGet$delayTime, false);
        } else {
            Table.nativeSetNull(realmNativePtr, columnInfo.delayTimeColKey, rowKey, false);
        }
        String realmGet$delayArrivalDate = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayArrivalDate();
        if (realmGet$delayArrivalDate != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayArrivalDateColKey, rowKey, realmGet$delayArrivalDate, false);
        } else {
            Table.nativeSetNull(realmNativePtr, columnInfo.delayArrivalDateColKey, rowKey, false);
        }
        String realmGet$delayArrivalTime = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayArrivalTime();
        if (realmGet$delayArrivalTime != null) {
            Table.nativeSetString(realmNativePtr, columnInfo.delayArrivalTimeColKey, rowKey, realmGet$delayArrivalTime, false);
        } else {
            Table.nativeSetNull(realmNativePtr, columnInfo.delayArrivalTimeColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Iterator form of insertOrUpdate. It skips elements already in cache and records the existing
     * key of same-path live proxies. Each remaining element gets a new embedded row with all eight
     * columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentRowKey, long colKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long realmNativePtr = realm.getTable(DelayCancelDataModel.class).getNativePtr();
        DelayCancelDataModelColumnInfo columnInfo = (DelayCancelDataModelColumnInfo) realm.getSchema().getColumnInfo(DelayCancelDataModel.class);
        DelayCancelDataModel object = null;
        while (objects.hasNext()) {
            object = (DelayCancelDataModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, colKey);
                cache.put(object, rowKey);
                Table.nativeSetBoolean(realmNativePtr, columnInfo.delayColKey, rowKey, ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delay(), false);
                String realmGet$delayCode = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayCode();
                if (realmGet$delayCode != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayCodeColKey, rowKey, realmGet$delayCode, false);
                } else {
                    // Explicit null for a missing delayCode, as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(realmNativePtr, columnInfo.delayCodeColKey, rowKey, false);
                }
                String realmGet$delayReason = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayReason();
                if (realmGet$delayReason != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayReasonColKey, rowKey, realmGet$delayReason, false);
                } else {
                    Table.nativeSetNull(realmNativePtr, columnInfo.delayReasonColKey, rowKey, false);
                }
                Table.nativeSetBoolean(realmNativePtr, columnInfo.cancelColKey, rowKey, ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$cancel(), false);
                String realmGet$delayDate = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayDate();
                if (realmGet$delayDate != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayDateColKey, rowKey, realmGet$delayDate, false);
                } else {
                    Table.nativeSetNull(realmNativePtr, columnInfo.delayDateColKey, rowKey, false);
                }
                String realmGet$delayTime = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayTime();
                if (realmGet$delayTime != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayTimeColKey, rowKey, realmGet$delayTime, false);
                } else {
                    Table.nativeSetNull(realmNativePtr, columnInfo.delayTimeColKey, rowKey, false);
                }
                String realmGet$delayArrivalDate = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayArrivalDate();
                if (realmGet$delayArrivalDate != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayArrivalDateColKey, rowKey, realmGet$delayArrivalDate, false);
                } else {
                    Table.nativeSetNull(realmNativePtr, columnInfo.delayArrivalDateColKey, rowKey, false);
                }
                String realmGet$delayArrivalTime = ((com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface)object).realmGet$delayArrivalTime();
                if (realmGet$delayArrivalTime != null) {
                    Table.nativeSetString(realmNativePtr, columnInfo.delayArrivalTimeColKey, rowKey, realmGet$delayArrivalTime, false);
                } else {
                    Table.nativeSetNull(realmNativePtr, columnInfo.delayArrivalTimeColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null for a null input or past
     * maxDepth. The cache holds the copy made for each source together with the shallowest depth
     * it was filled at. A source seen again at the same or a greater depth returns that copy as it
     * is. A source seen at a smaller depth has the same copy refilled and its depth lowered.
     * Example: first reached at depth 3 and later at depth 1, the second visit copies the fields
     * again into the existing object and sets minDepth to 1.
     */
    public static DelayCancelDataModel createDetachedCopy(DelayCancelDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies the object and a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DelayCancelDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DelayCancelDataModel();
            // The entry is recorded with the current depth so that later visits to the same source
            // can compare against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DelayCancelDataModel)cachedObject.object;
            }
            unmanagedObject = (DelayCancelDataModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface) unmanagedObject;
        com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface) realmObject;
        Realm realm =(Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row and each setter writes the unmanaged copy. All eight
        // fields are copied with no depth check, because none of them refers to another object.
        unmanagedCopy.realmSet$delay(realmSource.realmGet$delay());
        unmanagedCopy.realmSet$delayCode(realmSource.realmGet$delayCode());
        unmanagedCopy.realmSet$delayReason(realmSource.realmGet$delayReason());
        unmanagedCopy.realmSet$cancel(realmSource.realmGet$cancel());
        unmanagedCopy.realmSet$delayDate(realmSource.realmGet$delayDate());
        unmanagedCopy.realmSet$delayTime(realmSource.realmGet$delayTime());
        unmanagedCopy.realmSet$delayArrivalDate(realmSource.realmGet$delayArrivalDate());
        unmanagedCopy.realmSet$delayArrivalTime(realmSource.realmGet$delayArrivalTime());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all eight values from newObject. The values are
     * collected in an OsObjectBuilder and applied with updateExistingEmbeddedObject. realmObject
     * must be a managed proxy or the cast throws, and the same instance is returned.
     */
    static DelayCancelDataModel update(Realm realm, DelayCancelDataModelColumnInfo columnInfo, DelayCancelDataModel realmObject, DelayCancelDataModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface realmObjectTarget = (com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface) realmObject;
        com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxyInterface) newObject;
        Table table = realm.getTable(DelayCancelDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.delayColKey, realmObjectSource.realmGet$delay());
        builder.addString(columnInfo.delayCodeColKey, realmObjectSource.realmGet$delayCode());
        builder.addString(columnInfo.delayReasonColKey, realmObjectSource.realmGet$delayReason());
        builder.addBoolean(columnInfo.cancelColKey, realmObjectSource.realmGet$cancel());
        builder.addString(columnInfo.delayDateColKey, realmObjectSource.realmGet$delayDate());
        builder.addString(columnInfo.delayTimeColKey, realmObjectSource.realmGet$delayTime());
        builder.addString(columnInfo.delayArrivalDateColKey, realmObjectSource.realmGet$delayArrivalDate());
        builder.addString(columnInfo.delayArrivalTimeColKey, realmObjectSource.realmGet$delayArrivalTime());
        // Applies the collected values to the target's existing row rather than creating a new
        // one.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up this type's column info in realm's schema and delegates to update. managedTarget is
     * the row to overwrite and unmanagedSource supplies the values, so the two are passed in the
     * opposite order from this method's parameters.
     */
    public static void updateEmbeddedObject(Realm realm, DelayCancelDataModel unmanagedSource, DelayCancelDataModel managedTarget, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        DelayCancelDataModelColumnInfo columnInfo = (DelayCancelDataModelColumnInfo) realm.getSchema().getColumnInfo(DelayCancelDataModel.class);
        update(realm, columnInfo, managedTarget, unmanagedSource, cache, flags);
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose Realm was closed, returns
        // fixed text before any getter could throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DelayCancelDataModel = proxy[");
        stringBuilder.append("{delay:");
        stringBuilder.append(realmGet$delay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayCode:");
        stringBuilder.append(realmGet$delayCode() != null ? realmGet$delayCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayReason:");
        stringBuilder.append(realmGet$delayReason() != null ? realmGet$delayReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancel:");
        stringBuilder.append(realmGet$cancel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayDate:");
        stringBuilder.append(realmGet$delayDate() != null ? realmGet$delayDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayTime:");
        stringBuilder.append(realmGet$delayTime() != null ? realmGet$delayTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayArrivalDate:");
        stringBuilder.append(realmGet$delayArrivalDate() != null ? realmGet$delayArrivalDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayArrivalTime:");
        stringBuilder.append(realmGet$delayArrivalTime() != null ? realmGet$delayArrivalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Example: key
        // 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared, an unmanaged DelayCancelDataModel never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy aDelayCancelDataModel = (com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy)o;

        BaseRealm otherRealm = aDelayCancelDataModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs differ when objects were read at different Realm versions, such as a frozen
        // snapshot and a later live read.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDelayCancelDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDelayCancelDataModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the name under which this class is registered in the schema.
     * createExpectedObjectSchemaInfo and getSimpleClassName both read it.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DelayCancelDataModel";
    }
}
