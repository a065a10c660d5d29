/*
 * A click callback that carries a departure code and an arrival code as two strings.
 */
package com.obvazo.passenger.listener

interface OnClick2Listener {
    fun onClick(departureCode: String, arrivalCode: String)
}
