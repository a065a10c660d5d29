/*
 * Carries alert message fields, each of them nullable, as a Parcelable whose write and read code
 * Parcelize generates from the primary constructor properties, lists included.
 */
package com.obvazo.passenger.data.parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PAlertMessageInfo (
    val arrivalAirport : String?,
    val departureAirport : String?,
    val messageType : String?,
    val message : String?,
    val messageList: List<PMessageList>?,
    val title : String?,
    val messageGroup : String?,
    val messageCategory : String?,
    val showCategoryList : List<String>?) : Parcelable
