// Stand-in for com.kakao.sdk.user.UserApiClient (Kakao SDK v2-user, not served). There is no KakaoTalk app or
// Kakao account service here: KakaoTalk login is never available, and an account login signs in the stand-in
// account at once, handing its access token to the callback.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken

class UserApiClient {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        loginWithKakaoAccount(context, callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        callback(OAuthToken(STAND_IN_TOKEN), null)

    companion object {
        const val STAND_IN_TOKEN = "kakao-stand-in-token"
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
