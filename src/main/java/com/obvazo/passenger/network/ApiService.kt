/*
 * Declares the Retrofit endpoint table that the app's network layer calls. Each method turns one
 * HTTP request into a typed result: annotations supply the method, path and query keys, and
 * arguments fill the query values, path segments and JSON bodies. Methods returning Single<T> emit
 * the decoded body and signal an error on a non-2xx status. Methods returning Single<Response<T>>
 * pass the status and body back for the caller to check. Call<T> methods send nothing until the
 * caller executes or enqueues them. Relative paths resolve against the Retrofit base URL, while
 * absolute URLs, and the streaming download's runtime URL, bypass it.
 */
package com.obvazo.passenger.network

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.obvazo.passenger.data.BoardingPassRequest
import com.obvazo.passenger.data.BoardingPassRequestForSCI
import com.obvazo.passenger.data.CheckinPushRequestBody
import com.obvazo.passenger.data.FlightInputBody
import com.obvazo.passenger.data.SleepMemberVo
import com.obvazo.passenger.data.my.NoticeData
import com.obvazo.passenger.data.parcel.PAlertMessageInfo
import com.obvazo.passenger.data.realm.BoardingPass
import com.obvazo.passenger.data.realm.RAirportInfoList
import com.obvazo.passenger.data.rest.CallSMS
import com.obvazo.passenger.data.rest.CallSMSForSCI
import com.obvazo.passenger.data.rest.ErrorLogModel
import com.obvazo.passenger.data.rest.FamilyInfo
import com.obvazo.passenger.data.rest.KEMenuModel
import com.obvazo.passenger.data.rest.LogModel
import com.obvazo.passenger.data.rest.MemberInfo
import com.obvazo.passenger.data.rest.PageBlockInfo
import com.obvazo.passenger.data.rest.VoucherAndCouponInfo
import com.obvazo.passenger.data.rest.booking.CartList
import com.obvazo.passenger.data.rest.booking.DiscountPtcList
import com.obvazo.passenger.data.rest.booking.RevenueCheck
import com.obvazo.passenger.data.rest.etc.AirportBranchLounge
import com.obvazo.passenger.data.rest.etc.GdprDataModel
import com.obvazo.passenger.data.rest.etc.HolidayInfo
import com.obvazo.passenger.data.rest.etc.SamsungPayType
import com.obvazo.passenger.data.rest.flightinfo.AircraftAmenitiesVO
import com.obvazo.passenger.data.rest.flightinfo.AirportBranchModel
import com.obvazo.passenger.data.rest.flightinfo.AsOrderServiceMsInVo
import com.obvazo.passenger.data.rest.flightinfo.CodeValueModel
import com.obvazo.passenger.data.rest.flightinfo.FlightInfoInputVo
import com.obvazo.passenger.data.rest.flightinfo.FlightSeatCountModel
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceInfo
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsOutVo
import com.obvazo.passenger.data.rest.flightinfo.SearchFlightResult
import com.obvazo.passenger.data.rest.flightinfo.ServiceListResponse
import com.obvazo.passenger.data.rest.home.AlarmBoxCodeListVO
import com.obvazo.passenger.data.rest.home.AlertCustomize
import com.obvazo.passenger.data.rest.home.AppMarketingBanner
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.data.rest.home.BannerData
import com.obvazo.passenger.data.rest.home.HomeAlertMessageItem
import com.obvazo.passenger.data.rest.home.MileageItem
import com.obvazo.passenger.data.rest.home.MypageVO
import com.obvazo.passenger.data.rest.home.NoticeBoxOutVO
import com.obvazo.passenger.data.rest.home.NoticeBoxStatusVO
import com.obvazo.passenger.data.rest.login.MobileAppPushDataMsInVo
import com.obvazo.passenger.data.rest.login.SignInSNSModel
import com.obvazo.passenger.data.rest.login.UserLoggedInVO
import com.obvazo.passenger.data.rest.login.ZedVerify
import com.obvazo.passenger.data.rest.login.loginVO
import com.obvazo.passenger.data.rest.main.KALPushLoginInfo
import com.obvazo.passenger.data.rest.main.KALPushLogoutInfo
import com.obvazo.passenger.data.rest.main.KALPushUpdateInfo
import com.obvazo.passenger.data.rest.selectAirport.Airport
import com.obvazo.passenger.data.rest.selectAirport.AirportList
import com.obvazo.passenger.data.rest.trip.AliasVO
import com.obvazo.passenger.data.rest.trip.BaggageTrackingRequest
import com.obvazo.passenger.data.rest.trip.BaggageTrackingResponse
import com.obvazo.passenger.data.rest.trip.CheckinPushResult
import com.obvazo.passenger.data.rest.trip.FsBoundsFlightsEstimateMsInVo
import com.obvazo.passenger.data.rest.trip.JourneyBody
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.TravelGuideRequest
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse

import io.reactivex.Single

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * API Service
 *
 */
interface ApiService {
    /**
     * Called with no arguments, this sends searchDateType=6M and the fixed start and end values
     * below. The Deprecated annotation only raises a warning at Kotlin call sites and does not
     * change the request.
     */
    @Deprecated("[HMPMOBILE-1426][앱-공통] 마이페이지 - '최근 6개월 이내 구매내역' 항목 변경")
    @GET("/api/vw/ticketSearch/ticketHistoryListCount")
    fun getTicketHistoryCount(
        @Query("searchDateType") searchDateType: String = "6M",
        @Query("searchStartDate") searchStartDate: String = "2021-01-01",
        @Query("searchEndDate") searchEndDate: String = "2021-01-01"
    ): Single<JsonObject>

    //<editor-fold desc="Ticket Search">
    @POST("/api/vw/reservationSearch/alias")
    fun editAlias(@Body alias: AliasVO): Single<AliasVO>

    /**
     * Argument names do not match the query keys, so go by the annotations. returnDate is sent as
     * enKey, departureLocationCode and arrivalLocationCode become nameList[0].firstName and
     * nameList[0].lastName, and userCode becomes reservationNumber. Any nullable argument passed
     * as null is dropped from the URL.
     */
    @GET("/api/vw/reservationSearch/reservationDetail")
    fun getReservationDetail(
        @Query("departureDate") departureDate: String,
        @Query("enKey") returnDate: String?,
        @Query("firstName") firstName: String,
        @Query("lastName") lastName: String,
        @Query("nameList[0].firstName") departureLocationCode: String?,
        @Query("nameList[0].lastName") arrivalLocationCode: String?,
        @Query("reservationNumber") userCode: String?,
        @Query("reservationRecLoc") recLoc: String?,
        @Query("ticketNumber") ticketNumber: String?
    ): Single<ReservationDetail>

    /**
     * Returns the raw JsonObject, so the caller reads journey fields by key rather than through a
     * typed model.
     */
    @POST("/api/ci/dx/checkin/journeys")
    fun getReservationDetailJourney(@Body postJourneyBody: JourneyBody): Single<JsonObject>

    /**
     * Hits the same path as getReservationDetail, with the same argument-to-key mapping, but names
     * may be null and it adds oalRloc, direct and appSearch. Because the result is wrapped in
     * Response, an error status reaches the caller instead of failing the Single. direct and
     * appSearch default to null and are left out unless set. For example, searchFlag=true adds
     * appSearch=true.
     */
    @GET("/api/vw/reservationSearch/reservationDetail")
    fun getReservationDetail2(
        @Query("departureDate") departureDate: String,
        @Query("enKey") returnDate: String?,
        @Query("firstName") firstName: String?,
        @Query("lastName") lastName: String?,
        @Query("nameList[0].firstName") departureLocationCode: String?,
        @Query("nameList[0].lastName") arrivalLocationCode: String?,
        @Query("reservationNumber") userCode: String?,
        @Query("reservationRecLoc") recLoc: String?,
        @Query("ticketNumber") ticketNumber: String?,
        @Query("oalRloc") oalRecLoc: String?,
        @Query("direct") isBooking: String? = null,
        @Query("appSearch") searchFlag: Boolean? = null
    ): Single<Response<JsonObject>>

    /**
     * Takes no arguments, so the request carries nothing that names a passenger beyond what the
     * HTTP client itself attaches.
     */
    @GET("/api/vw/reservationSearch/reservationListMobile")
    fun getReservationList(): Single<Response<JsonObject>>

    /**
     * The body is the serialized TravelGuideRequest, and the reply is decoded as a JSON array into
     * a list.
     */
    @POST("/api/vw/travelguide/getTravelGuideList")
    fun getTravelGuideList(@Body inputVo: TravelGuideRequest): Single<List<TravelGuideResponse>>
    //</editor-fold>

    //<editor-fold desc="EagleMobile">
    @POST("/api/hmp/survey/surveyInvisible")
    fun postSurveyInvisible(): Single<JsonObject>

    /**
     * postErrorLog and postLog share one endpoint and differ only in the body model. Being
     * Call-based, neither sends anything until executed or enqueued, and the returned ResponseBody
     * should be closed by whoever consumes it.
     */
    @POST("/api/et/uiCommon/applog")
    fun postErrorLog(@Body body: ErrorLogModel): Call<ResponseBody>

    @POST("/api/et/uiCommon/applog")
    fun postLog(@Body body: LogModel): Call<ResponseBody>

    /**
     * This overload and the next share a path. Without skypassNumber, the reply is raw JSON
     * wrapped in Response. With one, it is decoded straight into FamilyInfo and fails on a non-2xx
     * status.
     */
    @GET("/api/ss/skypass/member/searchFamilyInfoList")
    fun getFamilyInfo(): Single<Response<JsonObject>>

    @GET("/api/ss/skypass/member/searchFamilyInfoList")
    fun getFamilyInfo(@Query("skypassNumber") skypassNumber: String): Single<FamilyInfo>

    /**
     * If no language is given, langCode=ko is sent.
     */
    @GET("/api/li/member/searchMemberCreditCard")
    fun getSearchMemberCreditCard(
        @Query("langCode") langCode: String = "ko"
    ): Single<Response<MypageVO.SearchMemberCreditCard>>

    @GET("/api/ss/skypass/member/searchPLCCMyPage")
    fun getSearchPLCCMyPage(): Single<Response<MypageVO.SearchPLCCMyPage>>

    /**
     * The defaults request the first page of three entries with totalYn=Y, i.e.
     * curPage=1&pageSize=3&totalYn=Y. Callers pass strings, not numbers, for paging.
     */
    @GET("/api/pp/payment/GiftCardList")
    fun getGiftCardList(
        @Query("curPage") curPage: String = "1",
        @Query("pageSize") pageSize: String = "3",
        @Query("totalYn") totalYn: String = "Y"
    ): Single<Response<MypageVO.GiftCardList>>

    /**
     * Unlike most My Page calls, this one needs the member number passed explicitly as a query
     * value.
     */
    @GET("/api/ss/skypass/member/searchListPet")
    fun getSkypassSkyPetsCount(@Query("skypassNumber") skypassNumber: String): Single<Response<MypageVO.SkyPetsCount>>

    @GET("/api/mm/voucher/getSkypassVoucherCount")
    fun getSkypassVoucherCount(): Single<Response<MypageVO.SkypassVoucherCount>>

    /**
     * Both codes are required and are sent as given, with no default language.
     */
    @GET("/api/et/uiCommon/getPopupMemberInfo")
    fun getPopupMemberInfo(
        @Query("countryCode") countryCode: String,
        @Query("langCode") langCode: String
    ): Single<Response<MypageVO.PopupMemberInfo>>

    /**
     * No arguments. The Response wrapper lets the caller inspect error statuses.
     */
    @GET("/api/ss/skypass/mileage/sumFamilyMileage")
    fun getSumFamilyMileage(): Single<Response<MypageVO.SumFamilyMileage>>
    //</editor-fold>

    //<editor-fold desc="Login">
    @GET("api/li/auth/isUserLoggedIn")
    fun getLoginData(): Single<Response<UserLoggedInVO>>

    /**
     * Returns MemberInfo inside Response, so an error status still yields a Response whose body is
     * null.
     */
    @GET("/api/ss/skypass/member/searchMemberInfo")
    fun getMemberInfo(): Single<Response<MemberInfo>>

    /**
     * The path has no leading slash, so it resolves below the base URL's own path segment. A base
     * URL ending in p/ yields p/api/li/Time/getCurrentTime, while paths starting with a slash
     * resolve from the host root.
     */
    @GET("api/li/Time/getCurrentTime")
    fun getLoginHash(): Single<Response<JsonObject>>

    @Deprecated("[HMPMOBILE-1369] 마이페이지 > 나의 마일리지 데이터 API 교체")
    @POST("/api/ss/skypass/mileage/memberMileageSummary")
    fun getMileageInfo(): Single<Response<MileageItem>>

    /**
     * Also a body-less POST, decoded into the same MileageItem model as getMileageInfo.
     */
    @POST("/api/ss/skypass/mileage/remainMileage")
    fun getRemainMileage(): Single<Response<MileageItem>>

    /**
     * Credentials go out as the serialized loginVO body. A non-2xx reply fails the Single rather
     * than emitting JSON.
     */
    @POST("api/li/auth/signInApp")
    fun login(@Body body: loginVO): Single<JsonObject>

    /**
     * The body is a prebuilt RequestBody, so no converter runs: the caller fixes the content type
     * and the encoding of the token. The same applies to refreshSignIn below.
     */
    @POST("api/li/auth/refreshApp")
    fun reRefresh(@Body refreshToken: RequestBody): Single<Response<JsonObject>>

    /**
     * Same raw-body contract as reRefresh, against a different path. The Response wrapper exposes
     * the status for the caller to branch on.
     */
    @POST("api/li/auth/refreshAppSignIn")
    fun refreshSignIn(@Body refreshToken: RequestBody): Single<Response<JsonObject>>

    /**
     * A full URL in the annotation replaces the base URL entirely, so this request goes to an
     * external host. serviceType defaults to WALLET.
     */
    @GET("https://api-us3.mpay.samsung.com/wallet/cmn/v2.0/device/available")
    fun isAvailableSamsungWallet(
        @Query("modelName") modelName: String,
        @Query("serviceType") serviceType: String = "WALLET"
    ): Single<Response<SamsungPayType>>

    /**
     * Decoded as raw JsonObject, so the caller extracts tokens or error fields by key.
     */
    @POST("/api/li/auth/signInSns")
    fun signInSNS(@Body body: SignInSNSModel): Single<JsonObject>
    //</editor-fold>

    //<editor-fold desc="push">
    @GET("/api/et/uiCommon/getAlarmBox")
    fun getAlertCustomize(
        @Query("contryCode") countryCode: String,
        @Query("langCode") langCode: String
    ): Single<Response<AlertCustomize>>

    /**
     * A Call, so the caller decides whether to run it synchronously or asynchronously. endDate,
     * startDate and messageCategoryCode may be null and are then omitted from the query string.
     */
    @GET("/api/et/uiCommon/c/e/alertMessageInfo")
    fun getAlertMessageInfo(
        @Query("arrivalAirport") arrivalAirport: String,
        @Query("departureAirport") departureAirport: String,
        @Query("endDate") endDate: String?,
        @Query("flowType") flowType: String,
        @Query("langCode") langCode: String,
        @Query("messageCategoryCode") messageCategoryCode: String?,
        @Query("messageLocation") messageLocation: String,
        @Query("startDate") startDate: String?,
        @Query("tripType") tripType: String
    ): Call<PAlertMessageInfo>

    /**
     * Fire-and-execute Call. The raw ResponseBody comes back undecoded.
     */
    @POST("/api/et/mobile/insertAppPushData")
    fun insertAppPushData(@Body body: MobileAppPushDataMsInVo): Call<ResponseBody>

    /**
     * This login, the logout and the update below all use absolute URLs on a separate push host,
     * so the base URL plays no part. Any interceptors on the shared HTTP client still apply.
     */
    @POST("https://push.carrier.example/aps/api/user/login")
    fun postKALPushLogin(@Body body: KALPushLoginInfo): Single<JsonObject>

    /**
     * Mirrors postKALPushLogin with a logout body. The reply is raw JSON.
     */
    @POST("https://push.carrier.example/aps/api/user/logout")
    fun postKALPushLogout(@Body body: KALPushLogoutInfo): Single<JsonObject>

    /**
     * Sends the update body to the same push host as login and logout.
     */
    @POST("https://push.carrier.example/aps/api/user/updateInfo")
    fun postKALPushUpdate(@Body body: KALPushUpdateInfo): Single<JsonObject>

    /**
     * Read and delete below share the NoticeBoxStatusVO body type and differ only in path, so
     * building the wrong VO is not caught at compile time.
     */
    @POST("/api/hmp/noticeBox/readNotice")
    fun postReadNotice(@Body data: NoticeBoxStatusVO): Single<Response<JsonObject>>

    /**
     * Same body model as postReadNotice. Only the path decides that the notices are deleted.
     */
    @POST("/api/hmp/noticeBox/deleteNotice")
    fun postDeleteNotice(@Body data: NoticeBoxStatusVO): Single<Response<JsonObject>>

    /**
     * Sends the alarm-box code list as a JSON body. The Response wrapper exposes the status.
     */
    @POST("/api/et/uiCommon/setAlarmBoxStatus")
    fun setAlarmBoxStatus(@Body data: AlarmBoxCodeListVO): Single<Response<JsonObject>>

    /**
     * Takes every query of getAlertMessageInfo plus countryCode and cabinClass, which are required
     * here, and decodes into the same PAlertMessageInfo model.
     */
    @GET("/api/et/uiCommon/c/e/promotionNoticeMessage")
    fun getPromotionMessageInfo(
        @Query("arrivalAirport") arrivalAirport: String,
        @Query("departureAirport") departureAirport: String,
        @Query("endDate") endDate: String?,
        @Query("flowType") flowType: String,
        @Query("langCode") langCode: String,
        @Query("messageCategoryCode") messageCategoryCode: String?,
        @Query("messageLocation") messageLocation: String,
        @Query("startDate") startDate: String?,
        @Query("tripType") tripType: String,
        @Query("countryCode") countryCode: String,
        @Query("cabinClass") cabinClass: String
    ): Call<PAlertMessageInfo>

    //</editor-fold>

    //<editor-fold desc="etc">
    @GET("/api/et/uiCommon/c/a/airportInfoList")
    fun getAirportInfoListAll(
        @Query("airportCodeList") airportCodeList: Array<String>,
        @Query("langCode") langCode: String?
    ): Single<Response<RAirportInfoList>>

    /**
     * Each array element becomes its own repeated query pair. ["A","B"] gives
     * airportCodeList=A&airportCodeList=B, an empty array adds no airportCodeList key, and a null
     * langCode is omitted.
     */
    @GET("/api/et/uiCommon/c/a/airportInfoListApp")
    fun getAirportInfoListApp(
        @Query("airportCodeList") airportCodeList: Array<String>,
        @Query("langCode") langCode: String?
    ): Single<Response<RAirportInfoList>>

    /**
     * All six queries are required non-null strings, so every call sends the full set.
     */
    @GET("/api/et/route/c/a/getReservationAirport")
    fun getReservationAirport(
        @Query("airportCode") airportCode: String,
        @Query("directionType") directionType: String,
        @Query("flowType") flowType: String,
        @Query("langCode") langCode: String,
        @Query("nationCode") nationCode: String,
        @Query("tripType") tripType: String
    ): Single<Response<AirportList>>

    /**
     * Four required branch and language codes. The model is decoded directly, and a non-2xx status
     * fails the Single.
     */
    @GET("/api/hmp/airportbranch/c/q/info")
    fun getDepartureAirportInfo(
        @Query("apoBranchCd") apoBranchCd: String,
        @Query("paxHpApoBranchCd") paxHpApoBranchCd: String,
        @Query("paxHpApoBranchAppCd") paxHpApoBranchAppCd: String,
        @Query("langCountryCdInfo") langCountryCdInfo: String
    ): Single<AirportBranchModel>

    /**
     * Overloaded by arity with the next method. The five-argument form hits the menu path, and the
     * three-argument form hits dlPdfAddr; both decode into InFlightMealMsOutVo.
     */
    @GET("/api/hmp/inflightmeal/menu")
    fun getInFlightMealData(
        @Query("arrivalAirport") arrivalAirport: String?,
        @Query("bookingClass") bookingClass: String?,
        @Query("departureAirport") departureAirport: String?,
        @Query("departureDate") departureDate: String,
        @Query("flightNumber") flightNumber: String?
    ): Single<InFlightMealMsOutVo>

    /**
     * Selected when only class, date and flight number are given. departureDate is the only
     * required value.
     */
    @GET("/api/hmp/inflightmeal/dlPdfAddr")
    fun getInFlightMealData(
        @Query("bookingClass") bookingClass: String?,
        @Query("departureDate") departureDate: String,
        @Query("flightNumber") flightNumber: String?
    ): Single<InFlightMealMsOutVo>

    /**
     * No airport code is sent. The server picks the airport from the request, filtered by
     * searchType.
     */
    @GET("/api/et/uiCommon/nearestAirport")
    fun getNearestAirport(
        @Query("langCode") langCode: String,
        @Query("searchType") searchType: String
    ): Single<Response<Airport>>

    /**
     * The path has no leading slash, so it resolves relative to the base URL path. The reply is a
     * JSON array of tracking results inside Response.
     */
    @POST("api/et/baggage/several/tracking")
    fun getBaggageTracking(@Body request: BaggageTrackingRequest): Single<Response<List<BaggageTrackingResponse>>>

    /**
     * A single required airport code. The weather JSON is returned raw.
     */
    @GET("/api/rp/cityguide/city-info-weather")
    fun getArrivalAirportWeather(@Query("airportCode") airportCode: String): Single<JsonObject>

    /**
     * period defaults to the integer 2 and is sent as period=2, while year is passed as a string.
     */
    @GET("/api/et/uiCommon/c/g/getHoliDeInfo")
    fun getHoliDeInfo(
        @Query("period") period: Int = 2,
        @Query("year") year: String
    ): Single<Response<HolidayInfo>>

    /**
     * The t value is appended as a query string to the JSON file path and passed through
     * unchanged.
     */
    @GET("/service/appstatus_ad.json")
    fun getAppStatus(@Query("t") t: String): Single<JsonObject>

    /**
     * version may be null, in which case only country and lang are sent.
     */
    @GET("/api/hmp/main/getApp")
    fun getAppMenu(
        @Query("country") countryCode: String,
        @Query("lang") langCode: String,
        @Query("version") version: String?
    ): Single<Response<KEMenuModel>>

    /**
     * osVersion is an Int and is written as its decimal text, e.g. 33 becomes osVersion=33.
     */
    @GET("/api/et/uiCommon/c/g/getAppVersion")
    fun getAppVersion(
        @Query("osCode") osCode: String,
        @Query("osVersion") osVersion: Int
    ): Single<Response<AppVersionItem>>

    /**
     * Argument names differ from the keys: hlang is sent as langCountryCdInfo, and
     * departureAirportCode as paxHpApoBranchCd.
     */
    @GET("/api/hmp/airportbranch/c/q/loungeInfo")
    fun getAirportBranchLounge(
        @Query("loungeType") loungeType: String,
        @Query("isDomestic") isDomestic: String,
        @Query("langCountryCdInfo") hlang: String,
        @Query("paxHpApoBranchCd") departureAirportCode: String
    ): Single<AirportBranchLounge>

    /**
     * The aircraft type and language both come from the caller. The title info is returned as raw
     * JSON.
     */
    @GET("/api/et/inflightProgram/entertainment/entertainmentTitleInfo")
    fun getEntertainment(
        @Query("aircraftType") aircraftType: String,
        @Query("langCd") langCd: String
    ): Single<JsonObject>

    /**
     * categoryCodes repeats the key once per element. The last default reads the earlier argument:
     * paxHpIfeTypeCd="CD" yields null, so the key is omitted, and any other value sends
     * paxHpIfeProgramInfo=SKY. Kotlin applies this default at the call site, so Java callers must
     * pass it explicitly.
     */
    @GET("/api/et/inflightProgram/c/f/entertainment/list")
    fun getEntertainmentList(
        @Query("categoryCodes") categoryCodes: ArrayList<String>,
        @Query("langCountryCdInfo") langCd: String,
        @Query("paxHpIfeTypeCd") paxHpIfeTypeCd: String,
        @Query("servicePeriod") servicePeriod: String,
        @Query("paxHpIfeProgramInfo") paxHpIfeProgramInfo: String? = if (paxHpIfeTypeCd == "CD") null else "SKY",
    ): Single<JsonObject>

    /**
     * A fixed absolute URL with its whole query string built in. Nothing from the app is added,
     * and the Response wrapper returns the status instead of raising it.
     */
    @GET("https://us-rd.mcsvc.samsung.com/statistics/click/addtowlt?ep=YOUR_EP_ID;cc=GC;ii=YOUR_II_ID;co=YOUR_CO_ID;cp=YOUR_CP_ID;si=24;pg=YOUR_PG_ID;pi=YOUR_PI_ID;tp=YOUR_TP_ID;li=0&utm_source=partner&utm_medium=app")
    fun clickSamsungWallet(): Single<Response<JsonObject>>

    /**
     * Same fixed-URL pattern as the click call, on the impression path.
     */
    @GET("https://us-rd.mcsvc.samsung.com/statistics/impression/addtowlt?ep=YOUR_EP_ID;cc=GC;ii=YOUR_II_ID;co=YOUR_CO_ID;cp=YOUR_CP_ID;si=24;pg=YOUR_PG_ID;pi=YOUR_PI_ID;tp=YOUR_TP_ID;li=0&utm_source=partner&utm_medium=app")
    fun impressionSamsungWallet(): Single<Response<JsonObject>>

    /**
     * Path values are URL-encoded into their segments in lang, element, traveler order.
     * JsonElement accepts either an object or an array reply.
     */
    @GET("/api/ci/dx/wallet/samsung/boardingPass/{lang}/{journeyElementId}/{travelerId}")
    fun createSamsungWallet(
        @Path("lang") lang: String,
        @Path("journeyElementId") journeyElementId: String,
        @Path("travelerId") travelerId: String
    ) : Single<Response<JsonElement>>
    //</editor-fold>

    //<editor-fold desc="flightShedule">
    @GET("/api/vw/dx/purchase/orders/{reservationRecLoc}")
    fun getCheckInReservation(
        @Path("reservationRecLoc") reservationRecLoc: String,
        @Query("caller") caller: String = "APP_MAIN"
    ): Single<JsonObject>
    //</editor-fold>

    //<editor-fold desc="checkIn">
    @GET("/api/ci/dx/checkin/boarding-passes/{orderId}/{travelerId}/{journeyElementId}")
    fun getBoardingPass(
        @Path("orderId") orderId: String,
        @Path("travelerId") travelerId: String,
        @Path("journeyElementId") journeyElementId: String
    ): Single<Response<BoardingPass>>

    /**
     * Call-based, so registration happens only when the caller executes it, and the decoded
     * CheckinPushResult comes back on success.
     */
    @POST("/api/ci/dx/checkin/app/push/registration")
    fun pushRegistration(@Body inutVo: CheckinPushRequestBody): Call<CheckinPushResult>

    /**
     * All three queries are required strings. The result is raw JSON.
     */
    @GET("/api/hmp/survey/checkSurveyParticipation")
    fun getCheckParticipation(
        @Query("langCode") langCode: String,
        @Query("type") type: String,
        @Query("offcourse") offcourse: String
    ): Single<JsonObject>

    /**
     * Overloads the path-based GET getBoardingPass: passing a BoardingPassRequest selects this
     * POST instead. The reply is JsonElement, so it may be an object or an array.
     */
    @POST("/api/ci/dx/checkin/app/retrieve/journeys/boarding")
    fun getBoardingPass(@Body request: BoardingPassRequest): Single<Response<JsonElement>>

    /**
     * Same request model as the POST getBoardingPass, on a different path, and it expects a JSON
     * object reply.
     */
    @POST("/api/ci/dx/checkin/app/retrieve/boarding")
    fun getBoardingPassApp(@Body request: BoardingPassRequest): Single<Response<JsonObject>>

    /**
     * Also takes BoardingPassRequest. Only the path separates it from the two retrieval calls
     * above.
     */
    @POST("/api/ci/dx/checkin/retrieve/app/boardingPasses")
    fun updateBoardingPass(@Body request: BoardingPassRequest): Single<Response<JsonElement>>

    /**
     * Uses the sta path prefix and its own request type, while updateBoardingPass uses the ci
     * prefix.
     */
    @POST("/api/sta/dx/checkin/retrieve/app/boardingPasses")
    fun updateBoardingPassForSCI(@Body request: BoardingPassRequestForSCI): Single<Response<JsonElement>>

    /**
     * Segment order here is order, journey element, then ticket number, unlike the ci
     * boarding-pass GET, which uses order, traveler, then journey element. depStationCode and
     * sdsServiceProvider are required queries.
     */
    @GET("/api/sta/dx/checkin/boarding-passes/{orderId}/{journeyElementId}/{ticketNumber}")
    fun getBoardingPassForSCI(
        @Path("orderId") orderId: String,
        @Path("journeyElementId") journeyElementId: String,
        @Path("ticketNumber") ticketNumber: String,
        @Query("depStationCode") depStationCode: String,
        @Query("sdsServiceProvider") sdsServiceProvider: String
    ): Single<Response<BoardingPass>>

    /**
     * sendSms and sendEmail post the same CallSMS body. Only the path selects the channel.
     */
    @POST("/api/ci/dx/checkin/send/sms")
    fun sendSms(@Body checkinSnsRequest: CallSMS): Single<JsonObject>

    /**
     * Same body as sendSms. The path decides that the pass is sent by email.
     */
    @POST("/api/ci/dx/checkin/send/email")
    fun sendEmail(@Body checkinSnsRequest: CallSMS): Single<JsonObject>

    /**
     * The sta-prefixed SMS variant, which takes CallSMSForSCI instead of CallSMS.
     */
    @POST("/api/sta/dx/checkin/send/sms")
    fun sendSmsForSCI(@Body checkinSnsRequest: CallSMSForSCI): Single<JsonObject>

    /**
     * The sta-prefixed email variant, paired with sendSmsForSCI.
     */
    @POST("/api/sta/dx/checkin/send/email")
    fun sendEmailForSCI(@Body checkinSnsRequest: CallSMSForSCI): Single<JsonObject>
    //</editor-fold>

    //<editor-fold desc="mainVC">
    @GET("/api/hmp/main/notice/getData")
    fun getNoticeData(
        @Query("country") countryCode: String,
        @Query("lang") langCode: String,
    ): Single<NoticeData>

    /**
     * Returns the banner inside Response, so an error status yields a null body instead of a
     * failed Single.
     */
    @GET("/api/hmp/main/mainBanner/getData")
    fun getMainBannerData(
        @Query("country") country: String,
        @Query("lang") lang: String,
    ): Single<Response<BannerData>>

    /**
     * The parameters run lang then country, the reverse of the neighbouring calls. Keys come from
     * the annotations, but positional Kotlin calls must follow this order.
     */
    @GET("/api/hmp/main/serviceGuide/getData")
    fun getAppMarketingAdvertiseInfoList(
        @Query("lang") lang: String,
        @Query("country") country: String,
        @Query("appOs") appOs: String,
        @Query("appVersion") appVersion: String,
    ): Single<AppMarketingBanner>

    /**
     * Naming the value attribute is equivalent to the positional form used elsewhere.
     */
    @GET(value = "/api/et/uiCommon/getVoucherAndCouponInfoApp")
    fun getVoucherAndCouponInfo(): Single<Response<VoucherAndCouponInfo>>

    /**
     * Same four-key pattern as the marketing call, but country comes first here.
     */
    @GET("/api/hmp/main/alertBar")
    fun getNotiBar(
        @Query("country") countryCode: String,
        @Query("lang") langCode: String,
        @Query("appOs") appOs: String,
        @Query("appVersion") appVersion: String,
    ): Single<Response<HomeAlertMessageItem>>
    //</editor-fold>

    //<editor-fold desc="myTicketVC">
    @GET("/api/vw/dx/purchase/orders/{orderId}?showOrderEligibilities=false")
    fun getOrder(
        @Path("orderId") orderId: String,
        @Query("departureDate") departureDate: String,
        @Query("lastName") lastName: String,
        @Query("firstName") firstName: String,
        @Query("caller") caller: String = "APP_MAIN"
    ): Single<JsonObject>
    //</editor-fold>

    //<editor-fold desc="booking">
    @POST("/api/ci/dx/checkin/retrieve/app/orderView/boardingPasses")
    fun getBoardingPasses(
        @Body request: BoardingPassRequest
    ): Single<Response<JsonElement>>

    /**
     * Decoded straight into CartList, so a non-2xx status fails the Single.
     */
    @GET("/api/vw/reservationSearch/cartList")
    fun getCartList(): Single<CartList>

    /**
     * A relative path without a leading slash. The DELETE carries only the cartSeqNo query and no
     * body.
     */
    @DELETE("api/vw/reservationSearch/deleteCart")
    fun deleteCart(
        @Query("cartSeqNo") cartSeqNo: String
    ): Single<JsonObject>

    /**
     * Overloaded with the next method: one airport code goes to the uiCommon path, while a list
     * goes to the route path. Both return the reply as a String.
     */
    @GET("/api/et/uiCommon/isDomesticAirport")
    fun checkDomestic(
        @Query("departureAirport") departureAirport: String
    ): Single<String>

    /**
     * Each list element adds its own airportList key, so two airports produce two pairs.
     */
    @GET("/api/et/route/c/a/isDomestic")
    fun checkDomestic(
        @Query("airportList") airportList: ArrayList<String>
    ): Single<String>

    /**
     * The Boolean flags are written as true or false text, e.g. award=false&domestic=true.
     */
    @GET("/api/et/uiCommon/discountPtc")
    fun getDiscountList(
        @Query("award") award: Boolean,
        @Query("domestic") domestic: Boolean,
        @Query("langCode") langCode: String,
        @Query("mobile") mobile: Boolean
    ): Single<Response<DiscountPtcList>>
    //</editor-fold>

    //<editor-fold desc="pageBlockInfo">
    @GET("/api/et/uiCommon/c/i/getPageBlockInfo")
    fun getPageBlockInfo(
        @Query("countryCode") countryCode: String,
        @Query("langCode") langCode: String?
    ): Single<Response<PageBlockInfo>>
    //</editor-fold>

    //<editor-fold desc="unipass">
    @POST("/api/as/support/purchase/orders/{recloc}/serviceList")
    fun getServiceList(
        @Path("recloc") recLoc: String,
        @Body inputVo: AsOrderServiceMsInVo
    ): Single<ServiceListResponse>
    //</editor-fold>

    //<editor-fold desc="common">
    @GET("/api/et/uiCommon/c/j/codeValue")
    fun getCodeValue(
        @Query("code") code: String,
        @Query("codeGrpId") codeGrpId: String,
        @Query("langCode") langCode: String
    ): Single<CodeValueModel>

    /**
     * All six queries are required, including carrier code and date, so the amenities lookup needs
     * a fully identified flight.
     */
    @GET("/api/et/ibeSupport/c/e/aircraftAmenities")
    fun getAmenitiesInfo(
        @Query("arrivalAirport") arrivalAirport: String,
        @Query("carrierCode") carrierCode: String,
        @Query("departureAirport") departureAirport: String,
        @Query("departureDate") departureDate: String,
        @Query("flightNumber") flightNumber: String,
        @Query("lang") lang: String
    ): Single<AircraftAmenitiesVO>

    /**
     * country, deviceCd and lang are all required. The Response wrapper exposes the status.
     */
    @GET("/api/hmp/gdpr/c/g/getGdprData")
    fun getGdprData(
        @Query("country") country: String,
        @Query("deviceCd") deviceCd: String,
        @Query("lang") lang: String
    ): Single<Response<GdprDataModel>>

    /**
     * No arguments. The verification result comes back inside Response.
     */
    @GET("/api/et/zed/verify")
    fun getZedVerify(
    ): Single<Response<ZedVerify>>
    //</editor-fold>

    //<editor-fold desc="flightSearch">
    @POST("/api/et/ibeSupport/flightSeatCount")
    fun getSeatCount(
        @Body inputVo: FlightInfoInputVo
    ): Single<FlightSeatCountModel>

    /**
     * The search criteria travel as the FlightInputBody JSON body, and the reply is decoded into
     * SearchFlightResult.
     */
    @POST("/api/fs/scheduleFlightSearch/sdcAirMultiAvailability")
    fun searchFlight(
        @Body inputVo: FlightInputBody
    ): Single<SearchFlightResult>

    /**
     * Posts the estimate request and returns the reply as raw JSON.
     */
    @POST("/api/fs/flightSchedule/boundsFlightsEstimateInfo")
    fun boundsFlightsEstimateInfo(
        @Body inputVo: FsBoundsFlightsEstimateMsInVo
    ): Single<JsonObject>

    @POST("/api/et/ibeSupport/removeGarbageSession")
    fun removeGarbageSession(): Single<Response<JsonObject>>

    /**
     * Takes only a language code.
     */
    @GET("/api/hmp/inflight/inflightServiceOrder")
    fun getFlightServiceData(
        @Query("lang") lang:String
    ): Single<FlightServiceItem>

    /**
     * country and lang are both required, and the list comes back inside Response.
     */
    @GET("/api/hmp/noticeBox/getCustomAlarmList")
    fun getCustomizeAlarmList(
        @Query("country") country:String,
        @Query("lang") lang:String
    ): Single<Response<NoticeBoxOutVO>>

    /**
     * exposeScreenType defaults to RE, so two-argument callers send exposeScreenType=RE.
     */
    @GET("/api/et/route/c/a/isRevenueRoute")
    fun isRevenueRoute(
        @Query("departureAirport") departureAirport: String,
        @Query("arrivalAirport") arrivalAirport: String,
        @Query("exposeScreenType") exposeScreenType: String = "RE"
    ): Single<Response<RevenueCheck>>

    /**
     * flightNumber is required, while a null airport is left out of the query.
     */
    @GET("/api/et/uiCommon/getFlightService")
    fun getFlightServiceType(
        @Query("arrivalAirport") arrivalAirport: String?,
        @Query("departureAirport") departureAirport: String?,
        @Query("flightNumber") flightNumber: String
    ): Single<FlightServiceInfo>

    /**
     * A relative path without a leading slash, so it resolves under the base URL's path. The
     * SleepMemberVo body is serialized by the converter.
     */
    @POST("api/li/auth/awakeSleepMember")
    fun awakeSleepMember(
        @Body sleepMemberVo: SleepMemberVo
    ): Single<Response<JsonObject>>
    //</editor-fold>

    @Streaming
    @GET
    fun downloadFile(@Url downloadUrl: String): Single<ResponseBody>
}
