/*
 * Stand-in for the airline's back end behind the stand-in server (StubServer): members and their sign-in
 * tokens, reservations, carts, the flight table, airports, app version, app menu, GDPR data, banners,
 * notices, alarms and push registrations, loaded from data/seed.json and changed by the requests.
 * Replies are the app's own model classes (data/rest/..., data/my/...) as Gson writes them; the airport
 * list (data/realm/RAirportInfoList) and boarding passes (data/realm/BoardingPass, BoardingPassResponse)
 * are written field by field in those classes' shapes, as their classes rest on Realm and on classes
 * not yet in the build.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.obvazo.passenger.data.my.NoticeData;
import com.obvazo.passenger.data.rest.ErrorResponse;
import com.obvazo.passenger.data.rest.KEMenuModel;
import com.obvazo.passenger.data.rest.MemberInfo;
import com.obvazo.passenger.data.rest.booking.CartList;
import com.obvazo.passenger.data.rest.etc.GdprDataModel;
import com.obvazo.passenger.data.rest.etc.SamsungPayType;
import com.obvazo.passenger.data.rest.flightinfo.SearchFlightResult;
import com.obvazo.passenger.data.rest.home.AppMarketingBanner;
import com.obvazo.passenger.data.rest.home.AppVersionItem;
import com.obvazo.passenger.data.rest.home.BannerData;
import com.obvazo.passenger.data.rest.home.HomeAlertMessageItem;
import com.obvazo.passenger.data.rest.home.MileageItem;
import com.obvazo.passenger.data.rest.home.NoticeBoxOutVO;
import com.obvazo.passenger.data.rest.login.Refresh;
import com.obvazo.passenger.data.rest.login.SkypassInfo;
import com.obvazo.passenger.data.rest.login.UserLoggedInVO;
import com.obvazo.passenger.data.rest.login.ZedVerify;
import com.obvazo.passenger.data.rest.trip.AliasVO;
import com.obvazo.passenger.data.rest.trip.ReservationDetail;
import com.obvazo.passenger.data.rest.trip.ReservationList;
import stub.server.StubServer.Reply;
import stub.server.StubServer.Request;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Airline {
    static final Gson GSON = new GsonBuilder().create();
    static final int TOKEN_SECONDS = 3600;
    private static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;

    private final JsonObject seed;
    private final LocalDate today;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, JsonObject> reservations = new LinkedHashMap<>();
    private final Map<String, JsonObject> flights = new LinkedHashMap<>();
    private final Map<String, JsonObject> carts = new LinkedHashMap<>();
    private final Map<String, JsonObject> alarms = new LinkedHashMap<>();
    /** token -> [userId, expiry epoch second]; refresh tokens -> userId. */
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** push host: appTokenId -> registration (userId, skypassNo, agreements ...). */
    private final Map<String, JsonObject> pushDevices = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Airline(JsonObject seed, LocalDate today) {
        this.seed = seed;
        this.today = today;
        for (JsonElement m : seed.getAsJsonArray("members")) members.put(s(m, "userId"), m.getAsJsonObject());
        for (JsonElement r : seed.getAsJsonArray("reservations")) reservations.put(s(r, "recLoc"), r.getAsJsonObject());
        for (JsonElement f : seed.getAsJsonArray("flights")) flights.put(s(f, "flightNumber"), f.getAsJsonObject());
        for (JsonElement c : seed.getAsJsonArray("carts")) carts.put(s(c, "cartSeqNumber"), c.getAsJsonObject());
        for (JsonElement a : seed.getAsJsonArray("alarms")) alarms.put(s(a, "paxHpNoticeBoxId"), a.getAsJsonObject());
    }

    public static Airline fromSeed() {
        try (InputStreamReader in = new InputStreamReader(
                Airline.class.getResourceAsStream("data/seed.json"), StandardCharsets.UTF_8)) {
            return new Airline(JsonParser.parseReader(in).getAsJsonObject(), LocalDate.now());
        } catch (java.io.IOException | NullPointerException e) {
            throw new IllegalStateException("stub.server: seed data stub/server/data/seed.json not on the class path", e);
        }
    }

    /** Registrations the push host holds, by app token id. */
    public Map<String, JsonObject> pushDevices() {
        return pushDevices;
    }

    void install(StubServer s) {
        // start
        s.route("GET", "/api/et/uiCommon/c/g/getAppVersion", this::appVersion);
        s.route("GET", "/service/appstatus_ad.json", r -> Reply.json(200, seed.get("appStatus")));
        s.route("GET", "/api/hmp/gdpr/c/g/getGdprData", this::gdpr);
        s.route("GET", "/api/et/uiCommon/c/a/airportInfoListApp", this::airports);
        s.route("GET", "/api/et/uiCommon/c/a/airportInfoList", this::airports);
        s.route("GET", "/api/hmp/main/getApp", this::appMenu);
        s.route("POST", "/api/et/mobile/insertAppPushData", r -> ok());
        s.route("POST", "/api/et/uiCommon/applog", r -> ok());
        // login
        s.route("GET", "/api/li/Time/getCurrentTime", this::currentTime);
        s.route("POST", "/api/li/auth/signInApp", this::signIn);
        s.route("POST", "/api/li/auth/signInSns", r -> Reply.json(200, error("IMM-LI.SNS.1001", 200, "No member is linked to this account.")));
        s.route("POST", "/api/li/auth/refreshAppSignIn", r -> refresh(r, true));
        s.route("POST", "/api/li/auth/refreshApp", r -> refresh(r, false));
        s.route("POST", "/api/li/auth/awakeSleepMember", this::awake);
        s.route("GET", "/api/li/auth/isUserLoggedIn", this::loggedIn);
        s.route("GET", "/api/ss/skypass/member/searchMemberInfo", r -> signedIn(r, m -> Reply.json(200, shaped(MemberInfo.class, memberInfo(m)))));
        s.route("GET", "/api/et/zed/verify", r -> signedIn(r, m -> Reply.json(200, shaped(ZedVerify.class, obj("emp", m.get("employee").getAsBoolean())))));
        s.route("POST", "/api/ss/skypass/mileage/remainMileage", this::mileage);
        s.route("POST", "/api/ss/skypass/mileage/memberMileageSummary", this::mileage);
        // home
        s.route("GET", "/api/hmp/main/notice/getData", this::notices);
        s.route("GET", "/api/hmp/main/mainBanner/getData", r -> Reply.json(200, shaped(BannerData.class, result("mainBannerList", seed.get("banners")))));
        s.route("GET", "/api/hmp/main/serviceGuide/getData", r -> Reply.json(200, shaped(AppMarketingBanner.class, result("serviceGuideList", seed.get("serviceGuides")))));
        s.route("GET", "/api/hmp/main/alertBar", r -> Reply.json(200, shaped(HomeAlertMessageItem.class, result("alertBarList", seed.get("alertBars")))));
        s.route("GET", "/api/hmp/noticeBox/getCustomAlarmList", this::alarmList);
        s.route("POST", "/api/hmp/noticeBox/readNotice", r -> alarmStatus(r, false));
        s.route("POST", "/api/hmp/noticeBox/deleteNotice", r -> alarmStatus(r, true));
        // trips
        s.route("GET", "/api/vw/reservationSearch/reservationListMobile", this::reservationList);
        s.route("GET", "/api/vw/reservationSearch/reservationDetail", this::reservationDetail);
        s.route("POST", "/api/vw/reservationSearch/alias", this::alias);
        s.route("GET", "/api/vw/reservationSearch/cartList", this::cartList);
        s.route("DELETE", "/api/vw/reservationSearch/deleteCart", this::deleteCart);
        s.route("GET", "/api/vw/dx/purchase/orders/{orderId}", this::order);
        // flight status
        s.route("POST", "/api/fs/scheduleFlightSearch/sdcAirMultiAvailability", this::flightStatus);
        // boarding passes
        s.route("GET", "/api/ci/dx/checkin/boarding-passes/{orderId}/{travelerId}/{journeyElementId}", this::boardingPass);
        s.route("POST", "/api/ci/dx/checkin/retrieve/app/boardingPasses", this::boardingPasses);
        s.route("POST", "/api/ci/dx/checkin/retrieve/app/orderView/boardingPasses", this::boardingPasses);
        // push host (push.carrier.example) and wallet hosts
        s.route("POST", "/aps/api/user/login", r -> push(r, "login"));
        s.route("POST", "/aps/api/user/logout", r -> push(r, "logout"));
        s.route("POST", "/aps/api/user/updateInfo", r -> push(r, "updateInfo"));
        s.route("GET", "/wallet/cmn/v2.0/device/available", r -> Reply.json(200, shaped(SamsungPayType.class,
                obj("resultCode", "0", "resultMessage", "SUCCESS", "available", r.q("modelName").startsWith("SM-")))));
        s.route("GET", "/statistics/click/addtowlt", r -> ok());
        s.route("GET", "/statistics/impression/addtowlt", r -> ok());
    }

    // ---------------------------------------------------------------------------------------- start

    private Reply appVersion(Request r) {
        if (!r.q("osCode").equals("A") && !r.q("osCode").equals("I"))
            return Reply.json(400, error("IBE-ET.COM.0001", 400, "Unknown osCode: " + r.q("osCode")));
        return Reply.json(200, shaped(AppVersionItem.class, seed.get("appVersion")));
    }

    private Reply gdpr(Request r) {
        if (r.q("country").isEmpty() || r.q("lang").isEmpty())
            return Reply.json(400, error("HMP-GDPR.0001", 400, "country and lang are required"));
        JsonObject body = obj("resultCode", "00", "resultMessage", "SUCCESS");
        body.add("gdprData", seed.get("gdpr"));
        return Reply.json(200, shaped(GdprDataModel.class, body));
    }

    /** RAirportInfoList, written field by field: its class is a Realm model. */
    private Reply airports(Request r) {
        java.util.List<String> wanted = r.qs("airportCodeList").stream().filter(c -> !c.isEmpty()).toList();
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("airports")) {
            if (!wanted.isEmpty() && !wanted.contains(s(e, "code"))) continue;
            list.add(obj("airportCode", s(e, "code"), "airportName", s(e, "name"), "airportEngName", s(e, "name"),
                    "airportType", "A", "cityCode", s(e, "city"), "cityName", s(e, "cityName"), "areaCode", s(e, "area"),
                    "areaName", s(e, "area"), "countryCode", s(e, "country"), "countryName", s(e, "countryName"),
                    "ibeAirport", "Y", "ibeAwardAirport", "Y", "staAirport", "N", "serviceYn", "Y",
                    "timeZone", s(e, "gmt"), "gmtTime", s(e, "gmt"), "latitude", s(e, "lat"), "longitude", s(e, "lon"),
                    "dmgAirport", "N", "dmgEmail", "", "hotelsDotCom", "N"));
        }
        JsonObject body = obj("langCode", r.q("langCode"), "version", 1);
        body.add("airportInfoList", list);
        return Reply.json(200, body);
    }

    private Reply appMenu(Request r) {
        JsonObject menu = seed.getAsJsonObject("menu").deepCopy();
        menu.getAsJsonArray("menuList").forEach(Airline::fillMenuItem);
        menu.addProperty("isNewVersion", !s(menu, "updateVersion").equals(r.q("version")));
        return Reply.json(200, shaped(KEMenuModel.class, obj("app", menu)));
    }

    /** The seed leaves out a menu item's empty texts; the app's KEMenuItem holds them non-null. */
    private static void fillMenuItem(JsonElement e) {
        JsonObject item = e.getAsJsonObject();
        for (String key : new String[]{"menuLinkUrl", "menuLinkType", "menuUrlType", "menuSearchNo", "dataClickArea", "dataClickName"})
            if (!item.has(key)) item.addProperty(key, "");
        if (!item.has("menuYn")) item.addProperty("menuYn", "Y");
        if (!item.has("breadcrumbYn")) item.addProperty("breadcrumbYn", "N");
        item.getAsJsonArray("menuList").forEach(Airline::fillMenuItem);
    }

    // ---------------------------------------------------------------------------------------- login

    /** {epochTime, hashedTime}: hashedTime is the SHA-256 (hex) of the epoch time's decimal text. */
    private Reply currentTime(Request r) {
        long epoch = System.currentTimeMillis() / 1000;
        return Reply.json(200, obj("epochTime", epoch, "hashedTime", sha256(Long.toString(epoch))));
    }

    private Reply signIn(Request r) {
        JsonObject in = body(r);
        String id = s(in, "userId").isEmpty() ? s(in, "skypassNumber") : s(in, "userId");
        String password = s(in, "password");
        if (id.isEmpty() || password.isEmpty())
            return Reply.json(200, error("IMM-LI.LOGIN.0002", 400, "Enter your ID or SKYPASS number and your password."));
        JsonObject member = members.values().stream()
                .filter(m -> s(m, "userId").equalsIgnoreCase(id) || s(m, "skypassNumber").equals(id))
                .findFirst().orElse(null);
        if (member == null || !s(member, "password").equals(password))
            return Reply.json(200, error("IMM-LI.LOGIN.0001", 401, "The ID or password is incorrect."));
        return Reply.json(200, shaped(SkypassInfo.class, signedInBody(member)));
    }

    private JsonObject signedInBody(JsonObject member) {
        JsonObject body = new JsonObject();
        body.add("tokenInfo", issueTokens(s(member, "userId")));
        body.add("userInfo", obj("websiteId", s(member, "userId"), "skypassNumber", s(member, "skypassNumber"),
                "memberLevel", s(member, "memberLevel"), "englishFirstName", s(member, "englishFirstName"),
                "englishLastName", s(member, "englishLastName"), "koreanFirstName", s(member, "koreanFirstName"),
                "koreaLastName", s(member, "koreanLastName"), "dateOfBirth", s(member, "dateOfBirth"),
                "memberStatus", s(member, "memberStatus"), "remainingMilage", s(member, "remainingMileage"),
                "employeeNumber", member.get("employee").getAsBoolean() ? "E" + s(member, "skypassNumber").substring(6) : "",
                "effectiveTo", today.plusYears(2).format(YMD)));
        return body;
    }

    /** The refresh token is the whole (text/plain) body; a valid one is spent and a new pair issued. */
    private Reply refresh(Request r, boolean withSalt) {
        String userId = refreshTokens.remove(r.body.trim());
        if (userId == null)
            return Reply.json(401, error("IMM-LI.AUTH.0002", 401, "The sign-in has expired. Please sign in again."));
        accessTokens.values().removeIf(t -> t[0].equals(userId));
        JsonObject body = new JsonObject();
        body.add("tokenInfo", issueTokens(userId));
        if (withSalt) body.addProperty("salt", true);
        return Reply.json(200, shaped(Refresh.class, body));
    }

    private Reply awake(Request r) {
        return signedIn(r, m -> {
            if (!s(m, "memberStatus").contains("Sleep"))
                return Reply.json(200, error("IMM-LI.MEMBER.3001", 400, "This account is already active."));
            if (!s(body(r), "sleepBirth").equals(s(m, "dateOfBirth")))
                return Reply.json(200, error("IMM-LI.MEMBER.3002", 400, "The date of birth does not match."));
            m.addProperty("memberStatus", "Active");
            return Reply.json(200, shaped(SkypassInfo.class, signedInBody(m)));
        });
    }

    private Reply loggedIn(Request r) {
        JsonObject m = member(r);
        JsonObject body = obj("signinStatus", m != null);
        if (m != null) body.add("userInfo", memberInfo(m));
        return Reply.json(200, shaped(UserLoggedInVO.class, body));
    }

    private Reply mileage(Request r) {
        return signedIn(r, m -> Reply.json(200, shaped(MileageItem.class, obj("remainMileage", s(m, "remainingMileage")))));
    }

    private JsonObject memberInfo(JsonObject m) {
        return obj("skypassNumber", s(m, "skypassNumber"), "memberLevel", s(m, "memberLevel"), "memberStatus", s(m, "memberStatus"),
                "englishFirstName", s(m, "englishFirstName"), "englishLastName", s(m, "englishLastName"),
                "koreanFirstName", s(m, "koreanFirstName"), "koreanLastName", s(m, "koreanLastName"),
                "dateOfBirth", s(m, "dateOfBirth"), "gender", s(m, "gender"), "email", s(m, "email"),
                "remainMileage", s(m, "remainingMileage"), "infoYn", "Y", "userId", s(m, "userId"));
    }

    // ---------------------------------------------------------------------------------------- tokens

    private JsonObject issueTokens(String userId) {
        long exp = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
        String access = jwt(userId, exp);
        String refresh = randomId(24);
        accessTokens.put(access, new Object[]{userId, exp});
        refreshTokens.put(refresh, userId);
        return obj("access_token", access, "refresh_token", refresh, "expires_in", TOKEN_SECONDS);
    }

    /** An unsigned JWT (the app only reads its exp claim). */
    private String jwt(String userId, long exp) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(GSON.toJson(obj("sub", userId, "exp", exp, "iat", exp - TOKEN_SECONDS,
                "jti", randomId(8))).getBytes(StandardCharsets.UTF_8));
        return header + "." + claims + ".";
    }

    /** The member whose live access token the request carries in Authorization, or null. */
    private JsonObject member(Request r) {
        String token = r.header("Authorization").replaceFirst("^Bearer ", "").trim();
        Object[] entry = accessTokens.get(token);
        if (entry == null || (long) entry[1] < System.currentTimeMillis() / 1000) return null;
        return members.get((String) entry[0]);
    }

    private Reply signedIn(Request r, java.util.function.Function<JsonObject, Reply> then) {
        JsonObject m = member(r);
        return m == null ? Reply.json(401, error("IMM-LI.AUTH.0001", 401, "Sign in to continue.")) : then.apply(m);
    }

    // ---------------------------------------------------------------------------------------- home

    private Reply notices(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement n : seed.getAsJsonArray("notices")) {
            JsonObject notice = n.getAsJsonObject().deepCopy();
            notice.addProperty("country", r.q("country"));
            notice.addProperty("lang", r.q("lang"));
            list.add(notice);
        }
        return Reply.json(200, shaped(NoticeData.class, result("noticeList", list)));
    }

    private Reply alarmList(Request r) {
        return signedIn(r, m -> {
            JsonArray list = new JsonArray();
            alarms.values().stream().filter(a -> s(a, "owner").equals(s(m, "userId"))).forEach(a -> {
                JsonObject box = a.deepCopy();
                box.remove("owner");
                box.addProperty("skypassMemberNumber", s(m, "skypassNumber"));
                box.addProperty("receiveDate", today.format(YMD));
                list.add(box);
            });
            return Reply.json(200, shaped(NoticeBoxOutVO.class, result("noticeBoxList", list)));
        });
    }

    /** NoticeBoxStatusVO {numberList, skypassNumber}: marks the member's alarms read, or deletes them. */
    private Reply alarmStatus(Request r, boolean delete) {
        return signedIn(r, m -> {
            JsonObject in = body(r);
            if (!s(in, "skypassNumber").equals(s(m, "skypassNumber")))
                return Reply.json(403, error("HMP-NB.0002", 403, "These messages belong to another member."));
            int changed = 0;
            for (JsonElement id : in.getAsJsonArray("numberList")) {
                JsonObject a = alarms.get(id.getAsString());
                if (a == null || !s(a, "owner").equals(s(m, "userId"))) continue;
                if (delete) alarms.remove(id.getAsString());
                else a.addProperty("receiveYn", "Y");
                changed++;
            }
            JsonObject out = obj("resultCode", changed > 0 ? "00" : "01", "resultMessage", changed > 0 ? "SUCCESS" : "No such message");
            out.addProperty("count", changed);
            return Reply.json(200, out);
        });
    }

    // ---------------------------------------------------------------------------------------- trips

    private Reply reservationList(Request r) {
        JsonObject m = member(r);
        if (m == null)
            return Reply.json(200, obj("ErrorData", error("IBE-VW.COM.9000", 401, "Your sign-in has expired. Please sign in again.")));
        JsonArray list = new JsonArray();
        reservations.values().stream().filter(res -> s(res, "owner").equals(s(m, "userId"))).forEach(res -> list.add(listElement(res)));
        return Reply.json(200, shaped(ReservationList.class, obj("reservationList", list)));
    }

    private JsonObject listElement(JsonObject res) {
        JsonArray segments = res.getAsJsonArray("segments");
        JsonObject first = segment(segments.get(0).getAsJsonObject());
        JsonObject pax = res.getAsJsonArray("passengers").get(0).getAsJsonObject();
        JsonObject e = obj("reservationRecLoc", s(res, "recLoc"), "reservationNumber", s(res, "number"),
                "aliasName", s(res, "alias"), "adultCount", String.valueOf(res.getAsJsonArray("passengers").size()),
                "childCount", "0", "infantCount", "0", "award", false, "bookingClass", s(res, "bookingClass"),
                "carrierCode", "KE", "carrierNumber", s(first, "carrierNumber"), "departureAirport", s(first, "departureAirport"),
                "departureDate", s(first, "departureDate"), "departureTime", s(first, "departureTime"),
                "arrivalAirport", s(first, "arrivalAirport"), "arrivalDate", s(first, "arrivalDate"), "arrivalTime", s(first, "arrivalTime"),
                "domestic", s(first, "domestic").equals("true"), "officeId", "SELKE08AA", "reservationListStatus", "HK",
                "firstName", s(pax, "firstName"), "lastName", s(pax, "lastName"),
                "dday", String.valueOf(segments.get(0).getAsJsonObject().get("day").getAsInt()),
                "isServiceGuideAvailable", true);
        JsonArray itinerary = new JsonArray();
        for (int i = 0; i < segments.size(); i++) {
            JsonObject f = segment(segments.get(i).getAsJsonObject());
            itinerary.add(obj("segmentName", "S" + (i + 1), "segmentType", segments.size() > 1 ? "RT" : "OW", "carrierCode", "KE",
                    "carrierNumber", s(f, "carrierNumber"), "cabinClass", s(res, "cabin"), "bookingClass", s(res, "bookingClass"),
                    "segmentStatus", "HK", "departureAirport", s(f, "departureAirport"), "arrivalAirport", s(f, "arrivalAirport"),
                    "departureDate", s(f, "departureDate"), "departureTime", s(f, "departureTime"),
                    "arrivalDate", s(f, "arrivalDate"), "arrivalTime", s(f, "arrivalTime"),
                    "travellerCount", String.valueOf(res.getAsJsonArray("passengers").size()), "flownYn", "N",
                    "domestic", s(f, "domestic")));
        }
        e.add("itineraryList", itinerary);
        return e;
    }

    /**
     * Looks a reservation up by booking reference, reservation number or ticket number, plus the last
     * name of one of its passengers and, when given, the date of one of its flights.
     */
    private Reply reservationDetail(Request r) {
        String recLoc = r.q("reservationRecLoc"), number = r.q("reservationNumber"), ticket = r.q("ticketNumber");
        String lastName = r.q("lastName").isEmpty() ? r.q("nameList[0].lastName") : r.q("lastName");
        if ((recLoc.isEmpty() && number.isEmpty() && ticket.isEmpty()) || lastName.isEmpty())
            return Reply.json(200, error("IBE-VW.1001", 400, "Enter the booking reference and the passenger's name."));
        String date = r.q("departureDate").replace("-", "");
        JsonObject found = reservations.values().stream().filter(res ->
                (!recLoc.isEmpty() && s(res, "recLoc").equalsIgnoreCase(recLoc))
                        || (!number.isEmpty() && s(res, "number").replace("-", "").equals(number.replace("-", "")))
                        || (!ticket.isEmpty() && res.getAsJsonArray("passengers").asList().stream().anyMatch(p -> s(p, "ticket").equals(ticket))))
                .filter(res -> res.getAsJsonArray("passengers").asList().stream().anyMatch(p -> s(p, "lastName").equalsIgnoreCase(lastName.trim())))
                .filter(res -> date.isEmpty() || res.getAsJsonArray("segments").asList().stream()
                        .anyMatch(seg -> s(segment(seg.getAsJsonObject()), "departureDate").equals(date)))
                .findFirst().orElse(null);
        if (found == null)
            return Reply.json(200, error("IBE-VW.3001", 200, "No reservation matches the booking reference, name and date entered."));
        return Reply.json(200, shaped(ReservationDetail.class, detail(found)));
    }

    private JsonObject detail(JsonObject res) {
        JsonArray travellers = new JsonArray();
        for (JsonElement p : res.getAsJsonArray("passengers")) {
            JsonObject t = obj("engFirstName", s(p, "firstName"), "engLastName", s(p, "lastName"),
                    "korFirstName", s(p, "koreanFirstName"), "korLastName", s(p, "koreanLastName"), "birthday", "",
                    "infantIndicator", "N", "ptTatooNumber", s(p, "travelerId").substring(2), "skypassCompany", "KE",
                    "skypassNumber", s(p, "skypassNumber"), "title", "", "type", "ADT");
            JsonArray tickets = new JsonArray();
            tickets.add(obj("ticketNumber", s(p, "ticket"), "ticketType", "ET"));
            t.add("ticketList", tickets);
            travellers.add(t);
        }
        JsonArray itinerary = new JsonArray();
        int tattoo = 1;
        for (JsonElement seg : res.getAsJsonArray("segments")) {
            JsonObject f = segment(seg.getAsJsonObject());
            JsonObject flight = flights.get(s(seg, "flightNumber"));
            JsonObject i = obj("aircraft", s(flight, "aircraft"), "bookingClass", s(res, "bookingClass"), "cabinClass", s(res, "cabin"),
                    "carrierCode", "KE", "carrierNumber", s(f, "carrierNumber"), "flightNumber", s(f, "carrierNumber"),
                    "departureAirport", s(f, "departureAirport"), "departureDate", s(f, "departureDate"),
                    "departureTime", s(f, "departureTime"), "departureTerminal", s(flight, "terminalFrom"),
                    "arrivalAirport", s(f, "arrivalAirport"), "arrivalDate", s(f, "arrivalDate"), "arrivalTime", s(f, "arrivalTime"),
                    "arrivalTerminal", s(flight, "terminalTo"), "domestic", s(f, "domestic"), "numberOfStop", "0",
                    "otherAirlineCode", "", "stTatooNumber", String.valueOf(tattoo++),
                    "cancelled", s(flight, "status").equals("Cancelled"), "delayed", s(flight, "status").equals("Delayed"),
                    "isItinerary", true);
            JsonArray status = new JsonArray();
            status.add("HK");
            i.add("status", status);
            itinerary.add(i);
        }
        JsonObject d = obj("reservationRecLoc", s(res, "recLoc"), "reservationNumber", s(res, "number"), "aliasName", s(res, "alias"),
                "award", false, "domestic", s(segment(res.getAsJsonArray("segments").get(0).getAsJsonObject()), "domestic").equals("true"),
                "pnrStatus", "HK", "flown", false);
        d.add("travellerList", travellers);
        d.add("itineraryList", itinerary);
        return d;
    }

    private Reply alias(Request r) {
        return signedIn(r, m -> {
            JsonObject in = body(r);
            JsonObject res = reservations.get(s(in, "reservationRecLoc"));
            if (res == null || !s(res, "owner").equals(s(m, "userId")))
                return Reply.json(404, error("IBE-VW.3001", 404, "No reservation " + s(in, "reservationRecLoc") + " in your trips."));
            if (s(in, "aliasName").isBlank())
                return Reply.json(400, error("IBE-VW.1002", 400, "Enter a name for the trip."));
            res.addProperty("alias", s(in, "aliasName"));
            return Reply.json(200, shaped(AliasVO.class, obj("aliasName", s(res, "alias"), "reservationRecLoc", s(res, "recLoc"))));
        });
    }

    private Reply cartList(Request r) {
        return signedIn(r, m -> {
            JsonArray list = new JsonArray();
            carts.values().stream().filter(c -> s(c, "owner").equals(s(m, "userId"))).forEach(c -> {
                JsonObject cart = c.deepCopy();
                cart.remove("owner");
                for (JsonElement seg : cart.getAsJsonArray("cartSegmentList")) {
                    JsonObject f = segment(obj("flightNumber", s(seg, "flightNumber"), "day", seg.getAsJsonObject().get("day").getAsInt()));
                    seg.getAsJsonObject().remove("day");
                    seg.getAsJsonObject().addProperty("departureDateTime", s(f, "departureDate") + s(f, "departureTime"));
                    seg.getAsJsonObject().addProperty("arrivalDateTime", s(f, "arrivalDate") + s(f, "arrivalTime"));
                }
                list.add(cart);
            });
            return Reply.json(200, shaped(CartList.class, obj("cartList", list)));
        });
    }

    private Reply deleteCart(Request r) {
        return signedIn(r, m -> {
            JsonObject cart = carts.get(r.q("cartSeqNo"));
            if (cart == null || !s(cart, "owner").equals(s(m, "userId")))
                return Reply.json(200, error("IBE-VW.CART.0001", 404, "No such cart item."));
            carts.remove(r.q("cartSeqNo"));
            return ok();
        });
    }

    /** The order view of a reservation (travelers and their names); a last name given must match. */
    private Reply order(Request r) {
        JsonObject res = reservations.get(r.param("orderId"));
        boolean nameOk = res != null && (r.q("lastName").isEmpty() || res.getAsJsonArray("passengers").asList().stream()
                .anyMatch(p -> s(p, "lastName").equalsIgnoreCase(r.q("lastName"))));
        if (!nameOk) return Reply.json(404, error("IBE-VW.3001", 404, "No such order."));
        JsonArray travelers = new JsonArray();
        for (JsonElement p : res.getAsJsonArray("passengers")) {
            JsonObject t = obj("id", s(p, "travelerId"), "passengerTypeCode", "ADT");
            JsonArray names = new JsonArray();
            names.add(obj("firstName", s(p, "firstName"), "lastName", s(p, "lastName"), "nameType", "UNIVERSAL", "isPreferred", true));
            t.add("names", names);
            travelers.add(t);
        }
        JsonObject data = obj("id", s(res, "recLoc"));
        data.add("travelers", travelers);
        return Reply.json(200, obj("data", data));
    }

    // ---------------------------------------------------------------------------------------- flight status

    /** FlightInputBody: by route and date, or by flight number (and date); date is yyyyMMdd. */
    private Reply flightStatus(Request r) {
        JsonObject in = body(r);
        String from = s(in, "departureLocationCode"), to = s(in, "arrivalLocationCode"), number = s(in, "flightNumber");
        String date = s(in, "departureDate");
        if (date.isEmpty() || (number.isEmpty() && (from.isEmpty() || to.isEmpty())))
            return Reply.json(200, obj("errorMessage", "Enter a route or a flight number, and a date."));
        int day;
        try {
            day = (int) (LocalDate.parse(date, YMD).toEpochDay() - today.toEpochDay());
        } catch (java.time.format.DateTimeParseException e) {
            return Reply.json(200, obj("errorMessage", "Unreadable date " + date));
        }
        String digits = number.replaceAll("\\D", "");
        JsonArray details = new JsonArray();
        for (JsonObject f : flights.values()) {
            boolean match = number.isEmpty() ? s(f, "from").equals(from) && s(f, "to").equals(to)
                    : !digits.isEmpty() && s(f, "flightNumber").equals(String.format("%04d", parseInt(digits)));
            if (!match) continue;
            JsonObject seg = segment(obj("flightNumber", s(f, "flightNumber"), "day", day));
            JsonObject d = obj("flightNumber", s(f, "flightNumber"), "flightCompany", "KE", "operatingCompany", "KE",
                    "departureAirport", s(f, "from"), "arrivalAirport", s(f, "to"),
                    "departureDate", s(seg, "departureDate"), "departureTime", s(seg, "departureTime"),
                    "departureEstimatedDate", s(seg, "departureDate"), "departureEstimatedTime", s(seg, "departureEstimatedTime"),
                    "arrivalDate", s(seg, "arrivalDate"), "arrivalTime", s(seg, "arrivalTime"),
                    "departureTerminal", s(f, "terminalFrom"), "arrivalTerminal", s(f, "terminalTo"),
                    "aircraftType", s(f, "aircraft"), "numberOfStops", "0");
            d.add("status", obj("code", s(f, "status").toUpperCase().replace(' ', '_'), "message", s(f, "status")));
            details.add(d);
        }
        if (details.isEmpty()) return Reply.json(200, obj("errorMessage", "No flights found."));
        JsonObject info = new JsonObject();
        info.add("flightDetailsList", details);
        return Reply.json(200, shaped(SearchFlightResult.class, obj("scheduleInformation", obj("flightInformation", info))));
    }

    /** A reservation segment {flightNumber, day} dated from the flight table. */
    private JsonObject segment(JsonObject seg) {
        JsonObject f = flights.get(s(seg, "flightNumber"));
        LocalDate dep = today.plusDays(seg.get("day").getAsInt());
        int arrDays = f.has("arrDays") ? f.get("arrDays").getAsInt() : s(f, "arr").compareTo(s(f, "dep")) < 0 ? 1 : 0;
        String estimated = s(f, "dep");
        if (f.has("delayMinutes")) {
            int minutes = Integer.parseInt(estimated.substring(0, 2)) * 60 + Integer.parseInt(estimated.substring(2)) + f.get("delayMinutes").getAsInt();
            estimated = String.format("%02d%02d", minutes / 60 % 24, minutes % 60);
        }
        boolean domestic = countryOf(s(f, "from")).equals(countryOf(s(f, "to")));
        return obj("carrierNumber", s(f, "flightNumber"), "departureAirport", s(f, "from"), "arrivalAirport", s(f, "to"),
                "departureDate", dep.format(YMD), "departureTime", s(f, "dep"), "departureEstimatedTime", estimated,
                "arrivalDate", dep.plusDays(arrDays).format(YMD), "arrivalTime", s(f, "arr"), "domestic", String.valueOf(domestic));
    }

    private String countryOf(String airport) {
        return seed.getAsJsonArray("airports").asList().stream().filter(a -> s(a, "code").equals(airport))
                .map(a -> s(a, "country")).findFirst().orElse("");
    }

    // ---------------------------------------------------------------------------------------- boarding passes

    /** BoardingPass {data: [BoardingPassData {boardingPassData: BoardingPassItemData}]}: one per passenger and segment: issued from 48 hours before departure, never for a cancelled flight. */
    private JsonObject boardingPassOf(JsonObject res, JsonObject pax, int segmentIndex) {
        JsonObject seg = res.getAsJsonArray("segments").get(segmentIndex).getAsJsonObject();
        int day = seg.get("day").getAsInt();
        JsonObject flight = flights.get(s(seg, "flightNumber"));
        if (day < 0 || day > 1 || s(flight, "status").equals("Cancelled")) return null;
        JsonObject f = segment(seg);
        String journeyElementId = s(res, "recLoc") + "-" + (segmentIndex + 1);
        JsonObject endDep = obj("locationCode", s(f, "departureAirport"), "terminal", s(flight, "terminalFrom"), "gate", s(flight, "gate"),
                "dateTime", s(f, "departureDate") + s(f, "departureTime"));
        JsonObject endArr = obj("locationCode", s(f, "arrivalAirport"), "terminal", s(flight, "terminalTo"),
                "dateTime", s(f, "arrivalDate") + s(f, "arrivalTime"));
        JsonObject flightData = obj("marketingAirlineCode", "KE", "marketingFlightNumber", s(f, "carrierNumber"),
                "operatingAirlineCode", "KE", "aircraftCode", s(flight, "aircraft"), "flightStatus", s(flight, "status"));
        flightData.add("departure", endDep);
        flightData.add("arrival", endArr);
        JsonObject traveler = obj("id", s(pax, "travelerId"), "passengerTypeCode", "ADT");
        JsonArray names = new JsonArray();
        names.add(obj("firstName", s(pax, "firstName"), "lastName", s(pax, "lastName")));
        traveler.add("names", names);
        JsonObject item = obj("orderId", s(res, "recLoc"), "ticketNumber", s(pax, "ticket"),
                "sequenceNumber", String.format("%03d", 10 + segmentIndex),
                "barcodeStream", "M1" + s(pax, "lastName") + "/" + s(pax, "firstName") + " E" + s(res, "recLoc") + " "
                        + s(f, "departureAirport") + s(f, "arrivalAirport") + "KE " + s(f, "carrierNumber") + " " + s(pax, "seat"));
        item.add("flight", flightData);
        item.add("traveler", traveler);
        JsonObject data = obj("documentType", "BOARDING_PASS", "result", "SUCCESS");
        data.add("boardingPassData", item);
        JsonArray ids = new JsonArray();
        ids.add(journeyElementId);
        data.add("journeyElementIds", ids);
        JsonArray list = new JsonArray();
        list.add(data);
        JsonObject pass = obj("sds", false, "issuedDate", today.format(YMD));
        pass.add("data", list);
        return pass;
    }

    private Reply boardingPass(Request r) {
        JsonObject res = reservations.get(r.param("orderId"));
        String je = r.param("journeyElementId");
        JsonObject pax = res == null ? null : res.getAsJsonArray("passengers").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> s(p, "travelerId").equals(r.param("travelerId"))).findFirst().orElse(null);
        int index = je.startsWith(r.param("orderId") + "-") ? parseInt(je.substring(je.indexOf('-') + 1)) - 1 : -1;
        JsonObject pass = pax == null || index < 0 || index >= res.getAsJsonArray("segments").size() ? null : boardingPassOf(res, pax, index);
        if (pass == null) return Reply.json(404, error("IBE-CI.E000404", 404, "No boarding pass has been issued for this flight."));
        return Reply.json(200, pass);
    }

    /** BoardingPassRequest {departureDate, orderId, travelers} -> BoardingPassResponse: the order's passes (no travelers = all). */
    private Reply boardingPasses(Request r) {
        JsonObject in = body(r);
        JsonObject res = reservations.get(s(in, "orderId"));
        if (res == null) return Reply.json(404, error("IBE-CI.E000391", 404, "No such order."));
        java.util.Set<String> wanted = new java.util.HashSet<>();
        if (in.has("travelers")) in.getAsJsonArray("travelers").forEach(t -> wanted.add(s(t, "travelerId")));
        JsonArray passes = new JsonArray();
        JsonArray removed = new JsonArray();
        for (JsonElement p : res.getAsJsonArray("passengers")) {
            if (!wanted.isEmpty() && !wanted.contains(s(p, "travelerId"))) continue;
            for (int i = 0; i < res.getAsJsonArray("segments").size(); i++) {
                JsonObject pass = boardingPassOf(res, p.getAsJsonObject(), i);
                if (pass != null) passes.add(pass);
                else removed.add(s(res, "recLoc") + "-" + (i + 1));
            }
        }
        JsonObject out = new JsonObject();
        out.add("boardingPasses", passes);
        out.add("removeTargetJourneyElements", removed);
        return Reply.json(200, out);
    }

    // ---------------------------------------------------------------------------------------- push host

    private Reply push(Request r, String action) {
        JsonObject in = body(r);
        String device = s(in, "appTokenId");
        if (device.isEmpty()) return Reply.json(400, obj("resultCode", "E001", "resultMsg", "appTokenId is required"));
        if (action.equals("logout")) {
            JsonObject reg = pushDevices.get(device);
            if (reg != null) {
                reg.remove("userId");
                reg.remove("skypassNo");
            }
        } else if (action.equals("updateInfo") && !pushDevices.containsKey(device)) {
            return Reply.json(404, obj("resultCode", "E002", "resultMsg", "Unknown device"));
        } else {
            JsonObject reg = pushDevices.computeIfAbsent(device, d -> new JsonObject());
            in.entrySet().forEach(e -> reg.add(e.getKey(), e.getValue()));
        }
        return Reply.json(200, obj("resultCode", "0000", "resultMsg", "SUCCESS"));
    }

    // ---------------------------------------------------------------------------------------- helpers

    /** The app's ErrorResponse shape {code, status, message, uuid}. */
    static JsonObject error(String code, int status, String message) {
        return GSON.toJsonTree(new ErrorResponse(code, java.util.UUID.randomUUID().toString(), String.valueOf(status), message, null))
                .getAsJsonObject();
    }

    /** A body as the given app model class reads and writes it: unknown keys drop out. */
    static JsonElement shaped(Type model, JsonElement tree) {
        return GSON.toJsonTree(GSON.fromJson(tree, model), model);
    }

    private JsonObject result(String listKey, JsonElement list) {
        JsonObject o = obj("resultCode", "00", "resultMessage", "SUCCESS");
        o.add(listKey, list.deepCopy());
        return o;
    }

    private static Reply ok() {
        return Reply.json(200, obj("resultCode", "00", "resultMessage", "SUCCESS"));
    }

    private static JsonObject body(Request r) {
        try {
            JsonElement e = JsonParser.parseString(r.body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add((String) kv[i], e);
            else if (v instanceof Number n) o.addProperty((String) kv[i], n);
            else if (v instanceof Boolean b) o.addProperty((String) kv[i], b);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private static String s(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return "";
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private String randomId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
