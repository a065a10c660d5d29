/*
 * Shows a notification detail screen built from a "title" string and an ExtraData parcelable in
 * the fragment arguments. initView fills the texts, styles up to three link buttons through
 * setButtonStyle, fills a RecyclerView with either maintenance rows or per-airport rows, and wires
 * each button to checkLink. checkLink picks an action from the link type: it opens an external
 * link through an ACTION_VIEW intent, pushes CMSWebViewFragment or WebViewFragment, or for
 * flight-status links fills the shared schedule search and switches the bottom tab.
 * SharedViewModel is assigned in initViewModel and read later by onResume and checkLink.
 */
package com.obvazo.passenger.ui.home

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.PopupDetailItem
import com.obvazo.passenger.data.rest.home.AlertLinkType
import com.obvazo.passenger.data.rest.home.ExtraData
import com.obvazo.passenger.data.rest.home.ExtraLinkItem
import com.obvazo.passenger.data.rest.home.checkHomeAlertLinkType
import com.obvazo.passenger.data.rest.home.getLinkUrl
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentHomeNotiBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.MainViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.getAirportLocationInfo
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.startActivityTryCatch
import com.obvazo.passenger.util.setHtmlText
import com.obvazo.passenger.util.visibleStatus
import java.util.GregorianCalendar

class HomeNotiFragment :
    BaseFragment<MainViewModel, FragmentHomeNotiBinding>(MainViewModel::class.java) {
    @LayoutRes override val layoutResourceId: Int = R.layout.fragment_home_noti

    /**
     * Kept as a field because checkLink reads its airportList when a flight-status link is tapped;
     * it stays null when no "extraData" argument was passed, and the texts then fall back to empty
     * values.
     */
    private var extraData: ExtraData? = null

    private lateinit var shared: SharedViewModel
    private lateinit var adapter: HomeNotiRepresentAdapter

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
        // The SharedViewModel is taken from the activity, so CMSWebViewFragment and the
        // bottom-navigation screens get the same instance that checkLink writes to.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // Returning true consumes every touch on the root, so touches on empty areas are not
        // passed on to views beneath it.
        binding.root.setOnTouchListener { _, _ -> true }

        setStatusBar(requireActivity(), binding.statusbar)

        val title = arguments?.getString("title")
        extraData = arguments?.getParcelable("extraData")

        binding.labelDescription.setHtmlText(extraData?.description ?: "")
        binding.labelAddDescription.run {
            val text = extraData?.addDescription
            setHtmlText(text ?: "")
            // The label is hidden when the text is null or empty; passing "" instead of null keeps
            // setHtmlText from getting a null.
            visibleStatus(!text.isNullOrEmpty())
        }
        binding.labelDisclaimer.run {
            val text = extraData?.subDescription
            // The "* " prefix is added before the check, but visibility depends only on
            // subDescription itself, so a null or empty value still hides the label.
            setHtmlText("* $text")
            visibleStatus(!text.isNullOrEmpty())
        }

        // The time label joins the W011861 string, " : " and lastUpdateTime.
        binding.labelTime.text = getString(R.string.W011861) + " : " + extraData?.lastUpdateTime

        // getOrNull returns null past the end of the list, so a list of two links leaves thirdLink
        // null; setButtonStyle then hides that button and checkLink ignores taps on it.
        val firstLink = extraData?.linkList?.getOrNull(0)
        val secondLink = extraData?.linkList?.getOrNull(1)
        val thirdLink = extraData?.linkList?.getOrNull(2)

        setButtonStyle(binding.btnFirst, binding.labelBtnFirst, firstLink)
        setButtonStyle(binding.btnSecond, binding.labelBtnSecond, secondLink)
        setButtonStyle(binding.btnThird, binding.labelBtnThird, thirdLink)

        // Only the exact value "-important" selects the red title and icon; any other value, null
        // included, gets dark blue and the info icon.
        if (extraData?.layerPopupTitleColor == "-important") {
            binding.labelTitle.setTextColor(requireContext().ColorS(R.color.red100))
            binding.img.setImageResource(R.drawable.ic_noti_red)
        } else {
            binding.labelTitle.setTextColor(requireContext().ColorS(R.color.darkBlue100))
            binding.img.setImageResource(R.drawable.ic_noti_info)
        }

        binding.labelTitle.text = title

        adapter = HomeNotiRepresentAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Maintenance data wins: if either systemMaintainDate or limitSystemDescription is
        // non-empty, both rows are added, even when one of them is empty, and airportList is
        // ignored; otherwise each airport adds one row of name and effect date.
        val popupDetailItems: MutableList<PopupDetailItem> = mutableListOf()
        extraData?.run {
            if (!systemMaintainDate.isNullOrEmpty() || !limitSystemDescription.isNullOrEmpty()) {
                popupDetailItems.add(
                    PopupDetailItem(
                        getString(R.string.W011856),
                        systemMaintainDate
                    )
                )
                popupDetailItems.add(
                    PopupDetailItem(
                        getString(R.string.W011857),
                        limitSystemDescription
                    )
                )
            } else airportList?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach {
                        popupDetailItems.add(PopupDetailItem(it.airportName, it.effectDate))
                    }
                }
            }
        }
        adapter.addItems(popupDetailItems)
        // The list is hidden when no rows were built.
        binding.recyclerView.visibleStatus(popupDetailItems.isNotEmpty())

        binding.btnFirst.setOnClickListener { checkLink(firstLink) }
        binding.btnSecond.setOnClickListener { checkLink(secondLink) }
        binding.btnThird.setOnClickListener { checkLink(thirdLink) }
        binding.btnClose.setOnClickListener { navigateBack() }
    }

    override fun onResume() {
        super.onResume()
        // A MESSAGES screen view is reported on every resume, not only on first display.
        googleAnalyticsScreenView(GA4ScreenName.MESSAGES, shared)
    }
    /**
     * A null linkItem makes the when subject null, so it falls into the empty else branch; in the
     * other branches the smart cast makes linkItem non-null.
     */
    private fun checkLink(linkItem: ExtraLinkItem?) {
        when (linkItem?.checkHomeAlertLinkType()) {
            AlertLinkType.FULL_OUT_LINK -> requireContext().startActivityTryCatch(
                Intent(Intent.ACTION_VIEW, Uri.parse(linkItem.linkUrl))
            )

            // OUT_LINK opens the URL from getLinkUrl and does nothing when that returns null,
            // while FULL_OUT_LINK above parses linkUrl directly.
            AlertLinkType.OUT_LINK -> linkItem.getLinkUrl()?.let { url ->
                requireContext().startActivityTryCatch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            // The CMS web view gets this fragment's SharedViewModel directly, plus the URL from
            // getLinkUrl under the "URL" key.
            AlertLinkType.CMS_LINK -> {
                navigate(CMSWebViewFragment().apply {
                    this.shared = this@HomeNotiFragment.shared
                    arguments = bundleOf(
                        "URL" to linkItem.getLinkUrl()
                    )
                }, true, "CMSWeb")
            }
            AlertLinkType.NON_CMS_LINK -> linkItem?.run {
                // A flight-status link opens no page: it fills the shared schedule search,
                // switches to bottom tab index 4 and closes this screen, and the return skips the
                // WebViewFragment navigation below.
                if ((linkUrl?.contains("/flight-status") == true)) {
                    // A single affected airport prefills the schedule search route
                    if (extraData?.airportList?.size == 1) {
                        val selectedAirportInfo = extraData!!.airportList!![0]
                        val selectedLocationInfo =
                            getAirportLocationInfo(selectedAirportInfo.airportCode)

                        val currentInfo = shared.weatherPopup.value
                        // The weather popup's country decides the route. With no country code the
                        // airport becomes the destination; when it matches the airport's country,
                        // the airport becomes the origin and the destination is cleared; otherwise
                        // the airport is the destination. For example, country "KR" with an
                        // airport whose countryOfAirport is "KR" sets the origin. Nothing is
                        // changed when getAirportLocationInfo returns null.
                        when {
                            currentInfo?.countryCode.isNullOrEmpty() -> {
                                if(selectedLocationInfo != null){
                                    shared.setFromAirport(5, LocationInfoList("", "", ""))
                                    shared.setToAirport(5, selectedLocationInfo!!)
                                }


                            }

                            currentInfo?.countryCode == selectedAirportInfo.countryOfAirport -> {
                                if(selectedLocationInfo != null){
                                    shared.setFromAirport(5, selectedLocationInfo!!)
                                    shared.setToAirport(5, LocationInfoList("", "", ""))
                                }
                            }

                            else -> {
                                if(selectedLocationInfo != null){
                                    shared.setFromAirport(5, LocationInfoList("", "", ""))
                                    shared.setToAirport(5, selectedLocationInfo!!)
                                }
                            }
                        }
                    }

                    // The search date is set to now for every flight-status link, even when
                    // airportList does not hold exactly one airport and the route is left as it
                    // was.
                    shared.setFromCalendar(5, GregorianCalendar())
                    (activity as? MainActivity)?.run {
                        navigateBottomNavi(4)
                    }
                    navigateBack()
                    return
                }
                // Other non-CMS URLs go through KEScript.changeURL before being loaded; a null
                // linkUrl passes a null "URL".
                navigate(WebViewFragment().apply {
                    arguments = bundleOf(
                        "URL" to linkUrl?.let { KEScript.changeURL(it) }
                    )
                }, true, "nonCMSWeb")
            }

            else -> {}
        }
    }

    /**
     * The button is hidden when the link has no title text. Its accessibility text joins the
     * title, ", ", the A000687 string and a space, then adds ", " and the W010094 string only for
     * FULL_OUT_LINK and OUT_LINK types.
     */
    private fun setButtonStyle(button: ConstraintLayout, label: TextView, linkItem: ExtraLinkItem?) {
        val linkText = linkItem?.linkTitleText
        button.visibleStatus(!linkText.isNullOrEmpty())
        var externalLink = ""
        linkItem?.let {
            val linkType = it.checkHomeAlertLinkType()
            externalLink = if (linkType == AlertLinkType.FULL_OUT_LINK || linkType == AlertLinkType.OUT_LINK){
                ", " + getString(R.string.W010094)
            }else{
                ""
            }
        }
        button.contentDescription = linkText + ", " + contextNullSafety.getString(R.string.A000687) + " " + externalLink
        label.text = linkText

        // Only urlType "T" gets the solid style; any other value, null included, gets the outline
        // style.
        if (linkItem?.urlType == "T") {
            button.setBackgroundResource(R.drawable.border_24_round_solid_button)
            label.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.selector_text_color_solid_button
                )
            )
        } else {
            button.setBackgroundResource(R.drawable.border_24_round_outline_button)
            label.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.selector_text_color_outline_button
                )
            )
        }
        // The label copies its parent's drawable state, so the colour selector follows the pressed
        // state of the button rather than of the label.
        label.isDuplicateParentStateEnabled = true
    }
}
