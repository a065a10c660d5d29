/*
 * Holds mutable float values x, y and r, all reassignable.
 */
package com.obvazo.passenger.data

data class HolePosition(var x: Float, var y: Float, var r: Float)
