/*
 * Lists the interaction states a switch is drawn in, including DISABLED.
 */
package com.obvazo.kedscomposeui.components

enum class SwitchStatus {
    ENABLED,
    FOCUSED,
    PRESSED,
    DISABLED
}
