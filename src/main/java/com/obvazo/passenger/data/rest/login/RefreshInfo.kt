/*
 * Holds two required booleans, tokenExpired and tokenRefresh, set independently of each other.
 */
package com.obvazo.passenger.data.rest.login

data class RefreshInfo(val tokenExpired: Boolean, val tokenRefresh : Boolean)
