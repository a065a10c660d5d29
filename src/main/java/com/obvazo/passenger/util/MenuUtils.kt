package com.obvazo.passenger.util

import android.app.ActivityManager
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Class name of the activity on top of the app's task (the receivers react only on MainActivity/OfflineActivity), or null. */
fun getNowActivity(context: Context): String? =
    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
        ?.appTasks?.firstOrNull()?.taskInfo?.topActivity?.className

/** A country name cut before its first delimiter, e.g. "Korea (Republic of)" with "(" gives "Korea". */
fun customCountryName(name: String, delimiter: String): String = name.substringBefore(delimiter).trim()

@JvmName("customCountryNameOf")
fun String.customCountryName(delimiter: String): String = customCountryName(this, delimiter)

/** Whether the text holds Hangul (syllables or jamo), e.g. a language stored as its Korean name. */
fun String.checkHangeul(): Boolean = any { it in '\uAC00'..'\uD7A3' || it in '\u3131'..'\u318E' }

/** The SKYPASS card's expiry line: a yyyyMMdd date as "Valid thru MM/yyyy". */
fun setValidthru(date: String?): String =
    "Valid thru " + (date?.takeIf { it.length >= 8 }?.let { "${it.substring(4, 6)}/${it.substring(0, 4)}" } ?: date.orEmpty())

@JvmName("setValidthruOf")
fun String?.setValidthru(): String = setValidthru(this)

/** The member's name as the card shows it: Korean (last first) for "ko" when known, else English (LAST FIRST MIDDLE). */
fun setName(lang: String?, engLastName: String?, engFirstName: String?, engMiddleName: String?, korLastName: String?, korFirstName: String?): String =
    if (lang == "ko" && !korLastName.isNullOrEmpty()) "$korLastName${korFirstName.orEmpty()}"
    else listOfNotNull(engLastName, engFirstName, engMiddleName).filter { it.isNotEmpty() }.joinToString(" ")

/** Saves the image; below Android 10 it asks for the storage permission first (the launcher saves once granted). */
fun saveToImage(context: Context, fragment: Fragment, bitmap: Bitmap, fileName: String, launcher: ActivityResultLauncher<String>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    ) createAndSaveFileFromBitmap(context, bitmap, fileName)
    else launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

@JvmName("saveToImageOf")
fun Context.saveToImage(fragment: Fragment, bitmap: Bitmap, fileName: String, launcher: ActivityResultLauncher<String>) =
    saveToImage(this, fragment, bitmap, fileName, launcher)

@JvmName("isKindOfWebViewFragmentOf")
fun Fragment.isKindOfWebViewFragment(): Boolean = isKindOfWebViewFragment(this)
