/*
 * The setting switch can use either the WHITE_LINE or the GRAY visual style.
 */
package com.obvazo.kedscomposeui.components

enum class SwitchSettingStyle {
    WHITE_LINE,
    GRAY,
}
