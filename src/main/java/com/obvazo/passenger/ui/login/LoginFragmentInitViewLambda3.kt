/*
 * A no-argument function object whose invoke simply calls goLogin on the held LoginFragment.
 */
package com.obvazo.passenger.ui.login

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LoginFragmentInitViewLambda3(private val fragment: LoginFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.goLogin()
    }
}
