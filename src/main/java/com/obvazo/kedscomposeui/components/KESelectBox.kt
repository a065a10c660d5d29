/*
 * Renders a labelled select box whose field opens a Material3 dropdown of string options, with the
 * chosen value owned by the caller. KESelectBox keeps only whether the menu is open: a tap on the
 * field sets that flag, and KEDropdownMenu reads it as its expanded state. Picking an item in
 * KEDropdownMenuItem first passes the option to onOptionSelected and then asks the menu to close,
 * so the caller must feed the new value back as selectedOption for the field to show it.
 * KESelectBoxState picks the border, fill, icon and text colours, and only Disabled stops the menu
 * from opening.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.KEIcons

/**
 * Shows placeholderLable while selectedOption is null, and shows a non-null value even if it is
 * not in options. isFullWidth switches the outer column between filling and wrapping its width,
 * while the field itself always fills that column. The leading icon defaults to a calendar
 * drawable and is left out when null is passed.
 */
@Composable
fun KESelectBox(
    label: String,
    selectedOption: String?,
    placeholderLable: String = "Select Option",
    options: List<String>,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: KESelectBoxState = KESelectBoxState.Enabled,
    isRequired: Boolean = false,
    isFullWidth: Boolean = false,
    showTooltip: Boolean = false,
    tooltipPosition: TooltipPosition? = null,
    tooltipContent: (@Composable () -> Unit)? = null,
    descriptionText: String? = null,
    errorMessage: String? = null,
    @DrawableRes
    leadingIconResId: Int? = R.drawable.kds_icons_calendar
) {
    // Open flag of the dropdown, kept per call site; it also picks the up or down arrow, so the
    // arrow and the menu stay in step.
    var showNativeDialog by remember { mutableStateOf(false) }

    // The spoken description is recomputed only when label, selectedOption or isRequired changes.
    // When a value exists, a fixed suffix followed by the value itself is appended.
    val accessibilityDescription = remember(label, selectedOption, isRequired) {
        buildString {
            if (isRequired) {
                append("필수 입력 ")
            }
            append(label + "선택박스")
            if (selectedOption != null) {
                append(", 현재 선택값 $selectedOption")
            }
        }
    }
    // The menu sits inside this Box as a sibling of the column, so the popup takes this Box as its
    // anchor.
    Box(){
        // The caller's modifier is applied first and the width choice is chained after it.
        Column(
            modifier = modifier.then(
                if (isFullWidth) Modifier.fillMaxWidth() else Modifier.wrapContentWidth()
            )
        ) {
            // Label with required indicator and tooltip
            KELabel(
                label = label,
                style = DT.fontStyles.bodyMd,
                hasRedDot = isRequired,
                accessibilityLabel= if(isRequired) "필수 입력" else null,
                showTooltip = showTooltip,
                tooltipPosition = tooltipPosition,
                tooltipContent = tooltipContent
            )


            // Description text
            if (descriptionText != null) {
                Text(
                    text = descriptionText,
                    style = DT.fontStyles.bodySm.toTextStyle(),
                    color = DT.Color.text.bodySecondary,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }


            Spacer(modifier = Modifier.height(8.dp))

            val interactionSource = remember { MutableInteractionSource() }
            // Only Disabled turns off clicks; Error keeps the field tappable and keeps the enabled
            // colours for icons and text.
            val isEnabled = state != KESelectBoxState.Disabled

            // Error maps to the negative border and Disabled to the disabled border; Enabled and
            // any other state get the primary border.
            val borderColor = when (state) {
                KESelectBoxState.Disabled -> DT.Color.border.disabled
                KESelectBoxState.Error -> DT.Color.border.negative
                else -> DT.Color.border.primary
            }

            val backgroundColor = when (state) {
                KESelectBoxState.Disabled -> DT.Color.fill.interaction.disabled
                else -> DT.Color.fill.surface.primary
            }
            // clickable comes before background, border and padding, so the whole 48 dp box,
            // including its 16 dp horizontal padding, opens the menu; indication null means no
            // ripple is drawn. Merged semantics turn the field into one accessibility node whose
            // description replaces the child text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)

                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = isEnabled,
                        onClick = { showNativeDialog = true }
                    )
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(DT.Radius.Global.sm)
                    )
                    .border(
                        1.dp,
                        borderColor,
                        RoundedCornerShape(DT.Radius.Global.sm)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .semantics(mergeDescendants = true) {
                        contentDescription = accessibilityDescription
                        role = Role.DropdownList
                    }
            ) {
                // SpaceBetween together with the text's weight(1f, fill = false) lets a long value
                // shrink and end in an ellipsis on one line, while the trailing arrow keeps its
                // place at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Leading Icon
                    if (leadingIconResId != null) {
                        // The icon takes 24 dp plus 12 dp of end padding and has no description,
                        // since the merged box description already speaks for the field.
                        Icon(
                            painter = painterResource(id = leadingIconResId),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .width(24.dp),
                            tint = if (state == KESelectBoxState.Disabled) {
                                DT.Color.icon.disabled
                            } else {
                                DT.Color.icon.primary
                            }
                        )
                    }

                    // Text
                    Text(
                        text = selectedOption ?: placeholderLable,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .fillMaxWidth(),
                        color = if (state == KESelectBoxState.Disabled) {
                            // Disabled wins over everything, so a disabled box that has a value
                            // still shows it greyed; otherwise a null value shows the placeholder
                            // in the secondary colour and a set value uses the body colour.
                            DT.Color.text.disabled
                        } else if(selectedOption == null){
                            DT.Color.text.bodySecondary
                        } else{
                            DT.Color.text.body
                        },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = DT.fontStyles.bodyMd.toTextStyle()
                            .copy(textAlign = TextAlign.Start)
                    )

                    // Trailing Icon
                    Icon(
                        painter = painterResource(id = if (showNativeDialog) R.drawable.kds_icons_arrow_up else R.drawable.kds_icons_arrow_down),
                        contentDescription = null,
                        tint = if (state == KESelectBoxState.Disabled) {
                            DT.Color.icon.disabled
                        } else {
                            DT.Color.icon.primary
                        }
                    )
                }
            }


            // Error Message
            if (state == KESelectBoxState.Error && errorMessage != null) {
                // Shown only when the state is Error and errorMessage is non-null; an Error state
                // with a null message changes only the border colour.
                Text(
                    text = errorMessage,
                    style = DT.fontStyles.bodySm.toTextStyle(),
                    color = DT.Color.text.negative,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }

        }

        // The lambda ignores its Boolean argument and always closes the menu; it runs both after
        // an item is picked and on a dismiss request such as a tap outside the popup.
        KEDropdownMenu(
            options = options,
            selectedOption = selectedOption,
            expanded = showNativeDialog,
            onOptionSelected = onOptionSelected,
            onExpanded = {
                showNativeDialog = false
            }
        )
    }



}

/**
 * Holds no state of its own: it is visible only while expanded is true and reports every close
 * through onExpanded(false), leaving the caller to clear its flag. Each option is rendered by
 * KEDropdownMenuItem together with its position in the list.
 */
@Composable
fun KEDropdownMenu(
    options: List<String>,
    selectedOption: String?,
    expanded: Boolean = false,
    onOptionSelected: (String) -> Unit,
    onExpanded: (Boolean) -> Unit = {}
){
    // Runs on every recomposition of this function, so a log line appears each time it is
    // recomposed, not only when expanded changes.
    Log.d("KEDropdownMenu", "expanded: $expanded")
    // Two shadows of 4 dp and 6 dp are stacked under the rounded surface fill; the menu is at
    // least 280 dp wide and opens with no offset from its anchor.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onExpanded(false) },
        modifier = Modifier
            .shadow(
                elevation = 4.dp,
                ambientColor = Color(0x0F000000),
                spotColor = Color(0x0F000000)
            )
            .shadow(
                elevation = 6.dp,
                ambientColor = Color(0x1A000000),
                spotColor = Color(0x1A000000)
            )
            .background(
                color = DT.Color.fill.surface.primary,
                shape = RoundedCornerShape(DT.Radius.Global.xs)
            )
            .widthIn(min = 280.dp),
        offset = DpOffset(0.dp, 0.dp)
    ) {
        // Indices from forEachIndexed start at 0, so no item gets the -1 default of
        // KEDropdownMenuItem.
        options.forEachIndexed { index, option ->
            KEDropdownMenuItem(
                option = option,
                selectedOption = selectedOption,
                index = index,
                onOptionSelected = onOptionSelected,
                onExpanded = onExpanded
            )
        }
    }
}

/**
 * Wraps DropdownMenuItem and adds a second clickable with the same handler, so a tap on either
 * selects the option and then closes the menu. Selection is matched by string equality, so
 * duplicate options all show as selected.
 */
@Composable
private fun KEDropdownMenuItem(
    option: String = "",
    selectedOption: String?,
    index: Int = -1,
    onOptionSelected: (String) -> Unit = {},
    onExpanded: (Boolean) -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters: the value reaches the caller before the close request is sent.
    val onClick = {
        onOptionSelected(option)
        onExpanded(false)
    }
    // The item text clears its own semantics, so a screen reader hears only the merged description
    // set further down.
    DropdownMenuItem(
        text = {
            Text(
                text = option,
                modifier = Modifier.clearAndSetSemantics { },
                color = DT.Color.text.body,
                style = DT.fontStyles.bodyMd.toTextStyle()
            )
        },
        onClick = onClick,
        modifier = Modifier
            .then(
            if (option == selectedOption || (selectedOption == null && index == -1)) {
                // The highlight applies when the option equals selectedOption, or when
                // selectedOption is null and index is -1; KEDropdownMenu passes indices from 0, so
                // there a null selection highlights no item.
                Modifier.background(DT.Color.fill.interaction.selectedItem)
            } else Modifier )
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .semantics(mergeDescendants = true) {
                // The selected suffix is added only on an exact string match, so the
                // null-selection case that draws the highlight gets no suffix.
                contentDescription = option + if (option == selectedOption) ", 선택됨" else ""
                role = Role.Button
            },
        trailingIcon = {
            if (option == selectedOption || (selectedOption == null && index == -1)) {
                // The check icon follows the same rule as the background highlight, so the two
                // always appear together.
                KEIcons(
                    modifier = Modifier.size(24.dp),
                    resId = R.drawable.kds_icons_check,
                    contentDescription = null)

            }
        }
    )
}

/**
 * Renders the menu already expanded with Option 2 selected, showing the highlight and the check on
 * that row.
 */
@Preview(showBackground = true)
@Composable
private fun KEDropdownMenuPreview(){
    KEDropdownMenu(
        options = listOf("Option 1", "Option 2", "Option 3"),
        selectedOption = "Option 2",
        expanded = true,
        onOptionSelected = {}
    )
}


/**
 * A Row-based option with the same selection rule and spoken description as KEDropdownMenuItem; a
 * tap selects the option and then calls onShowNativeDialog(false). Padding is chained after
 * clickable, so the whole row, including its 16 dp padding, takes taps.
 */
@Composable
private fun SelectBoxItem(
    option: String,
    selectedOption: String?,
    index: Int,
    onOptionSelected: (String) -> Unit,
    onShowNativeDialog:(Boolean)-> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                onOptionSelected(option)
                onShowNativeDialog(false)
            }
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .background(Color.Transparent)
            .semantics(mergeDescendants = true) {
                contentDescription = option + if (option == selectedOption) ", 선택됨" else ""
                role = Role.Button
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Text(
            text = option,
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { },
            color = DT.Color.text.body,
            style = DT.fontStyles.bodyMd.toTextStyle()
        )
        // Same rule as KEDropdownMenuItem, but it draws a different check drawable tinted with the
        // primary icon colour.
        if ( option == selectedOption || (selectedOption == null && index == -1)) {
            Icon(
                painter = painterResource(R.drawable.kds_icon_check_selected),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                tint = DT.Color.icon.primary
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun KESelectBoxPreview() {
    Surface(
        color = Color.White // 기본 배경 흰색 유지
    ) {
        KESelectBoxPreviewContent()
    }
}

// Preview body: an enabled, a required and a disabled select box, each keeping its own choice.
@Composable
private fun KESelectBoxPreviewContent() {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Only the second entry is required, because isRequired tests index 1; the list order
        // alone decides which of the two Enabled boxes that is.
        listOf(KESelectBoxState.Enabled, KESelectBoxState.Enabled, KESelectBoxState.Disabled).forEachIndexed { index, state ->
            var selectedOption by remember { mutableStateOf<String?>(null) }
            KESelectBox(
                label = "Label",
                selectedOption = selectedOption,
                options = listOf("Option 1", "Option 2", "Option 3"),
                onOptionSelected = { selectedOption = it },
                state = state,
                isRequired = index == 1,
            )
        }
    }
}
