/*
 * Supplies the design system's typography presets as an extension property on DT that is declared
 * inside an object, so Kotlin callers need FontStyleExtension in scope (through an import of the
 * member or a with block) before writing dt.fontStyles. Every read of that property builds a fresh
 * FontStylesGroup. Constructing the group eagerly creates all of its DT.FontStyle fields, each
 * from a DT.FontSize.Global size, a FontWeight and a line height factor. The presets form
 * families: wide and compact titles and subtitles, body sizes, strikethrough, underline,
 * navigation bar, itinerary and floating action button labels. getFontStyles gives a plain
 * function form of the same lookup.
 */
package com.obvazo.kedscomposeui.constants

import androidx.compose.ui.text.font.FontWeight

/**
 * Extended font style definitions.
 *
 * This object extends [DT] with a nested [FontStylesGroup] that provides
 * pre-configured [DT.FontStyle] instances for the design system's typography variants.
 */
public object FontStyleExtension {

    /**
     * Font style presets. A new [FontStylesGroup] is created on each access.
     */
    public val DT.fontStyles: FontStylesGroup
        get() = FontStylesGroup()

    /**
     * On the JVM the extension property's getter already compiles to getFontStyles(DT), so this
     * function is renamed to fontStylesOf to avoid two methods with one signature; from Kotlin it
     * is still called getFontStyles. Like the property, each call returns a new group.
     */
    @JvmName("fontStylesOf")
    public fun getFontStyles(designTokens: DT): FontStylesGroup = designTokens.fontStyles

    /**
     * Container for the pre-configured font style instances.
     *
     * Each font style is a [DT.FontStyle] built from a [DT.FontSize.Global] size,
     * a [FontWeight] and a line height factor; the letter spacing keeps its default.
     */
    public class FontStylesGroup {
        /**
         * Title presets, both wide and compact, use a line height factor of 1.3, while the
         * subtitle, body, strikethrough and underline presets use 1.5; the navigation bar and
         * itinerary presets further down also use 1.3.
         */
        public val wideTitleLg: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size90,
                FontWeight.Normal,
                1.3f,
            )

        public val wideTitleSm: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size80,
                FontWeight.Normal,
                1.3f,
            )

        /**
         * Each Bold preset has the same size and factor as its regular partner and differs only in
         * FontWeight; for example, wideSubtitleLgBold and wideSubtitleLg both use size70 with 1.5.
         */
        public val wideSubtitleLgBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size70,
                FontWeight.Bold,
                1.5f,
            )

        public val wideSubtitleLg: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size70,
                FontWeight.Normal,
                1.5f,
            )

        public val wideSubtitleSmBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Bold,
                1.5f,
            )

        public val wideSubtitleSm: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Normal,
                1.5f,
            )

        /**
         * The compact family sits below the wide one: compactTitleLg uses size70 against size90
         * for wideTitleLg, and compactSubtitleLg uses size50 against size70 for wideSubtitleLg.
         */
        public val compactTitleLg: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size70,
                FontWeight.Normal,
                1.3f,
            )

        public val compactTitleSm: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size60,
                FontWeight.Normal,
                1.3f,
            )

        public val compactSubtitleLgBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Bold,
                1.5f,
            )

        public val compactSubtitleLg: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Normal,
                1.5f,
            )

        public val compactSubtitleSmBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size40,
                FontWeight.Bold,
                1.5f,
            )

        public val compactSubtitleSm: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size40,
                FontWeight.Normal,
                1.5f,
            )

        /**
         * Body presets step down one Global size per tier, from size60 for Xxl to size10 for Xs,
         * and each of these tiers has a Bold and a regular entry.
         */
        public val bodyXxlBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size60,
                FontWeight.Bold,
                1.5f,
            )

        public val bodyXxl: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size60,
                FontWeight.Normal,
                1.5f,
            )

        public val bodyXlBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Bold,
                1.5f,
            )

        public val bodyXl: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Normal,
                1.5f,
            )

        public val bodyLgBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size40,
                FontWeight.Bold,
                1.5f,
            )

        public val bodyLg: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size40,
                FontWeight.Normal,
                1.5f,
            )

        public val bodyMdBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size30,
                FontWeight.Bold,
                1.5f,
            )

        public val bodyMd: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size30,
                FontWeight.Normal,
                1.5f,
            )

        public val bodySmBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size20,
                FontWeight.Bold,
                1.5f,
            )

        public val bodySm: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size20,
                FontWeight.Normal,
                1.5f,
            )

        public val bodyXsBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size10,
                FontWeight.Bold,
                1.5f,
            )

        public val bodyXs: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size10,
                FontWeight.Normal,
                1.5f,
            )

        /**
         * bodyXxs, at size00, is the smallest body tier and the only one without a Bold entry.
         */
        public val bodyXxs: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size00,
                FontWeight.Normal,
                1.5f,
            )

        /**
         * Strikethrough presets use FontWeight.Light, so strikethroughXl differs from bodyXl (both
         * size50 with 1.5) only by weight; this constructor call passes no text decoration.
         */
        public val strikethroughXl: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Light,
                1.5f,
            )

        public val strikethroughLg: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size40,
                FontWeight.Light,
                1.5f,
            )

        public val strikethroughMd: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size30,
                FontWeight.Light,
                1.5f,
            )

        public val strikethroughSm: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size20,
                FontWeight.Light,
                1.5f,
            )

        public val strikethroughXs: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size10,
                FontWeight.Light,
                1.5f,
            )

        /**
         * These constructor arguments pass no decoration either, so underlineXl has the same
         * arguments as bodyXl and underlineXxl the same as wideSubtitleLg. Regular underline
         * entries come first and the Bold ones follow.
         */
        public val underlineXxl: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size70,
                FontWeight.Normal,
                1.5f,
            )

        public val underlineXl: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Normal,
                1.5f,
            )

        public val underlineLg: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size40,
                FontWeight.Normal,
                1.5f,
            )

        public val underlineMd: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size30,
                FontWeight.Normal,
                1.5f,
            )

        public val underlineSm: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size20,
                FontWeight.Normal,
                1.5f,
            )

        /**
         * Bold underline entries mirror the regular ones above at the same sizes, from size70 down
         * to size20, all with factor 1.5.
         */
        public val underlineXxlBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size70,
                FontWeight.Bold,
                1.5f,
            )

        public val underlineXlBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size50,
                FontWeight.Bold,
                1.5f,
            )

        public val underlineLgBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size40,
                FontWeight.Bold,
                1.5f,
            )

        public val underlineMdBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size30,
                FontWeight.Bold,
                1.5f,
            )

        public val underlineSmBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size20,
                FontWeight.Bold,
                1.5f,
            )

        /**
         * Both navigation bar labels use size10 with the tighter 1.3 factor, one regular and one
         * Bold.
         */
        public val navigationBarRegular: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size10,
                FontWeight.Normal,
                1.3f,
            )

        public val navigationBarBold: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size10,
                FontWeight.Bold,
                1.3f,
            )

        /**
         * itineraryCompact repeats the arguments of wideTitleSm: size80, Normal and 1.3.
         */
        public val itineraryCompact: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size80,
                FontWeight.Normal,
                1.3f,
            )

        /**
         * This is the only preset built on DT.FontSize.Global.size01, and it is Bold while the
         * other two FAB labels are Normal.
         */
        public val fabCompactLableSm: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size01,
                FontWeight.Bold,
                1.5f,
            )

        public val fabCompactLableMd: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size20,
                FontWeight.Normal,
                1.5f,
            )

        /**
         * The wide FAB label uses size40 against size20 for the compact medium label, with the
         * same Normal weight and 1.5 factor.
         */
        public val fabWideLableMd: DT.FontStyle =
            DT.FontStyle(
                DT.FontSize.Global.size40,
                FontWeight.Normal,
                1.5f,
            )
    }
}
