/*
 * Starts a fresh StubServer before each test, stops it after, and drives it only through real HTTP
 * calls made with OkHttp. The call helper builds each request, stores the response code in the
 * shared status field and parses the body as a JSON object, so a test reads status straight after
 * the call it checks. The tests cover sign-in and token rotation, reservation look-up, the booking
 * route table, and boarding-pass SMS rules, where the sent message is read back from the server's
 * outbox.
 */
package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Rules of the stand-in server, through HTTP: sign-in, tokens, reservation look-up. */
public class StubServerTest {
    private final OkHttpClient http = new OkHttpClient();
    private StubServer server;
    /**
     * Holds the code of the most recent call only, and each call overwrites it.
     */
    private int status;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The method name is only applied when a body is given; with a null body the builder's
     * default, GET, is sent. Error responses such as 401 and 404 are parsed as well, so the server
     * must answer them with a JSON object or the parse throws.
     */
    private JsonObject call(String method, String path, String token, String body, String type) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path);
        if (token != null) b.header("Authorization", token);
        if (body != null) b.method(method, RequestBody.create(body, MediaType.get(type)));
        // Try-with-resources closes the response after its body is read, which releases the
        // connection for the next call.
        try (Response r = http.newCall(b.build()).execute()) {
            status = r.code();
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private JsonObject signIn(String id, String password) throws Exception {
        // The JSON is built by concatenation with an empty skypassNumber.
        return call("POST", "api/li/auth/signInApp", null,
                "{\"userId\":\"" + id + "\",\"password\":\"" + password + "\",\"skypassNumber\":\"\"}", "application/json");
    }

    @Test
    public void signInChecksThePasswordAndIssuesTokensThatRefreshRotates() throws Exception {
        JsonObject wrong = signIn("jkim", "nope");
        assertEquals("IMM-LI.LOGIN.0001", wrong.get("code").getAsString());
        assertFalse(wrong.has("tokenInfo"));
        // An empty password gives a different code, 0002, from a wrong one, 0001.
        assertEquals("IMM-LI.LOGIN.0002", signIn("JKIM", "").get("code").getAsString());

        JsonObject tokens = signIn("jkim", "sky-pass1").getAsJsonObject("tokenInfo");
        String access = tokens.get("access_token").getAsString();
        String refresh = tokens.get("refresh_token").getAsString();
        // With no Authorization header the member endpoint answers 401.
        call("GET", "api/ss/skypass/member/searchMemberInfo", null, null, null);
        assertEquals(401, status);
        assertEquals("KIM", call("GET", "api/ss/skypass/member/searchMemberInfo", access, null, null).get("englishLastName").getAsString());

        // The refresh token goes as a raw text/plain body, not JSON. Reusing it afterwards gives
        // 401, and the old access token stops working too, so each refresh replaces both tokens.
        JsonObject renewed = call("POST", "api/li/auth/refreshAppSignIn", null, refresh, "text/plain").getAsJsonObject("tokenInfo");
        assertNotEquals(access, renewed.get("access_token").getAsString());
        call("POST", "api/li/auth/refreshAppSignIn", null, refresh, "text/plain");
        assertEquals(401, status);
        call("GET", "api/ss/skypass/member/searchMemberInfo", access, null, null);
        assertEquals(401, status);
        JsonObject list = call("GET", "api/vw/reservationSearch/reservationListMobile", renewed.get("access_token").getAsString(), null, null);
        assertEquals(2, list.getAsJsonArray("reservationList").size()); // QX7K2M and NRT4WK: JEJ8RT landed this morning
    }

    @Test
    public void reservationLookupNeedsReferenceAndPassengerName() throws Exception {
        // departureDate is left empty. An unknown reference and a wrong surname give the same
        // code, 3001, while a blank surname gives 1001. The surname matches without regard to
        // case, since "martin" finds GUEST9.
        String q = "api/vw/reservationSearch/reservationDetail?departureDate=&lastName=%s&reservationRecLoc=%s";
        assertEquals("IBE-VW.3001", call("GET", String.format(q, "MARTIN", "NOPE42"), null, null, null).get("code").getAsString());
        assertEquals("IBE-VW.3001", call("GET", String.format(q, "KIM", "GUEST9"), null, null, null).get("code").getAsString());
        assertEquals("IBE-VW.1001", call("GET", String.format(q, "", "GUEST9"), null, null, null).get("code").getAsString());
        JsonObject found = call("GET", String.format(q, "martin", "GUEST9"), null, null, null);
        assertEquals("GUEST9", found.get("reservationRecLoc").getAsString());
        assertEquals("CLAIRE", found.getAsJsonArray("travellerList").get(0).getAsJsonObject().get("engFirstName").getAsString());
    }

    @Test
    public void bookingAirportsFollowTheRouteTable() throws Exception {
        String q = "api/et/route/c/a/getReservationAirport?airportCode=%s&directionType=%s&flowType=RE&langCode=en&nationCode=kr&tripType=RT";
        JsonObject to = call("GET", String.format(q, "ICN", "A"), null, null, null);
        // Arrivals from ICN are NRT, LAX and CDG in that order. An empty code with direction D
        // lists every departure airport, and the unknown XYZ gives 400.
        assertEquals("[\"NRT\",\"LAX\",\"CDG\"]", codes(to.getAsJsonArray("locationInfoList")));
        assertEquals(3, to.getAsJsonArray("areaList").size());
        assertEquals("[\"ICN\"]", codes(call("GET", String.format(q, "LAX", "D"), null, null, null).getAsJsonArray("locationInfoList")));
        assertEquals("[\"ICN\",\"GMP\",\"LAX\"]", codes(call("GET", String.format(q, "", "D"), null, null, null).getAsJsonArray("locationInfoList")));
        call("GET", String.format(q, "XYZ", "A"), null, null, null);
        assertEquals(400, status);
    }

    /**
     * Copies each airportCode in list order into a JSON array string, so the assertions also check
     * the order.
     */
    private static String codes(com.google.gson.JsonArray list) {
        com.google.gson.JsonArray codes = new com.google.gson.JsonArray();
        list.forEach(a -> codes.add(a.getAsJsonObject().get("airportCode")));
        return codes.toString();
    }

    @Test
    public void boardingPassGoesOnlyToAPassengerWithAnIssuedPassAndAUsableNumber() throws Exception {
        String sms = "{\"orderId\":\"%s\",\"journeyElementId\":\"%s\",\"travelerId\":\"PT1\",\"lastName\":\"%s\",\"phoneNumber\":\"%s\",\"language\":\"en\"}";
        // The short number 010-1234 is refused with 400, while a wrong surname gives 404. A
        // lowercase "kim" is accepted, and the outbox holds the number with its dashes stripped:
        // 010-1234-5678 becomes 01012345678.
        call("POST", "api/ci/dx/checkin/send/sms", null, String.format(sms, "JEJ8RT", "JEJ8RT-1-PT1", "KIM", "010-1234"), "application/json");
        assertEquals(400, status);
        call("POST", "api/ci/dx/checkin/send/sms", null, String.format(sms, "QX7K2M", "QX7K2M-2-PT1", "KIM", "010-1234-5678"), "application/json");
        assertEquals(404, status); // the return flight is two weeks away: no pass yet
        call("POST", "api/ci/dx/checkin/send/sms", null, String.format(sms, "JEJ8RT", "JEJ8RT-1-PT1", "LEE", "010-1234-5678"), "application/json");
        assertEquals(404, status);
        call("POST", "api/ci/dx/checkin/send/sms", null, String.format(sms, "JEJ8RT", "JEJ8RT-1-PT1", "kim", "010-1234-5678"), "application/json");
        assertEquals(200, status);
        assertEquals("01012345678", server.airline().outbox().get(0).get("to").getAsString());
    }
}
