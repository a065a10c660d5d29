/*
 * Lists three autocomplete variants as a plain enum; the values carry no data.
 */
package com.obvazo.kedscomposeui.components

enum class AutocompleteType {
    BASIC,
    SEARCH,
    BUTTON
}
