/*
 * Shows a swipeable carousel of boarding pass cards in a HorizontalPager, with a footer of actions
 * below it inside one vertically scrolling column. Each page keeps a flip flag in flipStates and
 * animates or snaps a Y rotation, so it shows either the card front or a timeline back. The footer
 * waits for the pager's first layout plus a short delay, then shows the bag tag notice, the
 * timeline/ticket toggle, share buttons, the mobile pass switch, the notice expander and the last
 * update time, each gated by flags derived from the current page's pass. Share, capture, baggage
 * tracking and mobile pass requests all go out as BoardingPassEvent values through the optional
 * view model, so a null view model drops them.
 */
package com.obvazo.passenger.ui.pass.composable

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.components.KEButton
import com.obvazo.kedscomposeui.components.KEButtonType
import com.obvazo.kedscomposeui.components.KENoticeBar
import com.obvazo.kedscomposeui.components.NoticeBarContainer
import com.obvazo.kedscomposeui.components.NoticeBarStatus
import com.obvazo.kedscomposeui.components.NoticeBarType
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.extensions.ScreenSizeUtil
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.parcel.ChannelType
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.realm.isKindOfBoardingPass
import com.obvazo.passenger.data.rest.etc.SamsungPayType
import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AnalyticsTracker
import unnamed.Analytics
import unnamed.AnnotatedStringFactory
import unnamed.BoardingPassEvent
import unnamed.BoardingPassState
import unnamed.BoardingPassViewModel
import unnamed.ResourceIds
import unnamed.SharedState
import unnamed.ViewAnimator
import unnamed.BoardingPassUtils

/**
 * Preview with no view models and an empty state, so the pager has zero pages.
 */
@Composable
@Preview
fun BoardingPassCarouselPreview() {
    // With an empty list currentBoardingPass is null, which makes showNotice, showRecentUpdate and
    // showDwnAndShareButton all true; the update text is still skipped because there is no date.
    KEBoardingPass(viewModel = null, sharedVM = null, boardingPassState = BoardingPassState())
}

/**
 * layoutSize LARGE turns on the animated flip and the bag tag notice bar; onTopBarFocusChange is
 * only called on tablets when the card is flipped.
 */
@Composable
fun KEBoardingPass(
    modifier: Modifier = Modifier,
    viewModel: BoardingPassViewModel?,
    sharedVM: SharedState?,
    boardingPassState: BoardingPassState,
    layoutSize: KEComponentSize = KEComponentSize.SMALL,
    onTopBarFocusChange: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // Page index to capture controller, filled in as each page composes; it is a plain remembered
    // map, so writing to it never triggers recomposition.
    val captureControllers = remember { mutableMapOf<Int, CaptureController>() }

    val coroutineScope = rememberCoroutineScope()
    val pageSize = boardingPassState.boardingPasses.size
    // The page count lambda reads pageSize from the latest composition, so the pager follows
    // changes in the list length.
    val pagerState = rememberPagerState(pageCount = { pageSize })
    // A missing key means the page shows its front; the map is replaced rather than changed in
    // place, so each update is seen as a state change.
    var flipStates by remember { mutableStateOf(mapOf<Int, Boolean>()) }
    val scrollState = rememberScrollState()
    // Set once by the pager's first global positioning and never reset; it starts the footer delay
    // below.
    var isPagerReady by remember { mutableStateOf(false) }
    var showFooter by remember { mutableStateOf(false) }

    var isNoticeExpanded by remember { mutableStateOf(false) }

    val currentPageIndex = pagerState.currentPage
    // Null when the list is empty or the pager index is past the end of a list that has shrunk.
    val currentBoardingPass = boardingPassState.boardingPasses.getOrNull(currentPageIndex)
    val currentIsFlipped = flipStates[currentPageIndex] ?: false

    // Each time the settled page changes, that page is turned back to its front; other pages keep
    // their flag. Example: flip page 0, swipe to 1 gives {0:true, 1:false}; swiping back to 0 sets
    // 0 to false.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                flipStates = flipStates.toMutableMap().also { map ->
                    map[page] = false
                }
            }
    }

    // The footer appears 100 ms after the pager is first positioned, never before.
    LaunchedEffect(isPagerReady) {
        if (isPagerReady) {
            kotlinx.coroutines.delay(100)
            showFooter = true
        }
    }

    Timber.d("isPagerReady=$isPagerReady, isFooterVisible=$showFooter")

    // While the notice is expanded, every growth of maxValue scrolls to the new bottom, skipping
    // values that arrive while the user is scrolling. Collapsing restarts the effect and cancels
    // the collection.
    LaunchedEffect(isNoticeExpanded, scrollState) {
        if (isNoticeExpanded) {
            snapshotFlow { scrollState.maxValue }
                .filter { !scrollState.isScrollInProgress }
                .collect { target ->
                    coroutineScope.launch {
                        scrollState.animateScrollTo(target)
                    }
                }
        }
    }

    // Reruns whenever the pass list or the tracking flag changes; a request is made only with a
    // view model, the flag on and at least one pass.
    LaunchedEffect(boardingPassState.boardingPasses, boardingPassState.baggageTrackingEnabled) {
        if (viewModel != null) {
            if (boardingPassState.baggageTrackingEnabled && boardingPassState.boardingPasses.isNotEmpty()) {
                com.obvazo.passenger.ui.pass.composable.eventFetchBaggageTracking(
                    context,
                    boardingPassState.boardingPasses,
                    viewModel
                )
            }
        }
    }

    // With no current pass the traveler id is empty; with no journeys the list is empty.
    val bagTagNumbers = remember(boardingPassState.journeys, currentBoardingPass) {
        derivedStateOf {
            boardingPassState.journeys?.let { journeyList ->
                AnnotatedStringFactory.bagTagNumbersFor(
                    journeyList, currentBoardingPass?.travelerId ?: ""
                )
            } ?: emptyList()
        }
    }

    // Logs bag tag changes only on the large layout.
    if (layoutSize == KEComponentSize.LARGE) {
        LaunchedEffect(bagTagNumbers.value) {
            Timber.d("[\ud0d1\uc2b9\uad8c] \uc218\ud558\ubb3c bagTagNumbers \uc5c5\ub370\uc774\ud2b8 - \ub300\ud654\uba74\uc6a9 (pageIndex:$currentPageIndex): ${bagTagNumbers.value}")
        }
    }

    // Observes the shared LiveData when it exists; otherwise a remembered state that stays null.
    val samsungPayTypeState: State<SamsungPayType?> =
        sharedVM?.samsungPayInfo?.observeAsState(null) ?: remember { mutableStateOf<SamsungPayType?>(null) }
    val samsungPayType by samsungPayTypeState

    // A null pay type is replaced by a default SamsungPayType; with a current pass the factory
    // decides, otherwise the type's available flag alone does.
    val showSamsungWallet = remember(samsungPayType, currentBoardingPass) {
        val payType = samsungPayType ?: SamsungPayType()
        if (currentBoardingPass != null) {
            AnnotatedStringFactory.isSamsungWalletAvailable(
                currentBoardingPass,
                payType
            )
        } else {
            payType.available
        }
    }

    Timber.d("KEBoardingPass showSamsungWallet=$showSamsungWallet")
    // Exact, case-sensitive match on the country code.
    val isKorea = boardingPassState.countryCode == "kr"

    // -- area about showing component --
    val showNotice = if (currentBoardingPass != null) isKindOfBoardingPass(currentBoardingPass) else true

    // Shown with no pass, or for a boarding-pass kind that has a lastUpdate and is not used yet.
    val showRecentUpdate =
        currentBoardingPass == null || (isKindOfBoardingPass(currentBoardingPass) && currentBoardingPass.lastUpdate != null && !BoardingPassUtils.isUsed(
            currentBoardingPass
        ))

    // Shown with no pass, or when the pass is shareable in the current mode and is a boarding-pass
    // kind.
    val showDwnAndShareButton = currentBoardingPass == null || (AnnotatedStringFactory.isShareable(
        boardingPassState.mode,
        currentBoardingPass
    ) && isKindOfBoardingPass(currentBoardingPass))

    // For an image download the current page's Capturable is captured first; the bitmap comes back
    // later through onCaptured as ImageCaptured. ShareRequested is sent for every channel without
    // waiting, since the capture runs in a launched coroutine.
    val onClickShare: (channelType: ChannelType, boardingPass: DeviceBoardingPassModel?) -> Unit =
        { channelType, boardingPass ->
            if (channelType == ChannelType.ImageDownload) {
                // No entry exists if the current page has not composed yet.
                val controller = captureControllers[currentPageIndex]

                if (controller != null) {
                    coroutineScope.launch { controller.capture() }
                } else {
                    Timber.e("CaptureController not found for page: $currentPageIndex")
                }
            }

            viewModel?.onEvent(
                BoardingPassEvent.ShareRequested(
                    channelType = channelType,
                    boardingPasses = boardingPassState.boardingPasses,
                    boardingPass = boardingPass,
                    pageIndex = currentPageIndex
                )
            )
        }

    // HTML text for the bag drop-off notice bar, shown only on the large layout
    val bagTagText = if (layoutSize == KEComponentSize.LARGE) {
        // Same derivation as the outer bagTagNumbers, remembered only inside the large layout
        // branch.
        val bagTagNumbers = remember(boardingPassState.journeys, currentBoardingPass) {
            derivedStateOf {
                boardingPassState.journeys?.let { journeyList ->
                    AnnotatedStringFactory.bagTagNumbersFor(
                        journeyList, currentBoardingPass?.travelerId ?: ""
                    )
                } ?: emptyList()
            }
        }
        // An empty tag list gives null text, which hides the notice bar.
        if (bagTagNumbers.value.isNotEmpty()) {
            run {
                val lang = BoardingPassUtils.currentLanguageCode()
                // Falls back to the raw arrival airport code when the name lookup returns empty.
                val airportName = RealmManager.getAirportName(lang, currentBoardingPass?.arrivalAirport, true)
                    .ifEmpty { currentBoardingPass?.arrivalAirport }
                // Example: airlineCode "AB" and flightNumber "123" give "AB123"; with no pass it
                // is empty.
                val flightCode = currentBoardingPass?.let { "${it.airlineCode}${it.flightNumber}" } ?: ""
                // The text is HTML with a line break and a bold tag line; trimIndent removes the
                // shared leading indentation of the literal.
                val bagTagNums = AnnotatedStringFactory.joinBagTagNumbers(bagTagNumbers.value)
                """
            ${context.getString(ResourceIds.string.arrival_template, airportName, flightCode)}<br>
            <b>${context.getString(ResourceIds.string.bag_tag_label)} $bagTagNums</b>
            """.trimIndent()
            }
        } else {
            null
        }
    } else {
        null
    }


    // A used pass hides the timeline/ticket toggle.
    val currentBoardingPassIsUsed = currentBoardingPass != null && BoardingPassUtils.isUsed(currentBoardingPass)

    // region ERP
    val showERPChangingToMobilePass =
        currentBoardingPass != null && currentBoardingPass.documentType == "offlineIssued" &&
                BoardingPassUtils.isOfflineEligible(currentBoardingPass) &&
                !boardingPassState.isMobileIssued

    // Country code comes from the shared mobilePassToken through getContentIfNotHandled; it is
    // null when sharedVM or the token is missing. The request has no barcode and loading "Y".
    val onClickChangeToMobileBoardingPass = {
        Timber.d("onClickChangeToMobileBoardingPass")

        val countryCode = sharedVM?.mobilePassToken?.value?.getContentIfNotHandled()

        viewModel?.onEvent(
            event = BoardingPassEvent.MobileBoardingPassRequested(
                context = context,
                countryCode = countryCode,
                barcode = null,
                loading = "Y"
            )
        )
    }

    // Flips the current page to its back; the page's rotation effect then turns it to 180 degrees.
    // On tablets, when a focus callback exists, it is called and the column scrolls to the top.
    val onClickTimeline = {
        flipStates = flipStates.toMutableMap().also { map ->
            map[currentPageIndex] = true
        }

        sendTimelineButtonLog()

        if (ViewAnimator.DeviceTypeChecker.isTablet(context)) {
            onTopBarFocusChange?.apply {
                invoke()
                coroutineScope.launch {
                    scrollState.animateScrollTo(0)
                }
            }
        }
    }

    // Mirror of onClickTimeline: turns the current page back to its front, with the same tablet
    // handling.
    val onClickTicket = {
        flipStates = flipStates.toMutableMap().also { map ->
            map[currentPageIndex] = false
        }

        if (ViewAnimator.DeviceTypeChecker.isTablet(context)) {
            onTopBarFocusChange?.apply {
                invoke()
                coroutineScope.launch {
                    scrollState.animateScrollTo(0)
                }
            }
        }
    }
    // endregion ERP

    Box(modifier = modifier.fillMaxSize()) {
        // The 48.dp bottom padding keeps the last footer item clear of the bottom edge; spacing is
        // 4.dp on SMALL and 16.dp otherwise.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(if (layoutSize == KEComponentSize.SMALL) 4.dp else 16.dp)
        ) {
            // Total side inset is 15% of screen width, split in two. Example: 400 dp width gives
            // 30 dp per side, so the next and previous cards peek in.
            val horizontalPadding = ScreenSizeUtil.screenWidthDp * 0.15f / 2
            val cardPadding = 16.dp

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics {
                        isTraversalGroup = true
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(if (layoutSize == KEComponentSize.SMALL) 4.dp else cardPadding)
            ) {
                // The guard writes the flag only once, so later layout passes cause no more state
                // writes.
                HorizontalPager(state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned {
                            if (!isPagerReady) {
                                isPagerReady = true
                            }
                        }
                        .semantics {
                            isTraversalGroup = true
                        },
                    contentPadding = PaddingValues(horizontal = horizontalPadding),
                    pageSpacing = cardPadding,
                    verticalAlignment = Alignment.Top) { page ->
                    boardingPassState.boardingPasses.getOrNull(page)?.let { bp ->
                        val booleanExtra = remember(bp) { isKindOfBoardingPass(bp) }
                        // Reads this page's own flag, not the current page's.
                        val currentPageIsFlipped = flipStates[page] ?: false
                        // Each page keeps its own rotation, starting at 0 degrees (front).
                        val rotation = remember { Animatable(0f) }

                        // LARGE animates the turn; other sizes jump straight to the target angle.
                        LaunchedEffect(currentPageIsFlipped) {
                            val targetRotation = if (currentPageIsFlipped) 180f else 0f
                            if (layoutSize == KEComponentSize.LARGE) {
                                rotation.animateTo(targetRotation)
                            } else {
                                rotation.snapTo(targetRotation)
                            }
                        }

                        val captureController = rememberCaptureController()

                        // Registered on each composition of the page, so share can find the
                        // controller for the page being viewed.
                        captureControllers[page] = captureController

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .graphicsLayer {
                                    rotationY = rotation.value
                                    // Camera distance grows with screen density to limit
                                    // perspective stretch during the turn. Example: density 2.75
                                    // gives 33.
                                    cameraDistance = 12f * density.density
                                },
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // past 90 degrees the card shows its back (timeline) side
                            val showFront = rotation.value <= 90f

                            // The front is hidden with alpha rather than removed, so it stays laid
                            // out, keeps the Box height that the back card matches, and stays
                            // capturable.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .graphicsLayer { alpha = if (showFront) 1f else 0f },
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Capture results, bitmap or error, are passed on to the view
                                // model as ImageCaptured.
                                Capturable(
                                    controller = captureController,
                                    onCaptured = { bitmap, error ->
                                        viewModel?.onEvent(BoardingPassEvent.ImageCaptured(bitmap, error))
                                    }
                                ) {
                                    BoardingPassCard(
                                        isBoardingPass = booleanExtra,
                                        viewModel = viewModel,
                                        boardingPass = bp,
                                        layoutSize = layoutSize
                                    )
                                }
                            }

                            // The back is composed only past 90 degrees; its own 180-degree turn
                            // cancels the parent's mirroring so the timeline reads the right way
                            // round.
                            if (!showFront) {
                                BoardingPassTimelineCard(
                                    Modifier
                                        .matchParentSize()
                                        .graphicsLayer { rotationY = 180f },
                                    viewModel,
                                    boardingPassState,
                                    bp,
                                    page
                                )
                            }
                        }
                    }
                }

                // The indicator is shown only when there is more than one page.
                if (pageSize > 1) {
                    KEPagerIndicator(
                        Modifier
                            .semantics { isTraversalGroup = true },
                        pagerState,
                        boardingPassState.boardingPasses,
                    )
                }
            }

            if (showFooter) {
                // region Bottom Banner
                if (layoutSize == KEComponentSize.LARGE && bagTagText != null) {
                    // Screen readers get bagTagText as one description in place of the bar's own
                    // semantics.
                    KENoticeBar(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .clearAndSetSemantics { contentDescription = bagTagText }
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        text = bagTagText,
                        container = NoticeBarContainer.CONTAINER_200,
                        type = NoticeBarType.BASIC,
                        status = NoticeBarStatus.POSITIVE_SM
                    )
                }

                // timeline / ticket toggle button for the current page
                if (currentBoardingPassIsUsed.not()) {
                    // On the front the timeline button is shown, and only when a pass exists; on
                    // the back the ticket button is shown.
                    if (!currentIsFlipped) {
                        if (currentBoardingPass != null) {
                            BoardingPassButtonAdditionalRight(
                                Modifier.padding(
                                    horizontal = horizontalPadding
                                ),
                                viewModel, boardingPassState, currentBoardingPass, currentPageIndex,
                                onClickTimeline
                            )
                        }
                    } else {
                        BoardingPassButtonAdditionalLeft(
                            Modifier.padding(
                                horizontal = horizontalPadding
                            ),
                            onClickTicket
                        )
                    }
                }

                // Each share button passes its own channel and the current pass to onClickShare.
                if (showDwnAndShareButton) {
                    BoardingPassShareButtons(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        showSamsungWallet = showSamsungWallet,
                        isKorea = isKorea,
                        showBarcodeButton = true,
                        onSamsung = { onClickShare(ChannelType.SamsungWallet, currentBoardingPass) },
                        onKakao = { onClickShare(ChannelType.KaKaoTalk, currentBoardingPass) },
                        onImage = { onClickShare(ChannelType.ImageDownload, currentBoardingPass) },
                    )
                }

                // Needs an offline-issued pass that is offline eligible and no mobile pass issued
                // yet.
                if (showERPChangingToMobilePass) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        KEButton(
                            title = stringResource(ResourceIds.string.change_to_mobile_label),
                            type = KEButtonType.CTA,
                            layout = KEComponentLayout.COMPACT,
                            size = KEComponentSize.LARGE,
                            dtFontStyle = with(FontStyleExtension) { DT.fontStyles }.bodyMd,
                            onClick = { onClickChangeToMobileBoardingPass() }
                        )

                        KENoticeBar(
                            modifier = Modifier
                                .fillMaxWidth(),
                            type = NoticeBarType.BASIC,
                            status = NoticeBarStatus.NEUTRAL_SM,
                            container = NoticeBarContainer.CONTAINER_200,
                            text = stringResource(ResourceIds.string.neutral_notice_text)
                        )
                    }
                }

                // Every expand or collapse updates isNoticeExpanded, which drives the auto-scroll
                // effect, and logs the analytics event.
                if (showNotice) {
                    BoardingPassExpander(
                        Modifier.padding(
                            start = 16.dp, top = 13.dp, end = 16.dp
                        ),
                        onExpandedChange = {
                            isNoticeExpanded = it
                            AnalyticsTracker.logEvent(
                                232,
                                "Home_Boarding Pass_Note"
                            )
                        }
                    ) {
                        NoticeContent(boardingPass = currentBoardingPass)
                    }
                }

                // Date formatting uses style 5; nothing is shown without a lastUpdate.
                if (showRecentUpdate) {
                    val date = currentBoardingPass?.lastUpdate
                    if (date != null) {
                        Text(
                            text = "${stringResource(ResourceIds.string.last_update_label)} : ${
                                BoardingPassUtils.formatDate(
                                    5,
                                    date,
                                    context
                                )
                            }", modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                            color = with(ColorExtensions) { DT.Color.text }.label,
                            style = with(FontStyleExtension) { DT.fontStyles }.bodyXs.toTextStyle()
                        )
                    }
                }
                // endregion Bottom Banner
            }
        }
    }
}

/**
 * Picks the pass to request baggage for: the first pass that is not an infant without an
 * accompanying traveler. For an infant, the accompanying traveler's pass in the same list is used
 * instead. Example: [INF accompanying "A", adult "A"] targets adult "A"; if "A" is not in the
 * list, nothing is requested.
 */
private fun eventFetchBaggageTracking(
    context: Context,
    boardingPasses: List<DeviceBoardingPassModel>,
    viewModel: BoardingPassViewModel
) {
    // skip infants that have no accompanying traveler
    val firstTarget = boardingPasses.firstOrNull {
        !(it.passengerTypeCode == "INF" && it.accompanyingTravelerId.isEmpty())
    }
    // an infant's baggage is requested through the accompanying traveler
    val target = if (firstTarget?.passengerTypeCode == "INF") {
        boardingPasses.firstOrNull { it.travelerId == firstTarget?.accompanyingTravelerId }
    } else {
        firstTarget
    }

    if (target == null) {
        Timber.d("[\ud0d1\uc2b9\uad8c] \uc218\ud558\ubb3c \uc815\ubcf4 \uc694\uccad \ub300\uc0c1 \uc5c6\uc74c.")
        return
    }

    // Departure date is formatted with style 2 for the search item.
    val departureDate = BoardingPassUtils.formatDateTime(context, 2, target.strDepartureDateTime)
    val item = SearchDetailItem(departureDate, target.lastName, target.firstName, target.orderId)
    Timber.d("[\ud0d1\uc2b9\uad8c] \uc218\ud558\ubb3c \uc815\ubcf4 \uc694\uccad onEvent: travelerId=${target.travelerId}, flightNumber=${target.flightNumber}")
    viewModel.onEvent(BoardingPassEvent.BaggageTrackingRequested(item, target))
}

/**
 * Records the timeline button tap in both analytics trackers.
 */
private fun sendTimelineButtonLog() {
    AnalyticsTracker.logEvent(335, "My Trips_Boarding Pass_Dep to Arr")
    Analytics.sendEvent("Departure to Arrival", "Boarding Pass")
}
