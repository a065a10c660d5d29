/*
 * Three callbacks: a family entry's checkbox with its state and BonusPassenger, a discount request
 * by SKYPASS number with an optional code, and a DialogFragment to show as a bottom sheet.
 */
package com.obvazo.passenger.listener

import androidx.fragment.app.DialogFragment
import com.obvazo.passenger.data.my.BonusPassenger
import com.obvazo.passenger.data.rest.FamilyInfoList

interface OnBonusListener {
    fun onCheckBoxClick(item: FamilyInfoList, isChecked: Boolean, passenger: BonusPassenger)

    fun onDiscountClick(skypassNumber: String, discountCode: String?)

    fun onBottomSheetShow(bottomSheet: DialogFragment)
}
