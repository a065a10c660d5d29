/*
 * Lists the four switch layouts, from a plain switch to a switch with text.
 */
package com.obvazo.kedscomposeui.components

enum class SwitchType {
    BASIC,
    BASIC_ITEM,
    SETTING,
    SWITCH_TEXT,
}
