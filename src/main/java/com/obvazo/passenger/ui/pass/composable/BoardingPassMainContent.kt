/*
 * Lays out the main face of a boarding pass as one centred column: an icon row with an optional
 * seat class label, a flight number line with an optional real-flight tag, a QR code, a date and,
 * on small layouts, an itinerary. The caller supplies every display string and the text colour,
 * while layoutSize picks the padding, the spacing and which sections appear. The view model and
 * pass item are only passed on to the QR and itinerary composables, never read here.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.ui.pass.screen.SeatClass

import unnamed.BoardingPassViewModel
import unnamed.ResourceIds

@Composable
fun BoardingPassMainContent(
    layoutSize: KEComponentSize,
    viewModel: BoardingPassViewModel,
    item: DeviceBoardingPassModel,
    labelDate: String,
    textColor: Color,
    isOAL: Boolean,
    seatClass: SeatClass,
    labelFlightNumber: String,
    lableRealFlight: String?,
    realFlightDescription: String
) {
    // SMALL gets tighter padding (16, 16, 16, 11 dp); any other size, LARGE included, takes the
    // 24, 24, 28, 24 dp branch.
    val mainModifier = if (layoutSize == KEComponentSize.SMALL)
        Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 11.dp)
    else
        Modifier
            .padding(start = 24.dp, top = 24.dp, end = 28.dp, bottom = 24.dp)

    Column(
        modifier = mainModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // heightIn with one argument sets only a 24 dp minimum height, so the row can still grow
        // taller, for example when the label wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEIcons(
                resId = ResourceIds.DrawableResources.icon,
                tint = textColor,
                contentDescription = stringResource(ResourceIds.Strings.iconDescription),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp)
                    .size(24.dp)
            )

            // Seat class label is shown only for the operating carrier's own passes
            if (!isOAL) {
                // weight(1f) gives the label all width left after the 24 dp icon and its 8 dp end
                // padding, and TextAlign.End pushes the text to the right edge.
                Text(
                    text = stringResource(id = seatClass.seatTextId),
                    color = textColor,
                    style = FontStyleExtension.getFontStyles(DT).bodySm
                        .toTextStyle(),
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .weight(1f)
                )
            }
        }

        // Only LARGE adds this weighted spacer between the header row and the flight line; fill
        // set to false means it is not forced to take up its whole share.
        if (layoutSize == KEComponentSize.LARGE)
            Spacer(modifier = Modifier.weight(1f, false))

        // spacedBy(4.dp) puts 4 dp between each child, so the dot sits 4 dp from each text, and
        // the group stays centred.
        Row(
            modifier = Modifier
                .padding(
                    top = 12.dp
                )
                .heightIn(21.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
        ) {
            Text(
                text = labelFlightNumber,
                color = textColor,
                textAlign = TextAlign.Center,
                style = FontStyleExtension.getFontStyles(DT).bodySm
                    .toTextStyle()
            )

            // When lableRealFlight is null, both the dot separator and the second text are
            // skipped, leaving the flight number alone in the row.
            lableRealFlight?.let {
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(shape = CircleShape)
                        .background(color = textColor)
                )

                Text(
                    text = it,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = FontStyleExtension.getFontStyles(DT).bodySm
                        .toTextStyle(),
                    modifier = Modifier
                        .semantics {
                            // Accessibility services get realFlightDescription as the content
                            // description, so the short tag can be announced in fuller words than
                            // it shows.
                            contentDescription = realFlightDescription
                        }
                )
            }
        }

        // The top gap is 4 dp on SMALL and 8 dp otherwise; the same size test sets the padding on
        // all sides of the date below.
        BoardingPassQR(
            Modifier.padding(top = if (layoutSize == KEComponentSize.SMALL) 4.dp else 8.dp), viewModel, item
        )

        Text(
            text = labelDate, color = textColor, textAlign = TextAlign.Center,
            style = FontStyleExtension.getFontStyles(DT).bodyMd
                .toTextStyle(),
            modifier = Modifier.padding(all = if (layoutSize == KEComponentSize.SMALL) 4.dp else 8.dp)

        )

        // The itinerary is drawn only on SMALL layouts, below the date and with a 12 dp top gap.
        if (layoutSize == KEComponentSize.SMALL) {
            BoardingPassItinerary(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp), viewModel, item,
                textColor = textColor
            )
        }
    }
}
