/*
 * Wraps a nullable result, with preStatus defaulting to -1 when the constructor omits it.
 */
package com.obvazo.passenger.data.rest.login

data class ResultLoginStatusChange (val result  : Boolean?,
                                    val preStatus  : Int = -1)
