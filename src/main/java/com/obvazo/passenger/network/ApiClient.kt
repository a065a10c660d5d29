package com.obvazo.passenger.network

import android.os.Handler
import android.os.Looper
import com.obvazo.passenger.util.Constants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the ApiService for one call: the site (Constants.BASE_DOMAIN unless baseUrl/domain names
 * another host), the headers of AddHeaderInterceptor and the stored cookies.
 */
object ApiClient {

    private const val TIMEOUT_SECONDS = 30L

    /**
     * access_token goes out as Authorization unless isAuth is false. tag and type are the same
     * header type ("cnTest", "samsungWallet", "login", ...), "login" also marks the login call for
     * the cookie interceptor. secure, debug, isTest and preResBooking are accepted for the call
     * sites that pass them and change nothing here.
     */
    fun instance(
        access_token: String? = null,
        tag: String? = null,
        epochTime: Long? = null,
        baseUrl: String? = null,
        secure: Boolean = true,
        domain: String? = null,
        type: String? = null,
        isAuth: Boolean = true,
        isTest: Boolean = false,
        debug: Boolean = false,
        preResBooking: Boolean = false
    ): ApiService {
        val headerType = type ?: tag
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(AddHeaderInterceptor(if (isAuth) access_token else null, headerType, epochTime))
            .addInterceptor(AddCookiesInterceptor(headerType == "login"))
            .build()

        return Retrofit.Builder()
            .baseUrl((baseUrl ?: domain ?: Constants.BASE_DOMAIN!!).trimEnd('/') + "/")
            .client(client)
            // answers of enqueued calls come on the main thread, as Retrofit's Android platform delivers them
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
