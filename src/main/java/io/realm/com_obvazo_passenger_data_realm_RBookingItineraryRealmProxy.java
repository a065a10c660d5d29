/*
 * Maps the nine nullable fields of RBookingItinerary onto the columns of one Realm table and
 * copies values between unmanaged objects, JSON input and managed rows.
 * RBookingItineraryColumnInfo resolves the column keys from the live schema, and each proxy
 * instance holds a ProxyState (realm plus row) that every realmGet$/realmSet$ accessor reads and
 * writes through. The static helpers cover the other directions. JSON import goes through the
 * setters, copy builds a row with OsObjectBuilder and wraps it with newProxyInstance, insert and
 * insertOrUpdate write raw values straight into the native table, and createDetachedCopy reads a
 * managed row back into a plain object. A proxy needs realm$injectObjectContext to have run before
 * its constructor body or any accessor, because columnInfo and proxyState stay null until then.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvazo.passenger.data.realm.RBookingItinerary;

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
 * Managed view of an RBookingItinerary row: it extends the model class so callers use it like a
 * plain object, but every field access is redirected to the row held in proxyState instead of Java
 * fields. The table has no primary key and no link columns, so copies and inserts never look up
 * existing rows or recurse into other objects.
 */
public class com_obvazo_passenger_data_realm_RBookingItineraryRealmProxy extends RBookingItinerary
        implements RealmObjectProxy, com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface {

    /**
     * Holds the native column key of each of the nine persisted fields, looked up once per schema
     * so accessors can index the row without resolving names on every call.
     */
    static final class RBookingItineraryColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was read from; copy() carries the keys over to
         * a new ColumnInfo instead of looking them up again.
         */
        long typeColKey;
        long useMileageColKey;
        long departureAirportCodeColKey;
        long departureAreaCodeColKey;
        long departureAirportNameColKey;
        long arrivalAirportCodeColKey;
        long arrivalAreaCodeColKey;
        long arrivalAirportNameColKey;
        long searchDateColKey;

        /**
         * Resolves every column key by name from the "RBookingItinerary" object schema; the public
         * and internal names passed are identical for all nine fields, so a rename of a model
         * field must change both strings together.
         */
        RBookingItineraryColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of columns registered below; it has to match the addColumnDetails
            // calls and the property count given in createExpectedObjectSchemaInfo.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RBookingItinerary");
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.useMileageColKey = addColumnDetails("useMileage", "useMileage", objectSchemaInfo);
            this.departureAirportCodeColKey = addColumnDetails("departureAirportCode", "departureAirportCode", objectSchemaInfo);
            this.departureAreaCodeColKey = addColumnDetails("departureAreaCode", "departureAreaCode", objectSchemaInfo);
            this.departureAirportNameColKey = addColumnDetails("departureAirportName", "departureAirportName", objectSchemaInfo);
            this.arrivalAirportCodeColKey = addColumnDetails("arrivalAirportCode", "arrivalAirportCode", objectSchemaInfo);
            this.arrivalAreaCodeColKey = addColumnDetails("arrivalAreaCode", "arrivalAreaCode", objectSchemaInfo);
            this.arrivalAirportNameColKey = addColumnDetails("arrivalAirportName", "arrivalAirportName", objectSchemaInfo);
            this.searchDateColKey = addColumnDetails("searchDate", "searchDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * the typed keys are transferred by copy(src, this), because the base constructor only
         * knows about ColumnInfo's own state.
         */
        RBookingItineraryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys, letting the base class hand out mutable or
         * immutable snapshots of this column mapping.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RBookingItineraryColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RBookingItineraryColumnInfo, so passing a ColumnInfo of
         * another model class fails with ClassCastException; every field added to the class must
         * also be copied here or the copy would keep a zero key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RBookingItineraryColumnInfo src = (RBookingItineraryColumnInfo) rawSrc;
            final RBookingItineraryColumnInfo dst = (RBookingItineraryColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.useMileageColKey = src.useMileageColKey;
            dst.departureAirportCodeColKey = src.departureAirportCodeColKey;
            dst.departureAreaCodeColKey = src.departureAreaCodeColKey;
            dst.departureAirportNameColKey = src.departureAirportNameColKey;
            dst.arrivalAirportCodeColKey = src.arrivalAirportCodeColKey;
            dst.arrivalAreaCodeColKey = src.arrivalAreaCodeColKey;
            dst.arrivalAirportNameColKey = src.arrivalAirportNameColKey;
            dst.searchDateColKey = src.searchDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo, so
     * the expected schema is not rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so no getter or
     * setter may be called before injection.
     */
    private RBookingItineraryColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row and the construction flags; also null until
     * realm$injectObjectContext, and exposed to the rest of the library through
     * realmGet$proxyState.
     */
    private ProxyState<RBookingItinerary> proxyState;

    /**
     * Precondition: proxyState must already be set by realm$injectObjectContext when this body
     * runs, otherwise this line throws NullPointerException. Marking construction finished
     * switches the setters from the default-value path to the normal write path.
     */
    com_obvazo_passenger_data_realm_RBookingItineraryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and flags from the thread-local object context that
     * newProxyInstance fills just before calling the constructor, so the context must be set on
     * the same thread as the construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first realm and row instead of
        // overwriting them with whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is only read here; clearing it is left to the code that set it, as
        // newProxyInstance does after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RBookingItineraryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RBookingItinerary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer column of the backing row after checkIfValid, which fails if the owning
     * realm can no longer be used from this call.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first so a stored null is reported as null instead of being read as
        // a number.
        if (proxyState.getRow$realm().isNull(columnInfo.typeColKey)) {
            return null;
        }
        // The row stores a long and the field is an Integer; values written through this class
        // come from an Integer, so narrowing back with (int) keeps them unchanged, while a larger
        // value written elsewhere would wrap, for example 2147483648 reads as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    /**
     * Writes the integer column, choosing between two paths: while the proxy is still under
     * construction the write is either dropped or stored as a default value, and afterwards it is
     * a normal write after a validity check.
     */
    @Override
    public void realmSet$type(Integer value) {
        // Construction lasts until the constructor calls setConstructionFinished, so any setter
        // call made before that point takes this branch.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values (newProxyInstance passes false), the
            // write is discarded and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            // Goes through the table by object key with the trailing true marking the value as a
            // default write; no checkIfValid is done on this path.
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, writes fail if the realm is no longer valid; a null argument clears
        // the column, which the nullable schema permits.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
        }
    }

    /**
     * Same pattern as the type getter: the isNull check maps a stored null to a null Boolean
     * before getBoolean is called.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$useMileage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.useMileageColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useMileageColKey);
    }

    /**
     * Mirrors realmSet$type for the boolean column: dropped or default-written during
     * construction, validated and written afterwards, with null clearing the column.
     */
    @Override
    public void realmSet$useMileage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useMileageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.useMileageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useMileageColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.useMileageColKey, value);
        }
    }

    /**
     * No separate null check is made before getString, unlike the Integer and Boolean getters, so
     * a null column is returned as whatever getString returns for it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$departureAirportCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureAirportCodeColKey);
    }

    /**
     * Same two-path write as the other setters; during construction the string is stored with the
     * default flag, afterwards a null argument clears the column and any other value replaces it.
     */
    @Override
    public void realmSet$departureAirportCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureAirportCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureAirportCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureAirportCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.departureAirportCodeColKey, value);
        }
    }

    /**
     * Reads the departureAreaCode string column after the validity check; the schema marks it
     * nullable.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$departureAreaCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureAreaCodeColKey);
    }

    /**
     * Two-path setter for departureAreaCode, identical in behaviour to
     * realmSet$departureAirportCode apart from the column key.
     */
    @Override
    public void realmSet$departureAreaCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureAreaCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureAreaCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureAreaCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.departureAreaCodeColKey, value);
        }
    }

    /**
     * Reads departureAirportName after checkIfValid; same null handling as the other string
     * getters.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$departureAirportName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureAirportNameColKey);
    }

    /**
     * Two-path setter for departureAirportName; the construction-time branch never calls
     * checkIfValid.
     */
    @Override
    public void realmSet$departureAirportName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureAirportNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureAirportNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureAirportNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.departureAirportNameColKey, value);
        }
    }

    /**
     * Reads arrivalAirportCode after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$arrivalAirportCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalAirportCodeColKey);
    }

    /**
     * Two-path setter for arrivalAirportCode; null clears the column in both branches.
     */
    @Override
    public void realmSet$arrivalAirportCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalAirportCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalAirportCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalAirportCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.arrivalAirportCodeColKey, value);
        }
    }

    /**
     * Reads arrivalAreaCode after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$arrivalAreaCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalAreaCodeColKey);
    }

    /**
     * Two-path setter for arrivalAreaCode; values written here are later read back unchanged by
     * realmGet$arrivalAreaCode.
     */
    @Override
    public void realmSet$arrivalAreaCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalAreaCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalAreaCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalAreaCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.arrivalAreaCodeColKey, value);
        }
    }

    /**
     * Reads arrivalAirportName after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$arrivalAirportName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalAirportNameColKey);
    }

    /**
     * Two-path setter for arrivalAirportName.
     */
    @Override
    public void realmSet$arrivalAirportName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalAirportNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalAirportNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalAirportNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.arrivalAirportNameColKey, value);
        }
    }

    /**
     * searchDate is kept as a plain string column; this getter does no parsing or formatting of
     * its contents.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$searchDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchDateColKey);
    }

    /**
     * Two-path setter for searchDate; the string is stored as given, so any date format rules are
     * left to the code that supplies it.
     */
    @Override
    public void realmSet$searchDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.searchDateColKey, value);
        }
    }

    /**
     * Describes the schema the model is expected to have, in the same field order as the
     * ColumnInfo constructor: one integer, one boolean and seven string properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false argument declares a non-embedded object type; nine persisted and zero computed
        // property slots match the nine properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RBookingItinerary", false, 9, 0);
        // The three false flags say the property is not a primary key, not indexed and not
        // required, so every column accepts null, which is what lets the setters store null.
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "useMileage", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "departureAirportCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureAreaCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureAirportName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalAirportCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalAreaCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalAirportName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "searchDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new description per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against the given schema, so the returned keys are only valid for that
     * schema.
     */
    public static RBookingItineraryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RBookingItineraryColumnInfo(schemaInfo);
    }

    /**
     * The class name used for the table; it matches INTERNAL_CLASS_NAME and the name looked up in
     * the ColumnInfo constructor, and all three must change together.
     */
    public static String getSimpleClassName() {
        return "RBookingItinerary";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RBookingItinerary";
    }

    /**
     * Creates a new managed object and fills it from a JSONObject key by key; the update flag is
     * not consulted, so every call creates a new row. For {"type": 3, "searchDate": null} the row
     * gets type 3 and a null searchDate, while keys that are absent leave their columns as the new
     * row has them.
     */
    public static RBookingItinerary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The empty exclude list means no field is skipped, and the true argument lets default
        // values be written while the object is being constructed.
        RBookingItinerary obj = realm.createObjectInternal(RBookingItinerary.class, true, excludeFields);

        final com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) obj;
        // has() and isNull() are checked separately so an explicit JSON null clears the column
        // while a missing key leaves it untouched.
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and that
                // exception aborts the import after earlier fields were already set on the new
                // row.
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("useMileage")) {
            if (json.isNull("useMileage")) {
                objProxy.realmSet$useMileage(null);
            } else {
                objProxy.realmSet$useMileage((boolean) json.getBoolean("useMileage"));
            }
        }
        if (json.has("departureAirportCode")) {
            if (json.isNull("departureAirportCode")) {
                objProxy.realmSet$departureAirportCode(null);
            } else {
                objProxy.realmSet$departureAirportCode((String) json.getString("departureAirportCode"));
            }
        }
        if (json.has("departureAreaCode")) {
            if (json.isNull("departureAreaCode")) {
                objProxy.realmSet$departureAreaCode(null);
            } else {
                objProxy.realmSet$departureAreaCode((String) json.getString("departureAreaCode"));
            }
        }
        if (json.has("departureAirportName")) {
            if (json.isNull("departureAirportName")) {
                objProxy.realmSet$departureAirportName(null);
            } else {
                objProxy.realmSet$departureAirportName((String) json.getString("departureAirportName"));
            }
        }
        if (json.has("arrivalAirportCode")) {
            if (json.isNull("arrivalAirportCode")) {
                objProxy.realmSet$arrivalAirportCode(null);
            } else {
                objProxy.realmSet$arrivalAirportCode((String) json.getString("arrivalAirportCode"));
            }
        }
        if (json.has("arrivalAreaCode")) {
            if (json.isNull("arrivalAreaCode")) {
                objProxy.realmSet$arrivalAreaCode(null);
            } else {
                objProxy.realmSet$arrivalAreaCode((String) json.getString("arrivalAreaCode"));
            }
        }
        if (json.has("arrivalAirportName")) {
            if (json.isNull("arrivalAirportName")) {
                objProxy.realmSet$arrivalAirportName(null);
            } else {
                objProxy.realmSet$arrivalAirportName((String) json.getString("arrivalAirportName"));
            }
        }
        if (json.has("searchDate")) {
            if (json.isNull("searchDate")) {
                objProxy.realmSet$searchDate(null);
            } else {
                objProxy.realmSet$searchDate((String) json.getString("searchDate"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged RBookingItinerary and only
     * then copies it into the realm, so a malformed stream throws before any row is created.
     */
    @SuppressWarnings("cast")
    public static RBookingItinerary createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged instance is filled first; its setters simply store fields, so nothing
        // touches the database until copyToRealm at the end.
        final RBookingItinerary obj = new RBookingItinerary();
        final com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                // A null token has to be consumed with skipValue before moving on, otherwise the
                // reader stays on the null and the next nextName call fails; the field is then set
                // to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("useMileage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$useMileage(null);
                } else {
                    objProxy.realmSet$useMileage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("departureAirportCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$departureAirportCode(null);
                } else {
                    objProxy.realmSet$departureAirportCode((String) reader.nextString());
                }
            } else if (name.equals("departureAreaCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$departureAreaCode(null);
                } else {
                    objProxy.realmSet$departureAreaCode((String) reader.nextString());
                }
            } else if (name.equals("departureAirportName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$departureAirportName(null);
                } else {
                    objProxy.realmSet$departureAirportName((String) reader.nextString());
                }
            } else if (name.equals("arrivalAirportCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arrivalAirportCode(null);
                } else {
                    objProxy.realmSet$arrivalAirportCode((String) reader.nextString());
                }
            } else if (name.equals("arrivalAreaCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arrivalAreaCode(null);
                } else {
                    objProxy.realmSet$arrivalAreaCode((String) reader.nextString());
                }
            } else if (name.equals("arrivalAirportName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arrivalAirportName(null);
                } else {
                    objProxy.realmSet$arrivalAirportName((String) reader.nextString());
                }
            } else if (name.equals("searchDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchDate(null);
                } else {
                    objProxy.realmSet$searchDate((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object becomes managed here; the returned value is the managed copy, not the
        // unmanaged instance built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to the given row: the context is filled, the constructor runs and
     * injects itself from it, and the context is cleared right after.
     */
    static com_obvazo_passenger_data_realm_RBookingItineraryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hands the realm and row to the new proxy through the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means setter calls made during construction are discarded, so the existing row
        // values are never overwritten by defaults; the exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RBookingItinerary.class), false, Collections.<String>emptyList());
        com_obvazo_passenger_data_realm_RBookingItineraryRealmProxy obj = new com_obvazo_passenger_data_realm_RBookingItineraryRealmProxy();
        // Clearing immediately keeps a later, unrelated proxy construction on this thread from
        // picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one, copying only when needed; a managed, non-frozen
     * object from another thread is rejected before anything else happens.
     */
    public static RBookingItinerary copyOrUpdate(Realm realm, RBookingItineraryColumnInfo columnInfo, RBookingItinerary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked; frozen objects and unmanaged objects (whose realm
        // is null) skip this test and fall through to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A live object already managed by a realm with the same file path is returned as is, with
        // no copy and no cache entry.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so one object appearing several times in
        // an import graph is copied once; the same lookup is repeated at the start of copy().
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RBookingItinerary) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies all nine fields of an unmanaged or foreign object into a new row of this realm and
     * returns the proxy for it; with no primary key, each call that misses the cache produces a
     * new row.
     */
    public static RBookingItinerary copy(Realm realm, RBookingItineraryColumnInfo columnInfo, RBookingItinerary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RBookingItinerary) cachedRealmObject;
        }

        com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) newObject;

        Table table = realm.getTable(RBookingItinerary.class);
        // Values are gathered in the builder and written together when createNewObject runs, and
        // the flags set controls how the builder treats them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.useMileageColKey, realmObjectSource.realmGet$useMileage());
        builder.addString(columnInfo.departureAirportCodeColKey, realmObjectSource.realmGet$departureAirportCode());
        builder.addString(columnInfo.departureAreaCodeColKey, realmObjectSource.realmGet$departureAreaCode());
        builder.addString(columnInfo.departureAirportNameColKey, realmObjectSource.realmGet$departureAirportName());
        builder.addString(columnInfo.arrivalAirportCodeColKey, realmObjectSource.realmGet$arrivalAirportCode());
        builder.addString(columnInfo.arrivalAreaCodeColKey, realmObjectSource.realmGet$arrivalAreaCode());
        builder.addString(columnInfo.arrivalAirportNameColKey, realmObjectSource.realmGet$arrivalAirportName());
        builder.addString(columnInfo.searchDateColKey, realmObjectSource.realmGet$searchDate());

        // The builder creates the row, and newProxyInstance wraps it in a proxy whose
        // construction-time setters are ignored, so the copied values stay as written.
        com_obvazo_passenger_data_realm_RBookingItineraryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy under the source object lets later references to the same source,
        // through copyOrUpdate or copy, reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its object key; fields that are
     * null are skipped, leaving whatever the new row holds for them.
     */
    public static long insert(Realm realm, RBookingItinerary object, Map<RealmModel,Long> cache) {
        // A live object already managed by a realm at the same path is not inserted again; its
        // existing key is returned and the cache is left unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RBookingItinerary.class);
        long tableNativePtr = table.getNativePtr();
        RBookingItineraryColumnInfo columnInfo = (RBookingItineraryColumnInfo) realm.getSchema().getColumnInfo(RBookingItinerary.class);
        // A new row is created on every call that gets past the check above; there is no lookup
        // for an equal existing row.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so anything consulting the cache during
        // this insert already sees the new row.
        cache.put(object, objKey);
        com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) object;
        Number typeValue = objProxy.realmGet$type();
        // The final false writes the value as a normal, non-default value; typeValue.longValue()
        // widens the Integer, so 7 is stored as 7L.
        if (typeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, typeValue.longValue(), false);
        }
        Boolean useMileageValue = objProxy.realmGet$useMileage();
        if (useMileageValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useMileageColKey, objKey, useMileageValue, false);
        }
        String realmGet$departureAirportCode = objProxy.realmGet$departureAirportCode();
        if (realmGet$departureAirportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportCodeColKey, objKey, realmGet$departureAirportCode, false);
        }
        String realmGet$departureAreaCode = objProxy.realmGet$departureAreaCode();
        if (realmGet$departureAreaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAreaCodeColKey, objKey, realmGet$departureAreaCode, false);
        }
        String realmGet$departureAirportName = objProxy.realmGet$departureAirportName();
        if (realmGet$departureAirportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportNameColKey, objKey, realmGet$departureAirportName, false);
        }
        String realmGet$arrivalAirportCode = objProxy.realmGet$arrivalAirportCode();
        if (realmGet$arrivalAirportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportCodeColKey, objKey, realmGet$arrivalAirportCode, false);
        }
        String realmGet$arrivalAreaCode = objProxy.realmGet$arrivalAreaCode();
        if (realmGet$arrivalAreaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAreaCodeColKey, objKey, realmGet$arrivalAreaCode, false);
        }
        String realmGet$arrivalAirportName = objProxy.realmGet$arrivalAirportName();
        if (realmGet$arrivalAirportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportNameColKey, objKey, realmGet$arrivalAirportName, false);
        }
        String realmGet$searchDate = objProxy.realmGet$searchDate();
        if (realmGet$searchDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchDateColKey, objKey, realmGet$searchDate, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once and reused
     * for every element, and duplicate objects in the iterator are inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RBookingItinerary.class);
        long tableNativePtr = table.getNativePtr();
        RBookingItineraryColumnInfo columnInfo = (RBookingItineraryColumnInfo) realm.getSchema().getColumnInfo(RBookingItinerary.class);
        RBookingItinerary object = null;
        while (objects.hasNext()) {
            object = (RBookingItinerary) objects.next();
            // An object already present in the cache, from an earlier element or an earlier call
            // sharing the map, is skipped without creating a row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live managed objects from a realm at the same path are recorded with their existing
            // key and not inserted.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Same per-object steps as the single insert: create the row, cache its key, then
            // write only the non-null fields.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) object;
            Number typeValue = objProxy.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, typeValue.longValue(), false);
            }
            Boolean useMileageValue = objProxy.realmGet$useMileage();
            if (useMileageValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useMileageColKey, objKey, useMileageValue, false);
            }
            String realmGet$departureAirportCode = objProxy.realmGet$departureAirportCode();
            if (realmGet$departureAirportCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAirportCodeColKey, objKey, realmGet$departureAirportCode, false);
            }
            String realmGet$departureAreaCode = objProxy.realmGet$departureAreaCode();
            if (realmGet$departureAreaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAreaCodeColKey, objKey, realmGet$departureAreaCode, false);
            }
            String realmGet$departureAirportName = objProxy.realmGet$departureAirportName();
            if (realmGet$departureAirportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAirportNameColKey, objKey, realmGet$departureAirportName, false);
            }
            String realmGet$arrivalAirportCode = objProxy.realmGet$arrivalAirportCode();
            if (realmGet$arrivalAirportCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportCodeColKey, objKey, realmGet$arrivalAirportCode, false);
            }
            String realmGet$arrivalAreaCode = objProxy.realmGet$arrivalAreaCode();
            if (realmGet$arrivalAreaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAreaCodeColKey, objKey, realmGet$arrivalAreaCode, false);
            }
            String realmGet$arrivalAirportName = objProxy.realmGet$arrivalAirportName();
            if (realmGet$arrivalAirportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportNameColKey, objKey, realmGet$arrivalAirportName, false);
            }
            String realmGet$searchDate = objProxy.realmGet$searchDate();
            if (realmGet$searchDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchDateColKey, objKey, realmGet$searchDate, false);
            }
        }
    }

    /**
     * Like insert, but every field is written, with nulls written explicitly through
     * nativeSetNull. Without a primary key there is no existing row to update, so apart from the
     * managed case this still adds a new row per call.
     */
    public static long insertOrUpdate(Realm realm, RBookingItinerary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RBookingItinerary.class);
        long tableNativePtr = table.getNativePtr();
        RBookingItineraryColumnInfo columnInfo = (RBookingItineraryColumnInfo) realm.getSchema().getColumnInfo(RBookingItinerary.class);
        // A fresh row is created here exactly as in insert; the difference lies only in how null
        // fields are written below.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) object;
        Number typeValue = objProxy.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, typeValue.longValue(), false);
        } else {
            // Writing null explicitly means the column ends up null whatever the new row held,
            // which insert does not guarantee because it skips null fields.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Boolean useMileageValue = objProxy.realmGet$useMileage();
        if (useMileageValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useMileageColKey, objKey, useMileageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useMileageColKey, objKey, false);
        }
        String realmGet$departureAirportCode = objProxy.realmGet$departureAirportCode();
        if (realmGet$departureAirportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportCodeColKey, objKey, realmGet$departureAirportCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportCodeColKey, objKey, false);
        }
        String realmGet$departureAreaCode = objProxy.realmGet$departureAreaCode();
        if (realmGet$departureAreaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAreaCodeColKey, objKey, realmGet$departureAreaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureAreaCodeColKey, objKey, false);
        }
        String realmGet$departureAirportName = objProxy.realmGet$departureAirportName();
        if (realmGet$departureAirportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportNameColKey, objKey, realmGet$departureAirportName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportNameColKey, objKey, false);
        }
        String realmGet$arrivalAirportCode = objProxy.realmGet$arrivalAirportCode();
        if (realmGet$arrivalAirportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportCodeColKey, objKey, realmGet$arrivalAirportCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAirportCodeColKey, objKey, false);
        }
        String realmGet$arrivalAreaCode = objProxy.realmGet$arrivalAreaCode();
        if (realmGet$arrivalAreaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAreaCodeColKey, objKey, realmGet$arrivalAreaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAreaCodeColKey, objKey, false);
        }
        String realmGet$arrivalAirportName = objProxy.realmGet$arrivalAirportName();
        if (realmGet$arrivalAirportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportNameColKey, objKey, realmGet$arrivalAirportName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAirportNameColKey, objKey, false);
        }
        String realmGet$searchDate = objProxy.realmGet$searchDate();
        if (realmGet$searchDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchDateColKey, objKey, realmGet$searchDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchDateColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with shared table and column lookups; cached objects are skipped
     * and same-realm managed objects keep their keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RBookingItinerary.class);
        long tableNativePtr = table.getNativePtr();
        RBookingItineraryColumnInfo columnInfo = (RBookingItineraryColumnInfo) realm.getSchema().getColumnInfo(RBookingItinerary.class);
        RBookingItinerary object = null;
        while (objects.hasNext()) {
            object = (RBookingItinerary) objects.next();
            // Duplicates in the iterator map to the first row created for them, so inserting the
            // same instance twice produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) object;
            Number typeValue = objProxy.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, typeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            Boolean useMileageValue = objProxy.realmGet$useMileage();
            if (useMileageValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useMileageColKey, objKey, useMileageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useMileageColKey, objKey, false);
            }
            String realmGet$departureAirportCode = objProxy.realmGet$departureAirportCode();
            if (realmGet$departureAirportCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAirportCodeColKey, objKey, realmGet$departureAirportCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportCodeColKey, objKey, false);
            }
            String realmGet$departureAreaCode = objProxy.realmGet$departureAreaCode();
            if (realmGet$departureAreaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAreaCodeColKey, objKey, realmGet$departureAreaCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureAreaCodeColKey, objKey, false);
            }
            String realmGet$departureAirportName = objProxy.realmGet$departureAirportName();
            if (realmGet$departureAirportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAirportNameColKey, objKey, realmGet$departureAirportName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportNameColKey, objKey, false);
            }
            String realmGet$arrivalAirportCode = objProxy.realmGet$arrivalAirportCode();
            if (realmGet$arrivalAirportCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportCodeColKey, objKey, realmGet$arrivalAirportCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAirportCodeColKey, objKey, false);
            }
            String realmGet$arrivalAreaCode = objProxy.realmGet$arrivalAreaCode();
            if (realmGet$arrivalAreaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAreaCodeColKey, objKey, realmGet$arrivalAreaCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAreaCodeColKey, objKey, false);
            }
            String realmGet$arrivalAirportName = objProxy.realmGet$arrivalAirportName();
            if (realmGet$arrivalAirportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportNameColKey, objKey, realmGet$arrivalAirportName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAirportNameColKey, objKey, false);
            }
            String realmGet$searchDate = objProxy.realmGet$searchDate();
            if (realmGet$searchDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchDateColKey, objKey, realmGet$searchDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchDateColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, stopping once currentDepth exceeds maxDepth.
     * For example, with maxDepth 0 a call at depth 0 copies the object and a call at depth 1
     * returns null. Null input also returns null.
     */
    public static RBookingItinerary createDetachedCopy(RBookingItinerary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test runs before the cache lookup, so an object reached too deep returns null
        // even if it was copied earlier at a shallower depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RBookingItinerary unmanagedObject;
        // First visit: a new unmanaged instance is created and cached with the depth at which it
        // was found, before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new RBookingItinerary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, the earlier copy already
                // covers at least as much, so it is returned unchanged.
                return (RBookingItinerary)cachedObject.object;
            }
            // Reached at a smaller depth, the same instance is reused, its recorded depth lowered,
            // and its fields are filled again below, so callers holding it see one object.
            unmanagedObject = (RBookingItinerary)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) unmanagedObject;
        com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The unmanaged copy's setters store plain fields, so values read from the row are copied
        // across with nulls kept as null.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$useMileage(realmSource.realmGet$useMileage());
        unmanagedCopy.realmSet$departureAirportCode(realmSource.realmGet$departureAirportCode());
        unmanagedCopy.realmSet$departureAreaCode(realmSource.realmGet$departureAreaCode());
        unmanagedCopy.realmSet$departureAirportName(realmSource.realmGet$departureAirportName());
        unmanagedCopy.realmSet$arrivalAirportCode(realmSource.realmGet$arrivalAirportCode());
        unmanagedCopy.realmSet$arrivalAreaCode(realmSource.realmGet$arrivalAreaCode());
        unmanagedCopy.realmSet$arrivalAirportName(realmSource.realmGet$arrivalAirportName());
        unmanagedCopy.realmSet$searchDate(realmSource.realmGet$searchDate());
        return unmanagedObject;
    }

    /**
     * Formats every field in schema order, printing null as the literal text null. An example
     * output is RBookingItinerary =
     * proxy[{type:2},{useMileage:true},{departureAirportCode:null},...] with all nine fields
     * present.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row or realm is no longer valid is reported without touching the row,
        // since the getters would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is read twice, once for the null test and once for the value, so each row
        // access here happens two times.
        StringBuilder stringBuilder = new StringBuilder("RBookingItinerary = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useMileage:");
        stringBuilder.append(realmGet$useMileage() != null ? realmGet$useMileage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureAirportCode:");
        stringBuilder.append(realmGet$departureAirportCode() != null ? realmGet$departureAirportCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureAreaCode:");
        stringBuilder.append(realmGet$departureAreaCode() != null ? realmGet$departureAreaCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureAirportName:");
        stringBuilder.append(realmGet$departureAirportName() != null ? realmGet$departureAirportName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalAirportCode:");
        stringBuilder.append(realmGet$arrivalAirportCode() != null ? realmGet$arrivalAirportCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalAreaCode:");
        stringBuilder.append(realmGet$arrivalAreaCode() != null ? realmGet$arrivalAreaCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalAirportName:");
        stringBuilder.append(realmGet$arrivalAirportName() != null ? realmGet$arrivalAirportName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchDate:");
        stringBuilder.append(realmGet$searchDate() != null ? realmGet$searchDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the rest of the library access to this proxy's realm and row; this returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the identity that equals compares. It
     * leaves out the frozen state and version that equals also checks, but objects that are equal
     * still share all three inputs and so get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR-ing its high half into its low half; a
        // key of 5 contributes 5, and a key of 4294967296 also contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row (same realm path and object key
     * in the same table) and are seen through the same realm state, so the same row read at
     * different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of instanceof, so a plain unmanaged RBookingItinerary
        // never equals a proxy even if every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_obvazo_passenger_data_realm_RBookingItineraryRealmProxy aRBookingItinerary = (com_obvazo_passenger_data_realm_RBookingItineraryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRBookingItinerary.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same version; two references to one row held by realms at
        // different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRBookingItinerary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is checked last; the earlier checks confirm it refers to the same table
        // in the same file.
        if (proxyState.getRow$realm().getObjectKey() != aRBookingItinerary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
