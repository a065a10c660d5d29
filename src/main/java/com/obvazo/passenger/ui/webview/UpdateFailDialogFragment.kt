/*
 * Shows a dialog whose contents depend on whether the stored user has any boarding pass that
 * passes isAvailable. initView counts those passes, then shows either the boarding-pass and exit
 * buttons or only btnAppFinishOnly, and fills the message list with one or two strings. onClick
 * always dismisses first. It then either opens BoardingPassFragment through the hosting
 * BaseActivity or asks MainActivity to exit.
 */
package com.obvazo.passenger.ui.webview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.DialogUpdateFailBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseDialogFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.MessageAdapter
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.isAvailable
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.visibleStatus

class UpdateFailDialogFragment : BaseDialogFragment<DialogUpdateFailBinding>(), View.OnClickListener {

    override val layoutResourceId: Int
        get() = R.layout.dialog_update_fail

    override fun initView() {
        // A missing id falls back to an empty string, so the Realm lookup still runs with that
        // value instead of being skipped.
        val userId: String = SharedPreference.secretUI ?: ""
        // checkin / 탑승권 유무
        val passCount = RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN!!), userId)?.let { boardingPassList ->
            boardingPassList
                .filter {
                    isAvailable(it)
                }.size
        } ?: 0
        // A null list from getBoardingPass gives 0; e.g. three stored passes of which one passes
        // isAvailable give passCount 1 and isCheckIn true.
        val isCheckIn = passCount > 0

        binding.btnBoardingPass.setOnClickListener(this)
        binding.btnAppFinish.setOnClickListener(this)
        binding.btnAppFinishOnly.setOnClickListener(this)

        // Exactly one button set is visible: the boarding-pass and exit buttons when a pass
        // exists, otherwise only btnAppFinishOnly.
        binding.btnBoardingPass.visibleStatus(isCheckIn)
        binding.btnAppFinish.visibleStatus(isCheckIn)
        binding.btnAppFinishOnly.visibleStatus(isCheckIn.not())

        val messageList: MutableList<String> = mutableListOf()
        messageList.add(getString(R.string.W013334))
        // The second message is added only when a pass exists, so the list holds one or two
        // entries.
        if (isCheckIn) {
            messageList.add(getString(R.string.W013335))
        }

        binding.messageList.adapter = MessageAdapter(
            messageList,
            5
        )
        binding.messageList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // With this off, back press and outside touches do not close the dialog, leaving the
        // buttons as the only way out.
        isCancelable = false
    }

    override fun onClick(v: View) {
        when {
            v == binding.btnBoardingPass -> {
                // The user id is read again here and passed to BoardingPassFragment; nothing is
                // navigated to unless the host is a BaseActivity.
                dismiss()
                val userId: String = SharedPreference.secretUI ?: ""
                (activity as? BaseActivity<*, *>)?.navigate(
                    BoardingPassFragment().apply {
                        arguments = bundleOf(
                            Pair("userId", userId),
                            Pair("retryTokenUpdate", true),
                            Pair("type", 0)
                        )
                    }
                )
            }
            v == binding.btnAppFinish || v == binding.btnAppFinishOnly -> {
                // Both exit buttons share this branch; the app exits only when the host is
                // MainActivity.
                dismiss()
                (activity as? MainActivity)?.exitApp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the window keeps a transparent inset background.
        dialog?.window?.run {
            setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
