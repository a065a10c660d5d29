/*
 * Provides a bottom sheet composable that forwards its settings to KEDialogBottomSheet inside a
 * positioning Box, plus a preview that drives it. In the preview, remembered local state flows
 * down as parameters and the callbacks write back into that state. Toggling showDialog from the
 * trigger button, or clearing it from the close and dismiss callbacks, recomposes the sheet with
 * its new visibility. The content slot holds a text field and a checkbox whose values also live in
 * the preview's state.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.extensions.FontExtension
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Only the modifier is used here, on the outer Box. Every other argument passes unchanged to
 * KEDialogBottomSheet, with showBottomSheet sent as showDialog and bottomSheetType as dialogType.
 * This function keeps no visibility state of its own, so the caller's flag decides whether the
 * sheet shows, and the caller must reset that flag in onClickClose or onDismissRequest.
 */
@Composable
fun KEBottomSheet(
    modifier: Modifier = Modifier,
    title: String = "",
    contentText: String = "",
    contentComponent: (@Composable () -> Unit)? = null,
    showBottomSheet: Boolean,
    layoutSize: KEComponentSize = KEComponentSize.SMALL,
    bottomSheetType: DialogType = DialogType.DEFAULT,
    buttonType: ButtonType = ButtonType.TWO,
    isModalMode: Boolean = true,
    onClickBack: () -> Unit,
    onClickClose: () -> Unit,
    onDismissRequest: () -> Unit,
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null
) {
    // TopStart alignment places the sheet at the top-left of whatever area the modifier gives this
    // Box.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        KEDialogBottomSheet(
            title = title,
            contentText = contentText,
            contentComponent = contentComponent,
            showDialog = showBottomSheet,
            layoutSize = layoutSize,
            dialogType = bottomSheetType,
            buttonType = buttonType,
            isModalMode = isModalMode,
            onClickBack = onClickBack,
            onClickClose = onClickClose,
            onDismissRequest = onDismissRequest,
            primaryButtonComponent = primaryButtonComponent,
            secondaryButtonComponent = secondaryButtonComponent
        )
    }
}

@Preview
@Composable
fun KEBottomSheetPreview() {
    // Each var is remembered so it survives recomposition. Because the debug log below reads
    // showDialog in this body, the preview recomposes and logs again each time the flag flips.
    var showDialog by remember { mutableStateOf(false) }
    var dialogType by remember { mutableStateOf(DialogType.DEFAULT) }
    var componentSize by remember { mutableStateOf(KEComponentSize.SMALL) }
    var buttonType by remember { mutableStateOf(ButtonType.TWO) }
    var isModalMode by remember { mutableStateOf(true) }
    var placeholder by remember { mutableStateOf("") }
    var isChecked by remember { mutableStateOf(false) }
    var isEnabled by remember { mutableStateOf(true) }
    var isIndeterminate by remember { mutableStateOf(false) }
    var isRequired by remember { mutableStateOf(false) }
    var isError by remember { mutableStateOf(false) }

    // 상태 변화 &  디버그
    Log.d("KEDialogPreview", "showDialog= ${showDialog}")

    val contentText = "Lorem ipsum dolor sit amet consectetur."

    // This lambda is rebuilt on each recomposition and handed to the sheet's content slot, so it
    // reads the current placeholder and checkbox state whenever the sheet draws it.
    val contentComponent = @Composable {
        // Content
        Column(
            verticalArrangement = Arrangement.spacedBy(DT.Size.size12),
            horizontalAlignment = Alignment.Start
        ) {
            Text("Sorting type")
            // The field is controlled: it shows placeholder and changes only when onValueChange
            // writes the new text back. Clip comes before background so the fill gets the 8 dp
            // rounded corners, and padding after background keeps the 16 dp inset inside the fill.
            BasicTextField(
                value = placeholder,
                onValueChange = { placeholder = it },
                textStyle = FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle().copy(
                    color = ColorExtensions.getText(DT.Color).title,
                    fontFamily = FontExtension.hanjinGroupSansFamily
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorExtensions.getFill(DT.Color).surface.secondary)
                    .padding(16.dp),
            )

            Text("Select transfer point")
            // remember has no keys, so the item is created once, using the isChecked value from
            // the first composition (false). Later toggles reach isChecked only through
            // onCheckedChange, not by rebuilding the item.
            val allCheckboxItem = remember {
                KECheckboxItem(
                    label = "All",
                    initialIsChecked = isChecked,
                    onCheckedChange = { isSelected ->
                        isChecked = isSelected
                        println("Checkbox state changed: $isSelected")
                    }
                )
            }
            // The enabled, indeterminate, required and error flags come from preview state and
            // start as true, false, false and false.
            KECheckbox(
                item = allCheckboxItem,
                isEnabled = isEnabled,
                isIndeterminate = isIndeterminate,
                isRequired = isRequired,
                isError = isError
            )

            Text(contentText)
        }
    }

    // The trigger button and the sheet are children of this same full-size Box, both aligned to
    // its top-left corner.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Button to Trigger BottomSheet
        Button(onClick = { showDialog = !showDialog }) {
            Text(text = "Show Bottom Sheet")
        }

        // Each button press flips showDialog, so a second press hides the sheet again. Close and
        // dismiss both set it to false, while back and the two action buttons only log and leave
        // visibility unchanged.
        KEBottomSheet(
            // Dialog
            title = "Lorem ipsum",
            contentText = "Lorem ipsum dolor sit amet consectetur.",
            contentComponent = contentComponent,
            showBottomSheet = showDialog,
            layoutSize = componentSize,
            bottomSheetType = dialogType,
            buttonType = buttonType,
            isModalMode = isModalMode,
            // Icon
            onClickBack = { Log.d("KEDialogBottomSheet", "onClickBack()") },
            onClickClose = {
                Log.d("KEDialogBottomSheet", "onClickClose()")
                showDialog = false
            },
            onDismissRequest = { showDialog = false },

            // Button
            primaryButtonComponent = ButtonComponent.PrimaryButton(
                title = "Proceed",
                onClick = { Log.d("KEDialogBottomSheet", "PrimaryButton: onClick()") }
            ),
            secondaryButtonComponent = ButtonComponent.SecondaryButton(
                title = "Cancel",
                onClick = { Log.d("KEDialogBottomSheet", "SecondaryButton: onClick()") }
            ),
        )
    }
}
