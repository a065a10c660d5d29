package com.obvazo.kedscomposeui.components

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * 괄호 번호를 반환하는 함수
 * @param number 변환할 숫자 (1-20 지원)
 * @return 숫자에 해당하는 괄호 번호와 공백
 * @example
 * ```kotlin
 * getParenthesizedNumber(1) // "⑴ "
 * getParenthesizedNumber(2) // "⑵ "
 * ```
 */
private fun getParenthesizedNumber(number: Int): String {
    val parenthesizedNumbers = arrayOf("⑴", "⑵", "⑶", "⑷", "⑸", "⑹", "⑺", "⑻", "⑼", "⑽", 
                                      "⑾", "⑿", "⒀", "⒁", "⒂", "⒃", "⒄", "⒅", "⒆", "⒇")
    // Numbers outside 1..20 fall back to the first symbol, so 21 yields "⑴ ", not an error. A
    // trailing space is always appended.
    return (if (number in 1..parenthesizedNumbers.size) {
        parenthesizedNumbers[number - 1]
    } else {
        "⑴"
    }) + " "
}

/**
 * 원문자 번호를 반환하는 함수
 * @param number 변환할 숫자 (1-20 지원)
 * @return 숫자에 해당하는 원문자와 공백
 * @example
 * ```kotlin
 * getCircledNumber(1) // "① "
 * getCircledNumber(2) // "② "
 * ```
 */
private fun getCircledNumber(number: Int): String {
    val circledNumbers = arrayOf("①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩", 
                                "⑪", "⑫", "⑬", "⑭", "⑮", "⑯", "⑰", "⑱", "⑲", "⑳")
    // Same rule as the parenthesized form: 0 or 21 both yield "① ".
    return (if (number in 1..circledNumbers.size) {
        circledNumbers[number - 1]
    } else {
        "①"
    }) + " "
}

/**
 * 리스트 아이템에 표시할 마커
 * @param index 아이템 인덱스
 * @param type 목록 유형
 * @param depth 계층 깊이
 * @return 마커 문자열
 * @example
 * ```kotlin
 * getMarker(1, ListType.ORDERED, 1) // "1."
 * getMarker(1, ListType.ORDERED, 2) // "⑴ "
 * getMarker(1, ListType.ORDERED, 3) // "① "
 * getMarker(1, ListType.UNORDERED, 1) // "•"
 * getMarker(1, ListType.UNORDERED, 2) // "-"
 * getMarker(1, ListType.UNORDERED, 3) // "∘"
 * ```
 */
private fun getMarker(index: Int, type: ListType, depth: Int): String {
    return when (type) {
        ListType.ORDERED -> when (depth) {
            // The depth-1 ordered marker has no trailing space, unlike depths 2 and 3. Spacing
            // comes from the fixed marker width instead.
            1 -> "$index."
            2 -> getParenthesizedNumber(index)
            3 -> getCircledNumber(index)
            else -> "$index."
        }
        ListType.UNORDERED -> when (depth) {
            1 -> "•"
            2 -> "-"
            3 -> "∘"
            else -> "•"
        }
    }
}

/**
 * 리스트 3계층 테스트에 사용되는 KEListPreview 입니다.
 * 내부에서 호출하는 KEList를 3계층까지 만들었니다.
 */
@Composable
fun KEListPreview() {
    val context = LocalContext.current

    // The sample nests three levels so every marker style appears. onLinkClick receives the item's
    // linkText.
    val sampleItems = listOf(
        ListItem(
            text = "첫 번째 항목",
            subItems = listOf(
                ListItem(
                    text = "하위 항목 1",
                    disclaimer = "부가 설명이 필요한 항목입니다.",
                    subItems = listOf(
                        ListItem(text = "3단계 항목 1", linkText = "자세히 보기", onLinkClick = { linkText -> Toast.makeText(context, "${linkText} 링크 클릭 처리", Toast.LENGTH_SHORT).show() }),
                        ListItem(text = "3단계 항목 2")
                    )
                ),
                ListItem(text = "하위 항목 2")
            )
        ),
        ListItem(
            text = "두 번째 항목",
            subItems = listOf(
                ListItem(text = "하위 항목 1")
            )
        ),
        ListItem(text = "세 번째 항목")
    )

    Surface(color = Color.White) {
        Column(modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .fillMaxHeight()) {
            Text(text = "Ordered List (Medium)", style = FontStyleExtension.getFontStyles(DT).bodyMdBold.toTextStyle(), modifier = Modifier.padding(bottom = 8.dp))

            KEList(
                items = sampleItems,
                type = ListType.ORDERED,
                size = ListSize.MEDIUM,
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(text = "Unordered List (Small)", style = FontStyleExtension.getFontStyles(DT).bodyMdBold.toTextStyle(), modifier = Modifier.padding(bottom = 8.dp))

            KEList(
                items = sampleItems,
                type = ListType.UNORDERED,
                size = ListSize.SMALL,
            )
        }
    }
}

/**
 * 목록 컴포넌트
 * @param items 리스트에 사용할 아이템 리스트 
 * @param modifier Modifier(매개변수의 기본값(default)는 항상 modifier: Modifier = Modifier입니다.)
 * @param type 번호 있는 목록 또는 번호 없는 목록
 * @param size 목록 크기(Large, Medium, Small)
 * @param layout 목록 레이아웃
 * @param contentPadding 목록 패딩
 * @example
 * ```kotlin
 * KEList(
 *    items = listOf(ListItem(text = "리스트 아이템 텍스트")),
 *    type = ListType.UNORDERED,
 *    size = ListSize.MEDIUM,
 *    layout = KEComponentLayout.WIDE,
 *    contentPadding = PaddingValues(16.dp)
 *)
 * ```
 * @params [items] 기본값(default)을 정할 수 없어서 바인딩을 해야합니다.
 * @params [type, size, layout, contentPadding] 기본값(default)이 설정되어 있으니 커스터마이징이 필요할 경우만 변경해주시면 됩니다.
 */
@Composable
fun KEList(
    items: List<ListItem>, // 리스트 아이템 리스트, 바인딩 필수
    modifier: Modifier = Modifier,
    type: ListType = ListType.UNORDERED, // 번호 있는 목록 또는 번호 없는 목록
    size: ListSize = ListSize.MEDIUM, // 목록 크기, 큰 규격, 중간 규격 또는 작은 규격
    layout: KEComponentLayout = KEComponentLayout.WIDE,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // contentPadding is applied after any padding already on the caller's modifier, so the two add
    // up.
    Column(modifier = modifier.padding(contentPadding), 
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start) {
        // Indices are passed 1-based, so the first item gets marker "1." or "⑴ " and is announced
        // as number 1.
        items.forEachIndexed { index, item ->
            KEListItem(
                item = item,
                index = index + 1,
                type = type,
                size = size,
                layout = layout,
                depth = 1,
                totalItems = items.size
            )
        }
    }
}

/**
 * 목록 아이템을 렌더링하는 컴포저블 함수
 * 3계층의 마커를 구현하기 위해 depth 매개변수를 추가했습니다.
 * @param item 아이템 데이터
 * @param index 아이템 인덱스
 * @param type 번호 있는 목록 또는 번호 없는 목록
 * @param size 목록 크기(큰 규격, 중간 규격 또는 작은 규격)
 * @param depth 계층 깊이
 * @param totalItems 같은 계층의 아이템 수
 * @params 내부 컴포저블 함수로 컴포넌트에서는 KEList를 사용해주세요.
 */
@Composable
private fun KEListItem(
    item: ListItem,
    index: Int,
    type: ListType,
    size: ListSize,
    layout: KEComponentLayout,
    depth: Int,
    totalItems: Int
) {
    // Vertical gap before each row is 8dp at depths 1 and 2 and 4dp from depth 3.
    val spacer = when (depth) {
        1, 2 -> 8.dp // 기본 간격
        else -> 4.dp // 3단계부터는 더 좁게
    }
    
    // A fixed marker width keeps item text aligned across rows whatever the marker glyph's width.
    // Depth-3 ordered markers use the narrower 24 instead of 28.
    val widthModifier = when (type) {
        ListType.UNORDERED -> Modifier.width(DT.Size.size16)
        ListType.ORDERED -> when (depth) {
            3 -> Modifier.width(DT.Size.size24) 
            else -> Modifier.width(DT.Size.size28)
        }
    }

    Column() {
        Row(
            modifier = Modifier
                .padding(top = if (index == 1) 0.dp else spacer),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 마커
            val markerText = getMarker(index, type, depth)
            // Only the depth-1 unordered bullet is bold. Numbers and deeper bullets use the
            // regular weight of the chosen size.
            val markerTextStyle = if (size == ListSize.SMALL) {
                if (depth == 1 && type == ListType.UNORDERED) {
                    FontStyleExtension.getFontStyles(DT).bodySmBold.toTextStyle()
                } else {
                    FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle()
                }
            } else {
                if (depth == 1 && type == ListType.UNORDERED) {
                    FontStyleExtension.getFontStyles(DT).bodyMdBold.toTextStyle()
                } else {
                    FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
                }
            }

            Text(
                text = markerText,
                modifier = Modifier
                    .then(widthModifier)
                    .clearAndSetSemantics {
                        // The marker is removed from the accessibility tree so screen readers
                        // don't announce "•" or "1." separately. The item text's content
                        // description carries the position instead.
                        disabled()
                    },
                color = ColorExtensions.getText(DT.Color).body,
                style = markerTextStyle,
            )
            
            // 아이템 텍스트와 부가 정보
            Column {
                val textStyle = if (size == ListSize.SMALL) {
                    FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle()
                } else {
                    FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
                }

                Text(
                    text = item.text,
                    modifier = Modifier.semantics {
                        // Reads position within its own level, e.g. the second of three top-level
                        // items gives "3개 1단계 항목 중 2번, 두 번째 항목". totalItems and index are per
                        // level, not for the whole list.
                        contentDescription = "${totalItems}개 ${depth}단계 항목 중 ${index}번, ${item.text}"
                    },
                    color = ColorExtensions.getText(DT.Color).body,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle
                )

                // 부가 설명이 있다면 표시, disclaimer 매개변수가 존재하면 실행
                if (item.disclaimer != null) {
                    // The disclaimer is shown with a "* " prefix. Its description drops the
                    // asterisk and uses a "부가설명:" label instead.
                    Text(
                        text = "* ${item.disclaimer}",
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .semantics {
                                contentDescription = "부가설명: ${item.disclaimer}"
                            },
                        color = ColorExtensions.getText(DT.Color).bodySecondary,
                        style = FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle()
                    )
                }

                // 링크 텍스트가 있다면 표시, linkText과 onLinkClick 매개변수가 존재하면 실행
                if (item.linkText != null && item.onLinkClick != null) {
                    KELink(
                        modifier = Modifier.padding(top = 4.dp),
                        linkText = item.linkText,
                        layoutSize = if (size == ListSize.SMALL) KEComponentSize.SMALL else KEComponentSize.LARGE,
                        type = KELinkType.NEW_TAB,
                        onClick = item.onLinkClick
                    )
                }

                // 하위 아이템 표시 (3단계까지만)
                if (depth < 3 && item.subItems != null) {
                    item.subItems.forEachIndexed { subIndex, subItem ->
                        KEListItem(
                            item = subItem,
                            index = subIndex + 1,
                            type = type,
                            size = size,
                            layout = layout,
                            depth = depth + 1,
                            totalItems = item.subItems.size
                        )
                    }
                }
            }
        }
    }
}
