/*
 * A popup detail row whose title and subtitle may each be null.
 */
package com.obvazo.passenger.data.my

data class PopupDetailItem (
    val title : String?,
    val subTitle : String?
){
}
