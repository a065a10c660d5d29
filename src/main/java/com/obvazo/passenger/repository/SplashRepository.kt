/*
 * Builds the requests the splash flow sends: app version check, token refresh sign-in, airport
 * list, GDPR data and app menu. Each method gets a client from ApiClient.instance with its own
 * auth arguments and returns the call's Single without subscribing, so callers choose threading
 * and inspect the Response.
 */
package com.obvazo.passenger.repository

import android.os.Build

import com.google.gson.JsonObject
import com.obvazo.passenger.data.realm.RAirportInfoList
import com.obvazo.passenger.data.rest.KEMenuModel
import com.obvazo.passenger.data.rest.etc.GdprDataModel
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getMajorVersion

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class SplashRepository @Inject constructor() : BaseRepository() {

    fun getLatestAppVersion(): Single<Response<AppVersionItem>> {
        // Sends "A" with the Android release string reduced by getMajorVersion.
        return ApiClient.instance(SharedPreference.secretT, "cnTest", isTest = true)
                .getAppVersion("A", getMajorVersion(Build.VERSION.RELEASE))
    }

    fun autoLogin(
            refreshToken: String,
            accessToken: String? = null,
            epochTime: Long? = null,
            withSignIn: Boolean? = false
    ): Single<Response<JsonObject>> {
        // The refresh token travels as a raw text/plain body, while the access token and epoch
        // time go to the client instead.
        var body = refreshToken.toRequestBody("text/plain".toMediaType())
        return ApiClient.instance(accessToken, "refreshAppSignIn", epochTime = epochTime)
                .refreshSignIn(body)
    }

    fun getAirportInfoListApp(langCode: String): Single<Response<RAirportInfoList>> {
        // Built with isAuth = false, unlike the other calls here.
        return ApiClient.instance(isAuth = false)
                .getAirportInfoListApp(arrayOf(""), langCode)
    }

    fun getGdprData(version: String?): Single<Response<GdprDataModel>> {
        return ApiClient.instance()
                .getGdprData(HD_hcountry(), "app", HD_hlang())
    }
    fun getAppMenu(menuVersion: String?): Single<Response<KEMenuModel>> {
        // menuVersion may be null and is passed through unchanged.
        return ApiClient.instance(SharedPreference.secretT)
            .getAppMenu(HD_hcountry(), HD_hlang(), menuVersion)
    }
}
