package com.obvazo.kedscomposeui.components

/**
 * List item data class
 */
data class ListItem(
    val text: String,
    val subItems: List<ListItem>? = null,
    val disclaimer: String? = null,
    val linkText: String? = null,
    val onLinkClick: ((String) -> Unit)? = null
)
