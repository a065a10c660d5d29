package com.obvazo.passenger.util

import android.net.Uri

/** A CMS page path starts with its country and language, e.g. /kr/ko/booking or kr/en. */
private val CMS_PATH = Regex("^/?[a-z]{2}/[a-z]{2}(-[a-z]{2})?(/.*)?$", RegexOption.IGNORE_CASE)

private val FULL_LINK = Regex("^https?://.*", RegexOption.IGNORE_CASE)

private val SCHEME_LINK = Regex("^[a-z][a-z0-9+.-]*://.*", RegexOption.IGNORE_CASE)

/**
 * How a link from the server is opened: blank → nothing; http(s) → FULL_LINK; another scheme (the app's
 * own links) → DEEP_LINK; a country/language path → CMS_LINK; any other path → NON_CMS_LINK.
 */
fun checkLinkType(link: String?): Constants.LinkType = when {
    link.isNullOrBlank() -> Constants.LinkType.BLANK
    FULL_LINK.matches(link) -> Constants.LinkType.FULL_LINK
    SCHEME_LINK.matches(link) -> Constants.LinkType.DEEP_LINK
    CMS_PATH.matches(link) -> Constants.LinkType.CMS_LINK
    else -> Constants.LinkType.NON_CMS_LINK
}

@JvmName("checkLinkTypeOf")
fun String?.checkLinkType(): Constants.LinkType = checkLinkType(this)

/** Whether a full link points at the airline's own sites (its host ends with the sub-domain). */
fun isObvazoDomainUrl(url: String?): Boolean =
    url != null && Uri.parse(url).host?.let {
        it.endsWith("." + Constants.KE_SUB_DOMAIN.removePrefix("."), true) ||
            it.equals(Constants.KE_SUB_DOMAIN.removePrefix("."), true)
    } == true

@JvmName("isObvazoDomainUrlOf")
fun String?.isObvazoDomainUrl(): Boolean = isObvazoDomainUrl(this)

/** Whether a full link's path is a CMS page path. */
fun isCMSLink(url: String?): Boolean = url != null && CMS_PATH.matches(Uri.parse(url).path.orEmpty())

@JvmName("isCMSLinkOf")
fun String?.isCMSLink(): Boolean = isCMSLink(this)
