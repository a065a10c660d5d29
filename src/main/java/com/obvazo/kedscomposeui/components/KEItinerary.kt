/*
 * Draws flight itineraries with Compose, either as a one-row summary of the first item or as a
 * detailed list of every item with its dates and flight info. Itinerary picks colors from
 * isReadOnly and hands off to ShortCodeItinerary, ShortCityItinerary or DetailItinerary. The
 * city-based paths go through RouteLines, which turns an item into RouteNodes, then into
 * RouteBlocks of tokens. It measures those tokens with a TextMeasurer to wrap them into Rows that
 * fit the available width. Each visible group replaces its children's semantics with one spoken
 * label built from the same data, and dates use the system time zone with a Korean or English
 * pattern.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.constants.Icons
import com.obvazo.kedscomposeui.extensions.FontExtension
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Entry point that also takes isReadOnly. Read-only mode moves the text color, the arrow tint and
 * the day-suffix color to secondary tokens. Otherwise the arrow tint is null, and the arrow keeps
 * its drawable's own colors.
 */
@Composable
fun Itinerary(
    variation: ItineraryVariation,
    shortStyle: ItineraryShortStyle? = null,
    size: ItinerarySize = ItinerarySize.MD,
    showCode: Boolean = true,
    otherTripsLabel: String? = null,
    infoVisible: Boolean = true,
    items: List<ItineraryItem>,
    detailInfos: List<ItineraryDetailInfo>? = null,
    locale: Locale = Locale.getDefault(),
    modifier: Modifier = Modifier,
    icon: ItineraryIcon = ItineraryIcon.ONEWAY,
    isReadOnly: Boolean = false,
) {
    // An empty list draws nothing, which also keeps items.first() below from throwing.
    if (items.isEmpty()) return

    val textColor = if (isReadOnly) DT.Color.text.bodySecondary else DT.Color.text.body
    // A null tint means ArrowIcon applies no ColorFilter at all.
    val iconColor: Color? = if (isReadOnly) DT.Color.icon.secondary else null
    // This value is passed on as secondaryTextColor and only colors the "+n" day suffix in
    // formatPrimaryDateLine.
    val primaryColor = if (isReadOnly) DT.Color.text.bodySecondary else DT.Color.text.positive

    when (variation) {
        ItineraryVariation.SHORT -> {
            // A null shortStyle falls back to the airport-code row.
            val resolvedStyle = shortStyle ?: ItineraryShortStyle.CODE
            // Example: three items, no explicit label and a Korean locale give "외 2여정"; one item
            // and no label give null, so no label is drawn.
            val resolvedLabel = buildOtherTripsLabel(items, otherTripsLabel, locale)
            // Both short styles show only the first item, and the rest are summed up by the label.
            val firstItinerary = items.first()

            when (resolvedStyle) {
                ItineraryShortStyle.CODE -> ShortCodeItinerary(
                    item = firstItinerary,
                    size = size,
                    icon = icon,
                    otherTripsLabel = resolvedLabel,
                    textColor = textColor,
                    iconTint = iconColor,
                    modifier = modifier,
                )

                ItineraryShortStyle.CITY -> ShortCityItinerary(
                    item = firstItinerary,
                    size = size,
                    icon = icon,
                    showCode = showCode,
                    otherTripsLabel = resolvedLabel,
                    textColor = textColor,
                    iconTint = iconColor,
                    modifier = modifier,
                )
            }
        }

        // DETAIL renders every item and does not use shortStyle, showCode or otherTripsLabel.
        ItineraryVariation.DETAIL -> {
            DetailItinerary(
                items = items,
                detailInfos = detailInfos,
                infoVisible = infoVisible,
                size = size,
                icon = icon,
                locale = locale,
                textColor = textColor,
                iconTint = iconColor,
                secondaryTextColor = primaryColor,
                modifier = modifier,
            )
        }
    }
}

/**
 * 왕복 단어
 */
private const val RoundTrips = "왕복"
/**
 * 짧게 코드 ex. ICN, DPS
 */
private fun buildShortCodeA11y(
    item: ItineraryItem,
    icon: ItineraryIcon,
    otherTripsLabel: String?,
): String {
    // Example: a ROUND icon, ICN to NRT and the label "외 1여정" give "왕복, 출발지, ICN, 도착지, NRT, 외
    // 1여정".
    val parts = mutableListOf<String>()
    if (icon == ItineraryIcon.ROUND) {
        parts.add(RoundTrips)
    }
    parts.add("출발지, ${item.departureAirportCode}")
    parts.add("도착지, ${item.arrivalAirportCode}")
    // A null or blank label adds no part, so the joined text never ends with an empty segment.
    if (!otherTripsLabel.isNullOrBlank()) {
        parts.add(otherTripsLabel)
    }
    return parts.joinToString(", ")
}

/**
 * 짧게 도시+코드 ex. 서울 ICN
 */
private fun buildRouteA11y(
    nodes: List<RouteNode>,
    icon: ItineraryIcon,
    showCode: Boolean,
    otherTripsLabel: String?,
): String {
    val parts = mutableListOf<String>()
    if (icon == ItineraryIcon.ROUND) {
        parts.add(RoundTrips)
    }
    // The role comes from position. Index 0 is read as departure and the last index as arrival,
    // and every node in between is read as a stop ("경유지"). A single node matches index 0 first, so
    // it is read as departure.
    nodes.forEachIndexed { index, node ->
        val role = when (index) {
            0 -> "출발지"
            nodes.lastIndex -> "도착지"
            else -> "경유지"
        }
        // The code is spoken under the same condition that makes buildRouteBlocks add a visible
        // code pill, so the spoken text follows what is drawn.
        val code = if (showCode && !node.airportCode.isNullOrBlank()) " ${node.airportCode}" else ""
        parts.add("$role, ${node.cityName}$code")
    }
    if (!otherTripsLabel.isNullOrBlank()) {
        parts.add(otherTripsLabel)
    }
    return parts.joinToString(", ")
}

/**
 * a11y 에서 관리되는 항공 접두 이름
 */
private fun airlineA11yName(code: String): String? = when (code.uppercase()) {
    "AF" -> "Air France"
    "CZ" -> "China Southern"
    "DL" -> "Delta"
    "KE" -> "Example Carrier"
    "OZ" -> "아시아나항공"
    else -> null
}

/**
 * 여정
 * - 경유지는 최대 2까지
 *
 * @param size [ItinerarySize]
 * @param icon [ItineraryIcon]
 * @param showCode ICN, NRT 표시 유무
 * @param shortStyle [ItineraryShortStyle]
 * @param variation [ItineraryVariation]
 * @param otherTripsLabel "외 2여정" 표시 유무
 * @param infoVisible 항공 이미지, 편명, 좌석 클래스 등 정보 표시 유무
 * @param items [ItineraryItem]
 * @param detailInfos [ItineraryDetailInfo]
 * @param locale 기본 [Locale.getDefault]
 * @param modifier [Modifier]
 */
@Composable
fun KEItinerary(
    variation: ItineraryVariation,
    shortStyle: ItineraryShortStyle? = null,
    size: ItinerarySize = ItinerarySize.MD,
    showCode: Boolean = true,
    otherTripsLabel: String? = null,
    infoVisible: Boolean = true,
    items: List<ItineraryItem>,
    detailInfos: List<ItineraryDetailInfo>? = null,
    locale: Locale = Locale.getDefault(),
    modifier: Modifier = Modifier,
    icon: ItineraryIcon = ItineraryIcon.ONEWAY,
) = Itinerary(
    shortStyle = shortStyle,
    size = size,
    icon = icon,
    showCode = showCode,
    variation = variation,
    otherTripsLabel = otherTripsLabel,
    infoVisible = infoVisible,
    items = items,
    detailInfos = detailInfos,
    locale = locale,
    modifier = modifier,
)

/**
 * Lays out departure code, arrow, arrival code and the optional label in a single Row with no
 * wrapping, read aloud as one label.
 */
@Composable
private fun ShortCodeItinerary(
    item: ItineraryItem,
    size: ItinerarySize,
    icon: ItineraryIcon,
    otherTripsLabel: String?,
    textColor: Color,
    iconTint: Color?,
    modifier: Modifier,
) {
    // Keyed on every input of the label, so the string is rebuilt only when one of them changes.
    val a11yLabel = remember(item, icon, otherTripsLabel) {
        buildShortCodeA11y(item, icon, otherTripsLabel)
    }
    // clearAndSetSemantics drops the semantics of the child Texts, so a screen reader hears
    // a11yLabel once instead of each code separately.
    Row(
        modifier = modifier
            .clearAndSetSemantics { contentDescription = a11yLabel },
        horizontalArrangement = Arrangement.spacedBy(size.horizontalSpacing()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item.departureAirportCode,
            color = textColor,
            style = size.shortTextStyle(),
        )
        ArrowIcon(icon = icon, size = size, tint = iconTint)
        Text(
            text = item.arrivalAirportCode,
            color = textColor,
            style = size.shortTextStyle(),
        )
        // A null label draws nothing; otherwise the label is kept to one line.
        otherTripsLabel?.let { label ->
            OtherTripsLabel(label = label, size = size, color = textColor, maxLines = 1)
        }
    }
}

/**
 * Short variant that names cities, with optional code pills, through the same wrapping layout as
 * the detail view.
 */
@Composable
private fun ShortCityItinerary(
    item: ItineraryItem,
    size: ItinerarySize,
    icon: ItineraryIcon,
    showCode: Boolean,
    otherTripsLabel: String?,
    textColor: Color,
    iconTint: Color?,
    modifier: Modifier,
) {
    // includeAllStops is true here, so up to two transfer cities appear between departure and
    // arrival.
    val nodes = buildRouteNodes(item = item, includeAllStops = true)
    RouteLines(
        nodes = nodes,
        size = size,
        icon = icon,
        showCode = showCode,
        otherTripsLabel = otherTripsLabel,
        cityTextStyle = size.shortTextStyle(),
        textColor = textColor,
        arrowTint = iconTint,
        modifier = modifier,
    )
}

/**
 * Wraps route tokens into rows itself. It measures each token with the same styles used to draw
 * it, then starts a new Row when the next block or token would exceed maxWidth. The whole group is
 * read as one label.
 */
@Composable
private fun RouteLines(
    nodes: List<RouteNode>,
    size: ItinerarySize,
    icon: ItineraryIcon,
    showCode: Boolean,
    otherTripsLabel: String?,
    cityTextStyle: TextStyle,
    textColor: Color,
    arrowTint: Color?,
    modifier: Modifier = Modifier,
) {
    val a11yLabel = remember(nodes, icon, showCode, otherTripsLabel) {
        buildRouteA11y(nodes, icon, showCode, otherTripsLabel)
    }
    // The measurer is remembered, so the same instance is reused across recompositions.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // BoxWithConstraints supplies maxWidth from the incoming constraints, which is the width the
    // lines must fit in.
    BoxWithConstraints(modifier = modifier.clearAndSetSemantics { contentDescription = a11yLabel }) {
        val horizontalSpacing = size.horizontalSpacing()
        // The pixel values below must match what Spacer, ArrowIcon, CodePill and OtherTripsLabel
        // actually draw; if they drift apart, lines break too early or overflow.
        val horizontalSpacingPx = with(density) { horizontalSpacing.toPx() }
        val arrowSizePx = with(density) { size.arrowSize().toPx() }
        val codePillMetrics = size.codePillMetrics()
        val codeTextStyle = codePillMetrics.textStyle
        val codeHorizontalPaddingPx = with(density) { codePillMetrics.horizontalPadding.toPx() }
        // Counted in the label's measured width, because OtherTripsLabel draws it as start
        // padding.
        val labelStartPaddingPx = with(density) { size.nOtherTripLabelStartPadding().toPx() }
        // Unbounded constraints give infinity, which turns off every width check in
        // layoutRouteBlocks and fitsInLine, so all tokens land on one row.
        val maxWidthPx = if (maxWidth != Dp.Unspecified && !maxWidth.value.isInfinite()) {
            with(density) { maxWidth.toPx() }
        } else {
            Float.POSITIVE_INFINITY
        }

        val blocks = buildRouteBlocks(
            nodes = nodes,
            showCode = showCode,
            otherTripsLabel = otherTripsLabel,
        )
        // The label style passed here, bodySm, is the same style OtherTripsLabel draws with, so
        // measured and drawn widths agree.
        val lines = layoutRouteBlocks(
            blocks = blocks,
            cityTextStyle = cityTextStyle,
            labelTextStyle = DT.fontStyles.bodySm.toTextStyle(),
            codeTextStyle = codeTextStyle,
            textMeasurer = textMeasurer,
            maxWidthPx = maxWidthPx,
            horizontalSpacingPx = horizontalSpacingPx,
            arrowSizePx = arrowSizePx,
            codeHorizontalPaddingPx = codeHorizontalPaddingPx,
            labelStartPaddingPx = labelStartPaddingPx,
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each inner list becomes one Row, and the Column stacks the rows with no gap.
            lines.forEach { lineTokens ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    lineTokens.forEach { renderToken ->
                        if (renderToken.addLeadingSpacing) {
                            // Spacing is drawn only where the layout recorded it, which is never
                            // for the first token of a row.
                            Spacer(modifier = Modifier.width(horizontalSpacing))
                        }
                        when (val token = renderToken.token) {
                            is RouteToken.CityWord -> RouteCityWord(
                                word = token,
                                size = size,
                                icon = icon,
                                cityTextStyle = cityTextStyle,
                                textColor = textColor,
                                arrowTint = arrowTint,
                            )

                            is RouteToken.Code -> CodePill(
                                code = token.code,
                                size = size,
                                textColor = textColor,
                            )

                            is RouteToken.OtherTrips -> OtherTripsLabel(
                                label = token.label,
                                size = size,
                                color = textColor,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one word of a city name. Only the first word of a city after the first node carries the
 * arrow, drawn before the text with a horizontal gap. measureWidth counts the arrow plus that gap
 * for the same word.
 */
@Composable
private fun RouteCityWord(
    word: RouteToken.CityWord,
    size: ItinerarySize,
    icon: ItineraryIcon,
    cityTextStyle: TextStyle,
    textColor: Color,
    arrowTint: Color?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (word.hasArrow) {
            ArrowIcon(icon = icon, size = size, tint = arrowTint)
            Spacer(modifier = Modifier.width(size.horizontalSpacing()))
        }
        Text(
            text = word.text,
            color = textColor,
            style = cityTextStyle,
        )
    }
}

/**
 * Stacks one block per item, separated by a 16dp space, a divider and another 16dp space that
 * appear only between items.
 */
@Composable
private fun DetailItinerary(
    items: List<ItineraryItem>,
    detailInfos: List<ItineraryDetailInfo>?,
    infoVisible: Boolean,
    size: ItinerarySize,
    icon: ItineraryIcon,
    locale: Locale,
    textColor: Color,
    iconTint: Color?,
    secondaryTextColor: Color,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        items.forEachIndexed { index, item ->
            if (index > 0) {
                Spacer(modifier = Modifier.height(16.dp))
                Divider(color = DT.Color.border.dividerHighlight)
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Flight info is matched to items by index. A null list or a shorter list gives null
            // for the rest, which hides their flight info.
            DetailFlightBlock(
                item = item,
                info = detailInfos?.getOrNull(index),
                infoVisible = infoVisible,
                size = size,
                icon = icon,
                locale = locale,
                textColor = textColor,
                iconTint = iconTint,
                secondaryTextColor = secondaryTextColor,
            )
        }
    }
}

/**
 * Builds one item in a fixed order: the optional delay badge, the route, the date lines, then the
 * optional flight info.
 */
@Composable
private fun DetailFlightBlock(
    item: ItineraryItem,
    info: ItineraryDetailInfo?,
    infoVisible: Boolean,
    size: ItinerarySize,
    icon: ItineraryIcon,
    locale: Locale,
    textColor: Color,
    iconTint: Color?,
    secondaryTextColor: Color,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The badge and its 4dp gap appear only together, so the route does not shift when the
        // badge is hidden.
        if (item.showDelayBadge) {
            KEBadge(
                label = stringResource(R.string.itinerary_delay_badge),
                size = BadgeSize.SMALL,
                backgroundColor = DT.Color.fill.surface.negative,
                contentColor = DT.Color.text.negative,
                icon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // includeAllStops is false, so the detail route shows only departure and arrival and skips
        // transfers.
        val nodes = buildRouteNodes(item = item, includeAllStops = false)
        // Codes are always shown here and no other-trips label is passed.
        RouteLines(
            nodes = nodes,
            size = size,
            icon = icon,
            showCode = true,
            otherTripsLabel = null,
            cityTextStyle = size.detailRouteTextStyle(),
            textColor = textColor,
            arrowTint = iconTint,
        )

        Spacer(modifier = Modifier.height(4.dp))
        DateTimeBlock(
            item = item,
            includePrimary = item.showPrimaryDateTime,
            locale = locale,
            textColor = textColor,
            secondaryTextColor = secondaryTextColor,
        )

        // Flight info needs both the visibility flag and a matching info entry.
        if (infoVisible && info != null) {
            Spacer(modifier = Modifier.height(4.dp))
            FlightInfoBlock(
                info = info,
                textColor = textColor,
            )
        }
    }
}

/**
 * Draws the current date line when requested, then a struck-through previous date line when both
 * previous times are set.
 */
@Composable
private fun DateTimeBlock(
    item: ItineraryItem,
    includePrimary: Boolean,
    locale: Locale,
    textColor: Color,
    secondaryTextColor: Color,
) {
    if (includePrimary) {
        val primaryText = formatPrimaryDateLine(
            departure = item.departureDateTime,
            arrival = item.arrivalDateTime,
            locale = locale,
            suffixColor = secondaryTextColor,
        )
        Text(
            text = primaryText,
            modifier = Modifier.clearAndSetSemantics {
                // The spoken text is the plain string of the annotated line, prefixed with "출발시간"
                // (departure time); the suffix styling is not spoken.
                contentDescription = "출발시간, ${primaryText.text}"
            },
            color = textColor,
            style = DT.fontStyles.bodySm.toTextStyle(),
        )
    }

    // Null unless both previous departure and arrival exist, so one-sided data draws no previous
    // line.
    val originalText = formatOriginalDateLine(
        departure = item.originalDepartureDateTime,
        arrival = item.originalArrivalDateTime,
        locale = locale,
    )
    originalText?.let { text ->
        Text(
            text = text,
            modifier = Modifier.clearAndSetSemantics {
                // The prefix "삭제 기존 출발시간" tells the listener this is the removed previous time,
                // matching the line-through style.
                contentDescription = "삭제 기존 출발시간, $text"
            },
            color = textColor,
            style = DT.fontStyles.bodySm.toTextStyle().copy(
                fontWeight = FontWeight.Light,
                fontFamily = FontExtension.hanjinGroupSansFamily,
                textDecoration = TextDecoration.LineThrough,
            ),
        )
    }
}

/**
 * Shows one or two flight numbers with logos, the seat class and an optional note. The numbers and
 * logos are read as one label that may add an airline name from airlineA11yName.
 */
@Composable
private fun FlightInfoBlock(
    info: ItineraryDetailInfo,
    textColor: Color,
) {
    val primaryCode = info.airlineCode
    val primaryAirlineName = airlineA11yName(primaryCode)
    // Example: flight number "XY100" with a code unknown to airlineA11yName gives the spoken text
    // "항공편, XY100".
    val primaryFlight = if (!primaryAirlineName.isNullOrBlank()) {
        "${info.flightNumber} $primaryAirlineName"
    } else {
        info.flightNumber
    }

    // A blank secondary number counts as absent, both in the label here and in the drawing check
    // further down.
    val secondaryFlight = info.secondaryFlightNumber?.takeIf { it.isNotBlank() }
    val secondaryFlightA11y = secondaryFlight?.let {
        // A null secondary code yields no airline name, so only the secondary number is spoken.
        val secondaryAirlineName = airlineA11yName(info.secondaryAirlineCode.orEmpty())
        if (!secondaryAirlineName.isNullOrBlank()) {
            "$it $secondaryAirlineName"
        } else {
            it
        }
    }

    val a11yLabel = buildString {
        append("항공편, ")
        append(primaryFlight)
        if (secondaryFlightA11y != null) {
            append(", ")
            append(secondaryFlightA11y)
        }
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This inner Row holds the merged label, so the logos and the dot separator are not read
        // one by one; the class text keeps its own label.
        Row(
            modifier = Modifier.clearAndSetSemantics { contentDescription = a11yLabel },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AirlineLogo(
                airlineCode = info.airlineCode,
                overridePainter = info.logoPainter,
            )
            Text(
                text = info.flightNumber,
                color = textColor,
                style = DT.fontStyles.bodySm.toTextStyle(),
            )
            // The secondary part draws a middle dot with 4dp on each side, then the second logo
            // and number.
            info.secondaryFlightNumber?.takeIf { it.isNotBlank() }?.let { secondaryFlight ->
                Text(
                    text = "·",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = textColor,
                    style = DT.fontStyles.bodySm.toTextStyle(),
                )
                AirlineLogo(
                    airlineCode = info.secondaryAirlineCode,
                    overridePainter = info.secondaryLogoPainter,
                )
                Text(
                    text = secondaryFlight,
                    color = textColor,
                    style = DT.fontStyles.bodySm.toTextStyle(),
                )
            }
        }

        // The seat class is optional and is read as "좌석" followed by the class text.
        info.classText?.let { classText ->
            Text(
                text = classText,
                modifier = Modifier
                    .padding(start = ItinerarySize.MD.flightClassSpacing())
                    .clearAndSetSemantics {
                        contentDescription = "좌석, $classText"
                    },
                color = textColor,
                style = DT.fontStyles.bodySm.toTextStyle(),
            )
        }
    }

    // The note is hidden only when at least one code exists and every non-null code equals "KE" in
    // any case. Example: ("ke", null) hides it, ("KE", "DL") shows it, and two null codes give an
    // empty list, so it shows.
    val shouldHideNoteForKeOnly = listOfNotNull(info.airlineCode, info.secondaryAirlineCode).let { codes ->
        codes.isNotEmpty() && codes.all { it.equals("KE", ignoreCase = true) }
    }
    if (!shouldHideNoteForKeOnly) {
        // A blank note draws nothing, even when it is not hidden.
        info.noteText?.takeIf { it.isNotBlank() }?.let { note ->
            Text(
                text = note,
                color = textColor,
                style = DT.fontStyles.bodySm.toTextStyle(),
            )
        }
    }
}

/**
 * 항공 로고
 */
@Composable
private fun AirlineLogo(
    airlineCode: String?,
    overridePainter: Painter? = null,
    modifier: Modifier = Modifier,
) {
    // A supplied painter wins. Otherwise the upper-cased code picks a drawable, and a null or
    // unlisted code falls back to the generic airline logo.
    val painter = overridePainter ?: run {
        val resId = when (airlineCode?.uppercase(Locale.getDefault())) {
            "DL" -> R.drawable.kds_icons_delta
            "CZ" -> R.drawable.kds_icons_china_southern_airlines
            else -> R.drawable.kds_icons_airline_logo
        }
        painterResource(id = resId)
    }

    // Decorative: no content description, and the size is fixed at 16dp.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(16.dp),
    )
}

/**
 * 여정 화살표
 */
@Composable
private fun ArrowIcon(
    icon: ItineraryIcon,
    size: ItinerarySize,
    tint: Color?,
) {
    // The drawable depends only on the one-way or round icon, and the size comes from
    // ItinerarySize.arrowSize.
    val drawableRes = when (icon) {
        ItineraryIcon.ONEWAY -> Icons.ArrowItinerary.resId
        ItineraryIcon.ROUND -> Icons.ArrowItineraryRound.resId
    }
    // Without a tint no ColorFilter is set, so the drawable's own colors are kept.
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    Image(
        painter = painterResource(id = drawableRes),
        contentDescription = null,
        modifier = Modifier.size(size.arrowSize()),
        colorFilter = colorFilter,
    )
}

@Composable
private fun CodePill(
    code: String,
    size: ItinerarySize,
    textColor: Color,
) {
    val metrics = size.codePillMetrics()
    // heightIn sets only a minimum, so a taller text grows the pill. The horizontal padding is
    // applied on both sides, which is why measureWidth adds it twice.
    Box(
        modifier = Modifier
            .heightIn(min = metrics.height)
            .background(
                color = DT.Color.fill.surface.quarternary,
                shape = RoundedCornerShape(4.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = code,
            modifier = Modifier.padding(horizontal = metrics.horizontalPadding),
            color = textColor,
            textAlign = TextAlign.Center,
            style = metrics.textStyle,
        )
    }
}

/**
 * "외 n여정"
 */
@Composable
private fun OtherTripsLabel(
    label: String,
    size: ItinerarySize,
    color: Color,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The start padding here is the labelStartPaddingPx that measureWidth adds. maxLines defaults
    // to unlimited, but both callers pass 1.
    Text(
        text = label,
        modifier = modifier.padding(start = size.nOtherTripLabelStartPadding()),
        color = color,
        style = DT.fontStyles.bodySm.toTextStyle(),
        maxLines = maxLines,
    )
}

/**
 * The short text grows one body step per size, from bodySm to bodyXl.
 */
private fun ItinerarySize.shortTextStyle(): TextStyle = when (this) {
    ItinerarySize.SM -> DT.fontStyles.bodySm.toTextStyle()
    ItinerarySize.MD -> DT.fontStyles.bodyMd.toTextStyle()
    ItinerarySize.LG -> DT.fontStyles.bodyLg.toTextStyle()
    ItinerarySize.XL -> DT.fontStyles.bodyXl.toTextStyle()
}

/**
 * The detail route is never smaller than bodyLg, because SM and MD share the LG style.
 */
private fun ItinerarySize.detailRouteTextStyle(): TextStyle = when (this) {
    ItinerarySize.SM, ItinerarySize.MD -> DT.fontStyles.bodyLg.toTextStyle()
    ItinerarySize.LG -> DT.fontStyles.bodyLg.toTextStyle()
    ItinerarySize.XL -> DT.fontStyles.bodyXl.toTextStyle()
}

/**
 * This gap is used between tokens, after each arrow and in every width calculation of the wrapping
 * layout.
 */
private fun ItinerarySize.horizontalSpacing(): Dp = when (this) {
    ItinerarySize.SM, ItinerarySize.MD -> 2.dp
    ItinerarySize.LG, ItinerarySize.XL -> 3.8.dp
}

/**
 * MD and LG share the 24dp arrow. The same value feeds both the drawn Image size and the arrow
 * width used in the layout math.
 */
private fun ItinerarySize.arrowSize(): Dp = when (this) {
    ItinerarySize.SM -> 20.dp
    ItinerarySize.MD -> 24.dp
    ItinerarySize.LG -> 24.dp
    ItinerarySize.XL -> 28.dp
}

/**
 * SM and MD draw the label flush, with no start padding.
 */
private fun ItinerarySize.nOtherTripLabelStartPadding(): Dp = when (this) {
    ItinerarySize.SM, ItinerarySize.MD -> 0.dp
    ItinerarySize.LG, ItinerarySize.XL -> 1.5.dp
}

/**
 * Gap in dp before the seat class text in FlightInfoBlock.
 */
private fun ItinerarySize.flightClassSpacing(): Dp = when (this) {
    ItinerarySize.SM, ItinerarySize.MD -> 8.dp
    ItinerarySize.LG, ItinerarySize.XL -> 10.dp
}

/**
 * SM to LG share an 18dp minimum height with bodyXs and differ only in horizontal padding. XL uses
 * a 21dp minimum height and bodySm.
 */
private fun ItinerarySize.codePillMetrics(): CodePillMetrics = when (this) {
    ItinerarySize.SM -> CodePillMetrics(
        height = 18.dp,
        textStyle = DT.fontStyles.bodyXs.toTextStyle(),
        horizontalPadding = 1.5.dp,
        verticalPadding = 4.dp,
    )
    ItinerarySize.MD -> CodePillMetrics(
        height = 18.dp,
        textStyle = DT.fontStyles.bodyXs.toTextStyle(),
        horizontalPadding = 3.dp,
        verticalPadding = 4.dp,
    )
    ItinerarySize.LG -> CodePillMetrics(
        height = 18.dp,
        textStyle = DT.fontStyles.bodyXs.toTextStyle(),
        horizontalPadding = 4.5.dp,
        verticalPadding = 4.dp,
    )
    ItinerarySize.XL -> CodePillMetrics(
        height = 21.dp,
        textStyle = DT.fontStyles.bodySm.toTextStyle(),
        horizontalPadding = 5.5.dp,
        verticalPadding = 4.dp,
    )
}

/**
 * Builds the nodes in order: departure, transfer 1, transfer 2, arrival, so the list holds two to
 * four nodes. A transfer is added only when its city name is not blank, and its airport code may
 * still be null.
 */
private fun buildRouteNodes(item: ItineraryItem, includeAllStops: Boolean): List<RouteNode> {
    val nodes = mutableListOf(
        RouteNode(
            cityName = item.departureCityName,
            airportCode = item.departureAirportCode,
        ),
    )
    if (includeAllStops && !item.transfer1CityName.isNullOrBlank()) {
        nodes.add(
            RouteNode(
                cityName = item.transfer1CityName,
                airportCode = item.transfer1AirportCode,
            ),
        )
    }
    if (includeAllStops && !item.transfer2CityName.isNullOrBlank()) {
        nodes.add(
            RouteNode(
                cityName = item.transfer2CityName,
                airportCode = item.transfer2AirportCode,
            ),
        )
    }
    nodes.add(
        RouteNode(
            cityName = item.arrivalCityName,
            airportCode = item.arrivalAirportCode,
        ),
    )
    return nodes
}

/**
 * Builds one block per node, so a city, its arrow and its code try to stay together. Each city is
 * split into word tokens so a long name can still wrap between words, and the optional label
 * becomes a final block of its own.
 */
private fun buildRouteBlocks(
    nodes: List<RouteNode>,
    showCode: Boolean,
    otherTripsLabel: String?,
): List<RouteBlock> {
    val blocks = mutableListOf<RouteBlock>()
    nodes.forEachIndexed { index, node ->
        val tokens = mutableListOf<RouteToken>()
        val chunks = cityWordChunks(node.cityName)
        // Chunks are empty only for a blank name. The name is then kept as a single token, so a
        // non-first node still gets its arrow.
        if (chunks.isEmpty()) {
            tokens.add(
                RouteToken.CityWord(
                    text = node.cityName,
                    hasArrow = index > 0,
                    requiresSpacingBefore = index > 0,
                ),
            )
        } else {
            // Example: "New York" as a non-first node gives "New " with the arrow and leading
            // spacing, then "York" with neither. The space between the words comes from the
            // whitespace kept at the end of "New ".
            chunks.forEachIndexed { chunkIndex, chunk ->
                tokens.add(
                    RouteToken.CityWord(
                        text = chunk,
                        hasArrow = index > 0 && chunkIndex == 0,
                        requiresSpacingBefore = index > 0 && chunkIndex == 0,
                    ),
                )
            }
        }
        // A code pill follows the city words only when codes are shown and this node has a
        // non-blank airport code.
        if (showCode && !node.airportCode.isNullOrBlank()) {
            tokens.add(RouteToken.Code(code = node.airportCode))
        }
        blocks.add(RouteBlock(tokens = tokens))
    }
    // The label sits in its own block, so it moves to the next row as a whole when it does not
    // fit.
    otherTripsLabel?.let { label ->
        blocks.add(RouteBlock(tokens = listOf(RouteToken.OtherTrips(label = label))))
    }
    return blocks
}

/**
 * Greedy line breaking at two levels: whole blocks first, then single tokens. Widths come from
 * measureWidth plus the spacing each token asks for, and an infinite or NaN maxWidth skips every
 * check.
 */
private fun layoutRouteBlocks(
    blocks: List<RouteBlock>,
    cityTextStyle: TextStyle,
    labelTextStyle: TextStyle,
    codeTextStyle: TextStyle,
    textMeasurer: TextMeasurer,
    maxWidthPx: Float,
    horizontalSpacingPx: Float,
    arrowSizePx: Float,
    codeHorizontalPaddingPx: Float,
    labelStartPaddingPx: Float,
): List<List<RenderToken>> {
    if (blocks.isEmpty()) return emptyList()

    val lines = mutableListOf<List<RenderToken>>()
    var currentLine = mutableListOf<RenderToken>()
    var currentWidth = 0f

    // Empty lines are never stored. toList stores a copy, and the current line is then replaced by
    // a new list with its width reset.
    fun flushLine() {
        if (currentLine.isNotEmpty()) {
            lines.add(currentLine.toList())
            currentLine = mutableListOf()
            currentWidth = 0f
        }
    }

    // Before placing a block on a non-empty line, the whole block is tested. If it does not fit,
    // the line is closed first, so the block starts a new row together.
    blocks.forEach { block ->
        if (currentLine.isNotEmpty() && !maxWidthPx.isInfinite() && !maxWidthPx.isNaN()) {
            if (!fitsInLine(
                    block = block,
                    currentWidth = currentWidth,
                    lineHasContent = currentLine.isNotEmpty(),
                    horizontalSpacingPx = horizontalSpacingPx,
                    textMeasurer = textMeasurer,
                    cityTextStyle = cityTextStyle,
                    labelTextStyle = labelTextStyle,
                    codeTextStyle = codeTextStyle,
                    arrowSizePx = arrowSizePx,
                    codeHorizontalPaddingPx = codeHorizontalPaddingPx,
                    maxWidthPx = maxWidthPx,
                    labelStartPaddingPx = labelStartPaddingPx,
                )
            ) {
                flushLine()
            }
        }

        block.tokens.forEach { token ->
            val addLeadingSpacing = currentLine.isNotEmpty() && token.requiresSpacingBefore
            // The spacing is counted only when the line already has content and the token asks for
            // it.
            val leadingSpacingPx = if (addLeadingSpacing) horizontalSpacingPx else 0f
            val tokenWidth = measureWidth(
                token = token,
                textMeasurer = textMeasurer,
                cityTextStyle = cityTextStyle,
                labelTextStyle = labelTextStyle,
                codeTextStyle = codeTextStyle,
                arrowSizePx = arrowSizePx,
                horizontalSpacingPx = horizontalSpacingPx,
                codeHorizontalPaddingPx = codeHorizontalPaddingPx,
                labelStartPaddingPx = labelStartPaddingPx,
            )

            // Fallback for blocks wider than a full row: the block breaks between its tokens. A
            // token that is wider than the row on its own is still placed, because an empty line
            // is never flushed.
            if (!maxWidthPx.isInfinite() && !maxWidthPx.isNaN()) {
                val candidateWidth = currentWidth + leadingSpacingPx + tokenWidth
                if (currentLine.isNotEmpty() && candidateWidth > maxWidthPx) {
                    flushLine()
                }
            }

            // This is worked out again after a possible flush, so a token moved to a fresh line
            // loses its leading spacing. Example: maxWidth 100, spacing 2, current width 70 and a
            // 40px token give 112 > 100. The line is flushed, and the token starts the next row at
            // width 40.
            val appliedLeadingSpacing = currentLine.isNotEmpty() && token.requiresSpacingBefore
            val appliedSpacingPx = if (appliedLeadingSpacing) horizontalSpacingPx else 0f

            currentLine.add(
                RenderToken(
                    token = token,
                    addLeadingSpacing = appliedLeadingSpacing,
                ),
            )
            currentWidth += appliedSpacingPx + tokenWidth
        }
    }

    // Closes the last row, which the loop never flushes itself.
    flushLine()
    return lines
}

/**
 * Simulates placing every token of the block from currentWidth with the same spacing rule. It
 * returns false at the first token whose end would exceed maxWidthPx.
 */
private fun fitsInLine(
    block: RouteBlock,
    currentWidth: Float,
    lineHasContent: Boolean,
    horizontalSpacingPx: Float,
    textMeasurer: TextMeasurer,
    cityTextStyle: TextStyle,
    labelTextStyle: TextStyle,
    codeTextStyle: TextStyle,
    arrowSizePx: Float,
    codeHorizontalPaddingPx: Float,
    maxWidthPx: Float,
    labelStartPaddingPx: Float,
): Boolean {
    if (maxWidthPx.isInfinite() || maxWidthPx.isNaN()) return true

    var width = currentWidth
    var hasContent = lineHasContent
    block.tokens.forEach { token ->
        val spacing = if (hasContent && token.requiresSpacingBefore) horizontalSpacingPx else 0f
        val tokenWidth = measureWidth(
            token = token,
            textMeasurer = textMeasurer,
            cityTextStyle = cityTextStyle,
            labelTextStyle = labelTextStyle,
            codeTextStyle = codeTextStyle,
            arrowSizePx = arrowSizePx,
            horizontalSpacingPx = horizontalSpacingPx,
            codeHorizontalPaddingPx = codeHorizontalPaddingPx,
            labelStartPaddingPx = labelStartPaddingPx,
        )
        if (width + spacing + tokenWidth > maxWidthPx) {
            return false
        }
        width += spacing + tokenWidth
        hasContent = true
    }
    return true
}

/**
 * Returns the drawn width of a token without its leading spacing, which callers add. A city word
 * adds the arrow plus its gap when it has one, a code adds its padding on both sides, and a label
 * adds its start padding.
 */
private fun measureWidth(
    token: RouteToken,
    textMeasurer: TextMeasurer,
    cityTextStyle: TextStyle,
    labelTextStyle: TextStyle,
    codeTextStyle: TextStyle,
    arrowSizePx: Float,
    horizontalSpacingPx: Float,
    codeHorizontalPaddingPx: Float,
    labelStartPaddingPx: Float,
): Float {
    return when (token) {
        is RouteToken.CityWord -> {
            val measured = textMeasurer.measure(
                text = AnnotatedString(token.text),
                style = cityTextStyle,
            ).size.width.toFloat()
            val arrowWidth = if (token.hasArrow) arrowSizePx + horizontalSpacingPx else 0f
            measured + arrowWidth
        }

        is RouteToken.Code -> {
            val measured = textMeasurer.measure(
                text = AnnotatedString(token.code),
                style = codeTextStyle,
            ).size.width.toFloat()
            measured + codeHorizontalPaddingPx * 2f
        }

        is RouteToken.OtherTrips -> {
            textMeasurer.measure(
                text = AnnotatedString(token.label),
                style = labelTextStyle,
            ).size.width.toFloat() + labelStartPaddingPx
        }
    }
}

/**
 * Splits the name after each whitespace character and keeps that character at the end of its
 * chunk, so the chunks joined together equal the original. Example: "Los  Angeles" with two spaces
 * gives "Los ", " ", "Angeles".
 */
private fun cityWordChunks(cityName: String): List<String> {
    // A blank name returns no chunks, and buildRouteBlocks then keeps it as one token.
    if (cityName.isBlank()) return emptyList()

    val words = mutableListOf<String>()
    val current = StringBuilder()
    cityName.forEach { char ->
        current.append(char)
        if (char.isWhitespace()) {
            words.add(current.toString())
            current.clear()
        }
    }
    if (current.isNotEmpty()) {
        words.add(current.toString())
    }
    return words
}

/**
 * A non-blank explicit label is used as it is, even for a single item. Otherwise the count of
 * items after the first is shown: two extra items give "외 2여정" in Korean or "2 other trips" in any
 * other language.
 */
private fun buildOtherTripsLabel(
    items: List<ItineraryItem>,
    explicitLabel: String?,
    locale: Locale,
): String? {
    if (!explicitLabel.isNullOrBlank()) return explicitLabel

    val additionalTrips = items.size - 1
    if (additionalTrips <= 0) return null

    return if (locale.isKorean()) {
        "외 ${additionalTrips}여정"
    } else {
        "$additionalTrips other trips"
    }
}

/**
 * Formats the full departure date and time, then "~" and the arrival time. When arrival falls on a
 * later calendar day, a styled "+n" suffix is added, such as 23:30 to 06:10 the next day giving
 * "... 23:30~06:10 +1일", or "+1d" outside Korean.
 */
private fun formatPrimaryDateLine(
    departure: Instant,
    arrival: Instant,
    locale: Locale,
    suffixColor: Color,
): AnnotatedString {
    // The zone is the device default, not something taken from the locale, so the same instants
    // can print differently on devices in other zones.
    val zoneId = ZoneId.systemDefault()
    val departureZoned = ZonedDateTime.ofInstant(departure, zoneId)
    val arrivalZoned = ZonedDateTime.ofInstant(arrival, zoneId)

    val isKorean = locale.isKorean()
    val datePattern = if (isKorean) {
        "yyyy년 MM월 dd일 (EEE) HH:mm"
    } else {
        "EEE, MMM dd, yyyy, HH:mm"
    }

    val datePart = DateTimeFormatter.ofPattern(datePattern, locale).format(departureZoned)
    val arrivalTimePart = DateTimeFormatter.ofPattern("HH:mm", locale).format(arrivalZoned)
    val primary = "$datePart~$arrivalTimePart"

    // Counts calendar days between the local dates, not 24-hour periods, so 23:30 to 00:10 already
    // gives 1. Zero or a negative difference adds no suffix.
    val dayDiff = ChronoUnit.DAYS.between(departureZoned.toLocalDate(), arrivalZoned.toLocalDate()).toInt()
    return buildAnnotatedString {
        append(primary)
        if (dayDiff > 0) {
            append(" ")
            // Only the suffix gets the secondary color and font family; pop ends the style before
            // anything else could be appended.
            pushStyle(
                SpanStyle(
                    color = suffixColor,
                    fontFamily = FontExtension.hanjinGroupSansFamily,
                ),
            )
            append("+${dayDiff}${if (isKorean) "일" else "d"}")
            pop()
        }
    }
}

/**
 * Uses the same format as the primary line without the day suffix, and returns a plain String or
 * null when either time is missing.
 */
private fun formatOriginalDateLine(
    departure: Instant?,
    arrival: Instant?,
    locale: Locale,
): String? {
    if (departure == null || arrival == null) return null
    val zoneId = ZoneId.systemDefault()
    val departureZoned = ZonedDateTime.ofInstant(departure, zoneId)
    val arrivalZoned = ZonedDateTime.ofInstant(arrival, zoneId)
    val isKorean = locale.isKorean()

    val datePattern = if (isKorean) {
        "yyyy년 MM월 dd일 (EEE) HH:mm"
    } else {
        "EEE, MMM dd, yyyy, HH:mm"
    }

    val datePart = DateTimeFormatter.ofPattern(datePattern, locale).format(departureZoned)
    val arrivalTimePart = DateTimeFormatter.ofPattern("HH:mm", locale).format(arrivalZoned)
    return "$datePart~$arrivalTimePart"
}

/**
 * Only the language is checked and the region is ignored, so both "ko" and "ko-KR" count as
 * Korean.
 */
private fun Locale.isKorean(): Boolean = language.equals("ko", ignoreCase = true)
