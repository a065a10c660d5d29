/*
 * Holds the ordered tokens that make up one rendered route block.
 */
package com.obvazo.kedscomposeui.components

internal data class RouteBlock(val tokens: List<RouteToken>)
