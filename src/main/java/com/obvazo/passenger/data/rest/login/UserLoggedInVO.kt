/*
 * Pairs a sign-in flag with optional member details; either may be null.
 */
package com.obvazo.passenger.data.rest.login

import com.obvazo.passenger.data.rest.MemberInfo

data class UserLoggedInVO(
    val signinStatus: Boolean?,
    val userInfo: MemberInfo?
)
