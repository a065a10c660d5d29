/*
 * Carries a maintenance start and end date pair as Parcelable strings.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class SystemMaintainDateItem(
    // 모든 필드 Optional 처리
    val systemMaintainStartDate: String?,
    val systemMaintainEndDate: String?,
) : Parcelable
