/*
 * Draws a labelled checkbox with an optional required dot, an optional tooltip and an optional
 * error line below it. KECheckbox works out the toggle state and the spoken state text, wraps the
 * row in triStateToggleable, and hands drawing to KECheckboxImage for the box and to
 * TextWithRequiredDot for the label. KECheckboxImage sizes itself through checkboxDimensions and
 * FocusRingBox. The checked value lives on the KECheckboxItem: a click flips item.isChecked and
 * then calls both callbacks. The label's line count is fed back through onTextLayout to choose
 * whether the box and label align to the top or to the center.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * Draws only the square box and its icon, with no click handling. Colors and the icon are chosen
 * from the flags in priority order, and the error state overrides everything else.
 */
@Composable
private fun KECheckboxImage(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isEnabled: Boolean,
    isError: Boolean,
    isIndeterminate: Boolean,
    isAriaDisabled: Boolean,
    isFocused: Boolean,
    size: KECheckboxSize,
) {
    // For example, MD gives a 24dp container with 2dp padding.
    val checkboxDimensions = checkboxDimensions(size)

    // The fill is decided in this order: an error gives the negative fill; enabled and not
    // aria-disabled gives primary when checked or indeterminate and white otherwise; anything
    // else, even when unchecked, gives the disabled fill.
    val backgroundColor = with(ColorExtensions) {
        when {
            isError -> DT.Color.fill.interaction.negative // 배경색 설정
            isEnabled && !isAriaDisabled -> {
                if (isIndeterminate || isChecked) DT.Color.fill.interaction.primary
                else Color.White
            }
            else -> DT.Color.fill.interaction.disabled
        }
    }
    // Unlike the fill, the border ignores isAriaDisabled, so an aria-disabled but enabled box
    // keeps the primary border.
    val borderColor = with(ColorExtensions) {
        when {
            isError -> DT.Color.border.negative
            !isEnabled -> DT.Color.border.disabled
            else -> DT.Color.border.primary
        }
    }
    // Indeterminate always picks the minus shape over the check, and isAriaDisabled switches to
    // the aria-disabled variant of that shape.
    val resId = when {
        isAriaDisabled -> {
            if (isIndeterminate) R.drawable.kds_icons_aria_disabled_minus
            else R.drawable.kds_icons_aria_disabled_check
        }
        else -> {
            if (isIndeterminate) R.drawable.kds_icons_minus
            else R.drawable.kds_icons_check
        }
    }

    // The focus ring sits outside the box, inset by the dimension padding.
    FocusRingBox(
        isFocused = isFocused,
        containerSize = checkboxDimensions.containerSize,
        padding = checkboxDimensions.padding
    ) {
        Box(
            modifier = modifier
                .size(checkboxDimensions.boxSize)
                .background(backgroundColor, RoundedCornerShape(DT.Radius.checkbox))
                .border(
                    DT.Size.size1,
                    borderColor,
                    shape = RoundedCornerShape(DT.Radius.checkbox)
                ),
            contentAlignment = Alignment.Center
        ) {
            // No icon is drawn in the error state, even when the box is checked, so only the
            // negative fill shows.
            if (!isError && (isIndeterminate || isChecked)) {
                val icon = painterResource(resId)
                val iconTintColor = with(ColorExtensions) { DT.Color.border }
                // Normal icons are tinted from the border tokens: inverse when enabled and
                // disabled otherwise. Aria-disabled icons get no tint argument and use Icon's
                // default tint.
                if (!isAriaDisabled) {
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        tint = if (isEnabled) iconTintColor.inverse else iconTintColor.disabled
                    )
                } else {
                    Icon(
                        painter = icon,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Keeps a fixed containerSize whether or not it is focused, so showing the 1dp ring never shifts
 * the layout. Padding comes after the border in the chain, so the content sits inside the ring: a
 * 24dp container with 2dp padding leaves 20dp for content.
 */
@Composable
private fun FocusRingBox(
    isFocused: Boolean,
    containerSize: Dp,
    padding: Dp,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .size(containerSize)
            .then(
                if (isFocused) Modifier.border(
                    1.dp,
                    with(ColorExtensions) { DT.Color.border.primary },
                    RoundedCornerShape(DT.Radius.Global.xs)
                )
                else Modifier
            )
            .padding(padding),
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

/**
 * Two callbacks may fire per click: first onCheckedChange, then item.onCheckedChange, both with
 * the new value. errorMessage is shown only when both isError and showErrorMessage are true.
 */
@Composable
fun KECheckbox(
    modifier: Modifier = Modifier,
    item: KECheckboxItem,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    isEnabled: Boolean = true,
    isAriaDisabled: Boolean = false,
    isIndeterminate: Boolean = false,
    isRequired: Boolean = false,
    isError: Boolean = false,
    isFocused: Boolean = false,
    errorMessage: String = "default error message",
    showErrorMessage: Boolean = true,
    size: KECheckboxSize = KECheckboxSize.MD,
    tooltipContent: @Composable ((String) -> Unit)? = null
) {

    // Any one of three sources blocks clicks: !isEnabled, isAriaDisabled or item.isDisabled.
    val isInteractionDisabled = !isEnabled || isAriaDisabled || item.isDisabled

    // Indeterminate wins over item.isChecked, so a checked item with isIndeterminate reports
    // Indeterminate.
    val checkBoxState = when {
        isIndeterminate -> ToggleableState.Indeterminate
        item.isChecked -> ToggleableState.On
        else -> ToggleableState.Off
    }

    // Once a click has flipped item.isChecked, further clicks are ignored until the LaunchedEffect
    // keyed on item.isChecked clears this flag. That allows at most one toggle per observed change
    // of the value.
    var onClickHandled by remember {
        mutableStateOf(false)
    }
    // Starts false, so the first frame always uses center alignment. It becomes true after the
    // label lays out on two or more lines.
    var isTextMultiline by remember {
        mutableStateOf(false)
    }

    // The error text takes priority over every other state. The disabled suffix is added only to
    // the indeterminate and checked texts, so an unchecked box gives the same text whether enabled
    // or not.
    val checkboxStateDescription = when {
        isError -> "오류"
        isIndeterminate -> if (isEnabled) "불확정함" else "불확정함, 비활성화됨"
        item.isChecked -> if (isEnabled) "선택됨" else "선택됨, 비활성화됨"
        else -> "선택안됨"
    }
    // Remembered so the same source survives recomposition. Because indication is null, there is
    // no press ripple, and the focus ring comes from the isFocused parameter rather than from this
    // source.
    val interactionSource = remember { MutableInteractionSource() }

    val tooltipMsg = item.tooltipMessage

    // Runs whenever item.isChecked changes, from a click or from outside, and re-arms click
    // handling.
    LaunchedEffect(item.isChecked) {
        onClickHandled = false
    }

    Column {
        // The whole row is the touch target, so a tap on the label toggles too. The onClick guard
        // repeats the enabled check and also checks onClickHandled. It then sets the flag before
        // flipping the value, so a second tap arriving before the effect runs is dropped.
        Row(
            modifier = modifier
                .triStateToggleable(
                    state = checkBoxState,
                    onClick = {
                        if (isInteractionDisabled || onClickHandled) return@triStateToggleable
                        onClickHandled = true
                        item.isChecked = !item.isChecked
                        onCheckedChange?.invoke(item.isChecked)
                        item.onCheckedChange?.invoke(item.isChecked)
                    },
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = !isInteractionDisabled,
                    role = Role.Checkbox
                )
                .semantics(mergeDescendants = true) {
                    // With mergeDescendants, the box, label and tooltip are read as one checkbox
                    // node carrying this state text.
                    stateDescription = checkboxStateDescription
                    if (isAriaDisabled) {
                        // The extra description is set only for aria-disabled, which stays
                        // focusable for accessibility while clicks are blocked.
                        contentDescription = "일시적으로 비활성화됨"
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Aligns the box to the top with multiline labels so it lines up with the first line
            // rather than the middle of the block.
            Box(
                modifier = Modifier
                    .align(if (isTextMultiline) Alignment.Top else Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawing uses the isEnabled parameter only; item.isDisabled blocks clicks but
                // does not change the colors.
                KECheckboxImage(
                    isChecked = item.isChecked,
                    isEnabled = isEnabled,
                    isError = isError,
                    isIndeterminate = isIndeterminate,
                    isAriaDisabled = isAriaDisabled,
                    isFocused = isFocused,
                    size = size,
                )
            }

            Spacer(modifier = Modifier.width(DT.Size.size8))

            // Gets the same alignment as the box, and its layout result drives isTextMultiline,
            // which recomposes both.
            TextWithRequiredDot(
                modifier = Modifier.align(
                    if (isTextMultiline) Alignment.Top else Alignment.CenterVertically
                ),
                text = item.label,
                isRequired = isRequired,
                isError = isError,
                isEnabled = isEnabled,
                size = size,
                onTextLayout = {
                    isTextMultiline = it.lineCount > 1
                },
            )

            // The tooltip and its 4dp spacer appear only when the item has a message.
            // tooltipContent, when given, renders the message; otherwise plain Text is used.
            tooltipMsg?.let {
                Spacer(modifier = Modifier.width(DT.Size.size4))
                val content: @Composable () -> Unit = if (tooltipContent != null) {
                    { tooltipContent(tooltipMsg) }
                } else {
                    { Text(tooltipMsg) }
                }
                // When tooltipOptions is present, every field is forwarded to KETooltip; when it
                // is null, KETooltip is called with its defaults and only the content.
                item.tooltipOptions?.let { options ->
                    KETooltip(
                        modifier = options.modifier,
                        layout = options.layout,
                        position = options.position,
                        container = options.container,
                        icon = options.icon,
                        iconCustomWidth = options.iconCustomWidth,
                        iconCustomHeight = options.iconCustomHeight,
                        iconDescription = options.iconDescription,
                        title = options.title,
                        offsetX = options.offsetX,
                        offsetY = options.offsetY,
                        content = content
                    )
                } ?: KETooltip(
                    content = content,
                )
            }
        }

        // The error line sits below the whole row, outside the toggleable area.
        if (isError && showErrorMessage) {
            Text(
                text = errorMessage,
                color = with(ColorExtensions) { DT.Color.text.negative },
                style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() },
                modifier = Modifier.padding(top = DT.Size.size4)
            )
        }
    }
}

/**
 * Maps each size to the body style of the same size: SM to bodySm, MD to bodyMd and LG to bodyLg.
 */
@Composable
private fun labelFontStyle(size: KECheckboxSize): TextStyle {
    return with(FontStyleExtension) {
        when (size) {
            KECheckboxSize.SM -> DT.fontStyles.bodySm.toTextStyle()
            KECheckboxSize.MD -> DT.fontStyles.bodyMd.toTextStyle()
            KECheckboxSize.LG -> DT.fontStyles.bodyLg.toTextStyle()
        }
    }
}

/**
 * Builds an annotated string with a trailing space and, when isRequired is true, an inline
 * placeholder keyed requiredDot that the inlineContent map fills with the dot. The alternate text
 * "[dot]" stands in for that placeholder inside the string.
 */
@Composable
fun TextWithRequiredDot(
    modifier: Modifier = Modifier,
    text: String,
    isRequired: Boolean = false,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    size: KECheckboxSize = KECheckboxSize.MD,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) {

    // The trailing space is appended even when isRequired is false, so the label always ends with
    // a space.
    val annotatedText = buildAnnotatedString {
        append("$text ")
        if (isRequired) {
            appendInlineContent("requiredDot", "[dot]")
        }
    }

    // Inline content for the dot
    val inlineContent = mapOf(
        "requiredDot" to InlineTextContent(
            // Adjust placeholder size as needed
            Placeholder(8.sp, 8.sp, PlaceholderVerticalAlign.Top),
        ) {
            Content()
        }
    )

    Text(
        modifier = modifier,
        text = annotatedText,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        color = with(ColorExtensions) {
            // Error and enabled both give the body color, so the disabled color applies only when
            // there is no error and isEnabled is false.
            when {
                isError -> DT.Color.text.body
                !isEnabled -> DT.Color.text.disabled
                else -> DT.Color.text.body
            }
        },
        style = labelFontStyle(size)
    )
}

/**
 * SM gives a 20dp container with 2dp padding; MD and LG both give a 24dp container with the shared
 * 2dp padding.
 */
private fun checkboxDimensions(size: KECheckboxSize): CheckboxDimensions {

    val mdLgPadding = 2.dp // 2dp

    return when(size) {
        KECheckboxSize.SM -> {
            CheckboxDimensions(
                containerSize = 20.dp,
                padding = 2.dp,
            )
        }
        KECheckboxSize.MD -> {
            CheckboxDimensions(
                containerSize = 24.dp,
                padding = mdLgPadding,
            )
        }
        KECheckboxSize.LG -> {
            CheckboxDimensions(
                containerSize = 24.dp,
                padding = mdLgPadding,
            )
        }
    }
}

/**
 * Interactive sample in which the checkboxes below drive the flags of the top checkbox through
 * mutable state. The error flag starts as true, so the top box first appears in its error style.
 */
@Preview
@Composable
fun KECheckboxDemo() {
    val item = remember { KECheckboxItem(label = "My dates are flexible", initialIsChecked = false) }
    var isEnabled by remember { mutableStateOf(true) }
    var isError by remember {
        mutableStateOf(true)
    }

    var isIndeterminate by remember {
        mutableStateOf(false)
    }

    var isRequired by remember {
        mutableStateOf(true)
    }

    var isFocused by remember {
        mutableStateOf(false)
    }

    Column (
        modifier = Modifier.padding(16.dp)
    ){
        KECheckbox(
            item = item,
            onCheckedChange = null,
            isEnabled = isEnabled,
            isIndeterminate = isIndeterminate,
            isRequired = isRequired,
            isError = isError,
            isFocused = isFocused
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text("아래에서 위에 있는 체크박스를 제어 합니다.")
        Text("-----------------------------------")
        Column {
            // Each control item is remembered with its flag's starting value. After that, its own
            // isChecked and the flag are kept in step only through onCheckedChange.
            val errorItem = remember {
                KECheckboxItem(
                    label = "Error (모든 상태에서 최우선으로 표현합니다.)",
                    initialIsChecked = isError
                )
            }
            KECheckbox(
                item = errorItem,
                onCheckedChange = {
                    isError = it
                },
                isError = isError
            )
            Spacer(modifier = Modifier.height(8.dp))
            val indeterminateItem = remember {
                KECheckboxItem(
                    label = "isIndeterminate\n(Check 상태를 변경시, false로 변경하도록) ",
                    initialIsChecked = isIndeterminate
                )
            }

            // Only isIndeterminate is passed here, so this control turns minus-shaped while its
            // own flag is on.
            KECheckbox(
                item = indeterminateItem,
                onCheckedChange = {
                    isIndeterminate = it
                },
                isIndeterminate = isIndeterminate
            )
            Spacer(modifier = Modifier.height(8.dp))
            val enableItem = remember {
                KECheckboxItem(label = "Enabled", initialIsChecked = isEnabled)
            }
            KECheckbox(
                item = enableItem,
                onCheckedChange = {
                    isEnabled = it
                },
                isEnabled = isEnabled
            )
            Spacer(modifier = Modifier.height(8.dp))
            val selectedItem = remember {
                KECheckboxItem(label = "Selected", initialIsChecked = item.isChecked)
            }
            // This control writes the top item's isChecked directly instead of going through a
            // state variable.
            KECheckbox(
                item = selectedItem,
                onCheckedChange = {
                    item.isChecked = it
                },
                isEnabled = isEnabled
            )
            Spacer(modifier = Modifier.height(8.dp))
            val requiredItem = remember {
                KECheckboxItem(label = "isRequired", initialIsChecked = isRequired)
            }
            KECheckbox(
                item = requiredItem,
                onCheckedChange = {
                    isRequired = it
                },
                isRequired = isRequired
            )
        }
    }

}

/**
 * Delegates straight to KECheckboxDemo.
 */
@Composable
fun KECheckboxPreview() {
    KECheckboxDemo()
}

// The required dot drawn inline after the text.
@Composable
private fun Content() {
    // fillMaxSize fills the 8sp placeholder, so the dot's diameter follows the Placeholder size.
    // CircleShape clips the accent fill to a circle.
    Box(modifier = Modifier.fillMaxSize().background(ColorExtensions.getFill(DT.Color).surface.accent, CircleShape))
}
