/*
 * Chooses which content page composable to draw for a tab index, passing each page an id built
 * from that index.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

/**
 * 컨텐츠 페이지 렌더링 함수
 */
@Composable
internal fun AnimatedContentScope.KETabContentLambda(
    index: Int
) {
    // Indices 0 to 6 map in repeating groups of three pages; index 3, 7 or a negative index falls
    // to else, e.g. 3 shows ContentPage1 with id "Content 3".
    when (index) {
        0, 4 -> ContentPage1(
            pageId = "Content $index",
        )

        1, 5 -> ContentPage2(
            pageId = "Content $index",
        )

        2, 6 -> ContentPage3(
            pageId = "Content $index",
        )

        else -> ContentPage1(
            pageId = "Content $index",
        )
    }
}
