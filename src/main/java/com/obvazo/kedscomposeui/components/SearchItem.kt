/*
 * Search entry whose id defaults to a fresh random UUID string.
 */
package com.obvazo.kedscomposeui.components

import java.util.UUID

data class SearchItem(
    val id: String = UUID.randomUUID().toString(),
    val title: String
) {
    val displayText: String
        get() = title
}
