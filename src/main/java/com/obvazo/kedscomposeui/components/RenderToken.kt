/*
 * Wraps a route token with a flag for adding spacing before it.
 */
package com.obvazo.kedscomposeui.components

internal data class RenderToken(
    val token: RouteToken,
    val addLeadingSpacing: Boolean
)
