package com.obvazo.passenger.data.rest

/**
 * app may be null, so reaching menuList needs two null checks.
 */
data class KEMenuModel(val app: KEMenuList?)
