/*
 * Handles notification taps on Android versions before 12, where KALFcmPushService sends the
 * PendingIntent here. It forwards the push metadata to MainActivity if the app is running, or to
 * SplashActivity together with the raw pushData otherwise.
 */
package com.obvazo.passenger.util.push

import android.content.Context
import android.content.Intent
import android.util.Log

import com.valtarel.sdk.push.NotificationReceiver
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.splash.SplashActivity

import org.json.JSONObject

import timber.log.Timber

class NotiReceiver : NotificationReceiver() {

    private val TAG = "NotiReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        Timber.tag(TAG).d("notiReceiver onReceive : ${intent.extras}")
        super.onReceive(context, intent)

        requestReadMsg { }

        // Logs every extra with its runtime class, only in builds with LOG_ENABLED.
        if (BuildConfig.LOG_ENABLED) {
            val bundle = intent.extras
            if (bundle != null) {
                for (key in bundle.keySet()) {
                    val value = bundle[key]
                    Log.i(
                        TAG,
                        "check push data" + String.format(
                            "[%s] %s (%s)",
                            key,
                            value.toString(),
                            value?.javaClass?.name
                        )
                    )
                }
            }
        }

        val pushData = intent.getStringExtra("pushData")
        val pushType = intent.getStringExtra("pushType")
        val pushLink = intent.getStringExtra("pushLink")
        val mId = intent.getStringExtra("_mid")
        val dId = intent.getStringExtra("_did")

        // Only the cold-start path receives pushData; a running MainActivity gets just the
        // individual extras.
        val newIntent = if(MainActivity.isAppRunning()) {
            Intent(context, MainActivity::class.java)
        }else {
            Intent(context, SplashActivity::class.java).apply {
                putExtra("pushData", pushData)
            }
        }

        // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TOP with
        // SINGLE_TOP reuses an existing instance instead of stacking a new one.
        newIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )

        newIntent.putExtra("pushType", pushType)
        pushLink?.let { newIntent.putExtra("pushLink", it) }
        mId?.let { newIntent.putExtra("_mid", it) }
        dId?.let{newIntent.putExtra("_did", it)}

        // linkUrl prefers the pushLink extra. If pushData is missing or is not valid JSON, the
        // parse throws, linkUrl stays unset, and the activity still starts.
        try {
            val pushLog = JSONObject(pushData)
            val linkUrl: String? = if (pushLog.has("linkUrl")) pushLog.get("linkUrl").toString() else null
            newIntent.putExtra("linkUrl", pushLink ?: linkUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        context.startActivity(newIntent)
    }
}
