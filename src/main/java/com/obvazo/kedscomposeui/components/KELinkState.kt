package com.obvazo.kedscomposeui.components

/**KE Link Components 관련 상태 열거형*/
enum class KELinkState {
    /**링크 활성화 상태*/
    ENABLED,

    /**링크 포커스 실렙 상태*/
    FOCUSED,
}
