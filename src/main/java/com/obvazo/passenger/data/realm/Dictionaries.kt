/*
 * Holds three nullable string-keyed maps of flight, traveler and journey-element records.
 */
package com.obvazo.passenger.data.realm

data class Dictionaries(
    val flight: HashMap<String, DictionariesFlight>?,
    val traveler: HashMap<String, BoardingPassTraveler>?,
    val journeyElements: HashMap<String, JourneyElements>?
)
