package com.obvazo.passenger.ui.pass.composable

/**
 * 로고 아이템 데이터 클래스
 */
data class LogoItem(
    val imageResId: Int,
    val description: String?
)
