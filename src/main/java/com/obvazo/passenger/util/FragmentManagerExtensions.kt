package com.obvazo.passenger.util

import androidx.fragment.app.FragmentManager

/** popBackStackImmediate that gives false instead of throwing once the state is saved or a transaction runs. */
fun FragmentManager.safePopBackStackImmediate(): Boolean =
    try {
        !isStateSaved && popBackStackImmediate()
    } catch (e: IllegalStateException) {
        false
    }

/** popBackStack unless the state is already saved (then nothing happens). */
fun FragmentManager.safePopBackStack() {
    try {
        if (!isStateSaved) popBackStack()
    } catch (e: IllegalStateException) {
    }
}
