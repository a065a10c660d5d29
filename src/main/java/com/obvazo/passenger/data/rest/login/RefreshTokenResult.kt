package com.obvazo.passenger.data.rest.login

/**
 * errorCode falls back to "IGNORE" when the constructor omits it; errorMessage and loginType
 * stay null.
 */
data class RefreshTokenResult(
    val status: String,
    val errorMessage : String? = null,
    val loginType : Int? = null,
    val errorCode: String = "IGNORE"
)
