/*
 * Callback for a biometric login prompt. On an error it hides the loading dialog and, if the
 * fragment's shared store is set, writes an empty login access token into it before logging the
 * code. On success it passes the held LoginResult fields to fragment.regSuccess. A failed,
 * unrecognised attempt only hides the loading dialog.
 */
package com.obvazo.passenger.ui.login

import androidx.biometric.BiometricPrompt
import com.obvazo.passenger.data.my.LoginResult
import timber.log.Timber

class LoginFragmentInitViewBiometricPromptCallback(
    private val fragment: LoginFragment,
    private val loginResult: LoginResult
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        fragment.dismissLoadingDialog()
        // shared is a lateinit property and may not be set yet
        val shared = try {
            fragment.shared
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        shared?.setLoginAccessToken("")
        Timber.tag("BioMetric").d("$errorCode :: $errString")
    }

    override fun onAuthenticationSucceeded(
        result: BiometricPrompt.AuthenticationResult
    ) {
        super.onAuthenticationSucceeded(result)
        // Prefers the view's context and falls back to getContextNullSafety when the fragment has
        // no view.
        val context = fragment.view?.context ?: fragment.getContextNullSafety()
        fragment.regSuccess(
            context,
            loginResult.pw,
            loginResult.auto,
            loginResult.pin,
            loginResult.bio,
            loginResult.data,
            loginResult.info
        )

        Timber.tag("BioMetric").d("인증 성공")
    }

    /**
     * BiometricPrompt calls this for a biometric that is not recognised while the prompt stays
     * open, so the login data is left untouched.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        fragment.dismissLoadingDialog()
        Timber.tag("BioMetric").d("인증 실패")
    }
}
