package com.obvazo.passenger.util

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/** Only Hangul letters (at least one): Korean names are written without a space between surname and given name. */
fun String?.isHangleOnly(): Boolean = !isNullOrEmpty() && all { it in '가'..'힣' || it in 'ㄱ'..'ㆎ' }

/** A flight number with at least three digits: "0017" and "17" give "017", "1207" stays. */
fun String?.setThreeDigit(): String = orEmpty().trimStart('0').padStart(3, '0')

@JvmName("setThreeDigitOf")
fun setThreeDigit(flightNumber: String?): String = flightNumber.setThreeDigit()

/** The airline read out for an operating carrier: the app keeps no airline names, so its designator. */
fun getAirlineName(code: String?): String = code.orEmpty()

val dateFormat_YYYYMMdd: SimpleDateFormat? = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

/** A boarding pass (not a confirmation, inhibited or offline-issued document). */
fun DeviceBoardingPassModel.isBoardingPass(): Boolean = documentType == "boardingPass"

fun BoardingPassLinkParcel.isBoardingPass(): Boolean = documentType == "boardingPass"

/** The server can still reissue it: a pass it issued (not offline) whose flight hasn't arrived. */
fun DeviceBoardingPassModel.isSafeToUpdate(): Boolean = documentType != "offlineIssued" && isAvailable()

/** Usable passes and those used within the last day. */
fun List<DeviceBoardingPassModel>.filterRecentlyExpired(): List<DeviceBoardingPassModel> =
    filter { it.arrivalDateTime.time + TimeUnit.DAYS.toMillis(1) > System.currentTimeMillis() }

fun ImageView.setImageTintRes(@ColorRes color: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

/** Scrolls so that [view] (a descendant) comes to the top. */
fun NestedScrollView.smoothScrollTo(view: View) {
    var top = 0
    var v: View? = view
    while (v != null && v !== this) {
        top += v.top
        v = v.parent as? View
    }
    smoothScrollTo(0, top)
}

/** Saves [bitmap] as a PNG named [fileName] into Downloads; the file's Uri, or null. */
fun createAndSaveFileFromBitmap(context: Context, bitmap: Bitmap, fileName: String) =
    copyFileToDownloads(context, ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray(), "$fileName.png", "image/png")

@JvmName("createAndSaveFileFromBitmapOf")
fun Context.createAndSaveFileFromBitmap(bitmap: Bitmap, fileName: String) = createAndSaveFileFromBitmap(this, bitmap, fileName)

/** The fragment's own start for a result (its onActivityResult gets it); where no app can open the intent, nothing happens. */
fun Fragment.startActivityForResultTryCatch(intent: Intent, requestCode: Int) {
    try {
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}
