/*
 * A single callback, onPositiveClicked, that hands its implementer one Boolean flag.
 */
package com.obvazo.passenger.listener

interface DialogListener {
    fun onPositiveClicked(check: Boolean)
}
