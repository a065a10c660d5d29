package com.obvazo.kedscomposeui.extensions

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Utility object for getting screen size information.
 * Provides methods to get the screen width and height
 * both in Density-independent pixels dp and Pixel px
 *
 */
object ScreenSizeUtil {

    /**
     * Get the device's screen width in density-independent pixels (DP).
     *
     * @return The screen width in DP.
     */
    @Composable
    fun getScreenWidthDp(): Dp {
        // Reading LocalConfiguration recomposes the caller when the configuration changes;
        // screenWidthDp is the app window width, not the physical panel.
        return LocalConfiguration.current.screenWidthDp.toDouble().dp
    }

    /**
     * Get the device's screen width in physical pixels (PX).
     *
     * @return The screen width in PX.
     */
    @Composable
    fun getScreenWidthPx(): Int {
        // displayMetrics is not snapshot state, so a change to it alone does not recompose the
        // caller.
        val context = LocalContext.current
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    /**
     * Get the device's screen height in density-independent pixels (DP).
     *
     * @return The screen height in DP.
     */
    @Composable
    fun getScreenHeightDp(): Dp {
        return LocalConfiguration.current.screenHeightDp.toDouble().dp
    }

    /**
     * Get the device's screen height in physical pixels (PX).
     *
     * @return The screen height in PX.
     */
    @Composable
    fun getScreenHeightPx(): Int {
        val context = LocalContext.current
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    /**
     * Get the device's screen density.
     *
     * @return The screen density.
     */
    @Composable
    fun getScreenDensity(): Float {
        val context = LocalContext.current
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.density
    }

    /**
     * Convert pixels to density-independent pixels (DP).
     *
     * @return The equivalent value in DP.
     */
    fun Float.toDp(): Dp {
        // Uses the system density rather than LocalDensity, so per-context density overrides are
        // ignored. With density 3.0, 300f gives 100.dp.
        return (this / Resources.getSystem().displayMetrics.density).dp
    }

    /**
     * Convert pixels to density-independent pixels (DP).
     *
     * @return The equivalent value in DP.
     */
    fun Int.toDp(): Dp {
        // Int divided by Float yields Float, so nothing is truncated. With density 2.0, 5 gives
        // 2.5.dp.
        return (this / Resources.getSystem().displayMetrics.density).dp
    }

    /**
     * Convert density-independent pixels (DP) to pixels.
     *
     * @return The equivalent value in PX.
     */
    fun Dp.toPixel(): Float {
        // With density 2.0, 24.dp gives 48f, left unrounded.
        return this.value * Resources.getSystem().displayMetrics.density
    }

    // Function forms of the conversions above, for callers that name them on the object.
    @JvmName("pxToDpOf") fun toDp(px: Int): Dp = px.toDp()
    @JvmName("pxToDpOf") fun toDp(px: Float): Dp = px.toDp()
    @JvmName("dpToPixelOf") fun toPixel(dp: Dp): Float = dp.toPixel()

    /** Pixels to dp as a plain number, with the system density. */
    fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    /** Screen width in dp, from the system display metrics. */
    val screenWidthDp: Dp
        get() = Resources.getSystem().displayMetrics.run { widthPixels / density }.dp

    /**
     * Get screen information in DP and PX.
     *
     * @return ScreenInfo object containing screen dimensions and density.
     */
    @Composable
    fun getScreenInfo(): ScreenInfo {
        val configuration = LocalConfiguration.current
        val displayMetrics = LocalContext.current.resources.displayMetrics
        // The ScreenInfo is rebuilt only when a key no longer equals its remembered value, such as
        // a new Configuration after rotation.
        return remember(configuration, displayMetrics) {
            ScreenInfo(
                widthDp = configuration.screenWidthDp.toDouble().dp,
                heightDp = configuration.screenHeightDp.toDouble().dp,
                widthPixel = displayMetrics.widthPixels,
                heightPixel = displayMetrics.heightPixels,
                density = displayMetrics.density
            )
        }
    }

}
