/*
 * Keeps a single composable lambda instance, reused as content by CustomLoadingView.
 */
package com.obvazo.passenger.ui.home

import androidx.compose.runtime.Composable

internal object LoadingComposableSingletons {
    val loading: @Composable () -> Unit = { LoadingComposableLambda.renderLoading() }
}
