package com.obvazo.kedscomposeui.components

/**
 * Load More 컴포넌트 타입
 */
enum class LoadMoreType {
    /**
     * Adding an entry breaks every exhaustive when over LoadMoreType.
     */
    BASIC,
    INFINITE_SCROLL
}
