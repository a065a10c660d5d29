// Stand-in for com.navercorp.nid.oauth.OAuthLoginCallback and NidOAuthErrorCode (Naver login SDK, not served).
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}

enum class NidOAuthErrorCode(val code: String) { NONE("") }
