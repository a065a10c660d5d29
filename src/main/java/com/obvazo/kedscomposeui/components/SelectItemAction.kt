/*
 * Click action that reports the index and item captured at construction to onSelectItemIndex.
 */
package com.obvazo.kedscomposeui.components

internal class SelectItemAction(
    private val onSelectItemIndex: (Int, Any) -> Unit,
    private val index: Int,
    private val item: Any,
) : () -> Unit {
    override fun invoke() {
        onSelectItemIndex(index, item)
    }
}
