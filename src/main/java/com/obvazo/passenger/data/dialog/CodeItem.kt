/*
 * Pairs a code with a name, an optional icon and an extra value; every parameter has a default.
 */
package com.obvazo.passenger.data.dialog

data class CodeItem(
    val code: String = "",
    val name: String = "",
    val icon: Int? = null,
    val etc: Any? = null
) {

}
