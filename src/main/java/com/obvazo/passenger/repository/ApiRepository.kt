/*
 * Wraps backend calls as RxJava Singles, each built on an ApiClient instance, so nothing is sent
 * until a caller subscribes. Many methods build the client from SharedPreference.secretT. The rest
 * take an access token from the caller or pass no token at all. Country, language, channel and app
 * version often come from the HD_ helpers instead of parameters. The class keeps no state, so its
 * methods can be called in any order.
 */
package com.obvazo.passenger.repository

import android.os.Build

import com.google.gson.JsonObject
import com.obvazo.passenger.data.FlightInputBody
import com.obvazo.passenger.data.my.NoticeData
import com.obvazo.passenger.data.rest.booking.CartList
import com.obvazo.passenger.data.rest.etc.SamsungPayType
import com.obvazo.passenger.data.rest.flightinfo.AirportBranchModel
import com.obvazo.passenger.data.rest.flightinfo.CodeValueModel
import com.obvazo.passenger.data.rest.flightinfo.FlightInfoInputVo
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceInfo
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem
import com.obvazo.passenger.data.rest.flightinfo.SearchFlightResult
import com.obvazo.passenger.data.rest.flightinfo.FlightSeatCountModel
import com.obvazo.passenger.data.rest.home.AppMarketingBanner
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.data.rest.home.BannerData
import com.obvazo.passenger.data.rest.home.HomeAlertMessageItem
import com.obvazo.passenger.data.rest.home.NoticeBoxOutVO
import com.obvazo.passenger.data.rest.home.NoticeBoxStatusVO
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.HD_Channel
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getMajorVersion

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

import retrofit2.Response

class ApiRepository @Inject constructor() {
    /**
     * No token is passed, so the client is built from ApiClient.instance()'s defaults.
     */
    fun getLoginHash(): Single<Response<JsonObject>> {
        return ApiClient.instance().getLoginHash()
    }

    /**
     * The token is read from SharedPreference.secretT on every call, so a token stored after
     * this repository was created is still used. Country and language come from the HD_ helpers,
     * not from the caller.
     */
    fun getNoticeData(): Single<NoticeData> {
        return ApiClient.instance(SharedPreference.secretT)
            .getNoticeData(HD_hcountry(), HD_hlang())
    }

    /**
     * Unlike getNoticeData, country, language and token all come from the caller here.
     */
    fun getAlertCustomize(countryCode: String, langCode: String, accessToken: String): Single<Response<NoticeBoxOutVO>> {
        return ApiClient.instance(accessToken)
            .getCustomizeAlarmList(countryCode, langCode)
    }

    /**
     * Read and delete take the same NoticeBoxStatusVO shape. Both return the raw Response, so the
     * caller can check the HTTP status as well as the body.
     */
    fun postReadNotice(accessToken: String, data: NoticeBoxStatusVO): Single<Response<JsonObject>> {
        return ApiClient.instance(accessToken)
            .postReadNotice(data)
    }

    fun postDeleteNotice(accessToken: String, data: NoticeBoxStatusVO): Single<Response<JsonObject>> {
        return ApiClient.instance(accessToken)
            .postDeleteNotice(data)
    }

    /**
     * The channel is upper-cased with Locale.ROOT so the value does not change with the device
     * locale. For example, the Turkish locale would turn "i" into a dotted capital.
     */
    fun getNotiBarList(): Single<Response<HomeAlertMessageItem>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getNotiBar(HD_hcountry(), HD_hlang(), HD_Channel().uppercase(Locale.ROOT), HD_appVersion())
    }
    /**
     * Language is passed before country here, the reverse of getNotiBarList. Each order has to
     * match the parameter order of the ApiClient method it calls.
     */
    fun getAppMarketingAdvertiseInfoList(): Single<AppMarketingBanner> {
        return ApiClient.instance(SharedPreference.secretT)
            .getAppMarketingAdvertiseInfoList(HD_hlang(), HD_hcountry(), HD_Channel().uppercase(Locale.ROOT), HD_appVersion())
    }

    /**
     * The five values are packed into one FlightInfoInputVo by named arguments, so reordering that
     * class's fields cannot swap them. Flight number and date are Ints here, not strings.
     */
    fun getSeatCount(carrierCode:String, flightNumber : Int, departureAirport: String, arrivalAirport: String, departureDate: Int): Single<FlightSeatCountModel>{
        return ApiClient.instance(SharedPreference.secretT).getSeatCount(FlightInfoInputVo(carrierCode = carrierCode, flightNumber = flightNumber, departureAirport = departureAirport, arrivalAirport = arrivalAirport, departureDate = departureDate))
    }

    /**
     * The OS release is cut down by getMajorVersion before it is sent. The client gets a tag and
     * secure = false. MainRepository's call of the same name sets debug = true instead.
     */
    fun getLatestAppVersion(): Single<Response<AppVersionItem>> {
        return ApiClient.instance(SharedPreference.secretT,"cnTest", secure = false)
            .getAppVersion("A", getMajorVersion(Build.VERSION.RELEASE))
    }

    /**
     * This is the guest lookup, so no token is sent. Nulls fill the positional slots a guest has
     * no value for. The arguments are positional, so their order must follow the ApiClient
     * signature exactly.
     */
    fun getGuestReservationDetail(departureDate: String, firstName: String, lastName: String, reservationRecLoc: String): Single<Response<JsonObject>> {
        return ApiClient.instance().getReservationDetail2(departureDate, null, firstName, lastName, null, null, null, reservationRecLoc, null, null)
    }

    /**
     * accessToken defaults to null, so getCartList() can be called with no token argument.
     */
    fun getCartList(accessToken: String? = null) : Single<CartList> {
        return ApiClient.instance(accessToken)
            .getCartList()
    }

    /**
     * No token is sent; country and language come from the caller.
     */
    fun getMainBannerData(country: String, lang: String) : Single<Response<BannerData>> {
        return ApiClient.instance()
            .getMainBannerData(country, lang)
    }

    fun isAvailableSamsungWallet(modelName: String) : Single<Response<SamsungPayType>> {
        // Only the tag is set by name; every other instance argument keeps its default.
        return ApiClient.instance(tag = "samsungWallet")
            .isAvailableSamsungWallet(modelName)
    }

    /*
     * Flight-info lookups of FlightInfoViewModel; the same calls as TripRepository's.
     */
    fun searchFlight(searchOption: String, departureLocationCode: String, arrivalLocationCode: String, departureDate: Int, businessOption: String, flightNumber: String? = null): Single<SearchFlightResult> =
        ApiClient.instance(SharedPreference.secretT).searchFlight(FlightInputBody(searchOption, departureLocationCode, arrivalLocationCode, departureDate, businessOption, flightNumber))

    fun getCodeValue(code: String, codeGrpId: String, langCode: String): Single<CodeValueModel> =
        ApiClient.instance(SharedPreference.secretT).getCodeValue(code, codeGrpId, langCode)

    fun getDepartureAirportInfo(apoBranchCd: String, paxHpApoBranchCd: String, paxHpApoBranchAppCd: String, langCountryCdInfo: String): Single<AirportBranchModel> =
        ApiClient.instance(SharedPreference.secretT).getDepartureAirportInfo(apoBranchCd, paxHpApoBranchCd, paxHpApoBranchAppCd, langCountryCdInfo)

    /**
     * The airports are nullable and are passed through unchanged. Only the flight number is
     * required.
     */
    fun getFlightServiceType(arrivalAirport: String?, departureAirport: String?, flightNumber: String): Single<FlightServiceInfo> =
        ApiClient.instance(SharedPreference.secretT).getFlightServiceType(arrivalAirport, departureAirport, flightNumber)

    /**
     * Only the HD_hlang language value is sent.
     */
    fun getFlightServiceData(): Single<FlightServiceItem> =
        ApiClient.instance(SharedPreference.secretT).getFlightServiceData(HD_hlang())

    /**
     * The call returns an untyped JsonObject, so the caller must read the fields by name.
     */
    fun getEntertainment(aircraftType: String, langCd: String): Single<JsonObject> =
        ApiClient.instance(SharedPreference.secretT).getEntertainment(aircraftType, langCd)

    fun getArrivalAirportWeather(airportCode: String): Single<JsonObject> =
        ApiClient.instance(SharedPreference.secretT).getArrivalAirportWeather(airportCode)

    /**
     * This calls getCheckInReservation with only the booking reference and the caller's token,
     * which may be null.
     */
    fun getFlightInfo(accessToken: String?, reservationRecLoc: String): Single<JsonObject> =
        ApiClient.instance(accessToken).getCheckInReservation(reservationRecLoc)

    /**
     * Looked up by booking reference, date and name; no ticket number or key is sent.
     */
    fun getReservationDetail(accessToken: String?, departureDate: String, firstName: String, lastName: String, reservationNumber: String): Single<ReservationDetail> =
        ApiClient.instance(accessToken).getReservationDetail(departureDate, "", firstName, lastName, firstName, lastName, reservationNumber, reservationNumber, "")
}
