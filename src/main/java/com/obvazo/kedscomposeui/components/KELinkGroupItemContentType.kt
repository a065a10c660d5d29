/*
 * Adapts a per-item content-type lambda to the index-based form that lazy grids take.
 */
package com.obvazo.kedscomposeui.components

internal class KELinkGroupItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
