package com.obvazo.passenger.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.obvazo.passenger.R
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

/** The pattern the birth date is typed in: year first in Korean, Japanese and Chinese, day first otherwise. */
fun getInputDateFormat(): String =
    if (SharedPreference.SETTING_LANGUAGE in listOf("ko", "ja", "zh")) "yyyy.MM.dd." else "dd.MM.yyyy"

/** A SKYPASS number in groups of four digits ("1122 3344 5566"). */
fun setSkypassNumber(skypassNumber: String?): String = skypassNumber.orEmpty().chunked(4).joinToString(" ")

@JvmName("setSkypassNumberOf")
fun String?.setSkypassNumber(): String = setSkypassNumber(this)

/** A typed date (inputFormat in locale) as the server takes it: yyyyMMdd, or outputFormat; "" when it doesn't parse. */
fun setDateLocalStringToString(context: Context?, type: Int, date: String, outputFormat: String?, locale: Locale, inputFormat: String): String = try {
    SimpleDateFormat(outputFormat ?: "yyyyMMdd", Locale.ENGLISH).format(SimpleDateFormat(inputFormat, locale).apply { isLenient = false }.parse(date)!!)
} catch (e: Exception) {
    ""
}

/** Biometric sign-in can be offered: the device has biometrics and the user enrolled some. */
fun checkBiometricAvailable(context: Context): Boolean =
    BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

/** The biometric prompt the login and settings screens show. */
fun createPromptInfo(context: Context): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
    .setTitle(context.getString(R.string.W003684))
    .setNegativeButtonText(context.getString(R.string.login_cancel))
    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    .build()

/** The app's signing key hashes (SHA, Base64), as the SNS sign-in consoles register them. */
@Suppress("DEPRECATION")
fun getHashKey(context: Context): List<String> =
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures.orEmpty().map {
        Base64.encodeToString(MessageDigest.getInstance("SHA").digest(it.toByteArray()), Base64.NO_WRAP)
    }

/** This text as a URL query value (UTF-8). */
fun String.getURLEncode(): String = URLEncoder.encode(this, "UTF-8")

/** The fragment is still attached to a live activity, so its views and context may be used. */
fun Fragment.isValid(): Boolean = isAdded && !isDetached && activity?.isFinishing == false

/** The two-button alert: title and sub text (content); OK, cancel and the close button each run their action after closing. */
fun createCommonAlertDialog(context: Context, title: String, okAction: (() -> Unit)?, cancelAction: (() -> Unit)?, closeAction: (() -> Unit)?,
                            content: String?, okTitle: String, cancelTitle: String): AlertDialog =
    CommonAlertDialog(context).apply {
        setTitle(title)
        setMessage(content)
        setOkButtonTitle(okTitle)
        setCancelButtonTitle(cancelTitle)
        setOkButton(okAction)
        setCancelButton(cancelAction)
        setCloseButton(closeAction)
        setVisible(cancel = true, close = true)
    }.create()
