package com.obvazo.kedscomposeui.components

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.extensions.getStatusBarHeight
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.kedscomposeui.typography.KEFontScaleHost

import kotlinx.coroutines.launch

/**
 * 바텀 시트를 표출하는 컴포넌트입니다.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KEDialogBottomSheet(
    modifier: Modifier = Modifier,
    title: String = "",
    textAlign: TextAlign = TextAlign.Center,
    contentText: String = "",
    contentComponent: (@Composable () -> Unit)? = null,
    showDialog: Boolean,
    layoutSize: KEComponentSize = KEComponentSize.SMALL,
    dialogType: DialogType = DialogType.DEFAULT,
    buttonType: ButtonType = ButtonType.TWO,
    isModalMode: Boolean = true,
    onClickBack: () -> Unit,
    onClickClose: () -> Unit,
    onDismissRequest: () -> Unit,
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null,
) {
    // 모달 모드에서 다이얼로그가 닫혀 있으면 아무것도 그리지 않음
    if (isModalMode && !showDialog) return

    val scope = rememberCoroutineScope()

    // This state drives only the non-modal BottomSheetScaffold. Partial expansion stays enabled so
    // that partialExpand() has a position to settle to when showDialog turns false.
    val scaffoldState =
        rememberBottomSheetScaffoldState(
            bottomSheetState = rememberModalBottomSheetState(
                // skipPartiallyExpanded = true 일 때 모달 형태
                // skipPartiallyExpanded = false 일 때 서랍 형태
                skipPartiallyExpanded = false
            )
        )

    // Keyed on showDialog, so it reruns only when visibility changes. In modal mode a false value
    // has already returned above, so collapsing here only affects the non-modal sheet.
    LaunchedEffect(showDialog) {
        scope.launch {
            if (showDialog) scaffoldState.bottomSheetState.expand()
            else scaffoldState.bottomSheetState.partialExpand()
        }
    }

    BackHandler(enabled = false) {
        if (showDialog) onClickClose()
    }

    // Header fields are filled per dialog type and size. A field left null is passed on as null to
    // DialogSheetContent.
    var hTitle: String? = null
    var hSubTitle: String? = null
    var hClickBack: (() -> Unit)? = null
    var hClickClose: (() -> Unit)? = null

    // DEFAULT is accepted at any size, and DIALOG_1 and DIALOG_4_1 only at LARGE. DIALOG_3_1 at
    // SMALL uses the title as the header title, at LARGE as the subtitle, and at any other size
    // leaves every header field null. Rejected combinations show a toast and dismiss.
    when (dialogType) {
        DialogType.DEFAULT -> {
            hTitle = title
            hClickClose = onClickClose
        }

        DialogType.DIALOG_1 -> {
            if (layoutSize == KEComponentSize.LARGE) {
                hTitle = title
                hClickClose = onClickClose
            } else {
                Toast.makeText(LocalContext.current, "$dialogType 는 허용되지 않는 DialogType 입니다.", Toast.LENGTH_SHORT).show()
                // Calls onDismissRequest and returns Unit from the composable, so no sheet is
                // composed for this combination.
                return onDismissRequest()
            }
        }

        DialogType.DIALOG_3_1 -> {
            if (layoutSize == KEComponentSize.SMALL) {
                hTitle = title
                hClickBack = onClickBack
                hClickClose = onClickClose
            } else if (layoutSize == KEComponentSize.LARGE) {
                hClickBack = onClickBack
                hClickClose = onClickClose
                hSubTitle = title
            }
        }

        DialogType.DIALOG_4_1 -> {
            if (layoutSize == KEComponentSize.LARGE) {
                hTitle = title
                hClickBack = onClickBack
                hClickClose = onClickClose
            } else {
                Toast.makeText(LocalContext.current, "$dialogType 는 허용되지 않는 DialogType 입니다.", Toast.LENGTH_SHORT).show()
                return onDismissRequest()
            }
        }

        else -> {
            Toast.makeText(LocalContext.current, "$dialogType 는 허용되지 않는 DialogType 입니다.", Toast.LENGTH_SHORT).show()
            return onDismissRequest()
        }
    }

    // The modal sheet uses its own state with partial expansion skipped, so it always opens fully.
    // It is composed only while showDialog is true because of the early return.
    if (isModalMode) {
        ModalBottomSheet(
            onDismissRequest = {
                onDismissRequest()
            },
            modifier =
                modifier
                    .semantics {
                        // Falls back to the subtitle when there is no title (DIALOG_3_1 at LARGE),
                        // and to an empty string when neither is set.
                        paneTitle = hTitle ?: hSubTitle ?: ""
                    }
                    .padding(
                        top = if (layoutSize == KEComponentSize.SMALL) 0.dp else getStatusBarHeight()
                    ),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(
                topStart = DT.Radius.Global.lg,
                topEnd = DT.Radius.Global.lg
            ),
            containerColor = DT.Color.fill.canvas.primary,
            dragHandle = null,
        ) {
            KEFontScaleHost {
                DialogSheetContent(
                    modifier = Modifier,
                    title = hTitle,
                    subTitle = hSubTitle,
                    textAlign = textAlign,
                    contentText = contentText,
                    contentComponent = contentComponent,
                    primaryButtonComponent = primaryButtonComponent,
                    secondaryButtonComponent = secondaryButtonComponent,
                    onClickBack = hClickBack,
                    onClickClose = hClickClose,
                    layoutSize = layoutSize,
                    buttonType = buttonType,
                )
            }
        }
    } else {
        // The non-modal sheet stays composed whether or not showDialog is true. Its position is
        // driven by the LaunchedEffect above.
        BottomSheetScaffold(
            sheetContent = {
                DialogSheetContent(
                    modifier = Modifier,
                    title = hTitle,
                    subTitle = hSubTitle,
                    contentText = contentText,
                    layoutSize = layoutSize,
                    buttonType = buttonType,
                    contentComponent = contentComponent,
                    primaryButtonComponent = primaryButtonComponent,
                    secondaryButtonComponent = secondaryButtonComponent,
                    onClickBack = hClickBack,
                    onClickClose = hClickClose,
                )
            },
            modifier = modifier.semantics { },
            scaffoldState = scaffoldState,
            sheetShape = RoundedCornerShape(
                topStart = DT.Radius.Global.lg, topEnd = DT.Radius.Global.lg
            ),
            sheetDragHandle = null,
            containerColor = DT.Color.fill.canvas.primary,
            contentColor = DT.Color.fill.canvas.primary,
        ) { }
    }

}
