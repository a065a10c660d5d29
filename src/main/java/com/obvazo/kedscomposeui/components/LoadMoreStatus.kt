package com.obvazo.kedscomposeui.components

/**
 * Load More 상태
 */
enum class LoadMoreStatus {
    /**
     * Interaction states only; exhaustive when expressions must cover all three entries.
     */
    ENABLED,
    FOCUSED,
    PRESSED
}
