package com.obvazo.kedscomposeui.components

import android.util.Log

// KEResultBox 미리보기의 PrimaryButton 클릭을 로그로 확인합니다.
private object PrimaryButtonComponentClick : () -> Unit {
    // 클릭 로그를 남깁니다.
    override fun invoke() {
        // Both preview buttons share this tag, so the message tells them apart.
        Log.d("KEResultBoxPreview", "PrimaryButton onClick")
    }
}
