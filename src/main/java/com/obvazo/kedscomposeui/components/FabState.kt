/*
 * Three interaction states a floating action button can take.
 */
package com.obvazo.kedscomposeui.components

// 상태 타입
enum class FabState {
    ENABLED,
    FOCUSED,
    PRESSED
}
