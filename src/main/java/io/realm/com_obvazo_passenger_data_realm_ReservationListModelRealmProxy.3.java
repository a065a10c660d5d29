package io.realm;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that backs ReservationListModel with a row of a Realm table. Every accessor reads or
 * writes that row through proxyState instead of the Java fields of the superclass.
 */
@SuppressWarnings("all")
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo always hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ReservationListModelColumnInfo columnInfo;
    private ProxyState<ReservationListModel> proxyState;

    @Override
    public void realmSet$isRetrieveCheckIn(boolean value) {
        // While the object is under construction, the superclass field initializers reach the row
        // through these setters before the proxy is fully managed.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks this write as a default value rather than an explicit
            // assignment.
            row.getTable().setBoolean(columnInfo.isRetrieveCheckInColKey, row.getObjectKey(), value, true);
        } else {
            // Fails before touching the row if the Realm instance is no longer usable from here.
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setBoolean(columnInfo.isRetrieveCheckInColKey, value);
        }
    }

    @Override
    public boolean realmGet$isStaffTicket() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required in the schema, so the row never holds null and the primitive
        // return is always defined.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStaffTicketColKey);
    }

    @Override
    public void realmSet$isStaffTicket(boolean value) {
        // Same construction rules as realmSet$isRetrieveCheckIn.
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
     * Describes the table this proxy expects. After the type, the flags are primary key, indexed
     * and required. Only id is the primary key. The BOOLEAN properties are required and map to
     * primitive booleans, while the other strings and the dates may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 44 is the number of persisted properties added below (42 plain plus 2 links), and 0 is
        // the number of computed ones. Adding or removing a property means changing this count to
        // match.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReservationListModel", false, 44, 0);
        builder.addPersistedProperty("", "debug", RealmFieldType.STRING, false, false, false);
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
        // A list of ItineraryListModel and a single DelayCancelDataModel link. The JSON loader
        // below fills both as embedded objects.
        builder.addPersistedLinkProperty("", "itineraryList", RealmFieldType.LIST, "ItineraryListModel");
        builder.addPersistedLinkProperty("", "delayCancelData", RealmFieldType.OBJECT, "DelayCancelDataModel");
        builder.addPersistedProperty("", "isServiceGuideAvailable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isRetrieveCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isStaffTicket", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReservationListModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReservationListModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a ReservationListModel from json, or overwrites the existing one with the same id
     * when update is true. A key absent from json leaves that field unchanged. A present null
     * clears nullable fields but throws IllegalArgumentException for required booleans. Fields are
     * written in the order below, so an exception leaves the earlier ones already written to the
     * object.
     */
    @SuppressWarnings("cast")
    public static ReservationListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of the link fields present in json. On creation they are kept out of default
        // initialization because they are filled from json further down.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_obvazo_passenger_data_realm_ReservationListModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ReservationListModel.class);
            ReservationListModelColumnInfo columnInfo = (ReservationListModelColumnInfo) realm.getSchema().getColumnInfo(ReservationListModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // org.json isNull is also true when the key is absent, so a missing or null id never
            // matches a row and falls through to creation.
            if (!json.isNull("id")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor takes its row and column info from this thread-local
                    // context. Clearing it in finally keeps a failed construction from leaving the
                    // context set for the next one.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ReservationListModel.class), false, Collections.<String> emptyList());
                    obj = new com_obvazo_passenger_data_realm_ReservationListModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id.
        if (obj == null) {
            if (json.has("itineraryList")) {
                excludeFields.add("itineraryList");
            }
            if (json.has("delayCancelData")) {
                excludeFields.add("delayCancelData");
            }
            // A new object needs its primary key at creation time, so json without an id key is
            // rejected here.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxy) realm.createObjectInternal(ReservationListModel.class, null, true, excludeFields);
                } else {
                    obj = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxy) realm.createObjectInternal(ReservationListModel.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // All writes go through the proxy interface so they land in the row rather than in
        // superclass fields.
        final com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface) obj;
        if (json.has("debug")) {
            if (json.isNull("debug")) {
                objProxy.realmSet$debug(null);
            } else {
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
        // Required boolean columns cannot hold null; every boolean field below follows the same
        // rule.
        if (json.has("award")) {
            if (json.isNull("award")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'award' to null.");
            } else {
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
        // A string is parsed by JsonUtils. Any other value is read as milliseconds since the
        // epoch: 0 gives 1970-01-01T00:00:00Z, and 86400000 gives one day later.
        if (json.has("departureDateTime")) {
            if (json.isNull("departureDateTime")) {
                objProxy.realmSet$departureDateTime(null);
            } else {
                Object timestamp = json.get("departureDateTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$departureDateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$departureDateTime(new Date(json.getLong("departureDateTime")));
                }
            }
        }
        // Same string-or-milliseconds rule as departureDateTime.
        if (json.has("arrivalDateTime")) {
            if (json.isNull("arrivalDateTime")) {
                objProxy.realmSet$arrivalDateTime(null);
            } else {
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
        if (json.has("itineraryList")) {
            if (json.isNull("itineraryList")) {
                objProxy.realmSet$itineraryList(null);
            } else {
                // Clearing first makes the json array replace the list instead of appending to it.
                // An empty array leaves the list empty.
                objProxy.realmGet$itineraryList().clear();
                JSONArray array = json.getJSONArray("itineraryList");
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
                // The nested object is created as embedded and attached to this object under the
                // field name given here.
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
        // A managed proxy, either the existing row when update matched an id or the newly created
        // one.
        return obj;
    }

}
