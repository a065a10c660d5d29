/*
 * Holds two reassignable composable lambdas, each laying out a fixed run of DropdownItemBase rows
 * as sample autocomplete dropdown content. Every row gets the same fourteen positional arguments,
 * followed by an empty trailing lambda, so no row reacts to input. The lambdas share no state and
 * read only DT constants and drawable resources. They can be invoked in any order, any number of
 * times, and any caller can replace either one so that later invocations render the replacement.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles

// Sample dropdown item content; the trailing lambda skips the two optional parameters before onClick.
internal object ComposableSingletonsKEAutocompleteKt {
    /**
     * Emits five rows in call order. The first row stands apart: small body font, empty strings,
     * no drawables and Color.Unspecified in the twelfth slot. The other four share the medium body
     * font, the search_word drawable in the eleventh slot and "마일" in the sixth slot, which
     * appears inside each of their labels. Only the second of those rows also passes a drawable,
     * arrival_time, in the ninth slot.
     */
    internal var lambda1: @Composable () -> Unit = {
        DropdownItemBase(
            Modifier,
            "1개의 최근 검색어와  3개의 제안 검색어가 있습니다. ",
            DT.Color.text.bodySecondary,
            DT.fontStyles.bodySm,
            false,
            "",
            DT.Color.fill.surface.primary,
            "",
            null,
            DT.Color.icon.primary,
            null,
            Color.Unspecified,
            false,
            false
        ) {}
        DropdownItemBase(
            Modifier,
            "마일리지 사용",
            DT.Color.text.bodySecondary,
            DT.fontStyles.bodyMd,
            false,
            "마일",
            DT.Color.fill.surface.primary,
            null,
            com.obvazo.kedscomposeui.R.drawable.kds_icons_arrival_time,
            DT.Color.icon.secondary,
            com.obvazo.kedscomposeui.R.drawable.kds_icons_search_word,
            DT.Color.icon.secondary,
            false,
            false
        ) {}
        DropdownItemBase(
            Modifier,
            "마일리지",
            DT.Color.text.bodySecondary,
            DT.fontStyles.bodyMd,
            false,
            "마일",
            DT.Color.fill.surface.primary,
            null,
            null,
            DT.Color.icon.secondary,
            com.obvazo.kedscomposeui.R.drawable.kds_icons_search_word,
            DT.Color.icon.secondary,
            false,
            false
        ) {}
        DropdownItemBase(
            Modifier,
            "마일리지 계산기",
            DT.Color.text.bodySecondary,
            DT.fontStyles.bodyMd,
            false,
            "마일",
            DT.Color.fill.surface.primary,
            null,
            null,
            DT.Color.icon.secondary,
            com.obvazo.kedscomposeui.R.drawable.kds_icons_search_word,
            DT.Color.icon.secondary,
            false,
            false
        ) {}
        DropdownItemBase(
            Modifier,
            "인천공항 마일러 클럽 라운지 인천공항 마일러 클럽 라운지",
            DT.Color.text.bodySecondary,
            DT.fontStyles.bodyMd,
            false,
            "마일",
            DT.Color.fill.surface.primary,
            null,
            null,
            DT.Color.icon.secondary,
            com.obvazo.kedscomposeui.R.drawable.kds_icons_search_word,
            DT.Color.icon.secondary,
            false,
            false
        ) {}
    }

    /**
     * Emits four rows that share the label "City, Country", the string "ABC" in the eighth slot
     * and Color.Unspecified in the twelfth slot, and vary the other slots. Only the first row
     * passes true in the last slot and uses the selectedItem fill. Only the second passes true in
     * the fifth slot. The second and third rows use the bold style and true in the thirteenth
     * slot, and the third adds the pressedGhost fill. The fourth uses the secondary text and icon
     * colors.
     */
    internal var lambda2: @Composable () -> Unit = {
        DropdownItemBase(
            Modifier,
            "City, Country",
            DT.Color.text.label,
            DT.fontStyles.bodyMd,
            false,
            "",
            DT.Color.fill.interaction.selectedItem,
            "ABC",
            com.obvazo.kedscomposeui.R.drawable.kds_icons_location,
            DT.Color.icon.primary,
            null,
            Color.Unspecified,
            false,
            true
        ) {}
        DropdownItemBase(
            Modifier,
            "City, Country",
            DT.Color.text.label,
            DT.fontStyles.bodyMdBold,
            true,
            null,
            DT.Color.fill.surface.primary,
            "ABC",
            com.obvazo.kedscomposeui.R.drawable.kds_icons_airplane_mode,
            DT.Color.icon.primary,
            null,
            Color.Unspecified,
            true,
            false
        ) {}
        DropdownItemBase(
            Modifier,
            "City, Country",
            DT.Color.text.label,
            DT.fontStyles.bodyMdBold,
            false,
            null,
            DT.Color.fill.interaction.pressedGhost,
            "ABC",
            com.obvazo.kedscomposeui.R.drawable.kds_icons_transport,
            DT.Color.icon.primary,
            null,
            Color.Unspecified,
            true,
            false
        ) {}
        DropdownItemBase(
            Modifier,
            "City, Country",
            DT.Color.text.bodySecondary,
            DT.fontStyles.bodyMd,
            false,
            null,
            DT.Color.fill.surface.primary,
            "ABC",
            com.obvazo.kedscomposeui.R.drawable.kds_icons_airplane_mode,
            DT.Color.icon.secondary,
            null,
            Color.Unspecified,
            false,
            false
        ) {}
    }
}
