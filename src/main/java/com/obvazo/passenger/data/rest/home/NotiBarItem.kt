/*
 * Holds one notification-bar entry as nullable text fields plus an optional popup list; only
 * isClose is mutable and starts false.
 */
package com.obvazo.passenger.data.rest.home

data class NotiBarItem(
    val titleText : String?,
    val alertBarType : String?,
    val alertBarColor: String?,
    val layerPopupId : String?,
    val linkUrl : String?,
    val linkType : String?,
    val downloadHiddenText : String?,
    val downloadLinkUrl : String?,
    val closeButtonText: String?,
    val popupData : List<PopupData>?,
    var isClose : Boolean = false
)
