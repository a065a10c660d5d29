package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("ALL")
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends com.obvazo.passenger.data.realm.ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    /**
     * Bulk-inserts each object in the iterator as a new row. The cache maps every handled object
     * to its row key. It is shared with the embedded-object inserts below, so one map spans the
     * whole object graph. No proxy is returned, and existing rows are never updated.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.obvazo.passenger.data.realm.ReservationListModel.class);
        // The raw table pointer is read once and passed to every native setter in the loop.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the schema of this Realm, not from constants. They are resolved
        // once before the loop and reused for every row.
        ReservationListModelColumnInfo columnInfo = (ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(com.obvazo.passenger.data.realm.ReservationListModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com.obvazo.passenger.data.realm.ReservationListModel object = null;
        while (objects.hasNext()) {
            object = (com.obvazo.passenger.data.realm.ReservationListModel) objects.next();
            // An object met earlier in this call, even repeated in the iterator, is written only
            // once. Later occurrences are skipped without error.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this same Realm (same path) is not copied. Its existing
            // row key is just recorded. Frozen objects, and managed objects from another Realm,
            // fall through and get a new row like unmanaged ones.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id skips the lookup. The row index stays NO_MATCH, so a row is created with a
            // null primary key. A second null id in the same table then fails on creation, not on
            // this lookup.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // An id already present in the table makes this throw. Rows cached before the
                // failing object are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The cache entry is added before the children are written. Any later reference to
            // this object in the iterator is then skipped rather than inserted again.
            cache.put(object, rowIndex);
            String realmGet$debug = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$debug();
            // Null strings are not written, so the new row keeps the column's initial value. Each
            // string field below follows this same rule.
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
            // Primitive booleans cannot be null, so they are always written. An unset field stores
            // false.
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
                // Dates are stored as epoch milliseconds from getTime(). A null date is skipped
                // like a null string.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime.getTime(), false);
            }
            java.util.Date realmGet$arrivalDateTime = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$arrivalDateTime();
            if (realmGet$arrivalDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateTimeColKey, rowIndex, realmGet$arrivalDateTime.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppOnlyColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isAppOnly(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieve(), false);

            RealmList<com.obvazo.passenger.data.realm.ItineraryListModel> itineraryListList = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$itineraryList();
            // A null list writes nothing, so the row keeps its list column as created.
            if (itineraryListList != null) {
                new OsList(table.getUncheckedRow(rowIndex), columnInfo.itineraryListColKey);
                //noinspection unchecked
                for (com.obvazo.passenger.data.realm.ItineraryListModel itineraryListItem : itineraryListList) {
                    // Embedded objects may have only one parent, so a cached item is an error
                    Long cacheItemIndexitineraryList = cache.get(itineraryListItem);
                    // A cache hit means this embedded item was already written under another
                    // parent. Embedded rows allow only one owner, so sharing one instance between
                    // two reservations, or listing it twice, throws.
                    if (cacheItemIndexitineraryList != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexitineraryList.toString());
                    }
                    // The child is written through the parent table, list column and row index.
                    // That attaches it to this reservation's list instead of creating a standalone
                    // row.
                    com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.insert(realm, table, columnInfo.itineraryListColKey, rowIndex, itineraryListItem, cache);
                }
            }

            com.obvazo.passenger.data.realm.DelayCancelDataModel delayCancelDataObj = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$delayCancelData();
            if (delayCancelDataObj != null) {
                Long cacheItemIndexdelayCancelData = cache.get(delayCancelDataObj);
                // The same one-parent rule applies to the single embedded object. A cache hit here
                // also throws instead of linking a second owner.
                if (cacheItemIndexdelayCancelData != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdelayCancelData.toString());
                }
                // The child is created inside this row's delayCancelData column. A null value
                // skips this, so the link stays empty.
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.insert(realm, table, columnInfo.delayCancelDataColKey, rowIndex, delayCancelDataObj, cache);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceGuideAvailableColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isServiceGuideAvailable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveCheckInColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieveCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaffTicketColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isStaffTicket(), false);
        }
    }

}
