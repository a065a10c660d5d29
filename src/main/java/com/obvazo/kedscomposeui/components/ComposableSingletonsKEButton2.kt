/*
 * Renders two KEButton instances, each with its own remembered loading flag, label and coroutine
 * scope, so the two buttons never share state. A click launches a coroutine that runs a timed
 * label sequence while the button shows loading. The first button is large and filled. The second
 * is small and lined, and its flag is named isDisabled although it is passed as loading.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue

import com.obvazo.kedscomposeui.foundation.KEComponentSize

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object ComposableSingletonsKEButton2 {
    @JvmField
    val lambda10: @Composable () -> Unit = {
        var isLoading by remember { mutableStateOf(false) }
        var label by remember { mutableStateOf("before loading") }
        val coroutineScope = rememberCoroutineScope()
        KEButton(
            label = label,
            style = KEButtonStyle.FILLED,
            size = KEComponentSize.LARGE,
            onClick = {
                coroutineScope.launch {
                    // Because this is a state write, the button recomposes into its loading look
                    // before the delay starts.
                    isLoading = true
                    label = "progress"
                    // The label sequence is "progress" for 2000 ms, then "completed" for 1000 ms,
                    // so one click lasts about three seconds.
                    delay(2000L)
                    label = "completed"
                    delay(1000L)
                    isLoading = false
                    // The label ends on "initial", not on the starting "before loading".
                    label = "initial"
                }
            },
            loading = isLoading,
            buttonType = KEButtonType.SMALL_BTN,
            enabled = true
        )
        var isDisabled by remember { mutableStateOf(false) }
        var label2 by remember { mutableStateOf("before loading") }
        val coroutineScope2 = rememberCoroutineScope()
        KEButton(
            onClick = {
                coroutineScope2.launch {
                    // Same timed sequence as the first button, but on separate state and scope.
                    isDisabled = true
                    label2 = "progress"
                    delay(2000L)
                    label2 = "completed"
                    delay(1000L)
                    isDisabled = false
                    label2 = "initial"
                }
            },
            loading = isDisabled,
            buttonType = KEButtonType.SMALL_BTN,
            size = KEComponentSize.SMALL,
            style = KEButtonStyle.LINED,
            enabled = true,
            label = label2
        )
    }
}
