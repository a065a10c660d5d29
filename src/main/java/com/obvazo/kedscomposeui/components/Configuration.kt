/*
 * Offers two display choices: a logo alone, or a logo with a label.
 */
package com.obvazo.kedscomposeui.components

enum class Configuration {
    LOGO,
    LOGO_LABEL
}
