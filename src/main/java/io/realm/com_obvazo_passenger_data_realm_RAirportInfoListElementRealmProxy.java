/*
 * Backs the embedded Realm model RAirportInfoListElement, whose 21 persisted properties are all
 * required strings. A managed instance is a proxy whose realmGet$ and realmSet$ overrides read and
 * write a native Row, using the column keys cached in RAirportInfoListElementColumnInfo; both the
 * row and the keys are reached through proxyState. newProxyInstance puts the Realm, row and column
 * info into a thread-local context, realm$injectObjectContext copies them into the proxy, and the
 * context is cleared straight after construction. The static helpers move data between JSON,
 * unmanaged objects and the Realm: two methods parse JSON, copyOrUpdate, copy and update go
 * through OsObjectBuilder, insert and insertOrUpdate write cells straight into the native table,
 * and createDetachedCopy reads a managed object back into a plain one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvazo.passenger.data.realm.RAirportInfoListElement;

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
 * Subclasses the model so that a managed instance can be used wherever a plain
 * RAirportInfoListElement is expected. Every accessor override reads or writes the Realm row
 * instead of Java fields, and the static methods create, copy, insert and detach objects of this
 * type.
 */
public class com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxy extends RAirportInfoListElement
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface {

    /**
     * Caches one column key for each of the 21 columns, so an accessor addresses its column by a
     * long key instead of looking the column up by name on every call.
     */
    static final class RAirportInfoListElementColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the key of the column with the same name. A new persisted
         * field needs a key field here, an addColumnDetails line in the schema constructor, a line
         * in copy(ColumnInfo, ColumnInfo) and a property in createExpectedObjectSchemaInfo, or
         * copies and lookups will not carry its key.
         */
        long airportCodeColKey;
        long airportNameColKey;
        long airportEngNameColKey;
        long airportTypeColKey;
        long cityCodeColKey;
        long cityNameColKey;
        long areaCodeColKey;
        long areaNameColKey;
        long countryCodeColKey;
        long countryNameColKey;
        long ibeAirportColKey;
        long ibeAwardAirportColKey;
        long staAirportColKey;
        long serviceYnColKey;
        long timeZoneColKey;
        long gmtTimeColKey;
        long latitudeColKey;
        long longitudeColKey;
        long dmgAirportColKey;
        long dmgEmailColKey;
        long hotelsDotComColKey;

        /**
         * Resolves every column key from the schema of the open Realm; the 21 passed to super
         * matches the number of addColumnDetails calls that follow.
         */
        RAirportInfoListElementColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // Looks the object schema up by its internal class name, the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RAirportInfoListElement");
            // addColumnDetails takes the Java field name and the stored column name, identical
            // here for every column, and returns the key that is kept in the matching field.
            this.airportCodeColKey = addColumnDetails("airportCode", "airportCode", objectSchemaInfo);
            this.airportNameColKey = addColumnDetails("airportName", "airportName", objectSchemaInfo);
            this.airportEngNameColKey = addColumnDetails("airportEngName", "airportEngName", objectSchemaInfo);
            this.airportTypeColKey = addColumnDetails("airportType", "airportType", objectSchemaInfo);
            this.cityCodeColKey = addColumnDetails("cityCode", "cityCode", objectSchemaInfo);
            this.cityNameColKey = addColumnDetails("cityName", "cityName", objectSchemaInfo);
            this.areaCodeColKey = addColumnDetails("areaCode", "areaCode", objectSchemaInfo);
            this.areaNameColKey = addColumnDetails("areaName", "areaName", objectSchemaInfo);
            this.countryCodeColKey = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.countryNameColKey = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.ibeAirportColKey = addColumnDetails("ibeAirport", "ibeAirport", objectSchemaInfo);
            this.ibeAwardAirportColKey = addColumnDetails("ibeAwardAirport", "ibeAwardAirport", objectSchemaInfo);
            this.staAirportColKey = addColumnDetails("staAirport", "staAirport", objectSchemaInfo);
            this.serviceYnColKey = addColumnDetails("serviceYn", "serviceYn", objectSchemaInfo);
            this.timeZoneColKey = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.gmtTimeColKey = addColumnDetails("gmtTime", "gmtTime", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.dmgAirportColKey = addColumnDetails("dmgAirport", "dmgAirport", objectSchemaInfo);
            this.dmgEmailColKey = addColumnDetails("dmgEmail", "dmgEmail", objectSchemaInfo);
            this.hotelsDotComColKey = addColumnDetails("hotelsDotCom", "hotelsDotCom", objectSchemaInfo);
        }

        /**
         * Clone constructor behind copy(boolean): the base constructor receives the mutability
         * flag, and copy(src, this) then transfers all 21 keys from the source.
         */
        RAirportInfoListElementColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a new instance with the requested mutability, so a caller can hold its own
            // set of keys apart from this one.
            return new RAirportInfoListElementColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are instances of this class; any other
            // ColumnInfo subtype makes them throw ClassCastException.
            final RAirportInfoListElementColumnInfo src = (RAirportInfoListElementColumnInfo) rawSrc;
            final RAirportInfoListElementColumnInfo dst = (RAirportInfoListElementColumnInfo) rawDst;
            // Copies every key field one by one; a field left out of this list would keep its
            // default value in each copy made through copy(boolean).
            dst.airportCodeColKey = src.airportCodeColKey;
            dst.airportNameColKey = src.airportNameColKey;
            dst.airportEngNameColKey = src.airportEngNameColKey;
            dst.airportTypeColKey = src.airportTypeColKey;
            dst.cityCodeColKey = src.cityCodeColKey;
            dst.cityNameColKey = src.cityNameColKey;
            dst.areaCodeColKey = src.areaCodeColKey;
            dst.areaNameColKey = src.areaNameColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.countryNameColKey = src.countryNameColKey;
            dst.ibeAirportColKey = src.ibeAirportColKey;
            dst.ibeAwardAirportColKey = src.ibeAwardAirportColKey;
            dst.staAirportColKey = src.staAirportColKey;
            dst.serviceYnColKey = src.serviceYnColKey;
            dst.timeZoneColKey = src.timeZoneColKey;
            dst.gmtTimeColKey = src.gmtTimeColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.dmgAirportColKey = src.dmgAirportColKey;
            dst.dmgEmailColKey = src.dmgEmailColKey;
            dst.hotelsDotComColKey = src.hotelsDotComColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once while the class initialises; getExpectedObjectSchemaInfo hands out this single
     * instance rather than rebuilding the schema on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread-local context in
     * realm$injectObjectContext; every accessor reads its key from here.
     */
    private RAirportInfoListElementColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the default-value flag and the excluded fields. It is null until
     * realm$injectObjectContext runs, and that null test is what makes injection happen only once.
     */
    private ProxyState<RAirportInfoListElement> proxyState;

    /**
     * Package-private, and reached through newProxyInstance, which fills the thread-local context
     * before calling it.
     */
    com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have filled it by
        // this point. Once construction is marked finished, setters stop taking the
        // construction-time branch and go through the validity-checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps injection idempotent: a second call leaves the first context in place instead of
        // overwriting it with whatever the thread-local holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance set just before constructing this
        // proxy; the cast assumes the context's column info belongs to this model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAirportInfoListElementColumnInfo) context.getColumnInfo();
        // The Realm, row, default-value flag and excluded fields are all copied out of the context
        // here, because newProxyInstance clears the context right after the constructor returns.
        this.proxyState = new ProxyState<RAirportInfoListElement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is still under construction
        // write to the row or return without doing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$airportCode() {
        // Validates the Realm before touching native state, so a read fails early with an
        // exception once the Realm can no longer be used from here, for example after it is
        // closed.
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the backing row by the cached column key; no value is kept in a Java
        // field, so each call returns what is stored at that moment.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.airportCodeColKey);
    }

    /**
     * Setter with two paths: a construction-time path that writes through the table, and a normal
     * path that checks the Realm first and writes through the row.
     */
    @Override
    public void realmSet$airportCode(String value) {
        // While the proxy is under construction, the write goes through the row's table and the
        // Realm validity check is skipped.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, as newProxyInstance arranges,
            // construction-time writes are dropped silently and the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is declared required in createExpectedObjectSchemaInfo, so null is
                // refused even on the construction-time path.
                throw new IllegalArgumentException("Trying to set non-nullable field 'airportCode' to null.");
            }
            // Writes by the row's object key through the table; the final true marks this as a
            // default-value write, unlike the false passed by every nativeSetString call in the
            // insert methods.
            row.getTable().setString(columnInfo.airportCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is validated first, so on a closed Realm this throws from
        // the validity check even when value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'airportCode' to null.");
        }
        // Writes into the managed row; like any Realm write this needs an open write transaction
        // on the calling thread.
        proxyState.getRow$realm().setString(columnInfo.airportCodeColKey, value);
    }

    /**
     * Same read path as airportCode: validity check, then a string read from the row at
     * airportNameColKey, with no Java-side caching.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$airportName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.airportNameColKey);
    }

    /**
     * Same two-path rule as the airportCode setter: dropped or written as a default during
     * construction, validated and written to the row afterwards, and null is refused on both
     * paths.
     */
    @Override
    public void realmSet$airportName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'airportName' to null.");
            }
            row.getTable().setString(columnInfo.airportNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'airportName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.airportNameColKey, value);
    }

    /**
     * Returns the stored airportEngName string from the row; the check before it makes a read on
     * an unusable Realm throw instead of touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$airportEngName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.airportEngNameColKey);
    }

    /**
     * Writes airportEngName; during construction the value is either dropped, when defaults are
     * not accepted, or written through the table as a default, and afterwards it goes through the
     * row.
     */
    @Override
    public void realmSet$airportEngName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'airportEngName' to null.");
            }
            row.getTable().setString(columnInfo.airportEngNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'airportEngName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.airportEngNameColKey, value);
    }

    /**
     * Reads airportType by its cached key; the value is returned as stored, with no trimming or
     * validation here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$airportType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.airportTypeColKey);
    }

    /**
     * Setter for airportType; an IllegalArgumentException for null comes before any write, so a
     * rejected call leaves the row unchanged.
     */
    @Override
    public void realmSet$airportType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'airportType' to null.");
            }
            row.getTable().setString(columnInfo.airportTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'airportType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.airportTypeColKey, value);
    }

    /**
     * Reads cityCode from the row at cityCodeColKey after confirming the Realm is still usable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityCodeColKey);
    }

    /**
     * Setter for cityCode. The construction-time branch never calls checkIfValid, while the normal
     * branch always does before the null test.
     */
    @Override
    public void realmSet$cityCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityCode' to null.");
            }
            row.getTable().setString(columnInfo.cityCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cityCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cityCodeColKey, value);
    }

    /**
     * Reads cityName; each call goes back to the row, so two calls separated by a write in the
     * same transaction see different values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityNameColKey);
    }

    /**
     * Setter for cityName, following the same order of steps as the other setters: construction
     * check, null check, then the write.
     */
    @Override
    public void realmSet$cityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
            }
            row.getTable().setString(columnInfo.cityNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cityNameColKey, value);
    }

    /**
     * Reads areaCode from the backing row by its cached column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaCodeColKey);
    }

    /**
     * Setter for areaCode; with acceptDefaultValue false during construction, even a null value
     * returns quietly, because that test comes before the null check.
     */
    @Override
    public void realmSet$areaCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'areaCode' to null.");
            }
            row.getTable().setString(columnInfo.areaCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'areaCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.areaCodeColKey, value);
    }

    /**
     * Reads areaName after the validity check; like every getter here, it never returns a value
     * from a Java field of the model.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaNameColKey);
    }

    /**
     * Setter for areaName; only the normal branch depends on the Realm being valid, the
     * construction branch writes straight through the table.
     */
    @Override
    public void realmSet$areaName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'areaName' to null.");
            }
            row.getTable().setString(columnInfo.areaNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'areaName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.areaNameColKey, value);
    }

    /**
     * Reads countryCode at countryCodeColKey after confirming the Realm is still usable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    /**
     * Setter for countryCode; null is rejected with an IllegalArgumentException naming the field,
     * on both the construction-time and the normal path.
     */
    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
            }
            row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
    }

    /**
     * Reads countryName straight from the row; nothing is kept between calls.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryNameColKey);
    }

    /**
     * Setter for countryName, the same construction-time and normal paths as the airportCode
     * setter.
     */
    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            row.getTable().setString(columnInfo.countryNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.countryNameColKey, value);
    }

    /**
     * Reads ibeAirport from the row by its cached key after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ibeAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ibeAirportColKey);
    }

    /**
     * Setter for ibeAirport; a value set during construction is kept only when the context
     * accepted default values.
     */
    @Override
    public void realmSet$ibeAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ibeAirport' to null.");
            }
            row.getTable().setString(columnInfo.ibeAirportColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ibeAirport' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ibeAirportColKey, value);
    }

    /**
     * Reads ibeAwardAirport at ibeAwardAirportColKey after the Realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ibeAwardAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ibeAwardAirportColKey);
    }

    /**
     * Setter for ibeAwardAirport; the normal path checks the Realm, rejects null, then writes
     * through the row.
     */
    @Override
    public void realmSet$ibeAwardAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ibeAwardAirport' to null.");
            }
            row.getTable().setString(columnInfo.ibeAwardAirportColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ibeAwardAirport' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ibeAwardAirportColKey, value);
    }

    /**
     * Reads staAirport from the backing row after confirming the Realm is still usable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$staAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staAirportColKey);
    }

    /**
     * Setter for staAirport, with the same null rule and the same two paths as the other setters.
     */
    @Override
    public void realmSet$staAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'staAirport' to null.");
            }
            row.getTable().setString(columnInfo.staAirportColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'staAirport' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.staAirportColKey, value);
    }

    /**
     * Reads serviceYn as a plain stored string; no interpretation of its content happens in this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceYnColKey);
    }

    /**
     * Setter for serviceYn; any non-null string is accepted and written unchanged, with no check
     * of its content.
     */
    @Override
    public void realmSet$serviceYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceYn' to null.");
            }
            row.getTable().setString(columnInfo.serviceYnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceYn' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceYnColKey, value);
    }

    /**
     * Reads timeZone as a stored string; nothing here parses it or converts it to a time type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    /**
     * Setter for timeZone; the string is stored as given, so an empty string is accepted and only
     * null is refused.
     */
    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
            }
            row.getTable().setString(columnInfo.timeZoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
    }

    /**
     * Reads gmtTime as text exactly as stored; any date or time parsing is up to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gmtTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gmtTimeColKey);
    }

    /**
     * Setter for gmtTime, following the same validity and null rules as the other setters.
     */
    @Override
    public void realmSet$gmtTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gmtTime' to null.");
            }
            row.getTable().setString(columnInfo.gmtTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'gmtTime' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.gmtTimeColKey, value);
    }

    /**
     * Reads latitude as a string column, not a number; converting it to a numeric value is up to
     * the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latitudeColKey);
    }

    /**
     * Setter for latitude; because the column is a string, a value such as "37.5" is stored as
     * text without numeric checks.
     */
    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            }
            row.getTable().setString(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.latitudeColKey, value);
    }

    /**
     * Reads longitude as text, the same as latitude; no numeric conversion happens in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.longitudeColKey);
    }

    /**
     * Setter for longitude; only null is refused, any other string is written to the row as is.
     */
    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            }
            row.getTable().setString(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.longitudeColKey, value);
    }

    /**
     * Reads dmgAirport from the row at dmgAirportColKey after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dmgAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dmgAirportColKey);
    }

    /**
     * Setter for dmgAirport, with the same construction-time and normal paths as the airportCode
     * setter.
     */
    @Override
    public void realmSet$dmgAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dmgAirport' to null.");
            }
            row.getTable().setString(columnInfo.dmgAirportColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dmgAirport' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dmgAirportColKey, value);
    }

    /**
     * Reads dmgEmail as stored; no format check happens on read or on write.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dmgEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dmgEmailColKey);
    }

    /**
     * Setter for dmgEmail; the value is stored as given, so an unchecked string is accepted as
     * long as it is not null.
     */
    @Override
    public void realmSet$dmgEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dmgEmail' to null.");
            }
            row.getTable().setString(columnInfo.dmgEmailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dmgEmail' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dmgEmailColKey, value);
    }

    /**
     * Reads the last column of the list from the row by its cached key after the Realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hotelsDotCom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hotelsDotComColKey);
    }

    /**
     * Setter for the last column, following the same null rule and the same two paths as the other
     * setters.
     */
    @Override
    public void realmSet$hotelsDotCom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotelsDotCom' to null.");
            }
            row.getTable().setString(columnInfo.hotelsDotComColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hotelsDotCom' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.hotelsDotComColKey, value);
    }

    /**
     * Describes the class as Realm expects to find it. The true argument marks it embedded, which
     * matches the createEmbeddedObject and updateExistingEmbeddedObject calls below, and 21 and 0
     * size the persisted and computed property lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RAirportInfoListElement",
                true, 21, 0);
        // The three booleans are primary key, indexed and required: no column is a key or indexed,
        // and each one is required, which is why every setter refuses null.
        builder.addPersistedProperty("", "airportCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "airportName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "airportEngName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "airportType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cityCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cityName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "areaCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "areaName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "countryCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "countryName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ibeAirport", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ibeAwardAirport", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "staAirport", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serviceYn", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "timeZone", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "gmtTime", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "latitude", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "dmgAirport", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "dmgEmail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "hotelsDotCom", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the expected object schema info of the proxied class without computing it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key cache for the given schema; each call resolves all 21 keys by name again.
     */
    public static RAirportInfoListElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RAirportInfoListElementColumnInfo(schemaInfo);
    }

    /**
     * Creates a new embedded object under parentObject's parentPropertyName first and then fills
     * it from json, so the object is already linked to its parent while its fields are being set.
     */
    @SuppressWarnings("cast")
    public static RAirportInfoListElement createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentPropertyName, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // createEmbeddedObject returns a managed object, so the realmSet$ calls below run the
        // proxy setters with their null checks.
        RAirportInfoListElement obj = realm.createEmbeddedObject(RAirportInfoListElement.class, parentObject, parentPropertyName);
        final com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) obj;
        // A key missing from json leaves that column as created. A key present with JSON null
        // reaches the setter as null and throws IllegalArgumentException, because the column is
        // required: {} leaves airportCode untouched, while {"airportCode":null} throws.
        if (json.has("airportCode")) {
            if (json.isNull("airportCode")) {
                objProxy.realmSet$airportCode(null);
            } else {
                objProxy.realmSet$airportCode((String) json.getString("airportCode"));
            }
        }
        if (json.has("airportName")) {
            if (json.isNull("airportName")) {
                objProxy.realmSet$airportName(null);
            } else {
                objProxy.realmSet$airportName((String) json.getString("airportName"));
            }
        }
        if (json.has("airportEngName")) {
            if (json.isNull("airportEngName")) {
                objProxy.realmSet$airportEngName(null);
            } else {
                objProxy.realmSet$airportEngName((String) json.getString("airportEngName"));
            }
        }
        if (json.has("airportType")) {
            if (json.isNull("airportType")) {
                objProxy.realmSet$airportType(null);
            } else {
                objProxy.realmSet$airportType((String) json.getString("airportType"));
            }
        }
        if (json.has("cityCode")) {
            if (json.isNull("cityCode")) {
                objProxy.realmSet$cityCode(null);
            } else {
                objProxy.realmSet$cityCode((String) json.getString("cityCode"));
            }
        }
        if (json.has("cityName")) {
            if (json.isNull("cityName")) {
                objProxy.realmSet$cityName(null);
            } else {
                objProxy.realmSet$cityName((String) json.getString("cityName"));
            }
        }
        if (json.has("areaCode")) {
            if (json.isNull("areaCode")) {
                objProxy.realmSet$areaCode(null);
            } else {
                objProxy.realmSet$areaCode((String) json.getString("areaCode"));
            }
        }
        if (json.has("areaName")) {
            if (json.isNull("areaName")) {
                objProxy.realmSet$areaName(null);
            } else {
                objProxy.realmSet$areaName((String) json.getString("areaName"));
            }
        }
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
        if (json.has("ibeAirport")) {
            if (json.isNull("ibeAirport")) {
                objProxy.realmSet$ibeAirport(null);
            } else {
                objProxy.realmSet$ibeAirport((String) json.getString("ibeAirport"));
            }
        }
        if (json.has("ibeAwardAirport")) {
            if (json.isNull("ibeAwardAirport")) {
                objProxy.realmSet$ibeAwardAirport(null);
            } else {
                objProxy.realmSet$ibeAwardAirport((String) json.getString("ibeAwardAirport"));
            }
        }
        if (json.has("staAirport")) {
            if (json.isNull("staAirport")) {
                objProxy.realmSet$staAirport(null);
            } else {
                objProxy.realmSet$staAirport((String) json.getString("staAirport"));
            }
        }
        if (json.has("serviceYn")) {
            if (json.isNull("serviceYn")) {
                objProxy.realmSet$serviceYn(null);
            } else {
                objProxy.realmSet$serviceYn((String) json.getString("serviceYn"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                objProxy.realmSet$timeZone(null);
            } else {
                objProxy.realmSet$timeZone((String) json.getString("timeZone"));
            }
        }
        if (json.has("gmtTime")) {
            if (json.isNull("gmtTime")) {
                objProxy.realmSet$gmtTime(null);
            } else {
                objProxy.realmSet$gmtTime((String) json.getString("gmtTime"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                objProxy.realmSet$latitude((String) json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude(null);
            } else {
                objProxy.realmSet$longitude((String) json.getString("longitude"));
            }
        }
        if (json.has("dmgAirport")) {
            if (json.isNull("dmgAirport")) {
                objProxy.realmSet$dmgAirport(null);
            } else {
                objProxy.realmSet$dmgAirport((String) json.getString("dmgAirport"));
            }
        }
        if (json.has("dmgEmail")) {
            if (json.isNull("dmgEmail")) {
                objProxy.realmSet$dmgEmail(null);
            } else {
                objProxy.realmSet$dmgEmail((String) json.getString("dmgEmail"));
            }
        }
        if (json.has("hotelsDotCom")) {
            if (json.isNull("hotelsDotCom")) {
                objProxy.realmSet$hotelsDotCom(null);
            } else {
                objProxy.realmSet$hotelsDotCom((String) json.getString("hotelsDotCom"));
            }
        }
        // Returns the managed embedded object, already attached to its parent.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged instance; nothing in this method writes it to a
     * Realm, so storing it is left to the caller.
     */
    @SuppressWarnings("cast")
    public static RAirportInfoListElement createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RAirportInfoListElement obj = new RAirportInfoListElement();
        final com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) obj;
        // beginObject and endObject bracket the loop, so the reader has to be positioned at the
        // start of an object, and on return it sits just past that object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each recognised name consumes exactly one value, which keeps the reader aligned for
            // the next nextName call.
            if (name.equals("airportCode")) {
                // A JSON null has to be consumed with skipValue before the setter runs; otherwise
                // the next nextName call would land on the null token and fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$airportCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$airportCode(null);
                }
            } else if (name.equals("airportName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$airportName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$airportName(null);
                }
            } else if (name.equals("airportEngName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$airportEngName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$airportEngName(null);
                }
            } else if (name.equals("airportType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$airportType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$airportType(null);
                }
            } else if (name.equals("cityCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cityCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cityCode(null);
                }
            } else if (name.equals("cityName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cityName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cityName(null);
                }
            } else if (name.equals("areaCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$areaCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$areaCode(null);
                }
            } else if (name.equals("areaName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$areaName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$areaName(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryCode((String) reader.nextString());
                } else {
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
            } else if (name.equals("ibeAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ibeAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ibeAirport(null);
                }
            } else if (name.equals("ibeAwardAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ibeAwardAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ibeAwardAirport(null);
                }
            } else if (name.equals("staAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$staAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$staAirport(null);
                }
            } else if (name.equals("serviceYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceYn(null);
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeZone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeZone(null);
                }
            } else if (name.equals("gmtTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gmtTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gmtTime(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                }
            } else if (name.equals("dmgAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dmgAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dmgAirport(null);
                }
            } else if (name.equals("dmgEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dmgEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dmgEmail(null);
                }
            } else if (name.equals("hotelsDotCom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hotelsDotCom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hotelsDotCom(null);
                }
            } else {
                // Unknown names have their value skipped, nested objects and arrays included, so
                // extra properties in the JSON are ignored rather than breaking the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Wraps an existing row in a proxy: the row and column info go into the thread-local context,
     * the proxy picks them up through realm$injectObjectContext, and the context is cleared.
     */
    static com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from this Realm's schema, so the proxy uses keys that match this
        // Realm's file; the empty list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RAirportInfoListElement.class), false, Collections.<String>emptyList());
        com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxy obj = new com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxy();
        // Clearing right after construction keeps this row from being injected into the next proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object: the same instance when it already lives in this Realm,
     * a copy cached earlier in this operation, or else a fresh copy.
     */
    @SuppressWarnings("cast")
    public static RAirportInfoListElement copyOrUpdate(Realm realm, RAirportInfoListElementColumnInfo columnInfo, RAirportInfoListElement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip these checks and go straight to the cache lookup and
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object is tied to its thread; one whose Realm belongs to another
                // thread makes this throw before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed by this Realm, so it is
                // returned as is rather than duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made in this operation, so an object reached
        // twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RAirportInfoListElement) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies all 21 fields of newObject into a new row and returns its proxy; the cache is checked
     * again here because this public method can be called without going through copyOrUpdate.
     */
    public static RAirportInfoListElement copy(Realm realm, RAirportInfoListElementColumnInfo columnInfo, RAirportInfoListElement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RAirportInfoListElement) cachedRealmObject;
        }

        com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) newObject;
        Table table = realm.getTable(RAirportInfoListElement.class);
        // OsObjectBuilder collects the values and writes them in a single createNewObject call;
        // the import flags are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.airportCodeColKey, realmObjectSource.realmGet$airportCode());
        // Values are read through the proxy interface, so the source can be an unmanaged object or
        // a proxy from another Realm file.
        builder.addString(columnInfo.airportNameColKey, realmObjectSource.realmGet$airportName());
        builder.addString(columnInfo.airportEngNameColKey, realmObjectSource.realmGet$airportEngName());
        builder.addString(columnInfo.airportTypeColKey, realmObjectSource.realmGet$airportType());
        builder.addString(columnInfo.cityCodeColKey, realmObjectSource.realmGet$cityCode());
        builder.addString(columnInfo.cityNameColKey, realmObjectSource.realmGet$cityName());
        builder.addString(columnInfo.areaCodeColKey, realmObjectSource.realmGet$areaCode());
        builder.addString(columnInfo.areaNameColKey, realmObjectSource.realmGet$areaName());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
        builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
        builder.addString(columnInfo.ibeAirportColKey, realmObjectSource.realmGet$ibeAirport());
        builder.addString(columnInfo.ibeAwardAirportColKey, realmObjectSource.realmGet$ibeAwardAirport());
        builder.addString(columnInfo.staAirportColKey, realmObjectSource.realmGet$staAirport());
        builder.addString(columnInfo.serviceYnColKey, realmObjectSource.realmGet$serviceYn());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.gmtTimeColKey, realmObjectSource.realmGet$gmtTime());
        builder.addString(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addString(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.dmgAirportColKey, realmObjectSource.realmGet$dmgAirport());
        builder.addString(columnInfo.dmgEmailColKey, realmObjectSource.realmGet$dmgEmail());
        builder.addString(columnInfo.hotelsDotComColKey, realmObjectSource.realmGet$hotelsDotCom());

        // createNewObject writes the row, then newProxyInstance wraps it with default values
        // refused, so setter calls during the proxy's construction cannot change the freshly
        // written values.
        com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after the row exists, so later references to the same source reuse this proxy
        // instead of making another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new embedded row under row parentRowKey and column
     * parentColKeyUserData of table, records its key in cache and returns that key.
     */
    public static long insert(Realm realm, Table table, long parentRowKey, long parentColKeyUserData, RAirportInfoListElement object, Map<RealmModel,Long> cache) {
        // rowIndex holds the native pointer of this model's own table, the first argument every
        // Table.nativeSetString call below takes, while table is the parent table passed to
        // createEmbeddedObject.
        long rowIndex = realm.getTable(RAirportInfoListElement.class).getNativePtr();
        RAirportInfoListElementColumnInfo columnInfo = (RAirportInfoListElementColumnInfo) realm.getSchema().getColumnInfo(RAirportInfoListElement.class);
        // The embedded row is created and linked to the parent before any field is written, and
        // its key is cached at once.
        long key = OsObject.createEmbeddedObject(table, parentColKeyUserData, parentRowKey);
        cache.put(object, key);
        String realmGet$airportCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportCode();
        // A null field is skipped, so that column keeps the value the new row started with;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$airportCode != null) {
            // The final false leaves the default-value flag off, unlike the construction-time
            // branch of the setters.
            Table.nativeSetString(rowIndex, columnInfo.airportCodeColKey, key, realmGet$airportCode, false);
        }
        String realmGet$airportName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportName();
        if (realmGet$airportName != null) {
            Table.nativeSetString(rowIndex, columnInfo.airportNameColKey, key, realmGet$airportName, false);
        }
        String realmGet$airportEngName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportEngName();
        if (realmGet$airportEngName != null) {
            Table.nativeSetString(rowIndex, columnInfo.airportEngNameColKey, key, realmGet$airportEngName, false);
        }
        String realmGet$airportType = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportType();
        if (realmGet$airportType != null) {
            Table.nativeSetString(rowIndex, columnInfo.airportTypeColKey, key, realmGet$airportType, false);
        }
        String realmGet$cityCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(rowIndex, columnInfo.cityCodeColKey, key, realmGet$cityCode, false);
        }
        String realmGet$cityName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(rowIndex, columnInfo.cityNameColKey, key, realmGet$cityName, false);
        }
        String realmGet$areaCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$areaCode();
        if (realmGet$areaCode != null) {
            Table.nativeSetString(rowIndex, columnInfo.areaCodeColKey, key, realmGet$areaCode, false);
        }
        String realmGet$areaName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$areaName();
        if (realmGet$areaName != null) {
            Table.nativeSetString(rowIndex, columnInfo.areaNameColKey, key, realmGet$areaName, false);
        }
        String realmGet$countryCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(rowIndex, columnInfo.countryCodeColKey, key, realmGet$countryCode, false);
        }
        String realmGet$countryName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(rowIndex, columnInfo.countryNameColKey, key, realmGet$countryName, false);
        }
        String realmGet$ibeAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$ibeAirport();
        if (realmGet$ibeAirport != null) {
            Table.nativeSetString(rowIndex, columnInfo.ibeAirportColKey, key, realmGet$ibeAirport, false);
        }
        String realmGet$ibeAwardAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$ibeAwardAirport();
        if (realmGet$ibeAwardAirport != null) {
            Table.nativeSetString(rowIndex, columnInfo.ibeAwardAirportColKey, key, realmGet$ibeAwardAirport, false);
        }
        String realmGet$staAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$staAirport();
        if (realmGet$staAirport != null) {
            Table.nativeSetString(rowIndex, columnInfo.staAirportColKey, key, realmGet$staAirport, false);
        }
        String realmGet$serviceYn = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$serviceYn();
        if (realmGet$serviceYn != null) {
            Table.nativeSetString(rowIndex, columnInfo.serviceYnColKey, key, realmGet$serviceYn, false);
        }
        String realmGet$timeZone = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(rowIndex, columnInfo.timeZoneColKey, key, realmGet$timeZone, false);
        }
        String realmGet$gmtTime = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$gmtTime();
        if (realmGet$gmtTime != null) {
            Table.nativeSetString(rowIndex, columnInfo.gmtTimeColKey, key, realmGet$gmtTime, false);
        }
        String realmGet$latitude = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(rowIndex, columnInfo.latitudeColKey, key, realmGet$latitude, false);
        }
        String realmGet$longitude = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(rowIndex, columnInfo.longitudeColKey, key, realmGet$longitude, false);
        }
        String realmGet$dmgAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$dmgAirport();
        if (realmGet$dmgAirport != null) {
            Table.nativeSetString(rowIndex, columnInfo.dmgAirportColKey, key, realmGet$dmgAirport, false);
        }
        String realmGet$dmgEmail = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$dmgEmail();
        if (realmGet$dmgEmail != null) {
            Table.nativeSetString(rowIndex, columnInfo.dmgEmailColKey, key, realmGet$dmgEmail, false);
        }
        String realmGet$hotelsDotCom = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$hotelsDotCom();
        if (realmGet$hotelsDotCom != null) {
            Table.nativeSetString(rowIndex, columnInfo.hotelsDotComColKey, key, realmGet$hotelsDotCom, false);
        }
        // The returned key is the same value just put into cache for this object.
        return key;
    }

    /**
     * Inserts a sequence of objects, each new one becoming an embedded row under the same parent
     * row and column.
     */
    public static void insert(Realm realm, Table table, long parentRowKey, long parentColKeyUserData, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long rowIndex = realm.getTable(RAirportInfoListElement.class).getNativePtr();
        RAirportInfoListElementColumnInfo columnInfo = (RAirportInfoListElementColumnInfo) realm.getSchema().getColumnInfo(RAirportInfoListElement.class);
        // One variable is reused across loop passes; each pass casts the next element, so a
        // non-RAirportInfoListElement element throws ClassCastException.
        RAirportInfoListElement object = null;
        while (objects.hasNext()) {
            object = (RAirportInfoListElement) objects.next();
            // Objects already in cache were handled earlier in this operation and are skipped, so
            // a repeated element yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy from this same Realm is not inserted again; its existing object key is
            // cached instead. Frozen proxies and proxies from other files become new rows.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each remaining object is written exactly as the single-object insert does,
            // including skipping null fields.
            long key = OsObject.createEmbeddedObject(table, parentColKeyUserData, parentRowKey);
            cache.put(object, key);
            String realmGet$airportCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportCode();
            if (realmGet$airportCode != null) {
                Table.nativeSetString(rowIndex, columnInfo.airportCodeColKey, key, realmGet$airportCode, false);
            }
            String realmGet$airportName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportName();
            if (realmGet$airportName != null) {
                Table.nativeSetString(rowIndex, columnInfo.airportNameColKey, key, realmGet$airportName, false);
            }
            String realmGet$airportEngName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportEngName();
            if (realmGet$airportEngName != null) {
                Table.nativeSetString(rowIndex, columnInfo.airportEngNameColKey, key, realmGet$airportEngName, false);
            }
            String realmGet$airportType = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportType();
            if (realmGet$airportType != null) {
                Table.nativeSetString(rowIndex, columnInfo.airportTypeColKey, key, realmGet$airportType, false);
            }
            String realmGet$cityCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$cityCode();
            if (realmGet$cityCode != null) {
                Table.nativeSetString(rowIndex, columnInfo.cityCodeColKey, key, realmGet$cityCode, false);
            }
            String realmGet$cityName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$cityName();
            if (realmGet$cityName != null) {
                Table.nativeSetString(rowIndex, columnInfo.cityNameColKey, key, realmGet$cityName, false);
            }
            String realmGet$areaCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$areaCode();
            if (realmGet$areaCode != null) {
                Table.nativeSetString(rowIndex, columnInfo.areaCodeColKey, key, realmGet$areaCode, false);
            }
            String realmGet$areaName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$areaName();
            if (realmGet$areaName != null) {
                Table.nativeSetString(rowIndex, columnInfo.areaNameColKey, key, realmGet$areaName, false);
            }
            String realmGet$countryCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(rowIndex, columnInfo.countryCodeColKey, key, realmGet$countryCode, false);
            }
            String realmGet$countryName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(rowIndex, columnInfo.countryNameColKey, key, realmGet$countryName, false);
            }
            String realmGet$ibeAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$ibeAirport();
            if (realmGet$ibeAirport != null) {
                Table.nativeSetString(rowIndex, columnInfo.ibeAirportColKey, key, realmGet$ibeAirport, false);
            }
            String realmGet$ibeAwardAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$ibeAwardAirport();
            if (realmGet$ibeAwardAirport != null) {
                Table.nativeSetString(rowIndex, columnInfo.ibeAwardAirportColKey, key, realmGet$ibeAwardAirport, false);
            }
            String realmGet$staAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$staAirport();
            if (realmGet$staAirport != null) {
                Table.nativeSetString(rowIndex, columnInfo.staAirportColKey, key, realmGet$staAirport, false);
            }
            String realmGet$serviceYn = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$serviceYn();
            if (realmGet$serviceYn != null) {
                Table.nativeSetString(rowIndex, columnInfo.serviceYnColKey, key, realmGet$serviceYn, false);
            }
            String realmGet$timeZone = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$timeZone();
            if (realmGet$timeZone != null) {
                Table.nativeSetString(rowIndex, columnInfo.timeZoneColKey, key, realmGet$timeZone, false);
            }
            String realmGet$gmtTime = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$gmtTime();
            if (realmGet$gmtTime != null) {
                Table.nativeSetString(rowIndex, columnInfo.gmtTimeColKey, key, realmGet$gmtTime, false);
            }
            String realmGet$latitude = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(rowIndex, columnInfo.latitudeColKey, key, realmGet$latitude, false);
            }
            String realmGet$longitude = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(rowIndex, columnInfo.longitudeColKey, key, realmGet$longitude, false);
            }
            String realmGet$dmgAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$dmgAirport();
            if (realmGet$dmgAirport != null) {
                Table.nativeSetString(rowIndex, columnInfo.dmgAirportColKey, key, realmGet$dmgAirport, false);
            }
            String realmGet$dmgEmail = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$dmgEmail();
            if (realmGet$dmgEmail != null) {
                Table.nativeSetString(rowIndex, columnInfo.dmgEmailColKey, key, realmGet$dmgEmail, false);
            }
            String realmGet$hotelsDotCom = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$hotelsDotCom();
            if (realmGet$hotelsDotCom != null) {
                Table.nativeSetString(rowIndex, columnInfo.hotelsDotComColKey, key, realmGet$hotelsDotCom, false);
            }
        }
    }

    /**
     * Like the single-object insert, except that a live proxy of this Realm returns its existing
     * key and a null field is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, Table table, long parentRowKey, long parentColKeyUserData, RAirportInfoListElement object, Map<RealmModel,Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy already in this Realm keeps its row: its key is returned and no new
            // embedded row is created.
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long rowIndex = realm.getTable(RAirportInfoListElement.class).getNativePtr();
        RAirportInfoListElementColumnInfo columnInfo = (RAirportInfoListElementColumnInfo) realm.getSchema().getColumnInfo(RAirportInfoListElement.class);
        // Otherwise a new embedded row is created under the parent; nothing here looks for an
        // existing row to update.
        long key = OsObject.createEmbeddedObject(table, parentColKeyUserData, parentRowKey);
        cache.put(object, key);
        String realmGet$airportCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportCode();
        if (realmGet$airportCode != null) {
            Table.nativeSetString(rowIndex, columnInfo.airportCodeColKey, key, realmGet$airportCode, false);
        } else {
            // Counterpart to the skipped write in insert: a null source value is sent to the
            // native table as null instead of leaving the column as it was.
            Table.nativeSetNull(rowIndex, columnInfo.airportCodeColKey, key, false);
        }
        String realmGet$airportName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportName();
        if (realmGet$airportName != null) {
            Table.nativeSetString(rowIndex, columnInfo.airportNameColKey, key, realmGet$airportName, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.airportNameColKey, key, false);
        }
        String realmGet$airportEngName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportEngName();
        if (realmGet$airportEngName != null) {
            Table.nativeSetString(rowIndex, columnInfo.airportEngNameColKey, key, realmGet$airportEngName, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.airportEngNameColKey, key, false);
        }
        String realmGet$airportType = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportType();
        if (realmGet$airportType != null) {
            Table.nativeSetString(rowIndex, columnInfo.airportTypeColKey, key, realmGet$airportType, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.airportTypeColKey, key, false);
        }
        String realmGet$cityCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(rowIndex, columnInfo.cityCodeColKey, key, realmGet$cityCode, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.cityCodeColKey, key, false);
        }
        String realmGet$cityName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(rowIndex, columnInfo.cityNameColKey, key, realmGet$cityName, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.cityNameColKey, key, false);
        }
        String realmGet$areaCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$areaCode();
        if (realmGet$areaCode != null) {
            Table.nativeSetString(rowIndex, columnInfo.areaCodeColKey, key, realmGet$areaCode, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.areaCodeColKey, key, false);
        }
        String realmGet$areaName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$areaName();
        if (realmGet$areaName != null) {
            Table.nativeSetString(rowIndex, columnInfo.areaNameColKey, key, realmGet$areaName, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.areaNameColKey, key, false);
        }
        String realmGet$countryCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(rowIndex, columnInfo.countryCodeColKey, key, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.countryCodeColKey, key, false);
        }
        String realmGet$countryName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(rowIndex, columnInfo.countryNameColKey, key, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.countryNameColKey, key, false);
        }
        String realmGet$ibeAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$ibeAirport();
        if (realmGet$ibeAirport != null) {
            Table.nativeSetString(rowIndex, columnInfo.ibeAirportColKey, key, realmGet$ibeAirport, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.ibeAirportColKey, key, false);
        }
        String realmGet$ibeAwardAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$ibeAwardAirport();
        if (realmGet$ibeAwardAirport != null) {
            Table.nativeSetString(rowIndex, columnInfo.ibeAwardAirportColKey, key, realmGet$ibeAwardAirport, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.ibeAwardAirportColKey, key, false);
        }
        String realmGet$staAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$staAirport();
        if (realmGet$staAirport != null) {
            Table.nativeSetString(rowIndex, columnInfo.staAirportColKey, key, realmGet$staAirport, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.staAirportColKey, key, false);
        }
        String realmGet$serviceYn = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$serviceYn();
        if (realmGet$serviceYn != null) {
            Table.nativeSetString(rowIndex, columnInfo.serviceYnColKey, key, realmGet$serviceYn, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.serviceYnColKey, key, false);
        }
        String realmGet$timeZone = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(rowIndex, columnInfo.timeZoneColKey, key, realmGet$timeZone, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.timeZoneColKey, key, false);
        }
        String realmGet$gmtTime = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$gmtTime();
        if (realmGet$gmtTime != null) {
            Table.nativeSetString(rowIndex, columnInfo.gmtTimeColKey, key, realmGet$gmtTime, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.gmtTimeColKey, key, false);
        }
        String realmGet$latitude = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(rowIndex, columnInfo.latitudeColKey, key, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.latitudeColKey, key, false);
        }
        String realmGet$longitude = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(rowIndex, columnInfo.longitudeColKey, key, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.longitudeColKey, key, false);
        }
        String realmGet$dmgAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$dmgAirport();
        if (realmGet$dmgAirport != null) {
            Table.nativeSetString(rowIndex, columnInfo.dmgAirportColKey, key, realmGet$dmgAirport, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.dmgAirportColKey, key, false);
        }
        String realmGet$dmgEmail = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$dmgEmail();
        if (realmGet$dmgEmail != null) {
            Table.nativeSetString(rowIndex, columnInfo.dmgEmailColKey, key, realmGet$dmgEmail, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.dmgEmailColKey, key, false);
        }
        String realmGet$hotelsDotCom = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$hotelsDotCom();
        if (realmGet$hotelsDotCom != null) {
            Table.nativeSetString(rowIndex, columnInfo.hotelsDotComColKey, key, realmGet$hotelsDotCom, false);
        } else {
            Table.nativeSetNull(rowIndex, columnInfo.hotelsDotComColKey, key, false);
        }
        return key;
    }

    /**
     * Iterator form of insertOrUpdate: the same cache and same-Realm skips as the iterator insert,
     * with null fields written explicitly as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Table table, long parentRowKey, long parentColKeyUserData, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long rowIndex = realm.getTable(RAirportInfoListElement.class).getNativePtr();
        RAirportInfoListElementColumnInfo columnInfo = (RAirportInfoListElementColumnInfo) realm.getSchema().getColumnInfo(RAirportInfoListElement.class);
        RAirportInfoListElement object = null;
        while (objects.hasNext()) {
            object = (RAirportInfoListElement) objects.next();
            // An object seen earlier in this operation is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this Realm contributes only its existing key to the cache; frozen
            // proxies are written as new rows.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every object that reaches this line gets its own new embedded row under the same
            // parent row and column.
            long key = OsObject.createEmbeddedObject(table, parentColKeyUserData, parentRowKey);
            cache.put(object, key);
            String realmGet$airportCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportCode();
            if (realmGet$airportCode != null) {
                Table.nativeSetString(rowIndex, columnInfo.airportCodeColKey, key, realmGet$airportCode, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.airportCodeColKey, key, false);
            }
            String realmGet$airportName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportName();
            if (realmGet$airportName != null) {
                Table.nativeSetString(rowIndex, columnInfo.airportNameColKey, key, realmGet$airportName, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.airportNameColKey, key, false);
            }
            String realmGet$airportEngName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportEngName();
            if (realmGet$airportEngName != null) {
                Table.nativeSetString(rowIndex, columnInfo.airportEngNameColKey, key, realmGet$airportEngName, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.airportEngNameColKey, key, false);
            }
            String realmGet$airportType = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$airportType();
            if (realmGet$airportType != null) {
                Table.nativeSetString(rowIndex, columnInfo.airportTypeColKey, key, realmGet$airportType, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.airportTypeColKey, key, false);
            }
            String realmGet$cityCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$cityCode();
            if (realmGet$cityCode != null) {
                Table.nativeSetString(rowIndex, columnInfo.cityCodeColKey, key, realmGet$cityCode, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.cityCodeColKey, key, false);
            }
            String realmGet$cityName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$cityName();
            if (realmGet$cityName != null) {
                Table.nativeSetString(rowIndex, columnInfo.cityNameColKey, key, realmGet$cityName, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.cityNameColKey, key, false);
            }
            String realmGet$areaCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$areaCode();
            if (realmGet$areaCode != null) {
                Table.nativeSetString(rowIndex, columnInfo.areaCodeColKey, key, realmGet$areaCode, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.areaCodeColKey, key, false);
            }
            String realmGet$areaName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$areaName();
            if (realmGet$areaName != null) {
                Table.nativeSetString(rowIndex, columnInfo.areaNameColKey, key, realmGet$areaName, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.areaNameColKey, key, false);
            }
            String realmGet$countryCode = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(rowIndex, columnInfo.countryCodeColKey, key, realmGet$countryCode, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.countryCodeColKey, key, false);
            }
            String realmGet$countryName = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(rowIndex, columnInfo.countryNameColKey, key, realmGet$countryName, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.countryNameColKey, key, false);
            }
            String realmGet$ibeAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$ibeAirport();
            if (realmGet$ibeAirport != null) {
                Table.nativeSetString(rowIndex, columnInfo.ibeAirportColKey, key, realmGet$ibeAirport, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.ibeAirportColKey, key, false);
            }
            String realmGet$ibeAwardAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$ibeAwardAirport();
            if (realmGet$ibeAwardAirport != null) {
                Table.nativeSetString(rowIndex, columnInfo.ibeAwardAirportColKey, key, realmGet$ibeAwardAirport, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.ibeAwardAirportColKey, key, false);
            }
            String realmGet$staAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$staAirport();
            if (realmGet$staAirport != null) {
                Table.nativeSetString(rowIndex, columnInfo.staAirportColKey, key, realmGet$staAirport, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.staAirportColKey, key, false);
            }
            String realmGet$serviceYn = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$serviceYn();
            if (realmGet$serviceYn != null) {
                Table.nativeSetString(rowIndex, columnInfo.serviceYnColKey, key, realmGet$serviceYn, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.serviceYnColKey, key, false);
            }
            String realmGet$timeZone = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$timeZone();
            if (realmGet$timeZone != null) {
                Table.nativeSetString(rowIndex, columnInfo.timeZoneColKey, key, realmGet$timeZone, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.timeZoneColKey, key, false);
            }
            String realmGet$gmtTime = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$gmtTime();
            if (realmGet$gmtTime != null) {
                Table.nativeSetString(rowIndex, columnInfo.gmtTimeColKey, key, realmGet$gmtTime, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.gmtTimeColKey, key, false);
            }
            String realmGet$latitude = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(rowIndex, columnInfo.latitudeColKey, key, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.latitudeColKey, key, false);
            }
            String realmGet$longitude = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(rowIndex, columnInfo.longitudeColKey, key, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.longitudeColKey, key, false);
            }
            String realmGet$dmgAirport = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$dmgAirport();
            if (realmGet$dmgAirport != null) {
                Table.nativeSetString(rowIndex, columnInfo.dmgAirportColKey, key, realmGet$dmgAirport, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.dmgAirportColKey, key, false);
            }
            String realmGet$dmgEmail = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$dmgEmail();
            if (realmGet$dmgEmail != null) {
                Table.nativeSetString(rowIndex, columnInfo.dmgEmailColKey, key, realmGet$dmgEmail, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.dmgEmailColKey, key, false);
            }
            String realmGet$hotelsDotCom = ((com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) object).realmGet$hotelsDotCom();
            if (realmGet$hotelsDotCom != null) {
                Table.nativeSetString(rowIndex, columnInfo.hotelsDotComColKey, key, realmGet$hotelsDotCom, false);
            } else {
                Table.nativeSetNull(rowIndex, columnInfo.hotelsDotComColKey, key, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth: with maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static RAirportInfoListElement createDetachedCopy(RAirportInfoListElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy together with the smallest
        // depth it was copied at, so shared references end up sharing one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RAirportInfoListElement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RAirportInfoListElement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a lower depth, say cached at 1 and reached again at
                // 2: the earlier copy is kept and returned unchanged.
                return (RAirportInfoListElement)cachedObject.object;
            }
            unmanagedObject = (RAirportInfoListElement)cachedObject.object;
            // Reached at a lower depth than before, for example cached at 3 and now at 1: the same
            // instance is refilled and its minDepth lowered to 1, so later visits at depth 1 or
            // deeper reuse it.
            cachedObject.minDepth = currentDepth;
        }
        com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) unmanagedObject;
        com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are read through the managed getters, each of which checks the Realm first, so
        // detaching from a Realm that is no longer usable throws on the first field.
        unmanagedCopy.realmSet$airportCode(realmSource.realmGet$airportCode());
        unmanagedCopy.realmSet$airportName(realmSource.realmGet$airportName());
        unmanagedCopy.realmSet$airportEngName(realmSource.realmGet$airportEngName());
        unmanagedCopy.realmSet$airportType(realmSource.realmGet$airportType());
        unmanagedCopy.realmSet$cityCode(realmSource.realmGet$cityCode());
        unmanagedCopy.realmSet$cityName(realmSource.realmGet$cityName());
        unmanagedCopy.realmSet$areaCode(realmSource.realmGet$areaCode());
        unmanagedCopy.realmSet$areaName(realmSource.realmGet$areaName());
        unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());
        unmanagedCopy.realmSet$ibeAirport(realmSource.realmGet$ibeAirport());
        unmanagedCopy.realmSet$ibeAwardAirport(realmSource.realmGet$ibeAwardAirport());
        unmanagedCopy.realmSet$staAirport(realmSource.realmGet$staAirport());
        unmanagedCopy.realmSet$serviceYn(realmSource.realmGet$serviceYn());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$gmtTime(realmSource.realmGet$gmtTime());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$dmgAirport(realmSource.realmGet$dmgAirport());
        unmanagedCopy.realmSet$dmgEmail(realmSource.realmGet$dmgEmail());
        unmanagedCopy.realmSet$hotelsDotCom(realmSource.realmGet$hotelsDotCom());
        return unmanagedObject;
    }

    /**
     * Collects every field of newObject in one builder pass and writes them onto the existing
     * embedded object realmObject, then returns realmObject.
     */
    static RAirportInfoListElement update(Realm realm, RAirportInfoListElementColumnInfo columnInfo, RAirportInfoListElement realmObject, RAirportInfoListElement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface realmObjectTarget = (com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) realmObject;
        com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxyInterface) newObject;
        Table table = realm.getTable(RAirportInfoListElement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.airportCodeColKey, realmObjectSource.realmGet$airportCode());
        builder.addString(columnInfo.airportNameColKey, realmObjectSource.realmGet$airportName());
        builder.addString(columnInfo.airportEngNameColKey, realmObjectSource.realmGet$airportEngName());
        builder.addString(columnInfo.airportTypeColKey, realmObjectSource.realmGet$airportType());
        builder.addString(columnInfo.cityCodeColKey, realmObjectSource.realmGet$cityCode());
        builder.addString(columnInfo.cityNameColKey, realmObjectSource.realmGet$cityName());
        builder.addString(columnInfo.areaCodeColKey, realmObjectSource.realmGet$areaCode());
        builder.addString(columnInfo.areaNameColKey, realmObjectSource.realmGet$areaName());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
        builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
        builder.addString(columnInfo.ibeAirportColKey, realmObjectSource.realmGet$ibeAirport());
        builder.addString(columnInfo.ibeAwardAirportColKey, realmObjectSource.realmGet$ibeAwardAirport());
        builder.addString(columnInfo.staAirportColKey, realmObjectSource.realmGet$staAirport());
        builder.addString(columnInfo.serviceYnColKey, realmObjectSource.realmGet$serviceYn());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.gmtTimeColKey, realmObjectSource.realmGet$gmtTime());
        builder.addString(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addString(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.dmgAirportColKey, realmObjectSource.realmGet$dmgAirport());
        builder.addString(columnInfo.dmgEmailColKey, realmObjectSource.realmGet$dmgEmail());
        builder.addString(columnInfo.hotelsDotComColKey, realmObjectSource.realmGet$hotelsDotCom());
        // updateExistingEmbeddedObject writes the 21 collected values into that object's row
        // instead of creating a new row.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Resolves the column keys from the Realm's schema and passes both objects on to update.
     */
    public static void updateEmbeddedObject(Realm realm, RAirportInfoListElement unmanagedObject, RAirportInfoListElement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RAirportInfoListElementColumnInfo columnInfo = (RAirportInfoListElementColumnInfo) realm.getSchema().getColumnInfo(RAirportInfoListElement.class);
        update(realm, columnInfo, newObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        // Invalid proxies, for example ones whose row was deleted or whose Realm was closed, print
        // a fixed text instead of reading columns that cannot be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the shape RAirportInfoListElement =
        // proxy[{airportCode:X},{airportName:Y},...], with a comma between groups and none after
        // the last.
        StringBuilder stringBuilder = new StringBuilder("RAirportInfoListElement = proxy[");
        stringBuilder.append("{airportCode:");
        stringBuilder.append(realmGet$airportCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportName:");
        stringBuilder.append(realmGet$airportName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportEngName:");
        stringBuilder.append(realmGet$airportEngName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportType:");
        stringBuilder.append(realmGet$airportType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityCode:");
        stringBuilder.append(realmGet$cityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaCode:");
        stringBuilder.append(realmGet$areaCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaName:");
        stringBuilder.append(realmGet$areaName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ibeAirport:");
        stringBuilder.append(realmGet$ibeAirport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ibeAwardAirport:");
        stringBuilder.append(realmGet$ibeAwardAirport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staAirport:");
        stringBuilder.append(realmGet$staAirport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceYn:");
        stringBuilder.append(realmGet$serviceYn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gmtTime:");
        stringBuilder.append(realmGet$gmtTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dmgAirport:");
        stringBuilder.append(realmGet$dmgAirport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dmgEmail:");
        stringBuilder.append(realmGet$dmgEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotelsDotCom:");
        stringBuilder.append(realmGet$hotelsDotCom());
        stringBuilder.append("}");
        // The closing bracket ends the output after the last group, which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code the Realm and row behind this proxy; the static copy and insert methods
     * read other proxies' state through this same accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key, the identity that equals also
        // compares, so equal proxies produce the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the same parts in a
        // different order give a different hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and a key with high word 1 and low
        // word 2 gives 1 xor 2 = 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain RAirportInfoListElement never
        // equals a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxy aRAirportInfoListElement = (com_obvazo_passenger_data_realm_RAirportInfoListElementRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRAirportInfoListElement.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The two proxies must come from the same file path, and a null path on one side matches
        // only a null path on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different Realm versions also make the proxies unequal, even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRAirportInfoListElement.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; file path, table and key together identify one row.
        if (proxyState.getRow$realm().getObjectKey() != aRAirportInfoListElement.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal class name, the same string the ColumnInfo constructor uses to look up
     * the schema.
     */
    public static String getSimpleClassName() {
        return "RAirportInfoListElement";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RAirportInfoListElement";
    }
}
