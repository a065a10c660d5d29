/*
 * Carries one required, non-null birth-date string and no other field.
 */
package com.obvazo.passenger.data

data class SleepMemberVo(

    val sleepBirth: String  //생년월일
)
