/*
 * Supplies three row-content composables for share, info and copy buttons. Each runs in a
 * RowScope, so the caller's Row lays its pieces out side by side. Each is kept as a val in a
 * singleton object, so every access returns the same lambda instance. Icons and labels come from
 * app resources. Both visible labels use the design system's label text color and small body font
 * style.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles

import unnamed.R

/**
 * The info and copy rows put a 4 dp spacer between a fixed-size icon (20 dp and 24 dp) and its
 * text. Their icons pass a null content description because the text beside them already names the
 * action. The share row has no visible text, so its share label becomes the icon's content
 * description, and the icon keeps its painter's own size.
 */
internal object ComposableSingletonsBoardingPassShareButtonsKt {
    // Share icon only
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.share_icon),
            contentDescription = stringResource(R.string.shareLabel)
        )
    }

    // Info icon followed by its label
    internal val `lambda-2`: @Composable (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.info_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = stringResource(R.string.infoLabel),
            color = DT.Color.text.label,
            style = DT.fontStyles.bodySm.toTextStyle()
        )
    }

    // Tinted copy icon followed by its label
    internal val `lambda-3`: @Composable (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.copy_icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color = Color(0xFF00256C))
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = stringResource(R.string.copyLabel),
            color = DT.Color.text.label,
            style = DT.fontStyles.bodySm.toTextStyle()
        )
    }
}
