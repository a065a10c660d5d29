/*
 * Maps each chip option to its string id, returned typed as Any.
 */
package com.obvazo.kedscomposeui.components

private object CollapsedContentOptionId : (KEFilterChipOption) -> Any {
    override fun invoke(option: KEFilterChipOption): Any = option.id
}
