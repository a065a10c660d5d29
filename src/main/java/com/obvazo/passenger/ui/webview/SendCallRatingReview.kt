/*
 * Hands parsed review data to the web view fragment.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.data.rest.booking.ReviewDataModel

internal fun sendCallRatingReview(frag: BaseWebViewFragment, data: ReviewDataModel) {
    // The cast throws if frag is not a WebViewFragment, so callers must pass one.
    val fragment = frag as WebViewFragment
    fragment.reviewData(data)
}
