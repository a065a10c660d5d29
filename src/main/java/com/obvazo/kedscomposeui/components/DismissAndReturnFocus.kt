/*
 * Wraps dismissal as a no-argument callback, so a click handler can call
 * dismissAndReturnFocusToTrigger with the scope, trigger focus requester and expanded state
 * captured here.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class DismissAndReturnFocus(
    private val coroutineScope: CoroutineScope,
    private val triggerFocusRequester: FocusRequester,
    private val isExpanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        dismissAndReturnFocusToTrigger(coroutineScope, triggerFocusRequester, isExpanded)
    }
}
