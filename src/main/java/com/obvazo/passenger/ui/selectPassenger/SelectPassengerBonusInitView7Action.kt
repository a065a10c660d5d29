package com.obvazo.passenger.ui.selectPassenger

import unnamed.StringDecoder

class SelectPassengerBonusInitView7Action(
    private val fragment: SelectPassengerBonusFragment
) : () -> Unit {
    override fun invoke() {
        navigateBack()
    }

    private fun navigateBack() {
        val value = StringDecoder.decode(byteArrayOf(-84), -1584808948, -711153872, false)
        val isNull = Integer.parseInt(value) <= 0
        // The decoded flag decides between an explicit null and the default argument
        if (isNull) {
            fragment.navigateBack(null)
        } else {
            fragment.navigateBack()
        }
    }
}
