package com.obvazo.kedscomposeui.constants

import androidx.compose.ui.unit.Dp

/**
 * Extended border radius definitions.
 *
 * This object extends [DT] with a nested [Radiuses] class that provides
 * pre-configured radius values for common UI components and general shape patterns.
 */
public object RadiusExtensions {

    /**
     * Radius presets. A new [Radiuses] is created on each access.
     */
    public val DT.Radius: Radiuses
        get() = Radiuses()

    /**
     * Container for the pre-configured radius values.
     */
    public class Radiuses {
        /** Card component corner radius. */
        public val card: Dp = DT.Size.size16

        /** Small button corner radius. */
        public val buttonSm: Dp = DT.Size.size20

        /** Large button corner radius. */
        public val buttonLg: Dp = DT.Size.size24

        /** Checkbox component corner radius. */
        public val checkbox: Dp = DT.Size.size2

        /**
         * Global reusable radius presets for generic shapes.
         */
        public object Global {
            /**
             * Global is an object, so these values exist once and are read without creating a
             * Radiuses instance, unlike card and the button radii. lg shares DT.Size.size16 with
             * card, but changing one does not move the other.
             */
            public val xs: Dp = DT.Size.size4

            public val sm: Dp = DT.Size.size8

            public val md: Dp = DT.Size.size12

            public val lg: Dp = DT.Size.size16

            /** Fully rounded radius. */
            public val full: Dp = DT.Size.size9999
        }
    }
}
