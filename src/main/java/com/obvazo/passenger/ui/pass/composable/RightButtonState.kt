package com.obvazo.passenger.ui.pass.composable

/**
 * 버튼 상태 데이터 클래스
 */
data class RightButtonState(
    val showTimelineButton: Boolean,
    val showLoungeService: Boolean,
    val loungeServiceLabel: String,
    val showLoungeTooltip: Boolean,
    val loungeTooltipText: String
)
