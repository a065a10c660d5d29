/*
 * Shows the alerts screen: a tab bar over a one-page pager whose page is an
 * AlertCustomizeFragment, plus back, close and trash buttons. initView wires the pager to the
 * tabs, restyles tab labels when selection changes, and reveals the pager after a short delay. It
 * then reads an optional "DIV" argument once, shortly after setup. The trash button puts the
 * current page into edit mode and disables itself until updateTrashBtn re-enables it. Values
 * posted to showAlertType reach showCustomAlert through an observer that is added in onResume and
 * removed in onDestroy.
 */
package com.obvazo.passenger.ui.home.alert

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentAlertBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.findCurrentFragment
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone

class AlertFragment :
    BaseFragment<HomeViewModel, FragmentAlertBinding>(HomeViewModel::class.java),
    View.OnClickListener {

    override val layoutResourceId: Int = R.layout.fragment_alert

    var type: String? = null
    /**
     * Private mutable event with a read-only public view, so other code can post values that this
     * fragment's observer turns into tab selections.
     */
    private val _showAlertType = SingleLiveEvent<Boolean>()
    val showAlertType: SingleLiveEvent<Boolean>
        get() = _showAlertType

    override fun initViewModel(viewModel: HomeViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
        // Consume touches so they don't reach the views underneath
        binding.layoutRoot.setOnTouchListener { _, _ -> true }
        // The pages belong to this fragment's child fragment manager and lifecycle, so they are
        // created and destroyed together with this fragment.
        binding.viewPager.adapter =
            AlertViewPagerAdapter(childFragmentManager, this.lifecycle)
        // Holds one title, matching the adapter's item count of 1, so listTitle.get(position)
        // stays in range only while the two agree.
        val listTitle = arrayOf<String>(resources.getString(R.string.W006309))
        // The mediator calls this once per page when attached, building an inflated custom tab
        // whose label, text and content description all come from the same title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val view =
                LayoutInflater.from(activity!!).inflate(R.layout.custom_tab_alert, null, false)

            view.findViewById<TextView>(R.id.label_tab).text = listTitle.get(position)
            activity?.let { FrameLayout(it) }?.let {
                it.addView(view)
            }


            tab.customView = view
            tab.text = listTitle.get(position)
            // For example, a title "T" becomes "T " followed by the FuncAccessibility button
            // string.
            tab.contentDescription = tab.text.toString() + " " + FuncAccessibility.access_string.get_button()
        }.attach()
        // The first child of ViewPager2 is its inner scrolling view, and turning off its
        // overscroll removes the edge glow at the single page.
        binding.viewPager.getChildAt(0).setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER)
        // The pager starts hidden and is shown 300 ms later on the main thread.
        binding.viewPager.visibleGone()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.viewPager.visible()
        }, 300)

        // Selected and reselected tabs get a bold, darkBlue100 label, and unselected tabs get a
        // normal, neutral80 label, so only the active tab stands out.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.getCustomView()?.findViewById<TextView>(R.id.label_tab)
                    ?.setCustomTypeface(null, Typeface.BOLD)
                tab?.getCustomView()
                    ?.findViewById<TextView>(R.id.label_tab)
                    ?.setTextColor(requireContext().ColorS(R.color.darkBlue100))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.getCustomView()?.findViewById<TextView>(R.id.label_tab)
                    ?.setCustomTypeface(null, Typeface.NORMAL)

                tab?.getCustomView()
                    ?.findViewById<TextView>(R.id.label_tab)
                    ?.setTextColor(requireContext().ColorS(R.color.neutral80))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.getCustomView()?.findViewById<TextView>(R.id.label_tab)
                    ?.setCustomTypeface(null, Typeface.BOLD)
                tab?.getCustomView()
                    ?.findViewById<TextView>(R.id.label_tab)
                    ?.setTextColor(requireContext().ColorS(R.color.darkBlue100))
            }
        })
        // Opens on the first page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)
        // Apply the requested tab once, then drop the argument
        Handler(Looper.getMainLooper()).postDelayed({
            // getString returns "" when the key is missing, so a missing or empty value returns
            // early and changes nothing.
            arguments?.getString("DIV", "")?.let {
                if (it.isNullOrEmpty()) {
                    return@postDelayed
                } else {
                    if (it == "MESSAGE") {
                        binding.viewPager.setCurrentItem(0, false)
                    } else {
                        binding.viewPager.setCurrentItem(0, false)
                    }
                    // Once the key is removed, a later run of this block reads "" and returns
                    // early.
                    arguments?.remove("DIV")
                }
            } ?: return@postDelayed
        }, 100)

        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnTrash.setOnClickListener(this)

        FuncAccessibility.preventFocusOnView(binding.btnBack, 500)
        FuncAccessibility.trySetFocus(binding.labelTitle)
    }

    override fun onResume() {
        super.onResume()
        // Observing with viewLifecycleOwner ties delivery to the fragment's view, and the same
        // observer instance is passed on every resume.
        showAlertType.observe(viewLifecycleOwner, showAlertTypeObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        showAlertType.removeObserver(showAlertTypeObserver)
    }

    /**
     * A single kept instance lets onDestroy remove exactly the observer that onResume added.
     */
    var showAlertTypeObserver = ObserverShowAlertType()

    inner class ObserverShowAlertType : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            showCustomAlert(value)
        }
    }

    /**
     * The clicked view is matched by identity against the binding's buttons.
     */
    override fun onClick(v: View) {
        when {

            v == binding.btnBack -> {
                navigateBack()
            }
            v == binding.btnClose -> {
                navigateBack()
            }
            v == binding.btnTrash -> {
                // The cast with as? turns the edit-mode call into a no-op when the current page is
                // not an AlertCustomizeFragment.
                binding.btnTrash.announceForAccessibility(resources.getString(R.string.W012181))

                (binding.viewPager.findCurrentFragment(childFragmentManager) as? AlertCustomizeFragment)?.addItems(isEditMode = true)

                // The trash button stays disabled until updateTrashBtn is called with true, which
                // is also its default.
                updateTrashBtn(false)

                // Records the trash click through both event helpers.
                pushQMEvent(335, "Messages_Trash Can")
                GoogleAnalyticsTools.clickEvent("Trash", "Messages")
            }
        }
    }


    fun updateTrashBtn(enable: Boolean = true) {
        binding.btnTrash.isEnabled = enable
    }

    fun showCustomAlert(isShow: Boolean) {
        // Selecting a tab runs the listener above, which restyles its label as the active tab.
        if (isShow) binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        else binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }
}
