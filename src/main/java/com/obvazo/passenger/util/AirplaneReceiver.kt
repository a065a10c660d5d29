/*
 * Reacts to airplane-mode broadcasts by choosing a prompt from the class name that getNowActivity
 * returns. For MainActivity, turning airplane mode on while no Wi-Fi, Ethernet or Wi-Fi Aware
 * transport is active (before API 23, no connected network) shows an alert whose confirm calls
 * restartApp. For OfflineActivity, turning it off shows a similar alert whose confirm sends
 * pushQMEvent before restartApp. The owner must set activity before a broadcast arrives, or no
 * alert appears.
 */
package com.obvazo.passenger.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.obvazo.passenger.R

class AirplaneReceiver : BroadcastReceiver() {
    /**
     * Hosts the dialog and the restart; while it is null both branches show nothing. The confirm
     * callbacks read it again, so whatever value it holds at tap time is used.
     */
    var activity: Activity? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_AIRPLANE_MODE_CHANGED) {
            // The "state" extra carries the new mode, and a missing extra counts as off.
            val isAirplaneModeOn = intent.getBooleanExtra("state", false)
            // Stays false unless a usable non-cellular link is found, for example Wi-Fi kept on
            // after airplane mode is enabled.
            var networkCheck = false
            try {
                when (getNowActivity(context)) {
                    "com.obvazo.passenger.ui.main.MainActivity" -> {
                        if (isAirplaneModeOn) {
                            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // activeNetwork and NetworkCapabilities exist only from API 23, so
                            // older devices use activeNetworkInfo, which accepts any connected
                            // network type.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val cn = cm.activeNetwork
                                if (cn != null) {
                                    val nc = cm.getNetworkCapabilities(cn)
                                    if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                                nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                                    ) {
                                        networkCheck = true
                                    }
                                }
                            } else {
                                val info = cm.activeNetworkInfo
                                if (info != null && info.isConnected) {
                                    networkCheck = true
                                }
                            }

                            // The alert appears only when no usable connection remains.
                            if (!networkCheck) {
                                activity?.let {
                                    val message = context.resources.getString(R.string.W006477)
                                    val alert = createCommonAlertDialog(
                                        it,
                                        message,
                                        actionConfirm = {
                                            activity?.let { currentActivity -> restartApp(currentActivity) }
                                        },
                                        confirmButtonText = context.resources.getString(R.string.W006475),
                                    )
                                    // createCommonAlertDialog may return null, and then nothing is
                                    // shown.
                                    alert?.show()
                                }
                            }
                        }
                    }

                    "com.obvazo.passenger.ui.offline.OfflineActivity" -> {
                        // Only the switch back out of airplane mode matters on this screen.
                        if (!isAirplaneModeOn) {
                            activity?.let {
                                val message = context.resources.getString(R.string.W006476)
                                val alert = createCommonAlertDialog(
                                    it,
                                    message,
                                    actionConfirm = {
                                        pushQMEvent(335, "Others_Return From Offline Mode")
                                        activity?.let { currentActivity -> restartApp(currentActivity) }
                                    },
                                    confirmButtonText = context.resources.getString(R.string.W006475),
                                )
                                alert?.show()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are printed to standard output and not rethrown, so onReceive returns
                // normally.
                println(e)
            }
        }
    }
}
