package io.realm;

import com.obvazo.passenger.data.realm.DelayCancelDataModel;
import com.obvazo.passenger.data.realm.ItineraryListModel;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Map;

/**
 * Realm proxy for ReservationListModel. The static insertOrUpdate below writes plain or foreign
 * objects straight into the native table through column keys, without building a managed copy.
 */
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    /**
     * Writes one ReservationListModel into the realm, matching rows by the String primary key id.
     * An existing row with that id is overwritten in every column; otherwise a new row is created.
     * Returns the row's key. The cache maps each source object already written in this batch to
     * its row key, and its entries make repeated embedded children fail. The caller must already
     * be inside a write transaction on this realm.
     */
    public static long insertOrUpdate(Realm realm, ReservationListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An unfrozen object already managed by a realm at this same path already has its row,
            // so its key is returned and no field is written. A frozen object, or one managed by a
            // different realm file, is copied field by field like an unmanaged one.
            if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReservationListModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema for this class. Every native write below is
        // addressed by these keys plus the row key, not by field name.
        ReservationListModelColumnInfo columnInfo = (ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(ReservationListModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id getter result is cast to String for the lookup, so the key column holds strings.
        Object primaryKeyValue = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup entirely. Rows with a null key are never matched here, so a
        // row keyed by null is always created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only when no row has this id is one created. Otherwise the existing row is overwritten
        // column by column below. This makes the method an upsert keyed on id.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The object is registered against its row before any children are written, so later calls
        // sharing this cache can see it already has a row.
        cache.put(object, rowIndex);
        String realmGet$debug = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$debug();
        if (realmGet$debug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
        } else {
            // Null is written explicitly rather than skipped, so updating an existing row clears
            // the old value instead of leaving it stale. Every nullable String column below
            // follows this rule.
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
        // Boolean fields are primitives and have no null branch. Every update always overwrites
        // them, false included.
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
            // Dates are stored as milliseconds since the epoch from getTime(). A Date 1.5 seconds
            // after the epoch is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime.getTime(), false);
        } else {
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
        // The native list is opened on this row's itineraryList column, so it always refers to the
        // row just found or created.
        OsList itineraryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itineraryListColKey);
        RealmList<ItineraryListModel> itineraryListList = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$itineraryList();
        // The stored list is emptied before refilling, so an update replaces the whole list
        // instead of appending. Given three old items and two new ones, the row ends with exactly
        // the two new ones. A null list leaves it empty.
        itineraryListOsList.removeAll();
        if (itineraryListList != null) {
            // Embedded objects may have only one parent. Any list item already present in the
            // cache (listed twice in this list, or already written under another parent in the
            // same batch) throws IllegalArgumentException. By then the columns above and earlier
            // list items are already written to this row.
            for (ItineraryListModel itineraryListItem : itineraryListList) {
                Long cacheitem = cache.get(itineraryListItem);
                if (cacheitem != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitem.toString());
                }
                // The child row is created as an element of this row's itineraryList column, so it
                // belongs to this parent rather than standing alone. The child's own fields and
                // nested children go through the same shared cache.
                Long.valueOf(com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.insertOrUpdate(realm, table, columnInfo.itineraryListColKey, rowIndex, itineraryListItem, cache));
            }
        }
        // delayCancelData is a single embedded child, written into this row's link column.
        DelayCancelDataModel delayCancelDataObj = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$delayCancelData();
        if (delayCancelDataObj != null) {
            // Same one-parent rule as the list items: a delayCancelData object already in the
            // cache throws IllegalArgumentException.
            Long cachedelayCancelData = cache.get(delayCancelDataObj);
            if (cachedelayCancelData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedelayCancelData.toString());
            }
            Long.valueOf(com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.insertOrUpdate(realm, table, columnInfo.delayCancelDataColKey, rowIndex, delayCancelDataObj, cache));
        } else {
            // A null delayCancelData clears the link, so an update drops whatever child was linked
            // before instead of keeping it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.delayCancelDataColKey, rowIndex);
        }
        // The last booleans follow the embedded children. Like the ones above, they are always
        // written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceGuideAvailableColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isServiceGuideAvailable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveCheckInColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieveCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaffTicketColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isStaffTicket(), false);
        // This is the same key stored in the cache for this object.
        return rowIndex;
    }
}
