package com.obvazo.passenger.util

import android.content.Context
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.lib.WearVO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What the watch is sent (lib/WearDataManager) besides the sign-in (WearableUtils): the SKYPASS
 * card from the stored secrets, a logout message and the member's saved boarding passes from
 * Realm. No access token means signed out, so the card is null and the caller sends a logout.
 */
fun getSkypassCardInfoForWearable(): WearVO.SkypassCardInfo? {
    val number = SharedPreference.secretSN
    if (SharedPreference.secretT.isNullOrEmpty() || number.isNullOrEmpty()) return null
    return WearVO.SkypassCardInfo().apply {
        englishName = SharedPreference.secretUN ?: ""
        numberDescription = number
        qrCodeData = number
        level = WearVO.Level.values().find { it.value == SharedPreference.secretML }
        expiresDateString = SharedPreference.secretET ?: ""
        timestamp = System.currentTimeMillis()
        language = SharedPreference.SETTING_LANGUAGE
    }
}

fun getLogoutMessageForWearable(): WearVO.LogoutMessage = WearVO.LogoutMessage().apply {
    timestamp = System.currentTimeMillis()
    language = SharedPreference.SETTING_LANGUAGE
}

@JvmName("getBoardingPassListForWearableOf")
fun getBoardingPassListForWearable(context: Context): WearVO.BoardingPassList = context.getBoardingPassListForWearable()

fun Context.getBoardingPassListForWearable(): WearVO.BoardingPassList {
    val list = WearVO.BoardingPassList()
    RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN), SharedPreference.secretUI ?: "")
        ?.forEach { list.addBoardingPassItem(it.toWearable()) }
    list.timestamp = System.currentTimeMillis()
    list.language = SharedPreference.SETTING_LANGUAGE
    return list
}

private fun DeviceBoardingPassModel.toWearable() = WearVO.BoardingPassInfo().also {
    fun Date.format(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(this)
    it.id = id
    it.firstName = firstName
    it.lastName = lastName
    it.skypassNumber = cardNumber
    it.flightName = airlineCode + flightNumber
    it.departureAirportCode = departureAirport
    it.arrivalAirportCode = arrivalAirport
    it.departureAirportName = departureAirport
    it.arrivalAirportName = arrivalAirport
    // the airport-local wall-clock times the server gives, as the pass screen shows them (the instants only without them)
    val departure = DateParser.parse(strDepartureDateTime.take(19)) ?: departureDateTime
    val boarding = DateParser.parse(strBoardingDateTime.take(19)) ?: boardingDateTime
    it.departureDateString = departure.format("yyyy.MM.dd (EEE)")
    it.departureDateShortString = departure.format("MM.dd")
    it.departureTimeString = departure.format("HH:mm")
    it.boardingTimeString = boarding.format("HH:mm")
    it.departureTerminal = departureTerminal
    it.boardingGate = boardingGate
    it.boardingGroup = boardingGroup
    it.seatNumber = seatNumber
    it.qrCodeStream = barcodeStream ?: ""
    it.loungeService = loungeService
    it.skyteamMembership = when {
        isElite -> WearVO.SkyteamMembership.elite
        isPriority -> WearVO.SkyteamMembership.skyPriority
        else -> WearVO.SkyteamMembership.none
    }
    it.applyingTSAPreCheck = tsaPreCheck
    it.isInfantSeat = isInfantSeat
}
