/*
 * Carries one traveler's boarding-pass data for one flight of an order as a Parcelable, so it can
 * be put into a Bundle or Intent.
 */
package com.obvazo.passenger.data.parcel

import android.os.Parcelable
import com.obvazo.passenger.data.rest.etc.SamsungPayType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties; only type and
 * isSelectedAtShare are var and can change after construction.
 */
@Parcelize
data class BoardingPassLinkParcel(
    var type: Int,
    val orderId: String,
    val journeyElementId: String,
    val travelerId: String,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val flightNumber: String,
    val departureDateTime: String?,
    val departureAirport: String,
    val arrivalAirport: String,
    val flightId: String,
    val isAvailableSamsungWallet: Boolean = false,
    val isSds: Boolean = false,
    val sdsServiceProvider : String = "" ,
    val depStationCode: String = "",
    val ticketNumber: String = "",
    @Deprecated("HMPMOBILE-1323")
    val samsungPayType: SamsungPayType = SamsungPayType(),
    val documentType: String = "",
    val isInfantSeat:Boolean = false,
    var isSelectedAtShare: Boolean = false
) : Parcelable
