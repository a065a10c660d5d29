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
    private int status;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String body, String type) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path);
        if (token != null) b.header("Authorization", token);
        if (body != null) b.method(method, RequestBody.create(body, MediaType.get(type)));
        try (Response r = http.newCall(b.build()).execute()) {
            status = r.code();
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private JsonObject signIn(String id, String password) throws Exception {
        return call("POST", "api/li/auth/signInApp", null,
                "{\"userId\":\"" + id + "\",\"password\":\"" + password + "\",\"skypassNumber\":\"\"}", "application/json");
    }

    @Test
    public void signInChecksThePasswordAndIssuesTokensThatRefreshRotates() throws Exception {
        JsonObject wrong = signIn("jkim", "nope");
        assertEquals("IMM-LI.LOGIN.0001", wrong.get("code").getAsString());
        assertFalse(wrong.has("tokenInfo"));
        assertEquals("IMM-LI.LOGIN.0002", signIn("JKIM", "").get("code").getAsString());

        JsonObject tokens = signIn("jkim", "sky-pass1").getAsJsonObject("tokenInfo");
        String access = tokens.get("access_token").getAsString();
        String refresh = tokens.get("refresh_token").getAsString();
        call("GET", "api/ss/skypass/member/searchMemberInfo", null, null, null);
        assertEquals(401, status);
        assertEquals("KIM", call("GET", "api/ss/skypass/member/searchMemberInfo", access, null, null).get("englishLastName").getAsString());

        JsonObject renewed = call("POST", "api/li/auth/refreshAppSignIn", null, refresh, "text/plain").getAsJsonObject("tokenInfo");
        assertNotEquals(access, renewed.get("access_token").getAsString());
        call("POST", "api/li/auth/refreshAppSignIn", null, refresh, "text/plain");
        assertEquals(401, status);
        call("GET", "api/ss/skypass/member/searchMemberInfo", access, null, null);
        assertEquals(401, status);
        JsonObject list = call("GET", "api/vw/reservationSearch/reservationListMobile", renewed.get("access_token").getAsString(), null, null);
        assertEquals(2, list.getAsJsonArray("reservationList").size());
    }

    @Test
    public void reservationLookupNeedsReferenceAndPassengerName() throws Exception {
        String q = "api/vw/reservationSearch/reservationDetail?departureDate=&lastName=%s&reservationRecLoc=%s";
        assertEquals("IBE-VW.3001", call("GET", String.format(q, "MARTIN", "NOPE42"), null, null, null).get("code").getAsString());
        assertEquals("IBE-VW.3001", call("GET", String.format(q, "KIM", "GUEST9"), null, null, null).get("code").getAsString());
        assertEquals("IBE-VW.1001", call("GET", String.format(q, "", "GUEST9"), null, null, null).get("code").getAsString());
        JsonObject found = call("GET", String.format(q, "martin", "GUEST9"), null, null, null);
        assertEquals("GUEST9", found.get("reservationRecLoc").getAsString());
        assertEquals("CLAIRE", found.getAsJsonArray("travellerList").get(0).getAsJsonObject().get("engFirstName").getAsString());
    }
}
