/*
 * Shows a camera preview that scans either a PDF417 e-ticket code or an ITF bag tag, chosen by the
 * "type" argument that newInstance sets. initView builds the BarcodeDetector and its processor,
 * then wraps it in a CameraSource that starts once the preview surface exists and camera
 * permission is held, or else after the permission result arrives. The first accepted detection
 * sets isDetected. A bag tag becomes a KE.callback script, while an e-ticket goes through
 * barcodeParser and becomes either a script or a TripReservation; both go to the activity-scoped
 * SharedViewModel before the screen closes.
 */
package com.obvazo.passenger.ui.barcode

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.SurfaceHolder
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.TripReservation
import com.obvazo.passenger.databinding.FragmentTripScanBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.makeSnackBar
import com.obvazo.passenger.util.safePopBackStack
import com.obvazo.passenger.util.setStatusBar

import timber.log.Timber

/**
 * Lets onRequestPermissionsResult tell this camera prompt apart from other permission results.
 */
private const val REQUEST_CAMERA_CODE = 103

class BarcodeScanFragment : BaseFragment<TripViewModel, FragmentTripScanBinding>(TripViewModel::class.java), View.OnClickListener {
    override val layoutResourceId: Int
        get() = R.layout.fragment_trip_scan


    private lateinit var cameraSource: CameraSource
    private lateinit var detector: BarcodeDetector
    /**
     * Set by the first usable detection so that later frames reaching the processor are ignored;
     * it is reset only when e-ticket parsing throws, which lets the next frame retry.
     */
    var isDetected = false
    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        // Obtained from the activity, not the fragment, so the script or reservation stored here
        // is still there after this fragment is popped.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // Returning true consumes every touch on the root, so taps do not reach the views beneath
        // this screen.
        binding.root.setOnTouchListener { _, _ -> true }
        val type = arguments?.getString("type")
        val uuid = arguments?.getString("uuid")
        if (type == "ETicket") {
            binding.tvScanTitle.text = resources.getString(R.string.W000446)
            binding.tvScanDescriptioin.text = resources.getString(R.string.W003641)
        } else if (type == "Baggage") {
            binding.tvScanTitle.text = resources.getString(R.string.W005817)
            binding.tvScanDescriptioin.text = resources.getString(R.string.W006405)
        }

        requireActivity().setStatusBar(binding.statusbar, true)
        binding.btnClose.setOnClickListener(this)
        // Only "ETicket" (PDF417) and "Baggage" (ITF) assign the lateinit detector that
        // setProcessor reads below, so newInstance needs one of these two types.
        if (type == "ETicket") {
            detector = BarcodeDetector.Builder(requireContext())
                    .setBarcodeFormats(Barcode.PDF417)
                    .build()
        } else if (type == "Baggage") {
            detector = BarcodeDetector.Builder(requireContext())
                    .setBarcodeFormats(Barcode.ITF)
                    .build()
        }
        detector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                // Frames keep arriving after a hit, and this guard keeps one scan from firing the
                // callback or the navigation twice.
                if(isDetected)return
                val barcodes = detections.detectedItems

                if (barcodes.size() > 0) {
                    Timber.tag("SCAN BARCODE").d("${barcodes.valueAt(0).displayValue}")
                    isDetected = true
                    if (type == "Baggage") {
                        runVibrator()
                        // Calls KE.callback with the caller's uuid, the action name
                        // callScanBaggage, and a JSON object that holds the scanned value as
                        // bagTagNumber.
                        val script = "KE.callback('$uuid', 'callScanBaggage', '{\"bagTagNumber\":\"${barcodes.valueAt(0).displayValue}\"}');"
                        shared.setBarcodeScript(script)
                        requireActivity().supportFragmentManager.safePopBackStack()
                    } else if (type == "ETicket") {
                        try {
                            val barcode = barcodes.valueAt(0).displayValue
                            barcodeParser(barcode)
                        } catch (ex: Exception) {
                            Timber.tag("Barcode").d(ex.toString())
                            // A malformed e-ticket throws inside barcodeParser (a substring out of
                            // range or a bad number), and clearing the flag lets the detector try
                            // again on the next frame.
                            isDetected = false
                        }
                    }
                }
            }
        })

        val widthAndHeight = Point()
        var width = 1080
        var height = 1920
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (requireActivity().display != null)
            {
                requireActivity().display?.getRealSize(widthAndHeight)
                width = widthAndHeight.x
                height = widthAndHeight.y
            }
            else
            {
                Timber.d("requireActivity().display is null")
            }

        } else {
            requireActivity().windowManager.defaultDisplay.getRealSize(widthAndHeight)
            width = widthAndHeight.x
            height = widthAndHeight.y
        }
        Timber.d("BarcodeScanner  width:${width}, height:${height}")

        // The screen height goes in the first (width) slot and the screen width in the second. The
        // 1080x1920 defaults stay only when the API 30+ path finds no display.
        cameraSource = CameraSource.Builder(requireContext(), detector)
                .setRequestedPreviewSize(height, width)
                .setRequestedFps(25F)
                .setAutoFocusEnabled(true).build()

        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback2 {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // The camera starts here only if the surface exists and permission is granted.
                // Otherwise onRequestPermissionsResult starts it later on the same holder.
                if (ContextCompat.checkSelfPermission(requireContext(), Constants.Permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        cameraSource.start(holder)
                    } catch (e: Exception) {
                        Timber.tag("Barcode").e(e, "camera start failed")
                    }
                } else {
                    requestPermissions(
                        arrayOf(Constants.Permission.CAMERA),
                            REQUEST_CAMERA_CODE
                    )
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Stops the preview whenever the surface goes away; surfaceCreated starts it again
                // if the surface comes back.
                cameraSource.stop()
            }

            override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        googleAnalyticsScreenView(GA4ScreenName.ADD_ANOTHER_TRIP_SCAN_E_TICKET_BOARCODE, shared)
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().setStatusBar(binding.statusbar)
    }

    private fun runVibrator(){
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrates once for 200 ms at amplitude 255, the top of VibrationEffect's 1–255 range.
            // Older versions take only a duration.
            vibrator.vibrate(VibrationEffect.createOneShot(200, 255))
        } else {
            vibrator.vibrate(200);
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnClose -> {
                navigateBack()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_CODE) {
            // Checks the current permission state directly instead of reading grantResults. If
            // permission is refused, a snackbar appears and the camera stays off.
            val permissionCheck = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                binding.constraintLayout27.makeSnackBar(resources.getString(R.string.W006102))
            } else {
                try {
                    cameraSource.start(binding.surfaceView.holder)
                } catch (e: Exception) {
                    Timber.tag("Barcode").e(e, "camera start failed")
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The isInitialized checks avoid touching a lateinit field that initView never
            // assigned, and any exception thrown while releasing is discarded.
            if (::detector.isInitialized) {
                detector.release()
            }
            if (::cameraSource.isInitialized) {
                cameraSource.stop()
                cameraSource.release()
            }
        } catch (e: Exception) {

        }
    }

    companion object {
        /**
         * Packs type, uuid and isWeb into the arguments bundle that initView and barcodeParser
         * read back; uuid is the id placed into each KE.callback script.
         */
        fun newInstance(type: String, uuid: String? = null, isWeb: Boolean = false): BarcodeScanFragment {
            val fragment = BarcodeScanFragment()
            val bundle = bundleOf("type" to type, "uuid" to uuid, "isWeb" to isWeb)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reads fields at fixed positions: the leg count at index 1, a 20-character name split on "/",
     * the 7-character reservation code at 23–29, and then one 28-character block per leg starting
     * at index 30. Only the first leg is used. For example, "M1DOE/JANE" followed by padding gives
     * lastName DOE and firstName JANE, with spaces removed.
     */
    fun barcodeParser(barcode: String) {
        val uuid = arguments?.getString("uuid")
        val isWeb = arguments?.getBoolean("isWeb") ?: false


        // A non-digit at index 1, or a name with no "/", throws here; the detection callback
        // catches it and clears isDetected.
        val numberOfFlightLeg = barcode.subSequence(1, 2).toString().toInt()
        val passengerName = barcode.subSequence(2, 22).split("/")
        val lastName = passengerName[0].replace(" ", "")
        val firstName = passengerName[1].replace(" ", "")

        print(lastName)
        print(firstName)

        val pnrCodeStartIndex = 23
        var segmentStartIndex = 30
        val pnrCode = barcode.subSequence(23, pnrCodeStartIndex + 7).removePrefix(" ").toString().replace(" ", "")

        print(pnrCode)

        val segmentList = mutableListOf<BarcodeSegmentModel>()

        val eachSegmentLengthNormally = 28

        for (i in 1..numberOfFlightLeg) {
            val lengthOfField = eachSegmentLengthNormally
            val segment = barcode.subSequence(segmentStartIndex, segmentStartIndex + lengthOfField)
            val departureAirport = segment.subSequence(0, 3).toString()
            val arrivalAirport = segment.subSequence(3, 6).toString()
            // Offsets 14–16 of the leg (absolute 44–46 for the first leg) hold a three-digit day
            // number. departureDate_app drops the leading zeros, so "045" becomes "45".
            val departureDate = segment.subSequence(14, 17).toString()

            val departureDate_app = departureDate.toInt().toLong().toString()
            val model = BarcodeSegmentModel(
                    lastName,
                    firstName,
                    pnrCode,
                    departureAirport, arrivalAirport,
                    departureDate.toInt().toLong(),
                    departureDate_app ?: "", departureDate_app
            )
            segmentList.add(model)

            if (i < numberOfFlightLeg) {
                // The two characters after a leg block are read as hexadecimal. For example, "4B"
                // is 75, which moves the next leg start from 30 to 30 + 28 + 2 + 75 + 7 = 142.
                val variableFieldSize = barcode.subSequence(segmentStartIndex + lengthOfField, segmentStartIndex + lengthOfField + 2).toString().toInt(16)
                segmentStartIndex += lengthOfField + 2 + variableFieldSize + 7
            }
        }

        val result = segmentList.firstOrNull()
        runVibrator()
        if (isWeb) {
            // Web callers get the first leg as JSON inside a single-quoted script string. The day
            // number is sent as reservationDate, and the text fields go through jsonValueInScript.
            val script = "KE.callback('$uuid', 'callScanETicket', '{\"reservationNumber\":\"${jsonValueInScript(result?.pnrCode)}\",\"reservationDate\":\"${result?.departureDate}\",\"lastName\":\"${jsonValueInScript(result?.lastName)}\",\"firstName\":\"${jsonValueInScript(result?.firstName)}\"}');"
            shared.setBarcodeScript(script)
        } else {
            // Native callers get a TripReservation that carries the first leg's code, airports,
            // day number and names, with the last four fields left empty.
            shared.setReservationInfo(TripReservation(result?.pnrCode,
                    result?.departureAirport,
                    result?.arrivalAirport,
                    result?.departureDate_app,
                    result?.lastName,
                    result?.firstName,
                    "", "", "", ""))
        }
        navigateBack()


        print(result?.departureDate)
    }

    private fun jsonValueInScript(value: String?): String {
        val sb = StringBuilder()
        for (c in value.toString()) {
            when {
                c == '\\' || c == '"' -> sb.append("\\\\\\").append(c)
                c == '\'' -> sb.append("\\'")
                c < ' ' || c == '\u2028' || c == '\u2029' -> sb.append(String.format("\\\\u%04x", c - '\u0000'))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}
