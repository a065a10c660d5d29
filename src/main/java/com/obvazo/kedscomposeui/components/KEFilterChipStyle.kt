/*
 * Lists the two chip styles. KEFilterChipOption defaults to LINED.
 */
package com.obvazo.kedscomposeui.components

enum class KEFilterChipStyle {
    FILLED,

    LINED,
}
