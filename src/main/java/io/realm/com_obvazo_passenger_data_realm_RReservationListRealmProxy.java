/*
 * Binds the RReservationList model to a Realm table. Each proxy instance wraps one row, and its
 * realmGet$/realmSet$ accessors read and write columns through the shared ProxyState and the
 * column keys held in RReservationListColumnInfo. A proxy only works after
 * realm$injectObjectContext has copied the Realm, row and default-value flag from
 * BaseRealm.objectContext, which callers fill just before constructing it and clear right after.
 * Static helpers bring data in: two JSON readers, copyOrUpdate (which routes to copy or update
 * through OsObjectBuilder), and insert/insertOrUpdate, which write straight into the native table.
 * createDetachedCopy moves data back out into a plain object, and the schema description built at
 * class load declares 33 columns with id as the string primary key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvazo.passenger.data.realm.RReservationList;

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
 * Apart from columnInfo and proxyState the proxy keeps no state of its own: every getter reads the
 * row and every setter writes it, so two proxies on the same row always see the same values.
 * equals and hashCode compare row identity (Realm path, table name, object key), not field values.
 */
public class com_obvazo_passenger_data_realm_RReservationListRealmProxy extends com.obvazo.passenger.data.realm.RReservationList
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface {

    /**
     * Caches one native column key per persisted property so accessors address columns by key
     * instead of by name on every call. Proxies get an instance from the object context and the
     * static helpers from realm.getSchema().getColumnInfo(...), so none of them builds its own.
     */
    static final class RReservationListColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the key addColumnDetails returned for the property of the
         * same name. It stays at the Java default of 0 until a constructor fills it, and is only
         * meaningful for the schema it was read from.
         */
        long debugColKey;
        /**
         * Key of the primary-key column. The JSON update path, copyOrUpdate, insert and
         * insertOrUpdate all search this column to decide whether a row already exists.
         */
        long idColKey;
        long userIdColKey;
        long ackinColKey;
        long adultCountColKey;
        long aliasNameColKey;
        long arrivalAirportColKey;
        long arrivalDateColKey;
        long arrivalTimeColKey;
        long awardColKey;
        long bookingClassColKey;
        long carrierCodeColKey;
        long carrierNumberColKey;
        long childCountColKey;
        long chkinSttsColKey;
        long departureAirportColKey;
        long departureDateColKey;
        long departureTimeColKey;
        long domesticColKey;
        long grpPnrColKey;
        long infantCountColKey;
        long isHLColKey;
        long officeIdColKey;
        long operatingAirlineCodeColKey;
        long operatingAirlineFlightNumberColKey;
        long reservationListStatusColKey;
        long reservationNumberColKey;
        long reservationRecLocColKey;
        long ticketTimeLimitColKey;
        long enKeyColKey;
        long firstNameColKey;
        long lastNameColKey;
        long isAppColKey;

        /**
         * Resolves all 33 columns by name from the object schema stored under "RReservationList".
         * Adding a property means adding a field here, an addColumnDetails call, a line in
         * copy(ColumnInfo, ColumnInfo), and raising the count in both this constructor and
         * createExpectedObjectSchemaInfo.
         */
        RReservationListColumnInfo(OsSchemaInfo schemaInfo) {
            // 33 is the number of addColumnDetails calls below, and the same count is passed to
            // the schema builder; the two must stay in step with the field list.
            super(33);
            // Looks the class up by the same name that getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME return; a mismatch would fetch another class's
            // schema or none at all.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RReservationList");
            // Every property uses the same Java name and column name, so both arguments repeat the
            // name; the returned key goes into the matching field.
            this.debugColKey = addColumnDetails("debug", "debug", objectSchemaInfo);
            // The key looked up here is the one every primary-key search in this class uses.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.ackinColKey = addColumnDetails("ackin", "ackin", objectSchemaInfo);
            this.adultCountColKey = addColumnDetails("adultCount", "adultCount", objectSchemaInfo);
            this.aliasNameColKey = addColumnDetails("aliasName", "aliasName", objectSchemaInfo);
            this.arrivalAirportColKey = addColumnDetails("arrivalAirport", "arrivalAirport", objectSchemaInfo);
            this.arrivalDateColKey = addColumnDetails("arrivalDate", "arrivalDate", objectSchemaInfo);
            this.arrivalTimeColKey = addColumnDetails("arrivalTime", "arrivalTime", objectSchemaInfo);
            this.awardColKey = addColumnDetails("award", "award", objectSchemaInfo);
            this.bookingClassColKey = addColumnDetails("bookingClass", "bookingClass", objectSchemaInfo);
            this.carrierCodeColKey = addColumnDetails("carrierCode", "carrierCode", objectSchemaInfo);
            this.carrierNumberColKey = addColumnDetails("carrierNumber", "carrierNumber", objectSchemaInfo);
            this.childCountColKey = addColumnDetails("childCount", "childCount", objectSchemaInfo);
            this.chkinSttsColKey = addColumnDetails("chkinStts", "chkinStts", objectSchemaInfo);
            this.departureAirportColKey = addColumnDetails("departureAirport", "departureAirport", objectSchemaInfo);
            this.departureDateColKey = addColumnDetails("departureDate", "departureDate", objectSchemaInfo);
            this.departureTimeColKey = addColumnDetails("departureTime", "departureTime", objectSchemaInfo);
            this.domesticColKey = addColumnDetails("domestic", "domestic", objectSchemaInfo);
            this.grpPnrColKey = addColumnDetails("grpPnr", "grpPnr", objectSchemaInfo);
            this.infantCountColKey = addColumnDetails("infantCount", "infantCount", objectSchemaInfo);
            this.isHLColKey = addColumnDetails("isHL", "isHL", objectSchemaInfo);
            this.officeIdColKey = addColumnDetails("officeId", "officeId", objectSchemaInfo);
            this.operatingAirlineCodeColKey = addColumnDetails("operatingAirlineCode", "operatingAirlineCode", objectSchemaInfo);
            this.operatingAirlineFlightNumberColKey = addColumnDetails("operatingAirlineFlightNumber", "operatingAirlineFlightNumber", objectSchemaInfo);
            this.reservationListStatusColKey = addColumnDetails("reservationListStatus", "reservationListStatus", objectSchemaInfo);
            this.reservationNumberColKey = addColumnDetails("reservationNumber", "reservationNumber", objectSchemaInfo);
            this.reservationRecLocColKey = addColumnDetails("reservationRecLoc", "reservationRecLoc", objectSchemaInfo);
            this.ticketTimeLimitColKey = addColumnDetails("ticketTimeLimit", "ticketTimeLimit", objectSchemaInfo);
            this.enKeyColKey = addColumnDetails("enKey", "enKey", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.isAppColKey = addColumnDetails("isApp", "isApp", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives only the
         * mutability flag, so copy(src, this) must then move the 33 keys, because only this
         * subclass declares them.
         */
        RReservationListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every key at 0, and the accessors
            // would address the wrong column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RReservationListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RReservationListColumnInfo src = (RReservationListColumnInfo) rawSrc;
            final RReservationListColumnInfo dst = (RReservationListColumnInfo) rawDst;
            dst.debugColKey = src.debugColKey;
            dst.idColKey = src.idColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.ackinColKey = src.ackinColKey;
            dst.adultCountColKey = src.adultCountColKey;
            dst.aliasNameColKey = src.aliasNameColKey;
            dst.arrivalAirportColKey = src.arrivalAirportColKey;
            dst.arrivalDateColKey = src.arrivalDateColKey;
            dst.arrivalTimeColKey = src.arrivalTimeColKey;
            dst.awardColKey = src.awardColKey;
            dst.bookingClassColKey = src.bookingClassColKey;
            dst.carrierCodeColKey = src.carrierCodeColKey;
            dst.carrierNumberColKey = src.carrierNumberColKey;
            dst.childCountColKey = src.childCountColKey;
            dst.chkinSttsColKey = src.chkinSttsColKey;
            dst.departureAirportColKey = src.departureAirportColKey;
            dst.departureDateColKey = src.departureDateColKey;
            dst.departureTimeColKey = src.departureTimeColKey;
            dst.domesticColKey = src.domesticColKey;
            dst.grpPnrColKey = src.grpPnrColKey;
            dst.infantCountColKey = src.infantCountColKey;
            dst.isHLColKey = src.isHLColKey;
            dst.officeIdColKey = src.officeIdColKey;
            dst.operatingAirlineCodeColKey = src.operatingAirlineCodeColKey;
            dst.operatingAirlineFlightNumberColKey = src.operatingAirlineFlightNumberColKey;
            dst.reservationListStatusColKey = src.reservationListStatusColKey;
            dst.reservationNumberColKey = src.reservationNumberColKey;
            dst.reservationRecLocColKey = src.reservationRecLocColKey;
            dst.ticketTimeLimitColKey = src.ticketTimeLimitColKey;
            dst.enKeyColKey = src.enKeyColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.isAppColKey = src.isAppColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call instead of rebuilding the description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences it, so using a proxy
     * before injection throws NullPointerException.
     */
    private RReservationListColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. It is null until
     * realm$injectObjectContext runs, which is why that method treats a non-null value as already
     * injected.
     */
    private ProxyState<com.obvazo.passenger.data.realm.RReservationList> proxyState;

    /**
     * Package-private; callers fill the object context before new and clear it after. proxyState
     * must already be set when this body runs, since only realm$injectObjectContext assigns it;
     * neither field has an initializer, so values assigned during superclass construction survive
     * super() returning. Until setConstructionFinished runs, setter calls count as default values.
     */
    com_obvazo_passenger_data_realm_RReservationListRealmProxy() {
        // From here on, setters write normally instead of treating their values as defaults.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The no-argument constructor cannot receive the Realm or row, so they travel through this
        // context, filled by newProxyInstance, copyOrUpdate or the JSON update lookup just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info; every caller in
        // this class passes the RReservationList column info.
        this.columnInfo = (RReservationListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.obvazo.passenger.data.realm.RReservationList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction reach the row. Every context filled
        // in this class passes false, so values the model assigns while being constructed do not
        // overwrite an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stores the excluded field names from the context; every context set in this class passes
        // an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$debug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.debugColKey);
    }

    /**
     * Works in two modes. While the object is still under construction the value counts as a
     * default: it is dropped unless the context allowed defaults, and otherwise written through
     * the table with the trailing true flag. After construction it is an ordinary write, which
     * needs a valid Realm and, by Realm's rules, an open write transaction. A null clears the
     * column instead of storing a string.
     */
    public void realmSet$debug(String value) {
        if (proxyState.isUnderConstruction()) {
            // When wrapping an existing row, acceptDefaultValue is false, so a value the model
            // assigns during construction is discarded here and the stored data stays intact.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row setters used further down take no default flag, so the default write goes
            // through the table, addressed by column key and object key.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is optional in the schema, so a null default becomes an empty cell
                // rather than an error.
                row.getTable().setNull(columnInfo.debugColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.debugColKey, row.getObjectKey(), value, true);
            return;
        }

        // Ordinary path: checkIfValid fails first on a closed Realm or the wrong thread, before
        // any write is tried.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is written as a real empty cell, which getString later returns as null.
            proxyState.getRow$realm().setNull(columnInfo.debugColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.debugColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The key is supplied when the row is created, through createObjectInternal or the builder in
     * copy, so during construction this call is ignored whatever acceptDefaultValue says. After
     * construction any call throws, even one passing the current value.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of this object which is not allowed to update.
        proxyState.getRealm$realm().checkIfValid();
        // Raised only after checkIfValid, so on a closed Realm the caller sees the validity
        // failure instead of this message.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the optional userId column; an empty cell comes back as null, and toString prints it
     * as the text null.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Same two-mode write as realmSet$debug. userId is optional, so null is accepted in both
     * modes: during construction it is stored as a default null, afterwards it clears the cell. A
     * JSON null for "userId" reaches this method as null from both JSON readers.
     */
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * Reads the ackin column as stored text; no parsing or trimming happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$ackin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ackinColKey);
    }

    /**
     * Two-mode write for the ackin column. During construction the value is kept only when the
     * context allows defaults; afterwards it needs a valid Realm, and null clears the cell. The
     * JSON readers call this both for a string and for an explicit null.
     */
    public void realmSet$ackin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * The count is kept as a string column, so callers must parse it themselves; a JSON number
     * such as 2 arrives here as the text "2".
     */
    @SuppressWarnings("cast")
    public String realmGet$adultCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adultCountColKey);
    }

    /**
     * Two-mode write for adultCount. Since the column holds text, any string is accepted,
     * including one that is not a number. null is allowed in both modes because the schema marks
     * the column optional.
     */
    public void realmSet$adultCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adultCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.adultCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adultCountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adultCountColKey, value);
    }

    /**
     * Reads aliasName directly from the row; the result can be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$aliasName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasNameColKey);
    }

    /**
     * Two-mode write for aliasName. Defaults are dropped while wrapping an existing row; after
     * construction the Realm is checked first and null becomes an empty cell.
     */
    public void realmSet$aliasName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.aliasNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aliasNameColKey, value);
    }

    /**
     * Reads arrivalAirport as free text from its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$arrivalAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalAirportColKey);
    }

    /**
     * Two-mode write for arrivalAirport, following the same pattern as realmSet$debug. A value
     * given during construction reaches the row only when acceptDefaultValue is true.
     */
    public void realmSet$arrivalAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * The arrival date is stored as text, not as a date type, so no conversion or validation takes
     * place on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$arrivalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalDateColKey);
    }

    /**
     * Two-mode write for arrivalDate. The string is stored as given, so its format is whatever the
     * caller or the JSON source supplied.
     */
    public void realmSet$arrivalDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * The arrival time is held as plain text, read straight from its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$arrivalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalTimeColKey);
    }

    /**
     * Two-mode write for arrivalTime; null clears the column in both the default and the ordinary
     * path.
     */
    public void realmSet$arrivalTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * award is a required boolean column, so there is no null check: the cell always holds true or
     * false.
     */
    public boolean realmGet$award() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.awardColKey);
    }

    /**
     * Primitive boolean, so there is no null branch. A null for award is stopped earlier, in the
     * JSON readers, which throw IllegalArgumentException instead of calling this. During
     * construction the value is a default and is written only when acceptDefaultValue is true.
     */
    public void realmSet$award(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.awardColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.awardColKey, value);
    }

    /**
     * Reads bookingClass as text; null when the cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$bookingClass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingClassColKey);
    }

    /**
     * Two-mode write for bookingClass, following the same pattern as realmSet$debug, including
     * null clearing the cell.
     */
    public void realmSet$bookingClass(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads carrierCode from its column with no normalisation.
     */
    @SuppressWarnings("cast")
    public String realmGet$carrierCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierCodeColKey);
    }

    /**
     * Two-mode write for carrierCode. Outside construction it requires a valid Realm, and the
     * write lands in the row at once rather than being buffered in this object.
     */
    public void realmSet$carrierCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * carrierNumber is a string column, so a numeric JSON value arrives as its text form.
     */
    @SuppressWarnings("cast")
    public String realmGet$carrierNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierNumberColKey);
    }

    /**
     * Two-mode write for carrierNumber; defaults are ignored when acceptDefaultValue is false, and
     * null clears the cell.
     */
    public void realmSet$carrierNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Text column; a JSON number such as 1 is stored as the string "1" by both JSON readers.
     */
    @SuppressWarnings("cast")
    public String realmGet$childCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.childCountColKey);
    }

    /**
     * Two-mode write for childCount. The value is not checked as numeric; any string, or null, is
     * accepted.
     */
    public void realmSet$childCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.childCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.childCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.childCountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.childCountColKey, value);
    }

    /**
     * Reads chkinStts as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$chkinStts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chkinSttsColKey);
    }

    /**
     * Two-mode write for chkinStts, following the same pattern as realmSet$debug, with null
     * allowed because the column is optional.
     */
    public void realmSet$chkinStts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chkinSttsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.chkinSttsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chkinSttsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chkinSttsColKey, value);
    }

    /**
     * Reads departureAirport from the row on every call; nothing is cached in the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$departureAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureAirportColKey);
    }

    /**
     * Two-mode write for departureAirport. During construction it goes through the table with the
     * default flag; afterwards it goes through the row.
     */
    public void realmSet$departureAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Departure date kept as text, read without conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$departureDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureDateColKey);
    }

    /**
     * Two-mode write for departureDate; the string is stored unchanged, so callers own its format.
     */
    public void realmSet$departureDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Departure time kept as text in its own column.
     */
    @SuppressWarnings("cast")
    public String realmGet$departureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureTimeColKey);
    }

    /**
     * Two-mode write for departureTime; null clears the cell both as a default and as an ordinary
     * write.
     */
    public void realmSet$departureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Required boolean: the cell always holds a value, so no null test is needed before
     * getBoolean.
     */
    public boolean realmGet$domestic() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.domesticColKey);
    }

    /**
     * Same rules as realmSet$award: no null branch, because null for domestic is rejected earlier
     * by the JSON readers, and a construction-time value is kept only when defaults are accepted.
     */
    public void realmSet$domestic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.domesticColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.domesticColKey, value);
    }

    /**
     * Reads grpPnr as text; may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$grpPnr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grpPnrColKey);
    }

    /**
     * Two-mode write for grpPnr, following the same pattern as realmSet$debug.
     */
    public void realmSet$grpPnr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.grpPnrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.grpPnrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grpPnrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.grpPnrColKey, value);
    }

    /**
     * Text column for infantCount; a JSON number comes through as its string form.
     */
    @SuppressWarnings("cast")
    public String realmGet$infantCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infantCountColKey);
    }

    /**
     * Two-mode write for infantCount; the value is not parsed or range-checked.
     */
    public void realmSet$infantCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infantCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.infantCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infantCountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infantCountColKey, value);
    }

    /**
     * isHL is an optional boolean, so the null check must come first: getBoolean returns a
     * primitive and cannot show an empty cell. An empty cell gives null, otherwise the value is
     * boxed.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isHL() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isHLColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHLColKey);
    }

    /**
     * Boxed Boolean setter with the same two modes. Unlike award and domestic, null is legal and
     * clears the cell, so a JSON null for "isHL" does not throw.
     */
    public void realmSet$isHL(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isHLColKey, row.getObjectKey(), true);
                return;
            }
            // Unboxes the value for the table write; it cannot be null here because of the check
            // just above.
            row.getTable().setBoolean(columnInfo.isHLColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isHLColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isHLColKey, value);
    }

    /**
     * Reads officeId as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$officeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.officeIdColKey);
    }

    /**
     * Two-mode write for officeId, following the same pattern as realmSet$debug.
     */
    public void realmSet$officeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.officeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.officeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.officeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.officeIdColKey, value);
    }

    /**
     * Reads operatingAirlineCode as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$operatingAirlineCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatingAirlineCodeColKey);
    }

    /**
     * Two-mode write for operatingAirlineCode; null is accepted because the column is optional.
     */
    public void realmSet$operatingAirlineCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads operatingAirlineFlightNumber, which is kept as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$operatingAirlineFlightNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatingAirlineFlightNumberColKey);
    }

    /**
     * Two-mode write for operatingAirlineFlightNumber; a numeric JSON value arrives here already
     * turned into text.
     */
    public void realmSet$operatingAirlineFlightNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatingAirlineFlightNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatingAirlineFlightNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatingAirlineFlightNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operatingAirlineFlightNumberColKey, value);
    }

    /**
     * Reads reservationListStatus as free text; no set of allowed values is enforced here.
     */
    @SuppressWarnings("cast")
    public String realmGet$reservationListStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationListStatusColKey);
    }

    /**
     * Two-mode write for reservationListStatus; any string or null is accepted.
     */
    public void realmSet$reservationListStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservationListStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservationListStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reservationListStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reservationListStatusColKey, value);
    }

    /**
     * Reads reservationNumber; this is a plain optional column, separate from the id primary key,
     * so it can repeat across rows.
     */
    @SuppressWarnings("cast")
    public String realmGet$reservationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationNumberColKey);
    }

    /**
     * Two-mode write for reservationNumber. Unlike realmSet$id it can be changed after creation,
     * because it is not the primary key.
     */
    public void realmSet$reservationNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservationNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservationNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reservationNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reservationNumberColKey, value);
    }

    /**
     * Reads reservationRecLoc as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$reservationRecLoc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationRecLocColKey);
    }

    /**
     * Two-mode write for reservationRecLoc, following the same pattern as realmSet$debug.
     */
    public void realmSet$reservationRecLoc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservationRecLocColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservationRecLocColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reservationRecLocColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reservationRecLocColKey, value);
    }

    /**
     * Reads ticketTimeLimit as stored text, with no time parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$ticketTimeLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketTimeLimitColKey);
    }

    /**
     * Two-mode write for ticketTimeLimit; the value is stored exactly as passed.
     */
    public void realmSet$ticketTimeLimit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketTimeLimitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ticketTimeLimitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticketTimeLimitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ticketTimeLimitColKey, value);
    }

    /**
     * Reads enKey as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$enKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enKeyColKey);
    }

    /**
     * Two-mode write for enKey, following the same pattern as realmSet$debug; null clears the
     * column.
     */
    public void realmSet$enKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.enKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enKeyColKey, value);
    }

    /**
     * Reads firstName from its optional column.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Two-mode write for firstName; during construction it is skipped when defaults are not
     * accepted.
     */
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }

    /**
     * Reads lastName from its optional column.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Two-mode write for lastName, following the same pattern as realmSet$debug.
     */
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    /**
     * Optional boolean: as with isHL, the null test comes before getBoolean so an empty cell is
     * returned as null and not as false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isApp() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check an empty cell would be read as a primitive and the null state would
        // be lost.
        if (proxyState.getRow$realm().isNull(columnInfo.isAppColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAppColKey);
    }

    /**
     * Boxed setter for isApp. null clears the cell in both modes, and a non-null value is unboxed
     * for the boolean write.
     */
    public void realmSet$isApp(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAppColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isAppColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAppColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isAppColKey, value);
    }

    /**
     * Declares the expected table layout, one persisted property per column, in the same order as
     * the ColumnInfo fields. Only id is a primary key and nothing is indexed. Only id, award and
     * domestic are required; every other string and the two boxed booleans are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments per property: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RReservationList", false, 33, 0);
        // Optional string column: the three flags say not primary key, not indexed, not required.
        builder.addPersistedProperty("", "debug", RealmFieldType.STRING, false, false, false);
        // The only property with the primary-key flag set; it is also marked required.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ackin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "adultCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "aliasName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalAirport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalTime", RealmFieldType.STRING, false, false, false);
        // Required boolean, matching the primitive accessor; the JSON readers reject null for it.
        builder.addPersistedProperty("", "award", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bookingClass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carrierCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carrierNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "childCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "chkinStts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureAirport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureTime", RealmFieldType.STRING, false, false, false);
        // Required boolean like award.
        builder.addPersistedProperty("", "domestic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "grpPnr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "infantCount", RealmFieldType.STRING, false, false, false);
        // Optional boolean, matching the boxed Boolean accessor and its null handling.
        builder.addPersistedProperty("", "isHL", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "officeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "operatingAirlineCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "operatingAirlineFlightNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationListStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationRecLoc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ticketTimeLimit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        // Last property; the total of 33 must match the count given to the builder above.
        builder.addPersistedProperty("", "isApp", RealmFieldType.BOOLEAN, false, false, false);
        // Returns the finished description stored in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the cached schema description built at class load; it never builds a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema; the keys are read from that schema at this
     * moment.
     */
    public static RReservationListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RReservationListColumnInfo(schemaInfo);
    }

    /**
     * The plain class name used for schema lookups; it must equal the name passed to
     * getObjectSchemaInfo and the builder.
     */
    public static String getSimpleClassName() {
        return "RReservationList";
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RReservationList";
    }

    /**
     * Creates or updates a managed row from a JSONObject. With update true and a non-null "id", an
     * existing row with that key is wrapped and only the keys present in the JSON overwrite it.
     * Otherwise a new row is created with the JSON id, and a missing "id" key throws. It needs an
     * open write transaction, and the returned object is managed.
     */
    @SuppressWarnings("cast")
    public static com.obvazo.passenger.data.realm.RReservationList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no column is held back from being set.
        final List<String> excludeFields = Collections.emptyList();
        com.obvazo.passenger.data.realm.RReservationList obj = null;
        // The update branch only finds and wraps a row; the field values are applied below, shared
        // with the create branch.
        if (update) {
            Table table = realm.getTable(com.obvazo.passenger.data.realm.RReservationList.class);
            // Reads the primary-key column from the Realm's column info, because this static
            // method has no proxy of its own.
            long pkColumnKey = ((RReservationListColumnInfo) realm.getSchema().getColumnInfo(com.obvazo.passenger.data.realm.RReservationList.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case leaves rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("id")) {
                // getString turns non-string values into text, so {"id": 42} searches for "42".
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // Only a real match builds a proxy; on NO_MATCH obj stays null and the creation branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false, so values the model assigns while it is
                    // constructed do not overwrite the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.obvazo.passenger.data.realm.RReservationList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obvazo_passenger_data_realm_RReservationListRealmProxy();
                } finally {
                    // Cleared in finally so a failure during construction cannot leave this row in
                    // the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the key is missing or null, or when no row matched.
        if (obj == null) {
            // has distinguishes a missing key, which is an error, from an explicit null, which
            // creates a row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Creates the row with a null primary key; the key goes in here and is never
                    // set through realmSet$id.
                    obj = (io.realm.com_obvazo_passenger_data_realm_RReservationListRealmProxy) realm.createObjectInternal(com.obvazo.passenger.data.realm.RReservationList.class, null, true, excludeFields);
                } else {
                    // The key is fixed at creation; the field loop below skips "id" because
                    // realmSet$id would throw on a constructed object.
                    obj = (io.realm.com_obvazo_passenger_data_realm_RReservationListRealmProxy) realm.createObjectInternal(com.obvazo.passenger.data.realm.RReservationList.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created, so a missing id leaves the table unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The cast works for both branches, since each produced an instance of this proxy class.
        final com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) obj;
        // For every field an absent key leaves the column untouched, which keeps the old value on
        // update and the default on a new row, while an explicit null clears it.
        if (json.has("debug")) {
            if (json.isNull("debug")) {
                objProxy.realmSet$debug(null);
            } else {
                objProxy.realmSet$debug((String) json.getString("debug"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("ackin")) {
            if (json.isNull("ackin")) {
                objProxy.realmSet$ackin(null);
            } else {
                objProxy.realmSet$ackin((String) json.getString("ackin"));
            }
        }
        // getString converts numbers to text, so {"adultCount": 2} stores "2".
        if (json.has("adultCount")) {
            if (json.isNull("adultCount")) {
                objProxy.realmSet$adultCount(null);
            } else {
                objProxy.realmSet$adultCount((String) json.getString("adultCount"));
            }
        }
        if (json.has("aliasName")) {
            if (json.isNull("aliasName")) {
                objProxy.realmSet$aliasName(null);
            } else {
                objProxy.realmSet$aliasName((String) json.getString("aliasName"));
            }
        }
        if (json.has("arrivalAirport")) {
            if (json.isNull("arrivalAirport")) {
                objProxy.realmSet$arrivalAirport(null);
            } else {
                objProxy.realmSet$arrivalAirport((String) json.getString("arrivalAirport"));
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
        // Checked after the row exists and earlier fields have been written, so this throw leaves
        // those writes in the open transaction; this method does not roll them back.
        if (json.has("award")) {
            if (json.isNull("award")) {
                // award is required, so an explicit null is refused instead of clearing the cell.
                throw new IllegalArgumentException("Trying to set non-nullable field 'award' to null.");
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false", so
                // {"award":"true"} stores true; other values throw JSONException.
                objProxy.realmSet$award((boolean) json.getBoolean("award"));
            }
        }
        if (json.has("bookingClass")) {
            if (json.isNull("bookingClass")) {
                objProxy.realmSet$bookingClass(null);
            } else {
                objProxy.realmSet$bookingClass((String) json.getString("bookingClass"));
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
        if (json.has("childCount")) {
            if (json.isNull("childCount")) {
                objProxy.realmSet$childCount(null);
            } else {
                objProxy.realmSet$childCount((String) json.getString("childCount"));
            }
        }
        if (json.has("chkinStts")) {
            if (json.isNull("chkinStts")) {
                objProxy.realmSet$chkinStts(null);
            } else {
                objProxy.realmSet$chkinStts((String) json.getString("chkinStts"));
            }
        }
        if (json.has("departureAirport")) {
            if (json.isNull("departureAirport")) {
                objProxy.realmSet$departureAirport(null);
            } else {
                objProxy.realmSet$departureAirport((String) json.getString("departureAirport"));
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
        // Same rule as award: null throws, an absent key leaves the column unchanged.
        if (json.has("domestic")) {
            if (json.isNull("domestic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domestic' to null.");
            } else {
                objProxy.realmSet$domestic((boolean) json.getBoolean("domestic"));
            }
        }
        if (json.has("grpPnr")) {
            if (json.isNull("grpPnr")) {
                objProxy.realmSet$grpPnr(null);
            } else {
                objProxy.realmSet$grpPnr((String) json.getString("grpPnr"));
            }
        }
        if (json.has("infantCount")) {
            if (json.isNull("infantCount")) {
                objProxy.realmSet$infantCount(null);
            } else {
                objProxy.realmSet$infantCount((String) json.getString("infantCount"));
            }
        }
        // isHL is optional, so unlike award an explicit null clears it instead of throwing.
        if (json.has("isHL")) {
            if (json.isNull("isHL")) {
                objProxy.realmSet$isHL(null);
            } else {
                objProxy.realmSet$isHL((boolean) json.getBoolean("isHL"));
            }
        }
        if (json.has("officeId")) {
            if (json.isNull("officeId")) {
                objProxy.realmSet$officeId(null);
            } else {
                objProxy.realmSet$officeId((String) json.getString("officeId"));
            }
        }
        if (json.has("operatingAirlineCode")) {
            if (json.isNull("operatingAirlineCode")) {
                objProxy.realmSet$operatingAirlineCode(null);
            } else {
                objProxy.realmSet$operatingAirlineCode((String) json.getString("operatingAirlineCode"));
            }
        }
        if (json.has("operatingAirlineFlightNumber")) {
            if (json.isNull("operatingAirlineFlightNumber")) {
                objProxy.realmSet$operatingAirlineFlightNumber(null);
            } else {
                objProxy.realmSet$operatingAirlineFlightNumber((String) json.getString("operatingAirlineFlightNumber"));
            }
        }
        if (json.has("reservationListStatus")) {
            if (json.isNull("reservationListStatus")) {
                objProxy.realmSet$reservationListStatus(null);
            } else {
                objProxy.realmSet$reservationListStatus((String) json.getString("reservationListStatus"));
            }
        }
        if (json.has("reservationNumber")) {
            if (json.isNull("reservationNumber")) {
                objProxy.realmSet$reservationNumber(null);
            } else {
                objProxy.realmSet$reservationNumber((String) json.getString("reservationNumber"));
            }
        }
        if (json.has("reservationRecLoc")) {
            if (json.isNull("reservationRecLoc")) {
                objProxy.realmSet$reservationRecLoc(null);
            } else {
                objProxy.realmSet$reservationRecLoc((String) json.getString("reservationRecLoc"));
            }
        }
        if (json.has("ticketTimeLimit")) {
            if (json.isNull("ticketTimeLimit")) {
                objProxy.realmSet$ticketTimeLimit(null);
            } else {
                objProxy.realmSet$ticketTimeLimit((String) json.getString("ticketTimeLimit"));
            }
        }
        if (json.has("enKey")) {
            if (json.isNull("enKey")) {
                objProxy.realmSet$enKey(null);
            } else {
                objProxy.realmSet$enKey((String) json.getString("enKey"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        // Optional boolean: null clears the column, and a string "true" or "false" is accepted by
        // getBoolean.
        if (json.has("isApp")) {
            if (json.isNull("isApp")) {
                objProxy.realmSet$isApp(null);
            } else {
                objProxy.realmSet$isApp((boolean) json.getBoolean("isApp"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged RReservationList, then hands it to
     * copyToRealmOrUpdate, so the result is always an upsert keyed on id. No table access happens
     * until that last call, which means a missing id or a required field set to null fails before
     * anything is written.
     */
    @SuppressWarnings("cast")
    public static com.obvazo.passenger.data.realm.RReservationList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the "id" name appears, even with a null value; checked only after the whole
        // object is read.
        boolean jsonHasPrimaryKey = false;
        // Plain model instance; its setters are the model's own, not the row-backed ones above.
        final com.obvazo.passenger.data.realm.RReservationList obj = new com.obvazo.passenger.data.realm.RReservationList();
        final com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively; every branch must consume the value,
            // or the next nextName call would fail.
            String name = reader.nextName();
            if (name.equals("debug")) {
                // peek avoids calling nextString on a null token, which would throw.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so counts and
                    // codes given as numbers still load.
                    objProxy.realmSet$debug((String) reader.nextString());
                } else {
                    // Consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$debug(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Stored on the unmanaged object, where realmSet$id is the model's setter and
                    // not the throwing proxy setter.
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Records that the key was present; a null key still counts as present here.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("ackin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ackin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ackin(null);
                }
            } else if (name.equals("adultCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adultCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adultCount(null);
                }
            } else if (name.equals("aliasName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aliasName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aliasName(null);
                }
            } else if (name.equals("arrivalAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$arrivalAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arrivalAirport(null);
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
            } else if (name.equals("award")) {
                // Required field: the null token is consumed before throwing, and nothing has been
                // written to the Realm yet.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'award' to null.");
                } else {
                    // nextBoolean needs a real JSON boolean; a quoted "true" makes the reader
                    // throw IllegalStateException, unlike the JSONObject path.
                    objProxy.realmSet$award((boolean) reader.nextBoolean());
                }
            } else if (name.equals("bookingClass")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bookingClass((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bookingClass(null);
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
            } else if (name.equals("childCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$childCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$childCount(null);
                }
            } else if (name.equals("chkinStts")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chkinStts((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chkinStts(null);
                }
            } else if (name.equals("departureAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departureAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureAirport(null);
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
            } else if (name.equals("domestic")) {
                // Same guard as award: a null for a required boolean throws before any database
                // write.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'domestic' to null.");
                } else {
                    objProxy.realmSet$domestic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("grpPnr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grpPnr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$grpPnr(null);
                }
            } else if (name.equals("infantCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$infantCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$infantCount(null);
                }
            } else if (name.equals("isHL")) {
                // Optional boolean: a null token is skipped and stored as null instead of
                // throwing.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHL((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isHL(null);
                }
            } else if (name.equals("officeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$officeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$officeId(null);
                }
            } else if (name.equals("operatingAirlineCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$operatingAirlineCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$operatingAirlineCode(null);
                }
            } else if (name.equals("operatingAirlineFlightNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$operatingAirlineFlightNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$operatingAirlineFlightNumber(null);
                }
            } else if (name.equals("reservationListStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reservationListStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reservationListStatus(null);
                }
            } else if (name.equals("reservationNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reservationNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reservationNumber(null);
                }
            } else if (name.equals("reservationRecLoc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reservationRecLoc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reservationRecLoc(null);
                }
            } else if (name.equals("ticketTimeLimit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ticketTimeLimit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ticketTimeLimit(null);
                }
            } else if (name.equals("enKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enKey(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("isApp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isApp((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isApp(null);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects and arrays
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Closes the object; tokens after it stay in the reader for the caller.
        reader.endObject();
        // Checked only after the whole object is consumed, so the reader is left positioned after
        // it even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Always upserts, whatever the caller wants: an existing row with the same id is
        // overwritten with every field of obj, including ones absent from the JSON.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing native row in a new proxy. It fills the object context, constructs, then
     * clears, so the constructor's realm$injectObjectContext picks up this realm and row.
     */
    static com_obvazo_passenger_data_realm_RReservationListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means construction-time values are not written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RReservationList.class), false, Collections.<String>emptyList());
        io.realm.com_obvazo_passenger_data_realm_RReservationListRealmProxy obj = new io.realm.com_obvazo_passenger_data_realm_RReservationListRealmProxy();
        // Cleared right after construction so the context does not leak into the next proxy built
        // on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a model into the Realm. Managed objects already in this Realm file
     * are returned as they are, objects already seen in this call come from the cache, and
     * otherwise update chooses between overwriting a row with the same key and creating a new one.
     */
    public static com.obvazo.passenger.data.realm.RReservationList copyOrUpdate(Realm realm, RReservationListColumnInfo columnInfo, com.obvazo.passenger.data.realm.RReservationList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied as data, even when they come from this
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm1 = cachedProxy.realmGet$proxyState().getRealm$realm();
                // A live managed object from another thread's Realm is refused outright, not
                // copied.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file, same thread: the object is already managed here, so no copy is made
                // and update is not applied.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one call, so the same
        // source object copied twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.obvazo.passenger.data.realm.RReservationList) cachedRealmObject;
        }

        io.realm.com_obvazo_passenger_data_realm_RReservationListRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(com.obvazo.passenger.data.realm.RReservationList.class);
            // Key column from the column info the caller passed in, not from the schema.
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) object).realmGet$id();
            // Searches by the source's id; the result decides between update and create.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                // No existing row, so the call continues as a plain create and copy receives
                // false.
                update = false;
            } else {
                try {
                    // Wraps the found row with defaults refused, so construction cannot clobber
                    // its stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_obvazo_passenger_data_realm_RReservationListRealmProxy();
                    // Cached before update runs, so a repeat reference to the same source object
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field of object into the found row; copy builds a new row.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a managed proxy for it. A
     * source already in the cache returns its earlier copy instead of making a second row.
     */
    public static com.obvazo.passenger.data.realm.RReservationList copy(Realm realm, RReservationListColumnInfo columnInfo, com.obvazo.passenger.data.realm.RReservationList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.obvazo.passenger.data.realm.RReservationList) cachedRealmObject;
        }

        com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface unmanagedSource = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) newObject;

        Table table = realm.getTable(com.obvazo.passenger.data.realm.RReservationList.class);
        // Collects column values and writes them all at once; flags are passed through as given by
        // the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.debugColKey, unmanagedSource.realmGet$debug());
        // The primary key goes in with the other values, so the new row is created already keyed.
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.userIdColKey, unmanagedSource.realmGet$userId());
        builder.addString(columnInfo.ackinColKey, unmanagedSource.realmGet$ackin());
        builder.addString(columnInfo.adultCountColKey, unmanagedSource.realmGet$adultCount());
        builder.addString(columnInfo.aliasNameColKey, unmanagedSource.realmGet$aliasName());
        builder.addString(columnInfo.arrivalAirportColKey, unmanagedSource.realmGet$arrivalAirport());
        builder.addString(columnInfo.arrivalDateColKey, unmanagedSource.realmGet$arrivalDate());
        builder.addString(columnInfo.arrivalTimeColKey, unmanagedSource.realmGet$arrivalTime());
        // Primitive getter, so the builder always receives a value for this required column.
        builder.addBoolean(columnInfo.awardColKey, unmanagedSource.realmGet$award());
        builder.addString(columnInfo.bookingClassColKey, unmanagedSource.realmGet$bookingClass());
        builder.addString(columnInfo.carrierCodeColKey, unmanagedSource.realmGet$carrierCode());
        builder.addString(columnInfo.carrierNumberColKey, unmanagedSource.realmGet$carrierNumber());
        builder.addString(columnInfo.childCountColKey, unmanagedSource.realmGet$childCount());
        builder.addString(columnInfo.chkinSttsColKey, unmanagedSource.realmGet$chkinStts());
        builder.addString(columnInfo.departureAirportColKey, unmanagedSource.realmGet$departureAirport());
        builder.addString(columnInfo.departureDateColKey, unmanagedSource.realmGet$departureDate());
        builder.addString(columnInfo.departureTimeColKey, unmanagedSource.realmGet$departureTime());
        builder.addBoolean(columnInfo.domesticColKey, unmanagedSource.realmGet$domestic());
        builder.addString(columnInfo.grpPnrColKey, unmanagedSource.realmGet$grpPnr());
        builder.addString(columnInfo.infantCountColKey, unmanagedSource.realmGet$infantCount());
        // Boxed getter; a null isHL is passed to the builder as is.
        builder.addBoolean(columnInfo.isHLColKey, unmanagedSource.realmGet$isHL());
        builder.addString(columnInfo.officeIdColKey, unmanagedSource.realmGet$officeId());
        builder.addString(columnInfo.operatingAirlineCodeColKey, unmanagedSource.realmGet$operatingAirlineCode());
        builder.addString(columnInfo.operatingAirlineFlightNumberColKey, unmanagedSource.realmGet$operatingAirlineFlightNumber());
        builder.addString(columnInfo.reservationListStatusColKey, unmanagedSource.realmGet$reservationListStatus());
        builder.addString(columnInfo.reservationNumberColKey, unmanagedSource.realmGet$reservationNumber());
        builder.addString(columnInfo.reservationRecLocColKey, unmanagedSource.realmGet$reservationRecLoc());
        builder.addString(columnInfo.ticketTimeLimitColKey, unmanagedSource.realmGet$ticketTimeLimit());
        builder.addString(columnInfo.enKeyColKey, unmanagedSource.realmGet$enKey());
        builder.addString(columnInfo.firstNameColKey, unmanagedSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, unmanagedSource.realmGet$lastName());
        builder.addBoolean(columnInfo.isAppColKey, unmanagedSource.realmGet$isApp());

        // createNewObject writes the row, and newProxyInstance wraps it.
        com_obvazo_passenger_data_realm_RReservationListRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source so repeated references within this call reuse this proxy.
        cache.put(newObject, realmObject);

        // Returns the managed proxy, not newObject; the source stays unmanaged.
        return realmObject;
    }

    /**
     * Writes one object straight into the native table with no proxy built, and returns the object
     * key of the row. A key that already exists is reported as a duplicate instead of being
     * overwritten. Null fields are skipped because a freshly created row already has empty
     * optional cells.
     */
    public static long insert(Realm realm, com.obvazo.passenger.data.realm.RReservationList object, Map<RealmModel,Long> cache) {
        // Frozen objects skip this shortcut and are inserted as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Already stored in this file: returns its existing key and writes nothing.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obvazo.passenger.data.realm.RReservationList.class);
        // The raw table pointer is taken once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        RReservationListColumnInfo columnInfo = (RReservationListColumnInfo) realm.getSchema().getColumnInfo(com.obvazo.passenger.data.realm.RReservationList.class);
        long pkColumnKey = columnInfo.idColKey;
        com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) object;
        // A null key skips the search and leads to creating a row with a null key.
        String primaryKeyValue = objProxy.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // rowIndex holds an object key, not a position; the native setters below take it as the
        // row key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key in place, so only the other columns remain to be set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row is not reused: insert reports the duplicate key through
            // Table.throwDuplicatePrimaryKeyException instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the key before the fields are set; callers get the row key for this source
        // object.
        cache.put(object, rowIndex);
        String realmGet$debug = objProxy.realmGet$debug();
        // Skipped when null: the row was just created, so its optional cell is already empty.
        if (realmGet$debug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
        }
        String realmGet$userId = objProxy.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        String realmGet$ackin = objProxy.realmGet$ackin();
        if (realmGet$ackin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ackinColKey, rowIndex, realmGet$ackin, false);
        }
        String realmGet$adultCount = objProxy.realmGet$adultCount();
        if (realmGet$adultCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adultCountColKey, rowIndex, realmGet$adultCount, false);
        }
        String realmGet$aliasName = objProxy.realmGet$aliasName();
        if (realmGet$aliasName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, realmGet$aliasName, false);
        }
        String realmGet$arrivalAirport = objProxy.realmGet$arrivalAirport();
        if (realmGet$arrivalAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, realmGet$arrivalAirport, false);
        }
        String realmGet$arrivalDate = objProxy.realmGet$arrivalDate();
        if (realmGet$arrivalDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
        }
        String realmGet$arrivalTime = objProxy.realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
        }
        // award is required, so it is written every time, even when false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.awardColKey, rowIndex, objProxy.realmGet$award(), false);
        String realmGet$bookingClass = objProxy.realmGet$bookingClass();
        if (realmGet$bookingClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, realmGet$bookingClass, false);
        }
        String realmGet$carrierCode = objProxy.realmGet$carrierCode();
        if (realmGet$carrierCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, realmGet$carrierCode, false);
        }
        String realmGet$carrierNumber = objProxy.realmGet$carrierNumber();
        if (realmGet$carrierNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, realmGet$carrierNumber, false);
        }
        String realmGet$childCount = objProxy.realmGet$childCount();
        if (realmGet$childCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount, false);
        }
        String realmGet$chkinStts = objProxy.realmGet$chkinStts();
        if (realmGet$chkinStts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, realmGet$chkinStts, false);
        }
        String realmGet$departureAirport = objProxy.realmGet$departureAirport();
        if (realmGet$departureAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, realmGet$departureAirport, false);
        }
        String realmGet$departureDate = objProxy.realmGet$departureDate();
        if (realmGet$departureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureDateColKey, rowIndex, realmGet$departureDate, false);
        }
        String realmGet$departureTime = objProxy.realmGet$departureTime();
        if (realmGet$departureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.domesticColKey, rowIndex, objProxy.realmGet$domestic(), false);
        String realmGet$grpPnr = objProxy.realmGet$grpPnr();
        if (realmGet$grpPnr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, realmGet$grpPnr, false);
        }
        String realmGet$infantCount = objProxy.realmGet$infantCount();
        if (realmGet$infantCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infantCountColKey, rowIndex, realmGet$infantCount, false);
        }
        // Boxed optional boolean: written only when non-null, and otherwise left empty in the new
        // row.
        Boolean realmGet$isHL = objProxy.realmGet$isHL();
        if (realmGet$isHL != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHLColKey, rowIndex, realmGet$isHL, false);
        }
        String realmGet$officeId = objProxy.realmGet$officeId();
        if (realmGet$officeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officeIdColKey, rowIndex, realmGet$officeId, false);
        }
        String realmGet$operatingAirlineCode = objProxy.realmGet$operatingAirlineCode();
        if (realmGet$operatingAirlineCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, realmGet$operatingAirlineCode, false);
        }
        String realmGet$operatingAirlineFlightNumber = objProxy.realmGet$operatingAirlineFlightNumber();
        if (realmGet$operatingAirlineFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, realmGet$operatingAirlineFlightNumber, false);
        }
        String realmGet$reservationListStatus = objProxy.realmGet$reservationListStatus();
        if (realmGet$reservationListStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, realmGet$reservationListStatus, false);
        }
        String realmGet$reservationNumber = objProxy.realmGet$reservationNumber();
        if (realmGet$reservationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, realmGet$reservationNumber, false);
        }
        String realmGet$reservationRecLoc = objProxy.realmGet$reservationRecLoc();
        if (realmGet$reservationRecLoc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, realmGet$reservationRecLoc, false);
        }
        String realmGet$ticketTimeLimit = objProxy.realmGet$ticketTimeLimit();
        if (realmGet$ticketTimeLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, realmGet$ticketTimeLimit, false);
        }
        String realmGet$enKey = objProxy.realmGet$enKey();
        if (realmGet$enKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enKeyColKey, rowIndex, realmGet$enKey, false);
        }
        String realmGet$firstName = objProxy.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = objProxy.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        Boolean realmGet$isApp = objProxy.realmGet$isApp();
        if (realmGet$isApp != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppColKey, rowIndex, realmGet$isApp, false);
        }
        // Returns the object key of the created row.
        return rowIndex;
    }

    /**
     * Batch version of insert with the same per-object rules, sharing one table pointer and one
     * column info across the whole loop. It returns nothing; keys are reported through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obvazo.passenger.data.realm.RReservationList.class);
        long tableNativePtr = table.getNativePtr();
        RReservationListColumnInfo columnInfo = (RReservationListColumnInfo) realm.getSchema().getColumnInfo(com.obvazo.passenger.data.realm.RReservationList.class);
        long pkColumnKey = columnInfo.idColKey;
        com.obvazo.passenger.data.realm.RReservationList object = null;
        // Objects are handled in iterator order; a duplicate key stops the loop partway, leaving
        // earlier rows already written.
        while (objects.hasNext()) {
            object = (com.obvazo.passenger.data.realm.RReservationList) objects.next();
            // Skips objects already processed, so a source appearing twice is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen objects are treated as data and inserted like unmanaged ones.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already in this file are only recorded in the cache; no row is
                    // written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) object;
            String primaryKeyValue = objProxy.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null key skips the search and creates a null-key row below.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Same duplicate-key reporting as single insert; no overwrite occurs.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes, keyed by the source object.
            cache.put(object, rowIndex);
            // Null optional fields are skipped, because the newly created row's cells are already
            // empty.
            String realmGet$debug = objProxy.realmGet$debug();
            if (realmGet$debug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
            }
            String realmGet$userId = objProxy.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            }
            String realmGet$ackin = objProxy.realmGet$ackin();
            if (realmGet$ackin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ackinColKey, rowIndex, realmGet$ackin, false);
            }
            String realmGet$adultCount = objProxy.realmGet$adultCount();
            if (realmGet$adultCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adultCountColKey, rowIndex, realmGet$adultCount, false);
            }
            String realmGet$aliasName = objProxy.realmGet$aliasName();
            if (realmGet$aliasName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, realmGet$aliasName, false);
            }
            String realmGet$arrivalAirport = objProxy.realmGet$arrivalAirport();
            if (realmGet$arrivalAirport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, realmGet$arrivalAirport, false);
            }
            String realmGet$arrivalDate = objProxy.realmGet$arrivalDate();
            if (realmGet$arrivalDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
            }
            String realmGet$arrivalTime = objProxy.realmGet$arrivalTime();
            if (realmGet$arrivalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
            }
            // Required boolean, written unconditionally.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.awardColKey, rowIndex, objProxy.realmGet$award(), false);
            String realmGet$bookingClass = objProxy.realmGet$bookingClass();
            if (realmGet$bookingClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, realmGet$bookingClass, false);
            }
            String realmGet$carrierCode = objProxy.realmGet$carrierCode();
            if (realmGet$carrierCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, realmGet$carrierCode, false);
            }
            String realmGet$carrierNumber = objProxy.realmGet$carrierNumber();
            if (realmGet$carrierNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, realmGet$carrierNumber, false);
            }
            String realmGet$childCount = objProxy.realmGet$childCount();
            if (realmGet$childCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount, false);
            }
            String realmGet$chkinStts = objProxy.realmGet$chkinStts();
            if (realmGet$chkinStts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, realmGet$chkinStts, false);
            }
            String realmGet$departureAirport = objProxy.realmGet$departureAirport();
            if (realmGet$departureAirport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, realmGet$departureAirport, false);
            }
            String realmGet$departureDate = objProxy.realmGet$departureDate();
            if (realmGet$departureDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureDateColKey, rowIndex, realmGet$departureDate, false);
            }
            String realmGet$departureTime = objProxy.realmGet$departureTime();
            if (realmGet$departureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.domesticColKey, rowIndex, objProxy.realmGet$domestic(), false);
            String realmGet$grpPnr = objProxy.realmGet$grpPnr();
            if (realmGet$grpPnr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, realmGet$grpPnr, false);
            }
            String realmGet$infantCount = objProxy.realmGet$infantCount();
            if (realmGet$infantCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infantCountColKey, rowIndex, realmGet$infantCount, false);
            }
            Boolean realmGet$isHL = objProxy.realmGet$isHL();
            if (realmGet$isHL != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHLColKey, rowIndex, realmGet$isHL, false);
            }
            String realmGet$officeId = objProxy.realmGet$officeId();
            if (realmGet$officeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.officeIdColKey, rowIndex, realmGet$officeId, false);
            }
            String realmGet$operatingAirlineCode = objProxy.realmGet$operatingAirlineCode();
            if (realmGet$operatingAirlineCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, realmGet$operatingAirlineCode, false);
            }
            String realmGet$operatingAirlineFlightNumber = objProxy.realmGet$operatingAirlineFlightNumber();
            if (realmGet$operatingAirlineFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, realmGet$operatingAirlineFlightNumber, false);
            }
            String realmGet$reservationListStatus = objProxy.realmGet$reservationListStatus();
            if (realmGet$reservationListStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, realmGet$reservationListStatus, false);
            }
            String realmGet$reservationNumber = objProxy.realmGet$reservationNumber();
            if (realmGet$reservationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, realmGet$reservationNumber, false);
            }
            String realmGet$reservationRecLoc = objProxy.realmGet$reservationRecLoc();
            if (realmGet$reservationRecLoc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, realmGet$reservationRecLoc, false);
            }
            String realmGet$ticketTimeLimit = objProxy.realmGet$ticketTimeLimit();
            if (realmGet$ticketTimeLimit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, realmGet$ticketTimeLimit, false);
            }
            String realmGet$enKey = objProxy.realmGet$enKey();
            if (realmGet$enKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enKeyColKey, rowIndex, realmGet$enKey, false);
            }
            String realmGet$firstName = objProxy.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            }
            String realmGet$lastName = objProxy.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            }
            Boolean realmGet$isApp = objProxy.realmGet$isApp();
            if (realmGet$isApp != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppColKey, rowIndex, realmGet$isApp, false);
            }
        }
    }

    /**
     * Upserts one object directly into the native table: it finds the row by id or creates it,
     * then writes every column. Unlike insert, nulls are written explicitly with nativeSetNull,
     * because an existing row may hold older values that must be cleared.
     */
    public static long insertOrUpdate(Realm realm, com.obvazo.passenger.data.realm.RReservationList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed in this file: its key is returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obvazo.passenger.data.realm.RReservationList.class);
        long tableNativePtr = table.getNativePtr();
        RReservationListColumnInfo columnInfo = (RReservationListColumnInfo) realm.getSchema().getColumnInfo(com.obvazo.passenger.data.realm.RReservationList.class);
        long pkColumnKey = columnInfo.idColKey;
        com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // A found row is reused and overwritten; a null key skips the search.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: a match means update, no match means create.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Records the row key for this source object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$debug = objProxy.realmGet$debug();
        if (realmGet$debug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
        } else {
            // Clears a value left from an earlier write; skipping this would keep stale data in an
            // updated row.
            Table.nativeSetNull(tableNativePtr, columnInfo.debugColKey, rowIndex, false);
        }
        String realmGet$userId = objProxy.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$ackin = objProxy.realmGet$ackin();
        if (realmGet$ackin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ackinColKey, rowIndex, realmGet$ackin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ackinColKey, rowIndex, false);
        }
        String realmGet$adultCount = objProxy.realmGet$adultCount();
        if (realmGet$adultCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adultCountColKey, rowIndex, realmGet$adultCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adultCountColKey, rowIndex, false);
        }
        String realmGet$aliasName = objProxy.realmGet$aliasName();
        if (realmGet$aliasName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, realmGet$aliasName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, false);
        }
        String realmGet$arrivalAirport = objProxy.realmGet$arrivalAirport();
        if (realmGet$arrivalAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, realmGet$arrivalAirport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, false);
        }
        String realmGet$arrivalDate = objProxy.realmGet$arrivalDate();
        if (realmGet$arrivalDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, false);
        }
        String realmGet$arrivalTime = objProxy.realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, false);
        }
        // Required boolean: always overwritten with the source value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.awardColKey, rowIndex, objProxy.realmGet$award(), false);
        String realmGet$bookingClass = objProxy.realmGet$bookingClass();
        if (realmGet$bookingClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, realmGet$bookingClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, false);
        }
        String realmGet$carrierCode = objProxy.realmGet$carrierCode();
        if (realmGet$carrierCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, realmGet$carrierCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, false);
        }
        String realmGet$carrierNumber = objProxy.realmGet$carrierNumber();
        if (realmGet$carrierNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, realmGet$carrierNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, false);
        }
        String realmGet$childCount = objProxy.realmGet$childCount();
        if (realmGet$childCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.childCountColKey, rowIndex, false);
        }
        String realmGet$chkinStts = objProxy.realmGet$chkinStts();
        if (realmGet$chkinStts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, realmGet$chkinStts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, false);
        }
        String realmGet$departureAirport = objProxy.realmGet$departureAirport();
        if (realmGet$departureAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, realmGet$departureAirport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, false);
        }
        String realmGet$departureDate = objProxy.realmGet$departureDate();
        if (realmGet$departureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureDateColKey, rowIndex, realmGet$departureDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureDateColKey, rowIndex, false);
        }
        String realmGet$departureTime = objProxy.realmGet$departureTime();
        if (realmGet$departureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.domesticColKey, rowIndex, objProxy.realmGet$domestic(), false);
        String realmGet$grpPnr = objProxy.realmGet$grpPnr();
        if (realmGet$grpPnr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, realmGet$grpPnr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, false);
        }
        String realmGet$infantCount = objProxy.realmGet$infantCount();
        if (realmGet$infantCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infantCountColKey, rowIndex, realmGet$infantCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infantCountColKey, rowIndex, false);
        }
        Boolean realmGet$isHL = objProxy.realmGet$isHL();
        if (realmGet$isHL != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHLColKey, rowIndex, realmGet$isHL, false);
        } else {
            // An optional boolean is cleared when the source holds null, so an update can remove
            // an earlier true or false.
            Table.nativeSetNull(tableNativePtr, columnInfo.isHLColKey, rowIndex, false);
        }
        String realmGet$officeId = objProxy.realmGet$officeId();
        if (realmGet$officeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officeIdColKey, rowIndex, realmGet$officeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.officeIdColKey, rowIndex, false);
        }
        String realmGet$operatingAirlineCode = objProxy.realmGet$operatingAirlineCode();
        if (realmGet$operatingAirlineCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, realmGet$operatingAirlineCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, false);
        }
        String realmGet$operatingAirlineFlightNumber = objProxy.realmGet$operatingAirlineFlightNumber();
        if (realmGet$operatingAirlineFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, realmGet$operatingAirlineFlightNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, false);
        }
        String realmGet$reservationListStatus = objProxy.realmGet$reservationListStatus();
        if (realmGet$reservationListStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, realmGet$reservationListStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, false);
        }
        String realmGet$reservationNumber = objProxy.realmGet$reservationNumber();
        if (realmGet$reservationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, realmGet$reservationNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, false);
        }
        String realmGet$reservationRecLoc = objProxy.realmGet$reservationRecLoc();
        if (realmGet$reservationRecLoc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, realmGet$reservationRecLoc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, false);
        }
        String realmGet$ticketTimeLimit = objProxy.realmGet$ticketTimeLimit();
        if (realmGet$ticketTimeLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, realmGet$ticketTimeLimit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, false);
        }
        String realmGet$enKey = objProxy.realmGet$enKey();
        if (realmGet$enKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enKeyColKey, rowIndex, realmGet$enKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enKeyColKey, rowIndex, false);
        }
        String realmGet$firstName = objProxy.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$lastName = objProxy.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        Boolean realmGet$isApp = objProxy.realmGet$isApp();
        if (realmGet$isApp != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppColKey, rowIndex, realmGet$isApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAppColKey, rowIndex, false);
        }
        // Returns the object key of the found or created row.
        return rowIndex;
    }

    /**
     * Batch upsert with the same per-object rules as single insertOrUpdate; keys are reported
     * through cache, and duplicates in the table are overwritten instead of raising an error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obvazo.passenger.data.realm.RReservationList.class);
        long tableNativePtr = table.getNativePtr();
        RReservationListColumnInfo columnInfo = (RReservationListColumnInfo) realm.getSchema().getColumnInfo(com.obvazo.passenger.data.realm.RReservationList.class);
        long pkColumnKey = columnInfo.idColKey;
        com.obvazo.passenger.data.realm.RReservationList object = null;
        while (objects.hasNext()) {
            object = (com.obvazo.passenger.data.realm.RReservationList) objects.next();
            // A source already in the cache is not written again in this batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed in this file are only recorded, never rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) object;
            String primaryKeyValue = objProxy.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Creates the row only when no row with this key exists; otherwise the found row is
            // overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Each optional column is either set or explicitly cleared, so the row ends up
            // matching the source exactly.
            String realmGet$debug = objProxy.realmGet$debug();
            if (realmGet$debug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.debugColKey, rowIndex, false);
            }
            String realmGet$userId = objProxy.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            String realmGet$ackin = objProxy.realmGet$ackin();
            if (realmGet$ackin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ackinColKey, rowIndex, realmGet$ackin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ackinColKey, rowIndex, false);
            }
            String realmGet$adultCount = objProxy.realmGet$adultCount();
            if (realmGet$adultCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adultCountColKey, rowIndex, realmGet$adultCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adultCountColKey, rowIndex, false);
            }
            String realmGet$aliasName = objProxy.realmGet$aliasName();
            if (realmGet$aliasName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, realmGet$aliasName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, false);
            }
            String realmGet$arrivalAirport = objProxy.realmGet$arrivalAirport();
            if (realmGet$arrivalAirport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, realmGet$arrivalAirport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, false);
            }
            String realmGet$arrivalDate = objProxy.realmGet$arrivalDate();
            if (realmGet$arrivalDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, false);
            }
            String realmGet$arrivalTime = objProxy.realmGet$arrivalTime();
            if (realmGet$arrivalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, false);
            }
            // Required boolean, overwritten every time.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.awardColKey, rowIndex, objProxy.realmGet$award(), false);
            String realmGet$bookingClass = objProxy.realmGet$bookingClass();
            if (realmGet$bookingClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, realmGet$bookingClass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, false);
            }
            String realmGet$carrierCode = objProxy.realmGet$carrierCode();
            if (realmGet$carrierCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, realmGet$carrierCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, false);
            }
            String realmGet$carrierNumber = objProxy.realmGet$carrierNumber();
            if (realmGet$carrierNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, realmGet$carrierNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, false);
            }
            String realmGet$childCount = objProxy.realmGet$childCount();
            if (realmGet$childCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.childCountColKey, rowIndex, false);
            }
            String realmGet$chkinStts = objProxy.realmGet$chkinStts();
            if (realmGet$chkinStts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, realmGet$chkinStts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, false);
            }
            String realmGet$departureAirport = objProxy.realmGet$departureAirport();
            if (realmGet$departureAirport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, realmGet$departureAirport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, false);
            }
            String realmGet$departureDate = objProxy.realmGet$departureDate();
            if (realmGet$departureDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureDateColKey, rowIndex, realmGet$departureDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureDateColKey, rowIndex, false);
            }
            String realmGet$departureTime = objProxy.realmGet$departureTime();
            if (realmGet$departureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.domesticColKey, rowIndex, objProxy.realmGet$domestic(), false);
            String realmGet$grpPnr = objProxy.realmGet$grpPnr();
            if (realmGet$grpPnr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, realmGet$grpPnr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, false);
            }
            String realmGet$infantCount = objProxy.realmGet$infantCount();
            if (realmGet$infantCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infantCountColKey, rowIndex, realmGet$infantCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infantCountColKey, rowIndex, false);
            }
            Boolean realmGet$isHL = objProxy.realmGet$isHL();
            if (realmGet$isHL != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHLColKey, rowIndex, realmGet$isHL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isHLColKey, rowIndex, false);
            }
            String realmGet$officeId = objProxy.realmGet$officeId();
            if (realmGet$officeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.officeIdColKey, rowIndex, realmGet$officeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.officeIdColKey, rowIndex, false);
            }
            String realmGet$operatingAirlineCode = objProxy.realmGet$operatingAirlineCode();
            if (realmGet$operatingAirlineCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, realmGet$operatingAirlineCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, false);
            }
            String realmGet$operatingAirlineFlightNumber = objProxy.realmGet$operatingAirlineFlightNumber();
            if (realmGet$operatingAirlineFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, realmGet$operatingAirlineFlightNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, false);
            }
            String realmGet$reservationListStatus = objProxy.realmGet$reservationListStatus();
            if (realmGet$reservationListStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, realmGet$reservationListStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, false);
            }
            String realmGet$reservationNumber = objProxy.realmGet$reservationNumber();
            if (realmGet$reservationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, realmGet$reservationNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, false);
            }
            String realmGet$reservationRecLoc = objProxy.realmGet$reservationRecLoc();
            if (realmGet$reservationRecLoc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, realmGet$reservationRecLoc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, false);
            }
            String realmGet$ticketTimeLimit = objProxy.realmGet$ticketTimeLimit();
            if (realmGet$ticketTimeLimit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, realmGet$ticketTimeLimit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, false);
            }
            String realmGet$enKey = objProxy.realmGet$enKey();
            if (realmGet$enKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enKeyColKey, rowIndex, realmGet$enKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enKeyColKey, rowIndex, false);
            }
            String realmGet$firstName = objProxy.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
            }
            String realmGet$lastName = objProxy.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
            }
            Boolean realmGet$isApp = objProxy.realmGet$isApp();
            if (realmGet$isApp != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppColKey, rowIndex, realmGet$isApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAppColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object that can be used after the Realm closes. Depth
     * only matters for the top object because this class has no object references, but the cache
     * still decides whether an earlier copy is reused or refilled. Example: currentDepth 0 with
     * maxDepth 0 copies, while currentDepth 2 with maxDepth 1 returns null.
     */
    public static com.obvazo.passenger.data.realm.RReservationList createDetachedCopy(com.obvazo.passenger.data.realm.RReservationList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit or with no source, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache spans the whole detach call and maps each managed source to its plain copy and
        // the lowest depth it was reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.obvazo.passenger.data.realm.RReservationList unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level: the earlier copy is already
                // complete, so it is returned as is. Example: minDepth 1, now depth 4, 4 >= 1, so
                // it is reused.
                return (com.obvazo.passenger.data.realm.RReservationList) cachedObject.object;
            } else {
                // Reached at a shallower level than before, for example depth 1 after minDepth 3:
                // the same plain object is refilled and its recorded depth lowered to 1.
                unmanagedObject = (com.obvazo.passenger.data.realm.RReservationList) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.obvazo.passenger.data.realm.RReservationList();
            // Recorded before the fields are copied, with the depth it was first reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) unmanagedObject;
        com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) realmObject;
        // Cast assumes realmObject is a managed proxy; a plain object here throws
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each value is read through the managed getter and stored on the plain object, so the
        // copy no longer depends on the row.
        unmanagedCopy.realmSet$debug(realmSource.realmGet$debug());
        // The plain object takes the key through the model's own setter; the throwing realmSet$id
        // only applies to proxies.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$ackin(realmSource.realmGet$ackin());
        unmanagedCopy.realmSet$adultCount(realmSource.realmGet$adultCount());
        unmanagedCopy.realmSet$aliasName(realmSource.realmGet$aliasName());
        unmanagedCopy.realmSet$arrivalAirport(realmSource.realmGet$arrivalAirport());
        unmanagedCopy.realmSet$arrivalDate(realmSource.realmGet$arrivalDate());
        unmanagedCopy.realmSet$arrivalTime(realmSource.realmGet$arrivalTime());
        unmanagedCopy.realmSet$award(realmSource.realmGet$award());
        unmanagedCopy.realmSet$bookingClass(realmSource.realmGet$bookingClass());
        unmanagedCopy.realmSet$carrierCode(realmSource.realmGet$carrierCode());
        unmanagedCopy.realmSet$carrierNumber(realmSource.realmGet$carrierNumber());
        unmanagedCopy.realmSet$childCount(realmSource.realmGet$childCount());
        unmanagedCopy.realmSet$chkinStts(realmSource.realmGet$chkinStts());
        unmanagedCopy.realmSet$departureAirport(realmSource.realmGet$departureAirport());
        unmanagedCopy.realmSet$departureDate(realmSource.realmGet$departureDate());
        unmanagedCopy.realmSet$departureTime(realmSource.realmGet$departureTime());
        unmanagedCopy.realmSet$domestic(realmSource.realmGet$domestic());
        unmanagedCopy.realmSet$grpPnr(realmSource.realmGet$grpPnr());
        unmanagedCopy.realmSet$infantCount(realmSource.realmGet$infantCount());
        unmanagedCopy.realmSet$isHL(realmSource.realmGet$isHL());
        unmanagedCopy.realmSet$officeId(realmSource.realmGet$officeId());
        unmanagedCopy.realmSet$operatingAirlineCode(realmSource.realmGet$operatingAirlineCode());
        unmanagedCopy.realmSet$operatingAirlineFlightNumber(realmSource.realmGet$operatingAirlineFlightNumber());
        unmanagedCopy.realmSet$reservationListStatus(realmSource.realmGet$reservationListStatus());
        unmanagedCopy.realmSet$reservationNumber(realmSource.realmGet$reservationNumber());
        unmanagedCopy.realmSet$reservationRecLoc(realmSource.realmGet$reservationRecLoc());
        unmanagedCopy.realmSet$ticketTimeLimit(realmSource.realmGet$ticketTimeLimit());
        unmanagedCopy.realmSet$enKey(realmSource.realmGet$enKey());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$isApp(realmSource.realmGet$isApp());

        // Returns the plain copy, shared with the cache for later lookups in the same call.
        return unmanagedObject;
    }

    /**
     * Overwrites the managed row behind realmObject with every field of newObject, using one
     * OsObjectBuilder pass. Only copyOrUpdate calls it, after finding that row by primary key, and
     * it returns the managed object, not newObject.
     */
    static com.obvazo.passenger.data.realm.RReservationList update(Realm realm, RReservationListColumnInfo columnInfo, com.obvazo.passenger.data.realm.RReservationList realmObject, com.obvazo.passenger.data.realm.RReservationList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface realmObjectTarget = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) realmObject;
        com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface) newObject;
        Table table = realm.getTable(com.obvazo.passenger.data.realm.RReservationList.class);
        // flags are passed through from the caller unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.debugColKey, realmObjectSource.realmGet$debug());
        // The key is included with the other values; it equals the row's key, since the row was
        // found by it.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.ackinColKey, realmObjectSource.realmGet$ackin());
        builder.addString(columnInfo.adultCountColKey, realmObjectSource.realmGet$adultCount());
        builder.addString(columnInfo.aliasNameColKey, realmObjectSource.realmGet$aliasName());
        builder.addString(columnInfo.arrivalAirportColKey, realmObjectSource.realmGet$arrivalAirport());
        builder.addString(columnInfo.arrivalDateColKey, realmObjectSource.realmGet$arrivalDate());
        builder.addString(columnInfo.arrivalTimeColKey, realmObjectSource.realmGet$arrivalTime());
        builder.addBoolean(columnInfo.awardColKey, realmObjectSource.realmGet$award());
        builder.addString(columnInfo.bookingClassColKey, realmObjectSource.realmGet$bookingClass());
        builder.addString(columnInfo.carrierCodeColKey, realmObjectSource.realmGet$carrierCode());
        builder.addString(columnInfo.carrierNumberColKey, realmObjectSource.realmGet$carrierNumber());
        builder.addString(columnInfo.childCountColKey, realmObjectSource.realmGet$childCount());
        builder.addString(columnInfo.chkinSttsColKey, realmObjectSource.realmGet$chkinStts());
        builder.addString(columnInfo.departureAirportColKey, realmObjectSource.realmGet$departureAirport());
        builder.addString(columnInfo.departureDateColKey, realmObjectSource.realmGet$departureDate());
        builder.addString(columnInfo.departureTimeColKey, realmObjectSource.realmGet$departureTime());
        builder.addBoolean(columnInfo.domesticColKey, realmObjectSource.realmGet$domestic());
        builder.addString(columnInfo.grpPnrColKey, realmObjectSource.realmGet$grpPnr());
        builder.addString(columnInfo.infantCountColKey, realmObjectSource.realmGet$infantCount());
        builder.addBoolean(columnInfo.isHLColKey, realmObjectSource.realmGet$isHL());
        builder.addString(columnInfo.officeIdColKey, realmObjectSource.realmGet$officeId());
        builder.addString(columnInfo.operatingAirlineCodeColKey, realmObjectSource.realmGet$operatingAirlineCode());
        builder.addString(columnInfo.operatingAirlineFlightNumberColKey, realmObjectSource.realmGet$operatingAirlineFlightNumber());
        builder.addString(columnInfo.reservationListStatusColKey, realmObjectSource.realmGet$reservationListStatus());
        builder.addString(columnInfo.reservationNumberColKey, realmObjectSource.realmGet$reservationNumber());
        builder.addString(columnInfo.reservationRecLocColKey, realmObjectSource.realmGet$reservationRecLoc());
        builder.addString(columnInfo.ticketTimeLimitColKey, realmObjectSource.realmGet$ticketTimeLimit());
        builder.addString(columnInfo.enKeyColKey, realmObjectSource.realmGet$enKey());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addBoolean(columnInfo.isAppColKey, realmObjectSource.realmGet$isApp());
        // Writes all collected values into the existing row instead of creating one.
        builder.updateExistingTopLevelObject();
        // Returns the managed proxy the caller found, now holding the new values.
        return realmObject;
    }

    /**
     * Renders every field in declaration order, for example RReservationList =
     * proxy[{debug:null},{id:A1},...]; an invalid object prints only a fixed notice and reads no
     * fields.
     */
    @Override
    public String toString() {
        // Checked first because reading a deleted row or a closed Realm would throw inside the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RReservationList = proxy[");
        stringBuilder.append("{debug:");
        // Each non-null field is read twice, once for the test and once for the value; both reads
        // come from the same row version.
        stringBuilder.append(realmGet$debug() != null ? realmGet$debug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id is appended directly; StringBuilder itself prints a null as the text null.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ackin:");
        stringBuilder.append(realmGet$ackin() != null ? realmGet$ackin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adultCount:");
        stringBuilder.append(realmGet$adultCount() != null ? realmGet$adultCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliasName:");
        stringBuilder.append(realmGet$aliasName() != null ? realmGet$aliasName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalAirport:");
        stringBuilder.append(realmGet$arrivalAirport() != null ? realmGet$arrivalAirport() : "null");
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
        stringBuilder.append("{award:");
        // Required boolean, appended as true or false with no null fallback.
        stringBuilder.append(realmGet$award());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingClass:");
        stringBuilder.append(realmGet$bookingClass() != null ? realmGet$bookingClass() : "null");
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
        stringBuilder.append("{childCount:");
        stringBuilder.append(realmGet$childCount() != null ? realmGet$childCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chkinStts:");
        stringBuilder.append(realmGet$chkinStts() != null ? realmGet$chkinStts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureAirport:");
        stringBuilder.append(realmGet$departureAirport() != null ? realmGet$departureAirport() : "null");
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
        stringBuilder.append("{domestic:");
        stringBuilder.append(realmGet$domestic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grpPnr:");
        stringBuilder.append(realmGet$grpPnr() != null ? realmGet$grpPnr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infantCount:");
        stringBuilder.append(realmGet$infantCount() != null ? realmGet$infantCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHL:");
        // Optional boolean: prints null, true or false.
        stringBuilder.append(realmGet$isHL() != null ? realmGet$isHL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officeId:");
        stringBuilder.append(realmGet$officeId() != null ? realmGet$officeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatingAirlineCode:");
        stringBuilder.append(realmGet$operatingAirlineCode() != null ? realmGet$operatingAirlineCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatingAirlineFlightNumber:");
        stringBuilder.append(realmGet$operatingAirlineFlightNumber() != null ? realmGet$operatingAirlineFlightNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservationListStatus:");
        stringBuilder.append(realmGet$reservationListStatus() != null ? realmGet$reservationListStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservationNumber:");
        stringBuilder.append(realmGet$reservationNumber() != null ? realmGet$reservationNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservationRecLoc:");
        stringBuilder.append(realmGet$reservationRecLoc() != null ? realmGet$reservationRecLoc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketTimeLimit:");
        stringBuilder.append(realmGet$ticketTimeLimit() != null ? realmGet$ticketTimeLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enKey:");
        stringBuilder.append(realmGet$enKey() != null ? realmGet$enKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApp:");
        stringBuilder.append(realmGet$isApp() != null ? realmGet$isApp() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; the result is one line with no trailing
        // separator.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext; null before injection, which callers
     * such as copyOrUpdate do not expect.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same identity equals compares (Realm path, table name, object key), leaving out
     * the version and frozen flag. Equal proxies therefore always get equal hashes, and the hash
     * is unaffected by field changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: each part is folded in by multiplying the running result by
        // 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Example: key 4294967298 (high
        // half 1, low half 2) gives 2 ^ 1 = 3, and key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same Realm file, at the
     * same frozen state and the same version. Two live proxies on one row compare equal, but a
     * frozen copy and a live proxy of it do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain RReservationList is never equal to a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        com_obvazo_passenger_data_realm_RReservationListRealmProxy aRReservationList = (com_obvazo_passenger_data_realm_RReservationListRealmProxy)o;

        BaseRealm otherRealm = aRReservationList.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant path comparison; two null paths count as equal here.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live object on the same row are treated as different.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions compare unequal, even for the same row; hashCode ignores the version,
        // so this only narrows equality.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRReservationList.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison as the path check, applied to the table names.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last test is the row's object key; once everything else matches, this alone decides
        // equality.
        if (proxyState.getRow$realm().getObjectKey() != aRReservationList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
