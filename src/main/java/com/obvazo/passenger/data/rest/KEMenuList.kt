/*
 * Holds the stored menu's update version, a new-version flag and its top-level items.
 */
package com.obvazo.passenger.data.rest

data class KEMenuList(
		val updateVersion : String?,
		val isNewVersion  : Boolean = false,
		val menuList      : List<KEMenuItem>?)
