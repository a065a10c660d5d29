/*
 * Receives FCM data messages, pulls the title, body, image and link fields out of the payload, and
 * posts a system notification whose tap leads back into the app with the push metadata attached.
 * onMessageReceived parses the data map into JSON and drops messages that have no title or body.
 * It hands Insider-sourced messages to the Insider SDK. Otherwise, when the push setting is on, it
 * calls handleNotification and then sends a local broadcast. handleNotification writes routing
 * keys into the Bundle it is given, builds the PendingIntent, downloads an optional picture
 * through getBitmapFromUrl, and posts the notification.
 */
package com.obvazo.passenger.util.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.valtarel.sdk.IAPMSConsts
import com.valtarel.sdk.push.FCMPushService
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.RemoteMessage
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.util.HD_userAgent
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.pushQMEvent
import com.useinsider.insider.Insider

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

import timber.log.Timber

class KALFcmPushService : FCMPushService(), IAPMSConsts {

    companion object {
        private const val TAG = "KALFcmPushService"
        /**
         * Builds and posts one notification. extras is changed in place so the tap target can read
         * pushLink, pushType, _did, _mid and pushFrom back. Any exception is printed and
         * swallowed, and nothing is posted in that case.
         */
        fun handleNotification(
            context: Context,
            type: String?,
            message: String?,
            title: String?,
            imgUrl: String?,
            linkUrl: String?,
            messageId: String?,
            deliveryId: String?,
            extras: Bundle?,
            pushLink: String?,
            pushFrom: String
        ) {
            var notiSmallIcon = R.drawable.noti_small_icon
            try {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                extras?.putString("pushLink", pushLink)
                extras?.putString("pushType", type)
                extras?.putString("_did", deliveryId)
                extras?.putString("_mid", messageId)
                extras?.putString("pushFrom", pushFrom)
                // Below Android 12 a tap goes through NotiReceiver, which starts the activity
                // itself. From Android 12 on, the PendingIntent opens SplashActivity directly,
                // because notification taps may no longer start activities through a broadcast
                // receiver.
                val notiIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    Intent(context, NotiReceiver::class.java).putExtras(extras!!)
                } else {
                    Intent(context, SplashActivity::class.java).putExtras(extras!!)
                }
                val notificationPendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // The request code is the current time in whole seconds cast to Int. Two
                    // notifications posted within the same second therefore share one
                    // PendingIntent, and FLAG_UPDATE_CURRENT replaces the earlier extras with the
                    // later ones.
                    PendingIntent.getBroadcast(context, (System.currentTimeMillis() / 1000).toInt(), notiIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                } else {
                    PendingIntent.getActivity(context, (System.currentTimeMillis() / 1000).toInt(), notiIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val NOTI_SOUND = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)
                // The builder's channel id has to match the channel created below.
                // onMessageReceived always passes a non-null deliveryId, defaulting to this same
                // literal, so both calls use one id.
                val channelId = deliveryId ?: "newkoreanair"
                val builder = NotificationCompat.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(notificationPendingIntent)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .setSound(NOTI_SOUND)
                // A null bitmap (no URL, or a failed download) keeps the BigTextStyle set above.
                // Otherwise the picture style replaces it, and the image also serves as the
                // collapsed large icon.
                val bitmap = getBitmapFromUrl(imgUrl)
                if (bitmap != null) {
                    val notiStyle = NotificationCompat.BigPictureStyle()
                    notiStyle.setSummaryText(message)
                    notiStyle.bigPicture(bitmap)
                    // The cast selects the Bitmap overload. Passing null hides the large icon
                    // while the notification is expanded, so the picture does not appear twice.
                    notiStyle.bigLargeIcon(null as Bitmap?)
                    builder.setStyle(notiStyle)
                    builder.setLargeIcon(bitmap)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setSmallIcon(notiSmallIcon)
                    // Creating a channel whose id already exists does not create a second one, so
                    // calling this for every message is harmless. Each distinct deliveryId gets
                    // its own channel.
                    val channel = NotificationChannel(deliveryId, "ObvaZo",
                        NotificationManager.IMPORTANCE_HIGH)
                    notificationManager.createNotificationChannel(channel)
                } else {
                    builder.setSmallIcon(notiSmallIcon)
                }
                // This uses the same seconds-based value as the request code, so a second
                // notification posted within the same second replaces the first on screen.
                notificationManager.notify((System.currentTimeMillis() / 1000).toInt(), builder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Downloads and decodes the image synchronously on the calling thread. It returns null for
         * a null or empty URL, a stream that does not decode, or any I/O error.
         */
        private fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                if (!imageUrl.isNullOrEmpty()) {
                    val url = URL(imageUrl)
                    val connection = url.openConnection()
                    connection.doInput = true
                    connection.addRequestProperty("User-Agent", HD_userAgent())
                    connection.connect()
                    try {
                        val inputStream = connection.getInputStream()
                        // use closes the stream, and the finally block disconnects even when
                        // decoding throws.
                        bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        (connection as? HttpURLConnection)?.disconnect()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return bitmap
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Timber.tag(TAG).d("Receive message from: ${remoteMessage.from}")
            Timber.tag(TAG).d("pushLog : ${JSONObject(remoteMessage.data)}")
            val extras = remoteMessage.data
            val pushLog = JSONObject(extras)

            val bundle = Bundle()
            bundle.putString("pushData", JSONObject(extras).toString())

            // 비어 있지 않은 첫 번째 키 값을 사용
            val title: String? = when {
                pushLog.has("title") && pushLog.get("title").toString().isNotEmpty() -> pushLog.get("title").toString()
                pushLog.has("Title") && pushLog.get("Title").toString().isNotEmpty() -> pushLog.get("Title").toString()
                // notiTitle, like notiMsg below, is accepted even when empty; the emptiness check
                // further down then rejects it.
                pushLog.has("notiTitle") -> pushLog.get("notiTitle").toString()
                else -> null
            }
            var message: String? = when {
                pushLog.has("content") && pushLog.get("content").toString().isNotEmpty() -> pushLog.get("content").toString()
                pushLog.has("message") && pushLog.get("message").toString().isNotEmpty() -> pushLog.get("message").toString()
                pushLog.has("_msg") && pushLog.get("_msg").toString().isNotEmpty() -> pushLog.get("_msg").toString()
                pushLog.has("notiMsg") -> pushLog.get("notiMsg").toString()
                else -> null
            }

            // A missing key gives null, except _dId, which falls back to the same channel literal
            // that handleNotification uses.
            var imgUrl: String? = if (pushLog.has("imgUrl")) pushLog.get("imgUrl").toString() else null
            val linkUrl: String? = if (pushLog.has("linkUrl")) pushLog.get("linkUrl").toString() else null
            val pushLink: String? = if (pushLog.has("l")) pushLog.get("l").toString() else null
            val mId: String? = if (pushLog.has("_mId")) pushLog.get("_mId").toString() else null
            val dId: String? = if (pushLog.has("_dId")) pushLog.get("_dId").toString() else "newkoreanair"

            // This check runs before the Insider check, so Insider messages that lack a title or
            // body are also reported through pushQMEvent and dropped.
            if (title == null || title.isEmpty() || message == null || message.isEmpty()) {
                pushQMEvent(483, pushLog.toString())
                return
            }

            // Insider messages reach the Insider SDK only when both push settings are on. They
            // never reach handleNotification or the local broadcast.
            if (extras.containsKey("source") && extras["source"].equals("Insider")) {
                if (
                    SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING) {
                    Insider.Instance.handleFCMNotification(applicationContext, remoteMessage)
                }
                return
            }

            if (linkUrl != null && linkUrl.isNotEmpty()) {
                bundle.putString("linkUrl", linkUrl)
            }
            val type = if (pushLog.has("type")) pushLog.get("type").toString() else "KAL"

            // With the general push setting off, the message is parsed and then ignored.
            if (SharedPreference.SETTING_PUSH == true) {
                var pushFrom = "Unknown"
                // pushFrom becomes Pushpia when the raw data has a non-empty l value, which is the
                // same key pushLink was read from.
                if (!extras["l"].isNullOrEmpty())
                    pushFrom = "Pushpia"
                handleNotification(this, type, message, title, imgUrl, linkUrl, mId, dId, bundle, pushLink, pushFrom)

                // LocalBroadcastManager로 푸시 수신을 알림
                val intent = Intent("com.obvazo.passenger.PUSH_RECEIVED_BROADCAST")
                // Only receivers registered through LocalBroadcastManager in this process get this
                // broadcast, and it carries no extras.
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMessageSent(msgId: String) {
        Log.e(TAG, "onMessageSent() "+msgId)
        super.onMessageSent(msgId)
    }

    override fun onSendError(msgId: String, exception: Exception) {
        Log.e(TAG, "onSendError() "+msgId+", "+exception)
        super.onSendError(msgId, exception)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Requests a fresh Firebase Installations token and only logs when one arrives. newToken
        // itself is used only by the superclass call.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            if (null != task.result) {
                Log.i(TAG, "Device registered onNewToken, registration ID received")
            }
        }
    }
}
