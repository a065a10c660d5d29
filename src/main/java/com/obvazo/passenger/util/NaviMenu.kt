package com.obvazo.passenger.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obvazo.passenger.R

/**
 * The old side menu: level-1 groups, each expanding to its level-2 entries. A group without an address
 * only expands; an entry's address is opened by its link type (MOBILE_WEBSITE in the browser, CHAT_BOT
 * in the web chat). qmTrackingInfo holds (screen, event id, event key, cancel key) where an entry is tracked.
 */
enum class NaviMenu(
    val level: Int,
    @StringRes val title: Int,
    val address: String? = null,
    val outLink: Boolean = false,
    @DrawableRes val icon: Int? = null,
    val qmTrackingInfo: List<Any>? = null,
    private val parentName: String? = null
) {
    PLAN_TRAVEL(1, R.string.navi_plan_travel),
    GIFT_CARD(2, R.string.navi_gift_card, "/contents/gift-card", parentName = "PLAN_TRAVEL"),
    MORE_INFORMATION(1, R.string.navi_more_information),
    CHAT_BOT(2, R.string.navi_chat_bot, parentName = "MORE_INFORMATION"),
    MOBILE_WEBSITE(2, R.string.navi_mobile_website, Constants.NAV.MOBILE_WEBSITE, outLink = true, parentName = "MORE_INFORMATION"),
    LEGAL(1, R.string.navi_legal),
    CUSTOMER_SAFETY_INFO(2, R.string.navi_customer_safety_info, "/contents/customer-safety", parentName = "LEGAL"),
    SETTINGS(1, R.string.navi_settings);

    /** The entries of a group, built once; the adapters remove those a language doesn't show. */
    val subList: MutableList<NaviMenu>? by lazy { entries.filter { it.parentName == name }.toMutableList().takeIf { it.isNotEmpty() } }

    /** Whether the group shows expanded; kept for the life of the process. */
    var defaultExpand: Boolean = false
        private set

    companion object {
        fun getMenuListByLevel(level: Int): List<NaviMenu> = entries.filter { it.level == level }

        fun setDefaultExpand(menu: NaviMenu, expand: Boolean) {
            menu.defaultExpand = expand
        }
    }
}
