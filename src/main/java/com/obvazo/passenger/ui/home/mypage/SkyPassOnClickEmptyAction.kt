/*
 * A no-op callback: invoking it runs nothing and returns Unit.
 */
package com.obvazo.passenger.ui.home.mypage

internal object SkyPassOnClickEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
