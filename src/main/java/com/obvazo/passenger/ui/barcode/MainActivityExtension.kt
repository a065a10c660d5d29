/*
 * Shows the barcode scanner over the main activity, but only when the permission check passes;
 * otherwise nothing happens.
 */
package com.obvazo.passenger.ui.barcode

import com.obvazo.passenger.R
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.RequestPermissionType

fun MainActivity.initBarcodeScan(uuid: String, type: BarcodeScanType) {
    if (!checkPermissions(RequestPermissionType.Baggage))
        return

    val fragment = BarcodeScanFragment.newInstance(
        type.name, uuid, true
    )
    // add, not replace, leaves the current screen underneath, and the back-stack entry lets Back
    // close the scanner.
    supportFragmentManager.beginTransaction()
        .add(R.id.container_fragment, fragment)
        .addToBackStack(fragment.javaClass.simpleName).commit()
}
