package io.realm;

import com.obvazo.passenger.data.realm.DelayCancelDataModel;
import com.obvazo.passenger.data.realm.ItineraryListModel;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * com.obvazo.passenger.data.realm.ReservationListModel
 */
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    private ProxyState<ReservationListModel> proxyState;

    /**
     * Copies a managed ReservationListModel into a plain unmanaged object, following itineraryList
     * and delayCancelData until maxDepth. Depth counts from the object the copy started at. Plain
     * fields are always copied; references are followed only while below the limit.
     */
    public static ReservationListModel createDetachedCopy(ReservationListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null is returned both for a null source and for a depth past the limit, and callers
        // cannot tell the two apart from the result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the shallowest depth it was
        // copied at. Shared or cyclic references therefore produce one unmanaged instance, not
        // repeated copies or endless recursion.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReservationListModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReservationListModel();
            // The copy is cached before its fields are filled. A reference back to this object
            // during the list or delayCancelData copy therefore returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse objects in the cache when the cached copy is at least as deep
            if (currentDepth >= cachedObject.minDepth) {
                return (ReservationListModel) cachedObject.object;
            }
            // A copy made at a deeper level was cut off sooner, so its instance is kept and
            // refilled from this shallower depth. With maxDepth 2, an object first reached at
            // depth 2 gets a null itineraryList. Reached again at depth 1, it is refilled and its
            // list is copied down to depth 2.
            unmanagedObject = (ReservationListModel) cachedObject.object;
            // Lowering minDepth before refilling makes later visits at this depth or deeper reuse
            // the refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) unmanagedObject;
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$debug(realmSource.realmGet$debug());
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
            // At the depth limit the list is left null rather than empty. A null list on the copy
            // means it was not copied, while an empty list means the source had no items.
            unmanagedCopy.realmSet$itineraryList(null);
        } else {
            RealmList<ItineraryListModel> manageditineraryListList = realmSource.realmGet$itineraryList();
            RealmList<ItineraryListModel> unmanageditineraryListList = new RealmList<ItineraryListModel>();
            unmanagedCopy.realmSet$itineraryList(unmanageditineraryListList);
            int nextDepth = currentDepth + 1;
            int size = manageditineraryListList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because this branch runs only when
                // currentDepth < maxDepth.
                ItineraryListModel item = com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.createDetachedCopy(manageditineraryListList.get(i), nextDepth, maxDepth, cache);
                unmanageditineraryListList.add(item);
            }
        }

        // Deep copy of delayCancelData
        unmanagedCopy.realmSet$delayCancelData(com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.createDetachedCopy(realmSource.realmGet$delayCancelData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isServiceGuideAvailable(realmSource.realmGet$isServiceGuideAvailable());
        unmanagedCopy.realmSet$isRetrieveCheckIn(realmSource.realmGet$isRetrieveCheckIn());
        unmanagedCopy.realmSet$isStaffTicket(realmSource.realmGet$isStaffTicket());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the managed realmObject and returns realmObject itself.
     * Plain columns are collected in the builder and applied together at the end. The embedded
     * list and delayCancelData are written straight into the target row before that.
     */
    static ReservationListModel update(Realm realm, ReservationListModelColumnInfo columnInfo, ReservationListModel realmObject, ReservationListModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmObjectTarget = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) realmObject;
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ReservationListModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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

        RealmList<ItineraryListModel> itineraryListList = realmObjectSource.realmGet$itineraryList();
        if (itineraryListList != null) {
            RealmList<ItineraryListModel> itineraryListManagedCopy = new RealmList<ItineraryListModel>();
            // The target's existing items are deleted first, so the source list replaces the
            // stored one rather than being appended to it. An empty source list leaves the target
            // empty.
            OsList osList = realmObjectTarget.realmGet$itineraryList().getOsList();
            osList.deleteAll();
            for (int i = 0; i < itineraryListList.size(); i++) {
                ItineraryListModel itineraryListItem = itineraryListList.get(i);
                // An embedded object may have only one parent. Meeting the same source item twice
                // in this update throws, instead of creating a second copy.
                ItineraryListModel cacheitineraryList = (ItineraryListModel) cache.get(itineraryListItem);
                if (cacheitineraryList != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheitineraryList.toString()");
                }
                // Each item becomes a new embedded row in the target list and is then filled from
                // the source item. The proxy is cached before filling, so a later reference to the
                // same item is caught by the check above.
                long objKey = osList.createAndAddEmbeddedObject();
                com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy realmObjectItineraryListItem =
                    com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.newProxyInstance(realm, realm.getTable(ItineraryListModel.class).getUncheckedRow(objKey));
                cache.put(itineraryListItem, (RealmObjectProxy) realmObjectItineraryListItem);
                itineraryListManagedCopy.add(realmObjectItineraryListItem);
                // Item contents are filled with a fresh cache and no import flags.
                // delayCancelData, by contrast, gets the shared cache and flags.
                com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.updateEmbeddedObject(realm, itineraryListItem, realmObjectItineraryListItem, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list is stored as an empty list, so the target's items are cleared as
            // well.
            builder.addObjectList(columnInfo.itineraryListColKey, new RealmList<ItineraryListModel>());
        }

        DelayCancelDataModel delayCancelDataObj = realmObjectSource.realmGet$delayCancelData();
        if (delayCancelDataObj == null) {
            // A null delayCancelData clears the link on the target.
            builder.addNull(columnInfo.delayCancelDataColKey);
        } else {
            DelayCancelDataModel cachedelayCancelData = (DelayCancelDataModel) cache.get(delayCancelDataObj);
            if (cachedelayCancelData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedelayCancelData.toString()");
            }
            // The embedded object is created directly in the target row's column, so it exists
            // before the builder writes the remaining columns.
            long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.delayCancelDataColKey, RealmFieldType.OBJECT);
            com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy proxyObject =
                com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.newProxyInstance(realm, realm.getTable(DelayCancelDataModel.class).getUncheckedRow(objKey));
            cache.put(delayCancelDataObj, (RealmObjectProxy) proxyObject);
            com_obvazo_passenger_data_realm_DelayCancelDataModelRealmProxy.updateEmbeddedObject(realm, delayCancelDataObj, proxyObject, cache, flags);
        }
        builder.addBoolean(columnInfo.isServiceGuideAvailableColKey, realmObjectSource.realmGet$isServiceGuideAvailable());
        builder.addBoolean(columnInfo.isRetrieveCheckInColKey, realmObjectSource.realmGet$isRetrieveCheckIn());
        builder.addBoolean(columnInfo.isStaffTicketColKey, realmObjectSource.realmGet$isStaffTicket());

        // Applies all collected builder values to the existing row in one step. realmObject
        // changes in place and no new object is created.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object, or one from a closed Realm, has no row to read. This guard keeps
        // toString from reading columns of such an object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReservationListModel = proxy[");
        stringBuilder.append("{debug:");
        stringBuilder.append(realmGet$debug() != null ? realmGet$debug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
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
        // Linked data is summarized, the list by size and delayCancelData by type name only, so
        // printing never walks into child objects.
        stringBuilder.append("RealmList<ItineraryListModel>[").append(realmGet$itineraryList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayCancelData:");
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

    @Override
    public int hashCode() {
        // The hash uses only the Realm path, table name and object key, never field values, so it
        // stays stable while fields change. Each of these inputs is also compared by equals, so
        // equal proxies always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by xoring its halves; key 0x100000002 gives 1 ^ 2
        // = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged ReservationListModel
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxy aReservationListModel = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxy)o;

        BaseRealm otherRealm = aReservationListModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Two proxies of the same row are unequal if one is frozen and the other is live, or if
        // their Realms sit at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = aReservationListModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Equality rests on the row, not the field values: same path, frozen state, version, table
        // and object key.
        if (this.proxyState.getRow$realm().getObjectKey()
                != aReservationListModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the model name without its package, the same name used as the prefix in toString.
     */
    public static String getSimpleClassName() {
        return "ReservationListModel";
    }

}
