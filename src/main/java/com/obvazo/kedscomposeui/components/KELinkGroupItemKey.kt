/*
 * Adapts a per-item key lambda to the index-based form that lazy grids take.
 */
package com.obvazo.kedscomposeui.components

internal class KELinkGroupItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
): (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
