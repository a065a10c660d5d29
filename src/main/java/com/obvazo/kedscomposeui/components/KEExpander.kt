/*
 * Two collapsible composables share one pattern: a header that toggles a remembered isExpanded
 * flag on tap or vertical drag, and an AnimatedVisibility that fades and expands the caller's
 * content. KEExpander draws a card-style header with a title, optional data text or icon by type,
 * and a separate rotating arrow box, with colours and sizes chosen by layout and container.
 * KEExpanderSegment builds its title as one annotated string, with inline placeholders for a
 * bullet and the arrow, and scales title and content text by size. In both, a
 * MutableInteractionSource passed to focusable reports focus events, which a LaunchedEffect turns
 * into an ExpanderState used for an underline or a border. The two preview functions render three
 * variants of each component.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * Compact Large size Expander component
 *
 * @param modifier Modifier
 * @param title 타이틀
 * @param isInitiallyExpanded 초기 펼침 상태
 * @param type ExpanderType(default/data/subtext) - default : 타이틀만 있는 형태 , data : 텍스트 + 텍스트(또는 아이콘) , subtext: 텍스트 + 서브 텍스트
 * @param container ExpanderContainer(gray/white)
 * @param dataText 데이터 텍스트
 * @param iconRes 아이콘 리소스
 * @param content 콘텐츠 영역
 */

@Composable
fun KEExpander(
    modifier: Modifier = Modifier, // 컴포넌트에 적용하는 Modifier
    title: String,
    isInitiallyExpanded: Boolean = false,// 초기 상태 :  펼침, 닫힘(기본값)
    layout: KEComponentLayout = KEComponentLayout.COMPACT, //  Expander사이즈, 컬러  : 컴팩트 , 와이드
    type: ExpanderType = ExpanderType.DEFAULT, // Expander 타입,  Default[기본] , Data , Subtext
    container: ExpanderContainer = ExpanderContainer.GRAY,// Gray/White Expander ContainerColor 구분
    dataText: String? = null, //DataText
    @DrawableRes iconRes: Int? = null, //Image
    content: @Composable () -> Unit, //Content
) {
    // Density converts the measured header height in pixels back to dp, so the arrow box can be
    // sized to match the title area.
    val density = LocalDensity.current
    // This source is handed to focusable on the card Column, so it emits the Focus and Unfocus
    // interactions that the effect below collects.
    val interactionSource = remember { MutableInteractionSource() }
    // The remembered source never changes, so the LaunchedEffect keyed on this value starts once
    // and runs for as long as the composable stays in composition.
    val currentInteractionSource by rememberUpdatedState(interactionSource)
    // ENABLED or FOCUSED, and it only affects the title underline, and only when type is DEFAULT.
    var state by remember { mutableStateOf(ExpanderState.ENABLED) }

    // Running vertical drag distance in pixels since the current drag began, positive downward;
    // reset to zero at drag start and drag end.
    var dragOffsetY by remember { mutableStateOf(0f) }

    // Seeded from isInitiallyExpanded only on first composition, because remember has no key;
    // later changes to that argument are ignored and the tap and drag handlers own the value
    // afterwards.
    var isExpanded by remember { mutableStateOf(isInitiallyExpanded) }

    // Size of the header Row's content area, written by onGloballyPositioned; it starts at
    // IntSize.Zero, so the arrow box has zero height until the first layout pass reports a size.
    var titleIntSize by remember { mutableStateOf(IntSize.Zero) }

    // collect suspends for the effect's lifetime; Focus sets FOCUSED, Unfocus sets ENABLED, and
    // any other interaction type leaves state as it is.
    LaunchedEffect(currentInteractionSource) {
        interactionSource.interactions.collect { interaction ->
            state = when (interaction) {
                is FocusInteraction.Focus -> ExpanderState.FOCUSED
                is FocusInteraction.Unfocus -> ExpanderState.ENABLED
                else -> state // 변경하지 않음
            }
        }
    }

    // 2. Expander의 디자인 속성 결정
    val expanderDimensions = when (layout) {
        // NONE has no dimensions of its own and falls back to the compact set.
        KEComponentLayout.COMPACT ,KEComponentLayout.NONE-> ExpanderDimensions.COMPACT
        KEComponentLayout.WIDE -> ExpanderDimensions.WIDE
    }

    // Expander 색상(backgroundColor)
    val backgroundColor = when (container) {
        // GRAY uses the secondary surface fill with no border; WHITE uses the primary surface fill
        // and also gets the outline built in borderModifier below.
        ExpanderContainer.GRAY -> DT.Color.fill.surface.secondary
        ExpanderContainer.WHITE -> DT.Color.fill.surface.primary
    }

    // Expander 타이틀 텍스트 스타일
    val titleTextStyle = when (layout) {
        // Both isExpanded branches yield the same style in each layout, so in practice the title
        // style depends only on layout.
        KEComponentLayout.COMPACT , KEComponentLayout.NONE-> when(isExpanded) {
            true -> DT.fontStyles.compactSubtitleSm
            false -> DT.fontStyles.compactSubtitleSm
        }
        KEComponentLayout.WIDE -> when(isExpanded) {
            true -> DT.fontStyles.wideSubtitleSm
            false -> DT.fontStyles.wideSubtitleSm
        }
    }
    // Expander Text Underline
    val titleTextDecoration = when {
        // DATA and SUBTEXT titles are never underlined, even when focused.
        type == ExpanderType.DEFAULT && state == ExpanderState.FOCUSED -> TextDecoration.Underline
        else -> TextDecoration.None
    }

    // Only the DATA branch reads this style; SUBTEXT text is always drawn with bodyMd, whatever
    // the layout.
    val dataTextStyle = when (layout) {
        KEComponentLayout.COMPACT , KEComponentLayout.NONE-> DT.fontStyles.bodyLgBold
        KEComponentLayout.WIDE -> DT.fontStyles.bodyXlBold
    }

    // The border uses the same md radius as the background shape, and it is chained before
    // background in the Column, so the outline and the fill share one rounded outline.
    val borderModifier = when (container) {
        ExpanderContainer.GRAY -> Modifier
        ExpanderContainer.WHITE -> {
            Modifier.border(
                width = DT.Size.size1,
                color=DT.Color.border.surface,
                shape = RoundedCornerShape(DT.Radius.Global.md)
            )
        }
    }

    // Passed to the header Row's clickable; each tap flips the flag, and the log line runs before
    // the flip.
    val hExpanderClick : ()-> Unit = {
        Log.d("KEExpander", "hExpanderClick")
        isExpanded = !isExpanded
    }

    // Pixels of downward travel. At drag end, handleDragEnd sets isExpanded to whether the total
    // offset exceeds 20, so the end of a drag decides the state in both directions: a +25 drag
    // leaves it open, while a +10 or −30 drag closes it even if it was already open.
    val dragThreshold = 20f

    // 드래그 종료 시 이동 거리로 펼침 상태 결정
    val handleDragEnd: () -> Unit = {
        isExpanded = dragOffsetY > dragThreshold
        dragOffsetY = 0f
    }

    // Adds each delta to the offset and opens the expander as soon as the total passes 20
    // mid-drag, without waiting for the drag to end. For example, deltas of 8, 8 and 6 reach 22 on
    // the third event. The change is then marked consumed, so other pointer handlers that check
    // consumption skip it.
    val handleVerticalDrag: (PointerInputChange, Float) -> Unit = { change, dragAmount ->
        dragOffsetY += dragAmount
        if (!isExpanded && dragOffsetY > dragThreshold) {
            // 약 20px 이상 아래로 드래그하면 열림
            isExpanded = true
        }
        change.consume()
    }

    // Keying on isExpanded restarts the gesture detector whenever the expansion flips. This same
    // modifier value is attached to the header Row, the title Row and the arrow Box, so each gets
    // its own detector.
    val titleAreaDragModifier = Modifier.pointerInput(isExpanded) {
        detectVerticalDragGestures(
            onDragStart = { dragOffsetY = 0f },
            onDragEnd = handleDragEnd,
            onVerticalDrag = handleVerticalDrag
        )
    }

    // The caller's modifier applies to this outer Box only; all inner sizing and styling is fixed
    // by the code below.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        // The modifier order matters here. The border and the rounded background come first, then
        // the minimum width and height from expanderDimensions, then focusable, which feeds focus
        // events into interactionSource.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(borderModifier)
                .background(backgroundColor, shape = RoundedCornerShape(DT.Radius.Global.md))
                .widthIn(min = expanderDimensions.minWidth)
                .heightIn(min = expanderDimensions.minHeight)
                .focusable(interactionSource = interactionSource, enabled = true)
        ) {
            // 클릭용 InteractionSource
            val clickInteractionSource = remember { MutableInteractionSource() }

            // padding comes first, so onGloballyPositioned measures the area inside the padding,
            // and clickable covers only that inner area, not the padded margin. The click uses its
            // own source with no indication: taps show no ripple and do not touch the focus-driven
            // state.
            Row(modifier = Modifier
                .padding(
                    start = expanderDimensions.horizontalPadding,
                    end = expanderDimensions.horizontalPadding,
                    top = expanderDimensions.verticalPadding,
                    bottom = expanderDimensions.verticalPadding
                )
                .onGloballyPositioned { coordinates ->
                    titleIntSize = coordinates.size
                }
                .then(titleAreaDragModifier)
                .clickable(
                    interactionSource = clickInteractionSource,
                    indication = null,
                    onClick = hExpanderClick
                ) ,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            ) {// 타이틀 + 서브타이틀

                /**
                 * Expander title and SubTitle
                 */
                Row(modifier = Modifier.weight(
                    weight = 1f,
                    fill = true
                ).align(Alignment.CenterVertically)
                    .then(titleAreaDragModifier),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
                ) {
                    // The weight gives the title all width left after the arrow and any data
                    // items. heightIn with wrapContentSize(CenterStart) centres a one-line title
                    // vertically within the minimum height, and text past two lines is cut.
                    Text(
                        modifier = Modifier
                            .weight(
                                weight = 1f,
                                fill = true
                            )
                            .heightIn(min = expanderDimensions.minHeight)
                            .wrapContentSize(
                                align = Alignment.CenterStart
                            ),
                        text = title,
                        color = DT.Color.text.title,
                        textAlign = TextAlign.Start,
                        textDecoration = titleTextDecoration,
                        maxLines = 2,
                        style = titleTextStyle.toTextStyle()
                    )

                    /**
                     * Expander title and SubTitle
                     */
                    if (type == ExpanderType.DATA) {
                        // DATA type: an optional icon followed by optional data text, spaced by
                        // size8. A null iconRes or a null dataText simply skips that item, so
                        // passing neither leaves an empty Row that still has the minimum height.
                        Row(
                            modifier = Modifier
                                .heightIn(min = expanderDimensions.minHeight)
                                .wrapContentSize(
                                    align = Alignment.CenterStart
                                ),
                            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
                            verticalAlignment = Alignment.Top,
                        ) {

                            // contentDescription is null, so the icon is treated as decorative;
                            // the 20 size and CenterVertically align it with the data text.
                            iconRes?.let {
                                Icon(
                                    modifier = Modifier
                                        .size(DT.Size.size20)
                                        .align(Alignment.CenterVertically)
                                        .semantics { },
                                    imageVector = ImageVector.vectorResource(it),
                                    contentDescription = null,
                                    tint = DT.Color.icon.primary,
                                    )
                            }

                            // Limited to one line, so long data text is cut rather than pushing
                            // the title narrower over several lines.
                            dataText?.let {
                                Text(
                                    text = it,
                                    color = DT.Color.text.title,
                                    textAlign = TextAlign.Start,
                                    maxLines = 1,
                                    style = dataTextStyle.toTextStyle()
                                )
                            }


                        }
                    }

                    /**
                     * Subtext 타입 : 아이콘 + 서브 텍스트
                     */
                    if (type == ExpanderType.SUBTEXT) {
                        // SUBTEXT type: the icon is wrapped in a Box with the minimum height and
                        // centred there, so it lines up with the vertically centred title text
                        // beside it.
                        iconRes?.let {
                            Box(
                                modifier = Modifier
                                    .heightIn(min = expanderDimensions.minHeight),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .size(DT.Size.size20)
                                        .semantics { },
                                    imageVector = ImageVector.vectorResource(it),
                                    contentDescription = null,
                                    tint = DT.Color.icon.primary,
                                )
                            }
                        }

                        // Unlike DATA, the subtext always uses bodyMd and the default text
                        // alignment, whatever the layout.
                        dataText?.let {
                            Text(
                                modifier = Modifier
                                    .heightIn(min = expanderDimensions.minHeight)
                                    .wrapContentSize(
                                        align = Alignment.CenterStart
                                    ),
                                text = it,
                                color = DT.Color.text.title,
                                maxLines = 1,
                                style = DT.fontStyles.bodyMd.toTextStyle()
                            )
                        }
                    }
                }
                /**
                 * Expander Icon
                 */
                Box(
                    modifier = Modifier
                        .height(density.run { titleIntSize.height.toDp() })
                        .then(titleAreaDragModifier),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The angle animates over 200 ms between 0 when collapsed and 180 when
                    // expanded; rotate takes the negative, so the down arrow turns
                    // counter-clockwise to point up when open.
                    val iconArrowRotationAngle by animateFloatAsState(
                        targetValue = when (isExpanded) {
                            true -> 180F
                            else -> 0F
                        },
                        animationSpec = tween(200)
                    )

                    // Decorative icon: it has no content description, and the empty semantics
                    // block adds no properties.
                    Icon(
                        modifier = Modifier
                            .size(DT.Size.size24)
                            .rotate(-iconArrowRotationAngle)
                            .semantics { },
                        imageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrow_down),
                        contentDescription = null,
                        tint = DT.Color.icon.primary,
                    )
                }



            }

            /**
             * content 영역
             */
            AnimatedVisibility(
                visible = isExpanded,
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 300,
                        easing = LinearOutSlowInEasing
                    )
                ) + expandVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = LinearOutSlowInEasing
                    )
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 300,
                        easing = FastOutSlowInEasing
                    )
                ) + shrinkVertically(
                    animationSpec = tween(
                        durationMillis =400,
                        easing = FastOutSlowInEasing
                    )
                )
            ) {
                // Holds an optional divider followed by the padded content; this whole Column
                // fades and expands together when isExpanded changes.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ){
                    // Only WHITE cards draw a full-width divider, followed by a spacer as tall as
                    // the vertical padding. GRAY content starts directly under the header, whose
                    // bottom padding already gives the gap.
                    if (container == ExpanderContainer.WHITE) {
                        /**
                         * 구분선
                         * 인접 Expader.container 가 White인 경우만 노출
                         */
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(DT.Size.size1),
                                color = DT.Color.border.surface,
                                thickness = DT.Size.size1,
                            )
                        Spacer(modifier = Modifier.height(expanderDimensions.verticalPadding))
                    }

                    // Start, end and bottom padding only; the space above the content comes from
                    // the header's bottom padding and, for WHITE, from the spacer.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = expanderDimensions.horizontalPadding,
                                end = expanderDimensions.horizontalPadding,
                                bottom = expanderDimensions.verticalPadding
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The caller's content is composed only while visible or animating, and
                        // AnimatedVisibility removes it from composition once the exit animation
                        // finishes.
                        content()
                    }
                }
            }
        }
    }
}

/**
 * Shows compact WHITE cards of all three types in a 390 dp column. The DEFAULT sample also passes
 * dataText and iconRes, which that type never draws.
 */
@Preview(showBackground = true, widthDp = 390, showSystemUi = true)
@Composable
fun KEExpanderPreview() {
    Column(
        modifier = Modifier.padding(5.dp),
        verticalArrangement = Arrangement.spacedBy(
            space = DT.Size.size8
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // DEFAULT type: only the title shows, and it is underlined when focused.
        KEExpander(
            title = "Title of Expander01",
            isInitiallyExpanded = false,
            layout = KEComponentLayout.COMPACT,
            type = ExpanderType.DEFAULT,
            container = ExpanderContainer.WHITE,
            dataText = "Data",
            iconRes = R.drawable.kds_icons_booking,
            content = {
                Text(text = "Text/Components..")
            }
        )

        // DATA type: the booking icon and "Data" appear to the right of the title.
        KEExpander(
            title = "Title of Expander02",
            isInitiallyExpanded = false,
            layout = KEComponentLayout.COMPACT,
            type = ExpanderType.DATA,
            container = ExpanderContainer.WHITE,
            dataText = "Data",
            iconRes = R.drawable.kds_icons_booking,
            content = {
                Text(text = "Text/Components...")
                      },
        )

        // SUBTEXT type: the icon sits in its own centred box, followed by "Text" in bodyMd.
        KEExpander(
            title = "Title of Expander03",
            isInitiallyExpanded = false,
            layout = KEComponentLayout.COMPACT,
            type = ExpanderType.SUBTEXT,
            container = ExpanderContainer.WHITE,
            dataText = "Text",
            iconRes = R.drawable.kds_icons_booking,
            content = { Text(text = "Text/Components....") }
        )

    }
}
//-------------------------------------------------------------------------------------------------
/**
 * Our Segment component
 * @param modifier Modifier
 * @param title 타이틀
 * @param type ExpanderSegmentType- ExpanderSegmentType(default/paragraph/list) - 아이콘 유무의 차이
 * @param size ExpanderSize (SM/MD/LG) - 텍스트 사이즈 차이
 * @param isInitiallyExpanded 초기 펼침 상태
 * @param content 콘텐츠 영역
 */

@Composable
fun KEExpanderSegment(
    modifier: Modifier = Modifier, // 컴포넌트에 적용하는 Modifier
    title: String,
    type: ExpanderSegmentType = ExpanderSegmentType.DEFAULT, //  Default[기본] , Paragraph , List
    size: ExpanderSize = ExpanderSize.MD,
    position: ExpanderPosition = ExpanderPosition.CENTER,
    isInitiallyExpanded: Boolean = false,// 초기 상태 :  펼침, 닫힘(기본값)

    content: @Composable () -> Unit, //Content
) {
    // Density converts dp tokens to sp for the inline Placeholder sizes below.
    val density = LocalDensity.current
    // Passed to focusable on the outer Column, so focus anywhere on the segment drives the border
    // shown around the title.
    val interactionSource = remember { MutableInteractionSource() }
    // Wraps a source that never changes, so the effect keyed on it launches once.
    val currentInteractionSource by rememberUpdatedState(interactionSource)
    // FOCUSED adds the outline in componentBorderModifier; nothing else reads this state.
    var state by remember { mutableStateOf(ExpanderState.ENABLED) }

    // Running downward drag distance in pixels, reset at each drag start and end.
    var dragOffsetY by remember { mutableStateOf(0f) }
    // Read from isInitiallyExpanded only on first composition, because remember has no key.
    var isExpanded by remember { mutableStateOf(isInitiallyExpanded) }

    // The log runs before the flip, so it prints the value the segment had before the tap.
    val hExpanderClick :  () -> Unit = {
        Log.d("KEExpanderSegment", "hExpanderSegmentClick = $isExpanded")
        isExpanded = !isExpanded
    }

    // Same mapping as in KEExpander: Focus and Unfocus switch state, and any other interaction
    // leaves it unchanged.
    LaunchedEffect(currentInteractionSource) {
        interactionSource.interactions.collect { interaction ->
            state = when (interaction) {
                is FocusInteraction.Focus -> ExpanderState.FOCUSED
                is FocusInteraction.Unfocus -> ExpanderState.ENABLED
                else -> state // 변경하지 않음
            }
        }
    }

    // This alignment places the title Box inside its full-width parent. PARAGRAPH and LIST fill
    // the width, so position only visibly moves a DEFAULT title.
    val horizontalAlignment = when(position) {
        ExpanderPosition.CENTER -> Alignment.TopCenter
        ExpanderPosition.LEFT -> Alignment.TopStart
        ExpanderPosition.RIGHT -> Alignment.TopEnd
    }

    // Focus 상태일 때 테두리
    val componentBorderModifier = when {
        // Drawn only while focused, with the small radius. It is chained before the padding, so it
        // outlines the padded title area.
        state == ExpanderState.FOCUSED -> {
            Modifier.border(
                width = DT.Size.size1,
                color = DT.Color.border.surface,
                shape = RoundedCornerShape(DT.Radius.Global.sm)
            )
        }
        else -> Modifier
    }

    // The same 20-pixel rule as in KEExpander: the end of a drag sets the state by whether the
    // total offset passed 20, and passing 20 mid-drag opens a collapsed segment at once.
    val dragThreshold = 20f

    // spacedBy adds 8 between the title Box and the content Box even while collapsed, because the
    // content Box stays in the Column with zero height.
    Column(
        modifier = modifier
            .focusable(interactionSource = interactionSource, enabled = true),
        verticalArrangement = Arrangement.spacedBy(DT.Size.size8),
        horizontalAlignment = Alignment.Start,
    ){
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = horizontalAlignment
        ) {
            // clickable and pointerInput come before the padding, so unlike KEExpander the padded
            // margin around the title also reacts to taps and drags. Only DEFAULT wraps its width,
            // and that is what lets position align it.
            Box(// Expander segmen Title
                modifier = Modifier
                    .then(
                        when (type) {
                            ExpanderSegmentType.DEFAULT -> Modifier
                            ExpanderSegmentType.PARAGRAPH -> Modifier.fillMaxWidth()
                            ExpanderSegmentType.LIST -> Modifier.fillMaxWidth()
                        })
                    .then(componentBorderModifier)
                    .heightIn(min =  DT.Size.size20)
                    .clickable(onClick = hExpanderClick)
                    .pointerInput(isExpanded) {
                        // Keyed on isExpanded, so the detector restarts whenever the expansion
                        // flips; the offset is cleared at the next drag start.
                        detectVerticalDragGestures(
                            onDragStart = { dragOffsetY = 0f },
                            onDragEnd = {
                                // 드래그 종료 시 이동 거리로 펼침 상태 결정
                                isExpanded = dragOffsetY > dragThreshold
                                dragOffsetY = 0f
                            },
                            onVerticalDrag = { change, dragAmount ->
                                dragOffsetY += dragAmount
                                if (!isExpanded && dragOffsetY > dragThreshold) {
                                    // 약 20px 이상 아래로 드래그하면 열림
                                    isExpanded = true
                                }
                                change.consume()
                            }
                        )
                    }
                    .padding(
                        start = DT.Size.size3,
                        top = DT.Size.size4,
                        end = DT.Size.size3,
                        bottom = DT.Size.size4
                    ),
            ) {

                // Builds the title as a single string with inline slots. Each id passed to
                // appendInlineContent must match a key in inlineContentMap below, or nothing is
                // drawn in that slot. The arrow always sits after the last word, so it moves with
                // wrapped text.
                val inlineContent = when (type) {
                    ExpanderSegmentType.DEFAULT -> buildAnnotatedString {
                        append(title)
                        appendInlineContent("[icon_arrow]")
                    }

                    // PARAGRAPH builds the same string as DEFAULT; the two types differ only in
                    // whether the title box fills the width.
                    ExpanderSegmentType.PARAGRAPH -> buildAnnotatedString {
                        append(title)
                        appendInlineContent("[icon_arrow]")
                    }

                    // LIST puts a marker slot before the title and the arrow slot after it.
                    ExpanderSegmentType.LIST -> buildAnnotatedString {
                        appendInlineContent("[icon_marker]") // 아이콘/Bullet 추가
                        append(title)
                        appendInlineContent("[icon_arrow]")

                    }
                }

                // Placeholder takes sp. Dp.toSp divides by the font scale and rendering multiplies
                // it back in, so the slot keeps a fixed dp size whatever the user's text size
                // setting.
                val iconMarker =
                    Placeholder(
                        width = density.run { DT.Size.size16.toSp() },
                        height = density.run { DT.Size.size24.toSp() },
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )

                // The width adds 8 dp to size24, matching the 8 dp start padding on the arrow
                // Icon, so the icon and its gap both fit in the slot.
                val iconArrow =
                    Placeholder(
                        width = density.run {(8.dp + DT.Size.size24).toSp() },
                        height = density.run { DT.Size.size24.toSp() },
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                // The angle animates over 200 ms, to 180 when expanded and 0 when collapsed, and
                // each arrow below rotates by the negative of it.
                val iconArrowRotationAngle by animateFloatAsState(
                    targetValue = when (isExpanded) {
                        true -> 180F
                        else -> 0F
                    },
                    animationSpec = tween(200),
                    label = ""
                )

                // Maps each slot id used in inlineContent to the composable drawn in that
                // placeholder; DEFAULT and PARAGRAPH use the same single arrow entry.
                val inlineContentMap = when (type) {
                    ExpanderSegmentType.DEFAULT -> mapOf(
                        "[icon_arrow]" to InlineTextContent(iconArrow) {
                            Icon(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .rotate(-iconArrowRotationAngle),
                                imageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrow_down),
                                contentDescription = null,
                                tint = DT.Color.icon.primary
                            )
                        }
                    )
                    ExpanderSegmentType.PARAGRAPH -> mapOf(
                        "[icon_arrow]" to InlineTextContent(iconArrow) {
                            Icon(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .rotate(-iconArrowRotationAngle),
                                imageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrow_down),
                                contentDescription = null,
                                tint = DT.Color.icon.primary
                            )
                        }
                    )
                    // LIST adds a marker slot drawn with the same arrow-down drawable, but without
                    // rotation or padding, so it stays fixed while the trailing arrow turns.
                    ExpanderSegmentType.LIST -> mapOf(
                        "[icon_marker]" to InlineTextContent(iconMarker) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrow_down),
                                contentDescription = null,
                                modifier = Modifier
                                    .semantics {  },
                                tint = DT.Color.icon.primary
                            )
                        },
                        "[icon_arrow]" to InlineTextContent(iconArrow) {
                            Icon(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .rotate(-iconArrowRotationAngle),
                                imageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrow_down),
                                contentDescription = null,
                                tint = DT.Color.icon.primary
                            )
                        }
                    )
                }

                // The title text size follows size: SM, MD and LG map to the matching body styles.
                val textStyleSegmentTitle = when(size) {
                    ExpanderSize.SM -> DT.fontStyles.bodySm
                    ExpanderSize.MD -> DT.fontStyles.bodyMd
                    ExpanderSize.LG -> DT.fontStyles.bodyLg
                }

                // No maxLines is set, so a long title wraps onto as many lines as it needs; Clip
                // only applies if the text is constrained in height.
                Text(
                    text = inlineContent,
                    color = DT.Color.text.title,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Clip,
                    inlineContent = inlineContentMap,
                    style = textStyleSegmentTitle.toTextStyle()
                )
            }
        }

        // This full-width Box stays in the Column when collapsed and measures zero height then.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            androidx.compose.animation.AnimatedVisibility(
                visible = isExpanded,
                enter = fadeIn(
                    animationSpec =
                    tween(
                        durationMillis = 300,
                        easing = LinearOutSlowInEasing
                    )
                ) + expandVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = LinearOutSlowInEasing
                    )
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 300, easing =
                        FastOutSlowInEasing
                    )
                ) + shrinkVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing
                    ),
                )
            ){
                // Expander Content Text Style
                val contentTextStyle = when (size) {
                    // Content text uses the same body style per size as the title, and it is
                    // supplied through LocalTextStyle below.
                    ExpanderSize.SM -> DT.fontStyles.bodySm
                    ExpanderSize.MD -> DT.fontStyles.bodyMd
                    ExpanderSize.LG -> DT.fontStyles.bodyLg
                }
                // Content padding is applied equally on all sides and grows with size: size8,
                // size12 and size16 tokens.
                Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                // 사이즈별 콘텐츠 여백
                                when (size) {
                                    ExpanderSize.SM -> DT.Size.size8
                                    ExpanderSize.MD -> DT.Size.size12
                                    ExpanderSize.LG -> DT.Size.size16
                                }
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Material3 Text reads LocalTextStyle as its default style, so Text calls
                    // inside content that pass no style of their own pick up this body style.
                    CompositionLocalProvider(
                        LocalTextStyle provides
                                contentTextStyle
                                    .toTextStyle()
                    ) {
                        content()
                    }

                }
            }
        }
    }
}

/**
 * Renders DEFAULT, PARAGRAPH and LIST segments at MD size, aligned left; the PARAGRAPH sample's
 * long title shows how the arrow wraps with the text.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun KEExpanderSegmentPreview() {
    Column(
        modifier = Modifier.padding(5.dp),
        verticalArrangement = Arrangement.spacedBy(
            space = DT.Size.size8
        ),
        horizontalAlignment = Alignment.Start
    ) {

        KEExpanderSegment(
            title = "Title of Expander",
            type= ExpanderSegmentType.DEFAULT,
            size = ExpanderSize.MD,
            position  = ExpanderPosition.LEFT,
            isInitiallyExpanded = false,
            content = {
                Text(text = "Text/Components...")
            }
        )

        KEExpanderSegment(
            title = "Lorem ipsum dolor sit amet, consectetur magna aliqua.",
            type = ExpanderSegmentType.PARAGRAPH,
            size = ExpanderSize.MD,
            position  = ExpanderPosition.LEFT,
            isInitiallyExpanded = false,
            content = {
                Text(text = "Text/Components...")
            }
        )
        KEExpanderSegment(
            title = "Title of Expander",
            type = ExpanderSegmentType.LIST,
            size = ExpanderSize.MD,
            position  = ExpanderPosition.LEFT,
            isInitiallyExpanded = false,
            content = {
                Text(text = "Text/Components...")
            }
        )

    }
}
