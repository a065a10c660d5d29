/*
 * Parcelable wrapper holding one nullable message code string.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MsgCode(
    val msgCode: String?
): Parcelable
