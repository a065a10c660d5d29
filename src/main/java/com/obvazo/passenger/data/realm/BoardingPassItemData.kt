/*
 * Content of one pass, from barcode stream to traveler; every property is nullable with no
 * default, so absent data arrives as null rather than empty or false.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassItemData(
    val baggageInformation: BoardingPassBagage?,
    val barcodeStream: String?,
    val flight: FlightData?,
    val frequentFlyerCards: List<FrequentFlyerCard>?,
    val legs: List<BoardingPassLeg>?,
    val orderId: String?,
    val priorities: BoardingPriorities?,
    val secondarySecurityScreeningSelection: Boolean?,
    val sequenceNumber: String?,
    val ticketNumber: String?,
    val traveler: Traveler?
)
