/*
 * Maps the RLanguageCodeName model onto a Realm table with two string columns: langCode, the
 * primary key, and langName, an ordinary nullable value. A managed instance reads and writes its
 * row through accessors that use the column keys held in the nested column-info class; its row,
 * Realm and flags come from the shared object context, which callers fill before construction and
 * clear afterwards. Static entry points create or update rows from a JSONObject or a JSON stream,
 * copy unmanaged objects in (copyOrUpdate picks update or copy), insert rows straight through
 * native table calls, and build detached unmanaged copies. Every primary-key lookup takes the
 * first row whose langCode matches, and a null key is matched with findFirstNull.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvazo.passenger.data.realm.RLanguageCodeName;

import io.realm.exceptions.RealmException;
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
 * Proxy for language code - full name
 */
public class com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy extends RLanguageCodeName
        implements RealmObjectProxy, com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface {

    /**
     * Holds the native column keys of the two columns, so accessors can address cells without
     * looking up names on each call.
     */
    static final class RLanguageCodeNameColumnInfo extends ColumnInfo {
        long langCodeColKey;
        long langNameColKey;

        RLanguageCodeNameColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 2 matches the two columns registered below.
            super(2);
            // The literal must equal ClassNameHelper.INTERNAL_CLASS_NAME, which names the class in
            // the expected schema; otherwise the lookup would target a different class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RLanguageCodeName");
            this.langCodeColKey = addColumnDetails("langCode", "langCode", objectSchemaInfo);
            this.langNameColKey = addColumnDetails("langName", "langName", objectSchemaInfo);
        }

        /**
         * Copy constructor. copy(src, this) carries over both column keys after the base class has
         * taken src's state and the requested mutability.
         */
        RLanguageCodeNameColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives ColumnInfo a way to clone itself with this subtype's fields intact.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RLanguageCodeNameColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RLanguageCodeNameColumnInfo instances, or the casts below throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RLanguageCodeNameColumnInfo src = (RLanguageCodeNameColumnInfo) rawSrc;
            final RLanguageCodeNameColumnInfo dst = (RLanguageCodeNameColumnInfo) rawDst;
            dst.langCodeColKey = src.langCodeColKey;
            dst.langNameColKey = src.langNameColKey;
        }
    }

    /**
     * Keeps the internal class name in one place for the schema builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RLanguageCodeName";

    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, then returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and read by every accessor. The accessors fail with a
     * NullPointerException if they run before injection.
     */
    private RLanguageCodeNameColumnInfo columnInfo;
    private ProxyState<RLanguageCodeName> proxyState;

    /**
     * Callers in this class fill the object context before calling this constructor and clear it
     * afterwards. proxyState must already be non-null when this line runs, and
     * setConstructionFinished ends the phase in which setters behave differently.
     */
    com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the row, Realm, default-value flag and excluded fields from the object context into a
     * new ProxyState. The early return keeps the first injection, so a later call cannot rebind
     * the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RLanguageCodeNameColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$langCode() {
        // Checking validity before reading makes a closed or otherwise invalid Realm raise an
        // error instead of reading from its row.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.langCodeColKey);
    }

    /**
     * During construction the call returns without writing, because the key is set when the row is
     * created (createObjectInternal or the object builder). Once construction has finished, any
     * call throws, whatever the value, even one equal to the current key.
     */
    public void realmSet$langCode(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'langCode' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$langName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.langNameColKey);
    }

    public void realmSet$langName(String value) {
        // Construction phase: the write goes to the table directly, and only when the context
        // allowed default values. A proxy wrapped around an existing row (acceptDefaultValue
        // false) ignores the call at this point.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags the write as a default value, unlike the plain row
                // writes used after construction.
                row.getTable().setNull(columnInfo.langNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.langNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal phase: the Realm is validated first, then null clears the cell and any other
        // value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.langNameColKey, (String) value);
    }

    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 2, 0);
        builder.addPersistedProperty("", "langCode", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "langName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema. The result is what the static methods
     * later receive or fetch as columnInfo.
     */
    public static RLanguageCodeNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RLanguageCodeNameColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With update true, an existing row whose langCode matches is wrapped and modified. Otherwise
     * a new row is created, and the JSON must then contain langCode. JSONObject.isNull also
     * returns true for a missing key. So with update true and no langCode at all, the lookup
     * searches for the row with a null key; if such a row exists it is updated, and if not the
     * missing key causes an IllegalArgumentException below.
     */
    public static RLanguageCodeName createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        RLanguageCodeName obj = null;
        if (update) {
            Table table = realm.getTable(RLanguageCodeName.class);
            long pkColumnKey = ((RLanguageCodeNameColumnInfo) realm.getSchema().getColumnInfo(RLanguageCodeName.class)).langCodeColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("langCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("langCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false because the row already holds data. The finally
                    // block clears the context even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RLanguageCodeName.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("langCode")) {
                if (json.isNull("langCode")) {
                    // A present but null langCode creates the row with a null primary key.
                    obj = (io.realm.com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy) realm.createObjectInternal(RLanguageCodeName.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy) realm.createObjectInternal(RLanguageCodeName.class, json.getString("langCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'langCode'.");
            }
        }

        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) obj;
        // A missing langName key leaves the cell as it is. For example, {"langCode":"en"} with
        // update true keeps the stored name of the "en" row, while an explicit null clears it.
        if (json.has("langName")) {
            if (json.isNull("langName")) {
                objProxy.realmSet$langName(null);
            } else {
                objProxy.realmSet$langName((java.lang.String) json.getString("langName"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged object and then stores it with copyToRealmOrUpdate. The
     * result is always an upsert, with no update flag as in the JSONObject variant. Unknown names
     * are skipped. A null token is consumed and stored as null.
     */
    public static RLanguageCodeName createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        RLanguageCodeName obj = new RLanguageCodeName();
        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("langCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$langCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // A null langCode still counts as present, so {"langCode":null} passes the
                    // check below and upserts the null-key row.
                    objProxy.realmSet$langCode(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("langName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$langName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$langName(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'langCode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the context, constructing, and clearing, in that
     * order, so that the constructor sees the row.
     */
    static com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RLanguageCodeName.class), false, Collections.<String>emptyList());
        io.realm.com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy obj = new io.realm.com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a live, non-frozen object as it is when it already belongs to a Realm with the same
     * path. Such an object from another thread is rejected. Otherwise the cache is checked, then
     * the primary key decides: with update true and a matching row, that row is overwritten
     * through update; in every other case copy creates a new row.
     */
    public static RLanguageCodeName copyOrUpdate(Realm realm, RLanguageCodeNameColumnInfo columnInfo, RLanguageCodeName object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so the
        // same source object yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RLanguageCodeName) cachedRealmObject;
        }
        RLanguageCodeName realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RLanguageCodeName.class);
            long pkColumnKey = columnInfo.langCodeColKey;
            String value = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langCode();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No existing row with this key, so the object is created even though an update
                // was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy();
                    // Caching before update runs means a later lookup of the same source object
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the source's two values in one builder call and wraps it with
     * newProxyInstance. A second call with the same source object returns the cached copy and does
     * not create another row.
     */
    public static RLanguageCodeName copy(Realm realm, RLanguageCodeNameColumnInfo columnInfo, RLanguageCodeName newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RLanguageCodeName) cachedRealmObject;
        }

        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) newObject;

        Table table = realm.getTable(RLanguageCodeName.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.langCodeColKey, realmObjectSource.realmGet$langCode());
        builder.addString(columnInfo.langNameColKey, realmObjectSource.realmGet$langName());

        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached only after the row exists, so a failed creation leaves no entry.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building a proxy, and returns
     * the object key of its row. An object already managed by a Realm with this path just returns
     * its own key. A langCode that is already stored fails through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RLanguageCodeName object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if(cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RLanguageCodeName.class);
        long tableNativePtr = table.getNativePtr();
        RLanguageCodeNameColumnInfo columnInfo = (RLanguageCodeNameColumnInfo) realm.getSchema().getColumnInfo(RLanguageCodeName.class);
        long pkColumnKey = columnInfo.langCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing key fails here. For example, inserting "en" twice
            // fails on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$langName = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langName();
        if (realmGet$langName != null) {
            // Only a non-null name is written, so a new row keeps its default for langName when
            // the object's name is null. The false flag marks this as a normal write, not a
            // default.
            Table.nativeSetString(tableNativePtr, columnInfo.langNameColKey, rowIndex, realmGet$langName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so repeats of the same
     * object are written once. Two distinct objects with the same langCode still hit the
     * duplicate-key error on the second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RLanguageCodeName.class);
        long tableNativePtr = table.getNativePtr();
        RLanguageCodeNameColumnInfo columnInfo = (RLanguageCodeNameColumnInfo) realm.getSchema().getColumnInfo(RLanguageCodeName.class);
        long pkColumnKey = columnInfo.langCodeColKey;
        RLanguageCodeName object = null;
        while (objects.hasNext()) {
            object = (RLanguageCodeName) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm with this path is only recorded with its
                    // existing key and is not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$langName = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langName();
                if (realmGet$langName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langNameColKey, rowIndex, realmGet$langName, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same langCode is reused and overwritten.
     * langName is always written, and a null name clears the cell so the row mirrors the object.
     */
    public static long insertOrUpdate(Realm realm, RLanguageCodeName object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if(cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RLanguageCodeName.class);
        long tableNativePtr = table.getNativePtr();
        RLanguageCodeNameColumnInfo columnInfo = (RLanguageCodeNameColumnInfo) realm.getSchema().getColumnInfo(RLanguageCodeName.class);
        long pkColumnKey = columnInfo.langCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$langName = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langName();
        if (realmGet$langName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langNameColKey, rowIndex, realmGet$langName, false);
        } else {
            // Clearing here matters on the update path: an old name would otherwise survive when
            // the object's name is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.langNameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert. If two
     * objects share a langCode, both write to one row, and the later one's name wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RLanguageCodeName.class);
        long tableNativePtr = table.getNativePtr();
        RLanguageCodeNameColumnInfo columnInfo = (RLanguageCodeNameColumnInfo) realm.getSchema().getColumnInfo(RLanguageCodeName.class);
        long pkColumnKey = columnInfo.langCodeColKey;
        RLanguageCodeName object = null;
        while (objects.hasNext()) {
            object = (RLanguageCodeName) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$langName = ((com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) object).realmGet$langName();
                if (realmGet$langName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langNameColKey, rowIndex, realmGet$langName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.langNameColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy, or null when realmObject is null or the depth limit is exceeded.
     * The cache records the shallowest depth each object was copied at. An object already copied
     * at that depth or shallower is returned as it is. One reached at a shallower depth than
     * before is refilled. For example, an object first copied at depth 3 and reached again at
     * depth 1 has minDepth lowered to 1 and its fields copied again.
     */
    public static RLanguageCodeName createDetachedCopy(RLanguageCodeName realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RLanguageCodeName unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RLanguageCodeName();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RLanguageCodeName) cachedObject.object;
            }
            unmanagedObject = (RLanguageCodeName) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) unmanagedObject;
        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // On this plain object, the key setter stores the value, unlike the proxy's setter, which
        // refuses changes after construction.
        unmanagedCopy.realmSet$langCode(realmSource.realmGet$langCode());
        unmanagedCopy.realmSet$langName(realmSource.realmGet$langName());

        return unmanagedObject;
    }

    /**
     * Overwrites both stored values of the existing row with the source's values and returns the
     * same managed object it was given. langName is added even when null, so a null in the source
     * clears the stored name.
     */
    static RLanguageCodeName update(Realm realm, RLanguageCodeNameColumnInfo columnInfo, RLanguageCodeName realmObject, RLanguageCodeName newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface realmObjectTarget = (com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) realmObject;
        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface) newObject;
        Table table = realm.getTable(RLanguageCodeName.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.langCodeColKey, realmObjectSource.realmGet$langCode());
        builder.addString(columnInfo.langNameColKey, realmObjectSource.realmGet$langName());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker and is not read, since reading would fail the
        // validity checks in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with key "en" and name "English" prints RLanguageCodeName =
        // proxy[{langCode:en},{langName:English}], and a null name prints as null.
        StringBuilder stringBuilder = new StringBuilder("RLanguageCodeName = proxy[");
        stringBuilder.append("{langCode:");
        stringBuilder.append(realmGet$langCode() != null ? realmGet$langCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{langName:");
        stringBuilder.append(realmGet$langName() != null ? realmGet$langName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, namely the Realm path, table name and object key, not the field
     * values. The long key is folded to an int by XORing its high and low halves, so a key of 5
     * contributes 5. Frozen state and version are left out, so objects that equals accepts always
     * hash alike.
     */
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

        com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy aRLanguageCodeName = (com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxy)o;

        BaseRealm otherRealm = aRLanguageCodeName.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different Realm versions are treated as different objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRLanguageCodeName.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRLanguageCodeName.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
