package com.obvazo.passenger.repository

import com.obvazo.passenger.data.rest.login.MobileAppPushDataMsInVo
import com.obvazo.passenger.network.ApiClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

/**
 * Common parent of the repositories; each builds its calls with ApiClient itself.
 */
open class BaseRepository @Inject constructor() {

    /** Sends the device's push settings (splash, main and login send them); the answer isn't read, a failure is logged. */
    fun insertAppPushData(accessToken: String?, data: MobileAppPushDataMsInVo) {
        ApiClient.instance(accessToken).insertAppPushData(data).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) { Timber.e(t) }
        })
    }
}
