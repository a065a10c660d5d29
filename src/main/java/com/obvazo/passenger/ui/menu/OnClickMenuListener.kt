/*
 * Callback that receives the tapped menu item; Level2MenuAdapter calls it from each row's click
 * handler.
 */
package com.obvazo.passenger.ui.menu

import com.obvazo.passenger.data.rest.KEMenuItem

interface OnClickMenuListener {
    fun onMenuClick(menu: KEMenuItem)
}
