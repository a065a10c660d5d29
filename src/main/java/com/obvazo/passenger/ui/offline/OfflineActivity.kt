/*
 * Hosts offline mode: it shows OfflineFragment in the container, hands itself to an airplane mode
 * receiver and a network check, and lets a hard shake open the boarding pass. The receiver and
 * sensor are set up in initView; the accelerometer listener is registered in onStart only when the
 * shake setting is on and removed in onStop, while the network check is registered in onResume and
 * released with the receiver in onDestroy. A non-null value on the view model's appVersion shows a
 * dialog that restarts the app. Back presses pop fragments first, then need a second press within
 * Constants.BACKPRESS_TIME to exit.
 */
package com.obvazo.passenger.ui.offline

import android.content.Context
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ActivityOfflineBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.util.AirplaneReceiver
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.NetworkConnectionCheck
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.restartApp
import com.obvazo.passenger.util.safePopBackStackImmediate
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.toast
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class OfflineActivity : BaseActivity<OfflineViewModel, ActivityOfflineBinding>(OfflineViewModel::class.java), SensorEventListener {
    override val layoutResourceId: Int = R.layout.activity_offline
    private lateinit var networkConnectionCheck: NetworkConnectionCheck
    private lateinit var airplaneReceiver: AirplaneReceiver
    /**
     * Time of the previous back press on an empty back stack; starting at 0 means the first press
     * gets the toast rather than exiting.
     */
    private var firstTime: Long = 0
    private var secondTime: Long = 0

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null

    /**
     * Stops a second shake-triggered boarding pass from opening: onSensorChanged sets it before
     * committing the fragment, so later spikes over the threshold are ignored while it stays true.
     */
    var isBoardingPass = AtomicBoolean(false)

    override fun initViewModel(viewModel: OfflineViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        airplaneReceiver = AirplaneReceiver()
        // The receiver holds a reference back to this activity, which is why it is unregistered in
        // onDestroy.
        airplaneReceiver.activity = this
        val filter = IntentFilter("android.intent.action.AIRPLANE_MODE")
        registerReceiver(airplaneReceiver, filter)

        networkConnectionCheck = NetworkConnectionCheck(this, "off")

        // Replaced and kept off the back stack, so the offline fragment is the base screen and
        // backStackEntryCount is 0 while it shows.
        supportFragmentManager.beginTransaction().replace(R.id.container_fragment, OfflineFragment()).commit()

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // May be null on a device without an accelerometer; onStart and onStop then skip the
        // listener.
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // A non-null app version is the signal to leave offline mode: confirming the dialog logs
        // an event and restarts the app.
        viewModel.appVersion.observe(this) { item ->
            if (item != null) {
                try {
                    val dialog = createCommonAlertDialog(
                        this,
                        resources.getString(R.string.W006476),
                        actionConfirm = {
                            pushQMEvent(335, "Others_Return From Offline Mode")
                            restartApp(this)
                        },
                        confirmButtonText = resources.getString(R.string.W006475)
                    )
                    dialog.show()
                } catch (e: Exception) {
                }
            }
        }

        // When the last pushed fragment is popped, the status bar is set with true, the opposite
        // of the false OfflineFragment sets in its initView.
        supportFragmentManager.addOnBackStackChangedListener {
            val count = supportFragmentManager.backStackEntryCount
            if (count == 0) {
                setStatusBar(this, null, true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart() isBoardPass = ${isBoardingPass.get()}")
        // The setting is read on each start, so changing it takes effect the next time the
        // activity becomes visible.
        if (SharedPreference.SETTING_SHAKE_ENABLED) {
            sensor?.let {
                sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
                Timber.d("onStart() sensorManager?.registerListener")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop()")
        if (sensor != null) {
            sensorManager?.unregisterListener(this)
            Timber.d("onStop() sensorManager?.unregisterListener(this)")
        }
    }

    override fun onResume() {
        super.onResume()
        networkConnectionCheck.register()
    }

    override fun onDestroy() {
        super.onDestroy()
        networkConnectionCheck.unregister()
        unregisterReceiver(airplaneReceiver)
    }

    override fun onBackPressed() {
        // With nothing to pop, a double press exits: with BACKPRESS_TIME 2000 and presses at 10000
        // and 11500 ms, 1500 < 2000 so the activity finishes; a press at 13000 instead gives 3000
        // and only shows the toast again.
        if (supportFragmentManager.backStackEntryCount == 0) {
            secondTime = System.currentTimeMillis()
            if (secondTime - firstTime < Constants.BACKPRESS_TIME) {
                try {
                    super.onBackPressed()
                } catch (e: Exception) {
                    Timber.d("BackPressed Exception - $e")
                } finally {
                    // finish runs even when super.onBackPressed throws, so the exit still happens.
                    finish()
                }
            } else {
                toast(resources.getString(R.string.W006369))
            }
            // Updated on both branches, so each press opens a new window measured from itself.
            firstTime = System.currentTimeMillis()
        } else {
            supportFragmentManager.safePopBackStackImmediate()
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            val sensor: Sensor? = it.sensor
            if (sensor != null && sensor.type == Sensor.TYPE_ACCELEROMETER) {
                if (SharedPreference.SETTING_SHAKE_ENABLED) {
                    // Dividing by Earth gravity gives g-units. At rest (0, 0, 9.81) gives gForce = 1.0.
                    // A spike of (40, 40, 20) gives about (4.08, 4.08, 2.04), so gForce ≈ 6.12 and
                    // passes the 6.0 threshold.
                    val gravityX = it.values[0] / SensorManager.GRAVITY_EARTH
                    val gravityY = it.values[1] / SensorManager.GRAVITY_EARTH
                    val gravityZ = it.values[2] / SensorManager.GRAVITY_EARTH
                    val gForce = Math.sqrt((gravityX * gravityX + gravityY * gravityY + gravityZ * gravityZ).toDouble())
                    if (gForce > 6.0) {
                        Timber.d("onSensorChanged() isBoardPass = ${isBoardingPass.get()}")
                        if (!isBoardingPass.get()) {
                            isBoardingPass.set(true)
                            val userId = SharedPreference.secretUI ?: ""
                            val fragment = BoardingPassFragment()
                            // isShake marks the pass as opened by a shake; type 0 matches what
                            // OfflineFragment passes from its boarding pass button.
                            fragment.arguments = bundleOf("userId" to userId, "type" to 0, "isShake" to true)
                            // Put on the back stack, so back, or the listener in initView, returns
                            // to the offline fragment.
                            supportFragmentManager.beginTransaction().replace(
                                R.id.container_fragment,
                                fragment
                            ).addToBackStack(null).commit()
                        }
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Asks the view model for the app version; the appVersion observer in initView shows the
     * restart dialog when a non-null value arrives.
     */
    fun startCheckingConnections() {
        viewModel.getAppVersion()
    }

    /**
     * Counterpart to startCheckingConnections, delegating to the view model's clearDisposable.
     */
    fun stopCheckingConnections() {
        viewModel.clearDisposable()
    }
}
