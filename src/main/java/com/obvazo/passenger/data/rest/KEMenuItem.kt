/*
 * Holds one node of the menu tree: its text, link and display fields as strings, its child nodes
 * in menuList, and three mutable fields that the flattening code fills in after parsing.
 */
package com.obvazo.passenger.data.rest

/**
 * menuDepth is compared as a string, for example "1" for top-level items, and divider items use
 * "divider".
 */
data class KEMenuItem(
		val menuId        : String,
		val menuDepth     : String,
		val menuText      : String,
		val menuLinkUrl   : String,
		val menuLinkType  : String,
		val menuUrlType   : String,
		val menuSearchNo  : String,
		val displaySeq    : String,
		val menuYn        : String,
		val breadcrumbYn  : String,
		val dataClickArea : String,
		val dataClickName : String,
		val iconPathAddr  : String?,
		val delegateHost  : String?,
		val menuList      : List<KEMenuItem>,
		val taggingList   : List<TaggingItem>?,

		var level2MenuId  : String? = null,
		var isSelected    : Boolean = false,
		var isDivider     : Boolean = false)
