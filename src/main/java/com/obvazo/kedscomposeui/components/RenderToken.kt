package com.obvazo.kedscomposeui.components

/**
 * Pairs a RouteToken with whether spacing is added before it.
 */
private data class RenderToken(
    val token: RouteToken,
    val addLeadingSpacing: Boolean
)
