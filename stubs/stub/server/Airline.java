/*
 * Stand-in for the airline's back end behind the stand-in server (StubServer): members (with their
 * wallet, pets and family) and their sign-in tokens, reservations, carts, the flight table (also the route
 * table), airports and airport guides, holidays, page blocks, route notices, travel guides, app version,
 * app menu, GDPR data, banners, notices, alarms, push registrations, boarding passes sent and members' surveys, loaded from
 * data/seed.json and changed by the requests.
 * Replies are the app's own model classes (data/rest/..., data/my/...) as Gson writes them; the airport
 * list (data/realm/RAirportInfoList), boarding passes (data/realm/BoardingPass, BoardingPassResponse),
 * my-page replies (data/rest/home/MypageVO) and the meal PDF (InFlightMealMsOutVo) are written field by
 * field in those classes' shapes, as their classes rest on Realm and on classes not yet in the build.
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
import com.obvazo.passenger.data.parcel.PAlertMessageInfo;
import com.obvazo.passenger.data.rest.ErrorResponse;
import com.obvazo.passenger.data.rest.FamilyInfo;
import com.obvazo.passenger.data.rest.KEMenuModel;
import com.obvazo.passenger.data.rest.MemberInfo;
import com.obvazo.passenger.data.rest.PageBlockInfo;
import com.obvazo.passenger.data.rest.VoucherAndCouponInfo;
import com.obvazo.passenger.data.rest.booking.CartList;
import com.obvazo.passenger.data.rest.etc.AirportBranchLounge;
import com.obvazo.passenger.data.rest.etc.GdprDataModel;
import com.obvazo.passenger.data.rest.etc.HolidayInfo;
import com.obvazo.passenger.data.rest.etc.SamsungPayType;
import com.obvazo.passenger.data.rest.flightinfo.AirportBranchModel;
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
import com.obvazo.passenger.data.rest.selectAirport.Airport;
import com.obvazo.passenger.data.rest.selectAirport.AirportList;
import com.obvazo.passenger.data.rest.trip.AliasVO;
import com.obvazo.passenger.data.rest.trip.JourneyResponse;
import com.obvazo.passenger.data.rest.trip.ReservationDetail;
import com.obvazo.passenger.data.rest.trip.ReservationList;
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse;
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
    /** How long an access token issued from now on lasts (a test shortens it to make the app refresh it). */
    public int tokenSeconds = TOKEN_SECONDS;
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
    /** Dormant members who signed in and may be woken, by the app session (ksessionId header). */
    private final Map<String, String> dormantSessions = new HashMap<>();
    /** push host: appTokenId -> registration (userId, skypassNo, agreements ...). */
    private final Map<String, JsonObject> pushDevices = new LinkedHashMap<>();
    /** Boarding passes sent by SMS or email: channel, to, orderId, travelerId, journeyElementId, language. */
    private final java.util.List<JsonObject> outbox = new java.util.ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** The country the device's address is in, which the server locates it by (nearestAirport); null: the country the app is set to. */
    public volatile String deviceCountry;
    /** Countries where the cookie consent (GDPR) is asked: the EU, the EEA and the UK. */
    private static final java.util.Set<String> GDPR_COUNTRIES = java.util.Set.of("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR",
            "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB");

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

    /** A member's message (notice box alarm) as the server holds it now; null once deleted. */
    public JsonObject alarm(String id) {
        return alarms.get(id);
    }

    /** Registrations the push host holds, by app token id. */
    public Map<String, JsonObject> pushDevices() {
        return pushDevices;
    }

    /** Boarding passes sent by SMS or email, oldest first. */
    public java.util.List<JsonObject> outbox() {
        return outbox;
    }

    void install(StubServer s) {
        // start
        s.route("GET", "/api/et/uiCommon/c/g/getAppVersion", this::appVersion);
        s.route("GET", "/service/appstatus_ad.json", r -> Reply.json(200, seed.get("appStatus")));
        s.route("GET", "/api/hmp/gdpr/c/g/getGdprData", this::gdpr);
        s.route("GET", "/api/et/uiCommon/c/a/airportInfoListApp", this::airports);
        s.route("GET", "/api/et/uiCommon/c/a/airportInfoList", this::airports);
        s.route("GET", "/api/hmp/main/getApp", this::appMenu);
        s.route("GET", "/api/et/uiCommon/c/g/getHoliDeInfo", this::holidays);
        s.route("GET", "/api/et/uiCommon/c/i/getPageBlockInfo", this::pageBlocks);
        s.route("GET", "/api/et/uiCommon/nearestAirport", this::nearestAirport);
        s.route("GET", "/api/et/uiCommon/getVoucherAndCouponInfoApp", r -> signedIn(r, m -> Reply.json(200, shaped(VoucherAndCouponInfo.class,
                obj("skypassVoucher", String.valueOf(valid(m, "vouchers")), "voucherUrl", "/mypage/voucher",
                        "coupon", String.valueOf(valid(m, "coupons")), "couponUrl", "/mypage/coupon")))));
        s.route("POST", "/api/et/mobile/insertAppPushData", r -> ok());
        s.route("POST", "/api/et/uiCommon/applog", r -> ok());
        // login
        s.route("GET", "/api/li/Time/getCurrentTime", this::currentTime);
        s.route("POST", "/api/li/auth/signInApp", this::signIn);
        s.route("POST", "/api/li/auth/signInSns", this::signInSns);
        s.route("POST", "/api/li/auth/refreshAppSignIn", r -> refresh(r, true));
        s.route("POST", "/api/li/auth/refreshApp", r -> refresh(r, false));
        s.route("POST", "/api/li/auth/awakeSleepMember", this::awake);
        s.route("GET", "/api/li/auth/isUserLoggedIn", this::loggedIn);
        s.route("GET", "/api/ss/skypass/member/searchMemberInfo", r -> signedIn(r, m -> Reply.json(200, shaped(MemberInfo.class, memberInfo(m)))));
        s.route("GET", "/api/et/zed/verify", r -> signedIn(r, m -> Reply.json(200, shaped(ZedVerify.class, obj("emp", m.get("employee").getAsBoolean())))));
        s.route("POST", "/api/ss/skypass/mileage/remainMileage", this::mileage);
        s.route("POST", "/api/ss/skypass/mileage/memberMileageSummary", this::mileage);
        // booking
        s.route("GET", "/api/et/route/c/a/getReservationAirport", this::reservationAirports);
        s.route("GET", "/api/et/uiCommon/c/e/alertMessageInfo", r -> messages(r, false));
        s.route("GET", "/api/et/uiCommon/c/e/promotionNoticeMessage", r -> messages(r, true));
        s.route("GET", "/api/ss/skypass/member/searchFamilyInfoList", this::familyList);
        // my page
        s.route("GET", "/api/li/member/searchMemberCreditCard", this::creditCard);
        s.route("GET", "/api/ss/skypass/member/searchPLCCMyPage", this::plcc);
        s.route("GET", "/api/pp/payment/GiftCardList", this::giftCards);
        s.route("GET", "/api/ss/skypass/member/searchListPet", this::pets);
        s.route("GET", "/api/mm/voucher/getSkypassVoucherCount", r -> signedIn(r, m ->
                Reply.json(200, obj("resultCode", "00", "resultMsg", "SUCCESS", "count", valid(m, "vouchers")))));
        s.route("GET", "/api/et/uiCommon/getPopupMemberInfo", this::popupMemberInfo);
        s.route("GET", "/api/ss/skypass/mileage/sumFamilyMileage", this::sumFamilyMileage);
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
        s.route("POST", "/api/ci/dx/checkin/journeys", this::journeys);
        s.route("POST", "/api/vw/travelguide/getTravelGuideList", this::travelGuide);
        s.route("GET", "/img/meal/{file}", this::mealImage);
        s.route("GET", "/api/hmp/airportbranch/c/q/info", this::airportBranch);
        s.route("GET", "/api/hmp/airportbranch/c/q/loungeInfo", this::lounges);
        s.route("GET", "/api/hmp/inflightmeal/dlPdfAddr", this::mealPdf);
        s.route("GET", "/api/et/inflightProgram/entertainment/entertainmentTitleInfo", this::entertainment);
        s.route("GET", "/api/et/inflightProgram/c/f/entertainment/list", this::entertainmentList);
        // flight status
        s.route("POST", "/api/fs/scheduleFlightSearch/sdcAirMultiAvailability", this::flightStatus);
        // boarding passes
        s.route("GET", "/api/ci/dx/checkin/boarding-passes/{orderId}/{travelerId}/{journeyElementId}", this::boardingPass);
        s.route("POST", "/api/ci/dx/checkin/retrieve/app/boardingPasses", this::boardingPasses);
        s.route("POST", "/api/ci/dx/checkin/retrieve/app/orderView/boardingPasses", this::boardingPasses);
        s.route("POST", "/api/ci/dx/checkin/send/sms", r -> share(r, "sms"));
        s.route("POST", "/api/ci/dx/checkin/send/email", r -> share(r, "email"));
        s.route("POST", "/api/sta/dx/checkin/send/sms", r -> share(r, "sms"));
        s.route("POST", "/api/sta/dx/checkin/send/email", r -> share(r, "email"));
        // survey (the sheet after a page closes): the member's pending surveys, put away by "later"
        s.route("GET", "/api/hmp/survey/checkSurveyParticipation", this::surveyParticipation);
        s.route("POST", "/api/hmp/survey/surveyInvisible", r -> signedIn(r, m -> {
            m.addProperty("surveyInvisible", true);
            return Reply.json(200, obj("resultCode", "0000", "resultMessage", "SUCCESS"));
        }));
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
        if (!GDPR_COUNTRIES.contains(r.q("country").toUpperCase()))
            return Reply.json(200, shaped(GdprDataModel.class, obj("resultCode", "02", "resultMessage", "No cookie consent in this country")));
        JsonObject body = obj("resultCode", "00", "resultMessage", "SUCCESS");
        body.add("gdprData", seed.get("gdpr"));
        return Reply.json(200, shaped(GdprDataModel.class, body));
    }

    /** RAirportInfoList, written field by field: its class is a Realm model. The timeZone is a TimeZone id (GMT+0900), as the app hands it to TimeZone.getTimeZone. */
    private Reply airports(Request r) {
        java.util.List<String> wanted = r.qs("airportCodeList").stream().filter(c -> !c.isEmpty()).toList();
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("airports")) {
            if (!wanted.isEmpty() && !wanted.contains(s(e, "code"))) continue;
            list.add(obj("airportCode", s(e, "code"), "airportName", s(e, "name"), "airportEngName", s(e, "name"),
                    "airportType", "APO", "cityCode", s(e, "city"), "cityName", s(e, "cityName"), "areaCode", s(e, "area"),
                    "areaName", s(e, "area"), "countryCode", s(e, "country"), "countryName", s(e, "countryName"),
                    "ibeAirport", "Y", "ibeAwardAirport", "Y", "staAirport", "N", "serviceYn", "Y",
                    "timeZone", "GMT" + s(e, "gmt"), "gmtTime", s(e, "gmt"), "latitude", s(e, "lat"), "longitude", s(e, "lon"),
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

    /** HolidayInfo for `period` years from `year`: the seed's fixed-date holidays (MMdd) dated yyyyMMdd. */
    private Reply holidays(Request r) {
        int year = parseInt(r.q("year")), period = r.q("period").isEmpty() ? 2 : parseInt(r.q("period"));
        if (year < 1900 || period < 1 || period > 10)
            return Reply.json(400, error("IBE-ET.COM.0001", 400, "year and a period of 1 to 10 years are required"));
        JsonArray items = new JsonArray();
        for (int y = year; y < year + period; y++)
            for (JsonElement h : seed.getAsJsonArray("holidays")) items.add(obj("date", y + s(h, "date"), "dateName", s(h, "dateName")));
        return Reply.json(200, shaped(HolidayInfo.class, obj("holiDayItems", items)));
    }

    /** Page blocks for the country (or for all, country "A$") that have not ended; Seoul time, yyyy-MM-dd HH:mm:ss. */
    private Reply pageBlocks(Request r) {
        String country = r.q("countryCode");
        if (country.isEmpty()) return Reply.json(400, error("IBE-ET.COM.0001", 400, "countryCode is required"));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("pageBlocks")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            boolean all = s(b, "country").equals("A$");
            if ((!all && !s(b, "country").equalsIgnoreCase(country)) || b.get("toDay").getAsInt() < 0) continue;
            if (!all) b.addProperty("country", country); // the app compares it with its own country code as sent
            b.addProperty("fromdate", today.plusDays(b.remove("fromDay").getAsInt()) + " 00:00:00");
            b.addProperty("todate", today.plusDays(b.remove("toDay").getAsInt()) + " 23:59:59");
            list.add(b);
        }
        return Reply.json(200, shaped(PageBlockInfo.class, obj("pageBlockInfoList", list)));
    }

    /** The airport nearest to the device's country (deviceCountry, else the country the app is set to: its hcountry header), from the seed's table. */
    private Reply nearestAirport(Request r) {
        JsonElement code = seed.getAsJsonObject("nearestAirports").get((deviceCountry != null ? deviceCountry : r.header("hcountry")).toUpperCase());
        if (code == null)
            return Reply.json(404, error("IBE-ET.COM.0404", 404, "No airport is known near country " + r.header("hcountry")));
        return Reply.json(200, shaped(Airport.class, location(airport(code.getAsString()))));
    }

    /** Vouchers or coupons of a member that have not expired. */
    private static int valid(JsonObject m, String key) {
        return (int) m.getAsJsonArray(key).asList().stream().filter(v -> v.getAsJsonObject().get("expiresDay").getAsInt() >= 0).count();
    }

    private JsonObject airport(String code) {
        return seed.getAsJsonArray("airports").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(a -> s(a, "code").equals(code)).findFirst().orElse(null);
    }

    /** An airport as the pickers' Airport / LocationInfoList read it: named "City/Airport, Country", which the airport search splits. */
    private JsonObject location(JsonObject a) {
        String area = s(a, "area"), name = s(a, "cityName") + "/" + s(a, "name") + ", " + s(a, "countryName");
        return obj("airportCode", s(a, "code"), "airportName", name, "airportEngName", name, "airportType", "APO",
                "areaCode", area, "areaName", s(seed.getAsJsonObject("areas"), area), "cityCode", s(a, "city"), "cityName", s(a, "cityName"),
                "countryCode", s(a, "country"), "countryName", s(a, "countryName"), "daYn", "Y",
                "displayLocationDesc", s(a, "cityName") + ", " + s(a, "countryName"), "linemanageRegYn", "Y", "linemanageUSeYn", "Y",
                "reYn", "Y", "serviceYn", "Y");
    }

    // ---------------------------------------------------------------------------------------- booking

    /**
     * The booking pickers' airports, from the route table (the flights): departure side (directionType D)
     * the airports with a flight to airportCode, or every origin without one; arrival side (A) the airports
     * served from airportCode, or every destination. Listed alone and grouped by area.
     */
    private Reply reservationAirports(Request r) {
        String direction = r.q("directionType"), code = r.q("airportCode");
        if (!direction.equals("D") && !direction.equals("A"))
            return Reply.json(400, error("IBE-ET.ROUTE.0001", 400, "directionType must be D or A"));
        if (!code.isEmpty() && airport(code) == null)
            return Reply.json(400, error("IBE-ET.ROUTE.0002", 400, "Unknown airport " + code));
        java.util.Set<String> codes = new java.util.HashSet<>();
        for (JsonObject f : flights.values()) {
            if (direction.equals("D") && (code.isEmpty() || s(f, "to").equals(code))) codes.add(s(f, "from"));
            if (direction.equals("A") && (code.isEmpty() || s(f, "from").equals(code))) codes.add(s(f, "to"));
        }
        JsonArray locations = new JsonArray();
        Map<String, JsonObject> areas = new LinkedHashMap<>();
        for (JsonElement a : seed.getAsJsonArray("airports")) {
            if (!codes.contains(s(a, "code"))) continue;
            JsonObject loc = location(a.getAsJsonObject());
            loc.addProperty("flowType", r.q("flowType"));
            locations.add(loc);
            JsonObject area = areas.computeIfAbsent(s(loc, "areaCode"), k -> obj("areaCode", k, "areaName", s(loc, "areaName"), "locationInfoList", new JsonArray()));
            area.getAsJsonArray("locationInfoList").add(loc.deepCopy());
        }
        JsonArray areaList = new JsonArray();
        areas.values().forEach(areaList::add);
        return Reply.json(200, shaped(AirportList.class, obj("areaList", areaList, "locationInfoList", locations)));
    }

    /**
     * Notices for a route and travel date (startDate): the seed's messages whose airports match (an empty one
     * matches any) and whose display window (day offsets) holds the date. Alerts are the categories other than
     * promotions (P...); a promotion must match messageCategoryCode and, where it names one, cabinClass.
     */
    private Reply messages(Request r, boolean promotion) {
        String dep = r.q("departureAirport"), arr = r.q("arrivalAirport"), date = r.q("startDate").replaceAll("\\D", "");
        long day;
        try {
            day = LocalDate.parse(date, YMD).toEpochDay() - today.toEpochDay();
        } catch (java.time.format.DateTimeParseException e) {
            day = Long.MIN_VALUE;
        }
        if (dep.isEmpty() || arr.isEmpty() || day == Long.MIN_VALUE)
            return Reply.json(400, error("IBE-ET.MSG.0001", 400, "departureAirport, arrivalAirport and a startDate are required"));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("alertMessages")) {
            String category = s(e, "messageCategoryCode");
            if (category.startsWith("P") != promotion || (promotion && !category.equals(r.q("messageCategoryCode")))) continue;
            if (promotion && !s(e, "cabinClass").isEmpty() && !s(e, "cabinClass").equals(r.q("cabinClass"))) continue;
            if ((!s(e, "departureAirport").isEmpty() && !s(e, "departureAirport").equals(dep))
                    || (!s(e, "arrivalAirport").isEmpty() && !s(e, "arrivalAirport").equals(arr))) continue;
            if (day < e.getAsJsonObject().get("fromDay").getAsInt() || day > e.getAsJsonObject().get("toDay").getAsInt()) continue;
            list.add(obj("messageId", s(e, "messageId"), "messageType", s(e, "messageType"), "title", s(e, "title"),
                    "message", s(e, "message"), "appMessage", s(e, "message"), "webMessage", s(e, "message"),
                    "messageGroup", s(e, "messageGroup"), "messageCategory", category));
        }
        return Reply.json(200, shaped(PAlertMessageInfo.class, obj("departureAirport", dep, "arrivalAirport", arr, "messageList", list)));
    }

    /** FamilyInfo: the signed-in member (familyCode 001) and the family registered with them. */
    private Reply familyList(Request r) {
        JsonObject m = member(r);
        if (m == null) return Reply.json(401, error("COMM.9999", 401, "Your sign-in has expired. Please sign in again."));
        if (!r.q("skypassNumber").isEmpty() && !r.q("skypassNumber").equals(s(m, "skypassNumber")))
            return Reply.json(200, obj("errorCode", "COMM.7777", "errorMessage", "This family belongs to another member."));
        String group = "FG" + s(m, "skypassNumber");
        JsonArray list = new JsonArray();
        list.add(familyEntry(obj("skypassNumber", s(m, "skypassNumber"), "englishFirstName", s(m, "englishFirstName"),
                "englishLastName", s(m, "englishLastName"), "koreanFirstName", s(m, "koreanFirstName"), "koreanLastName", s(m, "koreanLastName"),
                "dateOfBirth", s(m, "dateOfBirth"), "gender", s(m, "gender"), "relationship", "SELF", "memberLevel", s(m, "memberLevel"),
                "currentMileage", s(m, "remainingMileage")), "001", group));
        for (JsonElement f : family(m)) list.add(familyEntry(f.getAsJsonObject(), String.format("%03d", list.size() + 1), group));
        return Reply.json(200, shaped(FamilyInfo.class, obj("nationalityOfLoginUser", "KR", "familyInfoList", list)));
    }

    private static JsonObject familyEntry(JsonObject f, String familyCode, String group) {
        JsonObject e = f.deepCopy();
        e.addProperty("familyGender", s(e, "gender"));
        e.remove("gender");
        e.addProperty("familyCode", familyCode);
        e.addProperty("familyGroupCode", group);
        e.addProperty("memberStatus", "Active");
        return e;
    }

    private static JsonArray family(JsonObject m) {
        return m.has("family") ? m.getAsJsonArray("family") : new JsonArray();
    }

    // ---------------------------------------------------------------------------------------- my page

    /** The member's registered card (number masked but the last four digits); 404 without one. */
    private Reply creditCard(Request r) {
        return signedIn(r, m -> {
            if (!m.has("creditCard")) return Reply.json(404, error("IMM-LI.CARD.0001", 404, "No card is registered."));
            JsonObject card = m.getAsJsonObject("creditCard").deepCopy();
            String number = s(card, "cardNumber");
            card.addProperty("cardNumber", "*".repeat(number.length() - 4) + number.substring(number.length() - 4));
            card.addProperty("firstName", s(m, "englishFirstName"));
            card.addProperty("lastName", s(m, "englishLastName"));
            return Reply.json(200, card);
        });
    }

    /** MypageVO.SearchPLCCMyPage: the member's co-branded card and its mileage; 404 without one. */
    private Reply plcc(Request r) {
        return signedIn(r, m -> {
            if (!m.has("plcc")) return Reply.json(404, error("SS-PLCC.0001", 404, "No SKYPASS card is registered."));
            JsonObject card = m.getAsJsonObject("plcc").deepCopy();
            card.addProperty("skypassNumber", s(m, "skypassNumber"));
            card.addProperty("membershipLevel", s(m, "memberLevel"));
            return Reply.json(200, card);
        });
    }

    /** MypageVO.GiftCardList: one page (curPage from 1, pageSize) of the member's gift cards; totalYn=Y adds the totals. */
    private Reply giftCards(Request r) {
        return signedIn(r, m -> {
            int page = r.q("curPage").isEmpty() ? 1 : parseInt(r.q("curPage")), size = r.q("pageSize").isEmpty() ? 3 : parseInt(r.q("pageSize"));
            if (page < 1 || size < 1) return Reply.json(400, error("PP-GIFT.0001", 400, "curPage and pageSize must be 1 or more"));
            java.util.List<JsonElement> cards = m.getAsJsonArray("giftCards").asList();
            JsonArray list = new JsonArray();
            cards.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
            JsonObject body = obj("resultCode", "00", "resultMessage", "SUCCESS", "listsCnt", String.valueOf(list.size()), "giftCardList", list);
            if (r.q("totalYn").equals("Y")) {
                body.addProperty("totCnt", String.valueOf(cards.size()));
                body.addProperty("totBalance", String.valueOf(cards.stream().mapToLong(c -> c.getAsJsonObject().get("balance").getAsLong()).sum()));
            }
            return Reply.json(200, body);
        });
    }

    /** MypageVO.SkyPetsCount for the member's own SKYPASS number: pets and points (remain = accrued - redeemed - expired). */
    private Reply pets(Request r) {
        return signedIn(r, m -> {
            if (!r.q("skypassNumber").equals(s(m, "skypassNumber")))
                return Reply.json(403, error("SS-PET.0001", 403, "These pets belong to another member."));
            JsonObject p = m.has("petPoints") ? m.getAsJsonObject("petPoints") : obj("accrual", "0", "redeem", "0", "expired", "0");
            int remain = parseInt(s(p, "accrual")) - parseInt(s(p, "redeem")) - parseInt(s(p, "expired"));
            return Reply.json(200, obj("skypassNumber", s(m, "skypassNumber"), "accrualPoint", s(p, "accrual"), "redeemPoint", s(p, "redeem"),
                    "expiredPoint", s(p, "expired"), "remainPoint", String.valueOf(remain), "petList", m.getAsJsonArray("pets").deepCopy()));
        });
    }

    /** MypageVO.PopupMemberInfo: the member card with valid voucher and coupon counts. */
    private Reply popupMemberInfo(Request r) {
        if (r.q("countryCode").isEmpty() || r.q("langCode").isEmpty())
            return Reply.json(400, error("IBE-ET.COM.0001", 400, "countryCode and langCode are required"));
        return signedIn(r, m -> Reply.json(200, obj("engLastName", s(m, "englishLastName"), "engFirstName", s(m, "englishFirstName"),
                "korLastName", s(m, "koreanLastName"), "korFirstName", s(m, "koreanFirstName"), "skypassNumber", s(m, "skypassNumber"),
                "memberLevel", s(m, "memberLevel"), "remainingMileage", s(m, "remainingMileage"),
                "skypassVoucher", valid(m, "vouchers"), "voucherUrl", "/mypage/voucher", "coupon", valid(m, "coupons"), "couponUrl", "/mypage/coupon")));
    }

    /** MypageVO.SumFamilyMileage: the member and their family, mileage added up. */
    private Reply sumFamilyMileage(Request r) {
        return signedIn(r, m -> {
            long sum = parseInt(s(m, "remainingMileage"));
            for (JsonElement f : family(m)) sum += parseInt(s(f, "currentMileage"));
            return Reply.json(200, obj("numberOfFamily", family(m).size() + 1, "currentSumMileage", String.valueOf(sum)));
        });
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
        if (s(member, "memberStatus").contains("Sleep")) {
            dormantSessions.put(r.header("ksessionId"), s(member, "userId"));
            return Reply.json(200, error("IMM-LI.LOGIN.0007", 200, "This account is dormant. Confirm your date of birth to use it again."));
        }
        return Reply.json(200, shaped(SkypassInfo.class, signedInBody(member)));
    }

    /** A sign-in account's token (idToken) linked to a member under its type (snsTypeCode: KAK, NAV) in the seed's "sns". */
    private Reply signInSns(Request r) {
        JsonObject in = body(r);
        JsonObject member = members.values().stream()
                .filter(m -> m.has("sns") && s(m.getAsJsonObject("sns"), s(in, "snsTypeCode")).equals(s(in, "idToken")))
                .findFirst().orElse(null);
        if (member == null || s(in, "idToken").isEmpty())
            return Reply.json(200, error("IMM-LI.SNS.1001", 200, "No member is linked to this account."));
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

    /** The signed-in member, or the dormant one this app session signed in as. */
    private Reply awake(Request r) {
        JsonObject m = member(r) != null ? member(r) : members.get(dormantSessions.getOrDefault(r.header("ksessionId"), ""));
        if (m == null) return Reply.json(401, error("IMM-LI.AUTH.0001", 401, "Sign in to continue."));
        if (!s(m, "memberStatus").contains("Sleep"))
            return Reply.json(200, error("IMM-LI.MEMBER.3001", 400, "This account is already active."));
        if (!s(body(r), "sleepBirth").equals(s(m, "dateOfBirth")))
            return Reply.json(200, error("IMM-LI.MEMBER.3002", 400, "The date of birth does not match."));
        m.addProperty("memberStatus", "Active");
        dormantSessions.values().remove(s(m, "userId"));
        return Reply.json(200, shaped(SkypassInfo.class, signedInBody(m)));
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
        long exp = System.currentTimeMillis() / 1000 + tokenSeconds;
        String access = jwt(userId, exp);
        String refresh = randomId(24);
        accessTokens.put(access, new Object[]{userId, exp});
        refreshTokens.put(refresh, userId);
        return obj("access_token", access, "refresh_token", refresh, "expires_in", tokenSeconds);
    }

    /** An unsigned JWT (the app only reads its exp claim). */
    private String jwt(String userId, long exp) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(GSON.toJson(obj("sub", userId, "exp", exp, "iat", exp - tokenSeconds,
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

    /** "0000" while the member has a survey of this type and purpose (offcourse) pending and has not put surveys away. */
    private Reply surveyParticipation(Request r) {
        return signedIn(r, m -> {
            boolean pending = !m.has("surveyInvisible") && m.has("surveys") && m.getAsJsonArray("surveys").asList().stream()
                    .anyMatch(v -> s(v, "type").equals(r.q("type")) && s(v, "offcourse").equals(r.q("offcourse")));
            return Reply.json(200, pending ? obj("resultCode", "0000", "resultMessage", "SUCCESS")
                    : obj("resultCode", "0001", "resultMessage", "No survey to take"));
        });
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
                // the alarm's date: today, or "day" days from it; the days gone since it (none yet for one ahead: negative)
                LocalDate date = today.plusDays(box.has("day") ? box.remove("day").getAsInt() : 0);
                box.addProperty("skypassMemberNumber", s(m, "skypassNumber"));
                box.addProperty("receiveDate", date.format(YMD));
                box.addProperty("startDateElapsedDays", String.valueOf(today.toEpochDay() - date.toEpochDay()));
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
        reservations.values().stream().filter(res -> s(res, "owner").equals(s(m, "userId")) && nextLeg(res) >= 0).forEach(res -> list.add(listElement(res)));
        return Reply.json(200, shaped(ReservationList.class, obj("reservationList", list)));
    }

    /** The index of the reservation's first leg not landed yet (scheduled arrival, local at the arrival airport, still ahead); -1 when all have landed. */
    private int nextLeg(JsonObject res) {
        JsonArray segments = res.getAsJsonArray("segments");
        for (int i = 0; i < segments.size(); i++) {
            JsonObject f = segment(segments.get(i).getAsJsonObject());
            if (java.time.OffsetDateTime.parse(localTime(s(f, "arrivalDate"), s(f, "arrivalTime"), s(f, "arrivalAirport"))).isAfter(java.time.OffsetDateTime.now())) return i;
        }
        return -1;
    }

    /** A trip as the upcoming-trips list gives it: its top fields from the next leg not landed, its status from the seed. */
    private JsonObject listElement(JsonObject res) {
        JsonArray segments = res.getAsJsonArray("segments");
        int next = nextLeg(res);
        JsonObject first = segment(segments.get(next).getAsJsonObject());
        JsonObject pax = res.getAsJsonArray("passengers").get(0).getAsJsonObject();
        JsonObject e = obj("reservationRecLoc", s(res, "recLoc"), "reservationNumber", s(res, "number"),
                "aliasName", s(res, "alias"), "adultCount", String.valueOf(res.getAsJsonArray("passengers").size()),
                "childCount", "0", "infantCount", "0", "award", false, "bookingClass", s(res, "bookingClass"),
                "carrierCode", "KE", "carrierNumber", s(first, "carrierNumber"), "departureAirport", s(first, "departureAirport"),
                "departureDate", s(first, "departureDate"), "departureTime", s(first, "departureTime"),
                "arrivalAirport", s(first, "arrivalAirport"), "arrivalDate", s(first, "arrivalDate"), "arrivalTime", s(first, "arrivalTime"),
                "domestic", s(first, "domestic").equals("true"), "officeId", "SELKE08AA", "reservationListStatus", s(res, "status"),
                "firstName", s(pax, "firstName"), "lastName", s(pax, "lastName"),
                "dday", String.valueOf(segments.get(next).getAsJsonObject().get("day").getAsInt()),
                "isServiceGuideAvailable", true);
        JsonArray itinerary = new JsonArray();
        for (int i = 0; i < segments.size(); i++) {
            JsonObject f = segment(segments.get(i).getAsJsonObject());
            itinerary.add(obj("segmentName", "S" + (i + 1), "segmentType", segments.size() > 1 ? "RT" : "OW", "carrierCode", "KE",
                    "carrierNumber", s(f, "carrierNumber"), "cabinClass", s(res, "cabin"), "bookingClass", s(res, "bookingClass"),
                    "segmentStatus", "HK", "departureAirport", s(f, "departureAirport"), "arrivalAirport", s(f, "arrivalAirport"),
                    "departureDate", s(f, "departureDate"), "departureTime", s(f, "departureTime"),
                    "arrivalDate", s(f, "arrivalDate"), "arrivalTime", s(f, "arrivalTime"),
                    "travellerCount", String.valueOf(res.getAsJsonArray("passengers").size()), "flownYn", i < next ? "Y" : "N",
                    "domestic", s(f, "domestic")));
        }
        e.add("itineraryList", itinerary);
        return e;
    }

    /**
     * Looks a reservation up by booking reference, reservation number or ticket number, plus the last
     * name of one of its passengers and, when given, the date of one of its flights (yyyyMMdd, or the day of
     * the year an e-ticket's barcode gives).
     */
    private Reply reservationDetail(Request r) {
        String recLoc = r.q("reservationRecLoc"), number = r.q("reservationNumber"), ticket = r.q("ticketNumber");
        String lastName = r.q("lastName").isEmpty() ? r.q("nameList[0].lastName") : r.q("lastName");
        if ((recLoc.isEmpty() && number.isEmpty() && ticket.isEmpty()) || lastName.isEmpty())
            return Reply.json(200, error("IBE-VW.1001", 400, "Enter the booking reference and the passenger's name."));
        JsonObject found = findReservation(recLoc, number, ticket, lastName, r.q("departureDate"));
        if (found == null)
            return Reply.json(200, error("IBE-VW.3001", 200, "No reservation matches the booking reference, name and date entered."));
        return Reply.json(200, shaped(ReservationDetail.class, detail(found)));
    }

    private JsonObject findReservation(String recLoc, String number, String ticket, String lastName, String departureDate) {
        String date = departureDate.replace("-", "");
        return reservations.values().stream().filter(res ->
                (!recLoc.isEmpty() && s(res, "recLoc").equalsIgnoreCase(recLoc))
                        || (!number.isEmpty() && s(res, "number").replace("-", "").equals(number.replace("-", "")))
                        || (!ticket.isEmpty() && res.getAsJsonArray("passengers").asList().stream().anyMatch(p -> s(p, "ticket").equals(ticket))))
                .filter(res -> res.getAsJsonArray("passengers").asList().stream().anyMatch(p -> s(p, "lastName").equalsIgnoreCase(lastName.trim())))
                .filter(res -> date.isEmpty() || res.getAsJsonArray("segments").asList().stream()
                        .map(seg -> LocalDate.parse(s(segment(seg.getAsJsonObject()), "departureDate"), YMD))
                        .anyMatch(d -> d.format(YMD).equals(date) || String.valueOf(d.getDayOfYear()).equals(date)))
                .findFirst().orElse(null);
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
                "pnrStatus", s(res, "status"), "flown", false);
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
                    seg.getAsJsonObject().addProperty("departureDateTime", s(f, "departureDate") + "T" + s(f, "departureTime"));
                    seg.getAsJsonObject().addProperty("arrivalDateTime", s(f, "arrivalDate") + "T" + s(f, "arrivalTime"));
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
            return Reply.json(200, obj("result", true));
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

    /**
     * The check-in view of a reservation (JourneyBody -> JourneyResponse): found by orderId (booking reference),
     * numericOrderId (reservation number) or eTicketNumber, a passenger's last name and, when given, a flight's
     * departureDate. One journey per segment, its flight times local with the airport's offset; its passengers
     * are checked in once check-in opens, and only then are their bags listed.
     */
    private Reply journeys(Request r) {
        JsonObject in = body(r);
        if ((s(in, "orderId") + s(in, "numericOrderId") + s(in, "eTicketNumber")).isEmpty() || s(in, "lastName").isEmpty())
            return Reply.json(200, error("IBE-CI.E000400", 400, "Enter the booking reference and the passenger's last name."));
        JsonObject res = findReservation(s(in, "orderId"), s(in, "numericOrderId"), s(in, "eTicketNumber"), s(in, "lastName"), s(in, "departureDate"));
        if (res == null) return Reply.json(200, error("IBE-CI.E000391", 404, "No order matches the booking reference, name and date entered."));
        JsonObject flightDict = new JsonObject(), locationDict = new JsonObject(), travelerDict = new JsonObject(), elementDict = new JsonObject();
        JsonArray travelers = new JsonArray();
        for (JsonElement p : res.getAsJsonArray("passengers")) {
            JsonArray names = new JsonArray();
            names.add(obj("firstName", s(p, "firstName"), "lastName", s(p, "lastName"), "nameType", "UNIVERSAL"));
            JsonObject t = obj("id", s(p, "travelerId"), "passengerTypeCode", "ADT", "names", names);
            travelers.add(t);
            travelerDict.add(s(p, "travelerId"), t);
        }
        JsonArray data = new JsonArray();
        JsonArray segments = res.getAsJsonArray("segments");
        for (int i = 0; i < segments.size(); i++) {
            JsonObject seg = segments.get(i).getAsJsonObject(), f = segment(seg), flight = flights.get(s(seg, "flightNumber"));
            boolean open = checkInOpen(seg);
            String flightId = s(res, "recLoc") + "-F" + (i + 1);
            flightDict.add(flightId, obj("id", flightId, "marketingAirlineCode", "KE", "operatingAirlineCode", "KE",
                    "marketingFlightNumber", s(f, "carrierNumber"), "operatingAirlineFlightNumber", s(f, "carrierNumber"),
                    "aircraftCode", s(flight, "aircraft"), "status", s(flight, "status"), "isOpenSegment", false,
                    "departure", obj("locationCode", s(f, "departureAirport"), "dateTime", localTime(s(f, "departureDate"), s(f, "departureTime"), s(f, "departureAirport")),
                            "estimatedDateTime", localTime(s(f, "departureDate"), s(f, "departureEstimatedTime"), s(f, "departureAirport"))),
                    "arrival", obj("locationCode", s(f, "arrivalAirport"), "dateTime", localTime(s(f, "arrivalDate"), s(f, "arrivalTime"), s(f, "arrivalAirport")))));
            for (String code : new String[]{s(f, "departureAirport"), s(f, "arrivalAirport")}) {
                JsonObject a = airport(code);
                locationDict.add(code, obj("type", "airport", "airportName", s(a, "name"), "cityCode", s(a, "city"),
                        "cityName", s(a, "cityName"), "countryCode", s(a, "country")));
            }
            JsonArray elements = new JsonArray(), notCheckedIn = new JsonArray(), bags = new JsonArray();
            for (JsonElement p : res.getAsJsonArray("passengers")) {
                String id = journeyElementId(res, i, p.getAsJsonObject());
                JsonObject eligibility = obj("status", open ? "ELIGIBLE" : "NOT_ELIGIBLE", "reasons", new JsonArray());
                elementDict.add(id, obj("id", id, "travelerId", s(p, "travelerId"), "flightId", flightId, "orderId", s(res, "recLoc"),
                        "cabin", s(res, "cabin"), "checkInStatus", open ? "CHECKED_IN" : "NOT_CHECKED_IN", "acceptanceEligibility", eligibility,
                        "boardingPassEligibility", eligibility.deepCopy(), "boardingStatus", "NOT_BOARDED", "bookingStatusCode", "HK"));
                elements.add(obj("id", id));
                if (!open) notCheckedIn.add(obj("id", id));
            }
            if (open && res.has("bags"))
                for (JsonElement b : res.getAsJsonArray("bags")) {
                    if (b.getAsJsonObject().get("segment").getAsInt() != i) continue;
                    JsonArray owner = new JsonArray();
                    owner.add(obj("id", s(b, "travelerId")));
                    bags.add(obj("id", s(b, "tag"), "travelerIds", owner, "status", "CHECKED", "acceptanceStatus", "ACCEPTED",
                            "bagTagNumber", s(b, "tag"), "bagTagPrintStatus", "PRINTED", "weightAmount", s(b, "weight"), "weightUnit", "KG"));
                }
            JsonArray flightIds = new JsonArray();
            flightIds.add(obj("id", flightId));
            data.add(obj("id", s(res, "recLoc") + "-J" + (i + 1), "type", "journey", "flights", flightIds, "travelers", travelers.deepCopy(),
                    "journeyElements", elements, "baggages", bags, "isGroupBooking", false,
                    "acceptance", obj("isAccepted", open, "isPartial", false, "notCheckedInJourneyElements", notCheckedIn)));
        }
        JsonObject dictionaries = obj("flight", flightDict, "location", locationDict, "traveler", travelerDict, "journeyElement", elementDict);
        return Reply.json(200, shaped(JourneyResponse.class, obj("data", data, "dictionaries", dictionaries)));
    }

    private static String isoTime(String yyyyMMdd, String hhmm) {
        return yyyyMMdd.substring(0, 4) + "-" + yyyyMMdd.substring(4, 6) + "-" + yyyyMMdd.substring(6) + "T" + hhmm.substring(0, 2) + ":" + hhmm.substring(2) + ":00";
    }

    /**
     * TravelGuideRequest -> a TravelGuideResponse for each segment of the reservation (those in segList, when
     * given): the seed's guide categories dated daysBefore the departure, sub-titled D-n / D-Day by the days left
     * to it. International-only guides (domYn false) leave domestic segments out, an offline request ("Y") keeps
     * only offlineYn guides; {departure}, {arrival} and {flight} are filled in, {} is left for the app (bag tag); the
     * weather guide comes once for each day of the arrival airport's forecast (etcInfos).
     */
    private Reply travelGuide(Request r) {
        JsonObject in = body(r);
        JsonObject res = reservations.get(s(in, "reservationRecLoc"));
        if (res == null) return Reply.json(404, error("IBE-VW.3001", 404, "No reservation " + s(in, "reservationRecLoc") + "."));
        boolean offline = s(in, "offline").equals("Y");
        JsonArray wanted = in.has("segList") ? in.getAsJsonArray("segList") : new JsonArray();
        JsonArray out = new JsonArray();
        JsonArray segments = res.getAsJsonArray("segments");
        for (int i = 0; i < segments.size(); i++) {
            JsonObject f = segment(segments.get(i).getAsJsonObject());
            if (!wanted.isEmpty() && wanted.asList().stream().noneMatch(w -> s(w, "departureAirport").equals(s(f, "departureAirport"))
                    && s(w, "arrivalAirport").equals(s(f, "arrivalAirport")))) continue;
            boolean domestic = s(f, "domestic").equals("true");
            LocalDate dep = LocalDate.parse(s(f, "departureDate"), YMD);
            long left = dep.toEpochDay() - today.toEpochDay();
            Map<String, String> fill = Map.of("{departure}", s(f, "departureAirport"), "{arrival}", s(f, "arrivalAirport"), "{flight}", "KE" + s(f, "carrierNumber"));
            JsonArray categories = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("travelGuide")) {
                String date = dep.minusDays(c.getAsJsonObject().get("daysBefore").getAsInt()).format(YMD);
                JsonArray items = new JsonArray();
                for (JsonElement it : c.getAsJsonObject().getAsJsonArray("items")) {
                    JsonArray guides = new JsonArray();
                    for (JsonElement g : it.getAsJsonObject().getAsJsonArray("guides")) {
                        JsonObject guide = g.getAsJsonObject();
                        if ((domestic && !guide.get("domYn").getAsBoolean()) || (offline && !guide.get("offlineYn").getAsBoolean())) continue;
                        for (JsonElement etcInfo : etcInfos(guide, f))
                            guides.add(obj("categoryCode", s(c, "categoryCode"), "categoryItemCode", s(it, "categoryItemCode"),
                                "travelGuideCode", s(guide, "travelGuideCode"), "travelGuideName", s(guide, "travelGuideName"),
                                "travelGuideMsg", filled(s(guide, "travelGuideMsg"), fill), "domYn", guide.get("domYn"), "offlineYn", guide.get("offlineYn"),
                                "linkUrl", guide.has("linkUrl") ? filled(s(guide, "linkUrl"), fill) : null, "personalInfoYn", "N",
                                "buttonYn", guide.has("buttonYn") && guide.get("buttonYn").getAsBoolean(), "etcInfo", etcInfo));
                    }
                    if (guides.isEmpty()) continue;
                    String at = s(it, "at");
                    items.add(obj("categoryItemCode", s(it, "categoryItemCode"), "categoryItemName", s(it, "categoryItemName"),
                            "categoryItemMsg", filled(s(it, "categoryItemMsg"), fill), "travelGuideList", guides,
                            "date", at.equals("departure") ? s(f, "departureDate") + s(f, "departureTime")
                                    : at.equals("arrival") ? s(f, "arrivalDate") + s(f, "arrivalTime") : null));
                }
                categories.add(obj("categoryCode", s(c, "categoryCode"), "categoryName", s(c, "categoryName"),
                        "categoryMsg", filled(s(c, "categoryMsg"), fill), "categorySubMsg", left == 0 ? "D-Day" : left > 0 ? "D-" + left : "D+" + -left,
                        "date", date, "categoryItemList", items));
            }
            out.add(obj("segmentTatoo", String.valueOf(i + 1), "departureAirport", s(f, "departureAirport"),
                    "arrivalAirport", s(f, "arrivalAirport"), "departureDate", s(f, "departureDate"), "travelGuideCategoryList", categories));
        }
        return Reply.json(200, shaped(new TypeToken<java.util.List<TravelGuideResponse>>() {}.getType(), out));
    }

    /** A guide's etcInfo; a WEATHER guide's is the seed's forecast at the arrival airport, one guide a day from the arrival date (none without one). */
    private java.util.List<JsonElement> etcInfos(JsonObject guide, JsonObject f) {
        if (!s(guide, "travelGuideCode").equals("WEATHER")) return java.util.Collections.singletonList(guide.get("etcInfo"));
        java.util.List<JsonElement> days = new java.util.ArrayList<>();
        JsonArray forecast = seed.getAsJsonObject("weather").getAsJsonArray(s(f, "arrivalAirport"));
        LocalDate day = LocalDate.parse(s(f, "arrivalDate"), YMD);
        for (JsonElement w : forecast == null ? new JsonArray() : forecast) {
            JsonObject info = w.getAsJsonObject().deepCopy();
            info.addProperty("todate", day.format(YMD));
            info.addProperty("dow", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
            days.add(info);
            day = day.plusDays(1);
        }
        return days;
    }

    private static String filled(String text, Map<String, String> values) {
        for (Map.Entry<String, String> v : values.entrySet()) text = text.replace(v.getKey(), v.getValue());
        return text;
    }

    /**
     * AirportBranchModel: an airport's guide as tabbed items {data}: its name, check-in counters and hours,
     * lounges (LOUNGE-LIST names their sequence numbers) and ways into town (AVAILABLE-TRANSPORTATION by number).
     */
    private Reply airportBranch(Request r) {
        String code = r.q("paxHpApoBranchCd");
        JsonObject b = seed.getAsJsonObject("airportBranches").getAsJsonObject(code);
        if (b == null) return Reply.json(404, error("HMP-APO.0404", 404, "No airport guide for " + code));
        JsonArray items = new JsonArray(), sequences = new JsonArray();
        items.add(branchItem(code, "APO", "AIRPORT-NAME", "1", b.get("name")));
        items.add(branchItem(code, "CHECKIN", "CHECKIN-LOCATION", "1", b.get("checkinLocation")));
        items.add(branchItem(code, "CHECKIN", "CHECKIN-OPERATION-HOUR-APP", "1", b.get("checkinHours")));
        JsonArray lounges = b.getAsJsonArray("lounges");
        for (int i = 0; i < lounges.size(); i++) {
            sequences.add(String.valueOf(i + 1));
            items.addAll(loungeItems(code, lounges.get(i).getAsJsonObject(), String.valueOf(i + 1)));
        }
        items.add(branchItem(code, "LOUNGE", "LOUNGE-LIST", "1", sequences));
        for (Map.Entry<String, JsonElement> t : b.getAsJsonObject("transport").entrySet()) {
            items.add(branchItem(code, "APO", "AVAILABLE-TRANSPORTATION", t.getKey(), new com.google.gson.JsonPrimitive("Y")));
            items.add(branchItem(code, "APO", "AIRPORT-TRANSPORTATION-LOCATION", t.getKey(), t.getValue()));
        }
        return Reply.json(200, shaped(AirportBranchModel.class, obj("apoBranchCd", r.q("apoBranchCd"), "paxHpApoBranchCd", code,
                "paxHpApoBranchAppCd", r.q("paxHpApoBranchAppCd"), "useYn", "Y", "connApoCds", "", "apoBranchItemLst", items)));
    }

    /** AirportBranchLounge: the airport's lounges of loungeType (any when empty) serving domestic or international flights. */
    private Reply lounges(Request r) {
        String code = r.q("paxHpApoBranchCd");
        JsonObject b = seed.getAsJsonObject("airportBranches").getAsJsonObject(code);
        if (b == null) return Reply.json(404, error("HMP-APO.0404", 404, "No airport guide for " + code));
        boolean domestic = r.q("isDomestic").equals("Y") || r.q("isDomestic").equals("true");
        JsonArray items = new JsonArray();
        JsonArray lounges = b.getAsJsonArray("lounges");
        for (int i = 0; i < lounges.size(); i++) {
            JsonObject l = lounges.get(i).getAsJsonObject();
            if (l.get("domestic").getAsBoolean() == domestic && (r.q("loungeType").isEmpty() || s(l, "type").equals(r.q("loungeType"))))
                items.addAll(loungeItems(code, l, String.valueOf(i + 1)));
        }
        return Reply.json(200, shaped(AirportBranchLounge.class, obj("paxHpApoBranchCd", code, "sequenceNumber", 1, "apoBranchLoungeItemList", items)));
    }

    private static JsonArray loungeItems(String code, JsonObject lounge, String seq) {
        JsonArray items = new JsonArray();
        items.add(branchItem(code, "LOUNGE", "LOUNGE-AVAILABLE", seq, lounge.get("available")));
        items.add(branchItem(code, "LOUNGE", "LOUNGE-NAME", seq, lounge.get("name")));
        items.add(branchItem(code, "LOUNGE", "LOUNGE-LOCATION", seq, lounge.get("location")));
        items.add(branchItem(code, "LOUNGE", "LOUNGE-SVC", seq, lounge.get("svc")));
        return items;
    }

    private static JsonObject branchItem(String code, String tab, String name, String seq, JsonElement data) {
        return obj("apoBranchCd", "A", "paxHpApoBranchCd", code, "paxHpApoBranchTabCd", tab, "paxHpApoBranchTabName", name,
                "sequenceNumber", seq, "paxHpApoBranchAttrInfoJson", obj("data", data.deepCopy()), "qrsSearchEngineYn", "N", "useYn", "Y");
    }

    /** A meal picture of the trip guide (a plain 160x120 PNG, one colour a picture); pictures no guide names are not found. */
    private Reply mealImage(Request r) {
        String path = "/img/meal/" + r.param("file");
        boolean known = seed.getAsJsonArray("travelGuide").asList().stream().flatMap(c -> c.getAsJsonObject().getAsJsonArray("items").asList().stream())
                .flatMap(it -> it.getAsJsonObject().getAsJsonArray("guides").asList().stream()).anyMatch(g -> s(g, "linkUrl").equals(path));
        if (!known) return Reply.json(404, error("SYS.404", 404, "No such picture: " + path));
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(new java.awt.Color(0xC8000000 | (path.hashCode() & 0x7F7F7F), false));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, png.toString(StandardCharsets.ISO_8859_1), "image/png");
    }

    /** InFlightMealMsOutVo of the PDF menu: flights with a printed menu (mealPdf) give its address, others none. */
    private Reply mealPdf(Request r) {
        String digits = r.q("flightNumber").replaceAll("\\D", "");
        JsonObject flight = digits.isEmpty() ? null : flights.get(String.format("%04d", parseInt(digits)));
        String date = r.q("departureDate").replaceAll("\\D", "");
        if (flight == null || date.length() != 8 || r.q("bookingClass").isEmpty())
            return Reply.json(404, error("HMP-MEAL.0404", 404, "No such flight, date or booking class."));
        JsonObject body = obj("hmpInflightMealMsOutVo", new JsonArray());
        if (flight.has("mealPdf"))
            body.addProperty("downloadPdfAddr", "/pdf/meal/KE" + s(flight, "flightNumber") + "_" + r.q("bookingClass") + "_" + date + ".pdf");
        return Reply.json(200, body);
    }

    /** The in-flight entertainment of an aircraft type ("77W/291": type/seat count) as the app reads it: title, text, link. */
    private Reply entertainment(Request r) {
        JsonObject e = seed.getAsJsonObject("entertainment").getAsJsonObject(r.q("aircraftType").split("/")[0]);
        if (e == null) return Reply.json(404, error("ET-IFE.0404", 404, "No entertainment on aircraft " + r.q("aircraftType")));
        return Reply.json(200, obj("programTitle", s(e, "programTitle"), "programDesc", s(e, "programDesc"), "programUrl", s(e, "programUrl")));
    }

    /** Programmes of the requested categories on any aircraft; 404 when there are none. */
    private Reply entertainmentList(Request r) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("entertainment").entrySet())
            for (JsonElement c : e.getValue().getAsJsonObject().getAsJsonArray("categories"))
                if (r.qs("categoryCodes").contains(c.getAsString())) list.add(obj("aircraftType", e.getKey(), "categoryCode", c.getAsString()));
        if (list.isEmpty()) return Reply.json(404, error("ET-IFE.0404", 404, "No programmes in " + r.qs("categoryCodes")));
        return Reply.json(200, obj("programList", list));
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

    /**
     * BoardingPass {data: [BoardingPassData {boardingPassData: BoardingPassItemData}], dictionaries}: one per passenger and
     * segment: issued from 48 hours before departure, never for a cancelled flight. Flight times are local with the airport's
     * offset (in the flight dictionary, estimated only when delayed), boarding 40 minutes before departure (the airport's wall
     * clock marked Z, which is how the pass screen reads it); the traveler's
     * Korean name comes second (empty without one), as domestic passes read it.
     */
    private JsonObject boardingPassOf(JsonObject res, JsonObject pax, int segmentIndex) {
        JsonObject seg = res.getAsJsonArray("segments").get(segmentIndex).getAsJsonObject();
        JsonObject flight = flights.get(s(seg, "flightNumber"));
        if (!checkInOpen(seg)) return null;
        JsonObject f = segment(seg);
        String journeyElementId = journeyElementId(res, segmentIndex, pax);
        String flightId = s(res, "recLoc") + "-F" + (segmentIndex + 1);
        String departure = localTime(s(f, "departureDate"), s(f, "departureTime"), s(f, "departureAirport"));
        JsonObject endDep = obj("locationCode", s(f, "departureAirport"), "terminal", s(flight, "terminalFrom"), "dateTime", departure);
        JsonObject endArr = obj("locationCode", s(f, "arrivalAirport"), "terminal", s(flight, "terminalTo"),
                "dateTime", localTime(s(f, "arrivalDate"), s(f, "arrivalTime"), s(f, "arrivalAirport")));
        JsonObject flightData = obj("marketingAirlineCode", "KE", "marketingFlightNumber", s(f, "carrierNumber"),
                "operatingAirlineCode", "KE", "aircraftCode", s(flight, "aircraft"), "flightStatus", s(flight, "status"));
        flightData.add("departure", endDep);
        flightData.add("arrival", endArr);
        JsonObject dictFlight = obj("marketingAirlineCode", "KE", "operatingAirlineCode", "KE",
                "marketingFlightNumber", s(f, "carrierNumber"), "operatingAirlineFlightNumber", s(f, "carrierNumber"));
        dictFlight.add("departure", endDep.deepCopy());
        dictFlight.add("arrival", endArr.deepCopy());
        if (!s(f, "departureEstimatedTime").equals(s(f, "departureTime")))
            dictFlight.getAsJsonObject("departure").addProperty("estimatedDateTime", localTime(s(f, "departureDate"), s(f, "departureEstimatedTime"), s(f, "departureAirport")));
        JsonObject traveler = obj("id", s(pax, "travelerId"), "passengerTypeCode", "ADT");
        JsonArray names = new JsonArray();
        names.add(obj("firstName", s(pax, "firstName"), "lastName", s(pax, "lastName")));
        names.add(obj("firstName", s(pax, "koreanFirstName"), "lastName", s(pax, "koreanLastName")));
        traveler.add("names", names);
        JsonArray legs = new JsonArray();
        legs.add(obj("boardingGate", s(flight, "gate"), "boardingDateTime", java.time.OffsetDateTime.parse(departure).minusMinutes(40)
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")),
                "seat", obj("seatNumber", s(pax, "seat"), "cabin", s(res, "cabin"))));
        JsonObject item = obj("orderId", s(res, "recLoc"), "ticketNumber", s(pax, "ticket"),
                "sequenceNumber", String.format("%03d", 10 + segmentIndex),
                "barcodeStream", "M1" + s(pax, "lastName") + "/" + s(pax, "firstName") + " E" + s(res, "recLoc") + " "
                        + s(f, "departureAirport") + s(f, "arrivalAirport") + "KE " + s(f, "carrierNumber") + " " + s(pax, "seat"));
        item.add("flight", flightData);
        item.add("traveler", traveler);
        item.add("legs", legs);
        JsonObject data = obj("documentType", "boardingPass", "result", "SUCCESS");
        data.add("boardingPassData", item);
        JsonArray ids = new JsonArray();
        ids.add(journeyElementId);
        data.add("journeyElementIds", ids);
        JsonArray list = new JsonArray();
        list.add(data);
        JsonObject pass = obj("sds", false, "issuedDate", today.format(YMD));
        pass.add("data", list);
        JsonObject flightDict = new JsonObject(), elementDict = new JsonObject();
        flightDict.add(flightId, dictFlight);
        elementDict.add(journeyElementId, obj("flightId", flightId));
        pass.add("dictionaries", obj("flight", flightDict, "journeyElements", elementDict));
        return pass;
    }

    /** A local date and time at the airport, with its offset: 2026-12-17T14:30:00+09:00. */
    private String localTime(String yyyyMMdd, String hhmm, String airport) {
        return isoTime(yyyyMMdd, hhmm) + java.time.ZoneOffset.of(s(airport(airport), "gmt"));
    }

    /** Check-in (and so the boarding pass) opens 48 hours before departure; never for a cancelled flight. */
    private boolean checkInOpen(JsonElement seg) {
        int day = seg.getAsJsonObject().get("day").getAsInt();
        return day >= 0 && day <= 1 && !s(flights.get(s(seg, "flightNumber")), "status").equals("Cancelled");
    }

    /** A passenger's journey element on a segment: RECLOC-n-TRAVELERID (n from 1). */
    private static String journeyElementId(JsonObject res, int segmentIndex, JsonObject pax) {
        return s(res, "recLoc") + "-" + (segmentIndex + 1) + "-" + s(pax, "travelerId");
    }

    /** The segment index a journey element id of the order names, or -1. */
    private static int segmentIndexOf(String journeyElementId, String orderId) {
        String[] parts = journeyElementId.split("-");
        return parts.length >= 2 && parts[0].equals(orderId) ? parseInt(parts[1]) - 1 : -1;
    }

    private Reply boardingPass(Request r) {
        JsonObject res = reservations.get(r.param("orderId"));
        String je = r.param("journeyElementId");
        JsonObject pax = res == null ? null : res.getAsJsonArray("passengers").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> s(p, "travelerId").equals(r.param("travelerId"))).findFirst().orElse(null);
        int index = segmentIndexOf(je, r.param("orderId"));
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
                else removed.add(journeyElementId(res, i, p.getAsJsonObject()));
            }
        }
        JsonObject out = new JsonObject();
        out.add("boardingPasses", passes);
        out.add("removeTargetJourneyElements", removed);
        return Reply.json(200, out);
    }

    /**
     * CallSMS / CallSMSForSCI: sends a passenger's boarding pass by SMS or email. The passenger (by id and last
     * name) must hold an issued pass on the journey element, and the number or address must be usable; what is
     * sent is kept in the outbox.
     */
    private Reply share(Request r, String channel) {
        JsonObject in = body(r);
        JsonObject res = reservations.get(s(in, "orderId"));
        JsonObject pax = res == null ? null : res.getAsJsonArray("passengers").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> s(p, "travelerId").equals(s(in, "travelerId")) && s(p, "lastName").equalsIgnoreCase(s(in, "lastName")))
                .findFirst().orElse(null);
        if (pax == null) return Reply.json(404, error("IBE-CI.E000391", 404, "No such order or passenger."));
        int index = segmentIndexOf(s(in, "journeyElementId"), s(res, "recLoc"));
        if (index < 0 || index >= res.getAsJsonArray("segments").size() || boardingPassOf(res, pax, index) == null)
            return Reply.json(404, error("IBE-CI.E000404", 404, "No boarding pass has been issued for this flight."));
        boolean sms = channel.equals("sms");
        String to = sms ? s(in, "phoneNumber").replaceAll("[\\s-]", "") : s(in, "emailAccount").trim();
        if (!to.matches(sms ? "\\+?\\d{8,15}" : "[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return Reply.json(400, error("IBE-CI.E000422", 400, sms ? "Enter a valid mobile number." : "Enter a valid email address."));
        outbox.add(obj("channel", channel, "to", to, "orderId", s(res, "recLoc"), "travelerId", s(pax, "travelerId"),
                "journeyElementId", s(in, "journeyElementId"), "language", s(in, "language")));
        return Reply.json(200, obj("resultCode", "000", "resultMessage", "SUCCESS"));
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
