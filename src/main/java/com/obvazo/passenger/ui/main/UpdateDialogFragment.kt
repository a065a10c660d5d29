/*
 * Shows an app-version popup in one of two layouts, picked by the dialog type in a parcel read
 * from the arguments: a block or mandatory-update layout, or a notice layout. initView reads the
 * parcel, fills the texts and the message list, and routes the buttons to onClick. Only the
 * block/update path sets screenName, which onResume reports using the lateinit shared view model
 * set in initViewModel. Clicks send events, open the store through the host activity, open a
 * boarding pass screen, or hand control back through onNoticeConfirmed.
 */
package com.obvazo.passenger.ui.main

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.AppVersionParcel
import com.obvazo.passenger.data.parcel.DialogType
import com.obvazo.passenger.databinding.DialogAppversionBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.confirmBrowserMove
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import timber.log.Timber

class UpdateDialogFragment :
    BaseFragment<MainViewModel, DialogAppversionBinding>(MainViewModel::class.java),
    View.OnClickListener {

    /**
     * Also serves as the arguments key under which the version parcel is read.
     */
    private val TAG = "UpdateDialogFragment"
    override val layoutResourceId: Int = R.layout.dialog_appversion
    private var data: AppVersionParcel? = null
    private lateinit var shared: SharedViewModel
    private var screenName: GA4ScreenName? = null
    /**
     * Set by the host and invoked by both notice buttons; if it is null, those buttons only do
     * their own preference write.
     */
    var onNoticeConfirmed: (() -> Unit)? = null

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Returning true consumes every touch on the root, so taps stop at the popup.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }
        data = arguments?.getParcelable(TAG)
        // A missing or empty latest version returns before either layout is set up, so both groups
        // keep their layout defaults and no button listeners are attached.
        if (data?.latest.isNullOrEmpty()) {
            Timber.d("data값이 없어 dismiss")
            return
        }
        // Any other dialog type, including null, sets up nothing.
        when (data?.dialogType) {
            in setOf(DialogType.BLOCK, DialogType.UPDATE) -> {
                setAsBlockOrUpdate()
            }
            DialogType.NOTICE -> {
                setAsNotice()
            }
            else -> {}
        }
    }

    private fun setAsBlockOrUpdate() = with(binding) {
        groupBlockOrUpdate.visible()
        groupNotice.visibleGone()
        val isBlock = data?.dialogType == DialogType.BLOCK
        // Block mode reports the block screen; UPDATE and every other type reaching this method
        // report the mandatory-update screen.
        screenName = when (isBlock) {
            true -> GA4ScreenName.APP_BLOCK_POPUP
            else -> GA4ScreenName.APP_MANDATORY_UPDATE_POPUP
        }
        groupVersionInfo.visibleStatus(!isBlock)
        labelCurrent.text = "${resources.getString(R.string.W006411)} : ${HD_appVersion()}"
        labelLatest.text = "${resources.getString(R.string.W006412)} : ${data?.latest}"
        btnBottom.text = resources.getString(
            when (isBlock) {
                true -> R.string.W012689
                else -> R.string.W003535
            }
        )
        btnGoPlaystore.visibleStatus(!isBlock)
        btnBoardingpassInBlock.visibleStatus(isBlock)
        btnGoPlaystore.setOnClickListener(this@UpdateDialogFragment)
        btnBoardingpassInBlock.setOnClickListener(this@UpdateDialogFragment)
        btnBottom.setOnClickListener(this@UpdateDialogFragment)

        // Content Texts Handling
        messageList.run {
            val versionExplain = data?.versionExplain ?: ""
            // Returning from the with-block leaves the message list without an adapter, and
            // btnBottom keeps its layout visibility, though its listener is already set.
            if (versionExplain.isEmpty()) return@with
            var hideBottomButton = false
            // Splits on both the literal backslash text and a real CRLF, so "Title\r\nA\r\n\r\nB"
            // gives ["Title", "A", "", "B"].
            val lines = versionExplain.split("\\r\\n", "\r\n")
            val contentList = mutableListOf<String>()
            // A "HIDEBPSS" line hides the bottom button; in block mode the first line becomes the header
            lines.forEachIndexed { index, line ->
                if (line.contains("HIDEBPSS")) {
                    hideBottomButton = true
                } else if (line.isNotEmpty()) {
                    // The check uses the raw index, so if the first line is empty or holds
                    // HIDEBPSS, no header is set; in block mode the example gives header "Title"
                    // and content ["A", "B"].
                    if (isBlock && index == 0) {
                        labelHeader.text = lines[0]
                    } else {
                        contentList.add(line)
                    }
                }
            }

            adapter = MessageAdapter(contentList)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Hidden only for a non-block dialog whose text held HIDEBPSS; in block mode the
            // button always shows.
            btnBottom.visibleStatus(!(hideBottomButton && !isBlock))
        }

        // Makes the function return Unit whatever the last expression is.
        Unit
    }

    private fun setAsNotice() = with(binding) {
        groupBlockOrUpdate.visibleGone()
        groupNotice.visible()
        btnOk.setOnClickListener(this@UpdateDialogFragment)
        btnNeverShowAgain.setOnClickListener(this@UpdateDialogFragment)
        // Empty lines are dropped before the header is picked, so ["", "Hi", "A"] gives header
        // "Hi" and content ["A"]; no explanation gives a null header and an empty list.
        data?.run {
            val list =
                (versionExplain?.split("\\r\\n", "\r\n") ?: listOf())
                .filterNot { it.isEmpty() }
            val header = list.firstOrNull()
            val contentList = list.drop(1)
            labelHeader.text = header

            messageList.adapter = MessageAdapter(contentList)
            messageList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, but only in block or update mode, since notice mode leaves
        // screenName null.
        screenName?.let { googleAnalyticsScreenView(it, shared) }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnGoPlaystore -> {
                pushQMEvent(232, "Others_App Update Notification_Mandatory_Go to Store")
                // The isMainActivity flag chooses which host activity class receives the update
                // click.
                if (data?.isMainActivity == true) {
                    (requireActivity() as MainActivity).onUpdateClick(true)
                } else {
                    (requireActivity() as SplashActivity).onUpdateClick(true)
                }
            }
            binding.btnBoardingpassInBlock -> {
                pushQMEvent(335, "Others_App Block Popup_View Boarding Pass")
                // Opens the boarding pass with the stored user id, or an empty string, and type 4,
                // reusing this fragment's tag and no animation.
                navigate(
                    fragment = BoardingPassFragment().apply {
                        arguments = bundleOf(
                            "userId" to (SharedPreference.secretUI ?: ""),
                            "type" to 4
                        )
                    },
                    tag = tag ?: "",
                    anim = Constants.AnimType.NONE
                )
            }
            binding.btnBottom -> {
                // In block mode the bottom button passes the mobile website address to
                // confirmBrowserMove; otherwise it opens the same boarding pass screen as the
                // button above.
                if (data?.dialogType == DialogType.BLOCK) {
                    pushQMEvent(335, "Others_App Block Popup_Go to Website")
                    context?.confirmBrowserMove(Constants.BASE_DOMAIN + Constants.NAV.MOBILE_WEBSITE)
                } else {
                    pushQMEvent(232, "Others_App Update Notification_Mandatory_View Boarding Pass")
                    navigate(
                        fragment = BoardingPassFragment().apply {
                            arguments = bundleOf(
                                "userId" to (SharedPreference.secretUI ?: ""),
                                "type" to 4
                            )
                        },
                        tag = tag ?: "",
                        anim = Constants.AnimType.NONE
                    )
                }
            }
            binding.btnOk -> {
                onNoticeConfirmed?.invoke()
            }
            binding.btnNeverShowAgain -> {
                // The flag is saved before the callback, so it persists even when no callback is
                // set.
                SharedPreference.NOTICE_NEVER_SHOW_AGAIN_CLICKED = true
                onNoticeConfirmed?.invoke()
            }
        }
    }
}
