/*
 * Renders a button that toggles a popup list of string options drawn above the button, and
 * replaces the button text with whichever option the user picks. KESelectOptionButton keeps the
 * open flag, the shown title and the measured button size in remembered state. The button's click
 * flips the flag, and the popup is composed only while the flag is set. Each OptionItem click
 * reports the option, stores it as the title and flips the flag back. The popup's upward offset
 * and each row's fixed height both come from getPopupItemHeight(), so the two stay in step, and
 * focus moves into the popup shortly after it opens.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.ScreenSizeUtil
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

/**
 * Height of one option row as a raw dp number. OptionItem sizes rows with it, and
 * KESelectOptionButton multiplies it by the option count to lift the popup, so changing it moves
 * both together.
 */
private val popupItemHeight = DT.Size.size48.value

/**
 * Returns the row height as a plain Float in dp units, and callers wrap it with .dp or Dp()
 * themselves.
 */
fun getPopupItemHeight(): Float {
    return popupItemHeight
}

/**
 * KESelectOptionButton
 * KE DS 선택옵션버튼 컴포넌트
 * @param title : 선택옵션 버튼의 초기 텍스트
 * @param modifier : 버튼을 감싸는 영역에 전달할 modifier
 * @param type : 버튼타입 (기본값: secondary)
 * @param layout : 버튼의 레이아웃 (기본값: compact)
 * @param size : 버튼의 사이즈 (기본값: small)
 * @param style : 버튼의 스타일 (기본값: lined)
 * @param buttonFontStyle : 버튼의 텍스트에 적용할 폰트 스타일 (null : KDS Default)
 * @param leadingIconResId : 왼쪽 아이콘 이미지 리소스 ID, null - default 는 icon 이 없다
 * @param trailingIconResId : 오른쪽 아이콘 이미지 리소스 ID (default : arrow_down)
 * @param alternateRightIconResId : 옵션 목록이 열렸을 때의 오른쪽 아이콘 이미지 리소스 ID (default : arrow_up)
 * @param isFullWidth : 가로 width 를 100% 로 할것인지 여부 (default : true)
 * @param isEnabled : 버튼의 활성화 비활성화 : true(활성화)/false(비활성화)
 * @param isLoading : 버튼의 상태를 로딩 처리할 때 사용 : true(로딩중)/false(로딩끝), 기본 false
 * @param options : 팝업 목록에 들어갈 옵션 리스트
 * @param onOptionSelected : 옵션이 선택되었을 때의 처리
 *
 *  * 실제 사용 시 Preview 참고
 */
@Composable
fun KESelectOptionButton(
    title: String,
    modifier: Modifier = Modifier,
    type: KEButtonType = KEButtonType.SECONDARY,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    size: KEComponentSize = KEComponentSize.SMALL,
    style: KEButtonStyle = KEButtonStyle.LINED,
    buttonFontStyle: DT.FontStyle? = null,
    leadingIconResId: Int? = null,
    trailingIconResId: Int? = R.drawable.kds_icons_arrow_down,
    alternateRightIconResId: Int? = R.drawable.kds_icons_arrow_up,
    isFullWidth: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    options: List<String>,
    onOptionSelected: (String) -> Unit
) {
    // Seeded from title only on first composition. After that it holds the last picked option, so
    // a later change to the title argument alone does not change the shown text.
    var buttonTitle by remember { mutableStateOf(title) }
    // 현재 선택된 옵션 오픈 여부
    var isExpanded by remember { mutableStateOf(false) }
    // Filled by onGloballyPositioned after layout and used as the popup width. It is zero until
    // the button has been laid out once, and that layout happens before the button can be clicked.
    var buttonSize by remember { mutableStateOf(IntSize.Zero) }
    var buttonPosition by remember { mutableStateOf(IntOffset.Zero) }
    // Total height of the option rows in pixels, without the popup's padding and dividers. For
    // example, if getPopupItemHeight() were 48, two options give 96 dp, converted to pixels by
    // ScreenSizeUtil, while an empty list gives 0.
    val popupOffsetY = ScreenSizeUtil.toPixel(Dp(getPopupItemHeight() * options.size)).toInt()
    val focusRequester = remember { FocusRequester() }
    // One toggle is shared by the button and every option row, so picking an option closes the
    // popup through the same path as pressing the button again.
    val onButtonClick = { isExpanded = !isExpanded }
    val context = LocalContext.current
    Box(modifier = modifier) {
        KEButton(
            title = buttonTitle,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    buttonSize = coordinates.size
                    buttonPosition = IntOffset(coordinates.positionInRoot().x.toInt(), coordinates.positionInRoot().y.toInt())
                }
                .semantics(mergeDescendants = false) {
                    // Picks one of two string resources from isExpanded, so screen readers hear
                    // whether the list is open, while the toggled look comes from isToggled below.
                    stateDescription = context.getString(if(isExpanded) R.string.A000686 else R.string.A000685)
                    role = Role.Button
                },
            type = type,
            layout = layout,
            size = size,
            style = style,
            dtFontStyle = buttonFontStyle,
            leadingIconResId = leadingIconResId,
            trailingIconResId = trailingIconResId,
            alternateRightIconResId = alternateRightIconResId,
            isFullWidth = isFullWidth,
            isEnabled = isEnabled,
            isLoading = isLoading,
            isToggled = isExpanded,
            onClick = onButtonClick
        )

        // 선택 옵션 팝업
        if (isExpanded) {
            // Anchored to the Box's top-left, the negative y offset raises the popup by the row
            // total plus DT.Size.size32 in pixels, so the list opens upward from the button.
            // onDismissRequest does nothing, so the list closes only through onButtonClick.
            Popup(
                offset = IntOffset(0, -popupOffsetY - ScreenSizeUtil.toPixel(DT.Size.size32).toInt()),
                onDismissRequest = { } // dismiss 요청은 무시
            ) {
                // Width matches the measured button width, converted back from pixels.
                // focusRequester lets the effect below move focus here, and focusable() makes this
                // container able to take that focus.
                Box(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .focusable()
                        .width(ScreenSizeUtil.toDp(buttonSize.width))
                        .shadow(6.dp, shape = RoundedCornerShape(DT.Radius.card))
                        .background(
                            color = DT.Color.fill.surface.primary,
                            shape = RoundedCornerShape(DT.Radius.card)
                        )
                        .border(
                            1.dp,
                            DT.Color.border.primary,
                            RoundedCornerShape(DT.Radius.card)
                        )
                        .semantics(mergeDescendants = false) { contentDescription = "옵션 목록" },
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier.padding(DT.Size.size8, DT.Size.size8),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each row's click runs in this order: the caller is told first, then the
                        // title is replaced, then the popup is closed, which removes these rows
                        // from composition.
                        options.forEachIndexed { index, option ->
                            OptionItem(option = option) {
                                onOptionSelected(option)
                                buttonTitle = option
                                onButtonClick()
                            }
                            // Dividers go only between rows, so n options yield n-1 dividers and
                            // the last row has none.
                            if (index < options.lastIndex) {
                                HorizontalDivider(
                                    thickness = 1.dp,
                                    color = DT.Color.border.dividerPrimary
                                )
                            }
                        }
                    }
                }
            }
            // Keyed on isExpanded, which is always true here, so it runs once each time the popup
            // enters composition. After the 300 ms delay, the completion handler fires as the
            // effect's job finishes and requests focus on the popup container.
            LaunchedEffect(isExpanded) {
                delay(300)
                coroutineContext.job.invokeOnCompletion {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}

@Composable
private fun OptionItem(option: String , onClick: () -> Unit) {
    // The same interaction source feeds clickable and the pressed-state collector, so the
    // background follows real presses even though indication is null and no ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Size, background and click area are applied before padding, so the pressed color and the
    // touch target cover the whole fixed-height row, and the padding only insets the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(getPopupItemHeight().dp)
            .background(
                // 눌린 상태일 때와 아닐 때의 배경색을 직접 지정
                if (isPressed) DT.Color.fill.interaction.pressedGhost else Color.Transparent
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null, // effect 미적용
                onClick = { onClick() }
            )
            .padding(DT.Size.size20, DT.Size.size12)
            .semantics(mergeDescendants = false) {
                role = Role.Button
                // The accessibility click action labeled 선택 runs the same onClick as a touch and
                // returns true to report the action as handled.
                onClick(label = "선택") {
                    onClick()
                    true
                }
            },
        contentAlignment = Alignment.Center // 텍스트를 중앙에 배치
    ) {
        // Centered horizontally through fillMaxWidth with TextAlign.Center, and vertically through
        // wrapContentHeight inside the row's fixed height.
        Text(
            text = option,
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .fillMaxWidth(),
            color = DT.Color.text.label,
            textAlign = TextAlign.Center,
            style = DT.fontStyles.bodyMdBold.toTextStyle()
        )
    }
}

@Preview(name = "OptionItem", showBackground = true, showSystemUi = true)
@Composable
fun PreviewOptionItem() {
    // Shows a single row with a no-op click, outside any popup.
    OptionItem(option = "Option 1", onClick = {})
}

@Preview(name = "KESelectOptionButton", showBackground = true, showSystemUi = true)
@Composable
fun KESelectOptionButtonPreview() {
    val list = listOf("Option 1", "Option 2")
    // The long text above pushes the button down the screen, leaving room for the list, which
    // opens upward.
    Column(modifier = Modifier.padding(16.dp, 0.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start ) {
        Text(
            text = "To be or not to be, that is the question. Ask not what your country can do for you, but what you can do for your country.",
            fontSize = 30.sp
        )
        // Uses two options and a fixed 240 dp width, and the popup width follows that measured
        // width.
        KESelectOptionButton(
            title = "Option Button",
            modifier = Modifier.width(240.dp),
            options = list,
            onOptionSelected = {}
        )
        Text(
            text = "Content above",
            fontSize = 30.sp
        )
    }
}
