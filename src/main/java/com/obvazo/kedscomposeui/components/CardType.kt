/*
 * Lists the supported card brands plus an UNKNOWN value, and is visible only inside this module.
 */
package com.obvazo.kedscomposeui.components

internal enum class CardType {
    VISA,
    MASTER,
    JCB,
    DINERS_CLUB,
    DISCOVER,
    UATP,
    UNKNOWN
}
