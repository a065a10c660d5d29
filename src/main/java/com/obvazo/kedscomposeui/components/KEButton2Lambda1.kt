/*
 * Click handler that sets the shared loading flag to true, then waits three seconds in the given
 * scope before clearing the flag and replacing the button title.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class KEButton2Lambda1(
    private val scope: CoroutineScope,
    private val loadingStatus: MutableState<Boolean>,
    private val buttonTitle: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // Taps made while the flag is still true do nothing, so they start no extra delayed job.
        if (!loadingStatus.value) {
            loadingStatus.value = true
            scope.launch {
                delay(3000L)
                loadingStatus.value = false
                buttonTitle.value = "after loading"
            }
        }
    }
}
