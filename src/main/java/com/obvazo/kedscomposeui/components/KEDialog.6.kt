package com.obvazo.kedscomposeui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * KEDialogFull - Full-screen dialog with a title bar, scrollable content and action buttons.
 *
 * Layout:
 * - Title bar: back button (only for FLOW / FLOW_SCROLL, via [onClickBack]), title and close button.
 * - Content: scrollable text area.
 * - Actions: buttons laid out by [buttonType].
 *
 * When [buttonsSticky] is true the buttons stay fixed below the scroll area;
 * otherwise they scroll together with the content.
 *
 * Wide layout adds padding, layered shadows and a rounded clip around the dialog.
 */
@Composable
private fun KEDialogFull(
    modifier: Modifier = Modifier,
    title: String = "", textAlign: TextAlign = TextAlign.Center,
    contentText: String = "",
    showDialog: Boolean, layout: KEComponentLayout = KEComponentLayout.COMPACT, dialogType: DialogType = DialogType.DEFAULT, buttonType: ButtonType = ButtonType.TWO,
    buttonsSticky: Boolean = false,
    onClickBack: () -> Unit, onClickClose: () -> Unit, onDismissRequest: () -> Unit,
    contentComponent: (@Composable () -> Unit)? = null,
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null,
) {
    // Only show when showDialog is true
    if (!showDialog) {
        // Returning before BackHandler means no back handler is registered while the dialog is
        // hidden.
        return
    }

    // BackHandler to handle back button presses
    BackHandler {
        // A system back press always calls onDismissRequest, never onClickBack or onClickClose,
        // including for FLOW dialogs.
        onDismissRequest()
    }

    // Get dimensions for title and dialog content spacing
    val titleDimensions = TitleComponentDimensions.COMPACT.toComponentDimensions()
    // Spacing always uses the COMPACT dimensions, whatever the layout; only the WIDE framing below
    // depends on layout.
    val dialogDimensions = DialogFullDimensions.COMPACT.toComponentDimensions()

    // Apply padding, layered shadows and rounded clip for the Wide layout
    val wideLayoutModifier = if (layout == KEComponentLayout.WIDE) {
        // Order matters: padding comes first so the shadows have room outside the card, and the
        // rounded clip comes last so it applies to the content and background drawn after it.
        Modifier
            .padding(DT.Size.size12)
            .shadow(
                elevation = 10.dp,
                ambientColor = Color(0x0A000000),
                spotColor = Color(0x0A000000)
            )
            .shadow(
                elevation = 25.dp,
                ambientColor = Color(0x1A000000),
                spotColor = Color(0x1A000000)
            )
            .clip(RoundedCornerShape(DT.Radius.card))
    } else {
        // An empty Modifier leaves the COMPACT chain unchanged.
        Modifier
    }

    // Back button is only shown for FLOW / FLOW_SCROLL dialogs
    val isFlow = dialogType == DialogType.FLOW || dialogType == DialogType.FLOW_SCROLL

    // The wide framing is applied before fillMaxSize and background, so the surface colour is
    // painted inside the padded, rounded clip and the shadows show in the padding around it.
    Box(
        modifier = modifier
            .then(wideLayoutModifier)
            .fillMaxSize()
            .background(ColorExtensions.getFill(DT.Color).surface.primary),
    ) {
        // navigationBarsPadding keeps the bottom buttons clear of the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title bar
            DialogTitleLayout(
                modifier = Modifier.padding(
                    start = titleDimensions.horizontalPadding,
                    end = titleDimensions.horizontalPadding,
                    top = titleDimensions.verticalPadding,
                    bottom = titleDimensions.verticalPadding
                ), title = title,
                onClickBack = if (isFlow) onClickBack else null,
                onClickClose = onClickClose
            )

            // In both branches the scroll area takes weight(1f), so it fills the height left under
            // the title bar.
            if (buttonsSticky) {
                // Sticky buttons - outside scroll area, fixed at bottom
                Box(modifier = Modifier.weight(1f)) {
                    // Scrolling is nested inside the weighted Box so only the content scrolls
                    // while the buttons below keep their own measured height.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                    ) {
                        DialogContentLayout(
                            modifier = Modifier
                                .padding(
                                    start = dialogDimensions.horizontalPadding,
                                    end = dialogDimensions.horizontalPadding,
                                    top = dialogDimensions.verticalPadding,
                                    bottom = dialogDimensions.verticalPadding
                                ),
                            contentText = contentText
                        )
                    }
                }

                // The sticky buttons are laid out whatever the buttonType, including NONE.
                DialogButtonLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = dialogDimensions.horizontalPadding, top = dialogDimensions.verticalPadding, end = dialogDimensions.horizontalPadding, bottom = dialogDimensions.verticalPadding),
                    layout = layout,
                    buttonType = buttonType,
                    primaryButtonComponent = primaryButtonComponent,
                    secondaryButtonComponent = secondaryButtonComponent
                )
            } else {
                // Inline buttons - scroll with content
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = dialogDimensions.verticalPadding)
                ) {
                    // No bottom padding here; the gap below the content comes from the Spacer or,
                    // with no buttons, from the column's bottom padding.
                    DialogContentLayout(
                        modifier = Modifier
                            .padding(
                                start = dialogDimensions.horizontalPadding,
                                end = dialogDimensions.horizontalPadding,
                                top = dialogDimensions.verticalPadding
                            ),
                        contentText = contentText
                    )

                    // With NONE both the Spacer and the buttons are skipped, leaving only the
                    // column's bottom padding under the text.
                    if (buttonType != ButtonType.NONE) {
                        Spacer(modifier = Modifier.height(dialogDimensions.verticalPadding))
                        DialogButtonLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = dialogDimensions.horizontalPadding, end = dialogDimensions.horizontalPadding),
                            layout = layout,
                            buttonType = buttonType,
                            primaryButtonComponent = primaryButtonComponent,
                            secondaryButtonComponent = secondaryButtonComponent
                        )
                    }
                }
            }
        }
    }
}
