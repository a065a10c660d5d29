/*
 * Offers two date-input layouts, DEFAULT and BOX; DateInputData defaults to DEFAULT.
 */
package com.obvazo.kedscomposeui.components

enum class DateInputType {
    DEFAULT,
    BOX
}
