/*
 * Composable row content that shows ResultSearchView with the stored result text.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ResultSearchItemContent(
    private val resultSearchText: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ResultSearchView(resultSearchText)
    }
}
