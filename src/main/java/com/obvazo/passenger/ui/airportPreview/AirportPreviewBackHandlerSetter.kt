/*
 * Stores the given callback in the fragment's backPressHandler field, replacing whatever was
 * there; nothing is called at that moment.
 */
package com.obvazo.passenger.ui.airportPreview

class AirportPreviewBackHandlerSetter(
    private val fragment: AirportPreviewFragment,
) : Function1<Function0<Unit>, Unit> {
    override fun invoke(p1: Function0<Unit>) = setBackPressHandler(p1)

    private fun setBackPressHandler(onBackPress: () -> Unit) {
        fragment.backPressHandler = onBackPress
    }
}
