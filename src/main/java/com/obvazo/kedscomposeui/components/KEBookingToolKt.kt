/*
 * Renders a tappable passenger field for a booking tool. The size picks the text style and the
 * minimum body height, and the state picks the text color and whether taps do anything. A tap on
 * an enabled field flips a local focus flag, which draws a bordered box around the content, and
 * then calls the data's click callback. The data's quick type decides whether the body shows one
 * item per passenger entry or a single line of the name value.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentSize

// The PassengerLayout composable draws the passenger selector and its item rows.
@Composable
internal fun PassengerLayout(
    modifier: Modifier = Modifier,
    state: BookingToolState = BookingToolState.ENABLED,
    size: KEComponentSize = KEComponentSize.SMALL,
    type: FromToType = FromToType.DEFAULT,
    data: PassengerData = PassengerData()
) {
    // Focus is held only in this composition through remember and is never passed back to the
    // caller, so it can differ from any outer selection state and resets if the composable leaves
    // the tree.
    val isFocus = remember { mutableStateOf(false) }
    val style = with(FontStyleExtension) {
        when (size) {
            KEComponentSize.SMALL -> DT.fontStyles.bodyLg
            KEComponentSize.LARGE -> DT.fontStyles.bodyXl
        }.toTextStyle()
    }
    // Any state other than DISABLED or READONLY, such as ENABLED, uses the label color.
    val textColor = with(ColorExtensions) {
        when (state) {
            BookingToolState.DISABLED -> DT.Color.text.disabled
            BookingToolState.READONLY -> DT.Color.text.readonly
            else -> DT.Color.text.label
        }
    }
    // Shared minimum height for the body, so a BOOK row and a BOOK_WITH_MILES line take the same
    // height for a given size, e.g. 27.dp for SMALL.
    val textHeight = when (size) {
        KEComponentSize.SMALL -> 27.dp
        KEComponentSize.LARGE -> 32.dp
    }
    // The focus border goes on this outer Box, while the caller's modifier is applied to the inner
    // Column.
    Box(
        modifier = if (isFocus.value) {
            Modifier.border(
                width = 1.dp,
                color = with(ColorExtensions) { DT.Color.border.primary },
                shape = RoundedCornerShape(DT.Radius.menubutton)
            )
        } else {
            Modifier
        },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier
                .clickable {
                    // Disabled and read-only fields ignore the tap: focus does not change and
                    // onClick never fires.
                    if (state != BookingToolState.DISABLED &&
                        state != BookingToolState.READONLY
                    ) {
                        // Each enabled tap toggles the flag, so a second tap removes the border,
                        // and the toggle happens before the callback runs.
                        isFocus.value = !isFocus.value
                        data.onClick.invoke()
                    }
                }.padding(start = 2.dp, end = 2.dp),
            verticalArrangement = Arrangement.spacedBy(DT.Size.size8),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the DEFAULT type shows the fixed title; other types start directly with the
            // body.
            if (type == FromToType.DEFAULT) {
                Text(
                    text = "Passenger(s)",
                    color = textColor,
                    maxLines = 1,
                    style = style
                )
            }
            // Any quick type other than the two handled below draws no body, which leaves only the
            // title, or nothing at all for non-DEFAULT types.
            when (data.passengerQuickType) {
                PassengerQuickType.BOOK -> {
                    Row(
                        modifier = Modifier.heightIn(min = textHeight),
                        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each item gets data.state, not the state parameter, so the items' look
                        // follows the data even when the field itself is disabled.
                        data.passengerItemDatas.forEach { passengerItem ->
                            PassengerItemLayout(
                                state = data.state,
                                size = size,
                                passengerItemType = passengerItem.passengerItemType,
                                isSelect = passengerItem.isSelect,
                                countValue = passengerItem.countValue
                            )
                        }
                    }
                }
                PassengerQuickType.BOOK_WITH_MILES -> {
                    // Kept to one line with an ellipsis and centered vertically within the minimum
                    // height.
                    Text(
                        text = data.nameValue,
                        modifier = Modifier
                            .heightIn(min = textHeight)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style
                    )
                }
                else -> {}
            }
        }
    }
}
