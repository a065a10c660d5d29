package com.obvazo.kedscomposeui.components

/**
 * Expander 상태
 *
 * - [ENABLED]: 기본 상태
 * - [FOCUSED]: 포커스 상태
 */
enum class ExpanderState {
    ENABLED,
    FOCUSED
}
