/*
 * Holds one flight's display data: a required airline code and flight number, plus an optional
 * logo, a secondary flight, and class and note texts.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.graphics.painter.Painter

data class ItineraryDetailInfo(
    val airlineCode: String,
    val flightNumber: String,
    val logoPainter: Painter? = null,
    val secondaryAirlineCode: String? = null,
    val secondaryFlightNumber: String? = null,
    val secondaryLogoPainter: Painter? = null,
    val classText: String? = null,
    val noteText: String? = null
)
