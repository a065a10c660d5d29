package com.obvazo.kedscomposeui.components

/**
 * List type variants
 */
enum class ListType {
    /** Ordered list (numbered) */
    ORDERED,
    /** Unordered list (bulleted) */
    UNORDERED
}
