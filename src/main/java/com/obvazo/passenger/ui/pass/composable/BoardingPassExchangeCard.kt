/*
 * Builds a Compose card that shows a boarding pass's seat class, itinerary, flight, date, member
 * class and passenger name, along with an exchange notice and an optional notice bar.
 * BoardingPassExchangeCard first turns the DeviceBoardingPassModel into an ExchangeCardState
 * through rememberExchangeCardState. That function fills in fixed fallback values when the model
 * is null and picks the notice texts from documentType. The card then lays out its sections top to
 * bottom. It passes layoutSize down, so SMALL and other sizes arrange the same content
 * differently. The two previews pass a null model and view model, so they render the fallback
 * state.
 */
package com.obvazo.passenger.ui.pass.composable

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.components.KENoticeBar
import com.obvazo.kedscomposeui.components.NoticeBarContainer
import com.obvazo.kedscomposeui.components.NoticeBarStatus
import com.obvazo.kedscomposeui.components.NoticeBarType
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.actualLocalDepartureDate
import com.obvazo.passenger.ui.pass.screen.MemberClass
import com.obvazo.passenger.ui.pass.screen.SeatClass
import unnamed.AnnotatedStringFactory
import unnamed.BoardingPassViewModel
import unnamed.PassTextUtils
import unnamed.ResourceIds.DrawableResources
import unnamed.ResourceIds.Strings

/**
 * The card's text comes from the derived ExchangeCardState, while the itinerary section reads the
 * raw item and viewModel directly. That means a null item still renders the fallback texts, and
 * BoardingPassItinerary receives the null item.
 */
@Composable
fun BoardingPassExchangeCard(
    modifier: Modifier = Modifier,
    viewModel: BoardingPassViewModel?,
    item: DeviceBoardingPassModel?,
    layoutSize: KEComponentSize = KEComponentSize.SMALL,
) {
    /** 1) -------- 모델 → UI 상태로 변환 -------- */

    val context = LocalContext.current

    // The state is keyed only on item, so it is rebuilt when the model changes but not when the
    // context or configuration changes.
    val uiState = rememberExchangeCardState(
        context = context,
        model = item,
    )
    // 공지바 포커스용 FocusRequester
    val showNoticeBarFocusRequester = remember { FocusRequester() }


    // The container uses the primary surface fill, so the card body contrasts with the secondary
    // fill of the notice box below.
    val cardColors =
        CardDefaults.cardColors(
            containerColor = DT.Color.fill.surface.primary,
        )

    // The same RoundedCornerShape(DT.Radius.card) is given to the shadow, the border and the Card
    // itself, so the shadow outline, the border stroke and the clipped content all share one
    // corner radius.
    Card(
        modifier = modifier
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(DT.Radius.card),
            )
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = DT.Color.Global.Neutral.color40,
                shape = RoundedCornerShape(DT.Radius.card),
            ),
        shape = RoundedCornerShape(DT.Radius.card),
        colors = cardColors,
    ) {
        // 상단 상태 배너(만료 여부)
        BoardingPassStatusBanner(
            isExpired = uiState.isExpired
        )

        // 카드 본문
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // 좌석 클래스
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 좌석 아이콘
                KEIcons(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    resId = DrawableResources.seatIcon,
                    tint = DT.Color.icon.primary,
                )
                // 좌석 클래스
                Text(
                    text = stringResource(uiState.seatClass.seatTextId),
                    modifier = Modifier.weight(1f),
                    style = DT.fontStyles.bodySm.toTextStyle(),
                    color = uiState.textColor,
                    textAlign = TextAlign.End,
                )
            }

            // 출발/도착 구간
            BoardingPassItinerary(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel,
                pass = item,
                fontColor = DT.Color.text.label,
                size = layoutSize,
            )

            // 비행/일자/회원등급 + 승객명
            FlightAndPassengerInfo(
                layoutSize = layoutSize,
                flightNumber = uiState.flightNumber,
                date = uiState.departureDate,
                memberClass = uiState.memberClass,
                name = uiState.passengerName,
            )

            // 항공권 교환 안내 영역
            BoardingPassExchangeNotice(noticeText = uiState.noticeText, layoutSize = layoutSize)

            // 하단 공지바 (있을 때만)
            uiState.noticeBarText?.let { text ->
                KENoticeBar(
                    modifier = Modifier
                        .focusRequester(showNoticeBarFocusRequester)
                        .focusable()
                        .clearAndSetSemantics {
                            // clearAndSetSemantics hides the bar's inner semantics and exposes
                            // only this description. An empty text is swapped for a single space,
                            // so the description string is never empty.
                            contentDescription = text.ifEmpty { " " } // TalkBack용
                        }
                        .fillMaxWidth(),
                    type = NoticeBarType.BASIC,
                    status = NoticeBarStatus.POSITIVE_SM,
                    container = NoticeBarContainer.CONTAINER_200,
                    text = text,
                )
            }
        }
    }
}

/** -------- Preview -------- */
@Preview(
    name = "SIZE=LARGE",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
/**
 * Renders the card at LARGE size with null inputs, so it shows the fallback state: the
 * three-column info row and the side-by-side notice.
 */
@Composable
private fun BoardingPassExchangeCardPreview_sizeLARGE() {
    BoardingPassExchangeCard(
        viewModel = null,
        item = null,
        layoutSize = KEComponentSize.LARGE,
    )
}

/**
 * The preview annotation gives a white background, so the card's border and shadow are visible in
 * the preview.
 */
@Preview(
    name = "SIZE=SMALL",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun BoardingPassExchangeCardPreview_sizeSMALL() {
    // The SMALL preview shows the stacked two-row info block and the vertically centred notice
    // layout.
    BoardingPassExchangeCard(
        viewModel = null,
        item = null,
        layoutSize = KEComponentSize.SMALL,
    )
}

/** 항공권 교환 안내 컨테이너(아이콘 + 안내 문구) */
@Composable
fun BoardingPassExchangeNotice(
    modifier: Modifier = Modifier,
    noticeText: String? = null,
    layoutSize: KEComponentSize = KEComponentSize.SMALL,
) {
    // Nothing is emitted when there is no notice text. For the "error" documentType this removes
    // the whole notice box, not just its text.
    noticeText ?: return
    // The background is applied before any padding, so the padding added in each branch sits
    // inside the coloured rounded area.
    val container = modifier
        .background(
            color = DT.Color.fill.surface.secondary,
            shape = RoundedCornerShape(DT.Radius.menuitem),
        )
        .fillMaxWidth()

    // SMALL stacks the icon above the text, both centred with 8dp between them. Every other size
    // puts the icon and text in one row with 20dp between them.
    if (layoutSize == KEComponentSize.SMALL) {
        Column(
            modifier = container.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // NoticeContent emits its icon and text as siblings, so this Column's arrangement and
            // alignment apply to them directly.
            NoticeContent(noticeText = noticeText)
        }
    } else {
        Row(
            modifier = container.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NoticeContent(noticeText = noticeText)
        }
    }
}

/**
 * Places flight number, date, member class and passenger name, with the structure depending on
 * layoutSize. Null values are passed straight through to the item composables.
 */
@Composable
private fun FlightAndPassengerInfo(
    layoutSize: KEComponentSize,
    flightNumber: String?,
    date: String?,
    memberClass: MemberClass?,
    name: String?,
) {
    // SMALL uses two rows: flight and date split the width evenly, with the date aligned to the
    // end edge. The member-class and name block then spans the full width underneath.
    if (layoutSize == KEComponentSize.SMALL) {
        // 1행(좌: 비행, 우: 날짜) + 2행(하단: 회원 클래스 / 이름)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 비행명
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = "Flight",
                value = flightNumber,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.Start
            )
            // 날짜
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = "Date",
                value = date,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.End
            )
        }
        // 회원 클래스/이름
        BoardingPassInfo_SkypassClassUI(
            modifier = Modifier.fillMaxWidth(),
            memberClass = memberClass,
            passengerName = name
        )
    } else {
        // 가로 3열: 비행 | 날짜 | 클래스
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // In the non-SMALL layout, flight, date and the class block each take weight 1f,
            // giving three equal columns.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = "Flight",
                value = flightNumber,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.Start
            )
            // Unlike the SMALL branch, the date is start-aligned here so it lines up with the
            // other columns.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                label = "Date",
                value = date,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.Start
            )
            // 클래스/이름
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                memberClass = memberClass,
                passengerName = name
            )
        }
    }
}

/**
 * Derives every display value for the card in one remembered block. Each field falls back to a
 * fixed value when the model or the relevant model field is null, so the card always renders
 * complete text.
 */
@Composable
private fun rememberExchangeCardState(
    context: Context,
    model: DeviceBoardingPassModel?,
): ExchangeCardState = remember(model) {
    // A missing model or a null cabin both fall back to SeatClass.ECONOMY; otherwise the value
    // comes from SeatClass.fromCabin.
    val seatClass: SeatClass = model?.cabin?.let { SeatClass.fromCabin(it) } ?: SeatClass.ECONOMY

    // 승객명 포맷(모델이 없으면 기본값)
    val passengerName: String = model?.let {
        // The hasLast and hasFirst flags hold the results of PassTextUtils.isEmptyName for the
        // last and first name.
        val hasLast = PassTextUtils.isEmptyName(it.lastName)
        val hasFirst = PassTextUtils.isEmptyName(it.firstName)
        // The separator becomes empty only when isEmptyName is true for both names; in every other
        // case a single space joins last and first name.
        val space = if (hasLast && hasFirst) "" else " "
        // A non-empty middle name takes priority over the separator rule: the result is always
        // "last middle first" with single spaces. For example, last "A", middle "B", first "C"
        // gives "A B C".
        if (!it.middleName.isNullOrEmpty()) {
            "${it.lastName} ${it.middleName} ${it.firstName}"
        } else {
            "${it.lastName}${space}${it.firstName}"
        }
    } ?: "KIM DAEHAN"

    // documentType 별 안내 문구
    val noticeText: String?
    val noticeBarText: String?
    if (model == null) {
        // With no model, fixed English texts are used for both the notice and the bar, which is
        // what the previews display.
        noticeText = "Exchange your boarding pass at the airport counter up to 1 hour before departure"
        noticeBarText = "The flight or passenger does not have access to an online boarding pass."
    } else {
        // The documentType string chooses which of the two notice slots is filled. Values other
        // than the three listed fall through to the counter-exchange text.
        when (model.documentType) {
            "offlineIssued", "inhibited" -> {
                // For these two types, the model's errorMessage becomes the notice and the bar is
                // hidden. A null errorMessage also hides the notice box.
                noticeText = model.errorMessage
                noticeBarText = null
            }

            "error" -> {
                // For "error", the notice box is suppressed and only the bar shows the error
                // string resource.
                noticeText = null
                noticeBarText = context.getString(Strings.errorText)
            }

            else -> {
                // This is the default branch: the counter-exchange resource becomes the notice
                // text.
                noticeText = context.getString(Strings.counterExchangeText)
                // The bar text is built by AnnotatedStringFactory from the model's documentUrl and
                // errorCode.
                noticeBarText = AnnotatedStringFactory.create(
                    context = context,
                    text = model.documentUrl,
                    errorCode = model.errorCode
                )
            }
        }
    }

    // A null model is treated as not expired; otherwise PassTextUtils.isExpired decides, and the
    // result drives the status banner.
    val isExpired: Boolean = model?.let { PassTextUtils.isExpired(it) } ?: false
    // A missing model or a null tierLevel both fall back to MemberClass.PASSENGER.
    val memberClass: MemberClass = model?.tierLevel?.let { MemberClass.fromTierLevel(it) } ?: MemberClass.PASSENGER
    val textColor = DT.Color.text.body

    // flightNumber / departureDate 폴백 포함
    val flightNumber = (model?.airlineCode ?: "KE") + PassTextUtils.formatFlightNumber(model?.flightNumber ?: "000")
    // The departure date comes from actualLocalDepartureDate with the value 10. Without a model, a
    // fixed placeholder date string is used.
    val departureDate = model?.let { actualLocalDepartureDate(it, context, 10) } ?: "Mon, Jul 00, 0000"

    // The result is a single immutable snapshot, so the composables read settled values and never
    // touch the model during layout.
    ExchangeCardState(
        isExpired = isExpired,
        memberClass = memberClass,
        seatClass = seatClass,
        textColor = textColor,
        flightNumber = flightNumber,
        departureDate = departureDate,
        passengerName = passengerName,
        noticeText = noticeText,
        noticeBarText = noticeBarText,
    )
}

/**
 * Emits the icon and the optional text without its own container, so BoardingPassExchangeNotice
 * controls their arrangement. The icon is given no content description.
 */
@Composable
private fun NoticeContent(noticeText: String?) {
    // 안내 아이콘
    KEIcons(
        resId = DrawableResources.noticeIcon,
        modifier = Modifier.size(48.dp),
        contentDescription = null
    )
    // 안내 문구
    noticeText?.let {
        // The text is centred, which matters in the SMALL column layout, where it sits under the
        // centred icon.
        Text(
            text = it,
            style = DT.fontStyles.bodyMd.toTextStyle(),
            color = DT.Color.text.body,
            textAlign = TextAlign.Center
        )
    }
}
