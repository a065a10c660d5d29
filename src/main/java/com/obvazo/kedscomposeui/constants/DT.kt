/*
 * Design values for the UI kit, kept as constants in nested objects and read by name. Radius
 * entries point at Size entries, so changing a size token also moves every radius built on it.
 * FontStyle is the one type with behaviour: toTextStyle turns a size, weight and line-height
 * factor into a Compose TextStyle in the kit's font family.
 */
package com.obvazo.kedscomposeui.constants

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvazo.kedscomposeui.extensions.FontExtension
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Design tokens: sizes, the global colour palette, font sizes, font styles and radii.
 * Semantic colours and font style presets are in [ColorExtensions] and [FontStyleExtension].
 */
object DT {

    /** Spacing and size tokens; each name is its value in dp. */
    object Size {
        val size0: Dp = 0.dp
        val size1: Dp = 1.dp
        val size2: Dp = 2.dp
        val size3: Dp = 3.dp
        val size4: Dp = 4.dp
        val size6: Dp = 6.dp
        val size8: Dp = 8.dp
        val size12: Dp = 12.dp
        val size16: Dp = 16.dp
        val size20: Dp = 20.dp
        val size21: Dp = 21.dp
        val size24: Dp = 24.dp
        val size28: Dp = 28.dp
        val size32: Dp = 32.dp
        val size36: Dp = 36.dp
        val size40: Dp = 40.dp
        val size48: Dp = 48.dp
        val size60: Dp = 60.dp
        val size64: Dp = 64.dp
        val size80: Dp = 80.dp
        val size96: Dp = 96.dp
        /**
         * Read by Radius.Global.full; at 9999dp it exceeds the size of any on-screen component.
         */
        val size9999: Dp = 9999.dp
    }

    /** Global colour palette; the semantic colours are read through [ColorExtensions]. */
    object Color {
        /**
         * Within each group a higher shade number is darker: Neutral color10 is FFFFFF white and
         * color90 is 222222.
         */
        object Global {
            object BrandDarkblue {
                /**
                 * Each value is a 0xAARRGGBB long: the top byte is alpha, so FF is fully opaque,
                 * followed by E6 red, EA green and F2 blue.
                 */
                val color10 = ComposeColor(0xFFE6EAF2)
                /**
                 * Alpha byte 0x33 is 51 of 255, the 20% the name states, over the same RGB as
                 * color10.
                 */
                val color10Alpha20 = ComposeColor(0x33E6EAF2)
                val color60 = ComposeColor(0xFF4D6591)
                val color80 = ComposeColor(0xFF1F3A6B)
                val color100 = ComposeColor(0xFF0A1F4B)
            }

            object BrandLightblue {
                val color10 = ComposeColor(0xFFEAF4FD)
                val color20 = ComposeColor(0xFFD3E8FA)
                val color40 = ComposeColor(0xFFA6D0F5)
                val color80 = ComposeColor(0xFF3B8FE0)
                val color100 = ComposeColor(0xFF0064DE)
            }

            object Neutral {
                val color10 = ComposeColor(0xFFFFFFFF)
                /**
                 * 0x66 is 102 of 255, which gives 40% alpha on white.
                 */
                val color10Alpha40 = ComposeColor(0x66FFFFFF)
                /**
                 * 0xCC is 204 of 255, which gives 80% alpha.
                 */
                val color10Alpha80 = ComposeColor(0xCCFFFFFF)
                val color20 = ComposeColor(0xFFF5F6F8)
                val color30 = ComposeColor(0xFFEBEDF0)
                val color40 = ComposeColor(0xFFD9DCE1)
                val color60 = ComposeColor(0xFFA3A8B0)
                val color70 = ComposeColor(0xFF6B717A)
                val color80 = ComposeColor(0xFF454A52)
                val color90 = ComposeColor(0xFF222222)
                /**
                 * 0x80 is 128 of 255, about 50% alpha over color90's RGB.
                 */
                val color90Alpha50 = ComposeColor(0x80222222)
            }

            object System {
                val green100 = ComposeColor(0xFF1E8A4C)
                val green200 = ComposeColor(0xFF146B39)
                val lightGreen100 = ComposeColor(0xFFE8F6EE)
                val lightGreen200 = ComposeColor(0xFFCDEBD9)
                val orange100 = ComposeColor(0xFFD2640A)
                val orange200 = ComposeColor(0xFFA84F08)
                val lightOrange100 = ComposeColor(0xFFFDF1E6)
                val lightOrange200 = ComposeColor(0xFFFADFC7)
                val red100 = ComposeColor(0xFFD6282F)
                val red200 = ComposeColor(0xFFAA1F25)
                val lightRed100 = ComposeColor(0xFFFDECEC)
                val lightRed200 = ComposeColor(0xFFF9D2D3)
            }

            object Class {
                val ashblue80 = ComposeColor(0xFF8A9BB3)
                val ashblue100 = ComposeColor(0xFF5E7290)
                val cyanblue80 = ComposeColor(0xFF4FB3D9)
                val cyanblue100 = ComposeColor(0xFF1E93C2)
                val greenblue80 = ComposeColor(0xFF4DB6AC)
                val greenblue100 = ComposeColor(0xFF1F8E84)
                val midblue80 = ComposeColor(0xFF5C85D6)
                val midblue100 = ComposeColor(0xFF2F5FBF)
            }
        }
    }

    /** Font sizes, smallest (size00) to largest (size90). */
    object FontSize {
        object Global {
            /**
             * Names are scale steps, not sp values: size10 is 12.sp, and size01 puts an 11.sp step
             * between size00 and size10.
             */
            val size00: TextUnit = 10.sp
            val size01: TextUnit = 11.sp
            val size10: TextUnit = 12.sp
            val size20: TextUnit = 13.sp
            val size30: TextUnit = 14.sp
            val size40: TextUnit = 16.sp
            val size50: TextUnit = 18.sp
            val size60: TextUnit = 20.sp
            val size70: TextUnit = 24.sp
            val size80: TextUnit = 28.sp
            val size90: TextUnit = 36.sp
        }
    }

    /** A font size, weight and line height factor in the design system's font family. */
    class FontStyle(
        val size: TextUnit,
        val weight: FontWeight,
        val lineHeightFactor: Float,
        val letterSpacing: TextUnit = 0.sp,
    ) {
        /**
         * Line height is size times factor, in sp: 16.sp with a factor of 1.5 gives 24.sp. Only
         * the number inside size is used, so the line height is always in sp.
         */
        fun toTextStyle(): TextStyle = TextStyle(
            fontFamily = FontExtension.hanjinGroupSansFamily,
            fontSize = size,
            fontWeight = weight,
            lineHeight = (size.value * lineHeightFactor).sp,
            letterSpacing = letterSpacing,
        )
    }

    /** Corner radii of components, and general presets in [Global]. */
    object Radius {
        /**
         * Each radius refers to a Size token rather than its own number, so card and Global.lg
         * both resolve to 16dp and move together if size16 changes.
         */
        val card: Dp = Size.size16
        val buttonSm: Dp = Size.size20
        val buttonLg: Dp = Size.size24
        val checkbox: Dp = Size.size2
        /**
         * menubutton and menuitem share 8dp, the same value as Global.sm.
         */
        val menubutton: Dp = Size.size8
        val menuitem: Dp = Size.size8

        object Global {
            val xs: Dp = Size.size4
            val sm: Dp = Size.size8
            val md: Dp = Size.size12
            val lg: Dp = Size.size16
            /**
             * full reuses size9999, the largest Size token.
             */
            val full: Dp = Size.size9999
        }
    }
}
