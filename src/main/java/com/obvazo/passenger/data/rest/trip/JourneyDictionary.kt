/*
 * Holds lookup tables keyed by string IDs for flights, locations, travelers and journey elements,
 * all as java.util.HashMap.
 */
package com.obvazo.passenger.data.rest.trip

import java.util.HashMap

data class JourneyDictionary(
    val flight: HashMap<String, JourneyFlight>?,
    val airline: HashMap<String, Any>?,
    val aircraft: HashMap<String, Any>?,
    val location: HashMap<String, JourneyLocation>?,
    val country: HashMap<String, Any>?,
    val traveler: HashMap<String, JourneyTraveler>?,
    val journeyElement: HashMap<String, JourneyElement>?
)
