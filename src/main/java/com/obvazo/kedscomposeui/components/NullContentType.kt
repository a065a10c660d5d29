/*
 * A content-type function that ignores its item and always returns null.
 */
package com.obvazo.kedscomposeui.components

private object NullContentType : (Any?) -> Nothing? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Nothing? = null
}
