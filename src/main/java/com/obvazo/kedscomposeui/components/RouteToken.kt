/*
 * Models the pieces of a route line: city words, airport codes and an other-trips label. Only
 * CityWord chooses its own leading spacing, and the other two token kinds always want a space
 * before them.
 */
package com.obvazo.kedscomposeui.components

internal sealed interface RouteToken {
    val requiresSpacingBefore: Boolean

    data class CityWord(
        val text: String,
        val hasArrow: Boolean,
        override val requiresSpacingBefore: Boolean
    ) : RouteToken

    data class Code(val code: String) : RouteToken {
        override val requiresSpacingBefore: Boolean = true
    }

    data class OtherTrips(val label: String) : RouteToken {
        override val requiresSpacingBefore: Boolean = true
    }
}
