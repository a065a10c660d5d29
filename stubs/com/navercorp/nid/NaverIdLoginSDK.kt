// Stand-in for com.navercorp.nid.NaverIdLoginSDK (Naver login SDK com.navercorp.nid:oauth, not served). There is
// no Naver account service here: authenticate signs in the stand-in account at once and keeps its access token.
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    const val STAND_IN_TOKEN = "naver-stand-in-token"
    private var accessToken: String? = null

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        accessToken = STAND_IN_TOKEN
        callback.onSuccess()
    }

    fun getAccessToken(): String? = accessToken

    fun getLastErrorCode(): NidOAuthErrorCode = NidOAuthErrorCode.NONE

    fun getLastErrorDescription(): String? = null
}
