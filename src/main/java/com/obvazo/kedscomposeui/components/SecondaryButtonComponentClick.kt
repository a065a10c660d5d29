package com.obvazo.kedscomposeui.components

import android.util.Log

// KEResultBox 미리보기의 SecondaryButton 클릭을 로그로 확인합니다.
private object SecondaryButtonComponentClick : () -> Unit {
    // 클릭 로그를 남깁니다.
    override fun invoke() {
        Log.d("KEResultBoxPreview", "SecondaryButton onClick")
    }
}
