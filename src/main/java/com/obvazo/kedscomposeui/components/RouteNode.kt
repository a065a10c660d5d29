/*
 * Pairs a city name with an airport code, which may be null.
 */
package com.obvazo.kedscomposeui.components

internal data class RouteNode(
    val cityName: String,
    val airportCode: String?
)
