/*
 * Lets the key function see the element as well as its position. An index outside items throws
 * from the list lookup.
 */
package com.obvazo.kedscomposeui.components

/**
 * Key lambda for itemsIndexed: key(index, items[index])
 */
internal class CalendarDoubleLayoutItemsIndexedDefault1(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
