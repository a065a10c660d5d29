/*
 * Maps each heading level to a Compose TextStyle taken from the DT font style tokens, choosing by
 * component layout and heading type. Every level's toTextStyle runs a nested when: the outer
 * branch picks the compact or wide token family, and the inner branch picks by type. NONE gets the
 * same tokens as COMPACT, and in every level DEFAULT and DIALOG resolve to the same token. Both
 * whens are expressions with no else, so a new layout or heading type constant stops compilation
 * until every level handles it.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.text.TextStyle
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * Heading style levels of the typography hierarchy.
 */
enum class KEHeadingStyleLevel {
    /**
     * Largest level: H1.toTextStyle(WIDE, DIALOG) takes the WIDE branch and returns wideTitleLg
     * converted to a TextStyle.
     */
    H1 {
        // The lookup runs inside with(FontStyleExtension), so every token conversion below has
        // that object as its implicit receiver.
        override fun toTextStyle(layout: KEComponentLayout, type: KEHeadingType): TextStyle =
            with(FontStyleExtension) {
                when (layout) {
                    // NONE shares this branch, so it yields exactly the same token as COMPACT at
                    // every level.
                    KEComponentLayout.COMPACT, KEComponentLayout.NONE ->
                        when (type) {
                            // Both types return compactTitleLg, so a dialog-specific style would
                            // be set only in the DIALOG branch.
                            KEHeadingType.DEFAULT -> DT.fontStyles.compactTitleLg.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.compactTitleLg.toTextStyle()
                        }
                    // WIDE switches to the wide-prefixed token at the same size step.
                    KEComponentLayout.WIDE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.wideTitleLg.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.wideTitleLg.toTextStyle()
                        }
                }
            }
    },

    /**
     * Same shape as H1, one size step down: compactTitleSm or wideTitleSm.
     */
    H2 {
        override fun toTextStyle(layout: KEComponentLayout, type: KEHeadingType): TextStyle =
            with(FontStyleExtension) {
                when (layout) {
                    KEComponentLayout.COMPACT, KEComponentLayout.NONE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.compactTitleSm.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.compactTitleSm.toTextStyle()
                        }
                    KEComponentLayout.WIDE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.wideTitleSm.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.wideTitleSm.toTextStyle()
                        }
                }
            }
    },

    /**
     * Moves from title tokens to bold large subtitles: compactSubtitleLgBold or
     * wideSubtitleLgBold.
     */
    H3 {
        override fun toTextStyle(layout: KEComponentLayout, type: KEHeadingType): TextStyle =
            with(FontStyleExtension) {
                when (layout) {
                    KEComponentLayout.COMPACT, KEComponentLayout.NONE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.compactSubtitleLgBold.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.compactSubtitleLgBold.toTextStyle()
                        }
                    KEComponentLayout.WIDE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.wideSubtitleLgBold.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.wideSubtitleLgBold.toTextStyle()
                        }
                }
            }
    },

    /**
     * Same subtitle size as H3 but uses the tokens without Bold.
     */
    H4 {
        override fun toTextStyle(layout: KEComponentLayout, type: KEHeadingType): TextStyle =
            with(FontStyleExtension) {
                when (layout) {
                    KEComponentLayout.COMPACT, KEComponentLayout.NONE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.compactSubtitleLg.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.compactSubtitleLg.toTextStyle()
                        }
                    KEComponentLayout.WIDE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.wideSubtitleLg.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.wideSubtitleLg.toTextStyle()
                        }
                }
            }
    },

    /**
     * Smallest subtitle tokens: compactSubtitleSm or wideSubtitleSm.
     */
    H5 {
        override fun toTextStyle(layout: KEComponentLayout, type: KEHeadingType): TextStyle =
            with(FontStyleExtension) {
                when (layout) {
                    KEComponentLayout.COMPACT, KEComponentLayout.NONE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.compactSubtitleSm.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.compactSubtitleSm.toTextStyle()
                        }
                    KEComponentLayout.WIDE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.wideSubtitleSm.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.wideSubtitleSm.toTextStyle()
                        }
                }
            }
    },

    /**
     * Uses body tokens, which have no compact or wide prefix; the layout still picks the size
     * step.
     */
    H6 {
        override fun toTextStyle(layout: KEComponentLayout, type: KEHeadingType): TextStyle =
            with(FontStyleExtension) {
                when (layout) {
                    // For example, H6.toTextStyle(NONE, DEFAULT) lands here and returns bodyMd.
                    KEComponentLayout.COMPACT, KEComponentLayout.NONE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.bodyMd.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.bodyMd.toTextStyle()
                        }
                    // Wide layouts get the larger bodyLg step.
                    KEComponentLayout.WIDE ->
                        when (type) {
                            KEHeadingType.DEFAULT -> DT.fontStyles.bodyLg.toTextStyle()
                            KEHeadingType.DIALOG -> DT.fontStyles.bodyLg.toTextStyle()
                        }
                }
            }
    };

    /**
     * Get the text style for a given layout and heading type combination.
     *
     * @param layout The layout size (Compact, Wide, or None; None is styled as Compact)
     * @param type The heading type (Default or Dialog).
     */
    abstract fun toTextStyle(layout: KEComponentLayout, type: KEHeadingType): TextStyle
}
