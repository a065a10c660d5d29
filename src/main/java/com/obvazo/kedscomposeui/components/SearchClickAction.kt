/*
 * Click action that forwards the captured input to onClickSearch, skipping the call when the input
 * is empty.
 */
package com.obvazo.kedscomposeui.components

internal class SearchClickAction(
    private val inputValue: String,
    private val onClickSearch: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (inputValue.isNotEmpty()) onClickSearch(inputValue)
    }
}
