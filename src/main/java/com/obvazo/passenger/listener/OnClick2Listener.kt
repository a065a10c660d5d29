package com.obvazo.passenger.listener

interface OnClick2Listener {
    fun onClick(type1: String, type2: String)
}
