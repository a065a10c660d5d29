/*
 * A callback with a type code, a multi-select flag and a from/to GregorianCalendar range.
 */
package com.obvazo.passenger.listener

import java.util.GregorianCalendar

interface OnMultiSelectListener {
    fun onMultiSelect(type: Int, multiSelect: Boolean, from: GregorianCalendar, to: GregorianCalendar)
}
