package com.obvazo.kedscomposeui.components

/**
 * List size variants
 */
enum class ListSize {
    /**
     * Only two sizes exist; adding one breaks every exhaustive when over ListSize.
     */
    SMALL,
    MEDIUM
}
