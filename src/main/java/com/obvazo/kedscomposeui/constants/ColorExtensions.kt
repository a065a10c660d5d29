/*
 * Maps semantic color roles onto entries of the DT.Color.Global palette, grouped into text, icon,
 * fill and border sets. Each of the four extension properties on DT.Color builds a fresh group
 * object on every read. Each group exposes its roles as getters that look up the palette entry
 * again on each read, so nothing here is cached and no group holds state. FillColors adds one more
 * level, splitting fills into interaction, surface and canvas groups that are built the same way.
 * Because the extensions are members of the ColorExtensions object, callers need that object in
 * scope, or an import of the property, before writing DT.Color.text.
 */
package com.obvazo.kedscomposeui.constants

import androidx.compose.ui.graphics.Color

/**
 * Semantic color extensions for DT.Color.
 *
 * Provides convenient access to semantic colors organized by category:
 * - text: Text color tokens (title, body, label, inverse, etc.)
 * - icon: Icon color tokens (primary, secondary, visited, etc.)
 * - fill: Fill colors for backgrounds and surfaces
 * - border: Border and divider colors
 */
object ColorExtensions {

    /** Text color tokens for typography. */
    val DT.Color.text: TextColors
        get() = TextColors()

    /** Icon color tokens. */
    val DT.Color.icon: IconColors
        get() = IconColors()

    /** Fill colors for backgrounds, surfaces, and interactive elements. */
    val DT.Color.fill: FillColors
        get() = FillColors()

    /** Border and divider colors. */
    val DT.Color.border: BorderColors
        get() = BorderColors()

    // Function forms of the groups above, for callers that name them as getters.
    @JvmName("textOf") fun getText(colorTokens: DT.Color): TextColors = colorTokens.text
    @JvmName("iconOf") fun getIcon(colorTokens: DT.Color): IconColors = colorTokens.icon
    @JvmName("fillOf") fun getFill(colorTokens: DT.Color): FillColors = colorTokens.fill
    @JvmName("borderOf") fun getBorder(colorTokens: DT.Color): BorderColors = colorTokens.border

    /**
     * Several roles resolve to the same palette entry: title, body and label all read
     * BrandDarkblue.color100, and accent and negative both read System.red100. Each role still has
     * its own getter, so repointing one role leaves the others unchanged. Compose Color compares
     * by value, so equality checks cannot tell such roles apart.
     */
    class TextColors {
        val title: Color get() = DT.Color.Global.BrandDarkblue.color100
        val body: Color get() = DT.Color.Global.BrandDarkblue.color100
        val bodySecondary: Color get() = DT.Color.Global.Neutral.color70
        val label: Color get() = DT.Color.Global.BrandDarkblue.color100
        val labelAlternative: Color get() = DT.Color.Global.Neutral.color90
        val inverse: Color get() = DT.Color.Global.Neutral.color10
        val inverseSecondary: Color get() = DT.Color.Global.Neutral.color10Alpha80
        val inverseDisabled: Color get() = DT.Color.Global.Neutral.color10Alpha40
        val disabled: Color get() = DT.Color.Global.Neutral.color60
        val readonly: Color get() = DT.Color.Global.Neutral.color70
        val pressedGhost: Color get() = DT.Color.Global.BrandDarkblue.color80
        val positive: Color get() = DT.Color.Global.System.green100
        val positiveOn: Color get() = DT.Color.Global.System.green200
        val warning: Color get() = DT.Color.Global.System.orange100
        val warningOn: Color get() = DT.Color.Global.System.orange200
        val accent: Color get() = DT.Color.Global.System.red100
        /**
         * copy replaces the alpha rather than scaling it, so the result has alpha 0.6 whatever
         * alpha red100 carries. A new Color is produced on every read.
         */
        val accentAlpha60: Color get() = DT.Color.Global.System.red100.copy(alpha = 0.6f)
        val negative: Color get() = DT.Color.Global.System.red100
        val negativeOn: Color get() = DT.Color.Global.System.red200
        /**
         * visited and caution are literal colors written here instead of being read from
         * DT.Color.Global, so changes to the shared palette do not reach them.
         */
        val visited: Color get() = Color(0xFF681DA8)
        val caution: Color get() = Color(0xFF956E04)
    }

    /**
     * Many icon roles mirror the TextColors roles of the same name and read the same palette
     * entries, but the two groups are independent. Editing a role in one group does not change the
     * other.
     */
    class IconColors {
        val primary: Color get() = DT.Color.Global.BrandDarkblue.color100
        val secondary: Color get() = DT.Color.Global.Neutral.color70
        val tertiary: Color get() = DT.Color.Global.Neutral.color60
        val inverse: Color get() = DT.Color.Global.Neutral.color10
        val inverseSecondary: Color get() = DT.Color.Global.Neutral.color10Alpha80
        val inverseDisabled: Color get() = DT.Color.Global.Neutral.color10Alpha40
        val disabled: Color get() = DT.Color.Global.Neutral.color60
        val positive: Color get() = DT.Color.Global.System.green100
        val positiveOn: Color get() = DT.Color.Global.System.green200
        val warning: Color get() = DT.Color.Global.System.orange100
        val warningOn: Color get() = DT.Color.Global.System.orange200
        val negative: Color get() = DT.Color.Global.System.red100
        val negativeOn: Color get() = DT.Color.Global.System.red200
        /**
         * Unlike every other role in this group, visited is a stored property rather than a
         * getter. It is set once when an IconColors is constructed. Since every icon access
         * constructs a new IconColors, callers still see the same literal each time.
         */
        val visited: Color = Color(0xFF681DA8)
    }

    /** Fill colors organized by sub-category. */
    class FillColors {
        /**
         * Each of these three reads constructs a new group object. A chain such as
         * fill.surface.primary therefore allocates a FillColors and a SurfaceColors before it
         * reaches the palette.
         */
        val interaction: InteractionColors get() = InteractionColors()
        val surface: SurfaceColors get() = SurfaceColors()
        val canvas: CanvasColors get() = CanvasColors()

        /**
         * These are background fills for controls in their enabled, pressed, selected, disabled
         * and read-only states. Roles ending in On pair with the base role of the same name, for
         * example disabled and disabledOn.
         */
        class InteractionColors {
            val primary: Color get() = DT.Color.Global.BrandDarkblue.color100
            val secondary: Color get() = DT.Color.Global.BrandLightblue.color40
            val tertiary: Color get() = DT.Color.Global.BrandLightblue.color20
            val cta: Color get() = DT.Color.Global.BrandLightblue.color100
            val form: Color get() = DT.Color.Global.Neutral.color10
            val overlay: Color get() = DT.Color.Global.Neutral.color10Alpha80
            val overlayLight: Color get() = DT.Color.Global.Neutral.color10Alpha40
            val disabled: Color get() = DT.Color.Global.Neutral.color40
            val disabledOn: Color get() = DT.Color.Global.Neutral.color20
            val readonly: Color get() = DT.Color.Global.Neutral.color20
            val enabledOn: Color get() = DT.Color.Global.Neutral.color10
            val enabledSwitchBasic: Color get() = DT.Color.Global.Neutral.color70
            val enabledSwitchText: Color get() = DT.Color.Global.Neutral.color30
            val enabledDot: Color get() = DT.Color.Global.BrandDarkblue.color60
            val enabledMenubar: Color get() = DT.Color.Global.Neutral.color40
            val enabledChip: Color get() = DT.Color.Global.Neutral.color20
            val selectedItem: Color get() = DT.Color.Global.BrandLightblue.color10
            val pressedSolid: Color get() = DT.Color.Global.BrandDarkblue.color100
            val pressedGhost: Color get() = DT.Color.Global.BrandDarkblue.color10
            val pressedGhostInverse: Color get() = DT.Color.Global.BrandDarkblue.color10Alpha20
            val negative: Color get() = DT.Color.Global.System.lightRed100
            // This is a literal color, not a palette entry, like snackbar and caution in
            // SurfaceColors.
            val transparent: Color get() = Color(0x00FFFFFF)
        }

        /**
         * The cabin-class roles (economy, extralegroom, preferred, premiumEconomy) read
         * DT.Color.Global.Class, and each pairs its 100 entry with an On variant at 80. The
         * premiumOn, premiumUpgrade, prestige and first roles take their values from the brand and
         * neutral scales instead.
         */
        class SurfaceColors {
            val primary: Color get() = DT.Color.Global.Neutral.color10
            val secondary: Color get() = DT.Color.Global.Neutral.color20
            val tertiary: Color get() = DT.Color.Global.Neutral.color30
            val quarternary: Color get() = DT.Color.Global.BrandDarkblue.color10
            val highlight: Color get() = DT.Color.Global.BrandLightblue.color10
            val highlightOn: Color get() = DT.Color.Global.BrandLightblue.color20
            val highlightAlternative: Color get() = DT.Color.Global.BrandLightblue.color40
            /**
             * The status surfaces use the light system scales, while positiveAccent and accent use
             * the stronger green100 and red100 entries that text and icons also use.
             */
            val positive: Color get() = DT.Color.Global.System.lightGreen100
            val positiveOn: Color get() = DT.Color.Global.System.lightGreen200
            val positiveAccent: Color get() = DT.Color.Global.System.green100
            val warning: Color get() = DT.Color.Global.System.lightOrange100
            val warningOn: Color get() = DT.Color.Global.System.lightOrange200
            val negative: Color get() = DT.Color.Global.System.lightRed100
            val negativeOn: Color get() = DT.Color.Global.System.lightRed200
            val bubble: Color get() = DT.Color.Global.BrandLightblue.color20
            val bubbleInverse: Color get() = DT.Color.Global.Neutral.color70
            val scroll: Color get() = DT.Color.Global.Neutral.color70
            val sns: Color get() = DT.Color.Global.Neutral.color90
            val inverse: Color get() = DT.Color.Global.BrandDarkblue.color100
            val accent: Color get() = DT.Color.Global.System.red100
            /**
             * snackbar and caution are literal colors written here, so they do not follow changes
             * to DT.Color.Global.
             */
            val snackbar: Color get() = Color(0xCC252525)
            val economy: Color get() = DT.Color.Global.Class.ashblue100
            val economyOn: Color get() = DT.Color.Global.Class.ashblue80
            val extralegroom: Color get() = DT.Color.Global.Class.greenblue100
            val extralegroomOn: Color get() = DT.Color.Global.Class.greenblue80
            val preferred: Color get() = DT.Color.Global.Class.midblue100
            val preferredOn: Color get() = DT.Color.Global.Class.midblue80
            val premiumOn: Color get() = DT.Color.Global.BrandLightblue.color80
            val premiumEconomy: Color get() = DT.Color.Global.Class.cyanblue100
            val premiumEconomyOn: Color get() = DT.Color.Global.Class.cyanblue80
            val premiumUpgrade: Color get() = DT.Color.Global.BrandLightblue.color40
            val prestige: Color get() = DT.Color.Global.BrandDarkblue.color100
            val prestigeOn: Color get() = DT.Color.Global.BrandDarkblue.color80
            val first: Color get() = DT.Color.Global.Neutral.color70
            val firstOn: Color get() = DT.Color.Global.Neutral.color80
            val caution: Color get() = Color(0xFFFFFCF4)
        }

        /**
         * Canvas roles cover page-level backgrounds. scrim reads a translucent neutral entry from
         * the palette rather than applying copy(alpha) here.
         */
        class CanvasColors {
            val primary: Color get() = DT.Color.Global.Neutral.color10
            val secondary: Color get() = DT.Color.Global.Neutral.color20
            val scrim: Color get() = DT.Color.Global.Neutral.color90Alpha50
        }
    }

    /**
     * The divider roles sit beside the outline roles. dividerPrimary, container, tertiary and
     * surface all read Neutral.color40 but stay separate, so each can be repointed on its own.
     */
    class BorderColors {
        val primary: Color get() = DT.Color.Global.BrandDarkblue.color100
        val container: Color get() = DT.Color.Global.Neutral.color40
        val secondary: Color get() = DT.Color.Global.Neutral.color70
        val tertiary: Color get() = DT.Color.Global.Neutral.color40
        val inverse: Color get() = DT.Color.Global.Neutral.color10
        val disabled: Color get() = DT.Color.Global.Neutral.color60
        val readonly: Color get() = DT.Color.Global.Neutral.color70
        val surface: Color get() = DT.Color.Global.Neutral.color40
        val dividerPrimary: Color get() = DT.Color.Global.Neutral.color40
        val dividerSecondary: Color get() = DT.Color.Global.Neutral.color30
        val dividerHighlight: Color get() = DT.Color.Global.BrandDarkblue.color10
        val dividerHighlightBlue: Color get() = DT.Color.Global.BrandLightblue.color20
        val dividerTop: Color get() = DT.Color.Global.BrandDarkblue.color100
        /**
         * The status borders reuse the strong system entries that text and icons use, not the
         * light scales used by the surface fills.
         */
        val positive: Color get() = DT.Color.Global.System.green100
        val warning: Color get() = DT.Color.Global.System.orange100
        val negative: Color get() = DT.Color.Global.System.red100
        val transparent: Color get() = DT.Color.Global.Neutral.color10Alpha80
    }
}
