/*
 * Binds the ReservationListModel fields to rows of a Realm table: each proxy reads and writes its
 * columns through a ProxyState that holds the Realm, the row and the flags it was given, using
 * column keys from a ColumnInfo subclass that maps the 44 persisted property names. Before any
 * accessor runs, a proxy must receive its context through the thread-local
 * BaseRealm.objectContext; the helpers in this class fill that context just before construction
 * and clear it afterwards. Static helpers move data in and out of the table: JSON object and
 * stream parsing, copy and update of plain objects, insert and insertOrUpdate by the id primary
 * key, and detached copies back to plain objects. The itinerary list and the delay-cancel child
 * are written as embedded objects, so these helpers share an identity cache and reject a child
 * that is reached from two parents.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import com.obvazo.passenger.data.realm.DelayCancelDataModel;
import com.obvazo.passenger.data.realm.ItineraryListModel;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsObject;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import io.realm.internal.ColumnInfo;

/**
 * Extends the model class so a managed instance can stand in wherever a ReservationListModel is
 * expected; its overridden realmGet$ and realmSet$ methods read and write the native row through
 * proxyState instead of any Java fields inherited from the model. It also implements
 * RealmObjectProxy, which the static helpers below test with instanceof to tell managed objects
 * from plain ones.
 */
@SuppressWarnings("all")
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends com.obvazo.passenger.data.realm.ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo and returned
     * unchanged by getExpectedObjectSchemaInfo, so every caller shares this single description of
     * the 44 persisted properties instead of rebuilding it per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Set when the object context is injected
    private ReservationListModelColumnInfo columnInfo;
    /**
     * Has no initialiser, yet the constructor body dereferences it, so it must already have been
     * filled by realm$injectObjectContext while the superclass constructor ran; that method also
     * treats a non-null value here as the sign that injection already happened.
     */
    private ProxyState<com.obvazo.passenger.data.realm.ReservationListModel> proxyState;
    /**
     * Cache for the list wrapper built by realmGet$itineraryList; once set it is returned on every
     * later read and is never cleared, so a proxy keeps one wrapper over its row's list for its
     * whole lifetime.
     */
    private RealmList<com.obvazo.passenger.data.realm.ItineraryListModel> itineraryListRealmList;

    /**
     * Package-private, so instances come only from code in this package; the helpers in this class
     * first fill BaseRealm.objectContext for the current thread, call this constructor, then clear
     * the context. The body marks construction finished, after which every setter takes its normal
     * write branch instead of the construction branch.
     */
    com_obvazo_passenger_data_realm_ReservationListModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard that makes injection run at most once per instance: later calls return before
        // touching the thread-local, so the Realm, row and flags stored the first time stay in
        // place even if the context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread value, so it must have been filled on the constructing
        // thread; newProxyInstance and the lookup branches of createOrUpdateUsingJsonObject and
        // copyOrUpdate do that right before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context carries ColumnInfo as its base type; the cast assumes the caller supplied
        // the column info of ReservationListModel, as the callers in this class do, and throws
        // ClassCastException for any other class's column info.
        this.columnInfo = (ReservationListModelColumnInfo) context.getColumnInfo();

        // ProxyState keeps the back reference to this proxy together with the Realm, row and flags
        // copied from the context below; every accessor reaches the Realm and the row only through
        // it.
        this.proxyState = new ProxyState<com.obvazo.passenger.data.realm.ReservationListModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context: newProxyInstance and the lookup branches in
        // createOrUpdateUsingJsonObject and copyOrUpdate pass false, so constructor-time setter
        // calls on those proxies write nothing into an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names to leave alone during construction; createOrUpdateUsingJsonObject lists
        // itineraryList and delayCancelData when the JSON carries them, and the itineraryList and
        // delayCancelData setters return early when they find their own name here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the debug string from the wrapped row. checkIfValid runs before the native read, so a
     * proxy whose Realm can no longer be used fails with a Realm error instead of reading the row;
     * a null cell is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$debug() {
        proxyState.getRealm$realm().checkIfValid();
        // The column key comes from the injected ColumnInfo, resolved by property name when the
        // schema was read, so the accessor does not depend on the position at which the column
        // sits in the table.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.debugColKey);
    }

    /**
     * Nullable string setters share this shape: a branch for writes made while the object is still
     * under construction, which goes to the table with the default flag, and a normal branch that
     * goes through the row. Null always selects setNull, never setString with a null argument.
     */
    @Override
    public void realmSet$debug(String value) {
        // True until the constructor body calls setConstructionFinished, so by Java's construction
        // order only calls made while the superclass constructor is still running reach this
        // branch.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Without default-value acceptance the constructor-time assignment is dropped and
                // the row keeps the value it already held, which is what stops wrapping an
                // existing row from overwriting stored data.
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the object key and the trailing true flag, which
                // marks the value as a default; this branch makes no checkIfValid call because it
                // runs inside the call that is creating the object.
                row.getTable().setNull(columnInfo.debugColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.debugColKey, row.getObjectKey(), (String) value, true);
            }
            // Returning here keeps the constructor-time value from being written a second time by
            // the normal branch below.
            return;
        }

        // The normal path: the Realm is validated, then the row write needs an open write
        // transaction, as any change to a managed Realm object does; outside one the row call
        // fails.
        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            // Stores an explicit null; accepted because debug is declared nullable, its last flag
            // being false in createExpectedObjectSchemaInfo.
            row.setNull(columnInfo.debugColKey);
        } else {
            row.setString(columnInfo.debugColKey, (String) value);
        }
    }

    /**
     * Reads the primary key string. Since the setter below never writes this column, the value is
     * the one stored when the row was created.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is written only when a row is created: by createObjectInternal,
     * OsObject.createRowWithPrimaryKey or OsObjectBuilder in the helpers of this class. This
     * setter therefore never stores anything in the id column.
     */
    @Override
    public void realmSet$id(String value) {
        // A constructor-time assignment is ignored without error, since the creating call has
        // already placed the key in the row; no default-value check is made for this field.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            return;
        }

        // This is a primary key field: It cannot be changed after creation within a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws once checkIfValid has passed, even if the new value
        // equals the stored one, because no comparison with the current key is made.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Plain nullable string read; nothing is cached, so each call reflects the row as it stands at
     * that moment in this Realm instance.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$secretUI() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secretUIColKey);
    }

    /**
     * secretUI is written like debug: construction branch to the table, normal branch to the row,
     * null mapped to setNull. A trace: realmSet$secretUI(null) on a managed proxy inside a write
     * transaction skips the first branch, passes checkIfValid and calls row.setNull.
     */
    @Override
    public void realmSet$secretUI(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secretUIColKey, row.getObjectKey(), true);
            } else {
                // The table is used here because its setter takes the default flag, which the
                // row-level setString used in the normal branch does not accept.
                row.getTable().setString(columnInfo.secretUIColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        // Validation happens only on this normal path; a closed Realm throws here before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.secretUIColKey);
        } else {
            row.setString(columnInfo.secretUIColKey, (String) value);
        }
    }

    /**
     * Reads the ackin string; getString already returns a String, so the cast converts nothing and
     * a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ackin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ackinColKey);
    }

    /**
     * Worked trace for a managed object inside a write transaction: realmSet$ackin("A") finds
     * isUnderConstruction false, passes checkIfValid, sees a non-null value and calls
     * row.setString with ackinColKey.
     */
    @Override
    public void realmSet$ackin(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are refused the call has no effect at all, not even a validity
                // check on the Realm.
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction is written with the default flag too, so a null default
                // behaves like any other default value.
                row.getTable().setNull(columnInfo.ackinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ackinColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.ackinColKey);
        } else {
            row.setString(columnInfo.ackinColKey, (String) value);
        }
    }

    /**
     * adultCount is kept as a string column, not a number; a JSON number passes through
     * JSONObject.getString in the import helper and is stored as its text, so 2 becomes "2", and
     * callers parse it themselves.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$adultCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adultCountColKey);
    }

    /**
     * Same two-branch write as the other nullable strings, with only adultCountColKey differing; a
     * change to the write rules has to be repeated in each sibling setter for them to stay
     * consistent.
     */
    @Override
    public void realmSet$adultCount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Refused defaults: for proxies made by newProxyInstance the flag is false, so
                // this return is taken and the stored count stays.
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adultCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.adultCountColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        // Reaching here means construction has finished; a write outside a write transaction fails
        // inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.adultCountColKey);
        } else {
            row.setString(columnInfo.adultCountColKey, (String) value);
        }
    }

    /**
     * Reads the aliasName column; the getter never substitutes a placeholder for null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$aliasName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasNameColKey);
    }

    /**
     * Null input clears the cell with setNull, a non-null input is stored exactly as given with no
     * trimming or validation.
     */
    @Override
    public void realmSet$aliasName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // Constructor-time null goes through Table.setNull with the row's object key,
                // because the row-level setNull used in the normal branch has no default flag.
                row.getTable().setNull(columnInfo.aliasNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aliasNameColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.aliasNameColKey);
        } else {
            row.setString(columnInfo.aliasNameColKey, (String) value);
        }
    }

    /**
     * Nullable string read from arrivalAirportColKey; checkIfValid comes first, as in every field
     * getter of this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalAirportColKey);
    }

    /**
     * Trace for construction with defaults accepted: realmSet$arrivalAirport(null) takes the first
     * branch, finds the flag true, calls table.setNull with the default flag, then returns before
     * the normal branch.
     */
    @Override
    public void realmSet$arrivalAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalAirportColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.arrivalAirportColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        // After construction the write needs a usable Realm and an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.arrivalAirportColKey);
        } else {
            row.setString(columnInfo.arrivalAirportColKey, (String) value);
        }
    }

    /**
     * arrivalDate is a string column separate from the DATE-typed arrivalDateTime; this getter
     * returns the stored text without parsing it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalDateColKey);
    }

    /**
     * Stores the text as given; no date parsing or format check happens, so any string is
     * accepted, and nothing here keeps arrivalDateTime in step with it.
     */
    @Override
    public void realmSet$arrivalDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.arrivalDateColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.arrivalDateColKey);
        } else {
            row.setString(columnInfo.arrivalDateColKey, (String) value);
        }
    }

    /**
     * Text column like arrivalDate; no link to arrivalDateTime is kept, so updating one leaves the
     * other unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalTimeColKey);
    }

    /**
     * Another instance of the nullable string write; the only column involved is
     * arrivalTimeColKey.
     */
    @Override
    public void realmSet$arrivalTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.arrivalTimeColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.arrivalTimeColKey);
        } else {
            row.setString(columnInfo.arrivalTimeColKey, (String) value);
        }
    }

    /**
     * award is a required boolean column, so getBoolean is read directly with no null check; the
     * cast to boolean converts nothing.
     */
    @Override
    public boolean realmGet$award() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.awardColKey);
    }

    /**
     * Boolean setters have no null branch: the primitive cannot be null, and the JSON helpers
     * throw IllegalArgumentException before reaching here when the input holds null.
     */
    @Override
    public void realmSet$award(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Construction-time write to the table with the default flag set; unlike the string
            // setters there is no separate null call.
            row.getTable().setBoolean(columnInfo.awardColKey, row.getObjectKey(), value, true);
            // Returns so the value is not written again through the row in the normal branch
            // below.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write of the flag; it needs a usable Realm and an open write transaction.
        proxyState.getRow$realm().setBoolean(columnInfo.awardColKey, value);
    }

    /**
     * Reads bonusType as raw text; no mapping to another type is applied in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bonusType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusTypeColKey);
    }

    /**
     * Trace during construction with defaults refused: realmSet$bonusType("X") returns at the
     * acceptance check and the column keeps its previous value.
     */
    @Override
    public void realmSet$bonusType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bonusTypeColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.bonusTypeColKey);
        } else {
            row.setString(columnInfo.bonusTypeColKey, (String) value);
        }
    }

    /**
     * Nullable text column; returns null for a cleared cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookingClass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingClassColKey);
    }

    /**
     * Like the other string setters, a value written here is visible to this instance's getter at
     * once, because both go straight to the same row of the same Realm.
     */
    @Override
    public void realmSet$bookingClass(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingClassColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bookingClassColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.bookingClassColKey);
        } else {
            row.setString(columnInfo.bookingClassColKey, (String) value);
        }
    }

    /**
     * Reads carrierCode; a separate operatingAirlineCode column exists, and this class never
     * copies one into the other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrierCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierCodeColKey);
    }

    /**
     * Null handling mirrors the other text columns; an explicit null from JSON reaches this setter
     * and clears the cell.
     */
    @Override
    public void realmSet$carrierCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carrierCodeColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.carrierCodeColKey);
        } else {
            row.setString(columnInfo.carrierCodeColKey, (String) value);
        }
    }

    /**
     * Stored as text, so leading zeros in a value such as "0123" survive unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrierNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierNumberColKey);
    }

    /**
     * Construction branch and normal branch as in the other string setters; no range or format
     * check is applied to the number text.
     */
    @Override
    public void realmSet$carrierNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carrierNumberColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.carrierNumberColKey);
        } else {
            row.setString(columnInfo.carrierNumberColKey, (String) value);
        }
    }

    /**
     * Count held as text, like adultCount and infantCount; a null cell returns null rather than
     * zero, so callers must handle both null and parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$childCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.childCountColKey);
    }

    /**
     * A JSON numeric 0 arrives here as the text "0" through getString; the setter stores it
     * unchanged.
     */
    @Override
    public void realmSet$childCount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.childCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.childCountColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.childCountColKey);
        } else {
            row.setString(columnInfo.childCountColKey, (String) value);
        }
    }

    /**
     * Reads the chkinStts text column unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$chkinStts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chkinSttsColKey);
    }

    /**
     * Constructor-time writes with defaults accepted go to the table and return; every other write
     * validates the Realm and goes to the row.
     */
    @Override
    public void realmSet$chkinStts(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chkinSttsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chkinSttsColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.chkinSttsColKey);
        } else {
            row.setString(columnInfo.chkinSttsColKey, (String) value);
        }
    }

    /**
     * Text counterpart to arrivalAirport; nothing here relates the two values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureAirportColKey);
    }

    /**
     * Trace: realmSet$departureAirport("B") on a proxy whose Realm was closed fails at
     * checkIfValid, before any row write.
     */
    @Override
    public void realmSet$departureAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureAirportColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departureAirportColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.departureAirportColKey);
        } else {
            row.setString(columnInfo.departureAirportColKey, (String) value);
        }
    }

    /**
     * Text date, kept apart from the DATE-typed departureDateTime; neither accessor updates the
     * other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureDateColKey);
    }

    /**
     * Stores whatever text is given without parsing, so the string form and departureDateTime can
     * disagree when only one of them is set.
     */
    @Override
    public void realmSet$departureDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departureDateColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.departureDateColKey);
        } else {
            row.setString(columnInfo.departureDateColKey, (String) value);
        }
    }

    /**
     * Reads the departureTime text unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureTimeColKey);
    }

    /**
     * Null clears the cell with setNull in both branches; non-null text is stored as is.
     */
    @Override
    public void realmSet$departureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departureTimeColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.departureTimeColKey);
        } else {
            row.setString(columnInfo.departureTimeColKey, (String) value);
        }
    }

    /**
     * Required boolean; copy and insert always write it for a new row, since those helpers add
     * every boolean field.
     */
    @Override
    public boolean realmGet$domestic() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.domesticColKey);
    }

    /**
     * Trace: realmSet$domestic(true) during construction with defaults accepted calls
     * table.setBoolean with the default flag and returns; after construction it calls
     * row.setBoolean instead.
     */
    @Override
    public void realmSet$domestic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.domesticColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.domesticColKey, value);
    }

    /**
     * Reads the grpPnr flag; there is no null state, so an absent JSON key simply leaves whatever
     * the row already held.
     */
    @Override
    public boolean realmGet$grpPnr() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.grpPnrColKey);
    }

    /**
     * Setter for a required boolean; both JSON helpers reject a null grpPnr with
     * IllegalArgumentException before it could reach here.
     */
    @Override
    public void realmSet$grpPnr(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.grpPnrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.grpPnrColKey, value);
    }

    /**
     * Text count, nullable, read unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$infantCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infantCountColKey);
    }

    /**
     * Same rule as adultCount and childCount: the value is stored as text with no numeric check.
     */
    @Override
    public void realmSet$infantCount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infantCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.infantCountColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.infantCountColKey);
        } else {
            row.setString(columnInfo.infantCountColKey, (String) value);
        }
    }

    /**
     * Required boolean read straight from the row after checkIfValid.
     */
    @Override
    public boolean realmGet$isHL() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHLColKey);
    }

    /**
     * This setter uses if/else instead of an early return, but the effect matches the other
     * boolean setters: the construction branch writes to the table with the default flag,
     * otherwise the Realm is checked and the row written.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isHL(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHLColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isHLColKey, (boolean) value);
        }
    }

    /**
     * Reads the isKL flag; checkIfValid runs before the native read.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isKL() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isKLColKey);
    }

    /**
     * Trace: realmSet$isKL(false) on a managed proxy finds construction finished, so it runs
     * checkIfValid and then row.setBoolean(isKLColKey, false).
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isKL(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isKLColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isKLColKey, (boolean) value);
        }
    }

    /**
     * Required boolean; its value can never be null by type.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSA() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSAColKey);
    }

    /**
     * Same write rules as isHL and isKL; the cast to boolean is applied to an argument that is
     * already a primitive boolean and changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isSA(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSAColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSAColKey, (boolean) value);
        }
    }

    /**
     * Nullable string read of officeId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$officeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.officeIdColKey);
    }

    /**
     * From here on the string setters use if/else with inner early returns for null, yet the
     * outcome matches the earlier ones: null goes to setNull, anything else to setString.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$officeId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.officeIdColKey, row.getObjectKey(), true);
                // Returning after the null write prevents falling through to setString with a null
                // value.
                return;
            }
            row.getTable().setString(columnInfo.officeIdColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Row-level null write for the normal branch, reached only after checkIfValid has
                // passed.
                proxyState.getRow$realm().setNull(columnInfo.officeIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.officeIdColKey, (String) value);
        }
    }

    /**
     * Reads the operatingAirlineCode text, kept separately from carrierCode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$operatingAirlineCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatingAirlineCodeColKey);
    }

    /**
     * Trace: realmSet$operatingAirlineCode(null) during construction with defaults accepted writes
     * a null default through table.setNull and leaves at the inner return.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$operatingAirlineCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatingAirlineCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatingAirlineCodeColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.operatingAirlineCodeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.operatingAirlineCodeColKey, (String) value);
        }
    }

    /**
     * Text column, so flight numbers keep leading zeros and letters exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$operatingAirlineFlightNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatingAirlineFlightNumberColKey);
    }

    /**
     * Nullable string write with the same two branches; no length or format limit is enforced
     * here.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$operatingAirlineFlightNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatingAirlineFlightNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatingAirlineFlightNumberColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.operatingAirlineFlightNumberColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.operatingAirlineFlightNumberColKey, (String) value);
        }
    }

    /**
     * Reads the status text unchanged; this class attaches no meaning to its values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reservationListStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationListStatusColKey);
    }

    /**
     * Writes the status text; null clears it.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$reservationListStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservationListStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservationListStatusColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reservationListStatusColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.reservationListStatusColKey, (String) value);
        }
    }

    /**
     * Nullable text, distinct from the id primary key; it is not checked for uniqueness here and
     * can be changed after creation.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reservationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationNumberColKey);
    }

    /**
     * Unlike realmSet$id this setter does write, so a reservation number can be edited on a
     * managed object inside a write transaction.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$reservationNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservationNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservationNumberColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reservationNumberColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.reservationNumberColKey, (String) value);
        }
    }

    /**
     * Reads the reservationRecLoc text as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reservationRecLoc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationRecLocColKey);
    }

    /**
     * Standard nullable string write for reservationRecLocColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$reservationRecLoc(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservationRecLocColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservationRecLocColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reservationRecLocColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.reservationRecLocColKey, (String) value);
        }
    }

    /**
     * Stored as text rather than a DATE column, so no time zone or parsing is applied when it is
     * read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ticketTimeLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketTimeLimitColKey);
    }

    /**
     * Any string is accepted and stored unchanged, including one that does not hold a time.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$ticketTimeLimit(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketTimeLimitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ticketTimeLimitColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ticketTimeLimitColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ticketTimeLimitColKey, (String) value);
        }
    }

    /**
     * Reads the enKey text column as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$enKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enKeyColKey);
    }

    /**
     * Nullable string write; the value passes through unchanged in both branches.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$enKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.enKeyColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.enKeyColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.enKeyColKey, (String) value);
        }
    }

    /**
     * Reads the travelerFirstName text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$travelerFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.travelerFirstNameColKey);
    }

    /**
     * Writes the first-name text; null clears it.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$travelerFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.travelerFirstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.travelerFirstNameColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.travelerFirstNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.travelerFirstNameColKey, (String) value);
        }
    }

    /**
     * Reads the travelerLastName text; toString prints it next to the other fields.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$travelerLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.travelerLastNameColKey);
    }

    /**
     * Standard nullable string write for travelerLastNameColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$travelerLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.travelerLastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.travelerLastNameColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.travelerLastNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.travelerLastNameColKey, (String) value);
        }
    }

    /**
     * DATE column that may be null; the isNull check comes first so an empty cell yields a null
     * Date rather than being read as a timestamp.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$departureDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.departureDateTimeColKey)) {
            return null;
        }
        // For a non-null cell getDate returns a java.util.Date; the insert helpers store the same
        // instant as milliseconds taken from getTime().
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.departureDateTimeColKey);
    }

    /**
     * Date setter: null clears the cell, a Date is written with setDate, either to the table
     * during construction or to the row afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$departureDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            // Construction-time date write with the default flag.
            row.getTable().setDate(columnInfo.departureDateTimeColKey, row.getObjectKey(), (Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.departureDateTimeColKey);
                return;
            }
            // Normal date write after checkIfValid; it needs an open write transaction.
            proxyState.getRow$realm().setDate(columnInfo.departureDateTimeColKey, (Date) value);
        }
    }

    /**
     * Nullable DATE column, read like departureDateTime with the null check first.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$arrivalDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.arrivalDateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.arrivalDateTimeColKey);
    }

    /**
     * Trace: realmSet$arrivalDateTime(new Date(0)) on a managed proxy passes checkIfValid and
     * writes the epoch instant through row.setDate.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$arrivalDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.arrivalDateTimeColKey, row.getObjectKey(), (Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.arrivalDateTimeColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.arrivalDateTimeColKey, (Date) value);
        }
    }

    /**
     * Required boolean read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAppOnly() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAppOnlyColKey);
    }

    /**
     * Same two branches as the other boolean setters.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isAppOnly(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAppOnlyColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAppOnlyColKey, (boolean) value);
        }
    }

    /**
     * Reads the isRetrieve flag.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRetrieve() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRetrieveColKey);
    }

    /**
     * Writes isRetrieve; a JSON null for it is rejected by the import helpers before this is ever
     * called.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isRetrieve(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRetrieveColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isRetrieveColKey, (boolean) value);
        }
    }

    /**
     * Returns a RealmList over the row's itineraryList column, built on the first call and cached
     * in itineraryListRealmList; the Realm is still validated on every call, cached ones included.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ItineraryListModel> realmGet$itineraryList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itineraryListRealmList != null) {
            return itineraryListRealmList;
        } else {
            // getModelList gives the native list for the column; the RealmList wraps it with the
            // element class and the Realm so reads produce managed ItineraryListModel objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itineraryListColKey);
            itineraryListRealmList = new RealmList<ItineraryListModel>(ItineraryListModel.class, osList, proxyState.getRealm$realm());
            return itineraryListRealmList;
        }
    }

    /**
     * During construction an unmanaged list first has its elements copied into managed objects;
     * then, in every case, the row's list is rewritten. If the value is null or its size differs
     * from the stored list, every link is removed and the new elements appended; if the sizes
     * match, each position is overwritten in place.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$itineraryList(RealmList<ItineraryListModel> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With defaults refused nothing is written, so the list of an existing row
                // survives wrapping.
                return;
            }
            // Skipped when the caller excluded this field, as createOrUpdateUsingJsonObject does
            // when the JSON has an itineraryList key and fills the list itself.
            if (proxyState.getExcludeFields$realm().contains("itineraryList")) {
                return;
            }
            // A managed list already holds Realm objects, so only an unmanaged list needs its
            // elements copied.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ItineraryListModel> original = value;
                value = new RealmList<ItineraryListModel>();
                for (ItineraryListModel item : original) {
                    // Null and already managed elements are kept as they are; only plain objects
                    // go through realm.copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm creates a managed copy and that copy is added; the plain
                        // element passed in is not itself linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction and normal calls both reach this point, because the construction branch has
        // no return, so the rewrite below runs for both.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.itineraryListColKey);
        // Worked case: the row's list holds 3 links. A new value with 3 elements takes the
        // in-place branch; one with 2 elements, or null, clears all 3 links first.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != links.size()) {
            // Replace all links with the new list
            links.removeAll();
            // After clearing, a null value leaves the list empty and stops here.
            if (value == null) {
                return;
            }
            for (ItineraryListModel linkedObject : value) {
                // Each element must pass checkValidObject, and the cast that follows requires a
                // proxy, so a plain model element fails here on the normal path.
                proxyState.checkValidObject(linkedObject);
                // Links are appended by object key, so the stored order is the iteration order of
                // value.
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Update existing links
        int i = 0;
        for (ItineraryListModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            // Same-size update: position i gets the key of the i-th element, replacing whatever
            // link was there, with no removal or insertion.
            links.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns null when the link is empty; otherwise it looks up the linked row through realm.get
     * each time, since no proxy for this field is cached in this class, unlike itineraryList.
     */
    @Override
    @SuppressWarnings("cast")
    public DelayCancelDataModel realmGet$delayCancelData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.delayCancelDataColKey)) {
            return null;
        }
        // The two last arguments pass false and an empty list, so no default values or excluded
        // fields apply to the returned proxy.
        return (DelayCancelDataModel) proxyState.getRealm$realm().get(DelayCancelDataModel.class, proxyState.getRow$realm().getLink(columnInfo.delayCancelDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores an embedded child. During construction a plain value is first turned into a new
     * embedded object filled from it; then the link is cleared or set. On the normal path a
     * non-null value is copied into a freshly created embedded object, so the stored child is that
     * new object, not the argument.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$delayCancelData(DelayCancelDataModel value) {
        // Cast to Realm because createEmbeddedObject is called on it in both branches.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during createOrUpdateUsingJsonObject when the JSON holds delayCancelData,
            // which then builds the child itself.
            if (proxyState.getExcludeFields$realm().contains("delayCancelData")) {
                return;
            }
            // Only a plain value needs a new embedded row; the empty map and set passed to
            // updateEmbeddedObject mean a fresh identity cache and no import flags for that copy.
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                DelayCancelDataModel embeddedObject = realm.createEmbeddedObject(DelayCancelDataModel.class, this, "delayCancelData");
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.updateEmbeddedObject(realm, value, embeddedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                // From here value is the managed child, so the link write below uses its object
                // key.
                value = embeddedObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link on this row.
                row.nullifyLink(columnInfo.delayCancelDataColKey);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                // Table-level link write with the default flag, used only during construction.
                row.getTable().setLink(columnInfo.delayCancelDataColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.delayCancelDataColKey);
        } else {
            // A managed value is validated against this Realm first; a plain value is not, since
            // only its fields are read.
            if (RealmObject.isManaged((RealmModel) value)) {
                proxyState.checkValidObject((RealmModel) value);
            }
            // Creates a new embedded object under delayCancelData on this row and copies the
            // fields of value into it, with a fresh identity cache and no flags.
            com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.updateEmbeddedObject(realm, value,
                    realm.createEmbeddedObject(DelayCancelDataModel.class, this, "delayCancelData"),
                    new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Required boolean read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isServiceGuideAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isServiceGuideAvailableColKey);
    }

    /**
     * Writes the flag using the if/else form shared by the later boolean setters.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isServiceGuideAvailable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isServiceGuideAvailableColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isServiceGuideAvailableColKey, (boolean) value);
        }
    }

    /**
     * Required boolean, separate from isRetrieve; this class never keeps the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRetrieveCheckIn() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRetrieveCheckInColKey);
    }

    /**
     * Writes isRetrieveCheckIn; no cast is applied to the primitive here, but the behaviour
     * matches the other boolean setters.
     */
    @Override
    public void realmSet$isRetrieveCheckIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRetrieveCheckInColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setBoolean(columnInfo.isRetrieveCheckInColKey, value);
        }
    }

    /**
     * Required boolean; read with checkIfValid first.
     */
    @Override
    public boolean realmGet$isStaffTicket() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStaffTicketColKey);
    }

    /**
     * Last field setter; same two-branch write, and like the others it does nothing during
     * construction when defaults are refused.
     */
    @Override
    public void realmSet$isStaffTicket(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isStaffTicketColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setBoolean(columnInfo.isStaffTicketColKey, value);
        }
    }

    /**
     * Describes the persisted layout Realm expects for ReservationListModel. The boolean flags of
     * addPersistedProperty are primary key, indexed and required, in that order, so id is the only
     * primary key, nothing is indexed, and id plus every boolean column are required while the
     * other strings and the dates may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 44 and 0 size the builder for 44 persisted and no computed properties,
        // matching the calls below; the false argument marks this class as a top-level type, not
        // an embedded one.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReservationListModel", false, 44, 0);
        builder.addPersistedProperty("", "debug", RealmFieldType.STRING, false, false, false);
        // The only primary-key property; copyOrUpdate, insert and insertOrUpdate find rows by
        // searching this column.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "secretUI", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ackin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "adultCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "aliasName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalAirport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "arrivalTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "award", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bonusType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bookingClass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carrierCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carrierNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "childCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "chkinStts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureAirport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "domestic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "grpPnr", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "infantCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isHL", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isKL", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isSA", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "officeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "operatingAirlineCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "operatingAirlineFlightNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationListStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationRecLoc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ticketTimeLimit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "travelerFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "travelerLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departureDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "arrivalDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isAppOnly", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isRetrieve", RealmFieldType.BOOLEAN, false, false, true);
        // A LIST link to ItineraryListModel; the copy and insert helpers create its elements as
        // embedded objects owned by a single parent row.
        builder.addPersistedLinkProperty("", "itineraryList", RealmFieldType.LIST, "ItineraryListModel");
        // A single OBJECT link to DelayCancelDataModel; the setters and copy helpers fill it with
        // an embedded child.
        builder.addPersistedLinkProperty("", "delayCancelData", RealmFieldType.OBJECT, "DelayCancelDataModel");
        builder.addPersistedProperty("", "isServiceGuideAvailable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isRetrieveCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isStaffTicket", RealmFieldType.BOOLEAN, false, false, true);
        // Adding or removing a field means keeping this list, ReservationListModelColumnInfo and
        // every helper below in step; the count 44 appears both here and in the ColumnInfo
        // constructor.
        return builder.build();
    }

    /**
     * Hands out the shared instance built at class load; no copy is made.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys for this class from the schema of an opened Realm; the work happens in
     * the ReservationListModelColumnInfo constructor.
     */
    public static ReservationListModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReservationListModelColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSONObject to a managed object: with update set it first looks for a row whose id
     * matches and wraps it; otherwise, or when none matches, it creates a row with the JSON id.
     * Then each key present in the JSON is written through the proxy setters, and absent keys are
     * left alone. Creating a row from JSON without an id key throws.
     */
    @SuppressWarnings("cast")
    public static ReservationListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two names can be added, itineraryList and delayCancelData, hence the capacity of
        // 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ReservationListModel.class);
            ReservationListModelColumnInfo columnInfo = (ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(ReservationListModel.class);
            // The id column key drives the lookup; no other column plays a part in matching.
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // A JSON null id skips the search, so colKey stays NO_MATCH and a new row is created
            // below.
            if (!json.isNull("id")) {
                // Worked case: with "id":"R1" and a stored row R1, findFirstString returns that
                // row's key and the existing row is updated in place.
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the thread-local context so the constructor below injects itself with
                    // this row; the false flag means constructor-time setters do not overwrite
                    // stored values.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ReservationListModel.class), false, Collections.<String> emptyList());
                    obj = new com_obvazo_passenger_data_realm_ReservationListModelRealmProxy();
                } finally {
                    // Cleared in finally so a failure during construction does not leave this row
                    // in the thread's context for the next object.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row matched, so a new row is created.
        if (obj == null) {
            // These two link fields, when present, are excluded from constructor-time writes
            // because the code further down fills them from the JSON.
            if (json.has("itineraryList")) {
                excludeFields.add("itineraryList");
            }
            if (json.has("delayCancelData")) {
                excludeFields.add("delayCancelData");
            }
            // A key is needed to create the row; has is true even when the value is null, and that
            // case creates the row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxy) realm.createObjectInternal(ReservationListModel.class, null, true, excludeFields);
                } else {
                    obj = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxy) realm.createObjectInternal(ReservationListModel.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without the id key no row can be created, so the call fails before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Both branches above leave obj as a proxy, so the setters called below write straight to
        // the row.
        final com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) obj;
        // Each field follows the has/isNull pattern: an absent key changes nothing, an explicit
        // null clears the column, any other value is written.
        if (json.has("debug")) {
            if (json.isNull("debug")) {
                objProxy.realmSet$debug(null);
            } else {
                // getString coerces non-string values, so "debug": 5 is stored as the text "5".
                objProxy.realmSet$debug((String) json.getString("debug"));
            }
        }
        if (json.has("secretUI")) {
            if (json.isNull("secretUI")) {
                objProxy.realmSet$secretUI(null);
            } else {
                objProxy.realmSet$secretUI((String) json.getString("secretUI"));
            }
        }
        if (json.has("ackin")) {
            if (json.isNull("ackin")) {
                objProxy.realmSet$ackin(null);
            } else {
                objProxy.realmSet$ackin((String) json.getString("ackin"));
            }
        }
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
        // Required booleans take a different rule: an explicit null throws
        // IllegalArgumentException, while fields processed earlier in this call stay written.
        if (json.has("award")) {
            if (json.isNull("award")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'award' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any letter case.
                objProxy.realmSet$award((boolean) json.getBoolean("award"));
            }
        }
        if (json.has("bonusType")) {
            if (json.isNull("bonusType")) {
                objProxy.realmSet$bonusType(null);
            } else {
                objProxy.realmSet$bonusType((String) json.getString("bonusType"));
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
        if (json.has("domestic")) {
            if (json.isNull("domestic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domestic' to null.");
            } else {
                objProxy.realmSet$domestic((boolean) json.getBoolean("domestic"));
            }
        }
        if (json.has("grpPnr")) {
            if (json.isNull("grpPnr")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grpPnr' to null.");
            } else {
                objProxy.realmSet$grpPnr((boolean) json.getBoolean("grpPnr"));
            }
        }
        if (json.has("infantCount")) {
            if (json.isNull("infantCount")) {
                objProxy.realmSet$infantCount(null);
            } else {
                objProxy.realmSet$infantCount((String) json.getString("infantCount"));
            }
        }
        if (json.has("isHL")) {
            if (json.isNull("isHL")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHL' to null.");
            } else {
                objProxy.realmSet$isHL((boolean) json.getBoolean("isHL"));
            }
        }
        if (json.has("isKL")) {
            if (json.isNull("isKL")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isKL' to null.");
            } else {
                objProxy.realmSet$isKL((boolean) json.getBoolean("isKL"));
            }
        }
        if (json.has("isSA")) {
            if (json.isNull("isSA")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSA' to null.");
            } else {
                objProxy.realmSet$isSA((boolean) json.getBoolean("isSA"));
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
        if (json.has("travelerFirstName")) {
            if (json.isNull("travelerFirstName")) {
                objProxy.realmSet$travelerFirstName(null);
            } else {
                objProxy.realmSet$travelerFirstName((String) json.getString("travelerFirstName"));
            }
        }
        if (json.has("travelerLastName")) {
            if (json.isNull("travelerLastName")) {
                objProxy.realmSet$travelerLastName(null);
            } else {
                objProxy.realmSet$travelerLastName((String) json.getString("travelerLastName"));
            }
        }
        // Dates accept two JSON forms: a string, parsed with JsonUtils.stringToDate, or a number
        // read as milliseconds since the epoch.
        if (json.has("departureDateTime")) {
            if (json.isNull("departureDateTime")) {
                objProxy.realmSet$departureDateTime(null);
            } else {
                Object timestamp = json.get("departureDateTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$departureDateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Worked case: "departureDateTime": 1000 becomes a Date one second after the
                    // epoch.
                    objProxy.realmSet$departureDateTime(new Date(json.getLong("departureDateTime")));
                }
            }
        }
        if (json.has("arrivalDateTime")) {
            if (json.isNull("arrivalDateTime")) {
                objProxy.realmSet$arrivalDateTime(null);
            } else {
                // Same two-form rule as departureDateTime: the raw value's type picks string
                // parsing or a millisecond number.
                Object timestamp = json.get("arrivalDateTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$arrivalDateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$arrivalDateTime(new Date(json.getLong("arrivalDateTime")));
                }
            }
        }
        if (json.has("isAppOnly")) {
            if (json.isNull("isAppOnly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAppOnly' to null.");
            } else {
                objProxy.realmSet$isAppOnly((boolean) json.getBoolean("isAppOnly"));
            }
        }
        if (json.has("isRetrieve")) {
            if (json.isNull("isRetrieve")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRetrieve' to null.");
            } else {
                objProxy.realmSet$isRetrieve((boolean) json.getBoolean("isRetrieve"));
            }
        }
        // The list is rebuilt rather than merged: an explicit null clears it, an array replaces
        // all current elements.
        if (json.has("itineraryList")) {
            if (json.isNull("itineraryList")) {
                objProxy.realmSet$itineraryList(null);
            } else {
                // Clearing first means elements from an earlier import are dropped, even when
                // update is true.
                objProxy.realmGet$itineraryList().clear();
                JSONArray array = json.getJSONArray("itineraryList");
                // Each array element becomes a new embedded item attached to this parent under
                // itineraryList; the update flag is passed on to the element's own import.
                for (int i = 0; i < array.length(); i++) {
                    // embedded objects are linked to the parent when created
                    com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "itineraryList", array.getJSONObject(i), update);
                }
            }
        }
        if (json.has("delayCancelData")) {
            if (json.isNull("delayCancelData")) {
                objProxy.realmSet$delayCancelData(null);
            } else {
                // Builds or updates the embedded child from the nested JSON object, attached under
                // delayCancelData of this parent.
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "delayCancelData", json.getJSONObject("delayCancelData"), update);
            }
        }
        if (json.has("isServiceGuideAvailable")) {
            if (json.isNull("isServiceGuideAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isServiceGuideAvailable' to null.");
            } else {
                objProxy.realmSet$isServiceGuideAvailable((boolean) json.getBoolean("isServiceGuideAvailable"));
            }
        }
        if (json.has("isRetrieveCheckIn")) {
            if (json.isNull("isRetrieveCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRetrieveCheckIn' to null.");
            } else {
                objProxy.realmSet$isRetrieveCheckIn((boolean) json.getBoolean("isRetrieveCheckIn"));
            }
        }
        if (json.has("isStaffTicket")) {
            if (json.isNull("isStaffTicket")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStaffTicket' to null.");
            } else {
                objProxy.realmSet$isStaffTicket((boolean) json.getBoolean("isStaffTicket"));
            }
        }
        // Returns the proxy managed by realm, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain ReservationListModel, then copies it into
     * the Realm with copyToRealmOrUpdate. Unknown names are skipped, a null for a required boolean
     * throws, and the id key must appear somewhere in the object.
     */
    public static ReservationListModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model, not a proxy, so the setters below are the model's own and only set Java
        // fields; nothing reaches the Realm until the final copy.
        final ReservationListModel obj = new ReservationListModel();
        final com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("debug")) {
                // peek chooses between reading a value with nextString and consuming a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$debug((String) reader.nextString());
                } else {
                    // skipValue consumes the null so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$debug(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set whether the id value was null or not, so "id": null counts as present and
                // passes the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("secretUI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secretUI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$secretUI(null);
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
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$award((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null was consumed first, then the call fails; nothing is copied into the
                    // Realm because the final copy is never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'award' to null.");
                }
            } else if (name.equals("bonusType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bonusType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bonusType(null);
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
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$domestic((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'domestic' to null.");
                }
            } else if (name.equals("grpPnr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grpPnr((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grpPnr' to null.");
                }
            } else if (name.equals("infantCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$infantCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$infantCount(null);
                }
            } else if (name.equals("isHL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHL((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHL' to null.");
                }
            } else if (name.equals("isKL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isKL((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isKL' to null.");
                }
            } else if (name.equals("isSA")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSA((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSA' to null.");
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
            } else if (name.equals("travelerFirstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$travelerFirstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$travelerFirstName(null);
                }
            } else if (name.equals("travelerLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$travelerLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$travelerLastName(null);
                }
            } else if (name.equals("departureDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$departureDateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are read as milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Only values from 0 upward are stored; for a negative number such as -1 the
                    // field keeps whatever the plain constructor gave it.
                    if (timestamp > -1) {
                        objProxy.realmSet$departureDateTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$departureDateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("arrivalDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arrivalDateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$arrivalDateTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$arrivalDateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isAppOnly")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAppOnly((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAppOnly' to null.");
                }
            } else if (name.equals("isRetrieve")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isRetrieve((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRetrieve' to null.");
                }
            } else if (name.equals("itineraryList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$itineraryList(null);
                } else {
                    // A fresh unmanaged list is set first so the loop can append to it through the
                    // getter.
                    objProxy.realmSet$itineraryList(new RealmList<com.obvazo.passenger.data.realm.ItineraryListModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the item class's own stream reader, working on
                        // the same reader.
                        com.obvazo.passenger.data.realm.ItineraryListModel item = com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$itineraryList().add(item);
                    }
                    // endArray moves the reader past the closing bracket before the next name is
                    // read.
                    reader.endArray();
                }
            } else if (name.equals("delayCancelData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delayCancelData(null);
                } else {
                    // The nested object is parsed by the child class's stream reader and stored on
                    // the plain object; it becomes managed only during the final copy.
                    objProxy.realmSet$delayCancelData(com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("isServiceGuideAvailable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isServiceGuideAvailable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isServiceGuideAvailable' to null.");
                }
            } else if (name.equals("isRetrieveCheckIn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isRetrieveCheckIn((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRetrieveCheckIn' to null.");
                }
            } else if (name.equals("isStaffTicket")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isStaffTicket((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStaffTicket' to null.");
                }
            } else {
                // Names not handled above are skipped with their whole value, nested ones
                // included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so an absent id is reported with the
        // reader already past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on id: an existing row with the same key is updated,
        // otherwise a new one is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, then
     * clearing; the false flag keeps constructor-time setters from writing into the row.
     */
    static com_obvazo_passenger_data_realm_ReservationListModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReservationListModel.class), false, Collections.<String> emptyList());
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxy obj = new com_obvazo_passenger_data_realm_ReservationListModelRealmProxy();
        // Clearing right after construction keeps this row out of the context for the next object
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing an object into realm. It returns the input when it already belongs
     * to a Realm with the same path, reuses a cached result, and otherwise either updates the
     * stored row with the same id, when update is set and one exists, or creates a new row through
     * copy.
     */
    public static ReservationListModel copyOrUpdate(Realm realm, ReservationListModelColumnInfo columnInfo, ReservationListModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object held by a Realm on another thread cannot be copied here, so the call
                // fails instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already in this Realm, so it is returned
                // unchanged and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReservationListModel) cachedRealmObject;
        }

        ReservationListModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReservationListModel.class);
            long pkColumnIndex = columnInfo.idColKey;
            String value = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$id();
            // Worked case: source id "R1" with a stored row R1 gives its key, and that row is
            // wrapped and updated; with no such row the key is -1 and a copy is made instead.
            long objKey = table.findFirstString(pkColumnIndex, value);
            // -1 means no row with this primary key exists yet
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled inside try so that finally always clears it, even when
                    // construction fails.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_obvazo_passenger_data_realm_ReservationListModelRealmProxy();
                    // Cached before update runs, so the same source object met again later in this
                    // operation maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

  /**
   * Creates a new row from a plain object: scalar fields go through OsObjectBuilder in one
   * createNewObject call, the new row is wrapped and cached, then the itinerary items and
   * delayCancelData are created as embedded objects of that row. A source child already in the
   * cache means two parents share it, which throws IllegalArgumentException.
   */
  public static ReservationListModel copy(Realm realm, com_obvazo_passenger_data_realm_ReservationListModelRealmProxy.ReservationListModelColumnInfo columnInfo, ReservationListModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this operation returns its earlier result, so no second row is
    // made.
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (ReservationListModel) cachedProxy;
    }

    com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) newObject;
    Table table = realm.getTable(ReservationListModel.class);
    // The import flags are handed to the builder unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.debugColKey, realmObjectSource.realmGet$debug());
    // The primary key is added with the other scalars, so the row is created with its key in a
    // single step.
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.secretUIColKey, realmObjectSource.realmGet$secretUI());
    builder.addString(columnInfo.ackinColKey, realmObjectSource.realmGet$ackin());
    builder.addString(columnInfo.adultCountColKey, realmObjectSource.realmGet$adultCount());
    builder.addString(columnInfo.aliasNameColKey, realmObjectSource.realmGet$aliasName());
    builder.addString(columnInfo.arrivalAirportColKey, realmObjectSource.realmGet$arrivalAirport());
    builder.addString(columnInfo.arrivalDateColKey, realmObjectSource.realmGet$arrivalDate());
    builder.addString(columnInfo.arrivalTimeColKey, realmObjectSource.realmGet$arrivalTime());
    // Booleans are always added; nullable strings and dates are added even when null.
    builder.addBoolean(columnInfo.awardColKey, realmObjectSource.realmGet$award());
    builder.addString(columnInfo.bonusTypeColKey, realmObjectSource.realmGet$bonusType());
    builder.addString(columnInfo.bookingClassColKey, realmObjectSource.realmGet$bookingClass());
    builder.addString(columnInfo.carrierCodeColKey, realmObjectSource.realmGet$carrierCode());
    builder.addString(columnInfo.carrierNumberColKey, realmObjectSource.realmGet$carrierNumber());
    builder.addString(columnInfo.childCountColKey, realmObjectSource.realmGet$childCount());
    builder.addString(columnInfo.chkinSttsColKey, realmObjectSource.realmGet$chkinStts());
    builder.addString(columnInfo.departureAirportColKey, realmObjectSource.realmGet$departureAirport());
    builder.addString(columnInfo.departureDateColKey, realmObjectSource.realmGet$departureDate());
    builder.addString(columnInfo.departureTimeColKey, realmObjectSource.realmGet$departureTime());
    builder.addBoolean(columnInfo.domesticColKey, realmObjectSource.realmGet$domestic());
    builder.addBoolean(columnInfo.grpPnrColKey, realmObjectSource.realmGet$grpPnr());
    builder.addString(columnInfo.infantCountColKey, realmObjectSource.realmGet$infantCount());
    builder.addBoolean(columnInfo.isHLColKey, realmObjectSource.realmGet$isHL());
    builder.addBoolean(columnInfo.isKLColKey, realmObjectSource.realmGet$isKL());
    builder.addBoolean(columnInfo.isSAColKey, realmObjectSource.realmGet$isSA());
    builder.addString(columnInfo.officeIdColKey, realmObjectSource.realmGet$officeId());
    builder.addString(columnInfo.operatingAirlineCodeColKey, realmObjectSource.realmGet$operatingAirlineCode());
    builder.addString(columnInfo.operatingAirlineFlightNumberColKey, realmObjectSource.realmGet$operatingAirlineFlightNumber());
    builder.addString(columnInfo.reservationListStatusColKey, realmObjectSource.realmGet$reservationListStatus());
    builder.addString(columnInfo.reservationNumberColKey, realmObjectSource.realmGet$reservationNumber());
    builder.addString(columnInfo.reservationRecLocColKey, realmObjectSource.realmGet$reservationRecLoc());
    builder.addString(columnInfo.ticketTimeLimitColKey, realmObjectSource.realmGet$ticketTimeLimit());
    builder.addString(columnInfo.enKeyColKey, realmObjectSource.realmGet$enKey());
    builder.addString(columnInfo.travelerFirstNameColKey, realmObjectSource.realmGet$travelerFirstName());
    builder.addString(columnInfo.travelerLastNameColKey, realmObjectSource.realmGet$travelerLastName());
    builder.addDate(columnInfo.departureDateTimeColKey, realmObjectSource.realmGet$departureDateTime());
    builder.addDate(columnInfo.arrivalDateTimeColKey, realmObjectSource.realmGet$arrivalDateTime());
    builder.addBoolean(columnInfo.isAppOnlyColKey, realmObjectSource.realmGet$isAppOnly());
    builder.addBoolean(columnInfo.isRetrieveColKey, realmObjectSource.realmGet$isRetrieve());
    builder.addBoolean(columnInfo.isServiceGuideAvailableColKey, realmObjectSource.realmGet$isServiceGuideAvailable());
    builder.addBoolean(columnInfo.isRetrieveCheckInColKey, realmObjectSource.realmGet$isRetrieveCheckIn());
    builder.addBoolean(columnInfo.isStaffTicketColKey, realmObjectSource.realmGet$isStaffTicket());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // Wraps the new row with newProxyInstance, so constructor-time setters do not overwrite the
    // values just written.
    com_obvazo_passenger_data_realm_ReservationListModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<ItineraryListModel> itineraryListList = realmObjectSource.realmGet$itineraryList();
    // A null source list leaves the new row's list untouched.
    if (itineraryListList != null) {
      RealmList<ItineraryListModel> itineraryListRealmList = realmObjectCopy.realmGet$itineraryList();
      // The new row's list is cleared before items are added, so only the source items end up in
      // it.
      itineraryListRealmList.clear();
      for (int j = 0; j < itineraryListList.size(); j++) {
        ItineraryListModel itineraryListItem = itineraryListList.get(j);
        // An item already in the cache has been copied under another parent; embedded objects
        // allow only one parent, so the copy stops with an error.
        ItineraryListModel cacheitineraryListItem = (ItineraryListModel) cache.get(itineraryListItem);
        if (cacheitineraryListItem != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheitineraryList.toString()");
        }
        // Creates an empty embedded item appended to the list and returns its object key, which is
        // then used to reach its row.
        long onetoManyLinkIndex = itineraryListRealmList.getOsList().createAndAddEmbeddedObject();
        UncheckedRow onetoManyLinkRow = realm.getTable(ItineraryListModel.class).getUncheckedRow(onetoManyLinkIndex);
        ItineraryListModel newItineraryListItemObj = com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.newProxyInstance(realm, onetoManyLinkRow);
        // The item is cached before it is filled, so a second appearance of the same source item
        // under this or another parent is detected.
        cache.put(itineraryListItem, (RealmObjectProxy) newItineraryListItemObj);
        // Fills the new item from the source; a fresh map and no flags are passed, so the item's
        // own nested copy tracks identities in its own cache.
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.updateEmbeddedObject(realm, itineraryListItem, newItineraryListItemObj, new HashMap<>(), Collections.EMPTY_SET);
      }
    }

    DelayCancelDataModel delayCancelDataObj = realmObjectSource.realmGet$delayCancelData();
    if (delayCancelDataObj == null) {
      // A null source value clears the link on the new row through the proxy setter.
      realmObjectCopy.realmSet$delayCancelData(null);
    } else {
      DelayCancelDataModel cachedelayCancelData = (DelayCancelDataModel) cache.get(delayCancelDataObj);
      if (cachedelayCancelData != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedelayCancelData.toString()");
      }
      // Creates the embedded child directly in delayCancelDataColKey of the new row and returns
      // its key.
      long embeddedRowIndex = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.delayCancelDataColKey, RealmFieldType.OBJECT);
      UncheckedRow embeddedRow = realm.getTable(DelayCancelDataModel.class).getUncheckedRow(embeddedRowIndex);
      DelayCancelDataModel newdelayCancelData = com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.newProxyInstance(realm, embeddedRow);
      cache.put(delayCancelDataObj, (RealmObjectProxy) newdelayCancelData);
      // Unlike the list items, this child is filled with the shared cache and the caller's flags.
      com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.updateEmbeddedObject(realm, delayCancelDataObj, newdelayCancelData, cache, flags);
    }

    // Returns the proxy of the new row, so callers receive a managed object.
    return realmObjectCopy;
  }

  /**
   * Inserts one object by writing native cells directly, without creating a proxy for it. A
   * managed object of the same Realm returns its own key; otherwise a new row is created with the
   * id, and a stored row already holding that id throws. Returns the new row's key, which is also
   * put in the cache.
   */
  public static long insert(Realm realm, ReservationListModel object, Map<RealmModel,Long> cache) {
    // A managed, non-frozen object of the same Realm path is already stored, so nothing is
    // written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ReservationListModel.class);
    // The native table pointer lets each cell write go straight to Table's static native setters.
    long tableNativePtr = table.getNativePtr();
    com_obvazo_passenger_data_realm_ReservationListModelRealmProxy.ReservationListModelColumnInfo columnInfo = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxy.ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(ReservationListModel.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    String primaryKeyValue = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null key skips the search; NO_MATCH then leads to a row created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    } else {
      // insert never overwrites: a stored row with the same id is reported as a duplicate primary
      // key.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the children are inserted, so the embedded-child checks below can tell which
    // objects this call has already handled.
    cache.put(object, rowIndex);
    String realmGet$debug = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$debug();
    // Null strings are skipped, so their cells keep the value the new row started with;
    // insertOrUpdate, by contrast, writes nulls explicitly.
    if (realmGet$debug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
    }
    String realmGet$secretUI = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$secretUI();
    if (realmGet$secretUI != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.secretUIColKey, rowIndex, realmGet$secretUI, false);
    }
    String realmGet$ackin = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$ackin();
    if (realmGet$ackin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ackinColKey, rowIndex, realmGet$ackin, false);
    }
    String realmGet$adultCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$adultCount();
    if (realmGet$adultCount != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.adultCountColKey, rowIndex, realmGet$adultCount, false);
    }
    String realmGet$aliasName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$aliasName();
    if (realmGet$aliasName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, realmGet$aliasName, false);
    }
    String realmGet$arrivalAirport = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalAirport();
    if (realmGet$arrivalAirport != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, realmGet$arrivalAirport, false);
    }
    String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalDate();
    if (realmGet$arrivalDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
    }
    String realmGet$arrivalTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalTime();
    if (realmGet$arrivalTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
    }
    // Booleans are written unconditionally, true or false.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.awardColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$award(), false);
    String realmGet$bonusType = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$bonusType();
    if (realmGet$bonusType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColKey, rowIndex, realmGet$bonusType, false);
    }
    String realmGet$bookingClass = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$bookingClass();
    if (realmGet$bookingClass != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, realmGet$bookingClass, false);
    }
    String realmGet$carrierCode = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$carrierCode();
    if (realmGet$carrierCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, realmGet$carrierCode, false);
    }
    String realmGet$carrierNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$carrierNumber();
    if (realmGet$carrierNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, realmGet$carrierNumber, false);
    }
    String realmGet$childCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$childCount();
    if (realmGet$childCount != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount, false);
    }
    String realmGet$chkinStts = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$chkinStts();
    if (realmGet$chkinStts != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, realmGet$chkinStts, false);
    }
    String realmGet$departureAirport = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureAirport();
    if (realmGet$departureAirport != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, realmGet$departureAirport, false);
    }
    String realmGet$departureDate = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureDate();
    if (realmGet$departureDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureDateColKey, rowIndex, realmGet$departureDate, false);
    }
    String realmGet$departureTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureTime();
    if (realmGet$departureTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.domesticColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$domestic(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$grpPnr(), false);
    String realmGet$infantCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$infantCount();
    if (realmGet$infantCount != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.infantCountColKey, rowIndex, realmGet$infantCount, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHLColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isHL(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isKLColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isKL(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSAColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isSA(), false);
    String realmGet$officeId = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$officeId();
    if (realmGet$officeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.officeIdColKey, rowIndex, realmGet$officeId, false);
    }
    String realmGet$operatingAirlineCode = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$operatingAirlineCode();
    if (realmGet$operatingAirlineCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, realmGet$operatingAirlineCode, false);
    }
    String realmGet$operatingAirlineFlightNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$operatingAirlineFlightNumber();
    if (realmGet$operatingAirlineFlightNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, realmGet$operatingAirlineFlightNumber, false);
    }
    String realmGet$reservationListStatus = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationListStatus();
    if (realmGet$reservationListStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, realmGet$reservationListStatus, false);
    }
    String realmGet$reservationNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationNumber();
    if (realmGet$reservationNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, realmGet$reservationNumber, false);
    }
    String realmGet$reservationRecLoc = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationRecLoc();
    if (realmGet$reservationRecLoc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, realmGet$reservationRecLoc, false);
    }
    String realmGet$ticketTimeLimit = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$ticketTimeLimit();
    if (realmGet$ticketTimeLimit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, realmGet$ticketTimeLimit, false);
    }
    String realmGet$enKey = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$enKey();
    if (realmGet$enKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.enKeyColKey, rowIndex, realmGet$enKey, false);
    }
    String realmGet$travelerFirstName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$travelerFirstName();
    if (realmGet$travelerFirstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.travelerFirstNameColKey, rowIndex, realmGet$travelerFirstName, false);
    }
    String realmGet$travelerLastName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$travelerLastName();
    if (realmGet$travelerLastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.travelerLastNameColKey, rowIndex, realmGet$travelerLastName, false);
    }
    java.util.Date realmGet$departureDateTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureDateTime();
    if (realmGet$departureDateTime != null) {
      // Dates are stored as milliseconds from getTime(); a null date is skipped like a null
      // string.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime.getTime(), false);
    }
    java.util.Date realmGet$arrivalDateTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalDateTime();
    if (realmGet$arrivalDateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateTimeColKey, rowIndex, realmGet$arrivalDateTime.getTime(), false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOnlyColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isAppOnly(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieve(), false);

    RealmList<ItineraryListModel> itineraryListList = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$itineraryList();
    if (itineraryListList != null) {
      OsList itineraryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itineraryListColKey);
      for (ItineraryListModel itineraryListItem : itineraryListList) {
        // An item already in the cache was inserted under another parent, which is an error for
        // embedded objects.
        Long cacheItemIndexitineraryList = cache.get(itineraryListItem);
        if (cacheItemIndexitineraryList == null) {
          // The item class inserts the element as an embedded child of this row's list, given the
          // parent table, column key and row key.
          cacheItemIndexitineraryList = com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.insert(realm, table, columnInfo.itineraryListColKey, rowIndex, itineraryListItem, cache);
        } else {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexitineraryList.toString());
        }
      }
    }

    // The single embedded child follows the same rule: inserted once under this row, rejected if
    // already seen.
    DelayCancelDataModel delayCancelDataObj = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$delayCancelData();
    if (delayCancelDataObj != null) {
      Long cachedelayCancelData = cache.get(delayCancelDataObj);
      if (cachedelayCancelData == null) {
          cachedelayCancelData = com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.insert(realm, table, columnInfo.delayCancelDataColKey, rowIndex, delayCancelDataObj, cache);
      } else {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedelayCancelData.toString());
      }
    }
    // The last three booleans are written after the children; each write targets its own cell, so
    // the order has no effect on the result.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceGuideAvailableColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isServiceGuideAvailable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveCheckInColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieveCheckIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaffTicketColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isStaffTicket(), false);
    return rowIndex;
  }

    /**
     * Inserts many objects with one table and column lookup. Objects already in the cache are
     * skipped, managed objects of the same Realm are only recorded, and every other object gets a
     * new row; a stored row with the same id throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.obvazo.passenger.data.realm.ReservationListModel.class);
        long tableNativePtr = table.getNativePtr();
        ReservationListModelColumnInfo columnInfo = (ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(com.obvazo.passenger.data.realm.ReservationListModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com.obvazo.passenger.data.realm.ReservationListModel object = null;
        while (objects.hasNext()) {
            object = (com.obvazo.passenger.data.realm.ReservationListModel) objects.next();
            // Skipping cached objects means an object passed twice through the iterator is
            // inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The managed object's own key is cached, so later references to it resolve
                // without any write.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, a matching id is never overwritten.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The new key is cached before any cell is written.
            cache.put(object, rowIndex);
            String realmGet$debug = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$debug();
            if (realmGet$debug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
            }
            String realmGet$secretUI = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$secretUI();
            if (realmGet$secretUI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secretUIColKey, rowIndex, realmGet$secretUI, false);
            }
            String realmGet$ackin = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$ackin();
            if (realmGet$ackin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ackinColKey, rowIndex, realmGet$ackin, false);
            }
            String realmGet$adultCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$adultCount();
            if (realmGet$adultCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adultCountColKey, rowIndex, realmGet$adultCount, false);
            }
            String realmGet$aliasName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$aliasName();
            if (realmGet$aliasName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, realmGet$aliasName, false);
            }
            String realmGet$arrivalAirport = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalAirport();
            if (realmGet$arrivalAirport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, realmGet$arrivalAirport, false);
            }
            String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalDate();
            if (realmGet$arrivalDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
            }
            String realmGet$arrivalTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalTime();
            if (realmGet$arrivalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.awardColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$award(), false);
            String realmGet$bonusType = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$bonusType();
            if (realmGet$bonusType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColKey, rowIndex, realmGet$bonusType, false);
            }
            String realmGet$bookingClass = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$bookingClass();
            if (realmGet$bookingClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, realmGet$bookingClass, false);
            }
            String realmGet$carrierCode = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$carrierCode();
            if (realmGet$carrierCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, realmGet$carrierCode, false);
            }
            String realmGet$carrierNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$carrierNumber();
            if (realmGet$carrierNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, realmGet$carrierNumber, false);
            }
            String realmGet$childCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$childCount();
            if (realmGet$childCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount, false);
            }
            String realmGet$chkinStts = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$chkinStts();
            if (realmGet$chkinStts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, realmGet$chkinStts, false);
            }
            String realmGet$departureAirport = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureAirport();
            if (realmGet$departureAirport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, realmGet$departureAirport, false);
            }
            String realmGet$departureDate = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureDate();
            if (realmGet$departureDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureDateColKey, rowIndex, realmGet$departureDate, false);
            }
            String realmGet$departureTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureTime();
            if (realmGet$departureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.domesticColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$domestic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$grpPnr(), false);
            String realmGet$infantCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$infantCount();
            if (realmGet$infantCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infantCountColKey, rowIndex, realmGet$infantCount, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHLColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isHL(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isKLColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isKL(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSAColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isSA(), false);
            String realmGet$officeId = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$officeId();
            if (realmGet$officeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.officeIdColKey, rowIndex, realmGet$officeId, false);
            }
            String realmGet$operatingAirlineCode = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$operatingAirlineCode();
            if (realmGet$operatingAirlineCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, realmGet$operatingAirlineCode, false);
            }
            String realmGet$operatingAirlineFlightNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$operatingAirlineFlightNumber();
            if (realmGet$operatingAirlineFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, realmGet$operatingAirlineFlightNumber, false);
            }
            String realmGet$reservationListStatus = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationListStatus();
            if (realmGet$reservationListStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, realmGet$reservationListStatus, false);
            }
            String realmGet$reservationNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationNumber();
            if (realmGet$reservationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, realmGet$reservationNumber, false);
            }
            String realmGet$reservationRecLoc = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationRecLoc();
            if (realmGet$reservationRecLoc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, realmGet$reservationRecLoc, false);
            }
            String realmGet$ticketTimeLimit = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$ticketTimeLimit();
            if (realmGet$ticketTimeLimit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, realmGet$ticketTimeLimit, false);
            }
            String realmGet$enKey = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$enKey();
            if (realmGet$enKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enKeyColKey, rowIndex, realmGet$enKey, false);
            }
            String realmGet$travelerFirstName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$travelerFirstName();
            if (realmGet$travelerFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.travelerFirstNameColKey, rowIndex, realmGet$travelerFirstName, false);
            }
            String realmGet$travelerLastName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$travelerLastName();
            if (realmGet$travelerLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.travelerLastNameColKey, rowIndex, realmGet$travelerLastName, false);
            }
            java.util.Date realmGet$departureDateTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureDateTime();
            if (realmGet$departureDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime.getTime(), false);
            }
            java.util.Date realmGet$arrivalDateTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalDateTime();
            if (realmGet$arrivalDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateTimeColKey, rowIndex, realmGet$arrivalDateTime.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOnlyColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isAppOnly(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieve(), false);

            RealmList<com.obvazo.passenger.data.realm.ItineraryListModel> itineraryListList = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$itineraryList();
            if (itineraryListList != null) {
                new OsList(table.getUncheckedRow(rowIndex), columnInfo.itineraryListColKey);
                //noinspection unchecked
                for (com.obvazo.passenger.data.realm.ItineraryListModel itineraryListItem : itineraryListList) {
                    // Embedded objects may have only one parent, so a cached item is an error
                    Long cacheItemIndexitineraryList = cache.get(itineraryListItem);
                    // An embedded item seen before in this run belongs to another parent, so the
                    // insert fails.
                    if (cacheItemIndexitineraryList != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexitineraryList.toString());
                    }
                    // Inserted as an embedded list element of this row through the item class.
                    com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.insert(realm, table, columnInfo.itineraryListColKey, rowIndex, itineraryListItem, cache);
                }
            }

            com.obvazo.passenger.data.realm.DelayCancelDataModel delayCancelDataObj = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$delayCancelData();
            if (delayCancelDataObj != null) {
                Long cacheItemIndexdelayCancelData = cache.get(delayCancelDataObj);
                if (cacheItemIndexdelayCancelData != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdelayCancelData.toString());
                }
                // Inserted as the embedded child of this row under delayCancelDataColKey.
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.insert(realm, table, columnInfo.delayCancelDataColKey, rowIndex, delayCancelDataObj, cache);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceGuideAvailableColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isServiceGuideAvailable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveCheckInColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieveCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaffTicketColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isStaffTicket(), false);
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused instead of rejected, and every
     * field is rewritten: nulls are stored explicitly, the list is emptied and rebuilt, and the
     * child link is cleared when the source has none. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, ReservationListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Already in this Realm: returns the row key without writing anything.
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReservationListModel.class);
        long tableNativePtr = table.getNativePtr();
        ReservationListModelColumnInfo columnInfo = (ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(ReservationListModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only an absent row is created; a found row is overwritten by the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$debug = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$debug();
        if (realmGet$debug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
        } else {
            // Explicit null write: on an updated row this clears any earlier value, which insert
            // does not need for its new rows.
            Table.nativeSetNull(tableNativePtr, columnInfo.debugColKey, rowIndex, false);
        }
        String realmGet$secretUI = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$secretUI();
        if (realmGet$secretUI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretUIColKey, rowIndex, realmGet$secretUI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secretUIColKey, rowIndex, false);
        }
        String realmGet$ackin = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$ackin();
        if (realmGet$ackin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ackinColKey, rowIndex, realmGet$ackin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ackinColKey, rowIndex, false);
        }
        String realmGet$adultCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$adultCount();
        if (realmGet$adultCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adultCountColKey, rowIndex, realmGet$adultCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adultCountColKey, rowIndex, false);
        }
        String realmGet$aliasName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$aliasName();
        if (realmGet$aliasName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, realmGet$aliasName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, false);
        }
        String realmGet$arrivalAirport = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalAirport();
        if (realmGet$arrivalAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, realmGet$arrivalAirport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, false);
        }
        String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalDate();
        if (realmGet$arrivalDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, false);
        }
        String realmGet$arrivalTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.awardColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$award(), false);
        String realmGet$bonusType = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$bonusType();
        if (realmGet$bonusType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColKey, rowIndex, realmGet$bonusType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusTypeColKey, rowIndex, false);
        }
        String realmGet$bookingClass = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$bookingClass();
        if (realmGet$bookingClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, realmGet$bookingClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, false);
        }
        String realmGet$carrierCode = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$carrierCode();
        if (realmGet$carrierCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, realmGet$carrierCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, false);
        }
        String realmGet$carrierNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$carrierNumber();
        if (realmGet$carrierNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, realmGet$carrierNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, false);
        }
        String realmGet$childCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$childCount();
        if (realmGet$childCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.childCountColKey, rowIndex, false);
        }
        String realmGet$chkinStts = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$chkinStts();
        if (realmGet$chkinStts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, realmGet$chkinStts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, false);
        }
        String realmGet$departureAirport = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureAirport();
        if (realmGet$departureAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, realmGet$departureAirport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, false);
        }
        String realmGet$departureDate = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureDateColKey, rowIndex, realmGet$departureDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureDateColKey, rowIndex, false);
        }
        String realmGet$departureTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureTime();
        if (realmGet$departureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.domesticColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$domestic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$grpPnr(), false);
        String realmGet$infantCount = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$infantCount();
        if (realmGet$infantCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infantCountColKey, rowIndex, realmGet$infantCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infantCountColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHLColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isHL(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isKLColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isKL(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSAColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isSA(), false);
        String realmGet$officeId = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$officeId();
        if (realmGet$officeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officeIdColKey, rowIndex, realmGet$officeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.officeIdColKey, rowIndex, false);
        }
        String realmGet$operatingAirlineCode = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$operatingAirlineCode();
        if (realmGet$operatingAirlineCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, realmGet$operatingAirlineCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, false);
        }
        String realmGet$operatingAirlineFlightNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$operatingAirlineFlightNumber();
        if (realmGet$operatingAirlineFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, realmGet$operatingAirlineFlightNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, false);
        }
        String realmGet$reservationListStatus = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationListStatus();
        if (realmGet$reservationListStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, realmGet$reservationListStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, false);
        }
        String realmGet$reservationNumber = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationNumber();
        if (realmGet$reservationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, realmGet$reservationNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, false);
        }
        String realmGet$reservationRecLoc = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$reservationRecLoc();
        if (realmGet$reservationRecLoc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, realmGet$reservationRecLoc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, false);
        }
        String realmGet$ticketTimeLimit = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$ticketTimeLimit();
        if (realmGet$ticketTimeLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, realmGet$ticketTimeLimit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, false);
        }
        String realmGet$enKey = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$enKey();
        if (realmGet$enKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enKeyColKey, rowIndex, realmGet$enKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enKeyColKey, rowIndex, false);
        }
        String realmGet$travelerFirstName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$travelerFirstName();
        if (realmGet$travelerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.travelerFirstNameColKey, rowIndex, realmGet$travelerFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.travelerFirstNameColKey, rowIndex, false);
        }
        String realmGet$travelerLastName = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$travelerLastName();
        if (realmGet$travelerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.travelerLastNameColKey, rowIndex, realmGet$travelerLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.travelerLastNameColKey, rowIndex, false);
        }
        Date realmGet$departureDateTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$departureDateTime();
        if (realmGet$departureDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime.getTime(), false);
        } else {
            // A null date also clears the stored timestamp.
            Table.nativeSetNull(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, false);
        }
        Date realmGet$arrivalDateTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalDateTime();
        if (realmGet$arrivalDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateTimeColKey, rowIndex, realmGet$arrivalDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateTimeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOnlyColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isAppOnly(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieve(), false);
        OsList itineraryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itineraryListColKey);
        RealmList<ItineraryListModel> itineraryListList = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$itineraryList();
        // removeAll empties the list before re-adding, so afterwards it holds exactly the source
        // items; a null source list leaves it empty.
        itineraryListOsList.removeAll();
        if (itineraryListList != null) {
            for (ItineraryListModel itineraryListItem : itineraryListList) {
                // An embedded item reached through two parents is rejected.
                Long cacheitem = cache.get(itineraryListItem);
                if (cacheitem != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitem.toString());
                }
                Long.valueOf(com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.insertOrUpdate(realm, table, columnInfo.itineraryListColKey, rowIndex, itineraryListItem, cache));
            }
        }
        DelayCancelDataModel delayCancelDataObj = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$delayCancelData();
        if (delayCancelDataObj != null) {
            Long cachedelayCancelData = cache.get(delayCancelDataObj);
            if (cachedelayCancelData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedelayCancelData.toString());
            }
            Long.valueOf(com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.insertOrUpdate(realm, table, columnInfo.delayCancelDataColKey, rowIndex, delayCancelDataObj, cache));
        } else {
            // No child in the source: the link on the stored row is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.delayCancelDataColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceGuideAvailableColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isServiceGuideAvailable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveCheckInColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieveCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaffTicketColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isStaffTicket(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object is matched by id, created if absent and otherwise
     * rewritten in full, while cached and same-Realm objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReservationListModel.class);
        long tableNativePtr = table.getNativePtr();
        ReservationListModelColumnInfo columnInfo = (ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(ReservationListModel.class);
        long pkColumnKey = columnInfo.idColKey;
        // rowIndex and primaryKeyValue live outside the loop and are reassigned for every object
        // before use.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        while (objects.hasNext()) {
            ReservationListModel object = (ReservationListModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object;
            primaryKeyValue = realmObjectSource.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            } else {
                // Resetting to NO_MATCH for a null key stops the previous object's row from being
                // reused.
                rowIndex = Table.NO_MATCH;
            }
            if (rowIndex == Table.NO_MATCH) {
                // Created only when nothing matched; otherwise the found row is rewritten.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$debug = realmObjectSource.realmGet$debug();
            if (realmGet$debug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.debugColKey, rowIndex, false);
            }
            String realmGet$secretUI = realmObjectSource.realmGet$secretUI();
            if (realmGet$secretUI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secretUIColKey, rowIndex, realmGet$secretUI, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secretUIColKey, rowIndex, false);
            }
            String realmGet$ackin = realmObjectSource.realmGet$ackin();
            if (realmGet$ackin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ackinColKey, rowIndex, realmGet$ackin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ackinColKey, rowIndex, false);
            }
            String realmGet$adultCount = realmObjectSource.realmGet$adultCount();
            if (realmGet$adultCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adultCountColKey, rowIndex, realmGet$adultCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adultCountColKey, rowIndex, false);
            }
            String realmGet$aliasName = realmObjectSource.realmGet$aliasName();
            if (realmGet$aliasName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, realmGet$aliasName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasNameColKey, rowIndex, false);
            }
            String realmGet$arrivalAirport = realmObjectSource.realmGet$arrivalAirport();
            if (realmGet$arrivalAirport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, realmGet$arrivalAirport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalAirportColKey, rowIndex, false);
            }
            String realmGet$arrivalDate = realmObjectSource.realmGet$arrivalDate();
            if (realmGet$arrivalDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, false);
            }
            String realmGet$arrivalTime = realmObjectSource.realmGet$arrivalTime();
            if (realmGet$arrivalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.awardColKey, rowIndex, realmObjectSource.realmGet$award(), false);
            String realmGet$bonusType = realmObjectSource.realmGet$bonusType();
            if (realmGet$bonusType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColKey, rowIndex, realmGet$bonusType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bonusTypeColKey, rowIndex, false);
            }
            String realmGet$bookingClass = realmObjectSource.realmGet$bookingClass();
            if (realmGet$bookingClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, realmGet$bookingClass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookingClassColKey, rowIndex, false);
            }
            String realmGet$carrierCode = realmObjectSource.realmGet$carrierCode();
            if (realmGet$carrierCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, realmGet$carrierCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierCodeColKey, rowIndex, false);
            }
            String realmGet$carrierNumber = realmObjectSource.realmGet$carrierNumber();
            if (realmGet$carrierNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, realmGet$carrierNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierNumberColKey, rowIndex, false);
            }
            String realmGet$childCount = realmObjectSource.realmGet$childCount();
            if (realmGet$childCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.childCountColKey, rowIndex, false);
            }
            String realmGet$chkinStts = realmObjectSource.realmGet$chkinStts();
            if (realmGet$chkinStts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, realmGet$chkinStts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chkinSttsColKey, rowIndex, false);
            }
            String realmGet$departureAirport = realmObjectSource.realmGet$departureAirport();
            if (realmGet$departureAirport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, realmGet$departureAirport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportColKey, rowIndex, false);
            }
            String realmGet$departureDate = realmObjectSource.realmGet$departureDate();
            if (realmGet$departureDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureDateColKey, rowIndex, realmGet$departureDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureDateColKey, rowIndex, false);
            }
            String realmGet$departureTime = realmObjectSource.realmGet$departureTime();
            if (realmGet$departureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.domesticColKey, rowIndex, realmObjectSource.realmGet$domestic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.grpPnrColKey, rowIndex, realmObjectSource.realmGet$grpPnr(), false);
            String realmGet$infantCount = realmObjectSource.realmGet$infantCount();
            if (realmGet$infantCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infantCountColKey, rowIndex, realmGet$infantCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infantCountColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHLColKey, rowIndex, realmObjectSource.realmGet$isHL(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isKLColKey, rowIndex, realmObjectSource.realmGet$isKL(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSAColKey, rowIndex, realmObjectSource.realmGet$isSA(), false);
            String realmGet$officeId = realmObjectSource.realmGet$officeId();
            if (realmGet$officeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.officeIdColKey, rowIndex, realmGet$officeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.officeIdColKey, rowIndex, false);
            }
            String realmGet$operatingAirlineCode = realmObjectSource.realmGet$operatingAirlineCode();
            if (realmGet$operatingAirlineCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, realmGet$operatingAirlineCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatingAirlineCodeColKey, rowIndex, false);
            }
            String realmGet$operatingAirlineFlightNumber = realmObjectSource.realmGet$operatingAirlineFlightNumber();
            if (realmGet$operatingAirlineFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, realmGet$operatingAirlineFlightNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatingAirlineFlightNumberColKey, rowIndex, false);
            }
            String realmGet$reservationListStatus = realmObjectSource.realmGet$reservationListStatus();
            if (realmGet$reservationListStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, realmGet$reservationListStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reservationListStatusColKey, rowIndex, false);
            }
            String realmGet$reservationNumber = realmObjectSource.realmGet$reservationNumber();
            if (realmGet$reservationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, realmGet$reservationNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reservationNumberColKey, rowIndex, false);
            }
            String realmGet$reservationRecLoc = realmObjectSource.realmGet$reservationRecLoc();
            if (realmGet$reservationRecLoc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, realmGet$reservationRecLoc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reservationRecLocColKey, rowIndex, false);
            }
            String realmGet$ticketTimeLimit = realmObjectSource.realmGet$ticketTimeLimit();
            if (realmGet$ticketTimeLimit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, realmGet$ticketTimeLimit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ticketTimeLimitColKey, rowIndex, false);
            }
            String realmGet$enKey = realmObjectSource.realmGet$enKey();
            if (realmGet$enKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enKeyColKey, rowIndex, realmGet$enKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enKeyColKey, rowIndex, false);
            }
            String realmGet$travelerFirstName = realmObjectSource.realmGet$travelerFirstName();
            if (realmGet$travelerFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.travelerFirstNameColKey, rowIndex, realmGet$travelerFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.travelerFirstNameColKey, rowIndex, false);
            }
            String realmGet$travelerLastName = realmObjectSource.realmGet$travelerLastName();
            if (realmGet$travelerLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.travelerLastNameColKey, rowIndex, realmGet$travelerLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.travelerLastNameColKey, rowIndex, false);
            }
            Date realmGet$departureDateTime = realmObjectSource.realmGet$departureDateTime();
            if (realmGet$departureDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, false);
            }
            Date realmGet$arrivalDateTime = realmObjectSource.realmGet$arrivalDateTime();
            if (realmGet$arrivalDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateTimeColKey, rowIndex, realmGet$arrivalDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateTimeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOnlyColKey, rowIndex, realmObjectSource.realmGet$isAppOnly(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveColKey, rowIndex, realmObjectSource.realmGet$isRetrieve(), false);

            OsList itineraryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itineraryListColKey);
            RealmList<ItineraryListModel> itineraryListList = realmObjectSource.realmGet$itineraryList();
            // The stored list is emptied for every object, so each ends up holding only its own
            // items.
            itineraryListOsList.removeAll();
            if (itineraryListList != null) {
                for (ItineraryListModel itineraryListItem : itineraryListList) {
                    // Embedded objects may only have a single parent
                    Long cacheItemIndexitineraryList = cache.get(itineraryListItem);
                    if (cacheItemIndexitineraryList != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexitineraryList.toString());
                    }
                    com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.insertOrUpdate(realm, table, columnInfo.itineraryListColKey, rowIndex, itineraryListItem, cache);
                }
            }

            DelayCancelDataModel delayCancelDataObj = realmObjectSource.realmGet$delayCancelData();
            if (delayCancelDataObj != null) {
                Long cacheItemIndexdelayCancelData = cache.get(delayCancelDataObj);
                if (cacheItemIndexdelayCancelData != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdelayCancelData.toString());
                }
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.insertOrUpdate(realm, table, columnInfo.delayCancelDataColKey, rowIndex, delayCancelDataObj, cache);
            } else {
                // Clears the child link when the source has no delayCancelData.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.delayCancelDataColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceGuideAvailableColKey, rowIndex, realmObjectSource.realmGet$isServiceGuideAvailable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveCheckInColKey, rowIndex, realmObjectSource.realmGet$isRetrieveCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaffTicketColKey, rowIndex, realmObjectSource.realmGet$isStaffTicket(), false);
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object down to maxDepth levels of links. Scalars
     * are always copied, the itinerary list only while currentDepth is below maxDepth, and
     * children are asked for depth currentDepth + 1. The cache keeps one plain copy per managed
     * object along with the shallowest depth at which it was reached.
     */
    public static ReservationListModel createDetachedCopy(ReservationListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReservationListModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReservationListModel();
            // Cached before fields are copied, so a link back to this object during the copy finds
            // it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse objects in the cache when the cached copy is at least as deep
            if (currentDepth >= cachedObject.minDepth) {
                return (ReservationListModel) cachedObject.object;
            }
            // Worked case: cached at depth 2, now reached at depth 1: 1 >= 2 is false, so the same
            // plain object is refilled at depth 1 and gets one more level of links.
            unmanagedObject = (ReservationListModel) cachedObject.object;
            // minDepth records the shallowest depth, so a later visit at depth 1 or deeper reuses
            // the copy.
            cachedObject.minDepth = currentDepth;
        }
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) unmanagedObject;
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$debug(realmSource.realmGet$debug());
        // Writes id on the plain copy through the model's own setter, since unmanagedCopy is a
        // plain ReservationListModel; the proxy's refusal to change keys does not apply there.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$secretUI(realmSource.realmGet$secretUI());
        unmanagedCopy.realmSet$ackin(realmSource.realmGet$ackin());
        unmanagedCopy.realmSet$adultCount(realmSource.realmGet$adultCount());
        unmanagedCopy.realmSet$aliasName(realmSource.realmGet$aliasName());
        unmanagedCopy.realmSet$arrivalAirport(realmSource.realmGet$arrivalAirport());
        unmanagedCopy.realmSet$arrivalDate(realmSource.realmGet$arrivalDate());
        unmanagedCopy.realmSet$arrivalTime(realmSource.realmGet$arrivalTime());
        unmanagedCopy.realmSet$award(realmSource.realmGet$award());
        unmanagedCopy.realmSet$bonusType(realmSource.realmGet$bonusType());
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
        unmanagedCopy.realmSet$isKL(realmSource.realmGet$isKL());
        unmanagedCopy.realmSet$isSA(realmSource.realmGet$isSA());
        unmanagedCopy.realmSet$officeId(realmSource.realmGet$officeId());
        unmanagedCopy.realmSet$operatingAirlineCode(realmSource.realmGet$operatingAirlineCode());
        unmanagedCopy.realmSet$operatingAirlineFlightNumber(realmSource.realmGet$operatingAirlineFlightNumber());
        unmanagedCopy.realmSet$reservationListStatus(realmSource.realmGet$reservationListStatus());
        unmanagedCopy.realmSet$reservationNumber(realmSource.realmGet$reservationNumber());
        unmanagedCopy.realmSet$reservationRecLoc(realmSource.realmGet$reservationRecLoc());
        unmanagedCopy.realmSet$ticketTimeLimit(realmSource.realmGet$ticketTimeLimit());
        unmanagedCopy.realmSet$enKey(realmSource.realmGet$enKey());
        unmanagedCopy.realmSet$travelerFirstName(realmSource.realmGet$travelerFirstName());
        unmanagedCopy.realmSet$travelerLastName(realmSource.realmGet$travelerLastName());
        unmanagedCopy.realmSet$departureDateTime(realmSource.realmGet$departureDateTime());
        unmanagedCopy.realmSet$arrivalDateTime(realmSource.realmGet$arrivalDateTime());
        unmanagedCopy.realmSet$isAppOnly(realmSource.realmGet$isAppOnly());
        unmanagedCopy.realmSet$isRetrieve(realmSource.realmGet$isRetrieve());

        // Deep reference to itineraryList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedCopy.realmSet$itineraryList(null);
        } else {
            RealmList<ItineraryListModel> manageditineraryListList = realmSource.realmGet$itineraryList();
            RealmList<ItineraryListModel> unmanageditineraryListList = new RealmList<ItineraryListModel>();
            // The plain list is attached before it is filled; elements are added to the same list
            // object afterwards.
            unmanagedCopy.realmSet$itineraryList(unmanageditineraryListList);
            int nextDepth = currentDepth + 1;
            int size = manageditineraryListList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through the item class, sharing the same
                // cache.
                ItineraryListModel item = com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.createDetachedCopy(manageditineraryListList.get(i), nextDepth, maxDepth, cache);
                unmanageditineraryListList.add(item);
            }
        }

        // Deep copy of delayCancelData
        unmanagedCopy.realmSet$delayCancelData(com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.createDetachedCopy(realmSource.realmGet$delayCancelData(), currentDepth + 1, maxDepth, cache));
        // The three booleans declared after the links are copied last, following declaration
        // order.
        unmanagedCopy.realmSet$isServiceGuideAvailable(realmSource.realmGet$isServiceGuideAvailable());
        unmanagedCopy.realmSet$isRetrieveCheckIn(realmSource.realmGet$isRetrieveCheckIn());
        unmanagedCopy.realmSet$isStaffTicket(realmSource.realmGet$isStaffTicket());

        // Returns the plain copy; on a cache hit at an equal or lower depth the earlier copy was
        // returned instead.
        return unmanagedObject;
    }

    /**
     * Overwrites a stored row from a source object: scalars go into an OsObjectBuilder and are
     * applied with updateExistingTopLevelObject, while the embedded children are recreated. The
     * itinerary list is emptied and refilled from the source; delayCancelData gets a new child or
     * a null link.
     */
    static ReservationListModel update(Realm realm, ReservationListModelColumnInfo columnInfo, ReservationListModel realmObject, ReservationListModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmObjectTarget = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) realmObject;
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ReservationListModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.debugColKey, realmObjectSource.realmGet$debug());
        // The id is added too; it equals the stored key because the row was found by it.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.secretUIColKey, realmObjectSource.realmGet$secretUI());
        builder.addString(columnInfo.ackinColKey, realmObjectSource.realmGet$ackin());
        builder.addString(columnInfo.adultCountColKey, realmObjectSource.realmGet$adultCount());
        builder.addString(columnInfo.aliasNameColKey, realmObjectSource.realmGet$aliasName());
        builder.addString(columnInfo.arrivalAirportColKey, realmObjectSource.realmGet$arrivalAirport());
        builder.addString(columnInfo.arrivalDateColKey, realmObjectSource.realmGet$arrivalDate());
        builder.addString(columnInfo.arrivalTimeColKey, realmObjectSource.realmGet$arrivalTime());
        builder.addBoolean(columnInfo.awardColKey, realmObjectSource.realmGet$award());
        builder.addString(columnInfo.bonusTypeColKey, realmObjectSource.realmGet$bonusType());
        builder.addString(columnInfo.bookingClassColKey, realmObjectSource.realmGet$bookingClass());
        builder.addString(columnInfo.carrierCodeColKey, realmObjectSource.realmGet$carrierCode());
        builder.addString(columnInfo.carrierNumberColKey, realmObjectSource.realmGet$carrierNumber());
        builder.addString(columnInfo.childCountColKey, realmObjectSource.realmGet$childCount());
        builder.addString(columnInfo.chkinSttsColKey, realmObjectSource.realmGet$chkinStts());
        builder.addString(columnInfo.departureAirportColKey, realmObjectSource.realmGet$departureAirport());
        builder.addString(columnInfo.departureDateColKey, realmObjectSource.realmGet$departureDate());
        builder.addString(columnInfo.departureTimeColKey, realmObjectSource.realmGet$departureTime());
        builder.addBoolean(columnInfo.domesticColKey, realmObjectSource.realmGet$domestic());
        builder.addBoolean(columnInfo.grpPnrColKey, realmObjectSource.realmGet$grpPnr());
        builder.addString(columnInfo.infantCountColKey, realmObjectSource.realmGet$infantCount());
        builder.addBoolean(columnInfo.isHLColKey, realmObjectSource.realmGet$isHL());
        builder.addBoolean(columnInfo.isKLColKey, realmObjectSource.realmGet$isKL());
        builder.addBoolean(columnInfo.isSAColKey, realmObjectSource.realmGet$isSA());
        builder.addString(columnInfo.officeIdColKey, realmObjectSource.realmGet$officeId());
        builder.addString(columnInfo.operatingAirlineCodeColKey, realmObjectSource.realmGet$operatingAirlineCode());
        builder.addString(columnInfo.operatingAirlineFlightNumberColKey, realmObjectSource.realmGet$operatingAirlineFlightNumber());
        builder.addString(columnInfo.reservationListStatusColKey, realmObjectSource.realmGet$reservationListStatus());
        builder.addString(columnInfo.reservationNumberColKey, realmObjectSource.realmGet$reservationNumber());
        builder.addString(columnInfo.reservationRecLocColKey, realmObjectSource.realmGet$reservationRecLoc());
        builder.addString(columnInfo.ticketTimeLimitColKey, realmObjectSource.realmGet$ticketTimeLimit());
        builder.addString(columnInfo.enKeyColKey, realmObjectSource.realmGet$enKey());
        builder.addString(columnInfo.travelerFirstNameColKey, realmObjectSource.realmGet$travelerFirstName());
        builder.addString(columnInfo.travelerLastNameColKey, realmObjectSource.realmGet$travelerLastName());
        builder.addDate(columnInfo.departureDateTimeColKey, realmObjectSource.realmGet$departureDateTime());
        builder.addDate(columnInfo.arrivalDateTimeColKey, realmObjectSource.realmGet$arrivalDateTime());
        builder.addBoolean(columnInfo.isAppOnlyColKey, realmObjectSource.realmGet$isAppOnly());
        builder.addBoolean(columnInfo.isRetrieveColKey, realmObjectSource.realmGet$isRetrieve());

        RealmList<ItineraryListModel> itineraryListList = realmObjectSource.realmGet$itineraryList();
        if (itineraryListList != null) {
            RealmList<ItineraryListModel> itineraryListManagedCopy = new RealmList<ItineraryListModel>();
            // Reads the target's list through its getter to reach the native list of the stored
            // row.
            OsList osList = realmObjectTarget.realmGet$itineraryList().getOsList();
            // deleteAll removes the stored items themselves, not only the links, before the new
            // ones are created.
            osList.deleteAll();
            for (int i = 0; i < itineraryListList.size(); i++) {
                ItineraryListModel itineraryListItem = itineraryListList.get(i);
                // A source item already in the cache belongs to another parent, which is rejected
                // for embedded objects.
                ItineraryListModel cacheitineraryList = (ItineraryListModel) cache.get(itineraryListItem);
                if (cacheitineraryList != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheitineraryList.toString()");
                }
                // Creates an empty embedded item at the end of the list and returns its key.
                long objKey = osList.createAndAddEmbeddedObject();
                com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy realmObjectItineraryListItem =
                    com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.newProxyInstance(realm, realm.getTable(ItineraryListModel.class).getUncheckedRow(objKey));
                cache.put(itineraryListItem, (RealmObjectProxy) realmObjectItineraryListItem);
                itineraryListManagedCopy.add(realmObjectItineraryListItem);
                // Fills the new item from the source with a fresh map and no flags.
                com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.updateEmbeddedObject(realm, itineraryListItem, realmObjectItineraryListItem, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list becomes an empty list in the builder, so the stored list ends
            // empty.
            builder.addObjectList(columnInfo.itineraryListColKey, new RealmList<ItineraryListModel>());
        }

        DelayCancelDataModel delayCancelDataObj = realmObjectSource.realmGet$delayCancelData();
        if (delayCancelDataObj == null) {
            // A null source child makes the builder write a null link.
            builder.addNull(columnInfo.delayCancelDataColKey);
        } else {
            DelayCancelDataModel cachedelayCancelData = (DelayCancelDataModel) cache.get(delayCancelDataObj);
            if (cachedelayCancelData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedelayCancelData.toString()");
            }
            // A new embedded child is created in the stored row's delayCancelData column and
            // filled just below.
            long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.delayCancelDataColKey, RealmFieldType.OBJECT);
            com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy proxyObject =
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.newProxyInstance(realm, realm.getTable(DelayCancelDataModel.class).getUncheckedRow(objKey));
            cache.put(delayCancelDataObj, (RealmObjectProxy) proxyObject);
            com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.updateEmbeddedObject(realm, delayCancelDataObj, proxyObject, cache, flags);
        }
        builder.addBoolean(columnInfo.isServiceGuideAvailableColKey, realmObjectSource.realmGet$isServiceGuideAvailable());
        builder.addBoolean(columnInfo.isRetrieveCheckInColKey, realmObjectSource.realmGet$isRetrieveCheckIn());
        builder.addBoolean(columnInfo.isStaffTicketColKey, realmObjectSource.realmGet$isStaffTicket());

        // Applies every value added to the builder to the existing row in one step; the embedded
        // children above were already written directly.
        builder.updateExistingTopLevelObject();

        // Returns the same proxy that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Exposes the state that the static helpers use to tell which Realm and row a managed object
     * belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a one-line description of every field in declaration order; for an invalid object it
     * returns a fixed text instead of reading the row.
     */
    @Override
    public String toString() {
        // Checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReservationListModel = proxy[");
        stringBuilder.append("{debug:");
        stringBuilder.append(realmGet$debug() != null ? realmGet$debug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // StringBuilder.append of a null String writes "null", so id prints the same way as the
        // explicitly checked nullable fields.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secretUI:");
        stringBuilder.append(realmGet$secretUI() != null ? realmGet$secretUI() : "null");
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
        stringBuilder.append(realmGet$award());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusType:");
        stringBuilder.append(realmGet$bonusType() != null ? realmGet$bonusType() : "null");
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
        stringBuilder.append(realmGet$grpPnr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infantCount:");
        stringBuilder.append(realmGet$infantCount() != null ? realmGet$infantCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHL:");
        stringBuilder.append(realmGet$isHL());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isKL:");
        stringBuilder.append(realmGet$isKL());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSA:");
        stringBuilder.append(realmGet$isSA());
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
        stringBuilder.append("{travelerFirstName:");
        stringBuilder.append(realmGet$travelerFirstName() != null ? realmGet$travelerFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travelerLastName:");
        stringBuilder.append(realmGet$travelerLastName() != null ? realmGet$travelerLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDateTime:");
        stringBuilder.append(realmGet$departureDateTime() != null ? realmGet$departureDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalDateTime:");
        stringBuilder.append(realmGet$arrivalDateTime() != null ? realmGet$arrivalDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAppOnly:");
        stringBuilder.append(realmGet$isAppOnly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRetrieve:");
        stringBuilder.append(realmGet$isRetrieve());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itineraryList:");
        // Prints only the list's size, for example RealmList<ItineraryListModel>[3], not the
        // items.
        stringBuilder.append("RealmList<ItineraryListModel>[").append(realmGet$itineraryList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayCancelData:");
        // Prints only the type name when a child exists, not its contents.
        stringBuilder.append(realmGet$delayCancelData() != null ? "DelayCancelDataModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isServiceGuideAvailable:");
        stringBuilder.append(realmGet$isServiceGuideAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRetrieveCheckIn:");
        stringBuilder.append(realmGet$isRetrieveCheckIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStaffTicket:");
        stringBuilder.append(realmGet$isStaffTicket());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the 17 and 31 multipliers, so
     * proxies that equals treats as equal share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 4294967297 the high half 1 is XORed with the
        // whole value, giving 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and point at the same object key in
     * the same table of the same Realm file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain ReservationListModel never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxy aReservationListModel = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxy)o;

        BaseRealm otherRealm = aReservationListModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // A frozen and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same row are not equal either, since the version
        // IDs are compared.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = aReservationListModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (this.proxyState.getRow$realm().getObjectKey()
                != aReservationListModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * The name used for this class in the schema, the same text as INTERNAL_CLASS_NAME and the
     * builder's class name.
     */
    public static String getSimpleClassName() {
        return "ReservationListModel";
    }

    /**
     * Holds the column keys of the ReservationListModel realm object and
     * copies them between instances.
     */
    static final class ReservationListModelColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted property, read by name in the constructor below; the
         * proxy accessors use them for every cell access.
         */
        long debugColKey;
        /**
         * Key of the primary-key column searched by the copy, insert and update helpers.
         */
        long idColKey;
        long secretUIColKey;
        long ackinColKey;
        long adultCountColKey;
        long aliasNameColKey;
        long arrivalAirportColKey;
        long arrivalDateColKey;
        long arrivalTimeColKey;
        long awardColKey;
        long bonusTypeColKey;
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
        long isKLColKey;
        long isSAColKey;
        long officeIdColKey;
        long operatingAirlineCodeColKey;
        long operatingAirlineFlightNumberColKey;
        long reservationListStatusColKey;
        long reservationNumberColKey;
        long reservationRecLocColKey;
        long ticketTimeLimitColKey;
        long enKeyColKey;
        long travelerFirstNameColKey;
        long travelerLastNameColKey;
        long departureDateTimeColKey;
        long arrivalDateTimeColKey;
        long isAppOnlyColKey;
        long isRetrieveColKey;
        /**
         * Key of the itinerary list column; getModelList and OsList take it to reach the list.
         */
        long itineraryListColKey;
        long delayCancelDataColKey;
        long isServiceGuideAvailableColKey;
        long isRetrieveCheckInColKey;
        long isStaffTicketColKey;

        /**
         * Looks up each property's column key in the schema of an opened Realm; the 44 passed to
         * the superclass sizes it for the 44 columns added below.
         */
        ReservationListModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(44);
            // Lookup by the internal class name, which must match the name given in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReservationListModel");
            // addColumnDetails takes the Java name and the internal name of a property and returns
            // its column key; the two names are identical for every property here.
            this.debugColKey = addColumnDetails("debug", "debug", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.secretUIColKey = addColumnDetails("secretUI", "secretUI", objectSchemaInfo);
            this.ackinColKey = addColumnDetails("ackin", "ackin", objectSchemaInfo);
            this.adultCountColKey = addColumnDetails("adultCount", "adultCount", objectSchemaInfo);
            this.aliasNameColKey = addColumnDetails("aliasName", "aliasName", objectSchemaInfo);
            this.arrivalAirportColKey = addColumnDetails("arrivalAirport", "arrivalAirport", objectSchemaInfo);
            this.arrivalDateColKey = addColumnDetails("arrivalDate", "arrivalDate", objectSchemaInfo);
            this.arrivalTimeColKey = addColumnDetails("arrivalTime", "arrivalTime", objectSchemaInfo);
            this.awardColKey = addColumnDetails("award", "award", objectSchemaInfo);
            this.bonusTypeColKey = addColumnDetails("bonusType", "bonusType", objectSchemaInfo);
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
            this.isKLColKey = addColumnDetails("isKL", "isKL", objectSchemaInfo);
            this.isSAColKey = addColumnDetails("isSA", "isSA", objectSchemaInfo);
            this.officeIdColKey = addColumnDetails("officeId", "officeId", objectSchemaInfo);
            this.operatingAirlineCodeColKey = addColumnDetails("operatingAirlineCode", "operatingAirlineCode", objectSchemaInfo);
            this.operatingAirlineFlightNumberColKey = addColumnDetails("operatingAirlineFlightNumber", "operatingAirlineFlightNumber", objectSchemaInfo);
            this.reservationListStatusColKey = addColumnDetails("reservationListStatus", "reservationListStatus", objectSchemaInfo);
            this.reservationNumberColKey = addColumnDetails("reservationNumber", "reservationNumber", objectSchemaInfo);
            this.reservationRecLocColKey = addColumnDetails("reservationRecLoc", "reservationRecLoc", objectSchemaInfo);
            this.ticketTimeLimitColKey = addColumnDetails("ticketTimeLimit", "ticketTimeLimit", objectSchemaInfo);
            this.enKeyColKey = addColumnDetails("enKey", "enKey", objectSchemaInfo);
            this.travelerFirstNameColKey = addColumnDetails("travelerFirstName", "travelerFirstName", objectSchemaInfo);
            this.travelerLastNameColKey = addColumnDetails("travelerLastName", "travelerLastName", objectSchemaInfo);
            this.departureDateTimeColKey = addColumnDetails("departureDateTime", "departureDateTime", objectSchemaInfo);
            this.arrivalDateTimeColKey = addColumnDetails("arrivalDateTime", "arrivalDateTime", objectSchemaInfo);
            this.isAppOnlyColKey = addColumnDetails("isAppOnly", "isAppOnly", objectSchemaInfo);
            this.isRetrieveColKey = addColumnDetails("isRetrieve", "isRetrieve", objectSchemaInfo);
            this.itineraryListColKey = addColumnDetails("itineraryList", "itineraryList", objectSchemaInfo);
            this.delayCancelDataColKey = addColumnDetails("delayCancelData", "delayCancelData", objectSchemaInfo);
            this.isServiceGuideAvailableColKey = addColumnDetails("isServiceGuideAvailable", "isServiceGuideAvailable", objectSchemaInfo);
            this.isRetrieveCheckInColKey = addColumnDetails("isRetrieveCheckIn", "isRetrieveCheckIn", objectSchemaInfo);
            this.isStaffTicketColKey = addColumnDetails("isStaffTicket", "isStaffTicket", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its own state with the mutable flag, then copy
         * fills the 44 key fields.
         */
        ReservationListModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy of this subclass, so the key fields are carried over rather than lost.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReservationListModelColumnInfo(this, mutable);
        }

        /**
         * Copies all 44 keys from src to dst; both must be instances of this class, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReservationListModelColumnInfo src = (ReservationListModelColumnInfo) rawSrc;
            final ReservationListModelColumnInfo dst = (ReservationListModelColumnInfo) rawDst;
            dst.debugColKey = src.debugColKey;
            dst.idColKey = src.idColKey;
            dst.secretUIColKey = src.secretUIColKey;
            dst.ackinColKey = src.ackinColKey;
            dst.adultCountColKey = src.adultCountColKey;
            dst.aliasNameColKey = src.aliasNameColKey;
            dst.arrivalAirportColKey = src.arrivalAirportColKey;
            dst.arrivalDateColKey = src.arrivalDateColKey;
            dst.arrivalTimeColKey = src.arrivalTimeColKey;
            dst.awardColKey = src.awardColKey;
            dst.bonusTypeColKey = src.bonusTypeColKey;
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
            dst.isKLColKey = src.isKLColKey;
            dst.isSAColKey = src.isSAColKey;
            dst.officeIdColKey = src.officeIdColKey;
            dst.operatingAirlineCodeColKey = src.operatingAirlineCodeColKey;
            dst.operatingAirlineFlightNumberColKey = src.operatingAirlineFlightNumberColKey;
            dst.reservationListStatusColKey = src.reservationListStatusColKey;
            dst.reservationNumberColKey = src.reservationNumberColKey;
            dst.reservationRecLocColKey = src.reservationRecLocColKey;
            dst.ticketTimeLimitColKey = src.ticketTimeLimitColKey;
            dst.enKeyColKey = src.enKeyColKey;
            dst.travelerFirstNameColKey = src.travelerFirstNameColKey;
            dst.travelerLastNameColKey = src.travelerLastNameColKey;
            dst.departureDateTimeColKey = src.departureDateTimeColKey;
            dst.arrivalDateTimeColKey = src.arrivalDateTimeColKey;
            dst.isAppOnlyColKey = src.isAppOnlyColKey;
            dst.isRetrieveColKey = src.isRetrieveColKey;
            dst.itineraryListColKey = src.itineraryListColKey;
            dst.delayCancelDataColKey = src.delayCancelDataColKey;
            dst.isServiceGuideAvailableColKey = src.isServiceGuideAvailableColKey;
            dst.isRetrieveCheckInColKey = src.isRetrieveCheckInColKey;
            dst.isStaffTicketColKey = src.isStaffTicketColKey;
        }
    }

    /**
     * Holds the internal class name as a constant, the same text used in the schema builder and
     * the ColumnInfo lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReservationListModel";
    }
}
