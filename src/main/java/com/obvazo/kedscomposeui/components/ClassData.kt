/*
 * Holds what a cabin-class selector displays, plus its click handler. Every field has a default,
 * so callers pass only what differs, and errorMessage defaults to null.
 */
package com.obvazo.kedscomposeui.components

data class ClassData(
    val state: BookingToolState = BookingToolState.ENABLED,
    val titleText: String = "Cabin class",
    val showTitle: Boolean = true,
    val labelValue: String = "Select cabin class",
    val isSelected: Boolean = false,
    val iconType: ClassIconType = ClassIconType.SEAT,
    val errorMessage: String? = null,
    val onClick: () -> Unit = {}
)
