package com.obvazo.passenger.ui.login

import com.obvazo.passenger.ui.webview.WebViewFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LoginFragmentInitViewLambda1(
    private val fragment: LoginFragment,
    private val webFragment: WebViewFragment
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The loading dialog is hidden first, then webFragment is opened with true and "login".
     */
    override fun invoke() {
        fragment.dismissLoadingDialog()
        fragment.navigate(webFragment, true, "login")
    }
}
