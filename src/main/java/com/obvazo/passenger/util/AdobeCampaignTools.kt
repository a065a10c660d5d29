package com.obvazo.passenger.util

import android.content.Context
import android.os.Build
import com.obvazo.passenger.BuildConfig
import com.neolane.android.v1.Neolane
import com.neolane.android.v1.NeolaneAsyncRunner
import com.neolane.android.v1.NeolaneException
import java.io.IOException
import timber.log.Timber

/**
 * Adobe Campaign 모듈
 */
class AdobeCampaignTools {
    /**
     * Each function sets the integration key and hosts on the shared Neolane instance before its
     * own request, so none depends on another having run first in this process.
     */
    companion object {

        /**
         * 푸시 토큰을 스카이패스 번호와 로그인 여부와 매칭하여 Adobe Campaign에 등록
         * [context] 컨텍스트
         */
        fun registerInNeolane(context: Context?, userId: String, skypass: String, statusYN: String) {
            // 중국 빌드가 아닐 때만
            if (BuildConfig.isCHINA) return
            // A null context ends the call silently and nothing is registered.
            if (context == null) return
            // If no push token is stored, an empty string is sent, both as the token argument and
            // in contextData.
            val pushToken = SharedPreference.PUSHPIA_PUSHTOKEN ?: ""

            // The keys are the field names sent with the registration. All flag values are "Y"/"N"
            // strings, not booleans.
            val contextData = HashMap<String, Any>()

            // Marketing consent is "Y" only when push and marketing push are both on. For example,
            // push off with marketing on gives "N".
            val marketing_agr_yn =
                if (SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING) "Y" else "N"
            val app_version = HD_appVersion()
            val app_store_name =
                if (BuildConfig.isCHINA) "Huawei" else "PlayStore" // 구글플레이 : PlayStore , 화웨이 : Huawei
            val region_cd = HD_hcountry() // 국가 코드
            val language_cd = HD_hlang() // 언어 코드
            // statusYN is passed through unchanged as login_status.
            val status = statusYN // : 로그인 상태결과값
            val receive_agr_yn = if (SharedPreference.SETTING_PUSH) "Y" else "N" // 푸시 수신동의 여부
            val app_auto_login_yn =
                if (SharedPreference.SETTING_LOGIN_AUTO) "Y" else "N" // 자동 로그인 설정 여부
            val app_login_pin_yn =
                if (SharedPreference.SETTING_PIN_NUMBER) "Y" else "N" // PIN번호 설정 여부
            val app_login_bio_yn =
                if (SharedPreference.SETTING_BIO_AUTH) "Y" else "N" // 생체인증 설정 여부

            // 사전정보 대입
            contextData["deviceName"] = Build.MODEL // 디바이스 명
            contextData["registrationToken"] = pushToken // 푸시 토큰
            contextData["userkey"] = userId // 사용자고유번호
            contextData["skypass_member_number"] = skypass // 스카이패스회원번호
            contextData["receive_agr_yn"] = receive_agr_yn // 알림 메시지 수신동의 여부 (Y/N)
            contextData["marketing_agr_yn"] = marketing_agr_yn // 마케팅 동의 여부 (Y/N)
            contextData["region_cd"] = region_cd // 국가코드
            contextData["language_cd"] = language_cd // 언어코드
            contextData["login_status"] = status // 로그인 상태
            contextData["app_version"] = app_version // 앱 버전
            contextData["app_store_name"] = app_store_name // 화웨이 / 안드로이드
            contextData["app_auto_login_yn"] = app_auto_login_yn // 자동 로그인 설정 여부
            contextData["app_login_pin_yn"] =
                app_login_pin_yn // PIN번호 로그인 설정 여부
            contextData["app_login_bio_yn"] =
                app_login_bio_yn // 생체인증 로그인 설정 여부

            // 통합키 설정
            if (BuildConfig.TESTMODE) {
                Neolane.getInstance().setIntegrationKey("YOUR_NEOLANE_INTEGRATION_KEY")
            } else {
                Neolane.getInstance().setIntegrationKey("YOUR_NEOLANE_INTEGRATION_KEY")
            }

            // 마케팅 호스트 설정
            Neolane.getInstance().setMarketingHost("https://marketing.example")
            // 트래킹 호스트 설정
            Neolane.getInstance().setTrackingHost("https://tracking.example")
            // The request runs asynchronously, so this function returns before the server answers.
            // Its outcome only reaches the debug log.
            NeolaneAsyncRunner(Neolane.getInstance()).registerDevice(
                pushToken,
                userId,
                contextData,
                context,
                object : NeolaneAsyncRunner.RequestListener {
                    override fun onComplete(response: String?, state: Any?) {
                        Timber.d(response)
                    }

                    // Errors are logged, not rethrown, so the caller never learns that
                    // registration failed.
                    override fun onNeolaneException(e: NeolaneException, state: Any?) {
                        Timber.d(e)
                    }

                    override fun onIOException(e: IOException, state: Any?) {
                        Timber.d(e)
                    }
                })
        }


        /**
         * 푸시가 기기에 도착하였을 때 Adobe Campaign 수신 통계
         * [tag] 태그, [mid] Mid, [did] Did
         */
        fun notifyReceive(tag: String, mid: String, did: String) {
            // 중국 빌드가 아닐 때만
            if (BuildConfig.isCHINA) return
            // 통합키 설정
            if (BuildConfig.TESTMODE) {
                Neolane.getInstance().setIntegrationKey("YOUR_NEOLANE_INTEGRATION_KEY")
            } else {
                Neolane.getInstance().setIntegrationKey("YOUR_NEOLANE_INTEGRATION_KEY")
            }

            // 마케팅 호스트 설정
            Neolane.getInstance().setMarketingHost("https://marketing.example")
            // 트래킹 호스트 설정
            Neolane.getInstance().setTrackingHost("https://tracking.example")
            // 푸시 수신 통계
            NeolaneAsyncRunner(Neolane.getInstance()).notifyReceive(
                mid.toIntOrNull() ?: 0,
                did,
                object : NeolaneAsyncRunner.RequestListener {
                    // A mid that is not a valid Int, such as "12a" or "3000000000", has already
                    // been sent as 0. Failures here are logged and not retried.
                    override fun onComplete(response: String?, state: Any?) {
                        Timber.d(response)
                    }

                    override fun onNeolaneException(e: NeolaneException, state: Any?) {
                        Timber.d(e)
                    }

                    override fun onIOException(e: IOException, state: Any?) {
                        Timber.d(e)
                    }
                })
        }

        /**
         * 푸시 터치 발생 시 Adobe Campaign 오픈 통계
         * [tag] 태그, [mid] Mid, [did] Did
         */
        fun notifyOpening(tag: String, mid: String, did: String) {
            // 중국 빌드가 아닐 때만
            if (BuildConfig.isCHINA) return
            // 통합키 설정
            if (BuildConfig.TESTMODE) {
                Neolane.getInstance().setIntegrationKey("YOUR_NEOLANE_INTEGRATION_KEY")
            } else {
                Neolane.getInstance().setIntegrationKey("YOUR_NEOLANE_INTEGRATION_KEY")
            }

            // 마케팅 호스트 설정
            Neolane.getInstance().setMarketingHost("https://marketing.example")
            // 트래킹 호스트 설정
            Neolane.getInstance().setTrackingHost("https://tracking.example")
            // 푸시 오픈 통계
            NeolaneAsyncRunner(Neolane.getInstance()).notifyOpening(
                mid.toIntOrNull() ?: 0,
                did,
                object : NeolaneAsyncRunner.RequestListener {
                    // As with receive statistics, an unparsable mid is reported as 0 and failures
                    // only reach the debug log.
                    override fun onComplete(response: String?, state: Any?) {
                        Timber.d(response)
                    }

                    override fun onNeolaneException(e: NeolaneException, state: Any?) {
                        Timber.d(e)
                    }

                    override fun onIOException(e: IOException, state: Any?) {
                        Timber.d(e)
                    }
                })
        }

    }
}
