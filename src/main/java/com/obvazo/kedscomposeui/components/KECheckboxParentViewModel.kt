/*
 * Derives a parent checkbox's state from a list of child items and exposes it as two read-only
 * StateFlows: all children checked, and indeterminate. The children are supplied later through
 * updateChildren. toggleAllChildren sets every child and then recomputes the state. Every
 * recompute writes the all-checked result back to the parent's isChecked.
 */
package com.obvazo.kedscomposeui.components

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class KECheckboxParentViewModel(private val parent: KECheckboxItem) {

    private val _isAllChildrenChecked = MutableStateFlow(false)
    val isAllChildrenChecked = _isAllChildrenChecked.asStateFlow()

    private val _isIndeterminate = MutableStateFlow(false)
    val isIndeterminate = _isIndeterminate.asStateFlow()

    private var childrenItems: List<KECheckboxItem> = emptyList()

    init {
        updateState()
    }

    fun updateChildren(newChildren: List<KECheckboxItem>) {
        childrenItems = newChildren
        updateState()
    }

    fun toggleAllChildren(isChecked: Boolean) {
        childrenItems.forEach { it.isChecked = isChecked }
        parent.isChecked = isChecked
        updateState()
    }

    // Indeterminate means some, but not all, children are checked.
    fun updateState() {
        val checkedStates = childrenItems.map { it.isChecked }
        // With no children allChecked is false, so the parent ends unchecked, even right after
        // toggleAllChildren(true).
        val allChecked = checkedStates.isNotEmpty() && checkedStates.all { it }
        _isAllChildrenChecked.value = allChecked
        _isIndeterminate.value = !allChecked && checkedStates.any { it }

        parent.isChecked = _isAllChildrenChecked.value
    }
}
