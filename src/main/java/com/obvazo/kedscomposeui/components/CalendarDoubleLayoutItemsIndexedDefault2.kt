package com.obvazo.kedscomposeui.components

/**
 * Reads items[index] and always yields null.
 */
internal class CalendarDoubleLayoutItemsIndexedDefault2(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The read is kept, so an out-of-range index still throws.
        items[index]
        return null
    }
}
