/*
 * Describes one meal item for a flight, route and class, with separate effective date ranges for
 * the menu and for the item.
 */
package com.obvazo.passenger.data.rest.trip

/**
 * Every field is non-null, unlike in JourneyResponse and JourneyTraveler, where all fields accept
 * null.
 */
data class MealMenu(
    val flightNumber: String,
    val departureAirport: String,
    val arrivalAirport: String,
    val effectiveFromDate: String,
    val effectiveToDate: String,
    val bookingClass: String,
    val foodClass: String,
    val itemEffectiveFromDate: String,
    val itemEffectiveToDate: String,
    val mealSequence: Int,
    val mealType: String,
    val mealTypeDescription: String,
    val foodDescriptionKorean: String,
    val foodDescriptionEnglish: String,
    val svsCrs: String,
    val displaySort: Int
)
