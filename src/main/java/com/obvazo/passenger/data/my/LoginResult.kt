package com.obvazo.passenger.data.my

import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.rest.login.SkypassInfo

// Login
data class LoginResult (
    val result: Int,
    val auto: Boolean,
    val pin: Boolean,
    val bio: Boolean,
    val pw: String? = null,
    val data: SkypassInfo? = null,
    val info: SMemberInfo? = null,
    val doubleSN: String? = null,
    val snsToken: String? = null,
    val snsTypeCode: String? = null,

    val isPin: Boolean = true
)
