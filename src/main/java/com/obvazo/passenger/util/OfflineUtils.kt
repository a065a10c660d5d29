package com.obvazo.passenger.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.obvazo.passenger.data.rest.trip.OfflineTripGuideData
import java.io.File
import java.util.Date

/** The trip guide saved for offline use (SharedPreference.OFFLINE_TRIP_DATA); empty when none or unreadable. */
fun getSavedOfflineTripGuideData(): OfflineTripGuideData =
    try {
        Gson().fromJson(SharedPreference.OFFLINE_TRIP_DATA, OfflineTripGuideData::class.java) ?: OfflineTripGuideData()
    } catch (e: Exception) {
        OfflineTripGuideData()
    }

/** Drops the saved offline trip guide and the files saved for it in the app's internal folders pdfDir and imgDir. */
fun initSavedOfflineTripGuideData(context: Context, pdfDir: String, imgDir: String) {
    SharedPreference.OFFLINE_TRIP_DATA = ""
    listOf(pdfDir, imgDir).forEach { File(context.filesDir, it).deleteRecursively() }
}

@JvmName("initSavedOfflineTripGuideDataOf")
fun Context.initSavedOfflineTripGuideData(pdfDir: String, imgDir: String) = initSavedOfflineTripGuideData(this, pdfDir, imgDir)

/** The date moved by the given minutes. */
fun Date.plusMinutes(minutes: Int): Date = Date(time + minutes * 60_000L)

@JvmName("checkDateOf")
fun Date.checkDate(airport: String?): Int = checkDate(this, airport)

/** A one-button alert whose button reads confirmButtonText (the network alerts' Restart). */
fun createCommonAlertDialog(context: Context, title: String, actionConfirm: (() -> Unit)?, confirmButtonText: String): AlertDialog =
    context.commonAlert(title, null, confirmButtonText, actionConfirm)
