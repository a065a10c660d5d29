/*
 * Four menu callbacks: a picked NaviMenu, a notice link URL, a self-service item with the clicked
 * view's id, and the settings button.
 */
package com.obvazo.passenger.listener

import com.obvazo.passenger.util.NaviMenu
import com.obvazo.passenger.util.SelfServiceMenuItem

interface OnClickMenuListener {
    fun onMenuClick(menu: NaviMenu)

    fun onNoticeClick(linkUrl: String)

    fun onSelfServiceMenuClick(viewId: Int, menuItem: SelfServiceMenuItem)

    fun onSettingButtonClick()
}
