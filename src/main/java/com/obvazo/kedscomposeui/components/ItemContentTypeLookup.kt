/*
 * Turns an item index into a content type by applying contentType to items[index].
 */
package com.obvazo.kedscomposeui.components

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
