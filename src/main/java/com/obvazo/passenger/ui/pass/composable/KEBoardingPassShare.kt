package com.obvazo.passenger.ui.pass.composable

import dev.shreyaspatil.capturable.controller.CaptureController

/**
 * Captures the boarding pass content when sharing.
 */
internal fun shareBoardingPass(controller: CaptureController) {
    // This only starts a capture; nothing is returned or shared here.
    controller.capture()
}
