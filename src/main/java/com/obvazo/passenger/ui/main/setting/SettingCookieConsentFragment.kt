/*
 * Shows the stored cookie consent entries as a vertical list, and sends a tapped entry's link to
 * one of the activity's web views or to a browser confirmation. initViewModel binds the screen's
 * view model and gets the activity-scoped SharedViewModel, which onResume later passes on for the
 * analytics screen view, so initViewModel has to run before onResume. initView builds the adapter
 * with a tap callback, wires up the list and the back button, and then fills the list once from
 * SharedPreference.
 */
package com.obvazo.passenger.ui.main.setting

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentSettingCookieConsentBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.MainViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.Constants.LinkType
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkLinkType
import com.obvazo.passenger.util.confirmBrowserMove
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setStatusBar

class SettingCookieConsentFragment : BaseFragment<MainViewModel, FragmentSettingCookieConsentBinding>(MainViewModel::class.java), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    override val layoutResourceId: Int = R.layout.fragment_setting_cookie_consent

    /**
     * Scoped to the activity, so other fragments of the same activity share it; it is lateinit, so
     * reading it before initViewModel has run throws.
     */
    private lateinit var shared: SharedViewModel
    private lateinit var cookieConsentAdapter: SettingCookieConsentAdapter

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes each touch on the root, so taps don't fall through to views
        // under this fragment.
        binding.layoutRoot.setOnTouchListener { _, _ -> true } // block touch event

        cookieConsentAdapter = SettingCookieConsentAdapter.newInstance {

            // CMS links are relative, so they get Constants.BASE_DOMAIN in front; non-CMS links
            // pass as they are; full links ask for confirmation before leaving for the browser;
            // any other type opens nothing. If the activity isn't a MainActivity, the safe cast
            // makes the call do nothing.
            when (it.url.checkLinkType()) {
                LinkType.CMS_LINK -> { (activity as? MainActivity)?.callToCMSWebView(Constants.BASE_DOMAIN + it.url) }
                LinkType.NON_CMS_LINK -> { (activity as? MainActivity)?.callToNonCMSWebView(it.url) }
                LinkType.FULL_LINK -> { it.url?.let { url -> context?.confirmBrowserMove(url) } }
                else -> {}
            }

            // This runs after every tap whatever branch was taken, including taps that opened
            // nothing.
            pushQMEvent(335,"Settings_Change Cookie Preferences_Cookie Preferences_Korean Air Cookie Management Policy")
        }

        binding.recyclerView.adapter = cookieConsentAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.btnBack.setOnClickListener(this)

        // With no stored GDPR data the list stays empty. sortedBy puts null cookieOrdr values
        // first, so orders 3, 1, null come out as null, 1, 3.
        SharedPreference.gdprData?.let {
            val gdprList = it.gdprData?.cookieData?.sortedBy { data -> data?.cookieOrdr }
            cookieConsentAdapter.addItems(gdprList, true)
        }
    }

    override fun onClick(v: View) {
        when (v) {

            binding.btnBack -> {
                navigateBack()
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        if (buttonView.isPressed) {

        }
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume so that screen readers can jump to the title as a heading.
        ViewCompat.setAccessibilityHeading(binding.title, true)
        // SCREEN_NAME
        googleAnalyticsScreenView(GA4ScreenName.SETTINGS_COOKIE_SETTINGS, shared)
    }
}
