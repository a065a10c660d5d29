/*
 * Draws the route section of a boarding pass: the departure and arrival airport codes, an airplane
 * icon between them, and the airport names. Names come from resolveAirportNames using RealmManager
 * and the view model's language. Null or empty inputs are replaced with fixed fallback codes and
 * names. One accessibility description is built first and shared by both layouts.
 * KEComponentSize.SMALL gives a two-row stacked layout, and every other size gives a single
 * fixed-height row. A preview renders both layouts with null inputs.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager

import unnamed.BoardingPassViewModel
import unnamed.ResourceIds
import unnamed.resolveAirportNames

/**
 * Takes nullable viewModel and item, so it can render with no data. When the view model is null,
 * the language code falls back to "ko". All text and the icon tint use textColor, which defaults
 * to the design-system body text color.
 */
@Composable
fun BoardingPassItinerary(
    modifier: Modifier = Modifier,
    viewModel: BoardingPassViewModel?,
    item: DeviceBoardingPassModel?,
    textColor: Color = DT.Color.text.body,
    size: KEComponentSize = KEComponentSize.SMALL,
) {
    // Resolve the airport names in the current language
    val airportNames = resolveAirportNames(
        realmManager = RealmManager,
        departureCode = item?.departureAirport,
        arrivalCode = item?.arrivalAirport,
        enablePreviewMode = true,
        currentLanguageCode = viewModel?.getLanguageCode() ?: "ko"
    )


    // The codes are read straight from item, not from the resolved names. A null item therefore
    // shows "ICN" and "JFK", while a present item shows its own codes, or the fallback for
    // whichever code is null.
    val departureAirportCode = item?.departureAirport ?: "ICN"
    val arrivalAirportCode = item?.arrivalAirport ?: "JFK"

    // ifEmpty replaces only a zero-length string, so a name made only of spaces is still shown as
    // is. The first element of airportNames is used for departure and the second for arrival.
    val departureName = airportNames.first.ifEmpty { "Seoul/Incheon" }
    val arrivalName = airportNames.second.ifEmpty {  "New York/John F. Kennedy "}

    // Built once, before the size branch, so both layouts announce the same text. The order is
    // departure label, name, code, then arrival label, name, code, e.g. "<departure label>
    // Seoul/Incheon, ICN, <arrival label> ...".
    val contentDescription =
        "${stringResource(ResourceIds.Strings.departureLabel)} $departureName, $departureAirportCode, ${stringResource(
            ResourceIds.Strings.arrivalLabel
        )} $arrivalName, $arrivalAirportCode"
    // Only SMALL is matched explicitly. Every other KEComponentSize value, such as LARGE in the
    // preview, takes the else branch.
    when(size) {
        KEComponentSize.SMALL -> {

            // clearAndSetSemantics drops the semantics of the child Text and icon nodes. A screen
            // reader then reads the whole block as the single contentDescription instead of each
            // piece separately.
            Column(modifier = modifier.fillMaxWidth().clearAndSetSemantics {
                    this.contentDescription = contentDescription
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start)
            {

                // The two weight(1f) codes share whatever width is left after the 36dp icon and
                // the two 8dp gaps, splitting it equally. This keeps the icon centred, with the
                // codes aligned to the left and right edges. heightIn gives the row a minimum
                // height of 47dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 47.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = departureAirportCode,
                        style = DT.fontStyles.itineraryCompact.toTextStyle(),
                        color = textColor,
                        textAlign = TextAlign.Left
                    )
                    KEIcons(
                        modifier = Modifier.size(36.dp),
                        resId = ResourceIds.DrawableResources.airplane,
                        tint = textColor
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = arrivalAirportCode,
                        style = DT.fontStyles.itineraryCompact.toTextStyle(),
                        color = textColor,
                        textAlign = TextAlign.Right
                    )
                }

                // Uses the same equal weights and 8dp spacing as the code row, but has no icon in
                // the middle. Each name therefore spans half the row on the same side as its code.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    Text(
                        modifier = Modifier.weight(1f),
                        text = departureName,
                        style = DT.fontStyles.bodySm.toTextStyle(),
                        color = textColor,
                        textAlign = TextAlign.Left
                    )

                    Text(
                        modifier = Modifier.weight(1f),
                        text = arrivalName,
                        style = DT.fontStyles.bodySm.toTextStyle(),
                        color = textColor,
                        textAlign = TextAlign.Right
                    )
                }

            }
        }
        else -> {
            // Sizes other than SMALL use a single horizontal row layout.

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .clearAndSetSemantics {
                        // Applied to the outer Row, so this layout is announced the same way as
                        // the SMALL column.
                        this.contentDescription = contentDescription
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Departure airport code (fits content)
                Text(
                    modifier = Modifier,
                    text = departureAirportCode,
                    style = DT.fontStyles.itineraryCompact.toTextStyle(),
                    color = textColor
                )

                // Airplane icon (fits content)
                KEIcons(
                    modifier = Modifier.padding(horizontal = 16.dp).size(36.dp),
                    resId = ResourceIds.DrawableResources.airplane,
                    tint = textColor
                )

                // Arrival airport code (fits content)
                Text(
                    modifier = Modifier,
                    text = arrivalAirportCode,
                    style = DT.fontStyles.itineraryCompact.toTextStyle(),
                    color = textColor
                )

                // Fixed gap before the airport names
                Spacer(modifier = Modifier.width(20.dp))

                // Airport names fill the remaining width
                Text(
                    modifier = Modifier.weight(1f),
                    text = "$departureName \u2192 $arrivalName",
                    style = DT.fontStyles.bodyMd.toTextStyle(),
                    color = textColor,
                    textAlign = TextAlign.Left
                )
            }
        }
    }
}


/**
 * The preview stacks both layouts in one column, so the two branches of the size switch can be
 * compared side by side.
 */
@Preview
@Composable
private fun BoardingPassItineraryPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing null for both viewModel and item drives the fallback path: language "ko", codes
        // ICN and JFK, and the fixed names whenever the resolved names come back empty.
        BoardingPassItinerary(
            viewModel = null,
            item = null,
            size = KEComponentSize.SMALL
        )
        // Puts a 20dp gap between the two previews.
        Spacer(modifier = Modifier.height(20.dp))
        // LARGE is not SMALL, so this call renders the single-row layout from the else branch.
        BoardingPassItinerary(
            viewModel = null,
            item = null,
            size = KEComponentSize.LARGE
        )
    }
}
