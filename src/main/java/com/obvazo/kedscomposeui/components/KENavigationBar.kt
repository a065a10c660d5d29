/*
 * Builds a bottom navigation bar whose selected tab decides which content fills a Material3
 * Scaffold. KENavigationBar keeps the selected index in remembered state and passes it to
 * BottomTabScaffold. BottomTabScaffold puts BottomTabBar in the bottomBar slot and calls the
 * content lambda with the Scaffold's inner padding. BottomTabBar emits one MenuTab per TabData,
 * and a tap calls onTabSelected(index, tab), which updates the index and then runs tab.onClick.
 * With a ScrollState and isScrollMotion set, the bar slides down by its height while the scroll
 * position grows. MenuTab swaps its static icon for a Lottie animation when pressed or selected.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.extensions.ScreenSizeUtil
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import kotlinx.coroutines.launch

/**
 * 네비게이션 바 형태의 컴포넌트.
 *
 * - 사용자가 배열된 메뉴 항목을 선택하여 해당 탭의 내용을 보거나 기능을 수행할 수 있도록 도와줍니다.
 *
 * @param tabs 하단 네비게이션 탭 항목 리스트
 * @param selectTab 초기 선택된 탭 인덱스 (기본값: 0)
 * @param layout 레이아웃 타입 (COMPACT, WIDE, NONE)
 * @param isScrollMotion 스크롤 시 하단 바 애니메이션 활성화 여부 (기본값: false)
 * @param scrollState 외부에서 전달받는 스크롤 상태
 */
@Composable
fun KENavigationBar(
    tabs: List<TabData>,
    selectTab: Int = 0,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    isScrollMotion: Boolean = false,
    scrollState: ScrollState? = null,
) {
    // 현재 선택된 탭 상태 관리
    var selectedIndex by remember { mutableIntStateOf(selectTab) }

    // 하단 탭이 포함된 스캐폴드 구성
    BottomTabScaffold(
        tabs = tabs,
        selectedIndex = selectedIndex,
        layout = layout,
        onTabSelected = { index, tab -> // 탭 선택 시 처리
            selectedIndex = index
            tab.onClick()
        },
        scrollState = scrollState,
        isScrollMotion = isScrollMotion,
        content = { innerPadding -> // 콘텐츠 영역
            tabs[selectedIndex].content(innerPadding)
        }
    )
}

/**
 * Sample setup of five tabs in KENavigationBar with scroll motion on. One ScrollState drives both
 * the scrolling tab contents and the bar, so scrolling the 마이페이지 or 더 보기 list moves the bar.
 */
@Preview
@Composable
fun KENavigationBarPreview() {
    // Both scrolling tabs attach this same state with verticalScroll, so switching between them
    // keeps one shared scroll position rather than one per tab.
    val scrollState = rememberScrollState()

    // The local handlers only write to the log. The FAB entries and tabs below refer to them
    // through lambdas.
    fun fabListOnClick1() {
        Log.d("FabListItem", "Ticket Clicked")
    }

    fun fabListOnClick2() {
        Log.d("FabListItem", "Event Clicked")
    }

    fun fabListOnClick3() {
        Log.d("FabListItem", "Chatbot Clicked")
    }

    fun fabTicketSearchOnClick() {
        Log.d("FabListItem", "Btn Clicked")
    }

    // Three entries for the FAB list. apply sets each entry's onClick and returns the same FABInfo
    // value, so the list holds the configured entries.
    val fabList = listOf(
        FABInfo.BonusFlightTicket.apply { onClick = { fabListOnClick1() } },
        FABInfo.Event.apply { onClick = { fabListOnClick2() } },
        FABInfo.Chatbot.apply { onClick = { fabListOnClick3() } },
    )

    // Single-button FAB configuration, used by the 마이페이지 content below.
    val fabTicketSearch = FABInfo.TicketSearch.apply { onClick = { fabTicketSearchOnClick() } }

    // Home content: a heading at top start and the FAB list anchored bottom-end, both inside a Box
    // padded by the Scaffold's inner padding.
    @Composable
    fun previewTabs1Content(innerPadding: PaddingValues) {
        var isScrollUp by remember { mutableStateOf(false) }

        // Re-runs whenever the shared scroll position changes and copies whether a scroll is in
        // progress at that moment. It does not re-run when scrolling stops unless the value also
        // changes.
        LaunchedEffect(scrollState.value) {
            // 스크롤 진행 여부를 상태에 반영
            isScrollUp = scrollState.isScrollInProgress
        }
        val coroutineScope = rememberCoroutineScope()

        Box(
            modifier = Modifier
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            KEHeading(title = "탭 홈 선택됨")
            // The 10dp end and bottom padding comes before fillMaxSize, so the margin sits inside
            // the already padded Box. The unnamed second argument is the layout.
            KEFAB(
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 10.dp)
                    .fillMaxSize()
                    .align(Alignment.BottomEnd),
                KEComponentLayout.COMPACT,
                fabList = fabList,
            )
        }
    }

    fun previewTabClick2() {
        Log.d("PreviewTabs1", "TabClick")
    }

    // 마이페이지 content: a 100-row list on the shared ScrollState, plus a single FAB whose isScrollUp
    // follows the scrolling.
    @Composable
    fun previewTabs4Content(innerPadding: PaddingValues) {
        // This Box is not padded with innerPadding, so the list runs behind the bottom bar. Only
        // the FAB applies innerPadding.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            var isScrollUp by remember { mutableStateOf(false) }

            // This uses the same sampling rule as the home content, but here the value is passed
            // to KEFAB as isScrollUp.
            LaunchedEffect(scrollState.value) {
                // 스크롤 진행 여부를 상태에 반영
                isScrollUp = scrollState.isScrollInProgress
            }
            val coroutineScope = rememberCoroutineScope()

            // 스크롤 내용
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                KEHeading(title = "탭 마이페이지 선택됨")

                // 100 rows of 50dp give 5000dp of content, far taller than a phone screen, so the
                // list can scroll and the bar motion can be seen.
                repeat(100) { i ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(4.dp)
                            .background(Color.LightGray),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "Item $i")
                    }
                }
            }

            // innerPadding is applied after align, so it pads the FAB inside its aligned slot and
            // keeps it above the area the Scaffold reserves for the bar.
            KEFAB(
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.BottomEnd)
                    .padding(innerPadding),
                KEComponentLayout.COMPACT,
                mButton = fabTicketSearch,
                isScrollUp = isScrollUp,
            )
        }
    }

    fun previewTabClick5() {
        Log.d("PreviewTabs1", "TabClick")
    }

    // 더 보기 content: the same scrolling list as 마이페이지, with the three-entry FAB list instead of the
    // single button.
    @Composable
    fun previewTabs7Content(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            var isScrollUp by remember { mutableStateOf(false) }

            LaunchedEffect(scrollState.value) {
                // 스크롤 진행 여부를 상태에 반영
                isScrollUp = scrollState.isScrollInProgress
            }
            val coroutineScope = rememberCoroutineScope()

            // 스크롤 내용
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                KEHeading(title = "탭 더 보기 선택됨")

                repeat(100) { i ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(4.dp)
                            .background(Color.LightGray),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "Item $i")
                    }
                }
            }

            // The enclosing Box is unpadded, so innerPadding is added here. fillMaxSize comes
            // first, so the padding shrinks the FAB's area from the full Box size.
            KEFAB(
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 10.dp)
                    .fillMaxSize()
                    .padding(innerPadding)
                    .align(Alignment.BottomEnd),
                KEComponentLayout.COMPACT,
                fabList = fabList,
            )
        }
    }

    fun previewTabClick8() {
        Log.d("PreviewTabs1", "TabClick")
    }

    // 탭 항목 구성
    val tabs = listOf(
        TabData(
            label = "홈",
            iconId = R.drawable.kds_icons_home,
            lottieId = R.raw.selected_home,
            content = { innerPadding: PaddingValues -> previewTabs1Content(innerPadding = innerPadding) },
            onClick = { previewTabClick2() }
        ),
        TabData(
            label = "예매",
            iconId = R.drawable.kds_icons_aircraft_info,
            lottieId = R.raw.selected_aircraft_info,
            content = {
                Log.d("PreviewTabs2", "Content Displayed")
                Box(
                    modifier = Modifier
                        .padding(it),
                    contentAlignment = Alignment.TopStart
                ) {
                    KEHeading(title = "탭 예매 선택됨")
                }
            },
            onClick = { Log.d("PreviewTabs2", "TabClick") }
        ),
        TabData(
            label = "마이페이지",
            iconId = R.drawable.kds_icons_profile,
            lottieId = R.raw.selected_profile,
            content = {
                previewTabs4Content(innerPadding = it)
            },
            onClick = { previewTabClick5() }
        ),
        TabData(
            label = "출도착/스케줄",
            iconId = R.drawable.kds_icons_arrival_time,
            lottieId = R.raw.selected_arrival_time,
            content = {
                Log.d("PreviewTabs3", "Content Displayed")
                Box(
                    modifier = Modifier
                        .padding(it),
                    contentAlignment = Alignment.TopStart
                ) {
                    KEHeading(title = "탭 출도착/스케줄 선택됨")
                }
            },
            onClick = { Log.d("PreviewTabs3", "TabClick") }
        ),
        TabData(
            label = "더 보기",
            iconId = R.drawable.kds_icons_menu,
            lottieId = R.raw.selected_menu,
            content = {
                previewTabs7Content(innerPadding = it)
            },
            onClick = { previewTabClick8() }
        ),
    )

    // selectTab 0 shows the 홈 content first. The value must be a valid index into tabs, because
    // KENavigationBar reads tabs[selectedIndex] directly.
    KENavigationBar(
        tabs = tabs,
        selectTab = 0,
        layout = KEComponentLayout.COMPACT,
        isScrollMotion = true,
        scrollState = scrollState
    )
}

/**
 * 탭 기능이 있는 하단 고정 스캐폴드 컴포넌트.
 *
 * @param modifier Modifier
 * @param tabs 탭 항목 리스트
 * @param selectedIndex 현재 선택된 탭 인덱스
 * @param layout 레이아웃 타입 (COMPACT, WIDE, NONE)
 * @param onTabSelected 탭 선택 시 인덱스와 탭 데이터 전달
 * @param scrollState 외부에서 전달받을 수 있는 스크롤 상태
 * @param isScrollMotion 하단 바 애니메이션 적용 여부
 * @param content 내부 콘텐츠 (스캐폴드의 바디 영역)
 */
@Composable
fun BottomTabScaffold(
    modifier: Modifier = Modifier,
    tabs: List<TabData>,
    selectedIndex: Int,
    layout: KEComponentLayout = KEComponentLayout.COMPACT, // 기본값
    onTabSelected: (Int, TabData) -> Unit,
    scrollState: ScrollState? = null,
    isScrollMotion: Boolean = false,
    content: @Composable (PaddingValues) -> Unit
) {
    // Jobs launched from this scope belong to the composable, not to the LaunchedEffect below, so
    // a restart of the effect does not cancel an update already launched.
    val coroutineScope = rememberCoroutineScope()

    // Bar height in pixels, used as the whole hiding offset. A hidden bar is moved down by exactly
    // this amount.
    val bottomBarHeightPx = ScreenSizeUtil.toPixel(DT.Size.size80)

    // Target offset in pixels: 0 shows the bar and bottomBarHeightPx hides it. It is converted to
    // Dp and animated below, so changes slide rather than jump.
    var bottomBarOffset by remember { mutableFloatStateOf(0f) }

    // Last scroll value seen, used to tell the scroll direction. It starts at 0.
    var previousScrollPosition by remember { mutableStateOf(0) }
    // 오프셋 값을 애니메이션으로 부드럽게 전환
    val bottomBarOffsetDp by animateDpAsState(
        targetValue = ScreenSizeUtil.toDp(bottomBarOffset),
        label = "BottomBarOffset"
    )

    // 스크롤 감지 로직
    LaunchedEffect(scrollState?.isScrollInProgress, scrollState?.value) {
        // The offset changes only when both a ScrollState is given and isScrollMotion is true.
        // Otherwise it stays 0 and the bar never moves.
        if (scrollState != null) {
            if (isScrollMotion) {
                // 스크롤 방향에 따라 하단 바 오프셋 갱신
                coroutineScope.launch {
                    val currentScrollPosition = scrollState.value
                    // Example: previous 120 and current 180 give bottomBarHeightPx, so the bar
                    // slides down. A later 150 gives 0. An equal value also gives 0, such as when
                    // only isScrollInProgress flips at the end of a scroll, so the bar returns
                    // once scrolling stops.
                    bottomBarOffset = if (currentScrollPosition > previousScrollPosition) bottomBarHeightPx else 0f
                    // Saved after the comparison, so the next run measures direction against this
                    // position.
                    previousScrollPosition = currentScrollPosition
                }
            }
        }
    }

    // The caller's modifier is applied to the bottom bar together with the animated offset, not to
    // the Scaffold.
    Scaffold(
        bottomBar = {
            BottomTabBar(
                modifier = modifier.offset(y = bottomBarOffsetDp),
                tabs = tabs,
                selectedIndex = selectedIndex,
                layout = layout,
                onTabSelected = onTabSelected,
            )
        },
        content = { innerPadding ->
            content(innerPadding)
        },
    )
}

/**
 * Sample of BottomTabScaffold on its own. Its ScrollState is passed in but never attached to a
 * scrollable, so the value stays 0 and the bar never slides here.
 */
@Preview
@Composable
private fun BottomTabScaffoldPreview() {
    // The selection is held here because BottomTabScaffold only receives selectedIndex and reports
    // taps through onTabSelected.
    var selectedIndex by remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()

    @Composable
    fun tabs1Content(innerPadding: PaddingValues) {
        Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
            KEHeading(title = "탭 홈 선택됨")
        }
    }

    fun bottomTabScaffoldPreviewClick1() {
        Log.d("PreviewTabs1", "TabClick")
    }

    @Composable
    fun tabs2Content(innerPadding: PaddingValues) {
        Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
            KEHeading(title = "탭 출도착/스케줄 선택됨")
        }
    }

    fun bottomTabScaffoldPreviewClick2() {
        Log.d("PreviewTabs2", "TabClick")
    }

    // Used for the 마이페이지 tab. The FAB click toggles isScrollUp, so the FAB's scroll-driven state
    // can be switched without scrolling.
    @Composable
    fun tabs3Content(innerPadding: PaddingValues) {
        var isScrollUp by remember { mutableStateOf(false) }

        fun previewFabClick() {
            isScrollUp = !isScrollUp
        }

        Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
            KEHeading(title = "탭 예매 선택됨")

            KEFAB(
                isScrollUp = isScrollUp,
                mButton = FABInfo.TicketSearch,
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.BottomEnd),
                onClick = {
                    previewFabClick()
                }
            )
        }
    }

    fun bottomTabScaffoldPreviewClick3() {
        Log.d("PreviewTabs3", "TabClick")
    }

    @Composable
    fun tabs4Content(innerPadding: PaddingValues) {
        Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
            KEHeading(title = "예약 출도착/스케줄 선택됨")
        }
    }

    fun bottomTabScaffoldPreviewClick4() {
        Log.d("PreviewTabs4", "TabClick")
    }

    // Used for the 더 보기 tab. The Box fills the whole padded area, so BottomEnd puts the FAB in the
    // corner just above the bar. fabList is passed as null explicitly, next to mButton.
    @Composable
    fun tabs5Content(innerPadding: PaddingValues) {
        var isScrollUp by remember { mutableStateOf(false) }

        fun previewFabClick() {
            isScrollUp = !isScrollUp
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopEnd
        ) {

            KEFAB(
                isScrollUp = isScrollUp,
                fabList = null,
                mButton = FABInfo.TicketSearch,
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.BottomEnd),
                onClick = {
                    previewFabClick()
                }
            )
        }
    }

    // The handler is empty, so tapping 더 보기 only changes the selected index.
    fun bottomTabScaffoldPreviewClick5() {
    }

    val tabs = listOf(
        TabData(
            label = "홈",
            iconId = R.drawable.kds_icons_home,
            lottieId = R.raw.selected_home,
            content = { itt -> tabs1Content(innerPadding = itt) },
            onClick = { bottomTabScaffoldPreviewClick1() }
        ),

        TabData(
            label = "예매",
            iconId = R.drawable.kds_icons_aircraft_info,
            lottieId = R.raw.selected_aircraft_info,
            content = { itt -> tabs2Content(innerPadding = itt) },
            onClick = { bottomTabScaffoldPreviewClick2() }
        ),

        TabData(
            label = "마이페이지",
            iconId = R.drawable.kds_icons_profile,
            lottieId = R.raw.selected_profile,
            content = { itt -> tabs3Content(innerPadding = itt) },
            onClick = { bottomTabScaffoldPreviewClick3() }
        ),

        TabData(
            label = "출도착/스케줄",
            iconId = R.drawable.kds_icons_arrival_time,
            lottieId = R.raw.selected_arrival_time,
            content = { itt -> tabs4Content(innerPadding = itt) },
            onClick = { bottomTabScaffoldPreviewClick4() }
        ),

        TabData(
            label = "더 보기",
            iconId = R.drawable.kds_icons_menu,
            lottieId = R.raw.selected_menu,
            content = { itt -> tabs5Content(innerPadding = itt) },
            onClick = { bottomTabScaffoldPreviewClick5() }
        )
    )

    // Same selection wiring as KENavigationBar: the index is updated first, then the tab's own
    // onClick runs.
    BottomTabScaffold(
        tabs = tabs,
        selectedIndex = selectedIndex,
        layout = KEComponentLayout.COMPACT,
        onTabSelected = { index, tab ->
            selectedIndex = index
            tab.onClick()
        },
        scrollState = scrollState, // 외부에서 전달된 스크롤 상태
        isScrollMotion = true,     // 스크롤 애니메이션 활성화
        content = { innerPadding ->
            tabs[selectedIndex].content(innerPadding)
        }
    )
}

/**
 * Lays out one MenuTab per TabData in a centered row and reports taps with the tab's position and
 * data. It keeps no selection state, so the caller owns selectedIndex.
 */
@Composable
private fun BottomTabBar(
    modifier: Modifier = Modifier,
    tabs: List<TabData>,
    selectedIndex: Int = 0,
    layout: KEComponentLayout = KEComponentLayout.COMPACT, // 기본값
    onTabSelected: (Int, TabData) -> Unit,
) {

    // The incoming modifier comes first, so the scaffold's offset moves the whole bar. The
    // background is placed before the padding, so the surface color also covers the padded area.
    Row(
        modifier = modifier
            .background(color = ColorExtensions.getFill(DT.Color).surface.primary)
            .fillMaxWidth()
            .padding(
                horizontal = DT.Size.size8,
                vertical = DT.Size.size6
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f, false) caps each tab at an equal share of the width without forcing it to
        // fill that share, and Arrangement.Center centers the group. isSelected is true only for
        // the tab whose index equals selectedIndex, so an out-of-range index highlights none.
        tabs.forEachIndexed { index, tab ->
            MenuTab(
                modifier = Modifier.weight(1f, false),
                label = tab.label,
                iconId = tab.iconId,
                lottieId = tab.lottieId,
                layout = layout,
                isSelected = index == selectedIndex,
                onClick = { onTabSelected(index, tab) }
            )
        }
    }
}

/**
 * Sample of the bar alone in WIDE layout. Selection is kept in local state, so taps move the
 * highlight.
 */
@Preview
@Composable
private fun BottomTabBarPreview() {
    fun bottomTabBarPreviewClick1() {
        Log.d("PreviewTabs1", "TabClick")
    }

    fun bottomTabBarPreviewClick2() {
        Log.d("PreviewTabs2", "TabClick")
    }

    fun bottomTabBarPreviewClick3() {
        Log.d("PreviewTabs3", "TabClick")
    }

    fun bottomTabBarPreviewClick4() {
        Log.d("PreviewTabs4", "TabClick")
    }

    fun bottomTabBarPreviewClick5() {
    }

    // 탭 항목 구성
    val tabs = listOf(
        TabData(
            label = "홈",
            iconId = R.drawable.kds_icons_home,
            lottieId = R.raw.selected_home,
            content = {},
            onClick = { bottomTabBarPreviewClick1() }
        ),
        TabData(
            label = "예매",
            iconId = R.drawable.kds_icons_aircraft_info,
            lottieId = R.raw.selected_aircraft_info,
            content = {},
            onClick = { bottomTabBarPreviewClick2() }
        ),
        TabData(
            label = "마이페이지",
            iconId = R.drawable.kds_icons_profile,
            lottieId = R.raw.selected_profile,
            content = {},
            onClick = { bottomTabBarPreviewClick3() }
        ),
        TabData(
            label = "출도착/스케줄",
            iconId = R.drawable.kds_icons_arrival_time,
            lottieId = R.raw.selected_arrival_time,
            content = {},
            onClick = { bottomTabBarPreviewClick4() }
        ),
        TabData(
            label = "더 보기",
            iconId = R.drawable.kds_icons_menu,
            lottieId = R.raw.selected_menu,
            content = {},
            onClick = { bottomTabBarPreviewClick5() }
        ),
    )

    var selectedIndex by remember { mutableIntStateOf(0) }
    // Logs on every recomposition of this function, which happens after each change of
    // selectedIndex.
    Log.d("BottomTabBarPreview", "selectedIndex = $selectedIndex")

    BottomTabBar(
        tabs = tabs,
        selectedIndex = selectedIndex,
        layout = KEComponentLayout.WIDE,
        onTabSelected = { index, tab ->
            selectedIndex = index
            // 탭 클릭 핸들러 실행
            tab.onClick()
        },
    )
}

/**
 * 간단한 텍스트 콘텐츠를 포함하는 하단 메뉴 탭.
 *
 * @param modifier Modifier
 * @param label 탭의 라벨 텍스트
 * @param iconId 정적 아이콘 리소스 ID
 * @param lottieId 애니메이션 Lottie 리소스 ID
 * @param layout 레이아웃 타입 (COMPACT, WIDE, NONE)
 * @param isSelected 선택되었는지 여부
 * @param onClick 클릭 핸들러
 */
@Composable
private fun MenuTab(
    modifier: Modifier = Modifier,
    label: String = "Label",
    iconId: Int = R.drawable.kds_icons_home,
    lottieId: Int = R.raw.selected_home,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    isSelected: Boolean = false,
    onClick: () -> Unit = {

    }
) {
    // The composition loads asynchronously and is null until it is ready. The effect below is
    // keyed on it, so playback can start once it arrives.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieId))
    // Holds the animation progress read by both LottieAnimation branches. snapTo and animate drive
    // it.
    val lottieAnimation = rememberLottieAnimatable()
    val interactionSource = remember { MutableInteractionSource() }
    // This holds the interaction source itself, which is a stable value. The collector effect
    // keyed on it therefore starts once and keeps running.
    val isPressed by rememberUpdatedState(interactionSource)
    // Press state local to this tab. It is PRESSED from press to release or cancel on an
    // unselected tab, and UNSELECTED otherwise, starting UNSELECTED.
    var state by remember { mutableStateOf(NavigationBarState.UNSELECTED) }
    // Refreshed on every recomposition, so the long-running collector reads the current selection
    // without being restarted.
    val currentIsSelected by rememberUpdatedState(isSelected)

    LaunchedEffect(isPressed) {
        // Interactions from both clickable and focusable arrive here. Only Press, Release and
        // Cancel on an unselected tab change state, and every other case keeps the current value.
        // Example: pressing an unselected tab gives PRESSED, lifting the finger gives UNSELECTED,
        // and on a selected tab presses leave state untouched.
        interactionSource.interactions.collect { interaction ->
            state = when {
                !currentIsSelected && interaction is PressInteraction.Press -> NavigationBarState.PRESSED
                !currentIsSelected && interaction is PressInteraction.Release -> NavigationBarState.UNSELECTED
                !currentIsSelected && interaction is PressInteraction.Cancel -> NavigationBarState.UNSELECTED
                else -> state
            }
        }
    }
    // Re-runs on any change of state, composition or selection, and does nothing while the
    // composition is null. PRESSED snaps progress to 0 so the first frame shows while the tab is
    // held. A selected tab plays from frame 0 to the composition's last frame. Becoming unselected
    // starts nothing; the icon branch below replaces the animation.
    LaunchedEffect(state, composition, isSelected) {
        // Lottie 애니메이션 재생
        composition?.let { comp ->
            if (state == NavigationBarState.PRESSED) {
                // 눌림: 첫 프레임으로 이동
                lottieAnimation.snapTo(progress = 0f)
            } else if (state == NavigationBarState.SELECTED || isSelected) {
                // 선택됨: 처음부터 끝까지 재생
                lottieAnimation.animate(
                    composition = composition,
                    clipSpec = LottieClipSpec.Frame(0, comp.endFrame.toInt())
                )
            }
        }
    }

    // 레이아웃에 따른 추가 Modifier 설정
    val layoutModifier = when (layout) {
        // COMPACT and NONE share the same rule. A screen width under 375dp, for example 360dp,
        // uses the COMPACT_SM minimums, while exactly 375dp or more uses COMPACT_LG. Only minimum
        // sizes are set, so content can still make a tab larger.
        KEComponentLayout.COMPACT -> {
            if (ScreenSizeUtil.screenWidthDp < 375.dp) {
                Modifier
                    .widthIn(min = MenuTabDimensions.COMPACT_SM.minWidth)
                    .heightIn(min = MenuTabDimensions.COMPACT_SM.minHeight)
            } else {
                Modifier
                    .widthIn(min = MenuTabDimensions.COMPACT_LG.minWidth)
                    .heightIn(min = MenuTabDimensions.COMPACT_LG.minHeight)
            }
        }

        // WIDE uses its own minimum sizes whatever the screen width.
        KEComponentLayout.WIDE -> {
            Modifier
                .widthIn(min = MenuTabDimensions.WIDE.minWidth)
                .heightIn(min = MenuTabDimensions.WIDE.minHeight)
        }

        KEComponentLayout.NONE -> {
            if (ScreenSizeUtil.screenWidthDp < 375.dp) {
                Modifier
                    .widthIn(min = MenuTabDimensions.COMPACT_SM.minWidth)
                    .heightIn(min = MenuTabDimensions.COMPACT_SM.minHeight)
            } else {
                Modifier
                    .widthIn(min = MenuTabDimensions.COMPACT_LG.minWidth)
                    .heightIn(min = MenuTabDimensions.COMPACT_LG.minHeight)
            }
        }
    }

    // 클릭 이벤트 처리
    fun handleOnClick() {
        onClick()
    }

    Column(
        modifier = modifier
            .then(layoutModifier)
            .clickable (
                interactionSource = interactionSource,
                indication = null,
            ) {
                handleOnClick()
            }
            .focusable(interactionSource = interactionSource),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 아이콘 영역: 고정 크기로 아이콘과 Lottie의 크기를 통일
        Box(
            modifier = Modifier
                .width(DT.Size.size60)
                .height(DT.Size.size32),
            contentAlignment = Alignment.Center
        ) {
            // Selection is checked before press. Both cases show the Lottie animation at the
            // current shared progress, and the icon appears only when neither applies.
            if (isSelected) {
                LottieAnimation(
                    composition = composition,
                    progress = lottieAnimation.progress
                )
            } else if (state == NavigationBarState.PRESSED) {
                LottieAnimation(
                    composition = composition,
                    progress = lottieAnimation.progress
                )
            } else {
                // Idle tabs show a 28dp static icon tinted with the tertiary icon color, with no
                // content description.
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = ColorExtensions.getIcon(DT.Color).tertiary
                )
            }
        }

        val textStyle = when {
            // Uses the same rule as the icon area: a tab that is selected or pressed gets the bold
            // style here and the label color below.
            isSelected || state == NavigationBarState.PRESSED -> {
                FontStyleExtension.getFontStyles(DT).`navigationBarBold`.toTextStyle()
            }
            else -> {
                FontStyleExtension.getFontStyles(DT).`navigationBarRegular`.toTextStyle()
            }
        }

        // maxLines 2 lets a long label wrap to a second line before it is cut off.
        Text(
            text = label,
            color = when {
                isSelected || state == NavigationBarState.PRESSED -> ColorExtensions.getText(DT.Color).label
                else -> ColorExtensions.getText(DT.Color).labelAlternative
            },
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = textStyle
        )
    }
}

@Composable
fun MenuTabPreview() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DT.Size.size8, vertical = DT.Size.size6),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MenuTab(
            modifier = Modifier.weight(1f),
            label = "홈",
            iconId = R.drawable.kds_icons_home,
            lottieId = R.raw.selected_home,
            isSelected = true,
        )

        MenuTab(
            modifier = Modifier.weight(1f),
            label = "예매",
            iconId = R.drawable.kds_icons_aircraft_info,
            lottieId = R.raw.selected_aircraft_info,
            isSelected = false,
        )

        MenuTab(
            modifier = Modifier.weight(1f),
            label = "마이페이지",
            iconId = R.drawable.kds_icons_profile,
            lottieId = R.raw.selected_profile,
            isSelected = false,
        )

        MenuTab(
            modifier = Modifier.weight(1f),
            label = "출도착/스케줄",
            iconId = R.drawable.kds_icons_arrival_time,
            lottieId = R.raw.selected_arrival_time,
            isSelected = false,
        )

        MenuTab(
            modifier = Modifier.weight(1f),
            label = "더 보기",
            iconId = R.drawable.kds_icons_menu,
            lottieId = R.raw.selected_menu,
            isSelected = false,
        )
    }
}
