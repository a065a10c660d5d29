/*
 * Handles the result of a permission request. On grant, it starts passport recognition with the
 * uuid and the bridge's shared view model. On denial, it shows an alert whose confirm runs
 * ScanPassportGoSettings and whose cancel does nothing.
 */
package com.obvazo.passenger.ui.webview

import com.gun0912.tedpermission.PermissionListener
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.passport.initPassportRecognize
import com.obvazo.passenger.util.createCommonAlertDialog

class CallScanPassportListener(
        private val activity: MainActivity,
        private val uuid: String,
        private val keappji: KEAPPJavascriptInterface
) : PermissionListener {
    override fun onPermissionGranted() {
        activity.initPassportRecognize(uuid, keappji.sharedVM)
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
        // This is posted to the UI thread because Android dialogs must be shown there.
        activity.runOnUiThread {
            activity.createCommonAlertDialog(
                    message = activity.getString(R.string.W010089),
                    confirm = ScanPassportGoSettings(activity),
                    cancel = ScanPassportNoOp
            ).show()
        }
    }
}
