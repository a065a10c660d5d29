/*
 * A no-argument callback that, when invoked, calls goLogin on the given LoginFragment.
 */
package com.obvazo.passenger.ui.login

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LoginFragmentInitViewLambda2(private val fragment: LoginFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.goLogin()
    }
}
