/*
 * Draws the loading indicator as a wave-style KELoading that fills all the space its parent
 * allows.
 */
package com.obvazo.passenger.ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.components.KELoading
import com.obvazo.kedscomposeui.components.LoadingOption

internal object LoadingComposableLambda {
    @Composable
    fun renderLoading() {
        // Used as the content lambda held by LoadingComposableSingletons.
        KELoading(
            Modifier.fillMaxSize(),
            LoadingOption.Wave()
        )
    }
}
