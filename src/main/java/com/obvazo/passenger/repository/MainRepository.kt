/*
 * Builds Singles for member data, token refresh, push registration, boarding passes and calendar
 * data. Calls tied to an account take the token from the caller. Others read
 * SharedPreference.secretT when they run. The push calls also override the client's base URL. No
 * state is kept between calls.
 */
package com.obvazo.passenger.repository

import android.os.Build

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.obvazo.passenger.data.BoardingPassRequest
import com.obvazo.passenger.data.rest.FamilyInfo
import com.obvazo.passenger.data.rest.MemberInfo
import com.obvazo.passenger.data.rest.PageBlockInfo
import com.obvazo.passenger.data.rest.VoucherAndCouponInfo
import com.obvazo.passenger.data.rest.etc.HolidayInfo
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.data.rest.login.UserLoggedInVO
import com.obvazo.passenger.data.rest.login.ZedVerify
import com.obvazo.passenger.data.rest.main.KALPushLoginInfo
import com.obvazo.passenger.data.rest.main.KALPushLogoutInfo
import com.obvazo.passenger.data.rest.main.KALPushUpdateInfo
import com.obvazo.passenger.data.rest.selectAirport.Airport
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getMajorVersion

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class MainRepository @Inject constructor() : BaseRepository() {
    fun getMemberInfo(access_token: String): Single<Response<MemberInfo>> {
        return ApiClient.instance(access_token = access_token).getMemberInfo()
    }

    fun fetchRefreshToken(refreshToken: String, accessToken: String? = null, epochTime: Long? = null, withSignIn: Boolean? = false): Single<Response<JsonObject>> {
        val mediaType = "text/plain".toMediaType()
        // The refresh token is sent as a raw text/plain body, not as JSON. The tag and the
        // optional epochTime are forwarded when the client is built.
        val requestBody = refreshToken.toRequestBody(mediaType)
        return ApiClient.instance(accessToken, tag = "refreshAppSignIn", epochTime = epochTime).refreshSignIn(requestBody)

    }

    fun getFamilyInfoList(skypassNumber: String,  access_token: String): Single<FamilyInfo> {
        return ApiClient.instance(access_token = access_token)
            .getFamilyInfo(skypassNumber)
    }

    /**
     * Language and search type come from the caller, while the token is the stored one.
     */
    fun getNearestAirport(langCode: String, searchType: String): Single<Response<Airport>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getNearestAirport(langCode, searchType)
    }

    fun getVoucherAndCouponInfo(access_token: String): Single<Response<VoucherAndCouponInfo>> {
        return ApiClient.instance(access_token)
            .getVoucherAndCouponInfo()
    }

    /**
     * The list comes back as an untyped JsonObject inside the Response.
     */
    fun getReservationList(accessToken: String): Single<Response<JsonObject>> {
        return ApiClient.instance(accessToken).getReservationList()
    }

    fun getLatestAppVersion(): Single<Response<AppVersionItem>> {
        // This client is built with debug = true, while ApiRepository's call of the same name
        // passes secure = false. The two are not interchangeable.
        return ApiClient.instance(SharedPreference.secretT,"cnTest", debug = true)
            .getAppVersion("A", getMajorVersion(Build.VERSION.RELEASE))
    }

    fun postKALPushLogin(accessToken: String, kalInfo: KALPushLoginInfo): Single<JsonObject>{
        // The push login, logout and update calls all point the client at the same separate base
        // URL. A change to it has to be made in all three.
        return ApiClient.instance(accessToken, baseUrl = "https://push.carrier.example")
            .postKALPushLogin(kalInfo)
    }

    fun postKALPushLogout(accessToken: String, kalInfo: KALPushLogoutInfo): Single<JsonObject>{
        return ApiClient.instance(accessToken, baseUrl = "https://push.carrier.example")
            .postKALPushLogout(kalInfo)
    }

    fun postKALPushUpdate(accessToken: String, kalInfo: KALPushUpdateInfo): Single<JsonObject>{
        return ApiClient.instance(accessToken, baseUrl = "https://push.carrier.example")
            .postKALPushUpdate(kalInfo)
    }

    fun getLoginData(accessToken: String): Single<Response<UserLoggedInVO>> {
        return ApiClient.instance(access_token = accessToken)
            .getLoginData()
    }

    fun getZedVerify(accessToken: String): Single<Response<ZedVerify>> {
        return ApiClient.instance(access_token = accessToken)
            .getZedVerify()
    }


    fun updateBoardingPass(accessToken: String?, item: BoardingPassRequest): Single<Response<JsonElement>> {
        // A null token becomes an empty string before the client is built, and secure = true is
        // set explicitly.
        return ApiClient.instance(access_token = accessToken?:"", secure = true)
            .updateBoardingPass(item)
    }
    /**
     * period defaults to 2 and year is passed as a string. A null stored token becomes an empty
     * string, and secure = false.
     */
    fun getHolidayInfo(period: Int = 2, year: String) : Single<Response<HolidayInfo>> {
        return ApiClient.instance(SharedPreference.secretT ?: "", secure = false).getHoliDeInfo(period, year)
    }
    /**
     * The caller supplies country and language, and the token is the stored one.
     */
    fun getPageBlockInfo(countryCode: String, langCode: String): Single<Response<PageBlockInfo>>{
        return ApiClient.instance(SharedPreference.secretT)
            .getPageBlockInfo(countryCode, langCode)
    }
}
