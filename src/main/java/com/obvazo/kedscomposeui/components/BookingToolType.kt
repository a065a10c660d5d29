/*
 * Lists six booking tool types as a plain enum; the values carry no data.
 */
package com.obvazo.kedscomposeui.components

enum class BookingToolType {
    FROMTO,
    DATEINPUT,
    FROMTO_DATEINPUT,
    PASSENGER,
    CLASS,
    ALL
}
