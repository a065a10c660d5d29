package com.obvazo.kedscomposeui.components

/**
 * Expander 사이즈
 *
 * - [SM]: 작은 사이즈
 * - [MD]: 중간 사이즈
 * - [LG]: 큰 사이즈
 */
enum class ExpanderSize {
    SM,
    MD,
    LG
}
