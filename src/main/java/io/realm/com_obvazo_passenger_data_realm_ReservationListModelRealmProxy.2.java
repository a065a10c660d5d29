package io.realm;

import com.obvazo.passenger.data.realm.DelayCancelDataModel;
import com.obvazo.passenger.data.realm.ItineraryListModel;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

/**
 * Row-backed ReservationListModel. Every accessor reads or writes the underlying row through the
 * column keys in columnInfo, so values live in the Realm, not in the superclass fields. Getters
 * for scalar fields check the Realm first and then read the cell. Setters take one path while the
 * object is under construction and another for normal writes.
 */
@SuppressWarnings("all")
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends ReservationListModel
        implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    /**
     * Column keys for each field. Every accessor uses these with no null check, so this must be
     * set before the first get or set.
     */
    private ReservationListModelColumnInfo columnInfo;
    /**
     * Holds the row, the owning Realm, and the construction flags. Every accessor dereferences it.
     */
    private ProxyState<ReservationListModel> proxyState;
    /**
     * Cached wrapper for itineraryList, made on the first read. It wraps the row's list for this
     * column. The setter writes to that same column and leaves the cache in place.
     */
    private RealmList<ItineraryListModel> itineraryListRealmList;

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isHL(boolean value) {
        // While the object is being built, writes go through the table by object key and skip
        // checkIfValid. After construction every write first checks that the Realm is still valid.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value.
            row.getTable().setBoolean(columnInfo.isHLColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isHLColKey, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isKL() {
        // Booleans are read with no null check, and their setters have no null branch, because the
        // field is a primitive boolean.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isKLColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isKL(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Same construction pattern as the other boolean setters: the write is keyed by column
            // and object key and marked as a default value.
            row.getTable().setBoolean(columnInfo.isKLColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isKLColKey, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSA() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSAColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$officeId() {
        proxyState.getRealm$realm().checkIfValid();
        // The string is read directly from the cell. A null cell comes back as whatever getString
        // returns for it, with no separate null check here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.officeIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$officeId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // A null string is stored as a null cell through setNull. The same split appears in
            // the construction branch and the normal branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.officeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.officeIdColKey, row.getObjectKey(), (String) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null is written with setNull rather than passed to setString.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.officeIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.officeIdColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operatingAirlineCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatingAirlineCodeColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operatingAirlineFlightNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatingAirlineFlightNumberColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reservationListStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationListStatusColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reservationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationNumberColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reservationRecLoc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationRecLocColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ticketTimeLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketTimeLimitColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enKeyColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$travelerFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.travelerFirstNameColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$travelerLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.travelerLastNameColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$departureDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell reads as null, so getDate is only called on a cell that holds a value.
        if (proxyState.getRow$realm().isNull(columnInfo.departureDateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.departureDateTimeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$departureDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // A null date is stored as a null cell, mirroring the getter's null check.
            if (value == null) {
                row.getTable().setNull(columnInfo.departureDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.departureDateTimeColKey, row.getObjectKey(), (Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.departureDateTimeColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.departureDateTimeColKey, (Date) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$arrivalDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.arrivalDateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.arrivalDateTimeColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAppOnly() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAppOnlyColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRetrieve() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRetrieveColKey);
    }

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
     * Returns the cached list after the first call, but still checks the Realm on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ItineraryListModel> realmGet$itineraryList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itineraryListRealmList != null) {
            return itineraryListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itineraryListColKey);
            // The wrapper is bound to this row's list and to the Realm that owns this object.
            itineraryListRealmList = new RealmList<ItineraryListModel>(ItineraryListModel.class, osList, proxyState.getRealm$realm());
            return itineraryListRealmList;
        }
    }

    /**
     * Stores the list as this row's links to ItineraryListModel rows. While the object is being
     * built, unmanaged items are first copied into the Realm. Outside construction no copying
     * happens, so every item must already be a managed object that passes checkValidObject.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$itineraryList(RealmList<ItineraryListModel> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This name must match the field name as it appears in the excluded-fields set. A
            // listed field keeps the row's current value.
            if (proxyState.getExcludeFields$realm().contains("itineraryList")) {
                return;
            }
            // A managed list is used as given. An unmanaged one is rebuilt so that each element
            // refers to a managed object. Null items and already managed items are kept as they
            // are, and the rest are copied with copyToRealm, which adds new rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ItineraryListModel> original = value;
                value = new RealmList<ItineraryListModel>();
                for (ItineraryListModel item : original) {
                    // A null item is added as null rather than copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch above has no return of its own, so both a construction write and
        // a normal write reach this point.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.itineraryListColKey);
        int objects = (value == null) ? 0 : value.size();
        // If value is null or the sizes differ, the stored links are cleared and rebuilt. If the
        // sizes match, each slot is overwritten in place. For example, 3 stored links and a 3-item
        // list give three setRow calls, while a 2-item list gives removeAll and then two addRow
        // calls.
        if (value == null || objects != links.size()) {
            // Replace all links with the new list
            links.removeAll();
            // A null list leaves the field as an empty list, not a null one.
            if (value == null) {
                return;
            }
            for (ItineraryListModel linkedObject : value) {
                // Each item is checked before its object key is read.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Update existing links
        int i = 0;
        // Order is kept: item i of value is written to slot i.
        for (ItineraryListModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            links.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public DelayCancelDataModel realmGet$delayCancelData() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null instead of being looked up.
        if (proxyState.getRow$realm().isNullLink(columnInfo.delayCancelDataColKey)) {
            return null;
        }
        // Reads the linked object by its key. false and the empty list mean no default values and
        // no excluded fields.
        return (DelayCancelDataModel) proxyState.getRealm$realm().get(DelayCancelDataModel.class, proxyState.getRow$realm().getLink(columnInfo.delayCancelDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * DelayCancelDataModel is stored as an embedded object owned by this row. A value is therefore
     * copied into a child created under this field rather than linked as a separate object.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$delayCancelData(DelayCancelDataModel value) {
        // This cast runs on every call, before the construction check and its early returns, so
        // the owning instance must be a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("delayCancelData")) {
                return;
            }
            // Only an unmanaged value is copied here. A managed value goes straight to
            // checkValidObject and setLink.
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                // The field name passed here must match this field. createEmbeddedObject makes the
                // child under this parent and field, and updateEmbeddedObject fills it from the
                // unmanaged value. Afterwards value refers to the managed child.
                DelayCancelDataModel embeddedObject = realm.createEmbeddedObject(DelayCancelDataModel.class, this, "delayCancelData");
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.updateEmbeddedObject(realm, value, embeddedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = embeddedObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.delayCancelDataColKey);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                // The final true marks the link as a default value written during construction.
                row.getTable().setLink(columnInfo.delayCancelDataColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // A normal write checks the Realm before touching the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.delayCancelDataColKey);
        } else {
            // Only a managed value is checked. An unmanaged one is accepted and copied.
            if (RealmObject.isManaged((RealmModel) value)) {
                proxyState.checkValidObject((RealmModel) value);
            }
            // Outside construction even a managed value is copied. A new embedded object is made
            // for the field and filled from value, and value itself is never linked.
            com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.updateEmbeddedObject(realm, value,
                    realm.createEmbeddedObject(DelayCancelDataModel.class, this, "delayCancelData"),
                    new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isServiceGuideAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isServiceGuideAvailableColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRetrieveCheckIn() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRetrieveCheckInColKey);
    }

}
