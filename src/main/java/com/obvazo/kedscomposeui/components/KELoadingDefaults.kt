package com.obvazo.kedscomposeui.components

import androidx.compose.ui.graphics.Color

object KELoadingDefaults {
    /**로딩 진행상황 색상*/
    val pulsateInitialColor = Color(0xFFE2E2E2)

    /**로딩 진행상황 색상*/
    val pulsateTargetColor = Color(0xFFEBEBEB)

    /**펄스 지속 시간*/
    const val pulsateDuration = 700
    /**shimmer 배경 색상*/
    val waveBackgroundColor = Color(0xFFEEEEEE)
    /**파동에 사용 할 색상*/
    val waveColors = listOf(
        Color(0xFFEEEEEE),
        Color(0xFFF3F3F3),
        Color(0xFFEEEEEE),
    )
    /**파동의 간격*/
    const val waveDelay = 500
    /**파동의 진행 속도*/
    const val waveDuration = 1000
    /**shimmer 두께 비율*/
    const val shimmerThicknessRatio = 0.5f
}
