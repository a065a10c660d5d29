/*
 * Shows a full-screen tutorial over the main activity. It hides the bottom menu bar, blocks
 * touches from reaching views beneath it, and picks label text by the stored language setting.
 * Clicks close it, open a tutorial web page, or save the "do not show again" choice. Between
 * onStart and onDestroy the home fragment is marked unimportant for accessibility. On destroy it
 * either shows the bottom bar again or opens LoginFragment with auth and shortcutCommand, so
 * callers must set those values before the fragment is torn down.
 */
package com.obvazo.passenger.ui.main.apptutorial

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentApptutorialBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.MainViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone

class AppTutorialFragment : BaseFragment<MainViewModel, FragmentApptutorialBinding>(MainViewModel::class.java), View.OnClickListener {
    private var shared: SharedViewModel? = null
    /**
     * Is set from outside and only passed on to LoginFragment in onDestroy.
     */
    var shortcutCommand: String? = null
    /**
     * Defaults to true and is passed to LoginFragment under the "auth" key.
     */
    private var auth: Boolean = true

    override val layoutResourceId: Int = R.layout.fragment_apptutorial

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // The bar is made visible again only in onDestroy, and only when the "login" argument is
        // true.
        requireActivity().findViewById<View>(R.id.bottom_menu_bar).visibleGone()

        // Returning true consumes every touch on the root, so taps never fall through to the
        // screen underneath.
        binding.layoutRoot.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        // A missing bundle or key both give true.
        auth = arguments?.getBoolean("auth", true) ?: true

        binding.run {
            btnClose.setOnSingleClickListener(this@AppTutorialFragment)
            layoutFindOut.setOnSingleClickListener(this@AppTutorialFragment)
            labelNoMore.setOnSingleClickListener(this@AppTutorialFragment)
            labelSubTitle.text = resources.getString(R.string.W010035)

            // Only "ko" selects the Korean text and title image; any other value, including unset,
            // gets English.
            when (SharedPreference.SETTING_LANGUAGE) {
                "ko" -> {
                    labelNoMore.text = "\uB2E4\uC2DC \uBCF4\uC9C0 \uC54A\uAE30" // 다시 보지 않기
                    labelFindOut.text = "\uC790\uC138\uD788 \uBCF4\uAE30" // 자세히 보기
                    imgTitle.setImageResource(R.drawable.info_title_ko)
                }
                else -> {
                    labelNoMore.text = "Do not show again"
                    labelFindOut.text = "More Information"
                    imgTitle.setImageResource(R.drawable.info_title_en)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).setHomeFragmentImportantForAccessibility(false)
        // Moves accessibility focus to the opt-out label, so screen readers start there.
        binding.labelNoMore.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnClose -> navigateBack()
            binding.layoutFindOut -> {
                // The base domain and tutorial path are joined as they are, with no separator
                // added.
                val url = "${Constants.BASE_DOMAIN}${Constants.NAV.APP_TUTORIAL}"
                val title = resources.getString(R.string.W010036)
                navigate(CMSWebViewFragment().apply {
                    arguments = bundleOf("URL" to url, "Title" to title, "bottom" to true)
                }, true)
            }
            binding.labelNoMore -> {
                // The flag is written before navigateBack, so it is stored before onDestroy runs.
                SharedPreference.APP_TUTORIAL = true
                navigateBack()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as MainActivity).setHomeFragmentImportantForAccessibility(true)
        // Only an explicit true stays here and restores the bottom bar; false or a missing key
        // opens LoginFragment instead.
        if (arguments?.getBoolean("login") == true) {
            requireActivity().findViewById<View>(R.id.bottom_menu_bar).visible()
        } else {
            val fragment = LoginFragment().apply {
                arguments = bundleOf("auth" to auth)
                // The qualified this is needed because inside apply a plain this refers to the new
                // LoginFragment.
                this.shortcutCommand = this@AppTutorialFragment.shortcutCommand
            }
            navigate(fragment, true)
        }
    }
}
