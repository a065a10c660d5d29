/*
 * Switch toggle callback that only logs the new checked value for debugging.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

internal object KESwitchToggleClick : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        Log.d("KESwitch", "KESwitch Toggle Click() = $checked")
    }
}
