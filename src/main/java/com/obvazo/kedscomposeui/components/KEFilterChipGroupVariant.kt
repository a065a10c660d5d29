/*
 * Lists the three variant values that a filter chip group can be configured with.
 */
package com.obvazo.kedscomposeui.components

enum class KEFilterChipGroupVariant {
    BASIC,

    SINGLE,

    SINGLE_ALL
}
