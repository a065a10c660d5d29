package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Sheet layout whose height rule depends on layoutSize and content: LARGE fills the height, a
 * custom component is capped by the measured space left, and plain text gets a fixed 140dp body.
 */
@Composable
private fun DialogSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    textAlign: TextAlign = TextAlign.Center,
    subTitle: String,
    contentText: String,
    contentComponent: (@Composable () -> Unit)? = null,
    layoutSize: KEComponentSize,
    buttonType: ButtonType,
    onClickBack: () -> Unit,
    onClickClose: () -> Unit,
    primaryButtonComponent: ButtonComponent,
    secondaryButtonComponent: ButtonComponent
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
                DialogContentLayout(text = contentText, textAlign = TextAlign.Center) // 텍스트 콘텐츠가 있을 경우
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
            type = buttonType,
            primary = primaryButtonComponent,
            secondary = secondaryButtonComponent
        )
    }
}
