/*
 * A select box can be in one of three states: enabled, disabled or error.
 */
package com.obvazo.kedscomposeui.components

enum class KESelectBoxState {
    Enabled,
    Disabled,
    Error
}
