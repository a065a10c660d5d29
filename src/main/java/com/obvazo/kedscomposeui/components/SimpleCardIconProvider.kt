/*
 * Implements CardIconProvider in three steps. It classifies the input string with getCardType,
 * maps the resulting card type to a brand drawable, and draws that drawable as a 36 by 24 dp icon.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R

class SimpleCardIconProvider : CardIconProvider {
    @Composable
    override fun CardIcon(input: String) {
        val cardType = getCardType(input)
        val res = when (cardType) {
            CardType.VISA -> R.drawable.kds_icons_card_visa
            CardType.MASTER -> R.drawable.kds_icons_card_master
            CardType.JCB -> R.drawable.kds_icons_card_jcb
            CardType.DINERS_CLUB -> R.drawable.kds_icons_card_diners_club
            CardType.DISCOVER -> R.drawable.kds_icons_card_discover
            CardType.UATP -> R.drawable.kds_icons_card_uatp
            // UNKNOWN falls back to the generic payment drawable, so input that matches no brand
            // still renders an icon.
            CardType.UNKNOWN -> R.drawable.kds_icons_payment
        }

        // Color.Unspecified keeps the drawable's own brand colors instead of tinting it with the
        // content color. The card type's constant name doubles as the accessibility description.
        Icon(
            painter = painterResource(res),
            contentDescription = cardType.name,
            modifier = Modifier.size(width = 36.dp, height = 24.dp),
            tint = Color.Unspecified
        )
    }
}
