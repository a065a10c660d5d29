/*
 * Hosts the shared Compose loading animation inside a view-based FrameLayout, adding one
 * ComposeView that fills the whole frame when constructed.
 */
package com.obvazo.passenger.ui.home

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import carbon.widget.FrameLayout

class CustomLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        ComposeView(context = context).apply {
            // Keeps the composition alive across window detach and disposes it only when the view
            // tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(LoadingComposableSingletons.loading)
        }.also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
    }
}
