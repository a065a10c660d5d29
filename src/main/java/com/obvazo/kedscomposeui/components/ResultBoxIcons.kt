/*
 * Holds four shared ResultBoxIcon presets for the result states. Each pairs an icon constant with
 * a default Korean title and description. Kotlin builds them once, when the object is first
 * accessed.
 */
package com.obvazo.kedscomposeui.components

import com.obvazo.kedscomposeui.constants.Icons

object ResultBoxIcons {
    val positive: ResultBoxIcon = ResultBoxIcon(
        icon = Icons.Checked,
        defaultTitle = "요청이 완료되었습니다",
        defaultDescription = "변경 사항이 정상적으로 처리되었습니다.",
    )

    val neutral: ResultBoxIcon = ResultBoxIcon(
        icon = Icons.Alert,
        defaultTitle = "확인이 필요합니다",
        defaultDescription = "추가 입력이나 확인이 필요합니다.",
    )

    /**
     * The negative preset's default description asks the user to retry later or contact customer
     * support.
     */
    val negative: ResultBoxIcon = ResultBoxIcon(
        icon = Icons.Warning,
        defaultTitle = "요청을 처리할 수 없어요",
        defaultDescription = "잠시 후 다시 시도하거나 고객센터에 문의해주세요.",
    )

    val disabled: ResultBoxIcon = ResultBoxIcon(
        icon = Icons.Disabled,
        defaultTitle = "서비스를 이용할 수 없습니다",
        defaultDescription = "현재 기능을 제공할 수 없는 상태입니다.",
    )
}
