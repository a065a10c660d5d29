/*
 * Picks the icon variant for ClassData, whose iconType defaults to SEAT.
 */
package com.obvazo.kedscomposeui.components

enum class ClassIconType {
    SEAT,
    SEAT_UPGRADE
}
