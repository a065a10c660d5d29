/*
 * Passes review data to the fragment, which must be a WebViewFragment, otherwise the cast throws.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment
import com.obvazo.passenger.data.rest.booking.ReviewDataModel

suspend fun callRatingReview(frag : Fragment, model : ReviewDataModel){
    val webFrag = frag as WebViewFragment
    webFrag.reviewData(model)
}
