package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends ReservationListModel
        implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    /**
     * Reads one JSON object from the stream and stores it through copyToRealmOrUpdate, so an
     * existing row with the same id is overwritten rather than duplicated. Keys not listed below
     * are skipped. Keys that are absent keep whatever a fresh ReservationListModel holds. Any
     * IllegalArgumentException leaves the realm untouched, because it is thrown before the write
     * call.
     */
    public static ReservationListModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ReservationListModel obj = new ReservationListModel();
        final com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("debug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$debug((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, otherwise the next
                    // nextName() call would find a value where it expects a name.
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
                // Only the presence of the key is recorded. An explicit "id": null still counts as
                // present, so it passes the check after the loop.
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
                    // Boolean fields cannot hold null, so a JSON null rejects the whole object.
                    // Fields already read into obj are discarded with it.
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
                    long timestamp = reader.nextLong();
                    // A negative number is consumed but ignored, leaving the field as it was. For
                    // example, -1 is dropped while 0 becomes the epoch date.
                    if (timestamp > -1) {
                        objProxy.realmSet$departureDateTime(new Date(timestamp));
                    }
                } else {
                    // Any non-number, non-null token is read as a string and handed to
                    // JsonUtils.stringToDate for parsing.
                    objProxy.realmSet$departureDateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("arrivalDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arrivalDateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as departureDateTime: negative millisecond values are skipped
                    // without touching the field.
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
                    // A non-null array always replaces the list with a new one, so an empty array
                    // yields an empty list rather than null.
                    objProxy.realmSet$itineraryList(new RealmList<com.obvazo.passenger.data.realm.ItineraryListModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is a full nested object, read by the
                        // ItineraryListModel proxy with the same realm and reader.
                        com.obvazo.passenger.data.realm.ItineraryListModel item = com_obvazo_passenger_data_realm_ItineraryListModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$itineraryList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("delayCancelData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delayCancelData(null);
                } else {
                    // The nested object is read in place by its own proxy. The reader is left
                    // positioned after that object's closing brace.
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
                // skipValue consumes the whole value, including nested arrays or objects, so
                // unknown keys never desynchronise the reader.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the object has been fully consumed even when it is
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context holds the realm, row and column
     * info only for the constructor call. It is cleared right after so that a later construction
     * on this thread does not reuse this row.
     */
    static com_obvazo_passenger_data_realm_ReservationListModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReservationListModel.class), false, Collections.<String> emptyList());
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxy obj = new com_obvazo_passenger_data_realm_ReservationListModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ReservationListModel for the given object. When update is true and a row
     * with the same id exists, that row is updated; otherwise a new copy is made. The cache maps
     * source objects to their results, so an object reached twice during one copy produces a
     * single result.
     */
    public static ReservationListModel copyOrUpdate(Realm realm, ReservationListModelColumnInfo columnInfo, ReservationListModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects always go through the copy path, even when they already belong to a
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as is, with no
                // copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object that was already handled earlier in this copy returns its earlier
        // result. This also stops reference cycles from recursing forever.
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
            // The primary key lookup uses the id column. The result is the object key of the first
            // matching row.
            long objKey = table.findFirstString(pkColumnIndex, value);
            // -1 means no row with this primary key exists yet
            if (objKey == -1L) {
                // No existing row, so the code falls through to copy, which inserts a new one.
                canUpdate = false;
            } else {
                try {
                    // The try/finally guarantees the thread-local context is cleared even if proxy
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_obvazo_passenger_data_realm_ReservationListModelRealmProxy();
                    // The cache entry is added before update runs, so references back to this
                    // object found during the update resolve to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes the source values onto the existing row. copy creates a new row and
        // receives the original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
}
