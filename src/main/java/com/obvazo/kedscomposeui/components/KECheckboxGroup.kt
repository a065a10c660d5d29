/*
 * Renders a titled group of checkboxes, in a vertical or horizontal layout, with an optional error
 * message underneath. KECheckboxGroup keeps its item list in a remembered
 * KECheckboxGroupViewModel. It draws each item with no children as a single KECheckbox and hands
 * each item that has children to TwoDepthView. TwoDepthView keeps its own
 * KECheckboxParentViewModel, which links a parent checkbox to its children in both directions: the
 * parent's change toggles every child, and each child's change recomputes the parent's
 * indeterminate state. Item state lives in the view models, and the composables only read it and
 * forward callbacks.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * KECheckboxGroup 컴포넌트
 *
 * 여러 체크박스를 그룹화하는 컴포넌트입니다.
 * 2-Depth 구조와 Vertical/Horizontal 방향을 모두 지원합니다.
 *
 * @param modifier Modifier
 * @param title 그룹 제목
 * @param titleTooltip 제목 툴팁
 * @param size 체크박스 크기
 * @param orientation 방향 (Vertical/Horizontal)
 * @param items 체크박스 아이템들
 * @param isError 에러 상태 여부
 * @param errorMessage 에러 메시지
 * @param isEnabled 활성화 상태
 * @param itemTooltipContent 프로바이더 메서드
 * @param isFocused 키보드 포커스
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun KECheckboxGroup(
    modifier: Modifier = Modifier,
    title: String = "",
    titleTooltip: String? = null,
    size: KECheckboxSize,
    orientation: KECheckboxOrientation,
    items: List<KECheckboxItem>,
    isError: Boolean = false,
    errorMessage: String? = null,
    isEnabled: Boolean = true,
    isFocused: Boolean = false,
    isAriaDisabled: Boolean = false,
    itemTooltipContent: ((KECheckboxItem) -> @Composable (tooltipId: String) -> Unit)? = null,
) {
    // ViewModel 역할
    val model = remember { KECheckboxGroupViewModel(items) }
    // The remembered model is created once, with the first list it receives. This effect reruns
    // updateItems whenever the items key differs from the previous composition. Without it, a new
    // list passed by the caller would not reach model.items.
    LaunchedEffect(items) { model.updateItems(items) }

    // fillMaxWidth here gives the horizontal FlowRow below the full width, so its wrapping points
    // depend on the parent's width.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        if (title.isNotEmpty()) {
            // The title row and its 12dp gap below are drawn only for a non-empty title, so the
            // default "" leaves no space above the items.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = titleFontStyle(size),
                    color = ColorExtensions.getText(DT.Color).body
                )

                // Only null suppresses the tooltip. An empty string still adds the 4dp gap and a
                // tooltip holding empty text.
                if (titleTooltip != null) {
                    Spacer(modifier = Modifier.width(DT.Size.size4))
                    // The tooltip content is always plain text here, unlike the per-item tooltips,
                    // which come from itemTooltipContent.
                    KETooltip {
                        Text(text = titleTooltip)
                    }
                }
            }

            // This spacer sits inside the title branch so that the items start at the very top
            // when there is no title.
            Spacer(modifier = Modifier.height(DT.Size.size12))
        }

        // Items
        if (orientation == KECheckboxOrientation.VERTICAL) {
            // Vertical layout
            Column(
                verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
                horizontalAlignment = Alignment.Start
            ) {
                // Vertical layout keeps the caller's order. Any item whose children is not null
                // goes to TwoDepthView, even when that list is empty.
                model.items.forEach { item ->
                    if (item.children != null) {
                        // Orientation is passed on so that the children of a nested item follow
                        // the same layout as the group.
                        TwoDepthView(
                            item = item,
                            isEnabled = isEnabled,
                            isAriaDisabled = isAriaDisabled,
                            isError = isError,
                            isFocused = isFocused,
                            size = size,
                            orientation = orientation,
                            itemTooltipContent = itemTooltipContent,
                        )
                    } else {
                        // The tooltip factory is called once per item on each composition. When
                        // itemTooltipContent is null, the checkbox gets a null tooltip.
                        KECheckbox(
                            item = item,
                            isEnabled = isEnabled,
                            isAriaDisabled = isAriaDisabled,
                            isError = isError,
                            isFocused = isFocused,
                            size = size,
                            isRequired = false,
                            tooltipContent = itemTooltipContent?.invoke(item)
                        )
                    }
                }
            }
        } else {
            // Horizontal layout
            Column(
                verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
                horizontalAlignment = Alignment.Start
            ) {
                // 2-Depth만 위에 둠
                model.items.filter { it.children != null }.forEach { item ->
                    TwoDepthView(
                        item = item,
                        isEnabled = isEnabled,
                        isAriaDisabled = isAriaDisabled,
                        isError = isError,
                        isFocused = isFocused,
                        size = size,
                        orientation = orientation,
                        itemTooltipContent = itemTooltipContent,
                    )
                }

                // 2-Depth가 아닌것은 아래쪽
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(DT.Size.size20),
                    verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
                ) {
                    // Horizontal layout reorders the items: all nested items come first, stacked,
                    // then all plain items share one wrapping row. For example, the input [A,
                    // B(with children), C] is shown as B, then A and C side by side.
                    model.items.filter { it.children == null }.forEach { item ->
                        KECheckbox(
                            item = item,
                            isEnabled = isEnabled,
                            isAriaDisabled = isAriaDisabled,
                            isError = isError,
                            isFocused = isFocused,
                            size = size,
                            isRequired = false,
                            tooltipContent = itemTooltipContent?.invoke(item)
                        )
                    }
                }
            }
        }

        // Error Message
        if (isError && errorMessage != null) {
            // Both conditions must hold. isError alone only passes the error state to each
            // checkbox, and an errorMessage without isError is never shown.
            Text(
                text = errorMessage,
                modifier = Modifier.padding(top = DT.Size.size8),
                style = FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle(),
                color = ColorExtensions.getText(DT.Color).negative
            )
        }
    }
}

/**
 * 2-Depth 체크박스 구조를 표시하는 내부 컴포넌트
 * 부모 체크박스와 그 하위 체크박스들을 함께 표시합니다.
 *
 * @param item 부모 체크박스 아이템 (children 속성을 통해 하위 체크박스들 포함)
 * @param isEnabled 활성화 상태
 * @param isAriaDisabled aria-disabled 상태
 * @param isError 에러 상태
 * @param isFocused 포커스 상태
 * @param size 체크박스 크기
 * @param orientation 방향 (Vertical/Horizontal)
 * @param itemTooltipContent 툴팁 컨텐츠 팩토리
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TwoDepthView(
    item: KECheckboxItem,
    isEnabled: Boolean,
    isAriaDisabled: Boolean,
    isError: Boolean,
    isFocused: Boolean,
    size: KECheckboxSize,
    orientation: KECheckboxOrientation,
    itemTooltipContent: ((KECheckboxItem) -> @Composable (tooltipId: String) -> Unit)? = null,
) {
    // ParentVM 역할로 TwoDepthView에서 처리
    val model = remember { KECheckboxParentViewModel(item) }
    // Like the group's model, this model is remembered without a key and is tied to the first item
    // it received. The effect resyncs it when item.children changes, and a null children list
    // becomes an empty list.
    LaunchedEffect(item.children) {
        model.updateChildren(item.children ?: emptyList())
    }

    // isIndeterminate is collected as state, so the parent checkbox recomposes whenever the model
    // recalculates the mix of checked children.
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // 부모 체크박스와 모든 자식 체크박스를 column 형태로
        val isIndeterminate by model.isIndeterminate.collectAsState()

        // 부모 체크박스
        KECheckbox(
            item = item,
            isEnabled = isEnabled,
            isAriaDisabled = isAriaDisabled,
            isError = isError,
            isFocused = isFocused,
            size = size,
            isRequired = false,
            isIndeterminate = isIndeterminate,
            onCheckedChange = { selected -> model.toggleAllChildren(selected) },
            tooltipContent = itemTooltipContent?.invoke(item)
        )

        // 자식 체크박스들
        item.children?.let { children ->
            if (orientation == KECheckboxOrientation.VERTICAL) {
                // In the vertical layout, each child gets its own 32dp start padding so that it is
                // indented under the parent.
                Column(
                    verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each child reports its change to model.updateState(), which recalculates the
                    // parent's state from the children. The parent's own onCheckedChange goes the
                    // other way and sets every child through toggleAllChildren.
                    children.forEach { child ->
                        KECheckbox(
                            item = child,
                            isEnabled = isEnabled,
                            isAriaDisabled = isAriaDisabled,
                            isError = isError,
                            isFocused = isFocused,
                            size = size,
                            isRequired = false,
                            modifier = Modifier.padding(start = DT.Size.size32),
                            onCheckedChange = { model.updateState() },
                            tooltipContent = itemTooltipContent?.invoke(child)
                        )
                    }
                }
            } else {
                // In the horizontal layout, the 32dp indent is applied once to the whole FlowRow
                // rather than to each child, so wrapped lines also start indented.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = DT.Size.size32),
                    horizontalArrangement = Arrangement.spacedBy(DT.Size.size20),
                    verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
                ) {
                    // These children use the same updateState callback as in the vertical layout,
                    // so parent/child syncing does not depend on orientation.
                    children.forEach { child ->
                        KECheckbox(
                            item = child,
                            isEnabled = isEnabled,
                            isAriaDisabled = isAriaDisabled,
                            isError = isError,
                            isFocused = isFocused,
                            size = size,
                            isRequired = false,
                            onCheckedChange = { model.updateState() },
                            tooltipContent = itemTooltipContent?.invoke(child)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps each checkbox size to the matching body text style, so the title scales with the
 * checkboxes. The when has no else branch, so it must list every KECheckboxSize value.
 */
@Composable
private fun titleFontStyle(size: KECheckboxSize): TextStyle =
    when (size) {
        KECheckboxSize.SM -> FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle()
        KECheckboxSize.MD -> FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
        KECheckboxSize.LG -> FontStyleExtension.getFontStyles(DT).bodyLg.toTextStyle()
    }

/**
 * 프리뷰
 */
@Preview
@Composable
internal fun KECheckboxGroupPreview() {
    // 1-Depth 아이템들
    val items = remember {
        // This one remembered list is passed to the vertical and the horizontal 1-Depth groups, so
        // both previews draw the same KECheckboxItem instances.
        mutableStateListOf(
            KECheckboxItem(label = "항목 1", initialIsChecked = false),
            KECheckboxItem(label = "항목 2", initialIsChecked = true),
            KECheckboxItem(label = "항목 3", initialIsChecked = false)
        )
    }

    // 2-Depth 아이템들
    val twoDepthItems = remember {
        // A single parent with three unchecked children, which the preview shows in both
        // orientations through the same list.
        mutableStateListOf(
            KECheckboxItem(
                label = "전체 선택",
                initialIsChecked = false,
                initialChildren = listOf(
                    KECheckboxItem(label = "세부 항목 1", initialIsChecked = false),
                    KECheckboxItem(label = "세부 항목 2", initialIsChecked = false),
                    KECheckboxItem(label = "세부 항목 3", initialIsChecked = false)
                )
            )
        )
    }

    // Each sample group is labelled with a heading, and 24dp spacers separate the groups.
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("1-Depth Vertical", style = FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle())
        KECheckboxGroup(
            size = KECheckboxSize.MD,
            orientation = KECheckboxOrientation.VERTICAL,
            items = items
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text("2-Depth Vertical", style = FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle())
        KECheckboxGroup(
            size = KECheckboxSize.MD,
            orientation = KECheckboxOrientation.VERTICAL,
            items = twoDepthItems
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text("1-Depth Horizontal", style = FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle())
        // The horizontal 1-Depth sample has no nested items, so everything goes into the FlowRow.
        KECheckboxGroup(
            size = KECheckboxSize.MD,
            orientation = KECheckboxOrientation.HORIZONTAL,
            items = items
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text("2-Depth Horizontal", style = FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle())
        // The horizontal 2-Depth sample has only a nested item, so the FlowRow of plain items
        // stays empty.
        KECheckboxGroup(
            size = KECheckboxSize.MD,
            orientation = KECheckboxOrientation.HORIZONTAL,
            items = twoDepthItems
        )
    }
}
