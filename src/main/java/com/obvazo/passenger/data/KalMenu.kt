/*
 * Describes one menu entry; child holds nested entries of the same type, so menus form a tree.
 */
package com.obvazo.passenger.data

import java.util.ArrayList

data class KalMenu(
    val menuLang: String,
    val menuName: String,
    val menucode: String,
    val menulink: String,
    val menuicon: String,
    val menudepth: String,
    val menupcode: String,
    val menuCountry: String,
    val child: ArrayList<KalMenu>
)
