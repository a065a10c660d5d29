/*
 * Fragment base that reports a GA4 screen view and keeps the reported name, so
 * GoogleAnalyticsTools can drop it when the view is destroyed.
 */
package com.obvazo.passenger.ui.pass.share

import androidx.fragment.app.Fragment

import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools

open class BaseChildFragment : Fragment() {
    private lateinit var pageNameForGA4: String

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped when no screen view was ever reported, since reading the lateinit name would
        // throw.
        if (this::pageNameForGA4.isInitialized) {
            GoogleAnalyticsTools.removePageName(pageNameForGA4)
        }
    }

    open fun googleAnalyticsScreenView(pageName: GA4ScreenName) {
        pageNameForGA4 = pageName.screenName
        GoogleAnalyticsTools.screenView(this.context, pageName.screenName)
    }

    open fun googleAnalyticsScreenView(pageName: String) {
        pageNameForGA4 = pageName
        GoogleAnalyticsTools.screenView(this.context, pageName)
    }
}
