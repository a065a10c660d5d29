/*
 * Forwards booking requests to ApiClient and returns what the API interface yields without
 * changing it: an RxJava Single for the domestic checks, a Retrofit Call for the message lookups,
 * and inferred types elsewhere. Each method builds a client through ApiClient.instance on every
 * call, so the class keeps no state and can be injected anywhere. Most calls pass
 * SharedPreference.secretT. The cart and family calls take the caller's access token, and
 * isRevenueRoute passes none. Language and country come from HD_hlang and HD_hcountry at call
 * time, not from parameters.
 */
package com.obvazo.passenger.repository

import com.obvazo.passenger.data.parcel.PAlertMessageInfo
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Call

class bookingRepository @Inject constructor() {

    /**
     * Both checkDomestic overloads reach the same client method name; this one sends a whole list
     * of airport codes, and the other sends a single departure code.
     */
    fun checkDomestic(airportList: ArrayList<String>): Single<String> {
        return ApiClient.instance(SharedPreference.secretT).checkDomestic(airportList)
    }

    fun checkDomestic(departureAirport: String): Single<String> {
        return ApiClient.instance(SharedPreference.secretT).checkDomestic(departureAirport)
    }

    /**
     * Returns a Retrofit Call that has not run yet, so the caller chooses execute or enqueue. The
     * client is built with preResBooking = true, and null goes in the slot where
     * getPromotionMessageInfo sends messageCategoryCode.
     */
    fun getAlertMessageInfo(
            arrivalAirport: String,
            departureAirport: String,
            endDate: String?,
            flowType: String,
            messageLocation: String,
            startDate: String?,
            tripType: String
    ): Call<PAlertMessageInfo> {
        return ApiClient.instance(
                SharedPreference.secretT,
                preResBooking = true
        ).getAlertMessageInfo(
                arrivalAirport,
                departureAirport,
                endDate,
                flowType,
                HD_hlang(),
                null,
                messageLocation,
                startDate,
                tripType
        )
    }

    fun getPromotionMessageInfo(
            arrivalAirport: String,
            departureAirport: String,
            endDate: String?,
            flowType: String,
            messageCategoryCode: String?,
            messageLocation: String,
            startDate: String?,
            tripType: String,
            cabinClass: String
    ): Call<PAlertMessageInfo>{
        return ApiClient.instance(
                SharedPreference.secretT,
                preResBooking = true
        ).getPromotionMessageInfo(
                arrivalAirport,
                departureAirport,
                endDate,
                flowType,
                HD_hlang(),
                messageCategoryCode,
                messageLocation,
                startDate,
                tripType,
                HD_hcountry(),
                cabinClass
        )
    }

    /**
     * The token defaults to null, so a call without an argument passes null to ApiClient.instance.
     */
    fun getCartList(accessToken: String? = null) = ApiClient.instance(accessToken).getCartList()

    fun deleteCart(num: String, accessToken: String?) = ApiClient.instance(accessToken).deleteCart(num)

    fun getReservationAirport(
            airportCode: String,
            directionType: String,
            flowType: String,
            langCode: String,
            nationCode: String,
            tripType: String
    ) = ApiClient.instance(SharedPreference.secretT).getReservationAirport(airportCode, directionType, flowType, langCode, nationCode, tripType)

    fun isRevenueRoute(
            departureAirport: String,
            arrivalAirport: String
    ) = ApiClient.instance().isRevenueRoute(departureAirport, arrivalAirport)

    fun getFamilyInfoList(accessToken: String) =
            ApiClient.instance(accessToken).getFamilyInfo()

    /**
     * The three boolean arguments are positional and go to the client as written.
     */
    fun getDiscountList() = ApiClient.instance(SharedPreference.secretT).getDiscountList(true, true, HD_hlang(), true)

}
