package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// RadioGroupButtonItem 상호작용 Flow의 포커스 상태를 Compose 상태로 반영합니다.
private class RadioGroupButtonItemFocusCollector(
    private val isFocusState: MutableState<Boolean>
) : FlowCollector<Interaction> {
    // 포커스, 포커스 해제 및 누름 취소 상호작용만 처리하고 나머지 상호작용은 무시합니다.
    override suspend fun emit(value: Interaction) {
        // A statement `when` with no else, so Press, Release and other interactions keep the last
        // focus value. Only Cancel, not Release, clears focus here.
        when (value) {
            is FocusInteraction.Focus -> isFocusState.value = true
            is FocusInteraction.Unfocus,
            is PressInteraction.Cancel -> isFocusState.value = false
        }
    }
}
