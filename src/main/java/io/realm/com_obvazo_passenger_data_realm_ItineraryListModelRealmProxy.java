/*
 * Backs the ItineraryListModel type with a Realm table of nineteen nullable string columns. A
 * nested column-info type resolves each property name to a column key from the live schema, and
 * each proxy instance reads and writes its stored row through those keys and its ProxyState.
 * Static helpers move data in and out in other ways: they build objects from JSON, copy unmanaged
 * objects into a realm as new rows, write raw values into embedded rows under a parent, and turn
 * stored rows back into plain objects. A proxy is made by newProxyInstance, which fills the
 * thread-local object context before the constructor so that realm$injectObjectContext can take
 * the realm, row and column keys from it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvazo.passenger.data.realm.ItineraryListModel;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored row and keeps no property values of its own. Every realmGet$
 * and realmSet$ override goes to the row held in proxyState, using the keys held in columnInfo.
 */
public class com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy extends ItineraryListModel
        implements RealmObjectProxy, com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface
{

    /**
     * Holds one column key per persisted property. Every row read and write in this class passes
     * the key, not the property name, to the storage layer.
     */
    static final class ItineraryListModelColumnInfo extends ColumnInfo {
        /**
         * All nineteen keys are assigned only in the schema constructor and in copy(src, dst). A
         * new property therefore needs a field here and a line in both places.
         */
        long segmentNameColKey;
        long segmentTypeColKey;
        long carrierCodeColKey;
        long carrierNumberColKey;
        long cabinClassColKey;
        long bookingClassColKey;
        long segmentStatusColKey;
        long departureAirportColKey;
        long arrivalAirportColKey;
        long departureDateColKey;
        long departureTimeColKey;
        long arrivalDateColKey;
        long arrivalTimeColKey;
        long dayChangeIndicatorColKey;
        long travellerCountColKey;
        long operatingAirlineCodeColKey;
        long flownYnColKey;
        long ackinColKey;
        long domesticColKey;

        /**
         * Looks up the model's entry in the given schema and records each property's column key.
         * The count passed to super equals the nineteen addColumnDetails calls below.
         */
        ItineraryListModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // The lookup name has to match the class name given in createExpectedObjectSchemaInfo
            // and returned by getSimpleClassName, or there is no entry to read keys from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItineraryListModel");
            // Both name arguments are the same string for every property. The key returned is the
            // one the matching realmGet$ and realmSet$ pair uses.
            this.segmentNameColKey = addColumnDetails("segmentName", "segmentName", objectSchemaInfo);
            this.segmentTypeColKey = addColumnDetails("segmentType", "segmentType", objectSchemaInfo);
            this.carrierCodeColKey = addColumnDetails("carrierCode", "carrierCode", objectSchemaInfo);
            this.carrierNumberColKey = addColumnDetails("carrierNumber", "carrierNumber", objectSchemaInfo);
            this.cabinClassColKey = addColumnDetails("cabinClass", "cabinClass", objectSchemaInfo);
            this.bookingClassColKey = addColumnDetails("bookingClass", "bookingClass", objectSchemaInfo);
            this.segmentStatusColKey = addColumnDetails("segmentStatus", "segmentStatus", objectSchemaInfo);
            this.departureAirportColKey = addColumnDetails("departureAirport", "departureAirport", objectSchemaInfo);
            this.arrivalAirportColKey = addColumnDetails("arrivalAirport", "arrivalAirport", objectSchemaInfo);
            this.departureDateColKey = addColumnDetails("departureDate", "departureDate", objectSchemaInfo);
            this.departureTimeColKey = addColumnDetails("departureTime", "departureTime", objectSchemaInfo);
            this.arrivalDateColKey = addColumnDetails("arrivalDate", "arrivalDate", objectSchemaInfo);
            this.arrivalTimeColKey = addColumnDetails("arrivalTime", "arrivalTime", objectSchemaInfo);
            this.dayChangeIndicatorColKey = addColumnDetails("dayChangeIndicator", "dayChangeIndicator", objectSchemaInfo);
            this.travellerCountColKey = addColumnDetails("travellerCount", "travellerCount", objectSchemaInfo);
            this.operatingAirlineCodeColKey = addColumnDetails("operatingAirlineCode", "operatingAirlineCode", objectSchemaInfo);
            this.flownYnColKey = addColumnDetails("flownYn", "flownYn", objectSchemaInfo);
            this.ackinColKey = addColumnDetails("ackin", "ackin", objectSchemaInfo);
            this.domesticColKey = addColumnDetails("domestic", "domestic", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of an existing key set. super records the mutability flag, and
         * copy(src, this) then carries over all nineteen keys, so the new instance resolves
         * columns exactly as src does.
         */
        ItineraryListModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class ask for a duplicate without knowing the concrete type. The request
         * goes to the copying constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ItineraryListModelColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src into dst. Both arguments are cast to this type, so
         * passing the column info of another model throws ClassCastException before anything is
         * copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItineraryListModelColumnInfo src = (ItineraryListModelColumnInfo) rawSrc;
            final ItineraryListModelColumnInfo dst = (ItineraryListModelColumnInfo) rawDst;
            dst.segmentNameColKey = src.segmentNameColKey;
            dst.segmentTypeColKey = src.segmentTypeColKey;
            dst.carrierCodeColKey = src.carrierCodeColKey;
            dst.carrierNumberColKey = src.carrierNumberColKey;
            dst.cabinClassColKey = src.cabinClassColKey;
            dst.bookingClassColKey = src.bookingClassColKey;
            dst.segmentStatusColKey = src.segmentStatusColKey;
            dst.departureAirportColKey = src.departureAirportColKey;
            dst.arrivalAirportColKey = src.arrivalAirportColKey;
            dst.departureDateColKey = src.departureDateColKey;
            dst.departureTimeColKey = src.departureTimeColKey;
            dst.arrivalDateColKey = src.arrivalDateColKey;
            dst.arrivalTimeColKey = src.arrivalTimeColKey;
            dst.dayChangeIndicatorColKey = src.dayChangeIndicatorColKey;
            dst.travellerCountColKey = src.travellerCountColKey;
            dst.operatingAirlineCodeColKey = src.operatingAirlineCodeColKey;
            dst.flownYnColKey = src.flownYnColKey;
            dst.ackinColKey = src.ackinColKey;
            dst.domesticColKey = src.domesticColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded. Every call to getExpectedObjectSchemaInfo returns this
     * same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only inside realm$injectObjectContext, from the thread-local context. Every accessor
     * reads its column key from here.
     */
    private ItineraryListModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method uses the null test to inject at most
     * once, and every accessor assumes the field is already set.
     */
    private ProxyState<ItineraryListModel> proxyState;

    /**
     * Package-private, so only code in io.realm can construct a proxy. newProxyInstance does so
     * after preparing the context. The body dereferences proxyState, so injection must already
     * have filled it. Marking construction finished closes the window in which realmSet$ calls
     * take the default-value branch.
     */
    com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Connects the instance to the realm, row, column keys, default-value flag and excluded fields
     * that newProxyInstance placed in the thread-local context. It has to run while that context
     * is set, before newProxyInstance clears it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once. The first injected state is kept and is never replaced by
        // a later or already-cleared context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this model's column info. newProxyInstance puts it
        // there by asking the schema for ItineraryListModel's info.
        this.columnInfo = (ItineraryListModelColumnInfo) context.getColumnInfo();
        // The ProxyState is created before the four setters below, because each of them stores
        // into this new object.
        this.proxyState = new ProxyState<ItineraryListModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm can still be used, then reads the string in this row's segmentName
     * column. A null column comes back as null. Every other getter in this class follows the same
     * two steps with its own key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$segmentName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.segmentNameColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the write goes through the table by
     * object key with a final true argument, and it is dropped entirely if the context said not to
     * accept defaults. After construction, the setter checks validity and writes through the row.
     * In both paths a null value becomes setNull rather than a stored string.
     */
    @Override
    public void realmSet$segmentName(String value) {
        // Calls made before setConstructionFinished in the constructor arrive here.
        // newProxyInstance passes false for accepting defaults, so for proxies it creates, these
        // early writes return without touching storage.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a real null in this nullable column, so a later getter returns
            // null.
            if (value == null) {
                row.getTable().setNull(columnInfo.segmentNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.segmentNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, every write first checks that the realm is still usable, so a
        // write on a closed realm fails at this check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segmentNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segmentNameColKey, value);
    }

    /**
     * Reads segmentType by its key after the validity check. Like every column here it is
     * nullable, so callers must handle a null result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$segmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.segmentTypeColKey);
    }

    /**
     * Mirrors realmSet$segmentName with segmentTypeColKey. All nineteen columns are strings, so a
     * wrong key here would still be accepted and would quietly write a different property.
     */
    @Override
    public void realmSet$segmentType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.segmentTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.segmentTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segmentTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segmentTypeColKey, value);
    }

    /**
     * Returns the stored text unchanged. No trimming, case change or format check happens on the
     * way out.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrierCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierCodeColKey);
    }

    /**
     * Any non-null string is stored exactly as given. Only null takes the separate setNull path.
     */
    @Override
    public void realmSet$carrierCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carrierCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carrierCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carrierCodeColKey, value);
    }

    /**
     * This is a string column, so a value such as "0123" keeps its leading zero when read back.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrierNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierNumberColKey);
    }

    /**
     * This setter does no conversion. A caller holding a numeric value must format it as text
     * first.
     */
    @Override
    public void realmSet$carrierNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carrierNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carrierNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carrierNumberColKey, value);
    }

    /**
     * The validity check runs on every read, so reading after the realm is closed throws instead
     * of returning old data.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinClass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cabinClassColKey);
    }

    /**
     * During construction the value goes to the table by object key, with the last argument true.
     * After construction it goes through the row's own setter.
     */
    @Override
    public void realmSet$cabinClass(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cabinClassColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cabinClassColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cabinClassColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cabinClassColKey, value);
    }

    /**
     * Same read path as the other getters, keyed by bookingClassColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookingClass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingClassColKey);
    }

    /**
     * For a proxy made by newProxyInstance, a call during construction returns at the
     * accept-default test, because that context was set with false.
     */
    @Override
    public void realmSet$bookingClass(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingClassColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bookingClassColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingClassColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bookingClassColKey, value);
    }

    /**
     * Returns null both when segmentStatus was set to null and when it holds no value. The caller
     * cannot tell the two apart.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$segmentStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.segmentStatusColKey);
    }

    /**
     * Once construction is over, writes segmentStatus through the row. A null value clears it
     * through setNull.
     */
    @Override
    public void realmSet$segmentStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.segmentStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.segmentStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segmentStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segmentStatusColKey, value);
    }

    /**
     * Reads departureAirport as plain text. Nothing here checks it against any list of codes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureAirportColKey);
    }

    /**
     * Stores departureAirport as given. The validity check before the row write throws if the
     * realm is closed.
     */
    @Override
    public void realmSet$departureAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureAirportColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureAirportColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureAirportColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureAirportColKey, value);
    }

    /**
     * Reads arrivalAirport through the same key-based path as departureAirport, but from its own
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalAirportColKey);
    }

    /**
     * Writes arrivalAirport. Its column key is kept apart from departureAirport's even though both
     * hold the same kind of text.
     */
    @Override
    public void realmSet$arrivalAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalAirportColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalAirportColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalAirportColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalAirportColKey, value);
    }

    /**
     * The date is kept in a string column. This getter does no parsing, so format checks are up to
     * the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureDateColKey);
    }

    /**
     * Any string is accepted as a departure date. An unparsable value is stored just as readily as
     * a well-formed one.
     */
    @Override
    public void realmSet$departureDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureDateColKey, value);
    }

    /**
     * Returns the departure time as stored text, with no time-zone handling or conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureTimeColKey);
    }

    /**
     * Writes departureTime unchanged. Null is stored as null rather than as an empty value.
     */
    @Override
    public void realmSet$departureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureTimeColKey, value);
    }

    /**
     * Returns arrivalDate as stored text. It is kept separate from departureDate, so the two can
     * differ or either can be null on its own.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalDateColKey);
    }

    /**
     * Stores arrivalDate as given. No check against departureDate is made here.
     */
    @Override
    public void realmSet$arrivalDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalDateColKey, value);
    }

    /**
     * Reads arrivalTime from its own column, unrelated to any stored date column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalTimeColKey);
    }

    /**
     * Writes arrivalTime. During construction with defaults refused, the value is discarded
     * without error.
     */
    @Override
    public void realmSet$arrivalTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalTimeColKey, value);
    }

    /**
     * Returns the text stored for dayChangeIndicator, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dayChangeIndicator() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dayChangeIndicatorColKey);
    }

    /**
     * Stores dayChangeIndicator as text, with no restriction on its content.
     */
    @Override
    public void realmSet$dayChangeIndicator(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayChangeIndicatorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dayChangeIndicatorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayChangeIndicatorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dayChangeIndicatorColKey, value);
    }

    /**
     * Stored as text, not as an integer column, so a count of 2 reads back as "2" and must be
     * parsed by the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$travellerCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.travellerCountColKey);
    }

    /**
     * Takes a String, so a numeric count has to be turned into text before this call. Nothing here
     * checks that the text is a number.
     */
    @Override
    public void realmSet$travellerCount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.travellerCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.travellerCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.travellerCountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.travellerCountColKey, value);
    }

    /**
     * Reads operatingAirlineCode, which has its own column independent of carrierCode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$operatingAirlineCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatingAirlineCodeColKey);
    }

    /**
     * Writes operatingAirlineCode. Setting it does not change carrierCode or any other column.
     */
    @Override
    public void realmSet$operatingAirlineCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatingAirlineCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatingAirlineCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatingAirlineCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operatingAirlineCodeColKey, value);
    }

    /**
     * Returns the string stored for flownYn exactly. Any interpretation of the text is left to
     * callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$flownYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flownYnColKey);
    }

    /**
     * Stores the string given for flownYn. The column is a string, so values are not limited to
     * any fixed set.
     */
    @Override
    public void realmSet$flownYn(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flownYnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flownYnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flownYnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flownYnColKey, value);
    }

    /**
     * Returns the stored ackin text, or null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ackin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ackinColKey);
    }

    /**
     * Writes ackin through the same two construction-aware paths as every other setter.
     */
    @Override
    public void realmSet$ackin(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ackinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ackinColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ackinColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ackinColKey, value);
    }

    /**
     * Returns the stored domestic text. No boolean conversion is done, even though any value is
     * possible.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$domestic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.domesticColKey);
    }

    /**
     * The last of the nineteen setters. A new property needs its own pair like this one, using its
     * own key from the column-info type.
     */
    @Override
    public void realmSet$domestic(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.domesticColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.domesticColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domesticColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domesticColKey, value);
    }

    /**
     * Declares the shape the stored class must have: nineteen string properties. For each, the
     * three flags after the type are false, which in this builder mean not a primary key, not
     * indexed and not required, so every column may hold null. The true in the builder call marks
     * the class as embedded, matching the createEmbeddedObject calls in the JSON and insert
     * helpers. 19 and 0 size the persisted and computed property lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItineraryListModel", true, 19, 0);
        builder.addPersistedProperty("", "segmentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "segmentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carrierCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carrierNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cabinClass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bookingClass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "segmentStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureAirport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalAirport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dayChangeIndicator", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "travellerCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "operatingAirlineCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "flownYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ackin", RealmFieldType.STRING, false, false, false);
        // A property added to the model needs a line here, a key field, a line in both column-info
        // copy paths and an accessor pair, or the schema and accessors fall out of step.
        builder.addPersistedProperty("", "domestic", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load. The same instance comes back on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with a realm's live schema, so the keys in the result are valid for that schema. The
     * static helpers below read their key sets from realm.getSchema() at call time.
     */
    public static ItineraryListModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItineraryListModelColumnInfo(schemaInfo);
    }


    /**
     * Creates a new embedded object under parentObject's parentProperty, then copies each of the
     * nineteen keys present in json onto it through the proxy setters. A key that is absent leaves
     * that column as the new object holds it. A key present with a JSON null stores null. Each
     * call makes a new child object.
     */
    public static ItineraryListModel createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
        throws JSONException
    {
        Collections.<String> emptyList();
        // The result is a managed proxy, so the setters called through the interface cast below
        // write into storage rather than into plain fields.
        ItineraryListModel obj = realm.createEmbeddedObject(ItineraryListModel.class, parentObject, parentProperty);
        final com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) obj;
        // For example, {"segmentName":"A"} stores "A", {"segmentName":null} calls the setter with
        // null, and with no segmentName key the column is left alone.
        if (json.has("segmentName")) {
            if (json.isNull("segmentName")) {
                objProxy.realmSet$segmentName(null);
            } else {
                // Android's org.json getString turns non-string values into text, so a JSON number
                // here arrives as its string form.
                objProxy.realmSet$segmentName((String) json.getString("segmentName"));
            }
        }
        if (json.has("segmentType")) {
            if (json.isNull("segmentType")) {
                objProxy.realmSet$segmentType(null);
            } else {
                objProxy.realmSet$segmentType((String) json.getString("segmentType"));
            }
        }
        if (json.has("carrierCode")) {
            if (json.isNull("carrierCode")) {
                objProxy.realmSet$carrierCode(null);
            } else {
                objProxy.realmSet$carrierCode((String) json.getString("carrierCode"));
            }
        }
        if (json.has("carrierNumber")) {
            if (json.isNull("carrierNumber")) {
                objProxy.realmSet$carrierNumber(null);
            } else {
                objProxy.realmSet$carrierNumber((String) json.getString("carrierNumber"));
            }
        }
        if (json.has("cabinClass")) {
            if (json.isNull("cabinClass")) {
                objProxy.realmSet$cabinClass(null);
            } else {
                objProxy.realmSet$cabinClass((String) json.getString("cabinClass"));
            }
        }
        if (json.has("bookingClass")) {
            if (json.isNull("bookingClass")) {
                objProxy.realmSet$bookingClass(null);
            } else {
                objProxy.realmSet$bookingClass((String) json.getString("bookingClass"));
            }
        }
        if (json.has("segmentStatus")) {
            if (json.isNull("segmentStatus")) {
                objProxy.realmSet$segmentStatus(null);
            } else {
                objProxy.realmSet$segmentStatus((String) json.getString("segmentStatus"));
            }
        }
        if (json.has("departureAirport")) {
            if (json.isNull("departureAirport")) {
                objProxy.realmSet$departureAirport(null);
            } else {
                objProxy.realmSet$departureAirport((String) json.getString("departureAirport"));
            }
        }
        if (json.has("arrivalAirport")) {
            if (json.isNull("arrivalAirport")) {
                objProxy.realmSet$arrivalAirport(null);
            } else {
                objProxy.realmSet$arrivalAirport((String) json.getString("arrivalAirport"));
            }
        }
        if (json.has("departureDate")) {
            if (json.isNull("departureDate")) {
                objProxy.realmSet$departureDate(null);
            } else {
                objProxy.realmSet$departureDate((String) json.getString("departureDate"));
            }
        }
        if (json.has("departureTime")) {
            if (json.isNull("departureTime")) {
                objProxy.realmSet$departureTime(null);
            } else {
                objProxy.realmSet$departureTime((String) json.getString("departureTime"));
            }
        }
        if (json.has("arrivalDate")) {
            if (json.isNull("arrivalDate")) {
                objProxy.realmSet$arrivalDate(null);
            } else {
                objProxy.realmSet$arrivalDate((String) json.getString("arrivalDate"));
            }
        }
        if (json.has("arrivalTime")) {
            if (json.isNull("arrivalTime")) {
                objProxy.realmSet$arrivalTime(null);
            } else {
                objProxy.realmSet$arrivalTime((String) json.getString("arrivalTime"));
            }
        }
        if (json.has("dayChangeIndicator")) {
            if (json.isNull("dayChangeIndicator")) {
                objProxy.realmSet$dayChangeIndicator(null);
            } else {
                objProxy.realmSet$dayChangeIndicator((String) json.getString("dayChangeIndicator"));
            }
        }
        // A JSON number such as 2 for travellerCount is stored as the text "2", matching the
        // string column.
        if (json.has("travellerCount")) {
            if (json.isNull("travellerCount")) {
                objProxy.realmSet$travellerCount(null);
            } else {
                objProxy.realmSet$travellerCount((String) json.getString("travellerCount"));
            }
        }
        if (json.has("operatingAirlineCode")) {
            if (json.isNull("operatingAirlineCode")) {
                objProxy.realmSet$operatingAirlineCode(null);
            } else {
                objProxy.realmSet$operatingAirlineCode((String) json.getString("operatingAirlineCode"));
            }
        }
        if (json.has("flownYn")) {
            if (json.isNull("flownYn")) {
                objProxy.realmSet$flownYn(null);
            } else {
                objProxy.realmSet$flownYn((String) json.getString("flownYn"));
            }
        }
        if (json.has("ackin")) {
            if (json.isNull("ackin")) {
                objProxy.realmSet$ackin(null);
            } else {
                objProxy.realmSet$ackin((String) json.getString("ackin"));
            }
        }
        if (json.has("domestic")) {
            if (json.isNull("domestic")) {
                objProxy.realmSet$domestic(null);
            } else {
                objProxy.realmSet$domestic((String) json.getString("domestic"));
            }
        }
        // Returns the managed child, whose columns already hold the imported values.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a new plain ItineraryListModel made with new, so no
     * row is written here. Each known name sets its property, and a JSON null sets null. Any other
     * name is skipped along with its whole value, nested or not. If a name appears twice, the
     * later value wins, because each setter overwrites the earlier one.
     */
    @SuppressWarnings("cast")
    public static ItineraryListModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException
    {
        ItineraryListModel obj = new ItineraryListModel();
        final com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) obj;
        // beginObject requires the next token to be an object start. An array or bare value throws
        // before any property is set.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("segmentName")) {
                // The token is peeked first because nextString throws on a null token. A null is
                // consumed with skipValue and stored as a null property.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so
                    // "segmentName": 12 becomes "12". A boolean or nested object here throws.
                    objProxy.realmSet$segmentName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$segmentName(null);
                }
            } else if (name.equals("segmentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$segmentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$segmentType(null);
                }
            } else if (name.equals("carrierCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carrierCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carrierCode(null);
                }
            } else if (name.equals("carrierNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carrierNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carrierNumber(null);
                }
            } else if (name.equals("cabinClass")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cabinClass((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cabinClass(null);
                }
            } else if (name.equals("bookingClass")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bookingClass((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bookingClass(null);
                }
            } else if (name.equals("segmentStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$segmentStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$segmentStatus(null);
                }
            } else if (name.equals("departureAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departureAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureAirport(null);
                }
            } else if (name.equals("arrivalAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$arrivalAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arrivalAirport(null);
                }
            } else if (name.equals("departureDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departureDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureDate(null);
                }
            } else if (name.equals("departureTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departureTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureTime(null);
                }
            } else if (name.equals("arrivalDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$arrivalDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arrivalDate(null);
                }
            } else if (name.equals("arrivalTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$arrivalTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arrivalTime(null);
                }
            } else if (name.equals("dayChangeIndicator")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dayChangeIndicator((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dayChangeIndicator(null);
                }
            } else if (name.equals("travellerCount")) {
                // For travellerCount, a number token such as 3 and a string token "3" both end up
                // as the text "3".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$travellerCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$travellerCount(null);
                }
            } else if (name.equals("operatingAirlineCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$operatingAirlineCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$operatingAirlineCode(null);
                }
            } else if (name.equals("flownYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flownYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flownYn(null);
                }
            } else if (name.equals("ackin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ackin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ackin(null);
                }
            } else if (name.equals("domestic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$domestic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$domestic(null);
                }
            } else {
                // Unknown names are skipped together with their value, so extra fields in the
                // input do not stop parsing.
                reader.skipValue();
            }
        }
        // The loop stops when hasNext is false, which leaves the closing brace as the next token
        // for endObject to consume.
        reader.endObject();
        return obj;
    }

    /**
     * Creates the proxy for an existing row. The thread-local context is filled with the realm,
     * row and this class's column info, the constructor runs injection from it, and then the
     * context is cleared. Passing false for defaults means construction-time setter calls do not
     * overwrite the row, and the excluded-field list is empty.
     */
    static com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's own schema, so the proxy's keys match the file it
        // reads from.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItineraryListModel.class), false, Collections.<String>emptyList());
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy obj = new com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy();
        // Clearing here keeps this row's context from being picked up by the next proxy built on
        // the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ItineraryListModel for newObject. A live proxy already in a realm at the
     * same path is returned unchanged, an object already copied in this operation comes from
     * cache, and anything else is passed to copy to make a new row.
     */
    public static ItineraryListModel copyOrUpdate(Realm realm, ItineraryListModelColumnInfo columnInfo, ItineraryListModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain objects skip this block and go on to the cache lookup and copy.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy objProxy2 = (RealmObjectProxy) newObject;
            if (objProxy2.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy2.realmGet$proxyState().getRealm$realm();
                // Compares thread ids. A live proxy owned by another thread's realm causes
                // IllegalArgumentException rather than a copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so no row is
                // created. A different path on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so the same
        // source reached twice yields a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);

        if (cachedRealmObject != null) {
            return (ItineraryListModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Creates a new row from all nineteen getter values of newObject using an OsObjectBuilder,
     * wraps it in a proxy, and records the pair in cache. Getter values, null included, are all
     * handed to the builder, so the new row holds exactly the source's values.
     */
    public static ItineraryListModel copy(Realm realm, ItineraryListModelColumnInfo columnInfo, ItineraryListModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and may be called without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItineraryListModel) cachedRealmObject;
        }

        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ItineraryListModel.class);
        // The caller's import flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.segmentNameColKey, realmSource.realmGet$segmentName());
        builder.addString(columnInfo.segmentTypeColKey, realmSource.realmGet$segmentType());
        builder.addString(columnInfo.carrierCodeColKey, realmSource.realmGet$carrierCode());
        builder.addString(columnInfo.carrierNumberColKey, realmSource.realmGet$carrierNumber());
        builder.addString(columnInfo.cabinClassColKey, realmSource.realmGet$cabinClass());
        builder.addString(columnInfo.bookingClassColKey, realmSource.realmGet$bookingClass());
        builder.addString(columnInfo.segmentStatusColKey, realmSource.realmGet$segmentStatus());
        builder.addString(columnInfo.departureAirportColKey, realmSource.realmGet$departureAirport());
        builder.addString(columnInfo.arrivalAirportColKey, realmSource.realmGet$arrivalAirport());
        builder.addString(columnInfo.departureDateColKey, realmSource.realmGet$departureDate());
        builder.addString(columnInfo.departureTimeColKey, realmSource.realmGet$departureTime());
        builder.addString(columnInfo.arrivalDateColKey, realmSource.realmGet$arrivalDate());
        builder.addString(columnInfo.arrivalTimeColKey, realmSource.realmGet$arrivalTime());
        builder.addString(columnInfo.dayChangeIndicatorColKey, realmSource.realmGet$dayChangeIndicator());
        builder.addString(columnInfo.travellerCountColKey, realmSource.realmGet$travellerCount());
        builder.addString(columnInfo.operatingAirlineCodeColKey, realmSource.realmGet$operatingAirlineCode());
        builder.addString(columnInfo.flownYnColKey, realmSource.realmGet$flownYn());
        builder.addString(columnInfo.ackinColKey, realmSource.realmGet$ackin());
        builder.addString(columnInfo.domesticColKey, realmSource.realmGet$domestic());

        // The row exists only after createNewObject. newProxyInstance then wraps it, and the cache
        // entry added next makes later lookups return this same proxy.
        Row row = builder.createNewObject();
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new embedded row under the parent given by rootParentObjectKey and
     * rootParentColKey, calling the native setters directly instead of going through proxies, and
     * returns the new object key. Only non-null properties are written, so a null property leaves
     * that column of the fresh row untouched. This variant does not look in cache or test for an
     * already-managed object before creating the row.
     */
    public static long insert(Realm realm, Table table, long rootParentObjectKey, long rootParentColKey, ItineraryListModel object, Map<RealmModel, Long> cache) {
        Table nativeTable = realm.getTable(ItineraryListModel.class);
        // The native table pointer is fetched once and reused for all nineteen writes.
        long tableNativePtr = nativeTable.getNativePtr();
        ItineraryListModelColumnInfo columnInfo = (ItineraryListModelColumnInfo) realm.getSchema().getColumnInfo(ItineraryListModel.class);
        // The child row is created first so its key exists before any column is set.
        long objKey = OsObject.createEmbeddedObject(table, rootParentObjectKey, rootParentColKey);
        
        long colKey;
        // The mapping from object to its new key is recorded before the columns are written.
        cache.put(object, objKey);
        
        String realmGet$segmentName = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentName();
        if (realmGet$segmentName != null) {
            colKey = columnInfo.segmentNameColKey;
            // Writes go straight to the native table by pointer, column key and object key, with
            // no proxy and no validity check.
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentName, false);
        }
        String realmGet$segmentType = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentType();
        if (realmGet$segmentType != null) {
            colKey = columnInfo.segmentTypeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentType, false);
        }
        String realmGet$carrierCode = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$carrierCode();
        if (realmGet$carrierCode != null) {
            colKey = columnInfo.carrierCodeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$carrierCode, false);
        }
        String realmGet$carrierNumber = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$carrierNumber();
        if (realmGet$carrierNumber != null) {
            colKey = columnInfo.carrierNumberColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$carrierNumber, false);
        }
        String realmGet$cabinClass = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$cabinClass();
        if (realmGet$cabinClass != null) {
            colKey = columnInfo.cabinClassColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$cabinClass, false);
        }
        String realmGet$bookingClass = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$bookingClass();
        if (realmGet$bookingClass != null) {
            colKey = columnInfo.bookingClassColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$bookingClass, false);
        }
        String realmGet$segmentStatus = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentStatus();
        if (realmGet$segmentStatus != null) {
            colKey = columnInfo.segmentStatusColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentStatus, false);
        }
        String realmGet$departureAirport = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureAirport();
        if (realmGet$departureAirport != null) {
            colKey = columnInfo.departureAirportColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureAirport, false);
        }
        String realmGet$arrivalAirport = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalAirport();
        if (realmGet$arrivalAirport != null) {
            colKey = columnInfo.arrivalAirportColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalAirport, false);
        }
        String realmGet$departureDate = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            colKey = columnInfo.departureDateColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureDate, false);
        }
        String realmGet$departureTime = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureTime();
        if (realmGet$departureTime != null) {
            colKey = columnInfo.departureTimeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureTime, false);
        }
        String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalDate();
        if (realmGet$arrivalDate != null) {
            colKey = columnInfo.arrivalDateColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalDate, false);
        }
        String realmGet$arrivalTime = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            colKey = columnInfo.arrivalTimeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalTime, false);
        }
        String realmGet$dayChangeIndicator = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$dayChangeIndicator();
        if (realmGet$dayChangeIndicator != null) {
            colKey = columnInfo.dayChangeIndicatorColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$dayChangeIndicator, false);
        }
        String realmGet$travellerCount = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$travellerCount();
        if (realmGet$travellerCount != null) {
            colKey = columnInfo.travellerCountColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$travellerCount, false);
        }
        String realmGet$operatingAirlineCode = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$operatingAirlineCode();
        if (realmGet$operatingAirlineCode != null) {
            colKey = columnInfo.operatingAirlineCodeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$operatingAirlineCode, false);
        }
        String realmGet$flownYn = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$flownYn();
        if (realmGet$flownYn != null) {
            colKey = columnInfo.flownYnColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$flownYn, false);
        }
        String realmGet$ackin = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$ackin();
        if (realmGet$ackin != null) {
            colKey = columnInfo.ackinColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$ackin, false);
        }
        String realmGet$domestic = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$domestic();
        if (realmGet$domestic != null) {
            colKey = columnInfo.domesticColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$domestic, false);
        }
        // Returns the key of the newly created child row.
        return objKey;
    }

    /**
     * Inserts many objects under one parent, reusing the table pointer, the column keys and the
     * local variables across iterations. Objects already in cache are skipped, so a duplicate in
     * objects produces one row. A live proxy from a realm at the same path is not inserted again:
     * its existing object key goes into cache instead. Every other object gets a new embedded row
     * in which only its non-null properties are written.
     */
    public static void insert(Realm realm, Table table, long rootParentObjectKey, long rootParentColKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table nativeTable = realm.getTable(ItineraryListModel.class);
        long tableNativePtr = nativeTable.getNativePtr();
        ItineraryListModelColumnInfo columnInfo = (ItineraryListModelColumnInfo) realm.getSchema().getColumnInfo(ItineraryListModel.class);
        long objKey;
        long colKey;
        // Declared once outside the loop. Each iteration assigns every one of them before use.
        String realmGet$segmentName;
        String realmGet$segmentType;
        String realmGet$carrierCode;
        String realmGet$carrierNumber;
        String realmGet$cabinClass;
        String realmGet$bookingClass;
        String realmGet$segmentStatus;
        String realmGet$departureAirport;
        String realmGet$arrivalAirport;
        String realmGet$departureDate;
        String realmGet$departureTime;
        String realmGet$arrivalDate;
        String realmGet$arrivalTime;
        String realmGet$dayChangeIndicator;
        String realmGet$travellerCount;
        String realmGet$operatingAirlineCode;
        String realmGet$flownYn;
        String realmGet$ackin;
        String realmGet$domestic;
        while (objects.hasNext()) {
            ItineraryListModel object = (ItineraryListModel) objects.next();
            // An object seen earlier in this call, or one the caller pre-seeded into cache,
            // produces no new row.
            if(!cache.containsKey(object)) {
                // Frozen proxies skip this shortcut and are written as new rows, just like
                // unmanaged objects.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Two distinct unmanaged objects give two child rows created under the same parent
                // object and column keys.
                objKey = OsObject.createEmbeddedObject(table, rootParentObjectKey, rootParentColKey);
                cache.put(object, objKey);
                realmGet$segmentName = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentName();
                if (realmGet$segmentName != null) {
                    colKey = columnInfo.segmentNameColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentName, false);
                }
                realmGet$segmentType = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentType();
                if (realmGet$segmentType != null) {
                    colKey = columnInfo.segmentTypeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentType, false);
                }
                realmGet$carrierCode = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$carrierCode();
                if (realmGet$carrierCode != null) {
                    colKey = columnInfo.carrierCodeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$carrierCode, false);
                }
                realmGet$carrierNumber = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$carrierNumber();
                if (realmGet$carrierNumber != null) {
                    colKey = columnInfo.carrierNumberColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$carrierNumber, false);
                }
                realmGet$cabinClass = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$cabinClass();
                if (realmGet$cabinClass != null) {
                    colKey = columnInfo.cabinClassColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$cabinClass, false);
                }
                realmGet$bookingClass = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$bookingClass();
                if (realmGet$bookingClass != null) {
                    colKey = columnInfo.bookingClassColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$bookingClass, false);
                }
                realmGet$segmentStatus = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentStatus();
                if (realmGet$segmentStatus != null) {
                    colKey = columnInfo.segmentStatusColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentStatus, false);
                }
                realmGet$departureAirport = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureAirport();
                if (realmGet$departureAirport != null) {
                    colKey = columnInfo.departureAirportColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureAirport, false);
                }
                realmGet$arrivalAirport = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalAirport();
                if (realmGet$arrivalAirport != null) {
                    colKey = columnInfo.arrivalAirportColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalAirport, false);
                }
                realmGet$departureDate = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureDate();
                if (realmGet$departureDate != null) {
                    colKey = columnInfo.departureDateColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureDate, false);
                }
                realmGet$departureTime = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureTime();
                if (realmGet$departureTime != null) {
                    colKey = columnInfo.departureTimeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureTime, false);
                }
                realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalDate();
                if (realmGet$arrivalDate != null) {
                    colKey = columnInfo.arrivalDateColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalDate, false);
                }
                realmGet$arrivalTime = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalTime();
                if (realmGet$arrivalTime != null) {
                    colKey = columnInfo.arrivalTimeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalTime, false);
                }
                realmGet$dayChangeIndicator = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$dayChangeIndicator();
                if (realmGet$dayChangeIndicator != null) {
                    colKey = columnInfo.dayChangeIndicatorColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$dayChangeIndicator, false);
                }
                realmGet$travellerCount = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$travellerCount();
                if (realmGet$travellerCount != null) {
                    colKey = columnInfo.travellerCountColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$travellerCount, false);
                }
                realmGet$operatingAirlineCode = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$operatingAirlineCode();
                if (realmGet$operatingAirlineCode != null) {
                    colKey = columnInfo.operatingAirlineCodeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$operatingAirlineCode, false);
                }
                realmGet$flownYn = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$flownYn();
                if (realmGet$flownYn != null) {
                    colKey = columnInfo.flownYnColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$flownYn, false);
                }
                realmGet$ackin = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$ackin();
                if (realmGet$ackin != null) {
                    colKey = columnInfo.ackinColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$ackin, false);
                }
                realmGet$domestic = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$domestic();
                if (realmGet$domestic != null) {
                    colKey = columnInfo.domesticColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$domestic, false);
                }
            }
        }
    }

    /**
     * Returns the existing key for a live proxy in a realm at the same path. Otherwise it creates
     * a new embedded row under the parent and writes all nineteen columns, storing null explicitly
     * where a property is null. Each call that gets past the first check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, Table table, long rootParentObjectKey, long rootParentColKey, ItineraryListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table nativeTable = realm.getTable(ItineraryListModel.class);
        long tableNativePtr = nativeTable.getNativePtr();
        ItineraryListModelColumnInfo columnInfo = (ItineraryListModelColumnInfo) realm.getSchema().getColumnInfo(ItineraryListModel.class);
        // The new child row is made before the column writes, and its key is the value returned at
        // the end.
        long objKey = OsObject.createEmbeddedObject(table, rootParentObjectKey, rootParentColKey);

        long colKey;
        cache.put(object, objKey);

        String realmGet$segmentName = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentName();
        if (realmGet$segmentName != null) {
            colKey = columnInfo.segmentNameColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentName, false);
        } else {
            colKey = columnInfo.segmentNameColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$segmentType = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentType();
        if (realmGet$segmentType != null) {
            colKey = columnInfo.segmentTypeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentType, false);
        } else {
            colKey = columnInfo.segmentTypeColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$carrierCode = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$carrierCode();
        if (realmGet$carrierCode != null) {
            colKey = columnInfo.carrierCodeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$carrierCode, false);
        } else {
            colKey = columnInfo.carrierCodeColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$carrierNumber = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$carrierNumber();
        if (realmGet$carrierNumber != null) {
            colKey = columnInfo.carrierNumberColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$carrierNumber, false);
        } else {
            colKey = columnInfo.carrierNumberColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$cabinClass = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$cabinClass();
        if (realmGet$cabinClass != null) {
            colKey = columnInfo.cabinClassColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$cabinClass, false);
        } else {
            colKey = columnInfo.cabinClassColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$bookingClass = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$bookingClass();
        if (realmGet$bookingClass != null) {
            colKey = columnInfo.bookingClassColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$bookingClass, false);
        } else {
            colKey = columnInfo.bookingClassColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$segmentStatus = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentStatus();
        if (realmGet$segmentStatus != null) {
            colKey = columnInfo.segmentStatusColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentStatus, false);
        } else {
            colKey = columnInfo.segmentStatusColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$departureAirport = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureAirport();
        if (realmGet$departureAirport != null) {
            colKey = columnInfo.departureAirportColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureAirport, false);
        } else {
            colKey = columnInfo.departureAirportColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$arrivalAirport = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalAirport();
        if (realmGet$arrivalAirport != null) {
            colKey = columnInfo.arrivalAirportColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalAirport, false);
        } else {
            colKey = columnInfo.arrivalAirportColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$departureDate = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            colKey = columnInfo.departureDateColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureDate, false);
        } else {
            colKey = columnInfo.departureDateColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$departureTime = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureTime();
        if (realmGet$departureTime != null) {
            colKey = columnInfo.departureTimeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureTime, false);
        } else {
            colKey = columnInfo.departureTimeColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalDate();
        if (realmGet$arrivalDate != null) {
            colKey = columnInfo.arrivalDateColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalDate, false);
        } else {
            colKey = columnInfo.arrivalDateColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$arrivalTime = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            colKey = columnInfo.arrivalTimeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalTime, false);
        } else {
            colKey = columnInfo.arrivalTimeColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$dayChangeIndicator = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$dayChangeIndicator();
        if (realmGet$dayChangeIndicator != null) {
            colKey = columnInfo.dayChangeIndicatorColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$dayChangeIndicator, false);
        } else {
            colKey = columnInfo.dayChangeIndicatorColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$travellerCount = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$travellerCount();
        if (realmGet$travellerCount != null) {
            colKey = columnInfo.travellerCountColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$travellerCount, false);
        } else {
            colKey = columnInfo.travellerCountColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$operatingAirlineCode = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$operatingAirlineCode();
        if (realmGet$operatingAirlineCode != null) {
            colKey = columnInfo.operatingAirlineCodeColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$operatingAirlineCode, false);
        } else {
            colKey = columnInfo.operatingAirlineCodeColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$flownYn = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$flownYn();
        if (realmGet$flownYn != null) {
            colKey = columnInfo.flownYnColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$flownYn, false);
        } else {
            colKey = columnInfo.flownYnColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$ackin = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$ackin();
        if (realmGet$ackin != null) {
            colKey = columnInfo.ackinColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$ackin, false);
        } else {
            colKey = columnInfo.ackinColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        String realmGet$domestic = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$domestic();
        if (realmGet$domestic != null) {
            colKey = columnInfo.domesticColKey;
            Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$domestic, false);
        } else {
            colKey = columnInfo.domesticColKey;
            Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate under one parent. Duplicates already in cache are skipped, and
     * live proxies in a realm at the same path contribute their existing key. Every other object
     * gets a new child row with all nineteen columns written, null values included.
     */
    public static void insertOrUpdate(Realm realm, Table table, long rootParentObjectKey, long rootParentColKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table nativeTable = realm.getTable(ItineraryListModel.class);
        long tableNativePtr = nativeTable.getNativePtr();
        ItineraryListModelColumnInfo columnInfo = (ItineraryListModelColumnInfo) realm.getSchema().getColumnInfo(ItineraryListModel.class);
        long objKey;
        long colKey;
        String realmGet$segmentName;
        String realmGet$segmentType;
        String realmGet$carrierCode;
        String realmGet$carrierNumber;
        String realmGet$cabinClass;
        String realmGet$bookingClass;
        String realmGet$segmentStatus;
        String realmGet$departureAirport;
        String realmGet$arrivalAirport;
        String realmGet$departureDate;
        String realmGet$departureTime;
        String realmGet$arrivalDate;
        String realmGet$arrivalTime;
        String realmGet$dayChangeIndicator;
        String realmGet$travellerCount;
        String realmGet$operatingAirlineCode;
        String realmGet$flownYn;
        String realmGet$ackin;
        String realmGet$domestic;
        while (objects.hasNext()) {
            ItineraryListModel object = (ItineraryListModel) objects.next();
            // A repeat of the same object in the iterator is caught here, so it maps to the key
            // from its first appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new child row is created for each object that passes the checks above, then
                // recorded in cache before its columns are set.
                objKey = OsObject.createEmbeddedObject(table, rootParentObjectKey, rootParentColKey);
                cache.put(object, objKey);
                realmGet$segmentName = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentName();
                if (realmGet$segmentName != null) {
                    colKey = columnInfo.segmentNameColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentName, false);
                } else {
                    colKey = columnInfo.segmentNameColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$segmentType = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentType();
                if (realmGet$segmentType != null) {
                    colKey = columnInfo.segmentTypeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentType, false);
                } else {
                    colKey = columnInfo.segmentTypeColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$carrierCode = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$carrierCode();
                if (realmGet$carrierCode != null) {
                    colKey = columnInfo.carrierCodeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$carrierCode, false);
                } else {
                    colKey = columnInfo.carrierCodeColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$carrierNumber = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$carrierNumber();
                if (realmGet$carrierNumber != null) {
                    colKey = columnInfo.carrierNumberColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$carrierNumber, false);
                } else {
                    colKey = columnInfo.carrierNumberColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$cabinClass = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$cabinClass();
                if (realmGet$cabinClass != null) {
                    colKey = columnInfo.cabinClassColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$cabinClass, false);
                } else {
                    colKey = columnInfo.cabinClassColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$bookingClass = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$bookingClass();
                if (realmGet$bookingClass != null) {
                    colKey = columnInfo.bookingClassColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$bookingClass, false);
                } else {
                    colKey = columnInfo.bookingClassColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$segmentStatus = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$segmentStatus();
                if (realmGet$segmentStatus != null) {
                    colKey = columnInfo.segmentStatusColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$segmentStatus, false);
                } else {
                    colKey = columnInfo.segmentStatusColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$departureAirport = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureAirport();
                if (realmGet$departureAirport != null) {
                    colKey = columnInfo.departureAirportColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureAirport, false);
                } else {
                    colKey = columnInfo.departureAirportColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$arrivalAirport = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalAirport();
                if (realmGet$arrivalAirport != null) {
                    colKey = columnInfo.arrivalAirportColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalAirport, false);
                } else {
                    colKey = columnInfo.arrivalAirportColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$departureDate = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureDate();
                if (realmGet$departureDate != null) {
                    colKey = columnInfo.departureDateColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureDate, false);
                } else {
                    colKey = columnInfo.departureDateColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$departureTime = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$departureTime();
                if (realmGet$departureTime != null) {
                    colKey = columnInfo.departureTimeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$departureTime, false);
                } else {
                    colKey = columnInfo.departureTimeColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalDate();
                if (realmGet$arrivalDate != null) {
                    colKey = columnInfo.arrivalDateColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalDate, false);
                } else {
                    colKey = columnInfo.arrivalDateColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$arrivalTime = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$arrivalTime();
                if (realmGet$arrivalTime != null) {
                    colKey = columnInfo.arrivalTimeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$arrivalTime, false);
                } else {
                    colKey = columnInfo.arrivalTimeColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$dayChangeIndicator = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$dayChangeIndicator();
                if (realmGet$dayChangeIndicator != null) {
                    colKey = columnInfo.dayChangeIndicatorColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$dayChangeIndicator, false);
                } else {
                    colKey = columnInfo.dayChangeIndicatorColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$travellerCount = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$travellerCount();
                if (realmGet$travellerCount != null) {
                    colKey = columnInfo.travellerCountColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$travellerCount, false);
                } else {
                    colKey = columnInfo.travellerCountColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$operatingAirlineCode = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$operatingAirlineCode();
                if (realmGet$operatingAirlineCode != null) {
                    colKey = columnInfo.operatingAirlineCodeColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$operatingAirlineCode, false);
                } else {
                    colKey = columnInfo.operatingAirlineCodeColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$flownYn = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$flownYn();
                if (realmGet$flownYn != null) {
                    colKey = columnInfo.flownYnColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$flownYn, false);
                } else {
                    colKey = columnInfo.flownYnColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$ackin = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$ackin();
                if (realmGet$ackin != null) {
                    colKey = columnInfo.ackinColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$ackin, false);
                } else {
                    colKey = columnInfo.ackinColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
                realmGet$domestic = ((com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) object).realmGet$domestic();
                if (realmGet$domestic != null) {
                    colKey = columnInfo.domesticColKey;
                    Table.nativeSetString(tableNativePtr, colKey, objKey, realmGet$domestic, false);
                } else {
                    colKey = columnInfo.domesticColKey;
                    Table.nativeSetNull(tableNativePtr, colKey, objKey, false);
                }
            }
        }
    }

    /**
     * Turns a managed object into a plain ItineraryListModel carrying the same nineteen values. It
     * returns null for a null input or when currentDepth is past maxDepth. The cache maps each
     * source to its copy and the shallowest depth seen. An object met again at the same or a
     * deeper level returns the earlier copy. One met at a shallower level has its fields copied
     * again into that same instance.
     */
    public static ItineraryListModel createDetachedCopy(ItineraryListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 makes the copy, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItineraryListModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItineraryListModel();
            // The new copy is cached before its fields are filled, so a cycle back to this source
            // finds the entry instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItineraryListModel)cachedObject.object;
            }
            unmanagedObject = (ItineraryListModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) unmanagedObject;
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Values are read through the managed getters and handed to the plain copy's setters, one
        // property at a time.
        unmanagedCopy.realmSet$segmentName(realmSource.realmGet$segmentName());
        unmanagedCopy.realmSet$segmentType(realmSource.realmGet$segmentType());
        unmanagedCopy.realmSet$carrierCode(realmSource.realmGet$carrierCode());
        unmanagedCopy.realmSet$carrierNumber(realmSource.realmGet$carrierNumber());
        unmanagedCopy.realmSet$cabinClass(realmSource.realmGet$cabinClass());
        unmanagedCopy.realmSet$bookingClass(realmSource.realmGet$bookingClass());
        unmanagedCopy.realmSet$segmentStatus(realmSource.realmGet$segmentStatus());
        unmanagedCopy.realmSet$departureAirport(realmSource.realmGet$departureAirport());
        unmanagedCopy.realmSet$arrivalAirport(realmSource.realmGet$arrivalAirport());
        unmanagedCopy.realmSet$departureDate(realmSource.realmGet$departureDate());
        unmanagedCopy.realmSet$departureTime(realmSource.realmGet$departureTime());
        unmanagedCopy.realmSet$arrivalDate(realmSource.realmGet$arrivalDate());
        unmanagedCopy.realmSet$arrivalTime(realmSource.realmGet$arrivalTime());
        unmanagedCopy.realmSet$dayChangeIndicator(realmSource.realmGet$dayChangeIndicator());
        unmanagedCopy.realmSet$travellerCount(realmSource.realmGet$travellerCount());
        unmanagedCopy.realmSet$operatingAirlineCode(realmSource.realmGet$operatingAirlineCode());
        unmanagedCopy.realmSet$flownYn(realmSource.realmGet$flownYn());
        unmanagedCopy.realmSet$ackin(realmSource.realmGet$ackin());
        unmanagedCopy.realmSet$domestic(realmSource.realmGet$domestic());

        return unmanagedObject;
    }

    /**
     * Overwrites realmObject's stored values with newObject's nineteen values through a builder,
     * and returns realmObject itself, not a new proxy. All values are taken from newObject, null
     * included, so a null there clears the matching column.
     */
    static ItineraryListModel update(Realm realm, ItineraryListModelColumnInfo columnInfo, ItineraryListModel realmObject, ItineraryListModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface realmObjectTarget = (com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) realmObject;
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_ItineraryListModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ItineraryListModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.segmentNameColKey, realmObjectSource.realmGet$segmentName());
        builder.addString(columnInfo.segmentTypeColKey, realmObjectSource.realmGet$segmentType());
        builder.addString(columnInfo.carrierCodeColKey, realmObjectSource.realmGet$carrierCode());
        builder.addString(columnInfo.carrierNumberColKey, realmObjectSource.realmGet$carrierNumber());
        builder.addString(columnInfo.cabinClassColKey, realmObjectSource.realmGet$cabinClass());
        builder.addString(columnInfo.bookingClassColKey, realmObjectSource.realmGet$bookingClass());
        builder.addString(columnInfo.segmentStatusColKey, realmObjectSource.realmGet$segmentStatus());
        builder.addString(columnInfo.departureAirportColKey, realmObjectSource.realmGet$departureAirport());
        builder.addString(columnInfo.arrivalAirportColKey, realmObjectSource.realmGet$arrivalAirport());
        builder.addString(columnInfo.departureDateColKey, realmObjectSource.realmGet$departureDate());
        builder.addString(columnInfo.departureTimeColKey, realmObjectSource.realmGet$departureTime());
        builder.addString(columnInfo.arrivalDateColKey, realmObjectSource.realmGet$arrivalDate());
        builder.addString(columnInfo.arrivalTimeColKey, realmObjectSource.realmGet$arrivalTime());
        builder.addString(columnInfo.dayChangeIndicatorColKey, realmObjectSource.realmGet$dayChangeIndicator());
        builder.addString(columnInfo.travellerCountColKey, realmObjectSource.realmGet$travellerCount());
        builder.addString(columnInfo.operatingAirlineCodeColKey, realmObjectSource.realmGet$operatingAirlineCode());
        builder.addString(columnInfo.flownYnColKey, realmObjectSource.realmGet$flownYn());
        builder.addString(columnInfo.ackinColKey, realmObjectSource.realmGet$ackin());
        builder.addString(columnInfo.domesticColKey, realmObjectSource.realmGet$domestic());
        // realmObject must be a proxy. The cast throws ClassCastException for a plain object
        // before anything is written.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Fetches this class's key set from the realm's schema and delegates to update. Note the
     * argument order: originalRealmCopy is the managed target and unmanagedCopy is the source of
     * the values.
     */
    public static void updateEmbeddedObject(Realm realm, ItineraryListModel unmanagedCopy, ItineraryListModel originalRealmCopy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(ItineraryListModel.class);
        ItineraryListModelColumnInfo targetColumnInfo = (ItineraryListModelColumnInfo) columnInfo;
        update(realm, targetColumnInfo, originalRealmCopy, unmanagedCopy, cache, flags);
    }

    /**
     * Returns "Invalid object" for a proxy whose row can no longer be read. Otherwise it lists
     * every property as a {name:value} pair, separated by commas inside "ItineraryListModel =
     * proxy[...]", and prints the text null for null values. A row with only segmentName "X" set
     * starts "ItineraryListModel = proxy[{segmentName:X},{segmentType:null},". Each non-null value
     * is read twice.
     */
    @Override
    public String toString() {
        // Validity is tested first, so the getters below, which throw on an unusable realm, are
        // not reached for an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItineraryListModel = proxy[");
        stringBuilder.append("{segmentName:");
        stringBuilder.append(realmGet$segmentName() != null ? realmGet$segmentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{segmentType:");
        stringBuilder.append(realmGet$segmentType() != null ? realmGet$segmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrierCode:");
        stringBuilder.append(realmGet$carrierCode() != null ? realmGet$carrierCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrierNumber:");
        stringBuilder.append(realmGet$carrierNumber() != null ? realmGet$carrierNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinClass:");
        stringBuilder.append(realmGet$cabinClass() != null ? realmGet$cabinClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingClass:");
        stringBuilder.append(realmGet$bookingClass() != null ? realmGet$bookingClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{segmentStatus:");
        stringBuilder.append(realmGet$segmentStatus() != null ? realmGet$segmentStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureAirport:");
        stringBuilder.append(realmGet$departureAirport() != null ? realmGet$departureAirport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalAirport:");
        stringBuilder.append(realmGet$arrivalAirport() != null ? realmGet$arrivalAirport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDate:");
        stringBuilder.append(realmGet$departureDate() != null ? realmGet$departureDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureTime:");
        stringBuilder.append(realmGet$departureTime() != null ? realmGet$departureTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalDate:");
        stringBuilder.append(realmGet$arrivalDate() != null ? realmGet$arrivalDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalTime:");
        stringBuilder.append(realmGet$arrivalTime() != null ? realmGet$arrivalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayChangeIndicator:");
        stringBuilder.append(realmGet$dayChangeIndicator() != null ? realmGet$dayChangeIndicator() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travellerCount:");
        stringBuilder.append(realmGet$travellerCount() != null ? realmGet$travellerCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatingAirlineCode:");
        stringBuilder.append(realmGet$operatingAirlineCode() != null ? realmGet$operatingAirlineCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flownYn:");
        stringBuilder.append(realmGet$flownYn() != null ? realmGet$flownYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ackin:");
        stringBuilder.append(realmGet$ackin() != null ? realmGet$ackin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domestic:");
        stringBuilder.append(realmGet$domestic() != null ? realmGet$domestic() : "null");
        stringBuilder.append("}");
        // The list ends with "]" and no trailing comma, because a comma is appended only between
        // entries.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this instance's ProxyState to the static helpers. They read its realm and row to
     * decide whether an object is already stored.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key using 17 and 31, so no property value is read
     * and the hash stays the same while values change. The 64-bit key is folded to 32 bits: key 5
     * gives 5 ^ 0 = 5, and key 4294967299 (2^32 + 3) XORed with 1 is 4294967298, whose low 32 bits
     * are 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table, in realms
     * with the same path, the same frozen state and the same version. Property values are never
     * compared. The getClass test means a proxy never equals a plain ItineraryListModel, even one
     * with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy aItineraryListModel = (com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy)o;

        BaseRealm otherRealm = aItineraryListModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen and a live view of the same row are unequal, and so are two views at different
        // versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aItineraryListModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;
        // With path, frozen state, version and table matched, the object key alone decides.
        // hashCode uses a subset of these inputs, so equal proxies share a hash code.
        return proxyState.getRow$realm().getObjectKey() == aItineraryListModel.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * The model's name as a plain string. It is the same text used for the schema lookup in the
     * column-info constructor and in the expected schema.
     */
    public static String getSimpleClassName() {
        return "ItineraryListModel";
    }

    /**
     * Holds the same name as a compile-time constant for code that needs it in a constant
     * expression.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ItineraryListModel";
    }

}
