/*
 * Runs on each layout pass of the tooltip column. It stores the column's bounds in root
 * coordinates, flags the popup as laid out, and passes the measured size to
 * calculatePointerOffsetX together with the icon's last known position and size. Both size states
 * receive the same value. The icon states are only read here, so the pointer offset is only as
 * current as the latest icon update.
 */
package com.obvazo.kedscomposeui.components

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Records the popup's bounds and size, then recomputes the pointer's horizontal offset.
internal class TooltipLayoutChanged(
    private val popupHorizontalPadding: Dp,
    private val density: Density,
    private val configuration: Configuration,
    private val columnBoundsInRoot: MutableState<Rect>,
    private val isPopupLaidOut: MutableState<Boolean>,
    private val tooltipSize: MutableState<IntSize>,
    private val popupSize: MutableState<IntSize>,
    private val iconPosition: MutableState<IntOffset>,
    private val iconSize: MutableState<IntSize>,
    private val pointerOffsetX: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        columnBoundsInRoot.value = coordinates.boundsInRoot()
        isPopupLaidOut.value = true
        tooltipSize.value = coordinates.size
        popupSize.value = coordinates.size
        // The offset reads popupSize just after it is written, so it uses this pass's measurement
        // rather than the previous one.
        pointerOffsetX.value =
            calculatePointerOffsetX(
                iconPosition = iconPosition.value,
                iconSize = iconSize.value,
                popupSize = popupSize.value,
                popupHorizontalPadding = popupHorizontalPadding,
                density = density,
                configuration = configuration,
            )
    }
}
