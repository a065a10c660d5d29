/*
 * Wraps trip-related network calls as RxJava Singles: reservation lookup, boarding-pass sharing by
 * SMS and email, flight search, seat counts, services, meals, entertainment, weather, lounges,
 * boarding-pass updates and Samsung Wallet calls. Each method builds a client through
 * ApiClient.instance and forwards its arguments, sometimes packed into a request object. Most
 * methods pass the stored token SharedPreference.secretT, read when the method is called. Some
 * pass a caller-supplied token, some pass no token, and one passes a client type. The class keeps
 * no state beyond three type codes, which divideNumber returns and getDetail and getDetailJourney
 * compare against.
 */
package com.obvazo.passenger.repository

import android.text.TextUtils

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.obvazo.passenger.data.BoardingPassRequest
import com.obvazo.passenger.data.BoardingPassRequestForSCI
import com.obvazo.passenger.data.BoardingPassRequestTraveler
import com.obvazo.passenger.data.FlightInputBody
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.rest.CallSMS
import com.obvazo.passenger.data.rest.CallSMSForSCI
import com.obvazo.passenger.data.rest.etc.AirportBranchLounge
import com.obvazo.passenger.data.rest.etc.SamsungPayType
import com.obvazo.passenger.data.rest.flightinfo.AircraftAmenitiesVO
import com.obvazo.passenger.data.rest.flightinfo.AirportBranchModel
import com.obvazo.passenger.data.rest.flightinfo.AsOrderServiceMsInVo
import com.obvazo.passenger.data.rest.flightinfo.CodeValueModel
import com.obvazo.passenger.data.rest.flightinfo.FlightInfoInputVo
import com.obvazo.passenger.data.rest.flightinfo.FlightSeatCountModel
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceInfo
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsInVo
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsOutVo
import com.obvazo.passenger.data.rest.flightinfo.SearchFlightResult
import com.obvazo.passenger.data.rest.flightinfo.ServiceListResponse
import com.obvazo.passenger.data.rest.trip.AliasVO
import com.obvazo.passenger.data.rest.trip.BaggageTrackingRequest
import com.obvazo.passenger.data.rest.trip.BaggageTrackingResponse
import com.obvazo.passenger.data.rest.trip.FsBoundsFlightsEstimateMsInVo
import com.obvazo.passenger.data.rest.trip.FsScheduleBoundInfoMsInVo
import com.obvazo.passenger.data.rest.trip.JourneyBody
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.TravelGuideRequest
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class TripRepository @Inject constructor() {
    /**
     * Codes returned by divideNumber for the three kinds of lookup input. TYPE_RECLOC has a
     * private setter, but nothing in this class assigns it, so it stays 0.
     */
    var TYPE_RECLOC = 0
        private set
    val TYPE_NUMBER = 1
    val TYPE_TICKET = 2

    /**
     * Builds the client with no token argument, unlike the stored-token calls further down.
     */
    fun removeGarbageSession(): Single<Response<JsonObject>> =
        ApiClient.instance().removeGarbageSession()

    /**
     * This uses the access token passed in by the caller, while most methods here read the stored
     * one from SharedPreference.secretT.
     */
    fun getReservationList(accessToken: String): Single<Response<JsonObject>> =
        ApiClient.instance(accessToken).getReservationList()

    /**
     * Forwards the language, journey element and traveler ids unchanged, using the client built
     * without a token argument.
     */
    fun createSamsungWallet(lang: String, journeyElementId: String, travelerId: String): Single<Response<JsonElement>> =
        ApiClient.instance().createSamsungWallet(lang, journeyElementId, travelerId)

    /**
     * This is the only call here that passes a named type argument to ApiClient.instance. The
     * model name is forwarded as given.
     */
    fun isAvailableSamsungWallet(modelName: String): Single<Response<SamsungPayType>> =
        ApiClient.instance(type = "samsungWallet").isAvailableSamsungWallet(modelName)

    /**
     * Neither this call nor clickSamsungWallet takes arguments; both return the raw Response so
     * callers can read the status.
     */
    fun impressionSamsungWallet(): Single<Response<JsonObject>> =
        ApiClient.instance().impressionSamsungWallet()

    fun clickSamsungWallet(): Single<Response<JsonObject>> =
        ApiClient.instance().clickSamsungWallet()

    /**
     * Packs the alias and booking reference into an AliasVO in that order. Like
     * getReservationList, it uses the caller's token.
     */
    fun editAlias(accessToken: String, aliasName: String, reservationRecLoc: String): Single<AliasVO> =
        ApiClient.instance(accessToken).editAlias(AliasVO(aliasName, reservationRecLoc))

    /**
     * The SMS and email senders come in pairs: a CallSMS variant and a CallSMSForSCI variant. Each
     * posts its object unchanged with the stored token.
     */
    fun sendSms(data: CallSMS): Single<JsonObject> =
        ApiClient.instance(SharedPreference.secretT).sendSms(data)

    fun sendSmsForSCI(data: CallSMSForSCI): Single<JsonObject> =
        ApiClient.instance(SharedPreference.secretT).sendSmsForSCI(data)

    fun sendEmail(data: CallSMS): Single<JsonObject> =
        ApiClient.instance(SharedPreference.secretT).sendEmail(data)

    fun sendEmailForSCI(data: CallSMSForSCI): Single<JsonObject> =
        ApiClient.instance(SharedPreference.secretT).sendEmailForSCI(data)

    // 13 digits is a ticket number, other digits-only input (except 6 long) a member number, anything else a booking reference
    fun divideNumber(reclocOrNumber: String): Int {
        // Examples: "1234567890123" is digits-only with 13 characters, so it gives TYPE_TICKET
        // (2). "12345678" gives TYPE_NUMBER (1). "123456" is digits-only but six long, so it falls
        // through to TYPE_RECLOC (0), as does "AB12CD".
        return if (TextUtils.isDigitsOnly(reclocOrNumber) && reclocOrNumber.length != 6) {
            if (reclocOrNumber.length == 13) TYPE_TICKET else TYPE_NUMBER
        } else TYPE_RECLOC
    }

    /**
     * Sends the lookup string in exactly one of userCode, recLoc or ticketNumber, as chosen by
     * divideNumber; the other two stay null. The return date and location codes are always sent as
     * null.
     */
    fun getDetail(item: SearchDetailItem): Single<Response<JsonObject>> {
        val type = divideNumber(item.reclocOrNumber)
        var number: String? = null
        if (type == TYPE_NUMBER) {
            number = item.reclocOrNumber
        }
        var recloc: String? = null
        if (type == TYPE_RECLOC) {
            recloc = item.reclocOrNumber
        }
        var ticketNumber: String? = null
        if (type == TYPE_TICKET) {
            ticketNumber = item.reclocOrNumber
        }

        // Empty first or last names become null here, while getDetailJourney sends them as they
        // are. The raw Response is returned, so callers must check the status themselves.
        return ApiClient.instance(SharedPreference.secretT).getReservationDetail2(
            departureDate = item.departureDate,
            returnDate = null,
            firstName = if (item.firstName.isNotEmpty()) item.firstName else null,
            lastName = if (item.lastName.isNotEmpty()) item.lastName else null,
            departureLocationCode = null,
            arrivalLocationCode = null,
            userCode = number,
            recLoc = recloc,
            ticketNumber = ticketNumber,
            oalRecLoc = item.oalRloc,
            isBooking = item.direct,
            searchFlag = item.appSearch
        )
    }


    /**
     * Classifies the input the same way as getDetail but posts a JourneyBody instead. It returns
     * only the parsed body, without the Response wrapper.
     */
    fun getDetailJourney(item: SearchDetailItem): Single<JsonObject> {
        val type = divideNumber(item.reclocOrNumber)
        var number: String? = null
        if (type == TYPE_NUMBER) {
            number = item.reclocOrNumber
        }
        var recloc: String? = null
        if (type == TYPE_RECLOC) {
            recloc = item.reclocOrNumber
        }
        var ticketNumber: String? = null
        if (type == TYPE_TICKET) {
            ticketNumber = item.reclocOrNumber
        }

        // Field mapping: a member number goes to numericOrderId, a ticket number to eTicketNumber
        // and a booking reference to orderId. Names are passed even when empty.
        val inputVo = JourneyBody(
            departureDate = item.departureDate,
            firstName = item.firstName,
            lastName = item.lastName,
            numericOrderId = number,
            eTicketNumber = ticketNumber,
            orderId = recloc
        )

        return ApiClient.instance(SharedPreference.secretT).getReservationDetailJourney(inputVo)
    }

    /**
     * The Response wrapper lets callers tell an empty tracking list apart from a failed call.
     */
    fun getBaggageTracking(request: BaggageTrackingRequest): Single<Response<List<BaggageTrackingResponse>>> =
        ApiClient.instance(SharedPreference.secretT).getBaggageTracking(request)

    fun getTravelGuideList(inputVo: TravelGuideRequest): Single<List<TravelGuideResponse>> =
        ApiClient.instance(SharedPreference.secretT).getTravelGuideList(inputVo)

    /**
     * Sends the booking reference to the client's getCheckInReservation call and returns the
     * untyped JSON body.
     */
    fun getFlightInfo(reservationRecLoc: String): Single<JsonObject> = ApiClient.instance(SharedPreference.secretT).getCheckInReservation(reservationRecLoc)

    /**
     * Looks up by booking reference only, so userCode and ticketNumber are null. It uses
     * getReservationDetail, not getReservationDetail2, and returns a typed ReservationDetail.
     */
    fun getFlightReservationDetail(departureDate: String, firstName: String, lastName: String, reservationRecLoc: String): Single<ReservationDetail> =
        ApiClient.instance(SharedPreference.secretT).getReservationDetail(
            departureDate = departureDate,
            returnDate = null,
            firstName = firstName,
            lastName = lastName,
            departureLocationCode = null,
            arrivalLocationCode = null,
            userCode = null,
            recLoc = reservationRecLoc,
            ticketNumber = null
        )

    /**
     * The departure date is an Int here, while several other calls take it as a String.
     * flightNumber defaults to null. The values are packed positionally into FlightInputBody.
     */
    fun searchFlight(searchOption: String, departureLocationCode: String, arrivalLocationCode: String, departureDate: Int, businessOption: String, flightNumber: String? = null): Single<SearchFlightResult> =
        ApiClient.instance(SharedPreference.secretT).searchFlight(FlightInputBody(searchOption, departureLocationCode, arrivalLocationCode, departureDate, businessOption, flightNumber))

    /**
     * The flight number is an Int here, but a String in getAmenityInfo and getFlightServiceType.
     * Callers must convert it to match.
     */
    fun getSeatCount(carrierCode: String, flightNumber: Int, departureAirport: String, arrivalAirport: String, departureDate: Int): Single<FlightSeatCountModel> =
        ApiClient.instance(SharedPreference.secretT).getSeatCount(FlightInfoInputVo(carrierCode, flightNumber, departureAirport, arrivalAirport, departureDate))

    fun getCodeValue(code: String, codeGrpId: String, langCode: String): Single<CodeValueModel> =
        ApiClient.instance(SharedPreference.secretT).getCodeValue(code, codeGrpId, langCode)

    fun getDepartureAirportInfo(apoBranchCd:String, paxHpApoBranchCd:String, paxHpApoBranchAppCd:String, langCountryCdInfo:String) : Single<AirportBranchModel> =
        ApiClient.instance(SharedPreference.secretT).getDepartureAirportInfo(apoBranchCd, paxHpApoBranchCd, paxHpApoBranchAppCd, langCountryCdInfo)


    /**
     * Both airport codes may be null and are forwarded as null.
     */
    fun getFlightServiceType(arrivalAirport:String?, departureAirport:String?, flightNumber:String) : Single<FlightServiceInfo> =
        ApiClient.instance(SharedPreference.secretT).getFlightServiceType(arrivalAirport, departureAirport, flightNumber)

    /**
     * The language comes from HD_hlang() at call time, not from a parameter.
     */
    fun getFlightServiceData() : Single<FlightServiceItem> =
        ApiClient.instance(SharedPreference.secretT).getFlightServiceData(HD_hlang())

    /**
     * Sends five fields from the input object: arrival airport, booking class, departure airport,
     * departure date and flight number.
     */
    fun getInFlightMealData(params: InFlightMealMsInVo): Single<InFlightMealMsOutVo> =
        ApiClient.instance(SharedPreference.secretT).getInFlightMealData(params.arrivalAirport, params.bookingClass, params.departureAirport, params.departureDate, params.flightNumber)

    /**
     * Uses the three-argument getInFlightMealData call, so only the booking class, departure date
     * and flight number are sent; the airports are ignored.
     */
    fun getInFlightMealDataWithPDF(params: InFlightMealMsInVo): Single<InFlightMealMsOutVo> =
        ApiClient.instance(SharedPreference.secretT).getInFlightMealData(params.bookingClass, params.departureDate, params.flightNumber)

    /**
     * The booking reference goes in its own argument, separate from the request body.
     */
    fun getServiceList(recLoc: String, inputVo: AsOrderServiceMsInVo): Single<ServiceListResponse> =
        ApiClient.instance(SharedPreference.secretT).getServiceList(recLoc, inputVo)

    fun getEntertainment(aircraftType: String, langCd: String): Single<JsonObject> =
        ApiClient.instance(SharedPreference.secretT).getEntertainment(aircraftType, langCd)

    fun getEntertainmentList(categoryCodes: ArrayList<String>,
                             langCd: String,
                             paxHpIfeTypeCd: String,
                             servicePeriod: String) : Single<JsonObject>
            = ApiClient.instance(SharedPreference.secretT).getEntertainmentList(categoryCodes, langCd, paxHpIfeTypeCd, servicePeriod)

    fun getArrivalAirportWeather(airportCode:String): Single<JsonObject> =
        ApiClient.instance(SharedPreference.secretT).getArrivalAirportWeather(airportCode)

    /**
     * Uses the client built without a token argument and fetches whatever URL it is given. The
     * returned OkHttp ResponseBody must be consumed or closed by the subscriber.
     */
    fun downloadFileAboutTrip(url: String) : Single<ResponseBody> = ApiClient.instance().downloadFile(url)

    fun getAirportBranchLounge(loungeType:String, isDomestic:String, langCd:String, departureAirportCode:String) : Single<AirportBranchLounge>
            = ApiClient.instance(SharedPreference.secretT).getAirportBranchLounge(loungeType, isDomestic, langCd, departureAirportCode)

    /**
     * Wraps a single bound in a one-element list, because the request object carries a list of
     * bounds.
     */
    fun boundsFlightsEstimateInfo(departureAirport: String, arrivalAirport: String, departureDate: String, departureBound: Boolean) : Single<JsonObject> {
        // The constructor takes the arrival airport before the departure airport. Both are
        // Strings, so swapping them here would still compile but would ask about the reverse
        // route.
        val listVO = listOf(FsScheduleBoundInfoMsInVo(arrivalAirport, departureAirport, departureDate, departureBound))
        val inputVO = FsBoundsFlightsEstimateMsInVo(listVO)
        return ApiClient.instance(SharedPreference.secretT).boundsFlightsEstimateInfo(inputVO)
    }

    /**
     * All six values, including the flight number and departure date, are Strings and are
     * forwarded positionally.
     */
    fun getAmenityInfo(arrivalAirport: String,
                       carrierCode: String,
                       departureAirport: String,
                       departureDate: String,
                       flightNumber: String,
                       lang: String) : Single<AircraftAmenitiesVO>
            = ApiClient.instance(SharedPreference.secretT).getAmenitiesInfo(arrivalAirport, carrierCode, departureAirport, departureDate, flightNumber, lang)

    /**
     * Packs the date, order id and travelers into a BoardingPassRequest. It returns the raw
     * Response so callers can inspect the status.
     */
    fun updateBoardingPass(departureDate: String,
                           orderId: String,
                           travelers: List<BoardingPassRequestTraveler>): Single<Response<JsonElement>>
            = ApiClient.instance(SharedPreference.secretT).updateBoardingPass(BoardingPassRequest(departureDate, orderId, travelers))

    /**
     * The SCI variant adds the departure airport and sdsServiceProvider ahead of the same three
     * fields, in a BoardingPassRequestForSCI.
     */
    fun updateBoardingPassForSCI(departureAirport: String,
                                 sdsServiceProvider: String,
                                 departureDate: String,
                                 orderId: String,
                                 travelers: List<BoardingPassRequestTraveler>): Single<Response<JsonElement>>
            = ApiClient.instance(SharedPreference.secretT).updateBoardingPassForSCI(BoardingPassRequestForSCI(departureAirport, sdsServiceProvider, departureDate, orderId, travelers))

    /**
     * Calls getOrder with the arguments in this order: orderId, departureDate, lastName,
     * firstName. All four are Strings, so mixing up the name order would still compile.
     */
    fun getBoardingPassSharePreFill(orderId:String, departureDate:String, lastName:String, firstName:String): Single<JsonObject>
            = ApiClient.instance(SharedPreference.secretT).getOrder(orderId, departureDate, lastName, firstName)

}
