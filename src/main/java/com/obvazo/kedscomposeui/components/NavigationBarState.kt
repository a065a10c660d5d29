/*
 * Lists three interaction states a navigation bar item can be in, from unselected through pressed
 * to selected.
 */
package com.obvazo.kedscomposeui.components

enum class NavigationBarState {
    UNSELECTED,
    PRESSED,
    SELECTED
}
