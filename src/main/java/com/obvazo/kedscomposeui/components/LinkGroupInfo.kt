/*
 * Holds the label, logo drawable and click action for one link-group entry.
 */
package com.obvazo.kedscomposeui.components

import androidx.annotation.DrawableRes
import com.obvazo.kedscomposeui.R

data class LinkGroupInfo(
    var linkLable: String = "",
    @DrawableRes
    var logoImageId: Int = R.drawable.kds_icons_linkgroup_logo,
    var onClick: () -> Unit
)
