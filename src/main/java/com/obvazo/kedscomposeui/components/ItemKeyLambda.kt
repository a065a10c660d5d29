/*
 * Produces a lazy list key by passing an index and the matching element of items to key.
 */
package com.obvazo.kedscomposeui.components

internal class ItemKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
