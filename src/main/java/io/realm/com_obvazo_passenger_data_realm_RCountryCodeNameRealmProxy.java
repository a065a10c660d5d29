/*
 * Binds an RCountryCodeName model object to one row of a Realm table that has four nullable string
 * columns: countryCode, countryName, langCode and useLanguage. The nested column-info type
 * resolves each property name to a native column key once per schema, and every accessor reads or
 * writes the row through those keys via the shared ProxyState. Static helpers move data into the
 * Realm in several ways: from a JSONObject, from a streamed JsonReader, by copying an unmanaged
 * object, or by bulk insert through native setters. Another helper turns a managed row back into a
 * detached object. A proxy only works once realm$injectObjectContext has filled proxyState and
 * columnInfo from the thread-local object context, which newProxyInstance sets up around the
 * constructor call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvazo.passenger.data.realm.RCountryCodeName;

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

public class com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxy extends RCountryCodeName
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface {

    /**
     * Holds the native column key for each of the four persisted properties, so accessors can
     * reach a column by key instead of looking it up by name on every access.
     */
    static final class RCountryCodeNameColumnInfo extends ColumnInfo {
        long countryCodeColKey;
        long countryNameColKey;
        long langCodeColKey;
        long useLanguageColKey;

        /**
         * super(4) sizes the info for four columns. Each addColumnDetails call looks up the named
         * property in the "RCountryCodeName" object schema, records its details and returns the
         * key stored in the matching field.
         */
        RCountryCodeNameColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RCountryCodeName");
            this.countryCodeColKey = this.addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.countryNameColKey = this.addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.langCodeColKey = this.addColumnDetails("langCode", "langCode", objectSchemaInfo);
            this.useLanguageColKey = this.addColumnDetails("useLanguage", "useLanguage", objectSchemaInfo);
        }

        /**
         * The super call records whether the new instance may be changed, and copy(src, this) then
         * pulls the four keys across.
         */
        RCountryCodeNameColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RCountryCodeNameColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RCountryCodeNameColumnInfo src = (RCountryCodeNameColumnInfo) rawSrc;
            RCountryCodeNameColumnInfo dst = (RCountryCodeNameColumnInfo) rawDst;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.countryNameColKey = src.countryNameColKey;
            dst.langCodeColKey = src.langCodeColKey;
            dst.useLanguageColKey = src.useLanguageColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy
     * used before injection fails with NullPointerException.
     */
    private RCountryCodeNameColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing Row, the accept-default flag and the excluded fields,
     * and tracks whether construction has finished.
     */
    private ProxyState<RCountryCodeName> proxyState;

    /**
     * The body calls a method on proxyState, so realm$injectObjectContext must already have set it
     * before this runs. Ending construction here makes the setters switch from the default-value
     * path to the normal write path.
     */
    com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RCountryCodeNameColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RCountryCodeName>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
            // Checks that the owning Realm is still usable before the row is read, so reads on an
            // unusable Realm fail there instead of touching native memory.
            proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                    row.getTable().setNull(columnInfo.countryCodeColKey, row.getObjectKey(), true);
            } else {
                    row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            }

        } else {
                proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.countryCodeColKey);
            } else {
                    proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryName() {
            proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryNameColKey);
    }

    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                    row.getTable().setNull(columnInfo.countryNameColKey, row.getObjectKey(), true);
            } else {
                    row.getTable().setString(columnInfo.countryNameColKey, row.getObjectKey(), value, true);
            }

        } else {
                proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.countryNameColKey);
            } else {
                    proxyState.getRow$realm().setString(columnInfo.countryNameColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$langCode() {
            proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langCodeColKey);
    }

    @Override
    public void realmSet$langCode(String value) {
        if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                    row.getTable().setNull(columnInfo.langCodeColKey, row.getObjectKey(), true);
            } else {
                    row.getTable().setString(columnInfo.langCodeColKey, row.getObjectKey(), value, true);
            }

        } else {
                proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.langCodeColKey);
            } else {
                    proxyState.getRow$realm().setString(columnInfo.langCodeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$useLanguage() {
            proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useLanguageColKey);
    }

    @Override
    public void realmSet$useLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                    row.getTable().setNull(columnInfo.useLanguageColKey, row.getObjectKey(), true);
            } else {
                    row.getTable().setString(columnInfo.useLanguageColKey, row.getObjectKey(), value, true);
            }

        } else {
                proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.useLanguageColKey);
            } else {
                    proxyState.getRow$realm().setString(columnInfo.useLanguageColKey, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: class "RCountryCodeName", not embedded, with 4
     * persisted and 0 computed properties. Each string property passes false for primary key,
     * indexed and required, so all four columns are nullable and the type has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RCountryCodeName", false, 4, 0);
        builder.addPersistedProperty("", "countryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "langCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "useLanguage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given live schema. The property names it looks up must
     * match those declared in createExpectedObjectSchemaInfo.
     */
    public static RCountryCodeNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RCountryCodeNameColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row on every call and then copies the fields over. The update argument
     * does not change this, since there is no primary key to look up. Keys missing from json leave
     * the column as created, and explicit JSON nulls store null. For example,
     * {"countryCode":"DE","langCode":null} sets countryCode to "DE", sets langCode to null and
     * leaves the other two columns untouched.
     */
    public static RCountryCodeName createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument makes the new proxy accept default values, and the empty list means no
        // fields are excluded.
        RCountryCodeName obj = realm.createObjectInternal(RCountryCodeName.class, true, excludeFields);


        // The managed object is a proxy, so these setters run the after-construction path and
        // write straight into the new row.
        final com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) obj;
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
            objProxy.realmSet$countryCode(null);
            } else {
            objProxy.realmSet$countryCode((String) json.getString("countryCode"));
            }
        }
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
            objProxy.realmSet$countryName(null);
            } else {
            objProxy.realmSet$countryName((String) json.getString("countryName"));
            }
        }
        if (json.has("langCode")) {
            if (json.isNull("langCode")) {
            objProxy.realmSet$langCode(null);
            } else {
            objProxy.realmSet$langCode((String) json.getString("langCode"));
            }
        }
        if (json.has("useLanguage")) {
            if (json.isNull("useLanguage")) {
            objProxy.realmSet$useLanguage(null);
            } else {
            objProxy.realmSet$useLanguage((String) json.getString("useLanguage"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RCountryCodeName createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RCountryCodeName obj = new RCountryCodeName();
        final com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryCode((String) reader.nextString());
                } else {
                    // A null token must still be consumed before the field is set, or the next
                    // nextName call would find the null value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$countryCode(null);
                }
            } else if (name.equals("countryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryName(null);
                }
            } else if (name.equals("langCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$langCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$langCode(null);
                }
            } else if (name.equals("useLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$useLanguage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$useLanguage(null);
                }
            } else {
                // skipValue also skips nested objects and arrays whole, so unexpected structures
                // do not break the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets the managed copy that copyToRealm returns; the unmanaged obj built above
        // is not stored itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context so that injection can bind the new proxy to row, then clears
     * it so the next construction on this thread cannot pick up a stale context.
     * acceptDefaultValue is false, so any setter calls during construction are dropped and the
     * row's values stay as stored.
     */
    static com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RCountryCodeName.class), false, Collections.<String> emptyList());
        com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxy obj = new com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A proxy that is live, not frozen and attached to a Realm at the same path is returned
     * unchanged. One that belongs to a Realm on another thread throws IllegalArgumentException.
     * Anything else, including frozen objects and proxies from a different file, is copied. The
     * cache check first ensures that one source object met twice in an operation maps to a single
     * copy.
     */
    public static RCountryCodeName copyOrUpdate(Realm realm, RCountryCodeNameColumnInfo columnInfo, RCountryCodeName object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = ((RealmObjectProxy)object);
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (RCountryCodeName) cachedRealmObject;
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
    }

    /**
     * Reads the four values from the source and stages them in an OsObjectBuilder. It then creates
     * one new row and wraps it in a fresh proxy. The cache entry means later references to the
     * same source within this operation reuse this copy instead of creating another row.
     */
    public static RCountryCodeName copy(Realm realm, RCountryCodeNameColumnInfo columnInfo, RCountryCodeName newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
            RealmObjectProxy cachedRealmObject = cache.get(newObject);
            if (cachedRealmObject != null) {
                return (RCountryCodeName) cachedRealmObject;
            }

            com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) newObject;

            Table table = realm.getTable(RCountryCodeName.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
            builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
            builder.addString(columnInfo.langCodeColKey, realmObjectSource.realmGet$langCode());
            builder.addString(columnInfo.useLanguageColKey, realmObjectSource.realmGet$useLanguage());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by a Realm at this path.
     * Otherwise it creates a row, records its key in the cache before writing fields, and writes
     * each non-null value with the default flag false. Null values are not written at all, so
     * those columns keep whatever the new row was created with.
     */
    public static long insert(Realm realm, RCountryCodeName object, Map<RealmModel,Long> cache) {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        Table table = realm.getTable(RCountryCodeName.class);
        long tableNativePtr = table.getNativePtr();
        RCountryCodeNameColumnInfo columnInfo = (RCountryCodeNameColumnInfo) realm.getSchema().getColumnInfo(RCountryCodeName.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$countryCode = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
        }
        String realmGet$countryName = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, objKey, realmGet$countryName, false);
        }
        String realmGet$langCode = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$langCode();
        if (realmGet$langCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langCodeColKey, objKey, realmGet$langCode, false);
        }
        String realmGet$useLanguage = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$useLanguage();
        if (realmGet$useLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useLanguageColKey, objKey, realmGet$useLanguage, false);
        }
        return objKey;
    }

    /**
     * Bulk version of insert that looks up the table, native pointer and column info once for the
     * whole iterator. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row. Already-managed objects only record their existing key. Each element is
     * cast to RCountryCodeName, so other model types throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RCountryCodeName.class);
        long tableNativePtr = table.getNativePtr();
        RCountryCodeNameColumnInfo columnInfo = (RCountryCodeNameColumnInfo) realm.getSchema().getColumnInfo(RCountryCodeName.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RCountryCodeName) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        // Moves on without creating a row, since the object already has one in
                        // this Realm.
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$countryCode = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
                }
                String realmGet$countryName = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, objKey, realmGet$countryName, false);
                }
                String realmGet$langCode = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$langCode();
                if (realmGet$langCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langCodeColKey, objKey, realmGet$langCode, false);
                }
                String realmGet$useLanguage = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$useLanguage();
                if (realmGet$useLanguage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useLanguageColKey, objKey, realmGet$useLanguage, false);
                }
            }
        }
    }

    /**
     * Follows insert but writes null explicitly for null values instead of skipping the column. A
     * new row is still created for every unmanaged object, because without a primary key there is
     * no existing row to match.
     */
    public static long insertOrUpdate(Realm realm, RCountryCodeName object, Map<RealmModel,Long> cache) {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        Table table = realm.getTable(RCountryCodeName.class);
        long tableNativePtr = table.getNativePtr();
        RCountryCodeNameColumnInfo columnInfo = (RCountryCodeNameColumnInfo) realm.getSchema().getColumnInfo(RCountryCodeName.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$countryCode = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, objKey, false);
        }
        String realmGet$countryName = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, objKey, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, objKey, false);
        }
        String realmGet$langCode = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$langCode();
        if (realmGet$langCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langCodeColKey, objKey, realmGet$langCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langCodeColKey, objKey, false);
        }
        String realmGet$useLanguage = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$useLanguage();
        if (realmGet$useLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useLanguageColKey, objKey, realmGet$useLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useLanguageColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Iterator version of insertOrUpdate, using the same cache and same-Realm checks as the bulk
     * insert and explicit null writes per column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RCountryCodeName.class);
        long tableNativePtr = table.getNativePtr();
        RCountryCodeNameColumnInfo columnInfo = (RCountryCodeNameColumnInfo) realm.getSchema().getColumnInfo(RCountryCodeName.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RCountryCodeName) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$countryCode = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, objKey, false);
                }
                String realmGet$countryName = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, objKey, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, objKey, false);
                }
                String realmGet$langCode = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$langCode();
                if (realmGet$langCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langCodeColKey, objKey, realmGet$langCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.langCodeColKey, objKey, false);
                }
                String realmGet$useLanguage = ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) object).realmGet$useLanguage();
                if (realmGet$useLanguage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useLanguageColKey, objKey, realmGet$useLanguage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useLanguageColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. The cache maps each
     * managed object to its detached copy and the shallowest depth it was reached at. A copy seen
     * again at that depth or deeper is returned as is. A shallower visit refills it and lowers
     * minDepth. For example, first reached at depth 2 and later at depth 1: since 1 < 2, the
     * fields are copied again and minDepth becomes 1.
     */
    public static RCountryCodeName createDetachedCopy(RCountryCodeName realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RCountryCodeName unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RCountryCodeName();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RCountryCodeName) cachedObject.object;
            }
            unmanagedObject = (RCountryCodeName) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The casts below assume realmObject is a proxy of this type. Each column value is read
        // from the managed row and set on the unmanaged copy.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) unmanagedObject).realmSet$countryCode(((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) realmObject).realmGet$countryCode());
        ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) unmanagedObject).realmSet$countryName(((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) realmObject).realmGet$countryName());
        ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) unmanagedObject).realmSet$langCode(((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) realmObject).realmGet$langCode());
        ((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) unmanagedObject).realmSet$useLanguage(((com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxyInterface) realmObject).realmGet$useLanguage());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RCountryCodeName = proxy[");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{langCode:");
        stringBuilder.append(realmGet$langCode() != null ? realmGet$langCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useLanguage:");
        stringBuilder.append(realmGet$useLanguage() != null ? realmGet$useLanguage() : "null");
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxy aRCountryCodeName = (com_obvazo_passenger_data_realm_RCountryCodeNameRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRCountryCodeName.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version comparison keeps a frozen snapshot from being treated as equal to a live or
        // differently-versioned view of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRCountryCodeName.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRCountryCodeName.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Must match the class name used in createExpectedObjectSchemaInfo and the column-info lookup,
     * since all three identify the same table.
     */
    public static String getSimpleClassName() {
        return "RCountryCodeName";
    }

    /**
     * Exposes the same internal class name as a compile-time constant, so it can be used where a
     * constant expression is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RCountryCodeName";
    }
}
