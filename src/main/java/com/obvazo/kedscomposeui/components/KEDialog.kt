package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Here's an example of how to use the KEDialog composable function:
 *
 * KEDialog(
 *     showDialog = true,
 *     title = "Dialog Title",
 *     contentText = "This is the content text of the dialog. Basic style of Dialog",
 *     dialogStyleType = DialogStyleType.ALERT,
 *     dialogType = DialogType.INFO,
 *     buttonType = ButtonType.TWO,
 *     primaryButtonComponent = ButtonComponent(
 *         title = "Primary Button",
 *         onClick = { /* Handle primary button click */ }
 *     ),
 *     secondaryButtonComponent = ButtonComponent(
 *         title = "Secondary Button",
 *         onClick = { /* Handle secondary button click */ }
 *     ),
 *     onDismissRequest = { /* Handle dialog dismiss request */ },
 *     contentComponent = null, // You can provide a custom composable for the dialog content if needed
 *     layout = KEComponentLayout.COMPACT, // Specify the layout type for the dialog
 *     isModalMode = false
 * )
 *
 * In this example, we create a KEDialog with a title, content text, and a primary and secondary button.
 * We use an ALERT style and INFO type for the dialog. Customize the parameters as needed for your specific dialog use case.
 */
@Composable
fun KEDialog(
    title: String = "",
    contentText: String = "",
    showDialog: Boolean,
    dialogStyleType: DialogStyleType = DialogStyleType.FULL,
    dialogType: DialogType = DialogType.DEFAULT,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    layoutSize: KEComponentSize = KEComponentSize.SMALL,
    isModalMode: Boolean? = null,
    onDismissRequest: () -> Unit,
    buttonType: ButtonType = ButtonType.TWO,
    buttonsSticky: Boolean = false,
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null,
    contentComponent: (@Composable () -> Unit)? = null,
) {
    // A false showDialog composes nothing, so the showDialog passed to each style below is always
    // true.
    if (showDialog) {
        // Each DialogStyleType value needs its own branch here, or that style renders nothing.
        when (dialogStyleType) {
            DialogStyleType.FULL -> {
                // Both button click hooks are wired to onDismissRequest, so either button press
                // also requests dismissal. contentComponent is not forwarded, so FULL shows only
                // title and contentText.
                KEDialogFull(
                    title = title,
                    contentText = contentText,
                    showDialog = showDialog,
                    layout = layout,
                    dialogType = dialogType,
                    buttonType = buttonType,
                    buttonsSticky = buttonsSticky,
                    onDismissRequest = onDismissRequest,
                    onPrimaryButtonClick = onDismissRequest,
                    onSecondaryButtonClick = onDismissRequest,
                    primaryButtonComponent = primaryButtonComponent,
                    secondaryButtonComponent = secondaryButtonComponent,
                )
            }

            DialogStyleType.BOTTOM_SHEET -> {
                // isModalMode is nullable so a null value can mean modal here (null becomes true),
                // while FULL and ALERT never read it. Only this branch uses layoutSize, and it
                // ignores layout and buttonsSticky.
                KEDialogBottomSheet(
                    title = title,
                    contentText = contentText,
                    contentComponent = contentComponent,
                    showDialog = showDialog,
                    layoutSize = layoutSize,
                    dialogType = dialogType,
                    buttonType = buttonType,
                    isModalMode = isModalMode ?: true,
                    onDismissRequest = onDismissRequest,
                    onPrimaryButtonClick = onDismissRequest,
                    onSecondaryButtonClick = onDismissRequest,
                    primaryButtonComponent = primaryButtonComponent,
                    secondaryButtonComponent = secondaryButtonComponent,
                )
            }

            DialogStyleType.ALERT -> {
                // contentText is not forwarded, so an ALERT shows body content only through
                // contentComponent. Unlike the other styles, no onPrimaryButtonClick or
                // onSecondaryButtonClick is passed.
                KEDialogAlert(
                    showDialog = showDialog,
                    title = title,
                    contentComponent = contentComponent,
                    dialogType = dialogType,
                    buttonType = buttonType,
                    onDismissRequest = onDismissRequest,
                    primaryButtonComponent = primaryButtonComponent,
                    secondaryButtonComponent = secondaryButtonComponent,
                )
            }
        }
    }
}
