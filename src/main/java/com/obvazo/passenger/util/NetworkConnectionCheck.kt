/*
 * Watches Wi-Fi and cellular networks for the activity it is built with and reacts on two screens.
 * In the offline activity it starts or stops that activity's connection checks as networks appear
 * or disappear. In the main activity, a lost connection with airplane mode on shows a restart
 * dialog. Each decision re-reads the active network through networkCheck instead of relying on the
 * network passed to the callback. register must be called before any events arrive, and
 * alertDialog holds the single dialog this instance shows, which is replaced each time a new one
 * is built.
 */
package com.obvazo.passenger.util

import android.app.Activity
import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.offline.OfflineActivity
import timber.log.Timber

class NetworkConnectionCheck(val context: Context, val act: String): ConnectivityManager.NetworkCallback() {

    private val TAG: String = "NETWORK"
    private var alertDialog: AlertDialog? = null

    /**
     * Transport types added to one request match a network that has either transport.
     */
    private val networkRequest: NetworkRequest = NetworkRequest.Builder().apply {
        addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

    }.build()

    private val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

    fun register() {
        // Unregistering first keeps a second register from adding the same callback twice; when
        // nothing was registered the platform throws, and unregister swallows that.
        unregister()
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }
    fun unregister() = try {
        connectivityManager.unregisterNetworkCallback(this)
    } catch (e: Exception) {

    }
    fun checkAirPlanemode(): Boolean{
        // A missing setting counts as off, and any nonzero value counts as on.
        return Settings.System.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        if(networkCheck()){
            val nowAct = getNowActivity(context)
            // The offline activity restarts its checks only when the active network really is
            // Wi-Fi or cellular.
            if(nowAct?.contains("OfflineActivity") == true){
                (context as? OfflineActivity)?.startCheckingConnections()
            }

            Timber.tag(TAG).d("network available ")
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Losing one network while another stays active leaves this true; e.g. Wi-Fi dropping
        // while cellular is up shows nothing.
        val connection = networkCheck()
        val nowAct = getNowActivity(context)
        if(nowAct?.contains("OfflineActivity") == true){
            if(!connection) {
                (context as? OfflineActivity)?.stopCheckingConnections()
            }
        }

        // For an instance built with act "off", airplane mode ends handling before the
        // main-activity dialog logic runs.
        if(act == "off" && checkAirPlanemode()){
            return
        }
        val nowAct2 = getNowActivity(context)
        if(nowAct2?.contains("MainActivity") == true){

            if(!connection){
                if(checkAirPlanemode()){
                    (context as? Activity)?.let { activity ->
                        if (!activity.isFinishing) {
                            val handler = Handler(Looper.getMainLooper())
                            // Network callbacks arrive on a framework thread, so dialog work is
                            // posted to the main looper, and any earlier dialog is dismissed first
                            // so only one is showing.
                            handler.post {
                                dismissAlertDialog()
                                alertDialog = createCommonAlertDialog(
                                    context = context,
                                    title = (context as Activity).resources.getString(R.string.W006477),
                                    actionConfirm = {

                                        restartApp(context as Activity)
                                    },
                                    confirmButtonText = (context as Activity).resources.getString(R.string.W006475)
                                )
                                (context as? Activity)?.let { activity ->
                                    if (!activity.isFinishing) {
                                        alertDialog?.show()
                                    }
                                }
                            }
                        }
                    }
                }

                if(!checkAirPlanemode()){
                    val handler = Handler(Looper.getMainLooper())
                    // Without airplane mode, the check waits 3000 ms and shows the dialog only if
                    // the device is still offline and airplane mode has since turned on; otherwise
                    // the result is just a log line.
                    handler.postDelayed({

                        if(!networkCheck()){

                            if(checkAirPlanemode()) {
                                dismissAlertDialog()
                                alertDialog = createCommonAlertDialog(
                                    context = context,
                                    title = context.resources.getString(R.string.W006477),
                                    actionConfirm = {
                                        restartApp(context as Activity)
                                    },
                                    confirmButtonText = context.resources.getString(R.string.W006475))
                                (context as? Activity)?.let { activity ->
                                    if (!activity.isFinishing) {
                                        alertDialog?.show()
                                    }
                                }
                            }
                            Timber.tag(TAG).d("network lost ")
                        }
                    }, 3000 )
                }
            }
        }
    }


    fun networkCheck(): Boolean{
        var isConnectivity = false

        //네트워크 유형 확인 메서드 정의
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){ //23버전 이상
            // Having no active network or no capabilities counts as offline.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapability = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            // Only Wi-Fi and cellular count; an active network that has only other transports
            // returns false.
            isConnectivity = when{
                networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true                      //WIFI인 경우
                networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true                  //CELLULAR인 경우
                else -> false
            }
        }else{ //23버전 아래
            // Below API 23, the NetworkInfo connected flag decides.
            val networkInfo = connectivityManager.activeNetworkInfo

            isConnectivity = networkInfo?.isConnected ?: false
        }
        return isConnectivity
    }

    // 다이얼로그 제거하는 함수

    fun dismissAlertDialog() {
        // Does nothing until a dialog has been created, and the reference is kept after dismissal.
        alertDialog?.dismiss()
    }
}
