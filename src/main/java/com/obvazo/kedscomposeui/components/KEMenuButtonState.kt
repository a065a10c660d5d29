/*
 * Enumerates the four states a menu button can be in.
 */
package com.obvazo.kedscomposeui.components

enum class KEMenuButtonState {
    ENABLED,
    SELECTED,
    FOCUSED,
    PRESSED
}
