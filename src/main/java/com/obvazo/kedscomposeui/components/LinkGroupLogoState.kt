/*
 * Visual states that a link-group logo can be drawn in.
 */
package com.obvazo.kedscomposeui.components

enum class LinkGroupLogoState {
    ENABLED,
    FOCUSED,
    PRESSED
}
