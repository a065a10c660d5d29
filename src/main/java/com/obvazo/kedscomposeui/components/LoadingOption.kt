package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * Loading options
 */
sealed class LoadingOption {
    /**
     * Basic loading spinner
     */
    data class Basic(
        val size: LoadingBasicSize,
        val isSpinnerOnly: Boolean = false
    ) : LoadingOption()

    /**
     * Flight loading
     */
    data class Flight(
        val layout: KEComponentLayout = KEComponentLayout.COMPACT,
        val textList: List<String>
    ) : LoadingOption()

    /**
     * Pulsate loading
     */
    data class Pulsate(
        val cornerRadius: Dp = 4.dp
    ) : LoadingOption()

    /**
     * Wave loading
     */
    data class Wave(
        val cornerRadius: Dp = 4.dp
    ) : LoadingOption()
}
