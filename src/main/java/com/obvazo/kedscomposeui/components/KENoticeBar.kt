/*
 * Renders a full-width notice bar whose icon, colors, padding, minimum height, text style and
 * shadow are each picked by a when-expression over status, container, layout and type. The message
 * is parsed as HTML by buildAnnotatedStringFromHtml into an AnnotatedString that keeps bold,
 * italic, underline, color and relative-size spans. Each anchor's URL is stored in that string as
 * a string annotation under a tag. When KENoticeBar or HtmlText finds such an annotation, it makes
 * itself clickable and hands the first URL to the caller's callback. Private wrappers fix the type
 * to BASIC or NOTIFICATION, and the preview functions render every status and container pair in
 * compact and wide layouts.
 */
package com.obvazo.kedscomposeui.components

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.text.HtmlCompat
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * All style values are recomputed on every composition from the enum arguments; only the parsed
 * text is remembered. type and status have no defaults, so every caller must choose both.
 * onCloseClick decides whether the close button exists. onClickWhenContainsLink is reached only
 * when the text holds at least one anchor.
 */
@Composable
fun KENoticeBar(
  modifier: Modifier = Modifier,
  type: NoticeBarType,
  layout: KEComponentLayout = KEComponentLayout.COMPACT,
  status: NoticeBarStatus,
  container: NoticeBarContainer = NoticeBarContainer.CONTAINER_100,
  text: String,
  onClickWhenContainsLink: ((String) -> Unit)? = null,
  onCloseClick: (() -> Unit)? = null
) {

  // This when has no else branch, so it must cover every NoticeBarStatus value, and adding a
  // status breaks compilation here and in the color table below. NEGATIVE and NEGATIVE_SM get the
  // error icon; the other four statuses get the information icon.
  val iconRes = when (status) {
    NoticeBarStatus.NEUTRAL, NoticeBarStatus.NEUTRAL_SM, NoticeBarStatus.WARNING, NoticeBarStatus.POSITIVE_SM -> R.drawable.kds_icons_information
    NoticeBarStatus.NEGATIVE, NoticeBarStatus.NEGATIVE_SM -> R.drawable.kds_icons_error
  }

  // Resolves the icon tint, text color and background fill as one Triple, destructured in that
  // order. For example, WARNING with CONTAINER_200 yields getIcon.warningOn, getText.warningOn and
  // surface.warningOn.
  val (iconTone, textTone, backgroundTone) = when (status) {
    // For NEUTRAL, the container changes only the background (surface.secondary or
    // surface.tertiary); the icon and text colors stay the same.
    NoticeBarStatus.NEUTRAL -> when (container) {
      NoticeBarContainer.CONTAINER_100 -> Triple(
        ColorExtensions.getIcon(DT.Color).primary,
        ColorExtensions.getText(DT.Color).body,
        ColorExtensions.getFill(DT.Color).surface.secondary
      )

      NoticeBarContainer.CONTAINER_200 -> Triple(
        ColorExtensions.getIcon(DT.Color).primary,
        ColorExtensions.getText(DT.Color).body,
        ColorExtensions.getFill(DT.Color).surface.tertiary
      )
    }

    NoticeBarStatus.NEUTRAL_SM -> when (container) {
      NoticeBarContainer.CONTAINER_100 -> Triple(
        ColorExtensions.getIcon(DT.Color).secondary,
        ColorExtensions.getText(DT.Color).bodySecondary,
        ColorExtensions.getFill(DT.Color).surface.secondary
      )

      NoticeBarContainer.CONTAINER_200 -> Triple(
        ColorExtensions.getIcon(DT.Color).secondary,
        ColorExtensions.getText(DT.Color).bodySecondary,
        ColorExtensions.getFill(DT.Color).surface.tertiary
      )
    }

    // For WARNING, NEGATIVE and POSITIVE_SM, CONTAINER_200 switches all three colors to their "On"
    // variants instead of only the background.
    NoticeBarStatus.WARNING -> when (container) {
      NoticeBarContainer.CONTAINER_100 -> Triple(
        ColorExtensions.getIcon(DT.Color).warning,
        ColorExtensions.getText(DT.Color).warning,
        ColorExtensions.getFill(DT.Color).surface.warning
      )

      NoticeBarContainer.CONTAINER_200 -> Triple(
        ColorExtensions.getIcon(DT.Color).warningOn,
        ColorExtensions.getText(DT.Color).warningOn,
        ColorExtensions.getFill(DT.Color).surface.warningOn
      )
    }

    NoticeBarStatus.NEGATIVE -> when (container) {
      NoticeBarContainer.CONTAINER_100 -> Triple(
        ColorExtensions.getIcon(DT.Color).negative,
        ColorExtensions.getText(DT.Color).negative,
        ColorExtensions.getFill(DT.Color).surface.negative
      )

      NoticeBarContainer.CONTAINER_200 -> Triple(
        ColorExtensions.getIcon(DT.Color).negativeOn,
        ColorExtensions.getText(DT.Color).negativeOn,
        ColorExtensions.getFill(DT.Color).surface.negativeOn
      )
    }

    NoticeBarStatus.POSITIVE_SM -> when (container) {
      NoticeBarContainer.CONTAINER_100 -> Triple(
        ColorExtensions.getIcon(DT.Color).positive,
        ColorExtensions.getText(DT.Color).positive,
        ColorExtensions.getFill(DT.Color).surface.positive
      )

      NoticeBarContainer.CONTAINER_200 -> Triple(
        ColorExtensions.getIcon(DT.Color).positiveOn,
        ColorExtensions.getText(DT.Color).positiveOn,
        ColorExtensions.getFill(DT.Color).surface.positiveOn
      )
    }

    // NEGATIVE_SM repeats NEGATIVE's colors exactly, so these two statuses differ only in the size
    // and text-style choices below.
    NoticeBarStatus.NEGATIVE_SM -> when (container) {
      NoticeBarContainer.CONTAINER_100 -> Triple(
        ColorExtensions.getIcon(DT.Color).negative,
        ColorExtensions.getText(DT.Color).negative,
        ColorExtensions.getFill(DT.Color).surface.negative
      )

      NoticeBarContainer.CONTAINER_200 -> Triple(
        ColorExtensions.getIcon(DT.Color).negativeOn,
        ColorExtensions.getText(DT.Color).negativeOn,
        ColorExtensions.getFill(DT.Color).surface.negativeOn
      )
    }

  }



  // NONE is sized the same as COMPACT here, and also in the icon-size and notification text-style
  // tables below.
  val horizontalPadding = when (layout) {
    KEComponentLayout.COMPACT, KEComponentLayout.NONE -> DT.Size.size20
    KEComponentLayout.WIDE -> DT.Size.size24
  }

  // BASIC bars with one of the three _SM statuses get DT.Size.size8 and a literal 37.dp; the other
  // BASIC statuses get size12 and size48. NOTIFICATION ignores status. For example, BASIC with
  // NEGATIVE_SM gives (size8, 37.dp), and NOTIFICATION with NEGATIVE_SM gives (size8, size40).
  val (verticalPadding, minHeight) = when (type) {
    NoticeBarType.BASIC -> {
      when (status) {
        NoticeBarStatus.NEUTRAL_SM, NoticeBarStatus.POSITIVE_SM, NoticeBarStatus.NEGATIVE_SM -> Pair(
          DT.Size.size8,
          37.dp
        )

        else -> Pair(DT.Size.size12, DT.Size.size48)
      }
    }

    NoticeBarType.NOTIFICATION -> Pair(DT.Size.size8, DT.Size.size40)
  }

  // The pair is (status icon size, close icon size). The second value is used only when
  // onCloseClick is non-null.
  val (iconSize, closeIconSize) = when (layout) {
    KEComponentLayout.COMPACT, KEComponentLayout.NONE -> Pair(DT.Size.size24, DT.Size.size20)
    KEComponentLayout.WIDE -> Pair(
      DT.Size.size28,
      DT.Size.size24
    )
  }

  // BASIC picks the style by status, and NOTIFICATION picks it by layout. So NOTIFICATION with
  // WIDE and NEUTRAL_SM still gets bodyMd, even though that status would give bodySm in a BASIC
  // bar.
  val bodyTextStyle = when (type) {
    NoticeBarType.BASIC -> {
      when (status) {
        NoticeBarStatus.NEUTRAL_SM, NoticeBarStatus.POSITIVE_SM, NoticeBarStatus.NEGATIVE_SM -> FontStyleExtension.getFontStyles(DT).bodySm
        else -> FontStyleExtension.getFontStyles(DT).bodyMd
      }

    }

    NoticeBarType.NOTIFICATION -> {
      when (layout) {
        KEComponentLayout.COMPACT, KEComponentLayout.NONE -> FontStyleExtension.getFontStyles(DT).bodySm
        KEComponentLayout.WIDE -> FontStyleExtension.getFontStyles(DT).bodyMd
      }
    }
  }

  // One shape is shared by the shadow, background and clip below, so all three follow the same
  // corners.
  val shape = RoundedCornerShape(DT.Radius.Global.sm)

  // Only NOTIFICATION bars cast a shadow. BASIC gets the empty Modifier, so the chain's later
  // then() leaves it unchanged.
  val shadowModifier = when (type) {
    NoticeBarType.BASIC -> Modifier
    NoticeBarType.NOTIFICATION -> Modifier.shadow(
      elevation = 2.dp,
      shape = shape
    )
  }


  // Keyed on text, so the HTML is parsed again only when the string changes. The "link" tag passed
  // here must match the tag queried on the next line, or no annotation is found.
  val annotatedText = remember(text) { buildAnnotatedStringFromHtml(text, "link") }
  // Only the first annotation over the whole text is kept. With two anchors, only the first href
  // ever reaches onClickWhenContainsLink.
  val annotation = annotatedText.getStringAnnotations("link", 0, annotatedText.length).firstOrNull()

  // When a link exists, the whole bar becomes the click target, not only the linked words, and any
  // tap passes the URL. indication = null draws no ripple, and Role.Button tells accessibility
  // services the bar acts as a button. If the callback is null, the safe call means a tap does
  // nothing.
  val clickableModifier = if (annotation != null) {
    // Remembered so the clickable keeps the same interaction source across recompositions while
    // the text keeps its link.
    val interactionSource = remember { MutableInteractionSource() }
    Modifier.clickable(
      interactionSource = interactionSource,
      indication = null,
      role = Role.Button,
      onClick = { onClickWhenContainsLink?.invoke(annotation.item) }
    )
  } else {
    Modifier
  }


  // Order matters in this chain. heightIn comes before padding, so the minimum height includes the
  // padding. The shadow comes before the background, so it is drawn outside the filled shape. clip
  // comes before clickable, so the touch feedback area follows the rounded shape. padding comes
  // last, so the padded area is still part of the click target.
  val barModifier = modifier
    .fillMaxWidth()
    .heightIn(min = minHeight)
    .then(shadowModifier)
    .background(backgroundTone, shape)
    .clip(shape)
    .then(clickableModifier)
    .padding(horizontal = horizontalPadding, vertical = verticalPadding)


  // Top alignment keeps the icon level with the first line when the text wraps; the close button
  // overrides this with CenterVertically.
  Row(
    modifier = barModifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // contentDescription is null, so accessibility services skip the icon and read only the text.
    Icon(
      imageVector = ImageVector.vectorResource(id = iconRes),
      contentDescription = null,
      modifier = Modifier.size(iconSize),
      tint = iconTone
    )

    // weight(1f, fill = true) makes the text take all width left after the icon and the optional
    // close button. That keeps the close button at the end edge, and long text wraps instead of
    // pushing it out. The end padding is added only when the close button is shown.
    Text(
      text = annotatedText,
      modifier = Modifier
        .padding(start = DT.Size.size8, end = if (onCloseClick != null) DT.Size.size16 else 0.dp)
        .weight(1f, true),
      color = textTone,
      style = bodyTextStyle.toTextStyle()
    )

    // KENoticeBarBasic never passes onCloseClick, so basic bars built through it never show this
    // button. The button box is always DT.Size.size24, while the icon inside uses closeIconSize
    // from the layout.
    if (onCloseClick != null) {
      IconButton(
        onClick = onCloseClick, modifier = Modifier
          .size(DT.Size.size24)
          .align(Alignment.CenterVertically)
      ) {
        // The tint is fixed to the primary icon color whatever the status or container. The
        // content description is a fixed string, so screen readers announce this button even
        // though the status icon is silent.
        Icon(
          imageVector = ImageVector.vectorResource(id = R.drawable.kds_icons_close),
          contentDescription = "닫기",
          modifier = Modifier.size(closeIconSize),
          tint = ColorExtensions.getIcon(DT.Color).primary
        )
      }
    }
  }
}

/**
 * Fixes type to BASIC and never passes a close handler. The html argument is forwarded unchanged
 * as KENoticeBar's text, where it is parsed as HTML.
 */
@Composable
private fun KENoticeBarBasic(
  modifier: Modifier = Modifier,
  layout: KEComponentLayout = KEComponentLayout.COMPACT,
  status: NoticeBarStatus,
  container: NoticeBarContainer = NoticeBarContainer.CONTAINER_100,
  html: String,
  onClickWhenContainsLink: ((String) -> Unit)? = null
) = KENoticeBar(
  modifier = modifier,
  type = NoticeBarType.BASIC,
  layout = layout,
  status = status,
  container = container,
  text = html,
  onClickWhenContainsLink = onClickWhenContainsLink
)

/**
 * Fixes type to NOTIFICATION and requires onCloseClick, so bars built through this wrapper always
 * show the close button. No link callback is forwarded, so it stays null inside KENoticeBar.
 */
@Composable
private fun KENoticeBarNotification(
  modifier: Modifier = Modifier,
  layout: KEComponentLayout = KEComponentLayout.COMPACT,
  status: NoticeBarStatus,
  container: NoticeBarContainer = NoticeBarContainer.CONTAINER_100,
  text: String,
  onCloseClick: () -> Unit
) = KENoticeBar(
  modifier = modifier,
  type = NoticeBarType.NOTIFICATION,
  layout = layout,
  status = status,
  container = container,
  text = text,
  onCloseClick = onCloseClick
)

fun buildAnnotatedStringFromHtml(
  html: String,
  urlAnnotationTag: String = "link"
): AnnotatedString {

  // FROM_HTML_MODE_COMPACT separates block-level elements with a single line break.
  val spannedText =
    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)

  return buildAnnotatedString {
    // The text must be appended before any addStyle or addStringAnnotation call, because their
    // ranges index into the builder's current text.
    append(spannedText.toString())

    // Asking for Any returns every span attached to the text. Overlapping ranges, such as bold
    // inside a link, simply stack in the AnnotatedString.
    val spans = spannedText.getSpans(0, spannedText.length, Any::class.java)

    spans.forEach { span ->

      val start = spannedText.getSpanStart(span)
      val end = spannedText.getSpanEnd(span)

      // The when has no else branch, so span kinds not listed here are dropped while their text is
      // kept.
      when (span) {
        is StyleSpan -> {
          // Only the three listed Typeface styles add a style; a StyleSpan with any other value
          // adds nothing.
          when (span.style) {
            Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
            Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
            Typeface.BOLD_ITALIC -> addStyle(
              SpanStyle(
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic
              ), start, end
            )
          }
        }

        is URLSpan -> {
          // The string annotation is how KENoticeBar and HtmlText find the URL later. The explicit
          // underline is added because the URLSpan itself is not copied into the AnnotatedString.
          addStringAnnotation(tag = urlAnnotationTag, span.url, start, end)
          addStyle(
            SpanStyle(textDecoration = TextDecoration.Underline),
            start,
            end
          )
        }

        is UnderlineSpan -> {
          addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }

        is ForegroundColorSpan -> {
          // foregroundColor is an ARGB Int, and Color(Int) reads it with the alpha included.
          addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }

        is RelativeSizeSpan -> {
          // sizeChange is a factor relative to the surrounding size, so a value of 1.25f becomes
          // 1.25.em.
          addStyle(SpanStyle(fontSize = span.sizeChange.em), start, end)
        }
      }
    }
  }
}

/**
 * Removes every run from '<' to the next '>', with no HTML parsing. "a <b>bold</b> c" becomes "a
 * bold c". Entities such as &amp; are left as written, and a '<' with no later '>' stays in the
 * string.
 */
fun String.removeHtmlTags(): String = this.replace(Regex("<[^>]*>"), "")

/**
 * Shares the parsing rules of KENoticeBar but takes its style and color from the caller. If the
 * text holds a link, the whole Text becomes clickable with the default indication, unlike the
 * bar's indication = null. The tag "link" written here must match the one passed to the builder.
 */
@Composable
fun HtmlText(
  text: String,
  modifier: Modifier = Modifier,
  style: TextStyle,
  color: Color,
  onClickWhenContainsLink: ((String) -> Unit)? = null
) {

  val spanned = remember(text) {
    buildAnnotatedStringFromHtml(
      text,
      urlAnnotationTag = "link"
    )
  }

  // As in KENoticeBar, only the first annotation's URL is ever passed to the callback.
  val annotation = spanned.getStringAnnotations("link", 0, spanned.length).firstOrNull()

  Text(
    text = spanned,
    modifier = modifier
      .then(
        if (annotation != null) {
          Modifier
            .clickable {
              onClickWhenContainsLink?.invoke(annotation.item)
            }
            .semantics {
              // Interpolating the AnnotatedString yields its plain text, so the description is the
              // message without markup, followed by a fixed suffix. Setting it replaces the text
              // that would otherwise be read.
              contentDescription = "$spanned, 버튼"
            }
        } else Modifier
      ),
    color = color,
    style = style
  )
}

/**
 * Shows one BASIC bar per status and container pair, each on its own background fill, and one
 * long-text sample. Tapping a bar whose text has a link shows that URL in a Toast. The
 * POSITIVE_SM, NEGATIVE_SM and long-text samples have no anchor, so those bars are not clickable.
 */
@Composable
private fun KENoticeBarBasicPreview(
  title: String,
  layout: KEComponentLayout = KEComponentLayout.COMPACT,
) {
  // Read during composition so the click lambdas, which run outside composition, can still build
  // Toasts.
  val context = LocalContext.current
  val text = "Informative <a href=\"https://example.com\">message</a> phrase"


  Column(
    modifier = Modifier
      .padding(16.dp)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
  ) {


    PreviewSection(
      title = title,
    ) {

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {


        Text("neutral")

        // Each status is shown twice: once on surface.primary with CONTAINER_100, and once on
        // surface.secondary with CONTAINER_200.
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEUTRAL,
            container = NoticeBarContainer.CONTAINER_100,
            html = text,
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEUTRAL,
            container = NoticeBarContainer.CONTAINER_200,
            html = text,
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }


        Text("warning")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.WARNING,
            container = NoticeBarContainer.CONTAINER_100,
            html = text,
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.WARNING,
            container = NoticeBarContainer.CONTAINER_200,
            html = text,
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }


        Text("negative")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEGATIVE,
            container = NoticeBarContainer.CONTAINER_100,
            html = text,
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEGATIVE,
            container = NoticeBarContainer.CONTAINER_200,
            html = text,
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }

        Text("neutral-sm")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEUTRAL_SM,
            container = NoticeBarContainer.CONTAINER_100,
            html = text,
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEUTRAL_SM,
            container = NoticeBarContainer.CONTAINER_200,
            html = text,
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }

        Text("positive-sm")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.POSITIVE_SM,
            container = NoticeBarContainer.CONTAINER_100,
            html = "Positive informative message",
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.POSITIVE_SM,
            container = NoticeBarContainer.CONTAINER_200,
            html = "Positive informative message",
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }

        Text("negative-sm")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEGATIVE_SM,
            container = NoticeBarContainer.CONTAINER_100,
            html = "Negative informative message",
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEGATIVE_SM,
            container = NoticeBarContainer.CONTAINER_200,
            html = "Negative informative message",
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }

        Text("longtext")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarBasic(
            layout = layout,
            status = NoticeBarStatus.NEGATIVE,
            container = NoticeBarContainer.CONTAINER_100,
            html = "more than 2 lines of Informative message phrase",
            onClickWhenContainsLink = { link ->
              Toast.makeText(context, link, Toast.LENGTH_SHORT).show()
            }
          )
        }
      }
    }
  }
}

/**
 * Shows NOTIFICATION bars for NEUTRAL, WARNING and NEGATIVE with both containers, plus one
 * long-text sample. All texts are plain, so the bars never become clickable, and only the close
 * button reacts, with a Toast.
 */
@Composable
private fun KENoticeBarNotificationPreview(
  layout: KEComponentLayout = KEComponentLayout.COMPACT,
  title: String
) {

  val context = LocalContext.current

  Column(
    modifier = Modifier
      .padding(16.dp)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
  ) {


    PreviewSection(
      title = title,
    ) {

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {

        Text("neutral")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarNotification(
            layout = layout,
            status = NoticeBarStatus.NEUTRAL,
            container = NoticeBarContainer.CONTAINER_100,
            text = "Informative message phrase",
            onCloseClick = {
              Toast.makeText(context, "onCloseClick", Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarNotification(
            layout = layout,
            status = NoticeBarStatus.NEUTRAL,
            container = NoticeBarContainer.CONTAINER_200,
            text = "Informative message phrase",
            onCloseClick = {
              Toast.makeText(context, "onCloseClick", Toast.LENGTH_SHORT).show()
            }
          )
        }


        Text("warning")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarNotification(
            layout = layout,
            status = NoticeBarStatus.WARNING,
            container = NoticeBarContainer.CONTAINER_100,
            text = "Informative message phrase",
            onCloseClick = {
              Toast.makeText(context, "onCloseClick", Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarNotification(
            layout = layout,
            status = NoticeBarStatus.WARNING,
            container = NoticeBarContainer.CONTAINER_200,
            text = "Informative message phrase",
            onCloseClick = {
              Toast.makeText(context, "onCloseClick", Toast.LENGTH_SHORT).show()
            }
          )
        }


        Text("negative")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarNotification(
            layout = layout,
            status = NoticeBarStatus.NEGATIVE,
            container = NoticeBarContainer.CONTAINER_100,
            text = "Informative message phrase",
            onCloseClick = {
              Toast.makeText(context, "onCloseClick", Toast.LENGTH_SHORT).show()
            }
          )
        }
        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.secondary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarNotification(
            layout = layout,
            status = NoticeBarStatus.NEGATIVE,
            container = NoticeBarContainer.CONTAINER_200,
            text = "Informative message phrase",
            onCloseClick = {
              Toast.makeText(context, "onCloseClick", Toast.LENGTH_SHORT).show()
            }
          )
        }


        Text("longtext")

        Box(
          modifier = Modifier
            .background(ColorExtensions.getFill(DT.Color).surface.primary)
            .padding(horizontal = 5.dp, vertical = 10.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          KENoticeBarNotification(
            layout = layout,
            status = NoticeBarStatus.NEGATIVE,
            container = NoticeBarContainer.CONTAINER_100,
            text = "Use up to 2 lines of combination of noun words",
            onCloseClick = {
              Toast.makeText(context, "onCloseClick", Toast.LENGTH_SHORT).show()
            }
          )
        }
      }
    }
  }
}


/**
 * Entry point that renders the BASIC catalog in the COMPACT layout.
 */
@Preview(showBackground = true)
@Composable
private fun KENoticeBarBasicPreviewCompact() {
  KENoticeBarBasicPreview(
    title = "Notice-bar_basic-compact",
    layout = KEComponentLayout.COMPACT
  )
}

/**
 * Entry point that renders the BASIC catalog in the WIDE layout, which changes the horizontal
 * padding and icon sizes.
 */
@Preview(showBackground = true)
@Composable
private fun KENoticeBarBasicPreviewWide() {
  KENoticeBarBasicPreview(
    title = "Notice-bar_basic-wide",
    layout = KEComponentLayout.WIDE
  )
}


/**
 * Entry point that renders the NOTIFICATION catalog in the COMPACT layout, where notification text
 * uses bodySm.
 */
@Preview(showBackground = true)
@Composable
private fun KENoticeBarNotificationPreviewCompact() {
  KENoticeBarNotificationPreview(
    title = "Noticebar_notification-compact",
    layout = KEComponentLayout.COMPACT
  )
}

/**
 * Entry point that renders the NOTIFICATION catalog in the WIDE layout, where notification text
 * switches to bodyMd.
 */
@Preview(showBackground = true)
@Composable
private fun KENoticeBarNotificationPreviewWide() {
  KENoticeBarNotificationPreview(
    title = "Noticebar_notification-wide",
    layout = KEComponentLayout.WIDE
  )


}
