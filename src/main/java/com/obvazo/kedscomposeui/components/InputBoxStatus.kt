/*
 * Enumerates four input box states: enabled, disabled, aria-disabled and read-only.
 */
package com.obvazo.kedscomposeui.components

enum class InputBoxStatus {
    ENABLED,
    DISABLED,
    ARIA_DISABLED,
    READONLY,
}
