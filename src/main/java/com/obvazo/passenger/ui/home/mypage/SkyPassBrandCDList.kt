/*
 * Supplies a constant brand code; every invocation returns the same string.
 */
package com.obvazo.passenger.ui.home.mypage

internal object SkyPassBrandCDList : () -> String {
    override fun invoke(): String {
        return "AA"
    }
}
