/*
 * Lays out a scrolling gallery of SwitchSettingLayout rows that pairs two styles, WHITE_LINE and
 * GRAY, with four statuses, ENABLED, FOCUSED, PRESSED and DISABLED, showing each pair unselected
 * and then selected. A Text caption names each style and status pair before its two rows, and a
 * fixed spacer separates the WHITE_LINE block from the GRAY block. Every row uses the same label,
 * description and LARGE size, so only style, status, selection and, in one row, sub-content vary.
 * The scroll position is the only state the function holds.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Holds one composable and no fields, so callers call SwitchSettingsSample directly on the object.
 */
internal object ComposableSingletonsKESwitchKt7 {

    @Composable
    fun SwitchSettingsSample() {
        // rememberScrollState keeps the scroll offset across recompositions; a fresh state on each
        // pass would snap the list back to the top.
        val scrollableState = rememberScrollState()

        // Padding comes before verticalScroll, so the 10 dp margin sits outside the scrolling area
        // and stays fixed while the sixteen rows and eight captions scroll inside it.
        Column(
            modifier = Modifier
                .padding(10.dp)
                .verticalScroll(scrollableState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Captions are literal strings that are not built from the style and status values
            // below, so changing either value leaves its caption text unchanged.
            Text("- SwitchSetting Style : WHITE_LINE / status : ENABLED")
            // WHITE_LINE
            val style1 = SwitchSettingStyle.WHITE_LINE
            // In this pair the two rows differ in both isSelected and subContent. The selected row
            // passes sampleSettingContent, and it is the only row in the file that sets
            // subContent.
            val status1 = SwitchStatus.ENABLED
            // 하단 컨텐츠 없음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status1,
                isSelected = false,
                style = style1
            )
            // 하단 컨텐츠 있음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status1,
                isSelected = true,
                style = style1,
                subContent = sampleSettingContent
            )

            // The FOCUSED group follows the ENABLED pattern, but neither row passes subContent, so
            // the pair differs only in isSelected.
            Text("- SwitchSetting Style : WHITE_LINE / status : FOCUSED")
            // WHITE_LINE
            val style2 = SwitchSettingStyle.WHITE_LINE
            val status2 = SwitchStatus.FOCUSED
            // 하단 컨텐츠 없음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status2,
                isSelected = false,
                style = style2
            )
            // This is the selected counterpart of the row above; because subContent is omitted, it
            // takes the parameter's default.
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status2,
                isSelected = true,
                style = style2
            )

            // The pressed look comes from passing PRESSED as status; nothing in this file tracks
            // touches.
            Text("- SwitchSetting Style : WHITE_LINE / status : PRESSED")
            // WHITE_LINE
            val style3 = SwitchSettingStyle.WHITE_LINE
            val status3 = SwitchStatus.PRESSED
            // 하단 컨텐츠 없음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status3,
                isSelected = false,
                style = style3
            )
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status3,
                isSelected = true,
                style = style3
            )

            // This group closes the WHITE_LINE block and pairs DISABLED with both selection
            // values.
            Text("- SwitchSetting Style : WHITE_LINE / status : DISABLED")
            // WHITE_LINE
            val style4 = SwitchSettingStyle.WHITE_LINE
            val status4 = SwitchStatus.DISABLED
            // 하단 컨텐츠 없음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status4,
                isSelected = false,
                style = style4
            )
            // This row combines DISABLED with isSelected set to true.
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status4,
                isSelected = true,
                style = style4
            )

            // The 30 dp gap marks the boundary between the WHITE_LINE groups above and the GRAY
            // groups below; no other extra spacing separates groups.
            Spacer(modifier = Modifier.height(30.dp))

            // The GRAY block repeats the four statuses in the same order with the same arguments,
            // changing only style, so each GRAY row can be compared with the WHITE_LINE row at the
            // same position.
            Text("- SwitchSetting Style : GRAY / status : ENABLED")
            // GRAY
            val style5 = SwitchSettingStyle.GRAY
            val status5 = SwitchStatus.ENABLED
            // 하단 컨텐츠 없음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status5,
                isSelected = false,
                style = style5
            )
            // This row matches the selected ENABLED row in the first group, except that it passes
            // no subContent.
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status5,
                isSelected = true,
                style = style5
            )


            // GRAY with FOCUSED mirrors the second WHITE_LINE group.
            Text("- SwitchSetting Style : GRAY / status : FOCUSED")
            // GRAY
            val style6 = SwitchSettingStyle.GRAY
            val status6 = SwitchStatus.FOCUSED
            // 하단 컨텐츠 없음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status6,
                isSelected = false,
                style = style6
            )
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status6,
                isSelected = true,
                style = style6
            )


            // GRAY with PRESSED mirrors the third WHITE_LINE group; the pressed state again comes
            // only from the status argument.
            Text("- SwitchSetting Style : GRAY / status : PRESSED")
            // GRAY
            val style7 = SwitchSettingStyle.GRAY
            val status7 = SwitchStatus.PRESSED
            // 하단 컨텐츠 없음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status7,
                isSelected = false,
                style = style7
            )
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status7,
                isSelected = true,
                style = style7
            )


            // GRAY with DISABLED mirrors the fourth WHITE_LINE group.
            Text("- SwitchSetting Style : GRAY / status : DISABLED")
            // GRAY
            val style8 = SwitchSettingStyle.GRAY
            val status8 = SwitchStatus.DISABLED
            // 하단 컨텐츠 없음
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status8,
                isSelected = false,
                style = style8
            )
            // This is the last row of the gallery. No spacer follows it, so the only space below
            // it is the 10 dp padding from the outer modifier.
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Setting Label",
                description = "Description goes below (Optional)",
                sizeType = KEComponentSize.LARGE,
                status = status8,
                isSelected = true,
                style = style8
            )

        }
    }
}
