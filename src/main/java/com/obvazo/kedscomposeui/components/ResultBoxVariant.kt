/*
 * Selects between the BASIC result layout and the PAGE404 layout.
 */
package com.obvazo.kedscomposeui.components

enum class ResultBoxVariant {
    BASIC,

    PAGE404
}
