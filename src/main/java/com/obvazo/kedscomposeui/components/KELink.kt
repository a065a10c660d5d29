/*
 * Draws a design-system text link in Compose and reports the raw link text to the caller on click.
 * KELink works out the text style, minimum height, color, focus border, spoken description and
 * icons from the link type and size. It then lays out an optional leading icon, the text (through
 * LinkText) and an optional trailing icon (through LinkIcon) in one row. A single
 * MutableInteractionSource is shared by focusable and clickable, and a LaunchedEffect turns its
 * Focus and Unfocus events into linkState, which switches the border on and off. NEW_TAB and PDF
 * icons are placed inside the text as inline placeholders so they wrap with the last word, while
 * the ARROW icon sits beside the text.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Link variant은 페이지 내 다른 위치나 새 페이지로 이동하기 위해 사용합니다.
 *
 * **사용법**
 * ```kotlin
 * KELink(
 *     linkText = "Link text",
 *     onClick = { _ -> /* 클릭 시 동작 */ }
 * )
 * ```
 *
 * @param modifier Compose UI Modifier
 * @param linkText 필수 - 링크 텍스트
 * @param layoutSize 레이아웃 크기, Default: LARGE
 * @param type 링크 유형, Default: DEFAULT
 * @param leadingIcon 선행 아이콘
 * @param textStyle 텍스트 스타일
 * @param textColor 텍스트 색상
 * @param iconTintColor 아이콘 색상
 * @param underline 텍스트 하단 밑줄
 * @param onClick 클릭 이벤트
 */
@Composable
fun KELink(
    modifier: Modifier = Modifier,
    linkText: String,
    layoutSize: KEComponentSize = KEComponentSize.LARGE,
    type: KELinkType = KELinkType.DEFAULT,
    leadingIcon: KELinkIconSpec? = null,
    textStyle: TextStyle? = null,
    textColor: Color? = null,
    iconTintColor: Color? = null,
    underline: Boolean = true,
    onClick: (String) -> Unit,
) {
    // Remembered so the same requester survives recomposition; it is attached to the link's
    // modifier chain through focusRequester below.
    val focusRequester = remember { FocusRequester() }

    // Starts as ENABLED and changes only through the focus collector below, so pressing or
    // hovering never changes it.
    var linkState by remember { mutableStateOf(KELinkState.ENABLED) }

    // One source is passed to both focusable and clickable, so focus events from either one reach
    // the same collector.
    val interactionSource = remember { MutableInteractionSource() }
    // The key is the remembered source, so the collector starts once, lives as long as KELink
    // stays composed, and is cancelled when KELink leaves composition.
    LaunchedEffect(interactionSource) {
        // The when has no else branch, so press, hover and drag interactions pass through without
        // touching linkState.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> {
                    linkState = KELinkState.FOCUSED
                }
                is FocusInteraction.Unfocus -> {
                    linkState = KELinkState.ENABLED
                }
            }
        }
    }

    // Collapse runs of whitespace so the accessibility description reads cleanly
    val normalizedLinkText = remember(linkText) { linkText.replace(Regex("\\s+"), " ").trim() }
    val effectiveType = type
    // Only NEW_TAB and PDF add a spoken suffix; every other type gives null and the description is
    // the text alone.
    val typeDescription = when (effectiveType) {
        KELinkType.NEW_TAB -> "새 창 열림"
        KELinkType.PDF -> "PDF 다운로드"
        else -> null
    }
    // The suffix is added only when the text does not already contain it. For example, with type
    // PDF, "보고서" becomes "보고서 PDF 다운로드", while "보고서 PDF 다운로드" stays unchanged, so the suffix is
    // not read twice.
    val contentDescription = remember(normalizedLinkText, typeDescription) {
        buildString {
            append(normalizedLinkText)
            if (typeDescription != null &&
                !normalizedLinkText.contains(typeDescription)
            ) {
                append(" ")
                append(typeDescription)
            }
        }
    }

    // An explicit textStyle wins; otherwise LARGE uses underlineMd and SMALL uses underlineSm.
    val linkTextStyle = textStyle ?: when (layoutSize) {
        KEComponentSize.LARGE -> DT.fontStyles.underlineMd.toTextStyle()
        KEComponentSize.SMALL -> DT.fontStyles.underlineSm.toTextStyle()
    }

    // The minimum height is applied both to the whole link and to the text box, so a short single
    // line still fills the size's touch height.
    val componentHeight = when (layoutSize) {
        KEComponentSize.LARGE -> DT.Size.size24
        KEComponentSize.SMALL -> DT.Size.size21
    }

    // Both states resolve to the same body color, so the default text color does not change on
    // focus; whatever color is chosen also colors the focus border.
    val effectiveTextColor = textColor
        ?: when (linkState) {
            KELinkState.ENABLED -> DT.Color.text.body
            KELinkState.FOCUSED -> DT.Color.text.body
        }

    // The border exists only while focused, and clickable has no indication, so this border is the
    // only visual state change the link shows.
    val focusedModifier = if (linkState == KELinkState.FOCUSED) {
        Modifier
            .border(
                width = DT.Size.size1,
                color = effectiveTextColor,
                shape = RoundedCornerShape(DT.Size.size4),
            )
    } else {
        Modifier
    }
    // onClick receives the original linkText, not the whitespace-normalized copy used for
    // accessibility.
    val interactiveModifier = modifier
        .heightIn(min = componentHeight)
        .focusable(true, interactionSource)
        .focusRequester(focusRequester)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClickLabel = "링크 열기",
            onClick = { onClick(linkText) }
        )
    // Merging descendants and clearing semantics on the inner text and icons means screen readers
    // announce only this description. For example, a PDF link reads as "보고서 PDF 다운로드, 링크".
    val resolvedModifier = interactiveModifier
        .semantics(mergeDescendants = true) {
            this.contentDescription = "$contentDescription, 링크"
        }
        .then(focusedModifier)

    // The padding is applied after the border, so the border encloses the content with a 2dp
    // horizontal gap instead of touching the text.
    val paddingModifier = resolvedModifier.padding(
        start = 2.dp,
        end = 2.dp
    )

    // A caller-supplied leadingIcon replaces the type default; only ICON has a default. The tint
    // override is applied to the leading and trailing icons alike.
    val resolvedLeadingIcon = leadingIcon ?: defaultLeadingIcon(effectiveType, layoutSize)
    val leadingSpec = resolvedLeadingIcon?.let { spec ->
        spec.overrideTint(iconTintColor)
    }
    // The trailing icon always comes from the type, and no parameter replaces it, but
    // iconTintColor still recolors it.
    val trailingSpec = defaultTrailingIcon(effectiveType)?.let { spec ->
        spec.overrideTint(iconTintColor)
    }
    // A trailing spec goes to exactly one place: inline specs are embedded in the text, and
    // non-inline specs go to the trailing LinkIcon. For any given type, at most one of these two
    // values is non-null.
    val inlineTrailingIcon = trailingSpec?.takeIf { it.isInline }
    val trailingIcon = trailingSpec?.takeUnless { it.isInline }

    Box(
        modifier = paddingModifier,
        contentAlignment = Alignment.Center,
    ) {
        // Top alignment keeps the leading icon level with the first line when the text wraps,
        // while the trailing icon centers itself vertically on its own.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size4),
        ) {
            LinkIcon(iconSpec = leadingSpec)
            // weight(1f, fill = false) lets long text shrink to the width left over and wrap, so
            // the trailing icon is not pushed out, while short text does not stretch.
            LinkText(
                modifier = Modifier
                    .heightIn(min = componentHeight)
                    .weight(1f, fill = false),
                text = linkText,
                textStyle = linkTextStyle,
                textColor = effectiveTextColor,
                inlineTrailingIcon = inlineTrailingIcon,
                underline = underline,
            )
            LinkIcon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .heightIn(min = componentHeight),
                iconSpec = trailingIcon,
            )
        }
    }
}

/**
 * Renders one icon spec in a box aligned to the start, applying the spec's padding, size and tint.
 */
@Composable
private fun LinkIcon(
    modifier: Modifier = Modifier,
    iconSpec: KELinkIconSpec?,
) {
    // A null spec emits no node at all, so the row's spacedBy gap is not added for a missing icon.
    if (iconSpec == null) return
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // The modifier clears the icon's own semantics, so its contentDescription is not announced
        // apart from the link's merged description.
        KEIcons(
            modifier = Modifier
                .padding(start = iconSpec.paddingStart, end = iconSpec.paddingEnd)
                .size(iconSpec.size)
                .clearAndSetSemantics { },
            resId = iconSpec.resId,
            contentDescription = iconSpec.contentDescription,
            tint = iconSpec.tint,
        )
    }
}

/**
 * Preview of each default icon, plus a custom spec that relies on the KELinkIconSpec defaults for
 * padding and inline.
 */
@Preview(showBackground = true)
@Composable
fun KELinkIconPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        LinkIcon(iconSpec = defaultLeadingIcon(KELinkType.ICON, KEComponentSize.LARGE))
        LinkIcon(iconSpec = defaultTrailingIcon(KELinkType.NEW_TAB))
        LinkIcon(iconSpec = defaultTrailingIcon(KELinkType.PDF))
        LinkIcon(iconSpec = defaultTrailingIcon(KELinkType.ARROW))
        LinkIcon(
            iconSpec = KELinkIconSpec(
                resId = com.obvazo.kedscomposeui.R.drawable.kds_icons_search,
                size = DT.Size.size24,
                tint = DT.Color.icon.primary,
            )
        )
    }
}

/**
 * Renders the link text with an optional icon placed as inline content after the last character.
 */
@Composable
private fun LinkText(
    modifier: Modifier = Modifier,
    text: String = "",
    textStyle: TextStyle = DT.fontStyles.bodyLg.toTextStyle(),
    textColor: Color = DT.Color.text.body,
    inlineTrailingIcon: KELinkIconSpec? = null,
    underline: Boolean = true,
) {
    val density = LocalDensity.current
    // The marker added by appendInlineContent is tied to INLINE_TRAILING_ICON_ID; the map below
    // must use the same key, or the placeholder renders nothing.
    val annotatedText = remember(text, inlineTrailingIcon) {
        buildAnnotatedString {
            append(text)
            if (inlineTrailingIcon != null) {
                appendInlineContent(INLINE_TRAILING_ICON_ID)
            }
        }
    }
    // Keyed on density because the dp-to-sp conversion depends on it; a change in font scale
    // rebuilds the placeholder.
    val inlineContent = remember(inlineTrailingIcon, density) {
        if (inlineTrailingIcon == null) {
            emptyMap()
        } else {
            // The placeholder width includes both paddings so the padded icon fits. For NEW_TAB
            // this is size20 plus the size4 start padding plus the spec's end padding. toSp
            // divides by fontScale, and text layout multiplies it back, so the slot keeps the
            // icon's dp size.
            val placeholderWidth = with(density) {
                (inlineTrailingIcon.size + inlineTrailingIcon.paddingStart + inlineTrailingIcon.paddingEnd).toSp()
            }
            val placeholderHeight = with(density) { inlineTrailingIcon.size.toSp() }
            val placeholder = Placeholder(
                width = placeholderWidth,
                height = placeholderHeight,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            )
            mapOf(
                INLINE_TRAILING_ICON_ID to InlineTextContent(placeholder) {
                    // Because this uses ImageVector.vectorResource, the resId of an inline spec
                    // must be a vector drawable.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = inlineTrailingIcon.resId),
                        contentDescription = inlineTrailingIcon.contentDescription,
                        modifier = Modifier
                            .padding(
                                start = inlineTrailingIcon.paddingStart,
                                end = inlineTrailingIcon.paddingEnd,
                            )
                            .size(inlineTrailingIcon.size),
                        tint = inlineTrailingIcon.tint,
                    )
                }
            )
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // No maxLines is set, so the text wraps freely; Clip only matters if a parent constrains
        // the height.
        Text(
            text = annotatedText,
            modifier = Modifier.clearAndSetSemantics { },
            color = textColor,
            textDecoration = if (underline) TextDecoration.Underline else null,
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Clip,
            inlineContent = inlineContent,
            style = textStyle,
        )
    }
}

/**
 * Preview of LinkText alone with the NEW_TAB icon inline after the text.
 */
@Preview(showBackground = true)
@Composable
fun KELinkTextPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        LinkText(
            modifier = Modifier.heightIn(min = DT.Size.size24),
            text = "Remote Link",
            inlineTrailingIcon = defaultTrailingIcon(KELinkType.NEW_TAB)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun KELinkPreview() {
    // Taken from composition so the click lambdas can show a toast with the clicked text.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "LinkVariant - LG ",
        )
        KELink(
            linkText = "Diam venenatis tortor vulputate mauris ut sagittis venenatis urna eget",
            onClick = {
                Log.d("KELink()", "KELink onClick Event 01")
                context.showToast("KELink onClick Event $it")
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Very long text checks that wrapping keeps the ICON leading icon on the first line.
        KELink(
            linkText = "Diam venenatis tortor vulputate mauris ut sagittis venenatis urna egetDiam venenatis tortor vulputate mauris ut sagittis venenatis urna egetDiam venenatis tortor vulputate mauris ut sagittis venenatis urna egetDiam venenatis tortor vulputate mauris ut sagittis venenatis urna egetDiam venenatis tortor vulputate mauris ut sagittis venenatis urna eget",
            type = KELinkType.ICON,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 02")
                context.showToast("KELink onClick Event $it")
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        KELink(
            linkText = "Diam venenatis tortor vulputate mauris ut sagittis venenatis urna eget",
            type = KELinkType.NEW_TAB,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 03")
                context.showToast("KELink onClick Event $it")
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        KELink(
            linkText = "Diam venenatis tortor vulputate mauris ut sagittis venenatis urna eget",
            type = KELinkType.PDF,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 04")
                context.showToast("KELink onClick Event $it")
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        KELink(
            linkText = "Diam venenatis tortor vulputate mauris ut sagittis venenatis urna eget",
            type = KELinkType.ARROW,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 05")
                context.showToast("KELink onClick Event $it")
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "LinkVariant - SM"
        )
        KELink(
            linkText = "Link DEFAULT",
            layoutSize = KEComponentSize.SMALL,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 01")
                context.showToast("KELink onClick Event $it")
            },
        )
        KELink(
            linkText = "Link ICON",
            layoutSize = KEComponentSize.SMALL,
            type = KELinkType.ICON,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 02")
                context.showToast("KELink onClick Event $it")
            },
        )
        KELink(
            linkText = "Link NEW_TAB",
            layoutSize = KEComponentSize.SMALL,
            type = KELinkType.NEW_TAB,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 03")
                context.showToast("KELink onClick Event $it")
            },
        )
        KELink(
            linkText = "Link PDF DOWNLOAD",
            layoutSize = KEComponentSize.SMALL,
            type = KELinkType.PDF,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 04")
                context.showToast("KELink onClick Event $it")
            },
        )
        KELink(
            linkText = "Link ARROW",
            layoutSize = KEComponentSize.SMALL,
            type = KELinkType.ARROW,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 05")
                context.showToast("KELink onClick Event $it")
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Exercises every override at once: a custom leading icon on a type with no default, a
        // custom style, text and icon colors, and no underline.
        KELink(
            linkText = "Custom icon & style",
            layoutSize = KEComponentSize.LARGE,
            type = KELinkType.ARROW,
            leadingIcon = KELinkIconSpec(
                resId = com.obvazo.kedscomposeui.R.drawable.kds_icons_aircraft_info,
                size = DT.Size.size20,
            ),
            textStyle = DT.fontStyles.bodySm.toTextStyle(),
            textColor = Color(0xFF0044AA),
            iconTintColor = Color(0xFF0044AA),
            underline = false,
            onClick = {
                Log.d("KELink()", "KELink onClick Event 06")
                context.showToast("KELink onClick Event $it")
            },
        )
    }
}

/**
 * A shared key that ties the annotated-string marker to its inline content entry.
 */
private const val INLINE_TRAILING_ICON_ID = "[inlineTrailingIcon]"

/**
 * Only ICON gets a leading icon, using size24 for LARGE and size20 for every other size.
 */
private fun defaultLeadingIcon(
    type: KELinkType,
    layout: KEComponentSize,
): KELinkIconSpec? = when (type) {
    KELinkType.ICON -> KELinkIconSpec(
        resId = com.obvazo.kedscomposeui.R.drawable.kds_icons_aircraft_info,
        size = if (layout == KEComponentSize.LARGE) {
            DT.Size.size24
        } else {
            DT.Size.size20
        },
    )  // Link type ICON
    else -> null
}

/**
 * NEW_TAB and PDF return inline icons with a size4 start gap from the text, ARROW returns a
 * smaller icon placed beside the text, and all other types return null.
 */
private fun defaultTrailingIcon(type: KELinkType): KELinkIconSpec? = when (type) {
    KELinkType.NEW_TAB -> KELinkIconSpec(
        resId = com.obvazo.kedscomposeui.R.drawable.kds_icons_new_tab,
        size = DT.Size.size20,
        paddingStart = DT.Size.size4,
        isInline = true,
    )  // Link type NEW_TAB
    KELinkType.PDF -> KELinkIconSpec(
        resId = com.obvazo.kedscomposeui.R.drawable.kds_icons_file_pdf,
        size = DT.Size.size20,
        paddingStart = DT.Size.size4,
        isInline = true,
    )  // Link type PDF
    KELinkType.ARROW -> KELinkIconSpec(
        resId = com.obvazo.kedscomposeui.R.drawable.kds_icons_arrow_right,
        size = DT.Size.size16,
        isInline = false,
    )  // Link type ARROW
    else -> null
}

/**
 * A null override keeps the spec's own tint; otherwise copy replaces only the tint and leaves the
 * other fields unchanged.
 */
private fun KELinkIconSpec.overrideTint(tintOverride: Color?): KELinkIconSpec =
    tintOverride?.let { copy(tint = it) } ?: this

/**
 * Shows a toast from any Context, defaulting to the short duration; the previews use it to echo
 * the clicked link text.
 */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
