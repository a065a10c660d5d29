package com.obvazo.passenger.data.rest.login

/**
 * actionType falls back to "IGNORE" when the constructor omits it; errorMessage and autoLoginType
 * stay null.
 */
data class RefreshTokenResult(
    val status: String,
    val errorMessage : String? = null,
    val autoLoginType : Int? = null,
    val actionType: String = "IGNORE"
)
