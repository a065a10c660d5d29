package com.obvazo.kedscomposeui.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.DT

/**
 * KEDialogAlert
 *
 * design system 에 따라 정의된 static KEDialogAlert component.
 * DS 에 정의된 카테고리 중 Default-Left, Default-Center 카테고리만 선언부 존재
 * 다른 카테고리는 Toast 메세지 발생시키고 Left 정렬로 처리
 *
 * @param showDialog                    Dialog 표출을 결정
 * @param title                         dialog 제목. default empty & hasTitle = true 일 경우 accessibility focus 처리
 *                                      hasTitle Boolean 값으로 title String 처리에
 * @param contentComponent                Dialog 내용을 결정
 * @param dialogType                    Dialog type (Default-Left, Default-Center, ImageWithTitle, ImageTextLeft, ImageTextCenter, ImageTitle)
 *                                      default left,
 *                                      * Default 항목 이외에 toast 메세지로 현 상황에 적절한 옵션이 아닌 오류 표시하도록 함.

 * @param buttonType                    Button type (One / Two / None / Three)
 *                                      하부 버튼 한개 / 두개 / 버튼이 없을경우  / 세개 옵션 중 결정
 *                                      None type 은 따로 toast 메세지로 오류 전달
 *
 * @param onDismissRequest              dialog 닫기 처리를 위한 callback
 *                                      * device system back button dismiss 처리
 *
 * @param primaryButtonComponent           하부 우측 primary button 컴포넌트
 * @param secondaryButtonComponent         하부 좌측 secondary button 컴포넌트
 */
@Composable
fun KEDialogAlert(
    modifier: Modifier = Modifier,
    showDialog: Boolean = true,
    title: String = "",
    hasTitle: Boolean = true,
    contentComponent: (@Composable () -> Unit)? = null,
    dialogType: DialogType = DialogType.DEFAULT,
    buttonType: ButtonType = ButtonType.TWO,
    onDismissRequest: () -> Unit,
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null
) {
    // When showDialog is false nothing is composed, so no dialog window exists and no Toast or
    // dismiss callback fires.
    if (!showDialog) return

    // None 처리
    if (buttonType == ButtonType.NONE) {
        val context = LocalContext.current
        Toast.makeText(context, "Alert에서는 ButtonType.NONE을 허용하지 않습니다.", Toast.LENGTH_SHORT)
            .show()
        // NONE is rejected before any Dialog is built. Calling onDismissRequest lets the caller
        // clear showDialog, and the early return means no window is ever shown.
        onDismissRequest()
        return
    }

    val density = LocalDensity.current

    // 0.dp 는 뷰의 height 계산없는 위치정보 더미
    val primaryButtonHeight = remember { mutableStateOf(0.dp) }
    val secondaryButtonHeight = remember { mutableStateOf(0.dp) }
    val contentHeight = remember { mutableStateOf(0.dp) }

    // 그외 타입 처리
    val style = when (dialogType) {
        DialogType.DEFAULT -> {
            TextAlign.Left
        }

        DialogType.DEFAULT_CENTER -> {
            TextAlign.Center
        }

        else -> {
            // Types other than DEFAULT and DEFAULT_CENTER still render, with Left alignment, after
            // the Toast is shown.
            val context = LocalContext.current
            Toast.makeText(
                context,
                "${dialogType} 은 Alert에 허용되지 않습니다.",
                Toast.LENGTH_SHORT
            ).show()
            TextAlign.Left
        }
    }
    val dialogAlertDimensions = DialogAlertDimensions.COMPACT

    // usePlatformDefaultWidth = false lets the COMPACT widthIn bounds set the width. Back press
    // dismisses, but taps outside do not, and the scrim's empty tap detector consumes those taps.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
        )
    ) {
        // Dialog content is composed in its own window. These values, read and remembered here,
        // shadow the outer ones of the same names, and the dialog body uses these.
        val density = LocalDensity.current

        // Heights start at 0.dp until a layout pass measures them. Keeping them as state means a
        // measured value triggers recomposition.
        val primaryButtonHeight = remember { mutableStateOf(0.dp) }
        val secondaryButtonHeight = remember { mutableStateOf(0.dp) }
        val contentHeight = remember { mutableStateOf(0.dp) }

        // This repeats the outer alignment mapping without the Toast, so entering the dialog does
        // not show the message again.
        val textAlign = when (dialogType) {
            DialogType.DEFAULT -> TextAlign.Left
            DialogType.DEFAULT_CENTER -> TextAlign.Center
            else -> TextAlign.Left
        }
        val dialogAlertDimensions = DialogAlertDimensions.COMPACT

        // The full-size box reports its height in px, and density converts it to dp. For example,
        // 1920 px at density 3.0 gives 640 dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    contentHeight.value = with(density) { coordinates.size.height.toDp() }
                }
        ) {
            // scrim
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(DT.Color.fill.canvas.scrim)
                    .pointerInput(key1 = Unit) { detectTapGestures { } }
                    .semantics { }
            )

            // dialog
            Surface(
                modifier = modifier
                    .align(alignment = Alignment.Center)
                    .semantics { paneTitle = title }
                    .padding(
                        horizontal = dialogAlertDimensions.horizontalPadding,
                        vertical = dialogAlertDimensions.verticalPadding,
                    )
                    .widthIn(
                        min = dialogAlertDimensions.minWidth,
                        max = dialogAlertDimensions.maxWidth
                    )
                    .shadow(elevation = 10.dp, ambientColor = Color(0x0a000000))
                    .shadow(elevation = 25.dp, ambientColor = Color(0x1a000000))
                ,
                shape = RoundedCornerShape(DT.Radius.card),
                color = DT.Color.fill.surface.primary,
            ) {
                // The height state holders are passed in so the content can both read and write
                // measured sizes.
                dialogAlertContent(
                    dialogAlertDimensions,
                    hasTitle,
                    density,
                    title,
                    textAlign,
                    buttonType,
                    primaryButtonComponent,
                    secondaryButtonComponent,
                    primaryButtonHeight,
                    contentHeight,
                    secondaryButtonHeight,
                    contentComponent
                )
            }
        }
    }
}
