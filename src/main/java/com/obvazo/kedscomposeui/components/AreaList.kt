/*
 * Pairs an area's code and name as two strings in an immutable data class.
 */
package com.obvazo.kedscomposeui.components

data class AreaList(val areaCode: String, val areaName: String)
