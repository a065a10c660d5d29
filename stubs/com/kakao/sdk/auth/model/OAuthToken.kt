// Stand-in for com.kakao.sdk.auth.model.OAuthToken (Kakao SDK v2-auth, not served): the token a login returns.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
