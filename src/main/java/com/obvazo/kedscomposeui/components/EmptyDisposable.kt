/*
 * A disposable effect result whose disposal does nothing, for effects without cleanup.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {}
}
