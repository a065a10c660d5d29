/*
 * Chooses whether a result box fills the screen or appears as a bottom sheet.
 */
package com.obvazo.kedscomposeui.components

enum class ResultBoxStyle {
    FULL,

    BOTTOM_SHEET
}
