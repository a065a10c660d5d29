/*
 * Adds client-identity headers to each request before it goes down the OkHttp chain, then adds
 * optional headers. The optional ones depend on the constructor's type, the build flags and the
 * configured domain. An Authorization header is added last. The HD_ helper functions are called
 * again for every request.
 */
package com.obvazo.passenger.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_Channel
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.HD_ksessionId
import com.obvazo.passenger.util.HD_userAgent
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setDebugType

/**
 * AddHeaderInterceptor
 * 버전, 채널, 언어, 국가, 세션 ID, 인증토큰 헤더를 추가한다.
 * */

class AddHeaderInterceptor(val accessToken: String? = null, val type: String? = null, val epochTime: Long? = null) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends, so if the incoming request already has any of these names, both
        // values are sent.
        builder.addHeader("appVersion", HD_appVersion())
        builder.addHeader("Channel", HD_Channel())
        builder.addHeader("hlang", HD_hlang()) // 언어
        builder.addHeader("hcountry", HD_hcountry()) // 국가
        builder.addHeader("ksessionId", HD_ksessionId()) // 세션 ID
        builder.addHeader("User-Agent", HD_userAgent())


        // Samsung Wallet
        if (type.equals("samsungWallet")) {
            // Kotlin's nullable equals is used here, so a null type matches neither this case nor
            // the cnTest case.
            builder.addHeader("partnerCode", "YOUR_SAMSUNG_WALLET_PARTNER_CODE")
        }

        // Test용
        if (BuildConfig.TESTMODE) {
            // The cntest header needs all three: a TESTMODE build, type "cnTest" and
            // SharedPreference.IS_CN_TEST being set.
            if(type.equals("cnTest")){
                if(SharedPreference.IS_CN_TEST) {
                    builder.addHeader("cntest", "Y") //테스트용 헤더값
                }
            }
            // A kecom_key header is added only when setDebugType returns one of these four labels.
            // Any other result adds none.
            when (Constants.BASE_DOMAIN!!.setDebugType()) {
                "STGT" -> builder.addHeader("kecom_key", "YOUR_KECOM_KEY")
                "DEVT" -> builder.addHeader("kecom_key", "YOUR_KECOM_KEY")
                "TST" -> builder.addHeader("kecom_key", "YOUR_KECOM_KEY")
                "MERGE" -> builder.addHeader("kecom_key", "YOUR_KECOM_KEY")
            }
        }

        if (BuildConfig.IS_HUAWEI == true) { // 화웨이
            builder.addHeader("chinaStore", "Huawei")
        }


        // A null or empty token leaves the header off. Otherwise the token is sent exactly as
        // given.
        if (!accessToken.isNullOrEmpty()) {
            builder.addHeader("Authorization", accessToken)
        }

        return chain.proceed(builder.build())
    }
}
