/*
 * Sorts ServiceGuideItem values by bannerOrder from highest to lowest, with toIntDefaultValue
 * supplying 0 when a bannerOrder does not convert.
 */
package com.obvazo.passenger.ui.home

import com.obvazo.passenger.data.rest.home.ServiceGuideItem
import com.obvazo.passenger.util.toIntDefaultValue

class BannerOrderDescendingComparator : Comparator<ServiceGuideItem> {
    override fun compare(o1: ServiceGuideItem, o2: ServiceGuideItem): Int {
        // o2 is passed before o1 to reverse the order. For bannerOrder 5 against 2, this computes
        // compareValues(2, 5), which is negative, so 5 sorts first.
        return compareValues(
            toIntDefaultValue(
                o2.bannerOrder,
                0
            ), toIntDefaultValue(o1.bannerOrder, 0)
        ) // 내림차순(descending) 정렬
    }
}
