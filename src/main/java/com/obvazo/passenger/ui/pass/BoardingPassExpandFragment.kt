/*
 * Shows an expanded boarding pass. Name, date and flight number come from the fragment arguments,
 * and the "barcode" argument is drawn as a QR image. initViewModel binds the trip view model and
 * gets the activity-scoped shared view model, then initView fills the views. Both buttons only
 * navigate back.
 */
package com.obvazo.passenger.ui.pass

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentBoardingpassExpandBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.setStatusBar

class BoardingPassExpandFragment : BaseFragment<TripViewModel, FragmentBoardingpassExpandBinding>(
    TripViewModel::class.java), View.OnClickListener {

    private var qrText: String? = null
    private lateinit var shared: SharedViewModel

    override val layoutResourceId: Int
        get() = R.layout.fragment_boardingpass_expand

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        qrText = arguments?.getString("barcode")
        val name = arguments?.getString("name")
        val date = arguments?.getString("date")
        val flight = arguments?.getString("flightNumber")

        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes every touch on the root, so touches never reach views behind
        // this layout.
        binding.layoutRoot.setOnTouchListener { _,_ -> true }
        binding.labelName.text = name
        binding.labelDate.text = date
        binding.labelFlightNumber.text = flight

        binding.btnClose.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)

        // Generate barcode
        val multiFormatWriter = MultiFormatWriter()
        try {
            val hintmap = mutableMapOf<EncodeHintType, Any>()
            // With zero margin the code fills the whole 280dp square, which is converted to pixels
            // for both sides.
            hintmap[EncodeHintType.MARGIN] = 0
            val matrix = multiFormatWriter.encode(qrText, BarcodeFormat.QR_CODE,
                280.getDp().toInt(), 280.getDp().toInt(), hintmap)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(matrix)
            binding.imgQr.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // Any encoding or bitmap failure shows the bundled img_qr drawable instead of leaving
            // the view blank.
            binding.imgQr.setImageResource(R.drawable.img_qr)
        }
    }

    override fun onClick(v: View) {
        // The clicked view is matched against the bound buttons, and both have the same effect.
        when(v) {
            binding.btnClose -> navigateBack()
            binding.btnOk -> navigateBack()
        }
    }
}
