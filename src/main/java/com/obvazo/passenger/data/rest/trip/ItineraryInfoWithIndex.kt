/*
 * Pairs an ItineraryList with an integer index so both travel as one value.
 */
package com.obvazo.passenger.data.rest.trip

data class ItineraryInfoWithIndex(
    val index: Int,
    val itineraryList: ItineraryList
)
