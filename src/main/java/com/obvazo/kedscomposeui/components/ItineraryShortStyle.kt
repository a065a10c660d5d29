/*
 * Two constants, CODE and CITY, paralleling the airport-code and city-name fields of
 * ItineraryItem.
 */
package com.obvazo.kedscomposeui.components

enum class ItineraryShortStyle { CODE, CITY }
