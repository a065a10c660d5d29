package io.realm;

import com.obvazo.passenger.data.realm.DelayCancelDataModel;
import com.obvazo.passenger.data.realm.ItineraryListModel;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of ReservationListModel that ties the model's fields to a realm row. The static
 * methods here turn unmanaged instances into rows.
 */
@SuppressWarnings("all")
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

  /**
   * Builds a new managed row from the fields of newObject and returns the proxy bound to it. The
   * cache maps source objects to the proxies already made in this pass, so one source object
   * reached twice yields one row. The update flag is not read here.
   */
  public static ReservationListModel copy(Realm realm, com_obvazo_passenger_data_realm_ReservationListModelRealmProxy.ReservationListModelColumnInfo columnInfo, ReservationListModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A hit means this source object was already copied in the current pass, so its existing proxy
    // is reused and no second row is created.
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (ReservationListModel) cachedProxy;
    }

    // newObject must implement the proxy interface or this cast throws ClassCastException. Only
    // its realmGet$ accessors are used below.
    com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) newObject;
    Table table = realm.getTable(ReservationListModel.class);
    // Plain values are collected here and written in a single createNewObject call, so the row
    // never exists with only part of them set.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.debugColKey, realmObjectSource.realmGet$debug());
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
    builder.addBoolean(columnInfo.isServiceGuideAvailableColKey, realmObjectSource.realmGet$isServiceGuideAvailable());
    builder.addBoolean(columnInfo.isRetrieveCheckInColKey, realmObjectSource.realmGet$isRetrieveCheckIn());
    builder.addBoolean(columnInfo.isStaffTicketColKey, realmObjectSource.realmGet$isStaffTicket());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    com_obvazo_passenger_data_realm_ReservationListModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Caching the new proxy must happen before any reference field is copied. A cycle that leads
    // back to newObject then hits the check at the top of this method instead of recursing without
    // end.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<ItineraryListModel> itineraryListList = realmObjectSource.realmGet$itineraryList();
    if (itineraryListList != null) {
      RealmList<ItineraryListModel> itineraryListRealmList = realmObjectCopy.realmGet$itineraryList();
      // Clearing first makes the managed list hold exactly the source items, in source order, even
      // if the new row's list was not empty.
      itineraryListRealmList.clear();
      for (int j = 0; j < itineraryListList.size(); j++) {
        ItineraryListModel itineraryListItem = itineraryListList.get(j);
        ItineraryListModel cacheitineraryListItem = (ItineraryListModel) cache.get(itineraryListItem);
        if (cacheitineraryListItem != null) {
          // An embedded item may have only one parent. If this item is already in the cache, it
          // was copied once before: it appears twice in this list or is shared with another
          // parent, so the copy fails instead of linking it twice.
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheitineraryList.toString()");
        }
        // Appends a new embedded row to the list owned by this row and returns that row's key. The
        // item has no row of its own outside this list.
        long onetoManyLinkIndex = itineraryListRealmList.getOsList().createAndAddEmbeddedObject();
        UncheckedRow onetoManyLinkRow = realm.getTable(ItineraryListModel.class).getUncheckedRow(onetoManyLinkIndex);
        ItineraryListModel newItineraryListItemObj = com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.newProxyInstance(realm, onetoManyLinkRow);
        // The item is cached before its fields are filled, so a later reference to the same item
        // in this pass is caught by the single-parent check above.
        cache.put(itineraryListItem, (RealmObjectProxy) newItineraryListItemObj);
        // The item's own fields are copied with a fresh empty map and no import flags. Objects
        // nested below it are therefore not matched against this method's cache.
        com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.updateEmbeddedObject(realm, itineraryListItem, newItineraryListItemObj, new HashMap<>(), Collections.EMPTY_SET);
      }
    }

    DelayCancelDataModel delayCancelDataObj = realmObjectSource.realmGet$delayCancelData();
    if (delayCancelDataObj == null) {
      // A null source link is written as null explicitly, so the copy never keeps a default child.
      realmObjectCopy.realmSet$delayCancelData(null);
    } else {
      DelayCancelDataModel cachedelayCancelData = (DelayCancelDataModel) cache.get(delayCancelDataObj);
      // Same single-parent rule as for the list items: a child already copied in this pass cannot
      // be linked to a second parent.
      if (cachedelayCancelData != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedelayCancelData.toString()");
      }
      // Creates the child row inside this row's delayCancelData column. The child is owned by this
      // row and has no independent existence.
      long embeddedRowIndex = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.delayCancelDataColKey, RealmFieldType.OBJECT);
      UncheckedRow embeddedRow = realm.getTable(DelayCancelDataModel.class).getUncheckedRow(embeddedRowIndex);
      DelayCancelDataModel newdelayCancelData = com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.newProxyInstance(realm, embeddedRow);
      cache.put(delayCancelDataObj, (RealmObjectProxy) newdelayCancelData);
      // Unlike the list items, this child is filled using the shared cache and the caller's flags.
      com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.updateEmbeddedObject(realm, delayCancelDataObj, newdelayCancelData, cache, flags);
    }

    return realmObjectCopy;
  }

  /**
   * Writes the object into realm without building a proxy and returns the row key. The cache maps
   * each written object to its row key.
   */
  public static long insert(Realm realm, ReservationListModel object, Map<RealmModel,Long> cache) {
    // An object that is already managed, not frozen, and belongs to a realm with the same file
    // path is not written again. Its existing row key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ReservationListModel.class);
    // The raw native pointer is used by the static Table setters below. They write directly by
    // column key and row key.
    long tableNativePtr = table.getNativePtr();
    com_obvazo_passenger_data_realm_ReservationListModelRealmProxy.ReservationListModelColumnInfo columnInfo = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxy.ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(ReservationListModel.class);
    // The id column is the primary key. Lookup and row creation both use it.
    long primaryKeyColumnIndex = columnInfo.idColKey;
    String primaryKeyValue = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null id skips the lookup, so a row is created with a null primary key. A second object
    // with a null id is not found here as a duplicate.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    } else {
      // insert never updates an existing row. Any id already present in the table throws.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before the links are written, so the embedded-object checks below can
    // see this object.
    cache.put(object, rowIndex);
    String realmGet$debug = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$debug();
    // Null strings are skipped, not written, and the column keeps the value the new row was
    // created with. The same holds for every nullable field below.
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
    // Primitive booleans cannot be null, so they are always written.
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
      // The date is stored as milliseconds since the epoch. For example, new Date(1500) is written
      // as 1500.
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
      // The list is bound to the new row's itinerary column. Each insert call below adds one
      // embedded row to it through the parent row and column key.
      OsList itineraryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itineraryListColKey);
      for (ItineraryListModel itineraryListItem : itineraryListList) {
        Long cacheItemIndexitineraryList = cache.get(itineraryListItem);
        if (cacheItemIndexitineraryList == null) {
          cacheItemIndexitineraryList = com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.insert(realm, table, columnInfo.itineraryListColKey, rowIndex, itineraryListItem, cache);
        } else {
          // An item already in the cache has been written under another parent, or earlier in this
          // list, so the insert fails.
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexitineraryList.toString());
        }
      }
    }

    DelayCancelDataModel delayCancelDataObj = ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$delayCancelData();
    if (delayCancelDataObj != null) {
      Long cachedelayCancelData = cache.get(delayCancelDataObj);
      if (cachedelayCancelData == null) {
          // The child is created inside this row's delayCancelData column. When the source link is
          // null, nothing is written.
          cachedelayCancelData = com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.insert(realm, table, columnInfo.delayCancelDataColKey, rowIndex, delayCancelDataObj, cache);
      } else {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedelayCancelData.toString());
      }
    }
    // These three booleans are written after the links. Their values do not depend on that order.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceGuideAvailableColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isServiceGuideAvailable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetrieveCheckInColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isRetrieveCheckIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaffTicketColKey, rowIndex, ((com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) object).realmGet$isStaffTicket(), false);
    return rowIndex;
  }
}
