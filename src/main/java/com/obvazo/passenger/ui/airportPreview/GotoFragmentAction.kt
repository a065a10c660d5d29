/*
 * Callable that hands a fragment and a start-from-root flag on to gotoFragment of the held
 * AirportPreviewFragment.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.fragment.app.Fragment

internal class GotoFragmentAction(val airportPreviewFragment: AirportPreviewFragment) : Function2<Fragment, Boolean, Unit> {
    override fun invoke(fragment: Fragment, startFromRoot: Boolean) {
        airportPreviewFragment.gotoFragment(fragment, startFromRoot)
    }
}
