package com.obvazo.kedscomposeui.extensions

import android.content.Context
import android.content.res.Configuration

object OrientationHelper {
    /**
     * Checks if the device is in landscape orientation.
     *
     * @param context The application context.
     * @return True if landscape, false otherwise.
     */
    fun isLandscape(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * On an undefined orientation both this and isLandscape return false.
     */
    fun isPortrait(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Gets the orientation mode of the device
     *
     * @param context The application context.
     * @return 1 = portrait, 2 = landscape, 0 = undefined
     */
    fun getOrientation(context: Context): Int {
        val orientation = context.resources.configuration.orientation
        // Portrait and landscape map to 1 and 2; any other value, including undefined, collapses
        // to 0.
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 1
            Configuration.ORIENTATION_LANDSCAPE -> 2
            else -> 0
        }
    }
}
