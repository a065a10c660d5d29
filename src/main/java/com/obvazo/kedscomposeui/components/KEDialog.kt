package com.obvazo.kedscomposeui.components

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.getStatusBarHeight
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.kedscomposeui.typography.KEFontScaleHost
import kotlinx.coroutines.launch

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
                    onClickBack = onDismissRequest,
                    onClickClose = onDismissRequest,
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
                    onClickBack = onDismissRequest,
                    onClickClose = onDismissRequest,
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

// Body of the alert: optional title, content scrolled within the room the buttons leave, and the
// buttons, whose measured height is written to primaryButtonHeight.
@Composable
private fun dialogAlertContent(
    dimensions: DialogAlertDimensions,
    hasTitle: Boolean,
    density: Density,
    title: String,
    textAlign: TextAlign,
    buttonType: ButtonType,
    primaryButtonComponent: ButtonComponent?,
    secondaryButtonComponent: ButtonComponent?,
    primaryButtonHeight: MutableState<Dp>,
    contentHeight: MutableState<Dp>,
    secondaryButtonHeight: MutableState<Dp>,
    contentComponent: (@Composable () -> Unit)?,
) {
    // The content may take the dialog height less the buttons and the outer and inner padding.
    val contentMaxHeight = (contentHeight.value - primaryButtonHeight.value - secondaryButtonHeight.value -
        dimensions.verticalPadding * 4).coerceAtLeast(DT.Size.size80)
    Column(modifier = Modifier.padding(top = DT.Size.size24)) {
        if (hasTitle) {
            KEHeading(
                modifier = Modifier.padding(horizontal = DT.Size.size20).padding(bottom = DT.Size.size12),
                title = title,
                textAlign = textAlign,
                styleLevel = KEHeadingStyleLevel.H4,
            )
        }
        Box(
            modifier = Modifier
                .heightIn(max = contentMaxHeight)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = DT.Size.size20)
        ) {
            contentComponent?.invoke()
        }
        DialogButtonLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DT.Size.size20)
                .onGloballyPositioned { primaryButtonHeight.value = with(density) { it.size.height.toDp() } },
            buttonType = buttonType,
            primaryButtonComponent = primaryButtonComponent,
            secondaryButtonComponent = secondaryButtonComponent,
        )
    }
}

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

    BackHandler(enabled = showDialog) {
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

/**
 * Sheet layout whose height rule depends on layoutSize and content: LARGE fills the height, a
 * custom component is capped by the measured space left, and plain text gets a fixed 140dp body.
 */
@Composable
private fun DialogSheetContent(
    modifier: Modifier = Modifier,
    title: String?,
    textAlign: TextAlign = TextAlign.Center,
    subTitle: String?,
    contentText: String,
    contentComponent: (@Composable () -> Unit)? = null,
    layoutSize: KEComponentSize,
    buttonType: ButtonType,
    onClickBack: (() -> Unit)?,
    onClickClose: (() -> Unit)?,
    primaryButtonComponent: ButtonComponent?,
    secondaryButtonComponent: ButtonComponent?
) {
    val density = LocalDensity.current // 밀도 값 가져오기
    val view = LocalView.current // 현재 화면의 View 참조 가져오기
    val configuration = LocalConfiguration.current // 현재 화면의 설정 값 가져오기
    val screenHeight = configuration.screenHeightDp.dp // 화면의 높이 값 가져오기

    // 각 구성 요소의 높이 및 상태를 관리하기 위한 상태 변수들
    var titleHeight by remember { mutableStateOf(0.dp) } // 다이얼로그 제목의 높이 상태
    // Title and button heights stay 0dp until their first layout pass. The measured values then
    // trigger recomposition, so the height limits are recomputed.
    var buttonHeight by remember { mutableStateOf(0.dp) } // 다이얼로그 버튼의 높이 상태
    var keyboardHeight by remember { mutableStateOf(0.dp) } // 키보드의 높이 상태
    var isKeyboardVisible by remember { mutableStateOf(false) } // 키보드의 가시성 상태
    var systemBarsTopDp by remember { mutableStateOf(0.dp) } // 시스템 바의 상단 높이 상태
    var systemBarsBottom by remember { mutableStateOf(0.dp) } // 시스템 바의 하단 높이 상태
    var keyboardVisibleCount by remember { mutableStateOf(0) } // 키보드의 가시성 상태의 변화 횟수를 저장하는 상태 변수

    // 초기 화면 크기를 설정하고 리스너를 등록하는 부작용 처리
    DisposableEffect(view) {
        // 루트 윈도우 인셋 가져오기
        ViewCompat.getRootWindowInsets(view)?.let { rootWindowInsets ->
            // 시스템 바의 인셋 가져오기
            val systemBars = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // System bar insets are read only once, when the effect starts. If the view has no
            // root insets yet, they stay 0dp.
            systemBarsTopDp = with(density) { systemBars.top.toDp() } // 상단 인셋 값을 Dp로 변환하여 저장
            systemBarsBottom = with(density) { systemBars.bottom.toDp() } // 하단 인셋 값을 Dp로 변환하여 저장
        }

        // 윈도우 인셋 변화를 감지하는 리스너 등록
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            // 키보드의 인셋 값 가져오기
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            keyboardHeight = with(density) { imeInsets.bottom.toDp() } // 키보드의 하단 인셋 값을 Dp로 변환하여 저장
            isKeyboardVisible = imeInsets.bottom > 0 // 키보드의 가시성 상태 저장

            // 키보드 가시성 상태 변화 감지
            if (isKeyboardVisible) {
                // This count grows on every inset dispatch while the keyboard is shown, not just
                // on show/hide changes.
                keyboardVisibleCount += 1 // 가시성 상태 변화 횟수 증가
            }
            // The insets are returned as received.
            insets // 변경된 인셋 반환
        }

        // DisposableEffect의 생명주기가 끝나면 등록된 리스너를 제거
        onDispose {
            // Removing the listener stops it from writing into state after this composition leaves
            // or the view changes.
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        }
    }

    // 다이얼로그의 최대 높이를 계산
    val maxHeight =
        screenHeight - systemBarsTopDp - systemBarsBottom - titleHeight // 최대 높이 계산
    // A 0dp height means the buttons are not measured yet, so the 48dp fallback below is used
    // instead.
    val buttonHeightValue = if (buttonHeight > 0.dp) buttonHeight else null // 버튼의 높이를 설정
    // The keyboard inset overlaps the bottom bar already subtracted in maxHeight, so that overlap
    // is added back. Example: 800 - 24 - 48 - 56 = 672; minus 48 (fallback) = 624; a 300dp
    // keyboard removes 300 - 48 = 252, leaving 372dp.
    val contentMaxHeight =
        maxHeight - (buttonHeightValue ?: 48.dp) - (keyboardHeight + if (isKeyboardVisible) -systemBarsBottom else 0.dp) // 콘텐츠의 최대 높이 계산

    // 모달 바텀 시트 컴포넌트
    Column(
        modifier = modifier
            .background(with(ColorExtensions) { DT.Color.fill }.canvas.primary)
            .padding(bottom = if (buttonType == ButtonType.NONE) DT.Size.size20 else 0.dp)
            .navigationBarsPadding()
            .fillMaxWidth()
            .then(
                when {
                    layoutSize == KEComponentSize.LARGE -> Modifier.fillMaxHeight() // Large 크기에서 다이얼로그 전체 높이 채우기
                    // Keyboard padding applies only while the count is exactly 1. Any later
                    // dispatch with the keyboard shown falls back to bottom bar padding.
                    contentComponent != null -> Modifier
                        .heightIn(max = screenHeight) // 콘텐츠가 있을 때 최대 화면 높이 제한
                        .then(
                            if (isKeyboardVisible && keyboardVisibleCount == 1) Modifier.padding(
                                bottom = keyboardHeight - systemBarsBottom
                            ) else Modifier.padding(bottom = systemBarsBottom)
                        )

                    else -> Modifier.padding(bottom = systemBarsBottom) // 기본적으로 하단 시스템 바만큼 패딩 추가
                }
            )
    ) {
        // 다이얼로그 제목 레이아웃
        DialogTitleLayout(
            Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                .onGloballyPositioned { coordinates ->
                    titleHeight = with(density) { coordinates.size.height.toDp() } // 제목의 높이 값을 저장
                },
            title = title,
            onClickBack = onClickBack,
            onClickClose = onClickClose,
            textAlign = textAlign
        )

        // 다이얼로그 본문 레이아웃
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .then(
                    when {
                        // Weight takes the height left after title and buttons inside the
                        // full-height column.
                        layoutSize == KEComponentSize.LARGE -> Modifier.weight(1f, true) // Large 크기에서 남은 공간을 채우기
                        contentComponent != null -> Modifier.heightIn(max = contentMaxHeight) // 콘텐츠가 있을 때 최대 높이 제한
                        else -> Modifier.height(140.dp) // 기본 높이를 140dp로 설정
                    }
                )
        ) {
            if (contentComponent != null) {
                ContentComponentLayout(content = contentComponent) // 콘텐츠 컴포넌트가 있을 경우
            } else {
                DialogContentLayout(contentText = contentText, textAlign = TextAlign.Center) // 텍스트 콘텐츠가 있을 경우
            }
        }

        // 다이얼로그 버튼 레이아웃
        DialogButtonLayout(
            Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .onGloballyPositioned { coordinates ->
                    buttonHeight = with(density) { coordinates.size.height.toDp() } // 버튼의 높이 값을 저장
                },
            buttonType = buttonType,
            primaryButtonComponent = primaryButtonComponent,
            secondaryButtonComponent = secondaryButtonComponent
        )
    }
}

@Composable
fun ContentComponentLayout(
    modifier: Modifier = Modifier,
    title: String? = null,
    content: @Composable () -> Unit
) { 
    // Remembered so the scroll offset survives recomposition.
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Title and content scroll together; children are measured with unbounded height, so
        // fillMaxHeight in content has nothing to fill.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            // A null title leaves no heading or bottom gap; long titles cut off at two lines.
            title?.let { keTitle ->
                KEHeading(
                    modifier = Modifier.padding(bottom = DT.Size.size12),
                    title = keTitle,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    styleLevel = KEHeadingStyleLevel.H4
                )
            }
            content()
        }
    }
}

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

/**
 * Style values for dialog action buttons.
 */
internal class ClickStyle {
    /**
     * These are plain Ints rather than an enum, so any Int parameter meant for them also accepts
     * values outside 0 to 2.
     */
    companion object {
            /**
             * Default style for neutral or cancel actions.
             */
            val DEFAULT = 0

            /**
             * Primary style for positive or confirm actions.
             */
            val PRIMARY = 1

            /**
             * Destructive style for delete, remove, or clear actions.
             */
            val DESTRUCTIVE = 2
        }
}

/**
 * Private helper composable for rendering the dialog title section.
 *
 * Displays an optional title with optional back and/or close navigation buttons.
 * Layout adapts based on which navigation elements are present:
 * - Back button on the left
 * - Title in the middle (takes available space)
 * - Close button on the right
 *
 * @param modifier Modifier to apply to the title layout container
 * @param title Optional title text to display (if null, shows empty space)
 * @param textAlign Text alignment of the title (defaults to CENTER)
 * @param onClickBack Optional callback for back button click (shows kds_icons_back if provided)
 * @param onClickClose Optional callback for close button click (shows kds_icons_close if provided)
 */
@Composable
private fun DialogTitleLayout(
    modifier: Modifier = Modifier,
    title: String? = null,
    textAlign: TextAlign = TextAlign.Center,
    onClickBack: (()->Unit)? = null,
    onClickClose: (()->Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Optional back navigation button
        if(onClickBack != null){
            // This is shown only when onClickBack is set. The fixed 24 size leaves the rest of the
            // row to the weighted title.
            KEIconButton(
                modifier = Modifier.size(DT.Size.size24),
                style = KEIconButtonStyle.GHOST,
                iconResId = R.drawable.kds_icons_back,
                onClick = onClickBack,
                contentDescription = "뒤로가기"
            )
        }

        // Title text - weighted to fill available space
        if(title != null)
            // Both branches take weight(1f), so the close button stays at the right edge whether
            // or not there is a title. Without the Spacer, the close button would sit right after
            // the back button.
            KEHeading(
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        // This marks the title as a heading for accessibility services. Long
                        // titles stop at two lines and end with an ellipsis.
                        heading()
                    },
                title = title,
                textAlign = textAlign,
                styleLevel = KEHeadingStyleLevel.H4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        else
            Spacer(modifier = Modifier.weight(1f))

        // Optional close button
        if(onClickClose != null)
            // The close icon matches the back icon's size and style so both ends of the row stay
            // balanced.
            KEIconButton(
                modifier = Modifier.size(DT.Size.size24),
                style = KEIconButtonStyle.GHOST,
                iconResId = R.drawable.kds_icons_close,
                onClick = onClickClose,
                contentDescription = "닫기"
            )
    }
}

/**
 * Private helper composable for rendering the dialog content section.
 *
 * Displays the main body text content of the dialog with configurable text alignment.
 * The content text is styled using the design system's bodyMd typography.
 *
 * **Layout Characteristics**:
 * - Takes full available width within parent container
 * - Text color matches the design system body color
 * - Font style uses bodyMd (body medium) typography
 * - Supports left, center, or right text alignment
 *
 * @param modifier Modifier to apply to the content layout container
 * @param contentText The text content to display in the dialog body
 * @param textAlign Text alignment within the content area (defaults to LEFT)
 */
@Composable
private fun DialogContentLayout(
    modifier : Modifier = Modifier,
    contentText: String,
    textAlign: TextAlign = TextAlign.Left
){
    // fillMaxWidth is added after the caller's modifier so textAlign has the whole row width to
    // align within. A short text sized to its own width would show no visible alignment.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = contentText,
        color = DT.Color.text.body,
        style = DT.fontStyles.bodyMd.toTextStyle(),
        textAlign = textAlign
    )
}

@Composable
private fun DialogButtonLayout(
    modifier: Modifier = Modifier,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    buttonType: ButtonType = ButtonType.NONE,
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null,
) {
    // Wide layouts place two buttons in a row instead of stacking them
    val resolvedButtonType = if (layout == KEComponentLayout.WIDE && buttonType == ButtonType.TWO_VERTICAL) {
        ButtonType.TWO
    } else {
        buttonType
    }

    when (resolvedButtonType) {
        // Nothing is drawn, even when button components are passed.
        ButtonType.NONE -> {
            // do nothing
        }

        ButtonType.ONE -> {
            Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // Only the primary button is shown here; a secondary one is ignored.
                primaryButtonComponent?.let { ButtonComponentRender(buttonComponent = it, layout = layout) }
            }
        }

        ButtonType.TWO -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The secondary button comes first, so it sits to the left of the primary one.
                secondaryButtonComponent?.let {
                    ButtonComponentRender(
                        buttonComponent = it,
                        modifier = if (layout == KEComponentLayout.COMPACT) {
                            // In COMPACT both buttons share the row width equally; in other
                            // layouts each keeps its own width.
                            Modifier.weight(1f)
                        } else {
                            Modifier
                        },
                        layout = layout,
                    )
                }

                // This spacer is always added, so a missing button still leaves a size16 gap in
                // the row.
                Spacer(
                    modifier = Modifier.width(DT.Size.size16),
                )

                primaryButtonComponent?.let {
                    ButtonComponentRender(
                        buttonComponent = it,
                        modifier = if (layout == KEComponentLayout.COMPACT) {
                            Modifier.weight(1f)
                        } else {
                            Modifier
                        },
                        layout = layout,
                    )
                }
            }
        }

        ButtonType.TWO_VERTICAL -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(DT.Size.size4),
                horizontalAlignment = Alignment.Start,
            ) {
                primaryButtonComponent?.let { ButtonComponentRender(buttonComponent = it, layout = layout) }
                // Column spacing also surrounds this spacer, so the two buttons end up three times
                // DT.Size.size4 apart.
                Spacer(
                    modifier = Modifier.height(DT.Size.size4),
                )
                secondaryButtonComponent?.let { ButtonComponentRender(buttonComponent = it, layout = layout) }
            }
        }
    }
}

@Composable
internal fun ButtonComponentRender(
    modifier: Modifier = Modifier,
    buttonComponent: ButtonComponent,
    layout: KEComponentLayout,
) {
    // The layout and full-width flag are written into the component before each Render call, so it
    // keeps whatever layout was passed last; full width applies only to COMPACT.
    buttonComponent.layout = layout
    buttonComponent.isFullWidth = layout == KEComponentLayout.COMPACT
    buttonComponent.Render(modifier)
}
