/*
 * Renders a boarding-pass card in Jetpack Compose from a nullable DeviceBoardingPassModel and a
 * nullable BoardingPassViewModel. BoardingPassTicketCard is the entry point: in the SMALL layout
 * it stacks BoardingPassTopContent over BoardingPassInfoContent, and in any other size it shows
 * BoardingPassInfoContent alone. Every displayed value is derived from the item, and a fixed
 * literal is used when the item or a field is null; this is what the previews show. Taps go back
 * to the view model through nullable lambdas, which are left null when the pass rules forbid the
 * action. BoardingPassQR asks the view model for a QR bitmap and caches it per barcode payload.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.components.KEDividerColor
import com.obvazo.kedscomposeui.components.KEDivider
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.ScreenSizeUtil
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.actualLocalDepartureDate
import com.obvazo.passenger.data.realm.isDepartureTimeDelayed
import com.obvazo.passenger.data.realm.isOAL
import com.obvazo.passenger.ui.pass.screen.MemberClass
import com.obvazo.passenger.ui.pass.screen.SeatClass
import org.orbitmvi.orbit.compose.collectAsState
import timber.log.Timber
import unnamed.BoardingPassState
import unnamed.BoardingPassViewModel
import unnamed.ResourceIds
import unnamed.airlineDescription
import unnamed.canShowDepartureDetail
import unnamed.create
import unnamed.formatDateTime
import unnamed.formatDepartureTime
import unnamed.formatFlightNumber
import unnamed.formatTime
import unnamed.isBlankText
import unnamed.isPartnerFlight
import unnamed.logosFor
import unnamed.timeDifference

/**
 * Builds the seat, gate/terminal/group and date/departure-time rows, separated by dividers; in the
 * LARGE size the itinerary is shown above them. Each value, decoration and click handler is
 * computed first, and the layout below only arranges them.
 */
@Composable
fun BoardingPassInfoContent(
    modifier: Modifier,
    viewModel: BoardingPassViewModel?,
    item: DeviceBoardingPassModel?,
    layoutSize: KEComponentSize = KEComponentSize.SMALL
) {
    val context = LocalContext.current
    // With no view model, a plain null state is used, so every state check below (seat selectable,
    // departure time locked) evaluates false and no state-driven handler is created.
    val state by (viewModel?.collectAsState() ?: mutableStateOf<BoardingPassState?>(null))
    val isPartnerFlight = item?.let { isPartnerFlight(it) } ?: false
    val isOAL = item?.let { isOAL(it) } ?: false
    val isInfantSeat = item?.isInfantSeat ?: false
    // A null tierLevel, or a null item, falls back to MemberClass.PASSENGER.
    val memberClass = item?.tierLevel?.let { MemberClass.fromTierLevel(it) } ?: MemberClass.PASSENGER

    // --- name ---
    val passengerName = item?.let {
        // The separator is empty only when both last and first name are blank. For example, last
        // "LEE" and first "MIN" give "LEE MIN", and a middle name "J" gives "LEE J MIN". The
        // joined result is cut to at most 50 characters by take(50).
        val space = if (isBlankText(it.lastName) && isBlankText(it.firstName)) "" else " "
        buildString {
            // A null or empty middle name takes the else branch, which uses the computed separator
            // instead of a fixed space.
            if (it.middleName?.isNotEmpty() == true) {
                append(it.lastName).append(" ").append(it.middleName).append(" ")
            } else {
                append(it.lastName).append(space)
            }
            append(it.firstName)
        }.take(50)
    } ?: "KIM DAEAHAN"

    // --- Seat ---
    val seatNumberRaw = item?.seatNumber?.let {
        // An empty seat number shows the localized infant-seat label for infant seats and
        // otherwise stays empty. A null seat number or a null item gives the fixed literal.
        if (it.isEmpty()) {
            if (item.isInfantSeat) stringResource(ResourceIds.Strings.infantSeat) else it
        } else it
    } ?: "28A"
    val seatNumber = seatNumberRaw

    val isSeatSelectable = state?.isSeatSelectable() ?: false

    // The underline uses the same four conditions as onSeatClick, so only a seat that is
    // underlined gets a click handler.
    val seatStyle = if (state?.isSeatSelectable() == true &&
        !isOAL && !isPartnerFlight && !isInfantSeat
    ) TextDecoration.Underline else TextDecoration.None

    // The handler exists only when an item is present, the state allows seat selection, and the
    // flight is not OAL, not a partner flight and not an infant seat. It captures context and item
    // for the view model call.
    val onSeatClick: (() -> Unit)? = if (item != null &&
        state?.isSeatSelectable() == true &&
        !isOAL && !isPartnerFlight && !isInfantSeat
    ) {
        {
            Timber.d("BoardingPassInfoContent() onSeatClick: ")
            viewModel?.onSeatClick(context, item)
        }
    } else null

    // --- Gate ---
    val gateNumberRaw = item?.boardingGate?.let { if (it.isEmpty()) "-" else it } ?: "245"
    // A null item or null gate leaves the sub-value null. An empty gate shows "-" as the main
    // value and the label followed by a blank as the sub-value.
    val gateSubValue = item?.boardingGate?.let {
        val labelGate = stringResource(ResourceIds.Strings.gateLabel)
        val gateValue = if (it.isEmpty()) " " else it
        "$labelGate $gateValue"
    }

    // Underlined only for departures from "ICN" that are neither OAL nor partner flights.
    val gateStyle = if (item?.departureAirport == "ICN" && !isOAL && !isPartnerFlight) {
        TextDecoration.Underline
    } else TextDecoration.None

    // Unlike gateStyle, this check does not test isOAL.
    val onGateClick: (() -> Unit)? = if (item?.departureAirport == "ICN" && !isPartnerFlight) {
        {
            Timber.d("BoardingPassInfoContent() onGateClick: ")
            // item cannot be null here, because the "ICN" comparison above is false whenever item
            // is null.
            viewModel?.onGateClick(context, item!!)
        }
    } else null

    // --- Terminal ---
    val terminal = item?.departureTerminal?.let { if (it.isEmpty()) "-" else it } ?: "2"
    // Built the same way as the gate sub-value: null when the terminal field is null, and label
    // plus blank when it is empty.
    val terminalSub = item?.departureTerminal?.let {
        val labelTerminal = stringResource(ResourceIds.Strings.terminalLabel)
        val terminalValue = if (it.isEmpty()) " " else it
        "$labelTerminal $terminalValue"
    }

    // --- Group ---
    val groupNumberRaw = item?.boardingGroup?.let { if (it.isNotEmpty()) it else "-" } ?: "SKY"
    val groupNumber = groupNumberRaw
    // The group has no separate fallback text for a null item; only the main value falls back to a
    // literal.
    val groupSub = item?.boardingGroup?.let {
        val labelGroup = stringResource(ResourceIds.Strings.groupLabel)
        val groupValue = if (it.isEmpty()) " " else it
        "$labelGroup $groupValue"
    }

    // --- Date / Dept Time ---
    val boardingDateTimeValue = item?.strBoardingDateTime?.let {
        // A non-empty string form is formatted directly. Otherwise the boardingDateTime field is
        // formatted. A null result from either path, or a null item or string, shows "00:00".
        val formatted = if (it.isNotEmpty()) {
            formatTime(context, 13, it)
        } else {
            formatDateTime(context, 13, item.boardingDateTime)
        }
        formatted ?: "00:00"
    } ?: "00:00"

    val isDepartureDelayed = item?.let { isDepartureTimeDelayed(it) } ?: false

    // A delayed flight shows the estimated departure string, underlined unless it is a partner
    // flight. An on-time flight shows the scheduled time without decoration, and the airport-aware
    // formatter is used only when the scheduled string is empty. A null result shows "00:30".
    val (deptTimeRaw, deptDecoration) = item?.let {
        if (isDepartureDelayed) {
            val style = if (isPartnerFlight) TextDecoration.None else TextDecoration.Underline
            (formatTime(context, 13, it.strDepartureETDateTime) ?: "00:30") to style
        } else {
            val style = TextDecoration.None
            val value = if (it.strDepartureDateTime.isEmpty()) {
                formatDepartureTime(context, 13, it.departureDateTime, it.departureAirport)
            } else {
                formatTime(context, 13, it.strDepartureDateTime)
            }
            (value ?: "00:30") to style
        }
    } ?: ("00:30" to TextDecoration.None)

    // --- Delay ---
    val (showDelay, delayContent, delayStyle) = item?.let {
        // The date cell's delay line is shown only when the flight is delayed, the operating
        // airline code is "KE" and timeDifference between the boarding and estimated strings is
        // non-zero. In that case the boarding string is reformatted with format 25 and the style
        // switches from bold to regular. Otherwise the literal text and the bold style are kept,
        // with the line hidden.
        var builder = DT.fontStyles.bodyMdBold.toTextStyle()
        var delayShow = false
        var delayContent: String? = "Mon, Jul 00"
        if (isDepartureDelayed &&
            it.operatingAirlineCode == "KE" &&
            timeDifference(it.strBoardingDateTime, it.strDepartureETDateTime) != 0
        ) {
            delayShow = true
            delayContent = formatTime(context, 25, it.strBoardingDateTime)
            builder = DT.fontStyles.bodyMd.toTextStyle()
        }
        Triple(delayShow, delayContent, builder)
    } ?: Triple(false, "Mon, Jul 00", DT.fontStyles.bodyMdBold.toTextStyle())

    // A null state counts as not locked.
    val deptTimeBlocked = state?.isDepartureTimeLocked() == true
    val deptTimeCheck = item?.let { canShowDepartureDetail(it) } ?: false
    // The departure time is tappable only when it is not locked, the detail can be shown, the
    // flight is delayed and it is not a partner flight. All five must hold.
    val onDepartureTimeClick: (() -> Unit)? = if ((!deptTimeBlocked && item != null && deptTimeCheck &&
                isDepartureDelayed && !isPartnerFlight)
    ) {
        {
            Timber.d("BoardingPassInfoContent() onDepartureTimeClick: ")
            viewModel?.onDepartureTimeClick(context, item)
        }
    } else null

    // --- Layout ---
    val paddingBox = if (layoutSize == KEComponentSize.SMALL) {
        // The SMALL size uses asymmetric padding (16dp sides, 11dp top, 20dp bottom); every other
        // size uses 24dp on all sides.
        Modifier.padding(start = 16.dp, top = 11.dp, end = 16.dp, bottom = 20.dp)
    } else {
        Modifier.padding(24.dp)
    }
    Column(
        modifier = modifier
            .then(paddingBox)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The itinerary is drawn here only for LARGE. The SMALL size draws it in
        // BoardingPassTopContent instead, so any other size shows no itinerary.
        if (layoutSize == KEComponentSize.LARGE) {
            BoardingPassItinerary(
                Modifier.fillMaxWidth().padding(bottom = 24.dp),
                viewModel,
                item
            )
        }
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Equal weights split the row in half: member class and name on the left, and the seat
            // aligned to the end on the right.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                BoardingPassInfo_SkypassClassUI(Modifier, layoutSize, memberClass, passengerName)
            }
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = stringResource(ResourceIds.Strings.seatLabel),
                value = seatNumber,
                decoration = seatStyle,
                alignment = Alignment.End,
                onClick = onSeatClick
            )
        }
        KEDivider(color = KEDividerColor.HIGHLIGHT)
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = stringResource(ResourceIds.Strings.gateLabel),
                value = gateNumberRaw,
                subValue = gateSubValue,
                decoration = gateStyle,
                layout = KEComponentLayout.COMPACT,
                alignment = Alignment.Start,
                onClick = onGateClick
            )
            // The terminal value goes through create(terminal) as a trailing element rather than
            // as value. It reuses gateStyle and onGateClick, so tapping the terminal runs the same
            // gate action.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = stringResource(ResourceIds.Strings.terminalLabel),
                trailing = create(terminal),
                subValue = terminalSub,
                decoration = gateStyle,
                layout = KEComponentLayout.COMPACT,
                alignment = Alignment.CenterHorizontally,
                onClick = onGateClick
            )
            // The group cell never receives a click handler.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = stringResource(ResourceIds.Strings.groupLabel),
                value = groupNumber,
                subValue = groupSub,
                decoration = TextDecoration.None,
                layout = KEComponentLayout.COMPACT,
                alignment = Alignment.End
            )
        }
        KEDivider(color = KEDividerColor.HIGHLIGHT)
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // The delay flag, text and style from the Triple above only affect this date cell.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = stringResource(ResourceIds.Strings.dateLabel),
                value = boardingDateTimeValue,
                decoration = TextDecoration.None,
                layout = KEComponentLayout.COMPACT,
                alignment = Alignment.Start,
                delay = showDelay,
                delayValue = delayContent,
                style = delayStyle
            )
            // Here the delay flag is isDepartureDelayed itself, without the airline and
            // time-difference conditions used for the date cell.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = stringResource(ResourceIds.Strings.departureTimeLabel),
                value = deptTimeRaw,
                decoration = deptDecoration,
                layout = KEComponentLayout.COMPACT,
                alignment = Alignment.End,
                delay = isDepartureDelayed,
                onClick = onDepartureTimeClick
            )
        }
    }
}

/**
 * Lays the airline logos out in a 184dp-wide wrapping row. Because maxItemsInEachRow is
 * Int.MAX_VALUE, only the width decides where a row breaks. Each logo is 14dp high with 4dp of
 * horizontal padding, and wrapped rows are 3dp apart.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoardingPassLogo(
    modifier: Modifier = Modifier,
    logos: List<LogoItem>
) {
    FlowRow(
        modifier = modifier.width(184.dp),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(
            space = 3.dp, alignment = Alignment.CenterVertically
        ),
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        logos.forEach { logo: LogoItem ->
            Image(
                painter = painterResource(logo.imageResId),
                contentDescription = logo.description,
                modifier = Modifier.height(14.dp).padding(horizontal = 4.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Draws the optional logo row above a square QR area. A bitmap generated by the view model is used
 * when available, and a drawable otherwise. Both are tinted by cabin class.
 */
@Composable
fun BoardingPassQR(
    modifier: Modifier = Modifier,
    viewModel: BoardingPassViewModel?,
    item: DeviceBoardingPassModel?,
    qrCodeSize: Dp = 152.dp
) {
    // logosFor is called even when item is null; the empty check below decides whether the logo
    // row is composed.
    val logoList = logosFor(item)
    val seatClass = item?.cabin?.let { SeatClass.fromCabin(it) } ?: SeatClass.ECONOMY
    // The bitmap is requested in pixels, so the default 152dp is converted for the current screen
    // density.
    val qrSizePx = ScreenSizeUtil.toPixel(qrCodeSize).toInt()
    val barcodePayload = item?.barcodeStream
    // The QR bitmap is only regenerated when the barcode payload changes
    val bitmap = remember(barcodePayload) {
        // A null item, payload or view model leaves the bitmap null, which selects the drawable
        // branch below.
        item?.barcodeStream?.let {
            viewModel?.generateQrBitmap(it, qrSizePx)
        }
    }

    // Only FIRST uses the first-class surface colour; every other cabin, and a null item, uses
    // prestige. With BlendMode.Screen, black pixels take on the tint colour and white pixels stay
    // white.
    val tint = if(item == null) {
        DT.Color.fill.surface.prestige
    } else if (seatClass == SeatClass.FIRST) {
        DT.Color.fill.surface.first
    } else {
        DT.Color.fill.surface.prestige
    }

    // The 188dp width minus 2dp padding on each side leaves 184dp, which matches both the logo row
    // and the QR box.
    Column(
        modifier = modifier
            .width(188.dp)
            .heightIn(min = 104.dp)
            .background(
                DT.Color.fill.surface.primary,
                RoundedCornerShape(DT.Radius.Global.xs)
            ).padding(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if(logoList.isNotEmpty()) BoardingPassLogo(logos = logoList)
        // 184dp minus 16dp padding on each side leaves 152dp for the image, the same as the
        // default qrCodeSize.
        Box(
            modifier = Modifier.size(184.dp).background(DT.Color.fill.surface.primary).padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "QR Code",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(tint, BlendMode.Screen)
                )
            } else {
                // fillMaxWidth with aspectRatio(1f) keeps the drawable square inside the padded
                // box.
                Image(
                    painter = painterResource(ResourceIds.Drawables.qrPlaceholder),
                    contentDescription = "QR Code",
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(tint, BlendMode.Screen)
                )
            }
        }
    }
}

/**
 * Wraps the pass content in a shadowed, bordered card with a status banner on top and picks the
 * layout by size. It also reports to the view model each time a different item is shown.
 */
@Composable
fun BoardingPassTicketCard(
    modifier: Modifier = Modifier,
    viewModel: BoardingPassViewModel?,
    item: DeviceBoardingPassModel?,
    layoutSize: KEComponentSize = KEComponentSize.SMALL
) {
    val context = LocalContext.current
    // The banner's isExpired flag is computed with isPartnerFlight, and is false for a null item.
    val isExpired = item?.let { isPartnerFlight(it) } ?: false

    LaunchedEffect(item) { // This will run the code block every time `item` changes
        // The effect also runs on first composition. A null item skips the call, so previews never
        // reach the view model.
        if (item != null) {
            viewModel?.onCardShown(context, item)
        }
    }

    // The shadow, border and card share the same rounded shape, so their corners line up.
    Card(
        modifier = modifier.shadow(
            elevation = 6.dp,
            shape = RoundedCornerShape(DT.Radius.card)
        ).fillMaxWidth()
            .border(
                width = 1.dp,
                color = DT.Color.Global.Neutral.color40,
                shape = RoundedCornerShape(DT.Radius.card)
            ),
        shape = RoundedCornerShape(DT.Radius.card),
        colors = CardDefaults.cardColors(containerColor = DT.Color.fill.surface.primary)
    ) {
        BoardingPassStatusBanner(isExpired = isExpired)
        // SMALL renders the coloured header and the info block in sequence. Other sizes render
        // only the info block.
        if (layoutSize == KEComponentSize.SMALL) {
            BoardingPassTopContent(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel,
                item = item,
                layoutSize = layoutSize
            )
            BoardingPassInfoContent(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel,
                item = item,
                layoutSize = layoutSize
            )
        } else {
            // Single-slot subcomposition: the info content is measured with the parent's
            // constraints and placed at the origin, so the layout takes exactly its size. first()
            // relies on BoardingPassInfoContent emitting its one Column.
            SubcomposeLayout(modifier = Modifier.fillMaxWidth()) { constraints ->
                val mainMeasurables = subcompose("mainContent") {
                    BoardingPassInfoContent(Modifier, viewModel, item, layoutSize)
                }

                val mainPlaceable = mainMeasurables.first().measure(constraints)

                layout(mainPlaceable.width, mainPlaceable.height) {
                    mainPlaceable.place(0, 0)
                }
            }
        }
    }
}

/**
 * With a null view model and item, every field shows its literal fallback and no click handler or
 * card-shown call is made.
 */
@Composable
@Preview
fun BoardingPassTicketCardPreview_sizeLARGE() {
    BoardingPassTicketCard(
        viewModel = null,
        item = null,
        layoutSize = KEComponentSize.LARGE
    )
}

/**
 * Same null inputs as the LARGE preview, which exercises the header-plus-info path.
 */
@Composable
@Preview
fun BoardingPassTicketCardPreview_sizeSMALL() {
    BoardingPassTicketCard(
        viewModel = null,
        item = null,
        layoutSize = KEComponentSize.SMALL
    )
}

/**
 * Draws the card header: flight number and date, an optional real-flight line with its
 * description, and, for SMALL, the itinerary. Everything sits over a background coloured by cabin
 * class.
 */
@Composable
private fun BoardingPassTopContent(
    modifier: Modifier,
    viewModel: BoardingPassViewModel?,
    item: DeviceBoardingPassModel?,
    layoutSize: KEComponentSize = KEComponentSize.SMALL
) {
    val context = LocalContext.current
    val isOAL = item?.let { isOAL(it) } ?: false
    val seatClass = item?.cabin?.let { SeatClass.fromCabin(it) } ?: SeatClass.ECONOMY
    // Economy and premium use body text over the primary surface. Every other class uses inverse
    // text, matching the coloured backgrounds chosen below.
    val textColor = when (seatClass) {
        SeatClass.ECONOMY, SeatClass.PREMIUM -> DT.Color.text.body
        else -> DT.Color.text.inverse
    }
    // The airline code is prefixed directly to the formatted number with no separator.
    val labelFlightNumber = item?.let { it.airlineCode + formatFlightNumber(it.flightNumber) } ?: "KE000"
    val labelDate = item?.let { actualLocalDepartureDate(it, context, 10) } ?: "Mon, Jul 00, 0000"
    // The real-flight line appears only when both the real boarding code and number are non-empty.
    // In that case a second line shows airlineDescription for that code.
    val lableRealFlight = item?.let {
        if (it.realBoardingCode.isNotEmpty() && it.realBoardingNumber.isNotEmpty()) {
            stringResource(
                ResourceIds.Strings.realFlightLabel,
                it.realBoardingCode + formatFlightNumber(it.realBoardingNumber)
            )
        } else null
    }
    // Computed even when no real-flight line is shown, and with a possibly null code.
    val realFlightDescription = airlineDescription(item?.realBoardingCode)

    // Two-pass layout: the content is measured first, and the background is then subcomposed with
    // that height converted to dp. The background therefore always matches the content, however
    // many optional lines are shown.
    SubcomposeLayout(modifier = modifier.fillMaxWidth()) { constraints ->
        val mainContentPlaceable = subcompose("mainContent") {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = labelFlightNumber,
                        color = textColor,
                        style = DT.fontStyles.bodyMdBold.toTextStyle()
                    )
                    Text(
                        text = labelDate,
                        color = textColor,
                        style = DT.fontStyles.bodyMd.toTextStyle()
                    )
                }
                if (lableRealFlight != null) {
                    Text(
                        text = lableRealFlight,
                        color = textColor,
                        style = DT.fontStyles.bodyMd.toTextStyle()
                    )
                    Text(
                        text = realFlightDescription,
                        color = textColor,
                        style = DT.fontStyles.bodyMd.toTextStyle()
                    )
                }
                if (layoutSize == KEComponentSize.SMALL) {
                    BoardingPassItinerary(Modifier.fillMaxWidth(), viewModel, item, textColor)
                }
            }
        }.first().measure(constraints)

        // The background is sized to the measured height of the main content
        val backgroundPlaceable = subcompose("background") {
            // Cabin-to-colour mapping: economy and premium use primary, first uses first, and any
            // other class uses prestige.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(mainContentPlaceable.height.toDp())
                    .background(
                        when (seatClass) {
                            SeatClass.ECONOMY, SeatClass.PREMIUM -> DT.Color.fill.surface.primary
                            SeatClass.FIRST -> DT.Color.fill.surface.first
                            else -> DT.Color.fill.surface.prestige
                        }
                    )
            )
        }.first().measure(constraints)

        // The background is placed before the content, so it draws underneath; both sit at the
        // origin.
        layout(mainContentPlaceable.width, mainContentPlaceable.height) {
            backgroundPlaceable.place(0, 0)
            mainContentPlaceable.place(0, 0)
        }
    }
}
