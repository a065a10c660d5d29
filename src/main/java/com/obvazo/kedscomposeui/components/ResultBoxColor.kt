/*
 * Maps result box statuses to colors from the icon and text palettes that ColorExtensions reads
 * from DT.Color. Each enum entry holds an icon color, while the companion functions pick the icon,
 * title and description color for a ResultBoxStatus at each call.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.graphics.Color
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

enum class ResultBoxColor(val color: Color) {
    POSITIVE(ColorExtensions.getIcon(DT.Color).positive),
    NETURAL_NEGATIVE(ColorExtensions.getIcon(DT.Color).warning),
    NEGATIVE(ColorExtensions.getIcon(DT.Color).negative),
    DISABLED(ColorExtensions.getIcon(DT.Color).secondary);

    companion object {
        /**
         * Returns the same icon colors the enum entries hold, but reads them from the icon palette
         * at each call rather than through the entries.
         */
        fun iconColorFromStatus(status: ResultBoxStatus): Color {
            return when (status) {
                ResultBoxStatus.POSITVE -> ColorExtensions.getIcon(DT.Color).positive
                ResultBoxStatus.NETURAL_NEGATIVE -> ColorExtensions.getIcon(DT.Color).warning
                ResultBoxStatus.NEGATIVE -> ColorExtensions.getIcon(DT.Color).negative
                ResultBoxStatus.DISABLED -> ColorExtensions.getIcon(DT.Color).secondary
            }
        }

        /**
         * Titles use the text-palette tone that matches the status, and DISABLED uses
         * bodySecondary instead.
         */
        fun titleColorFromStatus(status: ResultBoxStatus): Color {
            return when (status) {
                ResultBoxStatus.POSITVE -> ColorExtensions.getText(DT.Color).positive
                ResultBoxStatus.NETURAL_NEGATIVE -> ColorExtensions.getText(DT.Color).warning
                ResultBoxStatus.NEGATIVE -> ColorExtensions.getText(DT.Color).negative
                ResultBoxStatus.DISABLED -> ColorExtensions.getText(DT.Color).bodySecondary
            }
        }

        /**
         * Descriptions stay in the body color for every status except DISABLED, which uses
         * bodySecondary.
         */
        fun descriptionColorFromStatus(status: ResultBoxStatus): Color {
            return when (status) {
                ResultBoxStatus.POSITVE -> ColorExtensions.getText(DT.Color).body
                ResultBoxStatus.NETURAL_NEGATIVE -> ColorExtensions.getText(DT.Color).body
                ResultBoxStatus.NEGATIVE -> ColorExtensions.getText(DT.Color).body
                ResultBoxStatus.DISABLED -> ColorExtensions.getText(DT.Color).bodySecondary
            }
        }
    }
}
