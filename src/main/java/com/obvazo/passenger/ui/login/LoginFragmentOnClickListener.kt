/*
 * Handles a choice in the security-option bottom sheet. It closes the sheet, stores the chosen
 * item on the fragment as a CodeItem and refreshes the option title. It then logs analytics by
 * code: BIO and PIN each send a QM event and a click event, and any other code, or a non-CodeItem,
 * logs "None".
 */
package com.obvazo.passenger.ui.login

import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.pushQMEvent

class LoginFragmentOnClickListener(
    private val bottomSheet: ItemListModalBottomSheet,
    private val fragment: LoginFragment
) : OnClickListener1 {
    override fun onClick(item: Any) {
        // The allowing-state-loss variant does not throw if the host's state was already saved.
        bottomSheet.dismissAllowingStateLoss()
        // A non-CodeItem becomes null here, which clears the fragment's selection.
        val secureItem = item as? CodeItem
        fragment.selectedSecurityItem = secureItem
        fragment.updateSelectedSecurityOptionTitle()
        val itemCode = secureItem?.code
        if (itemCode == Constants.Login.BIO.toString()) {
            pushQMEvent(232, "Others_Login_Secure Lock Option_Biometrics")
            GoogleAnalyticsTools.clickEvent("Biometric Authentication", "Login")
        } else if (itemCode == Constants.Login.PIN.toString()) {
            pushQMEvent(232, "Others_Login_Secure Lock Option_PIN")
            GoogleAnalyticsTools.clickEvent("PIN", "Login")
        } else {
            GoogleAnalyticsTools.clickEvent("None", "Login")
        }
    }
}
