/*
 * Classifies an alert link and builds its URL. An explicit urlType (checked case-insensitively) or
 * a _blank linkType decides the link kind first. Only when urlType is not E, A or C does
 * checkHomeAlertLinkType fall back to the linkUrl's own classification, where a null result means
 * NOT_FOUND.
 */
@file:JvmName("HomeAlertMessageItemKt")

package com.obvazo.passenger.data.rest.home

import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.checkLinkType

fun ExtraLinkItem.checkHomeAlertLinkType(): AlertLinkType {
    try {
        val which = linkUrl?.checkLinkType()
        return if (this.urlType?.uppercase() == "E" || this.linkType == "_blank") {
            if (which == Constants.LinkType.FULL_LINK) AlertLinkType.FULL_OUT_LINK
            else AlertLinkType.OUT_LINK
        } else if (this.urlType?.uppercase() == "A") {
            AlertLinkType.NON_CMS_LINK
        } else if (this.urlType?.uppercase() == "C") {
            AlertLinkType.CMS_LINK
        } else {
            when (which) {
                null -> AlertLinkType.NOT_FOUND
                Constants.LinkType.FULL_LINK -> AlertLinkType.FULL_OUT_LINK
                Constants.LinkType.CMS_LINK -> AlertLinkType.CMS_LINK
                Constants.LinkType.NON_CMS_LINK -> AlertLinkType.NON_CMS_LINK
                Constants.LinkType.BLANK -> AlertLinkType.NOT_FOUND
                else -> AlertLinkType.NOT_FOUND
            }
        }
    }catch (e:Exception){
        // Any exception while classifying yields NOT_FOUND instead of propagating.
        return AlertLinkType.NOT_FOUND
    }
}
fun ExtraLinkItem?.getLinkUrl(): String? {
    // A path such as "/news" becomes BASE_DOMAIN + "/news", and a null item or null linkUrl gives
    // null.
    return if (this?.linkUrl?.matches("^https?://(.*)".toRegex()) == true)
        this?.linkUrl // source is full link
    else
        this?.linkUrl?.let { Constants.BASE_DOMAIN + it } // source is a path on the base domain
}
