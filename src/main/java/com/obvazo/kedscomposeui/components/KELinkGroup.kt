/*
 * Builds a group of tappable logo links, optionally headed by a text label, in one of two forms.
 * The first is a centred row of logos with optional captions. The second is a list of bordered
 * logo-and-label cards, which becomes a three-column grid for wide layouts with five or more
 * entries. KELinkGroup picks the spacing and the container, then renders one LinkGroupLogo per
 * entry, passing on the entry's label, image and onClick. Each LinkGroupLogo turns the press and
 * focus interactions from its own remembered source into a pressed, focused or enabled state,
 * which colours its card or rings its logo. LinkLogo draws the circular image at a size set by the
 * layout.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * Link Group Component: 2개 이상의 link Logo를 그룹화하여 그룹 label을 표시할 수 있는 컴포넌트
 * @param modifier: Modifier - LinkGroup과 라벨의 위치 혹은 색상을 정할 때 사용.
 * @param groupLable: String - 2개 이상의 link Logo를 그룹화한 label
 * @param isLabelVisibility: Boolean - link Logo의 Lable 노출 여부 선택
 * @param layout: Link Logo의 Component size 선택
 * @param configuration: Link Logo 내부 표시 형태 선택
 * @param linkGroupList: List<LinkGroupInfo> - linkLable: String, logoImageId: Int, onClick: () -> Unit
 */
@Composable
fun KELinkGroup(
    modifier: Modifier = Modifier,
    groupLable: String? = null,
    isLabelVisibility: Boolean = true,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    configuration: Configuration = Configuration.LOGO,
    linkGroupList: List<LinkGroupInfo> = emptyList<LinkGroupInfo>(),
    ) {
    // 표시 형태, 레이아웃, 항목 수에 따른 Logo 영역 사이 간격
    val numberOfItems : Int = linkGroupList.size
    // Spacing depends on the display form and the layout, with NONE treated like COMPACT. In LOGO
    // form it also depends on the item count: five COMPACT entries get DT.Size.size8 and five WIDE
    // entries get DT.Size.size36. Any count other than 3, 4 or 5, such as 2 or 6, falls to
    // DT.Size.size0. In LOGO_LABEL form the count is ignored. This when is used as an expression
    // and has no else branch, so every Configuration and KEComponentLayout value must be covered
    // for it to compile.
    val spacing = when (configuration){
        Configuration.LOGO ->
            when(layout){
                KEComponentLayout.COMPACT, KEComponentLayout.NONE ->
                    when (numberOfItems){
                        3 -> DT.Size.size24
                        4 -> DT.Size.size20
                        5 -> DT.Size.size8
                        else -> DT.Size.size0
                    }
                KEComponentLayout.WIDE ->
                    when (numberOfItems){
                        3 -> DT.Size.size28
                        4 -> DT.Size.size32
                        5 -> DT.Size.size36
                        else -> DT.Size.size0
                    }
            }
        Configuration.LOGO_LABEL -> when(layout){
            KEComponentLayout.COMPACT, KEComponentLayout.NONE ->  DT.Size.size20
            KEComponentLayout.WIDE ->  DT.Size.size32
        }
    }


    // The outer column stacks the optional group label above the items with a DT.Size.size20 gap.
    // With no label there is a single child, so no gap is added.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DT.Size.size20),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null label leaves out the Text entirely, but an empty string still adds an empty Text
        // and the gap below it.
        if (groupLable != null) {
            Text(
                text = groupLable,
                color = DT.Color.text.label,
                style = DT.fontStyles.bodyMd.toTextStyle(),
                textAlign = TextAlign.Start,
            )
        }

        // Whichever container is chosen below reuses the same spacing value computed above.
        when (configuration) {
            // In LOGO form every item gets weight 1f, so the row width left after the spacing gaps
            // is split evenly among the items.
            Configuration.LOGO ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement
                        .spacedBy(
                            space = spacing, // LinkLogo 사이 간격
                            alignment = Alignment.CenterHorizontally,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // 로고형인 linkGroupItem은 CenterAlign으로 고정
                    linkGroupList.forEachIndexed { _, item ->
                        key(item) {
                            // key(item) ties each LinkGroupLogo's remembered interaction state to
                            // its entry rather than its position, so reordering the list keeps
                            // press and focus state with the right entry.
                            LinkGroupLogo(
                                modifier = Modifier.weight(1f),
                                linkLable = item.linkLable,
                                logoImageId = item.logoImageId,
                                layout = layout,
                                configuration = configuration,
                                isLabelVisibility = isLabelVisibility,
                            ) { item.onClick() }
                        }
                    }
                }

            // The grid is used only when the layout is WIDE and there are at least five entries.
            // Five WIDE entries give a row of three and a row of two. Four WIDE entries, or a
            // COMPACT or NONE group of any size, fall to the single column below.
            Configuration.LOGO_LABEL -> if(numberOfItems>=5 && layout == KEComponentLayout.WIDE) {
                // The column count is fixed at three, and the row and column gaps both use the
                // same spacing.
                val columns = 3
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                ) {
                    // The lazy grid composes entries as they come into view, and each composed
                    // entry gets its own LinkGroupLogo state.
                    items(linkGroupList) { item ->
                        LinkGroupLogo(
                            linkLable = item.linkLable,
                            logoImageId = item.logoImageId,
                            layout = layout,
                            configuration = configuration,
                        ) { item.onClick() }
                    }
                }
            } else{
                // In this fallback the LOGO_LABEL entries stack vertically, and each one stretches
                // to full width through its own box modifier.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalAlignment = Alignment.Start

                ) {
                    linkGroupList.forEach { item ->
                        key(item) {
                            LinkGroupLogo(
                                linkLable = item.linkLable,
                                logoImageId = item.logoImageId,
                                layout = layout,
                                configuration = configuration,
                            ) { item.onClick() }
                        }
                    }
                }

            }
        }
    }
}

/**
 * Previews five sample entries in the default LOGO form with the COMPACT layout, so the spacing
 * resolves to DT.Size.size8. Each click shows a short Toast.
 */
@Preview
@Composable
fun KELinkGroupPreview() {
    // The Context is read once during composition and captured by every onClick lambda for its
    // Toast.
    val context = LocalContext.current
    val linkGroupList = listOf(
        LinkGroupInfo(
            linkLable = "Google",
            logoImageId = R.drawable.kds_icons_linkgroup_google, onClick = {
                Toast.makeText(context, "Google Click", Toast.LENGTH_SHORT).show()
            }),
        LinkGroupInfo(
            linkLable = "NAVER",
            logoImageId = R.drawable.kds_icons_linkgroup_naver, onClick = {
                Toast.makeText(context, "NAVER Click", Toast.LENGTH_SHORT).show()
            }),
        LinkGroupInfo(
            linkLable = "Apple",
            logoImageId = R.drawable.kds_icons_linkgroup_apple, onClick = {
                Toast.makeText(context, "Apple Click", Toast.LENGTH_SHORT).show()
            }),
        LinkGroupInfo(
            linkLable = "Facebook",
            logoImageId = R.drawable.kds_icons_linkgroup_facebook, onClick = {
                Toast.makeText(context, "Facebook Click", Toast.LENGTH_SHORT).show()
            }),
        LinkGroupInfo(
            linkLable = "Toss",
            logoImageId = R.drawable.kds_icons_linkgroup_toss, onClick = {
                Toast.makeText(context, "Toss Click", Toast.LENGTH_SHORT).show()
            })
        )
        KELinkGroup(
            groupLable = "LinkGroup Lable",
            layout = KEComponentLayout.COMPACT,
            linkGroupList = linkGroupList,
        )
    }

/**
 * LinkGroup 요소 컴포저블
 * @param modifier : Modifier - LinkGroup_Item의 위치 지정에 사용
 * @param linkLable:  String = "LinkLabel"
 */
@Composable
internal fun LinkGroupLogo(
    modifier: Modifier = Modifier,
    linkLable: String = "LinkLabel",
    logoImageId: Int = R.drawable.kds_icons_linkgroup_logo,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    configuration: Configuration = Configuration.LOGO,
    isLabelVisibility: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Picks one of four dimension sets from the display form and the layout, treating NONE like
    // COMPACT. Its minimum sizes and paddings feed the box modifier below.
    val dimensions = when (configuration) {
        Configuration.LOGO ->
            when (layout) {
                KEComponentLayout.COMPACT, KEComponentLayout.NONE  -> LinkGroupLogoDimensions.COMPACT_LOGO
                KEComponentLayout.WIDE -> LinkGroupLogoDimensions.WIDE_LOGO
            }
        Configuration.LOGO_LABEL ->
            when (layout) {
                KEComponentLayout.COMPACT, KEComponentLayout.NONE  -> LinkGroupLogoDimensions.COMPACT_LOGO_LABLE
                KEComponentLayout.WIDE -> LinkGroupLogoDimensions.WIDE_LOGO_LABLE
            }
    }
    // A single source is shared by clickable and focusable, so press and focus interactions arrive
    // on one stream.
    val interactionSource = remember { MutableInteractionSource() }
    // The source is remembered, so this effect key never changes across recompositions and the
    // collector below is launched once while the item stays in composition.
    val latestInteractionSource by rememberUpdatedState(interactionSource)
    // The state starts as ENABLED and is read during composition below, so each change recomposes
    // the background, the border and the logo ring.
    val currentState = remember { mutableStateOf(LinkGroupLogoState.ENABLED) }
    LaunchedEffect(latestInteractionSource) {
        // This flag is kept outside the collect block so it survives between interactions. That
        // lets a Release return to FOCUSED when focus was gained earlier.
        var focused = false
        interactionSource.interactions.collect {
            // A Release maps to FOCUSED only while the item holds focus, otherwise to ENABLED.
            // A press Cancel, or any other interaction, falls through to ENABLED.
            currentState.value = when(it){
                is PressInteraction.Press -> LinkGroupLogoState.PRESSED
                is FocusInteraction.Focus -> { focused = true; LinkGroupLogoState.FOCUSED }
                is PressInteraction.Release -> if (focused) LinkGroupLogoState.FOCUSED else LinkGroupLogoState.ENABLED
                is FocusInteraction.Unfocus -> { focused = false; LinkGroupLogoState.ENABLED }
                else -> LinkGroupLogoState.ENABLED
            }
        }
    }
    // LOGO_LABEL builds a full-width card whose background turns pressedGhost while pressed and
    // whose border switches to primary while focused. Padding is applied after both, so the
    // colours cover the padded area.
    val boxModifier = when (configuration) {
        Configuration.LOGO_LABEL -> Modifier.fillMaxWidth()
            .heightIn(min = dimensions.minHeight)
            .background(
                color = if (currentState.value == LinkGroupLogoState.PRESSED) {
                    DT.Color.fill.interaction.pressedGhost
                } else {
                    DT.Color.fill.interaction.form
                },
                shape = RoundedCornerShape(DT.Radius.Global.md),
            )
            .border(
                width = DT.Size.size1,
                color = if (currentState.value == LinkGroupLogoState.FOCUSED) {
                    DT.Color.border.primary
                } else {
                    DT.Color.border.tertiary
                },
                shape = RoundedCornerShape(DT.Radius.Global.md),
            )
            .padding(
                horizontal = dimensions.horizontalPadding,
                vertical = dimensions.verticalPadding,
            )

        // LOGO adds no background or border. With a caption the box gets minimum sizes for the
        // logo and caption; without one it wraps the logo.
        Configuration.LOGO ->
            if (isLabelVisibility) {
                Modifier.widthIn(min = dimensions.minWidth)
                    .heightIn(min = dimensions.minHeight)
            } else {
                Modifier
            }

    }
    // The caller's modifier comes first, so a parent-supplied weight applies to the whole box. The
    // indication is null, so there is no ripple and all feedback comes from currentState.
    Box(
        modifier = modifier
            .then(boxModifier)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .focusable(interactionSource = interactionSource),
        contentAlignment = Alignment.TopStart,
    ) {
        when (configuration) {
            // The logo and the caption sit in the same Box at its top centre and bottom centre, so
            // the box's minimum height sets the space between them. Focus is shown as a ring on
            // the logo.
            Configuration.LOGO ->{
                LinkLogo(
                    modifier = Modifier.align(alignment = Alignment.TopCenter),
                    logoImageId = logoImageId,
                    layout = layout,
                    isLabelVisibility = isLabelVisibility,
                    isfocused = currentState.value == LinkGroupLogoState.FOCUSED,
                )
                // The caption is capped at one line, and it is left out when isLabelVisibility is
                // false.
                if (isLabelVisibility)
                    Text(
                        modifier = Modifier.align(alignment = Alignment.BottomCenter),
                        text = linkLable,
                        color = DT.Color.text.label,
                        style = DT.fontStyles.bodyXs.toTextStyle(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
            }
            // LOGO_LABEL places the logo and the label side by side, vertically centred at the
            // box's start. isfocused is not passed, so the logo gets no ring here and focus shows
            // only through the card border.
            Configuration.LOGO_LABEL -> Row(
                modifier = Modifier.align(alignment = Alignment.CenterStart),
                horizontalArrangement = Arrangement.spacedBy(DT.Size.size16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LinkLogo(
                    logoImageId = logoImageId,
                    layout = layout,
                    isLabelVisibility = isLabelVisibility,
                    )
                Text(
                    modifier = Modifier,
                    text = linkLable,
                    color = DT.Color.text.label,
                    style = DT.fontStyles.bodyMd.toTextStyle(),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}


/**
 * Previews a LOGO_LABEL item above a row with one captioned and one uncaptioned LOGO item, all
 * using the default label text.
 */
@Preview(showBackground = true)
@Composable
private fun LinkGroupLogoPreview(){

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DT.Size.size8),
        verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
        horizontalAlignment = Alignment.Start,
    ) {

        LinkGroupLogo(
            logoImageId = R.drawable.kds_icons_linkgroup_naver,
            layout = KEComponentLayout.COMPACT,
            configuration = Configuration.LOGO_LABEL,
            isLabelVisibility = false,
        )
        // The two LOGO items are placed side by side and aligned at the top.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LinkGroupLogo(
                logoImageId = R.drawable.kds_icons_linkgroup_google,
                layout = KEComponentLayout.COMPACT,
                configuration = Configuration.LOGO,
                isLabelVisibility = true,
            )
            LinkGroupLogo(
                logoImageId = R.drawable.kds_icons_linkgroup_toss,
                layout = KEComponentLayout.COMPACT,
                configuration = Configuration.LOGO,
                isLabelVisibility = false,
            )
        }
    }
}

/**
 * Draws the logo clipped to a circle inside a small padded frame, and adds a 1.dp primary ring
 * when isfocused is true.
 */
@Composable
private fun LinkLogo(
    modifier: Modifier = Modifier,
    logoImageId: Int = R.drawable.kds_icons_linkgroup_logo,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    isLabelVisibility: Boolean = true,
    isfocused: Boolean = false,
) {
    // This runs on every composition of LinkLogo and writes both flags to the debug log.
    Log.d("LinkGroupLogo", "isLabelVisibility = $isLabelVisibility, isfocused = $isfocused")
    // Only the layout selects the dimensions, with NONE treated like COMPACT.
    val dimensions = when (layout) {
        KEComponentLayout.COMPACT, KEComponentLayout.NONE  -> LinkLogoDimensions.COMPACT
        KEComponentLayout.WIDE -> LinkLogoDimensions.WIDE
    }
    // The ring is applied before the DT.Size.size2 padding, so it is drawn at the outer edge with
    // a gap between it and the clipped content.
    Box(
        modifier = (modifier then
                if (isfocused)
                    Modifier.border(border = BorderStroke(1.dp, DT.Color.border.primary), shape = CircleShape)
                else Modifier)
            .padding(DT.Size.size2)
            .clip(CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // The dimension set's minWidth and minHeight serve here as upper bounds. ContentScale.Fit
        // scales the image inside them without distorting it, and the background under the circle
        // clip shows through any transparent parts of the logo.
        Image(
            painter = painterResource(id = logoImageId),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.verticalPadding)
                .widthIn(max = dimensions.minWidth)
                .heightIn(max = dimensions.minHeight)
                .clip(CircleShape)
                .background(DT.Color.fill.interaction.form),
            contentScale = ContentScale.Fit,
        )
    }
}


/**
 * Previews a single COMPACT logo using the default drawable.
 */
@Preview(showBackground = true)
@Composable
private fun LinkLogoPreview(){

            LinkLogo(
                logoImageId = R.drawable.kds_icons_linkgroup_logo,
                layout = KEComponentLayout.COMPACT,
                isLabelVisibility = true,
            )

}
