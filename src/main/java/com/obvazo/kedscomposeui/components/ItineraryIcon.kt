/*
 * Two itinerary icon choices: one-way or round trip.
 */
package com.obvazo.kedscomposeui.components

enum class ItineraryIcon {
    ONEWAY,
    ROUND
}
