/*
 * Selection value for a filter chip group: either one nullable id or a set of ids.
 */
package com.obvazo.kedscomposeui.components

sealed class KEFilterChipGroupSelection {
    data class Single(val id: String?) : KEFilterChipGroupSelection()
    data class Multi(val ids: Set<String>) : KEFilterChipGroupSelection()
}
