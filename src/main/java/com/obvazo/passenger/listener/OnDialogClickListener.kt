package com.obvazo.passenger.listener

interface OnDialogClickListener {
    fun onPositiveClick(str1: String, str2: String, str3: String, int1: Int, businessOption: String?, flightNumber: String?)
}
