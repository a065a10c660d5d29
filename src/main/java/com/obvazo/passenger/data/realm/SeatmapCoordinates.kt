/*
 * Holds optional x, y, z and rotation values for a seat; every field is nullable.
 */
package com.obvazo.passenger.data.realm

data class SeatmapCoordinates(
    val x: Double?,

    val y: Double?,

    val z: Double?,

    val zRotation: Double?,
        val zrotation: Double?



)
