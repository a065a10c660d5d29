/*
 * Lists four button type values as a plain enum, NONE among them.
 */
package com.obvazo.kedscomposeui.components

enum class ButtonType {
    ONE,
    TWO,
    TWO_VERTICAL,
    NONE
}
