package io.realm;

import com.obvazo.passenger.data.realm.DelayCancelDataModel;
import com.obvazo.passenger.data.realm.ItineraryListModel;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    /**
     * Inserts or updates every ReservationListModel from the iterator, keyed by id. The cache maps
     * each source object to the row key it ended up in. Callers pass in the same map they hand to
     * nested inserts.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReservationListModel.class);
        long tableNativePtr = table.getNativePtr();
        ReservationListModelColumnInfo columnInfo = (ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(ReservationListModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        while (objects.hasNext()) {
            ReservationListModel object = (ReservationListModel) objects.next();
            // An object already in the cache was handled earlier in this call or by a nested call.
            // Duplicates in the iterator are therefore written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // An unfrozen managed object that already lives in this same Realm file is stored
            // as-is. Only its existing object key is cached, and none of its fields are written.
            // Frozen objects, or objects belonging to another Realm, fall through and are copied
            // value by value into this table.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object;
            primaryKeyValue = realmObjectSource.realmGet$id();
            if (primaryKeyValue != null) {
                // Existing rows are matched on the string id. A match means the fields below
                // overwrite that row instead of adding a second one.
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            } else {
                // A null id skips the lookup and always goes to row creation with a null primary
                // key. The reset also keeps a row key left over from the previous object from
                // being reused.
                rowIndex = Table.NO_MATCH;
            }
            if (rowIndex == Table.NO_MATCH) {
                // A row is created only when no row has this id. Its key is then used for every
                // column write that follows.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The row key is cached before the embedded children are written. The whole traversal
            // then shares one map, and the single-parent checks below can see every object already
            // handled.
            cache.put(object, rowIndex);
            String realmGet$debug = realmObjectSource.realmGet$debug();
            // Each nullable column is written on both branches. A null value stores null
            // explicitly, so an update clears a value the existing row held instead of keeping it.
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
            // Boolean fields are primitives and are written unconditionally. An update always
            // overwrites them, with false when the source never set them.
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
                // Dates are stored as a timestamp built from getTime(), milliseconds since the
                // epoch. For example, 1970-01-01T00:00:01Z is written as 1000.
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

            // The list handle is bound to the row just found or created. It must come after the
            // primary-key step, because it needs a valid row key.
            OsList itineraryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itineraryListColKey);
            RealmList<ItineraryListModel> itineraryListList = realmObjectSource.realmGet$itineraryList();
            // The stored list is emptied before re-adding items, so an update replaces the
            // itinerary rather than appending to it. A null source list therefore leaves the
            // stored list empty.
            itineraryListOsList.removeAll();
            if (itineraryListList != null) {
                for (ItineraryListModel itineraryListItem : itineraryListList) {
                    // Embedded objects may only have a single parent
                    Long cacheItemIndexitineraryList = cache.get(itineraryListItem);
                    // A cache hit here means this embedded item was already written under some
                    // parent during this traversal. An embedded object can have only one parent,
                    // so the call throws. Rows written before that point in the loop stay written.
                    if (cacheItemIndexitineraryList != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexitineraryList.toString());
                    }
                    // Each item is written as an embedded child of this row's itinerary column.
                    // The nested insert adds it to the shared cache, so a second parent
                    // referencing it fails the check above.
                    com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.insertOrUpdate(realm, table, columnInfo.itineraryListColKey, rowIndex, itineraryListItem, cache);
                }
            }

            DelayCancelDataModel delayCancelDataObj = realmObjectSource.realmGet$delayCancelData();
            if (delayCancelDataObj != null) {
                Long cacheItemIndexdelayCancelData = cache.get(delayCancelDataObj);
                // The same single-parent rule applies to the one-to-one embedded link.
                if (cacheItemIndexdelayCancelData != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdelayCancelData.toString());
                }
                // The embedded object is written through the parent row and column, not as a
                // free-standing row with its own primary key.
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.insertOrUpdate(realm, table, columnInfo.delayCancelDataColKey, rowIndex, delayCancelDataObj, cache);
            } else {
                // A null reference clears the link, which also drops any embedded object the
                // existing row held. Leaving the link untouched would keep stale data on an
                // update.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.delayCancelDataColKey, rowIndex);
            }
            // These flags are written after the embedded links. Their values do not depend on that
            // order, since each is a separate column on the same row.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceGuideAvailableColKey, rowIndex, realmObjectSource.realmGet$isServiceGuideAvailable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveCheckInColKey, rowIndex, realmObjectSource.realmGet$isRetrieveCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaffTicketColKey, rowIndex, realmObjectSource.realmGet$isStaffTicket(), false);
        }
    }

}
