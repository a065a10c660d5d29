/*
 * Callable that passes an error message to errorAlertDialog on the held AirportPreviewFragment.
 */
package com.obvazo.passenger.ui.airportPreview

internal class ShowErrorAction(val airportPreviewFragment: AirportPreviewFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        airportPreviewFragment.errorAlertDialog(message)
    }
}
