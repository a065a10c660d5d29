/*
 * Builds the offline card screen from SharedPreference values in initView. The secretML level
 * picks the background, level icon and grade label, then the name and number are filled in. The
 * header and labels are tinted, and the card number is drawn as a QR bitmap. initViewModel must
 * set the activity-scoped shared model before onResume, because onResume uses it for the
 * screen-view report.
 */
package com.obvazo.passenger.ui.pass

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentSkypassBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.offline.OfflineViewModel
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setImageTintRes
import com.obvazo.passenger.util.setSkypassNumber
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.setTextColorRes
import com.obvazo.passenger.util.setValidthru
import com.obvazo.passenger.util.visible

// 오프라인 스카이패스 카드 화면
class SkyPassFragment: BaseFragment<OfflineViewModel, FragmentSkypassBinding>(OfflineViewModel::class.java), View.OnClickListener {

    /**
     * This is lateinit and set in initViewModel, so onResume throws if it runs before
     * initViewModel.
     */
    private lateinit var shared: SharedViewModel
    override val layoutResourceId: Int
        get() = R.layout.fragment_skypass

    override fun initViewModel(viewModel: OfflineViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(this.requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        binding.apply {
            // Returning true consumes every touch that reaches the root, so taps on empty card
            // space are not handed on.
            root.setOnTouchListener { v, event -> true }
            setStatusBar(requireActivity(), binding.statusbar, true)
            btnBack.setOnClickListener(this@SkyPassFragment)
            btnClose.setOnClickListener(this@SkyPassFragment)
        }
        // 멤버십 등급에 따른 데이터 표시 처리
        when(SharedPreference.secretML){
            "MP" -> {
                // The when has no else, so a secretML other than MP, MM, MC or TB keeps the
                // layout's default background, icon and grade label.
                binding.imgBack.setImageResource(R.drawable.ic_bg_premium)
                binding.imgMemberLevel.setImageResource(R.drawable.ic_ap_skypass_morningcalm_premium)
                visible(binding.labelSkypassGrade)
                binding.labelSkypassGrade.run {
                    text = "Elite Plus\nLifetime Status"
                }
                binding.imgMemberLevel.contentDescription = "${getString(R.string.A000725)} ${getString(R.string.A000604)}"
            }
            "MM" -> {
                binding.imgBack.setImageResource(R.drawable.ic_bg_millionmiler)
                binding.imgMemberLevel.setImageResource(R.drawable.ic_ap_skypass_millionmiler)
                visible(binding.labelSkypassGrade)
                binding.labelSkypassGrade.run {
                    text = "Elite Plus\nLifetime Status"
                }
                binding.imgMemberLevel.contentDescription = "${getString(R.string.A000725)} ${getString(R.string.A000605)}"
            }
            "MC" -> {
                binding.imgBack.setImageResource(R.drawable.ic_bg_morningcalm)
                binding.imgMemberLevel.setImageResource(R.drawable.ic_ap_skypass_morningcalm)
                visible(binding.labelSkypassGrade)
                binding.labelSkypassGrade.run {
                    // Example: secretMSL equal to LIFETIME MC gives Elite over Valid thru
                    // Lifetime; any other value formats secretET through setValidthru instead.
                    text = "Elite\n${if(SharedPreference.secretMSL == "LIFETIME MC") "Valid thru Lifetime" else setValidthru(SharedPreference.secretET)}"
                }
                binding.imgMemberLevel.contentDescription = "${getString(R.string.A000725)} ${getString(R.string.A000603)}"
            }
            // 멤버십 등급 - TB
            "TB" -> {
                binding.imgBack.setImageResource(R.drawable.ic_bg_skypass)
                // TB shows no level icon and hides the grade label with INVISIBLE, which keeps its
                // space in the layout, unlike GONE.
                binding.imgMemberLevel.setImageDrawable(null)
                binding.labelSkypassGrade.visibility = View.INVISIBLE
            }
        }

        binding.labelSkypassNumber.text = setSkypassNumber(SharedPreference.secretSN).toString()
        binding.labelSkypassNumber.contentDescription = "${resources.getString(R.string.W000223)}, ${setSkypassNumber(SharedPreference.secretSN)}"

        binding.labelSkypassName.text = SharedPreference.secretUN.toString()
        // This runs after the level branch, so the tint also covers the icon just set; MM gets
        // neutral10 and every other level gets darkBlue100.
        applyUiColor(
            if (SharedPreference.secretML == "MM") {
                R.color.neutral10
            } else {
                R.color.darkBlue100
            }
        )

        val multiFormatWriter = MultiFormatWriter()
        try {
            // Example: a secretSN of 123 gives M:123:<SWQRI0040001>; a null secretSN gives an
            // empty payload, which the QR writer rejects, so the catch shows the placeholder.
            val sn = (if(SharedPreference.secretSN == null) "" else "M:${SharedPreference.secretSN}:<SWQRI0040001>")
            // The matrix is requested at 130 by 130, and MARGIN 0 drops the quiet border so the
            // code fills the image.
            val bitMatrix = multiFormatWriter.encode(sn, BarcodeFormat.QR_CODE, 130, 130, hashMapOf<EncodeHintType, Any>().apply {
               put(EncodeHintType.MARGIN, 0)
            })
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.imgSkypassInfo.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // Any encoding or bitmap failure falls back to the static img_qr drawable instead of
            // leaving the view empty.
            binding.imgSkypassInfo.setImageResource(R.drawable.img_qr)
        }
    }

    /**
     * Applies one color resource to a fixed set of header and card views: text views get a text
     * color, image views get a tint, and any other view type is skipped.
     */
    private fun applyUiColor(color: Int) {
        arrayOf(
            binding.btnBack, binding.title, binding.btnClose,
            binding.logo, binding.imgMemberLevel, binding.labelSkypassName,
            binding.labelSkypassNumber, binding.labelSkypassGrade, binding.labelInfo
        ).forEach { view ->
            when(view) {
                is TextView -> view.setTextColorRes(color)
                is ImageView -> view.setImageTintRes(color)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is reported on every resume, not once per creation, so returning to this screen
        // counts again.
        googleAnalyticsScreenView(GA4ScreenName.OFFLINE_MODE_SKYPASS_CARD, shared)
    }

    override fun onClick(v: View?) {
        when(v){
            binding.btnClose,binding.btnBack -> {
                navigateBack()
            }
            binding.imgSkypassInfo -> {

            }
        }
    }
}
