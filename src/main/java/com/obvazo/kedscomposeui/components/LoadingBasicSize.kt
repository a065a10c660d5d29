package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Dp
import com.obvazo.kedscomposeui.constants.DT

/**
 * Spinner 크기 변형
 * Basic Loading에서 사용
 */
enum class LoadingBasicSize(val dp: Dp) {
    /**
     * Each entry carries its spinner dimension, taken from a DT.Size token.
     */
    XS(DT.Size.size24),
    SM(DT.Size.size48),
    MD(DT.Size.size64),
    LG(DT.Size.size96)
}
