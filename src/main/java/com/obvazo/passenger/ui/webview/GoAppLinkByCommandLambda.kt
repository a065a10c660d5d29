/*
 * Runs a deferred navigation for a command. It may switch to the My Page tab first and may switch
 * to the home tab. It then opens the command's link, passing needLogin through.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.main.MainActivity

class GoAppLinkByCommandLambda(
        private val isLoginStatus: Boolean,
        private val viaMyPageWhenLoggedIn: Boolean,
        private val activity: MainActivity,
        private val whichTabBelong: Int,
        private val command: String,
        private val viaHome: Boolean,
        private val needLogin: Boolean
) : () -> Unit {
    override fun invoke() {
        if (isLoginStatus && viaMyPageWhenLoggedIn) {
            activity.navigateBottomNavi(3, MypageFragment(), "MY Page", whichTabBelong)
            // Navigation stops after My Page for tab 2 or the reservationList command. For
            // example, tab 1 with any other command still goes on to open the link below.
            if (whichTabBelong == 2 || command == "reservationList") {
                return
            }
        }

        if (viaHome) {
            activity.navigateBottomNavi(1)
        }

        activity.gotoLinkByCommand(command, needLogin)
    }
}
