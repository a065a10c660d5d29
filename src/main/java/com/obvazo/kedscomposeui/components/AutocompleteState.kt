/*
 * Enumerates six autocomplete states as a plain enum with no fields or behavior attached.
 */
package com.obvazo.kedscomposeui.components

enum class AutocompleteState {
    ENABLED,
    FOCUSED,
    ACTIVE_TYPING,
    ERROR,
    LOADING,
    FILLED
}
