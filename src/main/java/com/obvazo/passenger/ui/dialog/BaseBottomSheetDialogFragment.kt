/*
 * The base bottom sheet reports a GA4 screen view under pageNameForGA4 with the shared view model
 * every time it resumes. It removes that page name when its view is destroyed, so the values both
 * fields hold at onResume are what gets reported.
 */
package com.obvazo.passenger.ui.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.GoogleAnalyticsTools

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    var pageNameForGA4: String = ""
    var shared : SharedViewModel? = null


    override fun onResume() {
        super.onResume()
        GoogleAnalyticsTools.screenView(context, pageNameForGA4, shared)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GoogleAnalyticsTools.removePageName(pageNameForGA4)
    }
}
