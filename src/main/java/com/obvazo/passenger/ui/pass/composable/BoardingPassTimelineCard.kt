/*
 * Builds a scrollable boarding-pass card that lays out the trip as a timeline of up to six steps:
 * airport arrival, bag drop-off, lounge, boarding, gate closing and arrival. Display text is
 * derived from the `DeviceBoardingPassModel`, from time helpers on the view model and from the
 * journeys and lounges in `BoardingPassState`. Each step also gets a pin state (PRE, CURRENT or
 * NEXT) by comparing the current time with that step's time, and some later steps' pins depend on
 * earlier ones. When `item` is null, every row shows placeholder text and a PRE pin, which is what
 * the preview relies on.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.components.KENoticeBar
import com.obvazo.kedscomposeui.components.NoticeBarContainer
import com.obvazo.kedscomposeui.components.NoticeBarStatus
import com.obvazo.kedscomposeui.components.NoticeBarType
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import timber.log.Timber
import unnamed.AnnotatedStringFactory
import unnamed.BoardingPassState
import unnamed.BoardingPassViewModel
import unnamed.ResourceIds
import unnamed.TimeFormatter
import java.util.Calendar

/**
 * The `viewModel` is only dereferenced inside branches where `item` is non-null, so a null view
 * model is only workable together with a null item. `pageIndex` selects which lounge entry of the
 * state this card reads.
 */
@Composable
fun BoardingPassTimelineCard(
    modifier: Modifier = Modifier,
    viewModel: BoardingPassViewModel?,
    boardingPassState: BoardingPassState,
    item: DeviceBoardingPassModel?,
    pageIndex: Int = 0
) {
    val context = LocalContext.current
    val contentPadding = 16.dp

    // Derived/remembered values from props or viewModel
    val bagTagNumbers by remember(boardingPassState.journeys, item) {
        derivedStateOf {
            boardingPassState.journeys?.let { journeyList ->
                AnnotatedStringFactory.bagTagNumbers(journeyList, item?.travelerId ?: "")
            } ?: emptyList()
        }
    }

    // Holds the parsed lounge name and description for this page, or null when the state has no
    // lounge entry for `pageIndex`.
    val parsedLoungeInfo by remember(boardingPassState.lounges, pageIndex) {
        derivedStateOf {
            boardingPassState.lounges[pageIndex]?.let { AnnotatedStringFactory.parseLoungeInfo(it) }
        }
    }

    // Each `LaunchedEffect` is keyed on its value, so the debug log is written again only when
    // that value changes, not on every recomposition.
    LaunchedEffect(bagTagNumbers) {
        Timber.d("[탑승권] 수하물 bagTagNumbers 업데이트(pageIndex:$pageIndex): $bagTagNumbers")
    }

    LaunchedEffect(parsedLoungeInfo) {
        Timber.d("[탑승권] 파싱된 라운지 정보가 업데이트되었습니다(pageIndex:$pageIndex): $parsedLoungeInfo")
    }

    // 1. 공항 도착
    val airportArrivalTime = if (item != null) {
        val time = viewModel!!.airportArrivalDate(item, false)
        TimeFormatter.formatAirportTime(context, 13, time, item.departureAirport) ?: "07:45"
    } else "07:45"

    // The estimated-time variant is only computed when the model carries an estimated departure
    // string; otherwise it stays null. The same gate is used for bag drop-off and gate closing
    // below.
    val etdAirportArrivalTime = if (item != null && item.strDepartureETDateTime.isNotEmpty()) {
        val etdTime = viewModel!!.airportArrivalDate(item, true)
        TimeFormatter.formatAirportTime(context, 13, etdTime, item.departureAirport)
    } else null

    // Produces the terminal label plus a space plus the departure terminal; with no item it
    // becomes the label followed by " 1".
    val airportArrivalTerminal = item?.let {
        stringResource(id = ResourceIds.Strings.terminalLabel) + " " + it.departureTerminal
    } ?: (stringResource(id = ResourceIds.Strings.terminalLabel) + " 1")
    // With no item, or with a null view model, the click handler does nothing beyond logging.
    val onClickAirportArrivalTerminal = {
        Timber.d("onClickAirportArrivalTerminal()")
        if (item != null) viewModel?.onClickAirportArrivalTerminal(item) else null
    }

    // 2. 수하물 위탁
    val bagDropOffTime = if (item != null) {
        val time = viewModel!!.bagDropOffDate(item, false)
        TimeFormatter.formatAirportTime(context, 13, time, item.departureAirport) ?: "08:20"
    } else "08:20"

    val etdBagDropOffTime = if (item != null && item.strDepartureETDateTime.isNotEmpty()) {
        val accurateTime = viewModel!!.bagDropOffDate(item, true)
        TimeFormatter.formatAirportTime(context, 13, accurateTime, item.departureAirport)
    } else null

    // The bag-drop notice text is HTML and exists only when at least one bag tag was found. The
    // arrival airport's localized name comes from `RealmManager` in the current language, and the
    // raw airport code is used if that name is empty. With airline code "XX" and flight number
    // "123" the flight reads "XX123". `trimIndent` strips the shared indentation, leaving the
    // arrival line, a `<br>`, and a bold bag-tag line.
    val bagDropOffTimeNoticeBarText = if (bagTagNumbers.isNotEmpty()) {
        val airportName = RealmManager.getAirportName(
            TimeFormatter.currentLanguage(),
            item?.arrivalAirport,
            true
        )
        val arrivalAirport: String? = if (airportName.isEmpty()) item?.arrivalAirport else airportName
        val arrivalFlight: String = if (item != null) item.airlineCode + "" + item.flightNumber else ""
        val bagTag = AnnotatedStringFactory.joinBagTags(bagTagNumbers)
        """
            ${context.getString(ResourceIds.Strings.arrivalTemplate, arrivalAirport, arrivalFlight)}<br>
            <b>${context.getString(ResourceIds.Strings.bagTagLabel)} $bagTag</b>
            """.trimIndent()
    } else null

    // 3. 라운지
    val showLoungeInfo = item?.loungeService?.isNotEmpty() ?: true
    val loungeTime = if (item != null) {
        TimeFormatter.formatAirportTime(context, 13, viewModel!!.loungeDate(item), item.departureAirport) ?: "08:50"
    } else "08:50"

    // Custom lounge text, a leading space then the name, a newline and the description, is used
    // only when the item has a lounge service and both parsed fields are present. Any other case
    // falls back to the default lounge string.
    val loungeLinkText = if (item == null) {
        stringResource(id = ResourceIds.Strings.loungeDefault)
    } else {
        val name = parsedLoungeInfo?.name
        val description = parsedLoungeInfo?.description

        if (item.loungeService.isNotEmpty() && description != null && name != null) {
            " $name\n$description"
        } else {
            stringResource(id = ResourceIds.Strings.loungeDefault)
        }
    }

    val onClickLoungeLink = {
        Timber.d("onClickLoungeLink()")
        if (item != null) viewModel?.onClickLoungeLink(item) else null
    }

    // 4. 탑승
    val bardingTime = if (item != null) {
        // The boarding time comes from the boarding date-time string when one is set, and
        // otherwise from the `boardingDateTime` value. The `?:` placeholder covers a null result
        // from either formatter.
        if (item.strBoardingDateTime.isNotEmpty()) {
            TimeFormatter.formatDateTimeString(
                context,
                13,
                item.strBoardingDateTime
            )
        } else {
            TimeFormatter.formatAirportTime(context, 13, item.boardingDateTime)
        } ?: "09:15"
    } else "09:15"

    // An empty gate is shown as "-", so the row reads as the gate label followed by " : -".
    val boardingGate = if (item != null) {
        val gate = item.boardingGate
        stringResource(id = ResourceIds.Strings.gateLabel) + " : " +
                if (gate.isEmpty()) "-" else gate
    } else "Gate 234"

    // 5. 게이트 마감
    val closedGateTime = if (item != null) {
        viewModel!!.closedGateTime(context, item, false) ?: "09:40"
    } else "09:40"

    val etdClosedGateTime = if (item != null && item.strDepartureETDateTime.isNotEmpty()) {
        viewModel!!.closedGateTime(context, item, true)
    } else null

    // 6. 도착
    val arrivalTime = if (item != null) {
        val departureArrivalTime = viewModel!!.arrivalTime(context, item, false)
        val datePlusTime = AnnotatedStringFactory.formatDateRange(
            context,
            item.strDepartureDateTimeOnly,
            item.strArrivalDateTimeOnly
        )
        "$departureArrivalTime${if (datePlusTime.isNotEmpty()) " $datePlusTime" else ""}"
    } else "09:40"

    val etdArrivalTime = if (item != null && item.strArrivalETDateTime.isNotEmpty()) {
        val departureArrivalTime = viewModel!!.arrivalTime(context, item, true)
        // For the estimated arrival, the range starts from the estimated departure string, or from
        // the scheduled `strDepartureDateTime` if no estimate exists.
        val datePlusTime = AnnotatedStringFactory.formatDateRange(
            context,
            item.strDepartureETDateTime.ifEmpty { item.strDepartureDateTime },
            item.strArrivalETDateTime
        )
        "$departureArrivalTime${if (datePlusTime.isNotEmpty()) " $datePlusTime" else ""}"
    } else null

    val arrivalTerminal = if (item != null && item.arrivalTerminal.isNotEmpty()) {
        stringResource(id = ResourceIds.Strings.terminalLabel) + " ${item.arrivalTerminal}"
    } else null

    // `currentAirportTime` is now, formatted for the departure airport. `currentDateTime` is the
    // boarding time, or now when there is no item, formatted without an airport. The pin rules
    // below compare these two formatted values.
    val currentDate = Calendar.getInstance().time
    val departureAirport = item?.departureAirport
    val boardingDateTime = item?.boardingDateTime ?: currentDate

    val currentAirportTime = TimeFormatter.formatAirportTime(context, 4, currentDate, departureAirport)

    val currentDateTime = TimeFormatter.formatAirportTime(context, 4, boardingDateTime)

    // The effective departure and arrival moments are the estimated values when their strings are
    // set, and otherwise the scheduled ones. The gate-closing and arrival pins use these.
    val modelDepartureEtd = item?.let {
        if (it.strDepartureETDateTime.isNotEmpty()) {
            it.departureETDateTime
        } else {
            it.departureDateTime
        }
    }

    val modelArrivalEtd = item?.let {
        if (it.strArrivalETDateTime.isNotEmpty()) {
            it.arrivalETDateTime
        } else {
            it.arrivalDateTime
        }
    }

    // Pin Type 계산
    val airportArrivalPinType = if (item != null) {
        val airportArrivalDate = viewModel!!.airportArrivalDate(item)
        val airportArrivalDateTime =
            TimeFormatter.formatAirportTime(context, 4, airportArrivalDate, item.departureAirport)

        if (currentAirportTime > airportArrivalDateTime) {
            TimelinePinType.PRE
        } else {
            TimelinePinType.CURRENT
        }
    } else {
        TimelinePinType.PRE
    }

    // Bag drop-off is PRE once its time has passed. If it has not passed and airport arrival is
    // still CURRENT, it is NEXT; otherwise, with airport arrival already PRE, it becomes CURRENT.
    val bagDropOffTimePinType = if (item != null) {
        val bagDropOffDate = viewModel!!.bagDropOffDate(item)

        if (currentDate > bagDropOffDate) {
            TimelinePinType.PRE
        } else if (airportArrivalPinType == TimelinePinType.CURRENT) {
            TimelinePinType.NEXT
        } else {
            TimelinePinType.CURRENT
        }
    } else {
        TimelinePinType.PRE
    }

    // The lounge stays NEXT while bag drop-off is NEXT or CURRENT. Only after bag drop-off is PRE
    // is its own time compared, giving PRE once passed and CURRENT before.
    val loungeTimePinType = if (item != null) {
        val loungeDate = viewModel!!.loungeDate(item)
        val loungeDateTime =
            TimeFormatter.formatAirportTime(context, 4, loungeDate, item.departureAirport)

        if (bagDropOffTimePinType == TimelinePinType.NEXT) {
            TimelinePinType.NEXT
        } else if (bagDropOffTimePinType == TimelinePinType.CURRENT) {
            TimelinePinType.NEXT
        } else {
            if (currentAirportTime > loungeDateTime) {
                TimelinePinType.PRE
            } else {
                TimelinePinType.CURRENT
            }
        }
    } else {
        TimelinePinType.PRE
    }

    // Before the boarding date, boarding is NEXT. After it, boarding is CURRENT while the
    // formatted current time is at or before the formatted boarding time, and PRE once past it.
    val bardingTimePinType = if (item != null) {
        val boardingDate = AnnotatedStringFactory.boardingDate(item)
        if (currentDate > boardingDate) {
            if (currentAirportTime <= currentDateTime) {
                TimelinePinType.CURRENT
            } else {
                TimelinePinType.PRE
            }
        } else {
            TimelinePinType.NEXT
        }
    } else {
        TimelinePinType.PRE
    }

    // Gate closing is NEXT until the formatted current time passes the boarding time. After that
    // it is CURRENT until the effective departure moment, and PRE afterwards.
    val closedGateTimePinType = if (item != null) {
        if (currentAirportTime > currentDateTime) {
            if (currentDate <= modelDepartureEtd!!) {
                TimelinePinType.CURRENT
            } else {
                TimelinePinType.PRE
            }
        } else {
            TimelinePinType.NEXT
        }
    } else {
        TimelinePinType.PRE
    }

    // Arrival is NEXT before the effective departure and CURRENT between departure and arrival,
    // both estimated when available. It becomes PRE once the effective arrival has passed.
    val arrivalPinType = if (item != null) {
        if (currentDate > modelDepartureEtd!!) {
            if (currentDate < modelArrivalEtd!!) {
                TimelinePinType.CURRENT
            } else {
                TimelinePinType.PRE
            }
        } else {
            TimelinePinType.NEXT
        }
    } else {
        TimelinePinType.PRE
    }

    // The card has a fixed height of 500dp, so the timeline scrolls inside it rather than growing
    // the card. The shadow, border and card shape all use the same corner radius.
    Card(
        modifier = modifier
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(DT.Radius.card)
            )
            .height(500.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = DT.Color.Global.Neutral.color40,
                shape = RoundedCornerShape(DT.Radius.card)
            ),
        shape = RoundedCornerShape(DT.Radius.card),
        colors = CardDefaults.cardColors(
            containerColor = DT.Color.fill.surface.primary
        )
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first row uses TOP and the last uses BOTTOM, while every row between them
                // uses MIDDLE. The lounge row can be left out without changing those ends.
                BoardingPassTimeTableItem(
                    label = stringResource(ResourceIds.Strings.airportArrivalLabel),
                    time = airportArrivalTime,
                    timeEtd = etdAirportArrivalTime,
                    link = airportArrivalTerminal,
                    type = TimeTableType.LINK,
                    pinType = airportArrivalPinType,
                    position = TimeTablePosition.TOP,
                    horizontalPadding = contentPadding,
                    onClickLink = { onClickAirportArrivalTerminal() }
                )

                BoardingPassTimeTableItem(
                    label = stringResource(ResourceIds.Strings.bagDropOffLabel),
                    time = bagDropOffTime,
                    timeEtd = etdBagDropOffTime,
                    link = null,
                    htmlText = bagDropOffTimeNoticeBarText,
                    type = TimeTableType.DEFAULT,
                    pinType = bagDropOffTimePinType,
                    horizontalPadding = contentPadding,
                    position = TimeTablePosition.MIDDLE
                )

                if (showLoungeInfo) {
                    BoardingPassTimeTableItem(
                        label = stringResource(ResourceIds.Strings.loungeLinkLabel),
                        time = loungeTime,
                        link = loungeLinkText,
                        type = TimeTableType.LINK,
                        pinType = loungeTimePinType,
                        position = TimeTablePosition.MIDDLE,
                        horizontalPadding = contentPadding,
                        onClickLink = { onClickLoungeLink() }
                    )
                }

                BoardingPassTimeTableItem(
                    label = stringResource(ResourceIds.Strings.boardingLabel),
                    time = bardingTime,
                    type = TimeTableType.DEFAULT,
                    pinType = bardingTimePinType,
                    position = TimeTablePosition.MIDDLE,
                    horizontalPadding = contentPadding,
                    link = boardingGate
                )

                BoardingPassTimeTableItem(
                    label = stringResource(ResourceIds.Strings.closedGateLabel),
                    time = closedGateTime,
                    timeEtd = etdClosedGateTime,
                    link = null,
                    type = TimeTableType.DEFAULT,
                    pinType = closedGateTimePinType,
                    position = TimeTablePosition.MIDDLE,
                    horizontalPadding = contentPadding,
                )

                BoardingPassTimeTableItem(
                    label = stringResource(ResourceIds.Strings.arrivalLabel),
                    time = arrivalTime,
                    timeEtd = etdArrivalTime,
                    link = arrivalTerminal,
                    type = TimeTableType.DEFAULT,
                    pinType = arrivalPinType,
                    position = TimeTablePosition.BOTTOM,
                    horizontalPadding = contentPadding
                )

                val boardingNoticeString = stringResource(ResourceIds.Strings.boardingNotice)
                // `clearAndSetSemantics` replaces whatever the notice bar exposes to accessibility
                // services with a single description holding the notice string.
                KENoticeBar(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 20.dp)
                        .clearAndSetSemantics {
                            contentDescription = context.getString(ResourceIds.Strings.boardingNotice)
                        }
                        .fillMaxWidth(), type = NoticeBarType.BASIC,
                    status = NoticeBarStatus.NEUTRAL_SM,
                    container = NoticeBarContainer.CONTAINER_100,
                    text = boardingNoticeString
                )

                // The 32dp spacer matches the height of the gradient overlay, so the last content
                // can scroll clear of the fade.
                Spacer(modifier = Modifier.height(32.dp))
            }

            // 그라디언트 효과
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(32.dp) // 하단 패딩과 높이 맞춤
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0x00FFFFFF),
                                Color(0xFFFFFFFF)
                            )
                        )
                    )
            )
        }
    }
}

// Preview 함수
@Preview(showBackground = true)
@Composable
fun BoardingPassTimelineCardPreview() {
    // With a null view model and a null item, the preview shows every placeholder string, every
    // pin as PRE and the lounge row visible.
    BoardingPassTimelineCard(
        viewModel = null, // 미리보기에서는 viewModel이 null일 수 있음
        boardingPassState = BoardingPassState(), // 빈 상태로 미리보기
        item = null // 미리보기용 null 모델
    )
}
