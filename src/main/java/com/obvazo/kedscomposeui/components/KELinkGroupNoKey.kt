/*
 * Item-to-key function that returns null for every input.
 */
package com.obvazo.kedscomposeui.components

internal object KELinkGroupNoKey: (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
