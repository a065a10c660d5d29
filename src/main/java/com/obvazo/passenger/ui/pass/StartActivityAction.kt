/*
 * Starts the given intent from the fragment's activity through startActivityTryCatch, and does
 * nothing when the fragment has no activity.
 */
package com.obvazo.passenger.ui.pass

import android.content.Intent
import com.obvazo.passenger.util.startActivityTryCatch

class StartActivityAction(private val fragment: BoardingPassFragment, private val intent: Intent) :
    () -> Unit {
    override fun invoke() {
        fragment.activity?.let { activity ->
            activity.startActivityTryCatch(intent)
        }
    }
}
