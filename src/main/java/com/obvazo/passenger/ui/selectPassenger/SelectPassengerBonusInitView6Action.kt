package com.obvazo.passenger.ui.selectPassenger

import unnamed.StringDecoder

class SelectPassengerBonusInitView6Action(
    private val fragment: SelectPassengerBonusFragment
) : () -> Unit {
    override fun invoke() {
        navigateBack()
    }

    private fun navigateBack() {
        val value = StringDecoder.decode(byteArrayOf(-53), -1364307493, -1003181237, false)
        val isNull = Integer.parseInt(value) <= 0
        // The decoded flag decides between an explicit null and the default argument
        if (isNull) {
            fragment.navigateBack(null)
        } else {
            fragment.navigateBack()
        }
    }
}
