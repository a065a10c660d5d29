/*
 * A dialog callback with a Boolean and a type string that callers may omit, since it defaults to
 * null.
 */
package com.obvazo.passenger.listener

interface DialogListener2 {
    fun onClickDialog(check: Boolean, type: String? = null)
}
