/*
 * A full-screen dialog that asks the user to agree to marketing push notifications and records the
 * answer in SharedPreference. Agreeing sets SETTING_PUSH_MARKETING. The "7 days" link stores an
 * expiry time instead, which showMarketingDialogIfNeeded compares against the clock before showing
 * the dialog again. The close button only dismisses, so the dialog can appear on the next
 * qualifying page load.
 */
package com.obvazo.passenger.ui.webview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.DialogMarketingBinding
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.underline

class MarketingDialogFragment : DialogFragment() {
    private lateinit var binding: DialogMarketingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMarketingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener { dismiss() }

        binding.disallowPopup7days.underline()
        binding.disallowPopup7days.setOnClickListener {
            // 7*24*60*60*1000 is 604,800,000 ms, which still fits in an Int before it is added to
            // the Long clock value, so the popup stays hidden for exactly seven days from the tap.
            val after7days = System.currentTimeMillis() + (7 * 24 * 60 * 60 * 1000)
            SharedPreference.TIME_DISALLOW_MARKETING_POPUP_EXPIRES = after7days
            dismiss()
        }

        binding.btnAgree.setOnClickListener {
            SharedPreference.SETTING_PUSH_MARKETING = true
            dismiss()
        }

        // The window is stretched to the full screen with a transparent background, so only the
        // inflated layout's own drawing is visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        // Accessibility focus is moved to the title so a screen reader starts reading from it.
        FuncAccessibility.setAccessibilityFocus(binding.title)
    }
}
