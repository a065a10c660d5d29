/*
 * Shows the member's card on the my-page screen. An observer on the activity-scoped
 * SharedViewModel's memberInfo fills in the name, number, level artwork, colors and a QR code.
 * When there is no member info, it shows an alert that navigates back. initViewModel must run
 * before initView and onResume, because both read the lateinit shared model. To save the card, the
 * card view is drawn to a bitmap and handed to saveToImage, or written by the permission launcher
 * once the permission is granted.
 */
package com.obvazo.passenger.ui.home.mypage

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.PersistableBundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProviders

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentSkypassMypageBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.offline.OfflineViewModel
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.createAndSaveFileFromBitmap
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.setImageTintRes
import com.obvazo.passenger.util.setName
import com.obvazo.passenger.util.setSkypassNumber
import com.obvazo.passenger.util.setTextColorRes
import com.obvazo.passenger.util.setValidthru
import com.obvazo.passenger.util.saveToImage
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.toast
import com.obvazo.passenger.util.visible

/**
 * SkyPassFragment In MyPage
 *
 */
class SkyPassFragmentInMypage : BaseFragment<OfflineViewModel, FragmentSkypassMypageBinding>(OfflineViewModel::class.java),
    View.OnClickListener {

    private lateinit var shared: SharedViewModel
    override val layoutResourceId: Int
        get() = R.layout.fragment_skypass_mypage

    /**
     * Built once when the fragment instance is created, so it keeps the number stored at that
     * moment even if SharedPreference.secretSN changes later.
     */
    private val saveFileName = "skypass_" + SharedPreference.secretSN

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. If the permission is denied, nothing is saved and no message
     * is shown.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                requireContext().createAndSaveFileFromBitmap(binding.viewSkypassCard.drawToBitmap(), saveFileName)
            }
        }

    override fun initViewModel(viewModel: OfflineViewModel) {
        binding.viewModel = viewModel
        binding.clickListener = this
        // Scoped to MainActivity so memberInfo is shared with the host's other screens. The cast
        // throws if the fragment is attached to any other activity.
        shared = ViewModelProviders.of(activity as MainActivity).get(SharedViewModel::class.java)
    }

    override fun initView() {
        binding.btnClose.setOnClickListener(this)

        // Observed with the fragment as lifecycle owner, so the block runs with the current value
        // and again on every later update while the fragment is active. The whole card is rebuilt
        // each time.
        shared.memberInfo.observe(
            this,
        ) { memberInfo ->

            if (memberInfo == null) {
                // 통합 : 회원정보 없으면 끝장!
                requireContext().createCommonAlertDialog(
                    resources.getString(R.string.W006514),
                    { navigateBack() }
                ).show()
                return@observe

            } else {
                // Only the four codes below change the level image, grade label and labelInfo
                // color. Any other code, or a null level, leaves these views as the layout defines
                // them.
                memberInfo.member_level?.also { level ->
                    when (level) {
                        "TB" -> {
                            binding.imgMemberLevel.setImageDrawable(null)
                            binding.labelSkypassGrade.visibility = View.INVISIBLE

                            binding.labelInfo.setTextColor(Color.WHITE)
                            binding.imgMemberLevel.contentDescription =
                                getString(R.string.A000725)
                        }
                        "MP" -> {
                            binding.imgMemberLevel.setImageResource(R.drawable.ic_ap_skypass_morningcalm_premium)
                            binding.labelSkypassGrade.visible()
                            binding.labelSkypassGrade.text =
                                "Elite Plus\n" + "Lifetime Status"

                            binding.labelInfo.setTextColor(ColorS(requireContext(), R.color.black33))
                            binding.imgMemberLevel.contentDescription =
                                getString(R.string.A000725) +" " +getString(R.string.A000604)
                        }
                        "MM" -> {
                            binding.imgMemberLevel.setImageResource(R.drawable.ic_ap_skypass_millionmiler)
                            binding.labelSkypassGrade.visible()
                            binding.labelSkypassGrade.text =
                                "Elite Plus\n" + "Lifetime Status"

                            binding.labelInfo.setTextColor(Color.WHITE)
                            binding.imgMemberLevel.contentDescription =
                                getString(R.string.A000725) + " " + getString(R.string.A000605)
                        }
                        "MC" -> {
                            binding.imgMemberLevel.setImageResource(R.drawable.ic_ap_skypass_morningcalm)
                            binding.labelSkypassGrade.visible()
                            // For example, level "MC" with secretMSL equal to "LIFETIME MC" gives
                            // "Elite\nValid thru Lifetime". Any other secretMSL puts
                            // setValidthru(secretET) on the second line.
                            binding.labelSkypassGrade.text =
                                "Elite\n" + if (SharedPreference.secretMSL == "LIFETIME MC") "Valid thru Lifetime" else
                                    setValidthru(SharedPreference.secretET)

                            binding.labelInfo.setTextColor(Color.WHITE)
                            binding.imgMemberLevel.contentDescription =
                                getString(R.string.A000725) + " " + getString(R.string.A000603)
                        }
                    }
                }

                // Picks the card background from the same codes. An unlisted level keeps the
                // layout's background.
                memberInfo.member_level?.also { level ->
                    when (level) {
                        "TB" -> binding.viewSkypassCard.setBackgroundResource(R.drawable.ic_bg_skypass)
                        "MP" -> binding.viewSkypassCard.setBackgroundResource(R.drawable.ic_bg_premium)
                        "MM" -> binding.viewSkypassCard.setBackgroundResource(R.drawable.ic_bg_millionmiler)
                        "MC" -> binding.viewSkypassCard.setBackgroundResource(R.drawable.ic_bg_morningcalm)
                    }
                }

                val memberName = setName(
                    "en",
                    memberInfo.member_engLastName, memberInfo.member_engFirstName, null,
                    memberInfo.member_korLastName, memberInfo.member_korFirstName
                )

                // setSkypassNumber formats the stored number for display. The copy button and the
                // QR code below use the raw secretSN instead.
                binding.labelSkypassNumber.text = "${setSkypassNumber(SharedPreference.secretSN)}"
                binding.labelSkypassNumber.contentDescription = resources.getString(R.string.W000223) + ", " +
                    setSkypassNumber(SharedPreference.secretSN)

                binding.labelSkypassName.text = "$memberName"

                // Set inside the observer, so each memberInfo update replaces the listener. The
                // listener reads secretSN at click time, not at the time it was set.
                binding.btnCopySkypass.setOnSingleClickListener {
                    val clipboard =
                        (activity?.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip =
                        ClipData.newPlainText("skypassNumber", SharedPreference.secretSN)
                    // From Android 13 the clipboard description is flagged as sensitive, which
                    // tells the system to hide the copied value in its clipboard preview.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        clip.description.apply {
                            extras = PersistableBundle().apply {
                                putBoolean(
                                    ClipDescription.EXTRA_IS_SENSITIVE,
                                    true
                                )
                            }
                        }
                    }
                    clipboard.setPrimaryClip(clip)
                    // Android 13 and later show their own copy confirmation, so this toast only
                    // runs on older versions to avoid showing a second notice.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        activity?.toast(resources.getString(R.string.W012135))
                    }

                    pushQMEvent(335, "GNB_My Page_SKYPASS Card_Copy")
                }

                // Must run after the level branches, since it recolors labelInfo and replaces the
                // text color they set. Level "MM" gives neutral10; every other level, including
                // null, gives darkBlue100.
                applyUiColor(if (memberInfo.member_level == "MM")
                    R.color.neutral10
                else
                    R.color.darkBlue100)

                val multiFormatWriter = MultiFormatWriter()
                try {
                    // A null secretSN gives an empty string. The QR encoder throws on empty
                    // contents, so the catch block shows the img_qr placeholder instead.
                    val text = SharedPreference.secretSN?.let { "M:$it:<SWQRI0040001>" } ?: ""
                    val hintMap = HashMap<EncodeHintType, Any>()
                    // A margin of 0 removes the quiet zone, so the code fills the whole 130 by 130
                    // pixel bitmap.
                    hintMap[EncodeHintType.MARGIN] = 0
                    val bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.QR_CODE, 130, 130, hintMap)
                    val bitmap = BarcodeEncoder().createBitmap(bitMatrix)
                    binding.imgSkypassInfo.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    binding.imgSkypassInfo.setImageResource(R.drawable.img_qr)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        googleAnalyticsScreenView(GA4ScreenName.MOBILE_CARD, shared)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnClose -> navigateBack()
            // This branch exists so a click on the QR image matches a case and is ignored.
            binding.imgSkypassInfo -> {
                // Tapping the QR image does nothing
            }
            binding.groupSaveAsImage -> {
                context?.let { ctx ->
                    try {
                        // drawToBitmap throws if the card view has not been laid out yet. That
                        // exception, and any from saveToImage, is caught and its message shown as
                        // a toast. The save event is only pushed when no exception occurs.
                        ctx.saveToImage(this, binding.viewSkypassCard.drawToBitmap(), saveFileName, requestPermissionLauncher)
                        pushQMEvent(335, "GNB_My Page_SKYPASS Card_Save")
                    } catch (e: Exception) {
                        Toast.makeText(ctx, e.message, Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Tints the card's logo, level image, labels and copy icon with one color resource so they
     * contrast with the level's background.
     */
    private fun applyUiColor(colorResId: Int) {
        listOf<View>(
            binding.logo,
            binding.imgMemberLevel,
            binding.labelSkypassName,
            binding.labelSkypassNumber,
            binding.labelSkypassGrade,
            binding.imgIconCopy,
            binding.labelInfo
        )
        .forEach {
            // TextView is checked first, so a view that is both gets a text color. A view that is
            // neither a TextView nor an ImageView is left unchanged.
            when (it) {
                is TextView -> it.setTextColorRes(colorResId)
                is ImageView -> it.setImageTintRes(colorResId)
            }
        }
    }
}
