package com.obvazo.passenger.util

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.obvazo.passenger.R
import com.obvazo.passenger.data.SMemberInfo
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.util.GregorianCalendar
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** [domain] + [path] (+ "?" [query]), e.g. for deep links opened in a web view. */
fun getFullUrl(domain: String?, path: String, query: String?): Uri =
    Uri.parse(domain ?: "").buildUpon().encodedPath(path).encodedQuery(query?.ifEmpty { null }).build()

/** The page could not be given the sign-in token: retry, or leave it. */
fun Activity.retryBakeWebViewTokenAlert(message: String, updateTokenRetryCallback: () -> Unit) {
    if (isFinishing) return
    AlertDialog.Builder(this).setMessage(message).setCancelable(false)
        .setPositiveButton(R.string.web_retry) { _, _ -> updateTokenRetryCallback() }
        .setNegativeButton(android.R.string.cancel, null).show()
}

/** A page's certificate failed: the user decides whether to go on. */
fun Context.confirmAlertWhenSslError(handler: SslErrorHandler) {
    AlertDialog.Builder(this).setMessage(R.string.web_ssl_error).setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> handler.proceed() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> handler.cancel() }.show()
}

fun Activity.alertNoWebViewInstalled(e: Exception) {
    Timber.e(e)
    AlertDialog.Builder(this).setMessage(R.string.web_not_installed).setPositiveButton(android.R.string.ok, null).show()
}

/** The app and the web are out of step (or the network failed): tells the user, then closes the app when [exitApp]. */
fun Activity.networkFailureAlert(message: String = getString(R.string.web_network_failure), exitApp: Boolean = true) {
    AlertDialog.Builder(this).setMessage(message).setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> if (exitApp) finishAffinity() }.show()
}

/** The app's page in the system settings (to allow a refused permission). */
fun Activity.goSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}

fun DialogFragment.showNowTryCatch(manager: FragmentManager, tag: String?) {
    try {
        showNow(manager, tag)
    } catch (e: IllegalStateException) {
        Timber.e(e)
    }
}

/** A web download by URL, to Downloads through the download manager (with the page's cookies). */
fun copyFileToDownloads(context: Context, url: String, userAgent: String?, contentDisposition: String?, mimeType: String?) {
    val name = URLUtil.guessFileName(url, contentDisposition, mimeType)
    val request = DownloadManager.Request(Uri.parse(url))
        .setMimeType(mimeType)
        .addRequestHeader("User-Agent", userAgent)
        .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    Toast.makeText(context, "${context.getString(R.string.W011245)}: $name", Toast.LENGTH_SHORT).show()
}

@JvmName("copyUrlToDownloads")
fun Context.copyFileToDownloads(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?) =
    copyFileToDownloads(this, url, userAgent, contentDisposition, mimeType)

/** Writes [bytes] as [fileName] into Downloads; the file's content Uri, or null when it could not be written. */
fun copyFileToDownloads(context: Context, bytes: ByteArray, fileName: String, mimeType: String?): Uri? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
        }
        val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
        context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } ?: return null
        uri
    } else {
        @Suppress("DEPRECATION")
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        file.writeBytes(bytes)
        FileProvider.getUriForFile(context, "com.obvazo.passenger", file)
    }
}

/** As above, then [callback] with the Uri and the file name. */
fun copyFileToDownloads(context: Context, bytes: ByteArray, fileName: String, mimeType: String?, callback: (Uri?, String) -> Unit) {
    callback(copyFileToDownloads(context, bytes, fileName, mimeType), fileName)
}

/** A "data:<mime>;base64,<data>" download: saved to Downloads and announced. */
fun Context.createAndSaveFileFromBase64Url(url: String) {
    val mimeType = url.substringAfter("data:").substringBefore(";")
    val bytes = Base64.decode(url.substringAfter(","), Base64.DEFAULT)
    val fileName = "download_${System.currentTimeMillis()}.${android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"}"
    addNotification(this, copyFileToDownloads(this, bytes, fileName, mimeType), mimeType, fileName)
}

/** A notification for a saved download, opening it when tapped. */
fun addNotification(context: Context, uri: Uri?, mimeType: String?, fileName: String) {
    uri ?: return
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        manager.createNotificationChannel(NotificationChannel("download", context.getString(R.string.W011245), NotificationManager.IMPORTANCE_DEFAULT))
    val open = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val notification = NotificationCompat.Builder(context, "download")
        .setSmallIcon(android.R.drawable.stat_sys_download_done)
        .setContentTitle(fileName).setContentText(context.getString(R.string.W011245))
        .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
        .setAutoCancel(true).build()
    manager.notify(fileName.hashCode(), notification)
}

/** The advertising id (null when Play services can't give it), handed to [callback] on the main thread. */
fun getAdvertisingId(context: Context, callback: (String?) -> Unit) {
    Thread {
        val id = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
            null
        }
        Handler(Looper.getMainLooper()).post { callback(id) }
    }.start()
}

fun getStringFromJson(json: String, key: String): String? =
    try { JSONObject(json).optString(key, "").ifEmpty { null } } catch (e: Exception) { null }

/** A JSON object as a map (nested objects and arrays as maps and lists), for analytics events. */
fun toMap(json: JSONObject): Map<String, Any> =
    json.keys().asSequence().associateWith { key -> fromJson(json.get(key)) }

private fun fromJson(value: Any): Any = when (value) {
    is JSONObject -> toMap(value)
    is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
    else -> value
}

private val pushDateFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmm")

/** An ISO date-time with offset (e.g. "2025-05-01T10:00:00+09:00") as local time at its place, "yyyyMMddHHmm". */
fun String?.makeLocaleDate(): String? =
    try { OffsetDateTime.parse(this).format(pushDateFormat) } catch (e: Exception) { null }

/** The same date-time in UTC, "yyyyMMddHHmm". */
fun String?.makeUTCDate(): String? =
    try { OffsetDateTime.parse(this).withOffsetSameInstant(ZoneOffset.UTC).format(pushDateFormat) } catch (e: Exception) { null }

/** The activity behind [this] context (through ContextWrappers), or null. */
@JvmName("activityOf")
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is android.content.ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun getActivity(context: Context): Activity? = context.getActivity()

/** Opens [url] in another app that shows [mimeType] (e.g. a PDF viewer); nothing when there is none. */
fun Context.startActivityExternalViewer(url: String, mimeType: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: android.content.ActivityNotFoundException) {
        Timber.e(e)
    }
}

@JvmName("openInExternalViewer")
fun startActivityExternalViewer(context: Context, url: String, mimeType: String) = context.startActivityExternalViewer(url, mimeType)

/** Starts the activity for a result under [requestCode]; where no app can open the intent, nothing happens. */
fun startActivityForResultTryCatch(activity: Activity, intent: Intent, requestCode: Int) {
    try {
        activity.startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

@JvmName("startActivityForResultTryCatchOf")
fun Activity.startActivityForResultTryCatch(intent: Intent, requestCode: Int) = startActivityForResultTryCatch(this, intent, requestCode)

/** The bare host of a domain setting (no scheme, port or path): the cookie domain and the host of built page links. */
fun getZedDomain(domain: String?): String? = domain?.substringAfter("://")?.substringBefore('/')?.substringBefore(':')

@JvmName("getZedDomainOf")
fun String?.getZedDomain(): String? = getZedDomain(this)

/** The member's name for the language: for ko Korean, family name first, without a space; else English, given name first, with one. */
fun SMemberInfo.getFullName(language: String?, separator: String? = null): String =
    if (language == "ko") listOfNotNull(member_korLastName, member_korFirstName).joinToString(separator ?: "")
    else listOfNotNull(member_engFirstName, member_engLastName).joinToString(separator ?: " ")

/** The date (its first 8 digits read as yyyyMMdd) as a calendar; null when it is no valid date. */
fun String?.getCalendarDate(): GregorianCalendar? =
    createSimpleDateFormat("yyyyMMdd").apply { isLenient = false }.parseNullable(digitsOnly().take(8))
        ?.let { date -> GregorianCalendar().apply { time = date } }
