/*
 * Defines a closed set of floating action button presets, each a singleton that fixes one icon,
 * its color tokens, optional short and long labels and an accessibility description. Every preset
 * passes every constructor argument, so the base defaults are never used by these presets. All
 * properties are `var` on shared objects, so a write such as setting `Chatbot.onClick` changes
 * that preset for every user in the process.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.graphics.Color
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT

/**
 * `onClick` defaults to a no-op in every preset, so a click does nothing until a caller assigns
 * it. Being a data object, equality depends only on the type, never on these mutable values.
 */
sealed class FABInfo(
    var iconResId: Int? = R.drawable.kds_icons_plus,
    var fabIonColor: Color = DT.Color.fill.surface.accent,
    var fabTextColor: Color = DT.Color.text.inverse,
    var fabBackgroundColor: Color = DT.Color.border.primary,
    var fabBorderColor: Color? = DT.Color.border.primary,
    var compactLabel: String?,
    var expandedLabel: String?,
    var contentDescription: String?,
    var onClick: () -> Unit = {}
) {
    // Only preset with a primary-colored icon on a primary surface; it has no labels, so only the
    // content description names it.
    data object ArrowUp : FABInfo(       //화면맨위로 아이콘
        iconResId = R.drawable.kds_icons_arrow_up,
        fabIonColor = DT.Color.icon.primary,
        fabTextColor = DT.Color.text.inverse,
        fabBackgroundColor = DT.Color.fill.surface.primary,
        fabBorderColor = null,
        compactLabel = null,
        expandedLabel = null,
        contentDescription = "화면 맨 위로 가기",
        onClick = {}
    )

    // Only preset with `expandedLabel` set, and its text matches `contentDescription`.
    data object TicketSearch : FABInfo(    //다른 예약조회/추가 아이콘
        iconResId = R.drawable.kds_icons_ticket_search,
        fabIonColor = DT.Color.icon.inverse,
        fabTextColor = DT.Color.text.inverse,
        fabBackgroundColor = DT.Color.fill.surface.inverse,
        fabBorderColor = null,
        compactLabel = null,
        expandedLabel = "다른 예약 조회/추가",
        contentDescription = "다른 예약 조회/추가",
        onClick = {}
    )

    data object Plus : FABInfo(          //더보기 아이콘
        iconResId = R.drawable.kds_icons_plus,
        fabIonColor = DT.Color.icon.inverse,
        fabTextColor = DT.Color.text.inverse,
        fabBackgroundColor = DT.Color.fill.surface.inverse,
        fabBorderColor = null,
        compactLabel = null,
        expandedLabel = null,
        contentDescription = "더보기",
        onClick = {}
    )

    data object CloseFab : FABInfo(     //더보기 닫기 아이콘
        iconResId = R.drawable.kds_icons_close_fab,
        fabIonColor = DT.Color.icon.secondary,
        fabTextColor = DT.Color.text.inverse,
        fabBackgroundColor = DT.Color.fill.surface.tertiary,
        fabBorderColor = null,
        compactLabel = null,
        expandedLabel = null,
        contentDescription = "더보기 닫기",
        onClick = {}
    )

    // Chatbot, `BonusFlightTicket` and `Event` are the only presets with a `compactLabel`, and
    // none sets `expandedLabel`.
    data object Chatbot : FABInfo(       //챗봇 아이콘
        iconResId = R.drawable.kds_icons_chatbot,
        fabIonColor = DT.Color.icon.inverse,
        fabTextColor = DT.Color.text.inverse,
        fabBackgroundColor = DT.Color.fill.interaction.primary,
        fabBorderColor = null,
        compactLabel = "CHAT",
        expandedLabel = null,
        contentDescription = "챗봇",
        onClick = {}
    )

    // Background is a fixed global brand shade rather than a semantic fill token.
    data object BonusFlightTicket : FABInfo(    //스태프 아이콘
        iconResId = R.drawable.kds_icons_pass_card_staff,
        fabIonColor = DT.Color.icon.inverse,
        fabTextColor = DT.Color.text.inverse,
        fabBackgroundColor = DT.Color.Global.BrandDarkblue.color80,
        fabBorderColor = null,
        compactLabel = "STAFF",
        expandedLabel = null,
        contentDescription = "스태프",
        onClick = {}
    )

    data object Event : FABInfo(      //이벤트 아이콘
        iconResId = R.drawable.kds_icons_event,
        fabIonColor = DT.Color.icon.inverse,
        fabTextColor = DT.Color.text.inverse,
        fabBackgroundColor = DT.Color.fill.surface.economy,
        fabBorderColor = null,
        compactLabel = "EVENT",
        expandedLabel = null,
        contentDescription = "이벤트",
        onClick = {}
    )
}
