package com.obvazo.kedscomposeui.components

/**
 * Selects how a link is drawn. DEFAULT is plain inline text.
 */
enum class KELinkType{
    /**기본타입: 인라인 텍스트*/
    DEFAULT,
    /**특수타입 I: 아이콘 링크*/
    ICON,
    /**특수타입 II: 새로운 탭에서 링크*/
    NEW_TAB,
    /**특수타입 III: PDF 링크 추가*/
    PDF,
    ARROW,
}
