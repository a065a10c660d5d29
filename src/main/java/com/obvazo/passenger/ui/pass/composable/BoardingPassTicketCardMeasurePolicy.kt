/*
 * Measures a boarding pass ticket card as two side-by-side parts. The info content sits on the
 * left and takes the width left over after the top content, which is fixed at 239 dp on the right.
 * Each part is first subcomposed and measured with unbounded height. The taller of the two heights
 * is taken, and both parts are subcomposed again at fixed sizes with that height so they line up.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel

import kotlin.math.max

import unnamed.BoardingPassViewModel

/**
 * Example: a maxWidth of 1000 px at density 2 gives the top content 478 px and the info content
 * 522 px; below 478 px the info width clamps to 0.
 */
@Suppress("FunctionName")
fun BoardingPassTicketCardMeasurePolicy(
    viewModel: BoardingPassViewModel,
    item: DeviceBoardingPassModel,
    layoutSize: KEComponentSize,
): SubcomposeMeasureScope.(Constraints) -> MeasureResult =
    { constraints ->
        val topContentMaxWidth = 239.dp.roundToPx()
        val infoContentMaxWidth = max(constraints.maxWidth - topContentMaxWidth, 0)
        // Both parts are measured once to find the common height, then composed again at that fixed height.
        val infoContentMeasurable =
            subcompose("info_temp") {
                // Only the first measurable of each slot is used, so any extra root nodes emitted
                // here are never measured or placed.
                BoardingPassInfoContent(Modifier, viewModel, item, layoutSize)
            }[0]
        val infoContentPlaceable =
            infoContentMeasurable.measure(
                constraints.copy(
                    minWidth = infoContentMaxWidth,
                    maxWidth = infoContentMaxWidth,
                    minHeight = 0,
                    maxHeight = Constraints.Infinity,
                )
            )
        val topContentMeasurable =
            subcompose("top_temp") {
                BoardingPassTopContent(Modifier, viewModel, item, layoutSize)
            }[0]
        val topContentPlaceable =
            topContentMeasurable.measure(
                constraints.copy(
                    minWidth = topContentMaxWidth,
                    maxWidth = topContentMaxWidth,
                    minHeight = 0,
                    maxHeight = Constraints.Infinity,
                )
            )
        val height = max(infoContentPlaceable.height, topContentPlaceable.height)
        val infoContentPlaceable2 =
            subcompose("info_real") {
                // Distinct slot ids keep the temporary and final compositions apart, since a slot
                // id may be subcomposed only once per measure pass. If info measured 300 px and
                // top 420 px, both are now measured at exactly 420 px.
                BoardingPassInfoContent(Modifier, viewModel, item, layoutSize)
            }[0].measure(
                Constraints.fixed(
                    width = infoContentMaxWidth,
                    height = height,
                )
            )
        val topContentPlaceable2 =
            subcompose("top_real") {
                BoardingPassTopContent(Modifier, viewModel, item, layoutSize)
            }[0].measure(
                Constraints.fixed(
                    width = topContentMaxWidth,
                    height = height,
                )
            )
        layout(constraints.maxWidth, height) {
            infoContentPlaceable2.placeRelative(0, 0)
            // placeRelative mirrors these x offsets in right-to-left layouts, which puts the top
            // content on the left.
            topContentPlaceable2.placeRelative(infoContentMaxWidth, 0)
        }
    }
