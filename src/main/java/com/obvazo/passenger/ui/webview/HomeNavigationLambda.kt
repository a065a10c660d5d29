package com.obvazo.passenger.ui.webview

// Sends the user back to the home screen.
class HomeNavigationLambda(
    private val activity: com.obvazo.passenger.ui.main.MainActivity
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        navigateHome()
    }

    fun navigateHome() {
        activity.goHome()
    }
}
