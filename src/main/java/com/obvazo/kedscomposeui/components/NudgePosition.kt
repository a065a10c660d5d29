/*
 * Two positions, top or bottom, at which a nudge can be placed.
 */
package com.obvazo.kedscomposeui.components

enum class NudgePosition {
    TOP,
    BOTTOM
}
