/*
 * Reads the cookie strings saved in the app-wide private preferences and attaches each one as its
 * own Cookie header on every outgoing request before passing it down the OkHttp chain.
 */
package com.obvazo.passenger.network

import android.content.Context
import android.content.SharedPreferences

import com.obvazo.passenger.App

import java.io.IOException
import java.util.HashSet

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

/**
 * 저장된 쿠키를 요청 헤더에 추가한다.
 */
class AddCookiesInterceptor(var isLoginApi: Boolean = false) : Interceptor {

    val TAG = "AddCookiesInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val preferences: SharedPreferences = App.getInstance().getSharedPreferences("pref_secure_all", Context.MODE_PRIVATE)
        var cookies: HashSet<String?> = HashSet()
        // If nothing is stored under this key, the empty set made above is returned, so the
        // request goes out with no Cookie header.
        cookies = preferences.getStringSet("pref_cookies_all", cookies) as HashSet<String?>

        Timber.tag(TAG).d("세션 add ------------------")

        for((index, cookie) in cookies.withIndex()) {
            Timber.tag(TAG).d("\t" + (index+1) + "세션 add : \t" + cookie)
            // addHeader appends rather than replaces, so each stored cookie becomes a separate
            // Cookie header line.
            builder.addHeader("Cookie", cookie!!)
        }

        return chain.proceed(builder.build())
    }
}
