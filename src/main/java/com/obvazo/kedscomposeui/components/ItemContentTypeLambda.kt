package com.obvazo.kedscomposeui.components

/**
 * Null content type for all rows lets Compose reuse any row's layout.
 */
internal class ItemContentTypeLambda(
    private val items: List<Any>,
) : (Int) -> Any? {
    // Every item shares the same (null) content type; the item is still read for the index check.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
