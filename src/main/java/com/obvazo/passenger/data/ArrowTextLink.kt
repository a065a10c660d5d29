/*
 * Pairs an optional title with an optional URL; either may be null.
 */
package com.obvazo.passenger.data

data class ArrowTextLink(
    val title: String?,
    val url: String?
)
