package com.obvazo.passenger.ui.pass.composable

import androidx.compose.runtime.Composable

/**
 * One shared lambda, created once with this object, that shows NoticeContent with no notice text.
 */
internal object ComposableSingletonsBoardingPassExpanderKt {
    // Notice content with the default first argument and no second value
    internal val `lambda-1`: @Composable (() -> Unit) = {
        NoticeContent(noticeText = null)
    }
}
