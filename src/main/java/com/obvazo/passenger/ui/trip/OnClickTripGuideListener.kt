/*
 * Trip guide tap callbacks; a meal image tap also passes every image, and the tapped one may be
 * null.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.rest.trip.TravelGuide

interface OnClickTripGuideListener {
    fun onTripGuideClick(item: TravelGuide)

    fun onTripGuideMealImageClick(targetImageInfo: TravelGuide?, imageList: List<TravelGuide>)
}
