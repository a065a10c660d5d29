package com.obvazo.kedscomposeui.components

/**
 * Heading type.
 */
enum class KEHeadingType {
    /**
     * Default heading type for non-dialog contexts.
     */
    DEFAULT,

    /**
     * Heading type for dialog contexts.
     */
    DIALOG
}
