/*
 * Enumerates the chip sizes and maps each one to its KEFilterChipMetrics.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.dp

enum class KEFilterChipSize {
    /** 최소 높이 40 / 세로 패딩 9.5(텍스트만), 8(아이콘) */
    COMPACT,

    /** 최소 높이 48 / 세로 패딩 12 */
    LARGE,
    ;

    /**
     * A new metrics object is built on every read. Both sizes use 16 dp horizontal padding and the
     * default content spacing.
     */
    val metrics: KEFilterChipMetrics
        get() =
            when (this) {
                COMPACT -> {
                    // COMPACT chips are at least 76 dp wide, LARGE chips at least 96 dp.
                    KEFilterChipMetrics(
                        minWidth = 76.dp,
                        minHeight = 40.dp,
                        verticalPaddingTextOnly = 9.5.dp,
                        verticalPaddingHasIcon = 8.dp,
                        horizontalPadding = 16.dp,
                    )
                }

                LARGE -> {
                    // LARGE uses the same 12 dp vertical padding whether or not an icon is shown.
                    KEFilterChipMetrics(
                        minWidth = 96.dp,
                        minHeight = 48.dp,
                        verticalPaddingTextOnly = 12.dp,
                        verticalPaddingHasIcon = 12.dp,
                        horizontalPadding = 16.dp,
                    )
                }
            }
}
