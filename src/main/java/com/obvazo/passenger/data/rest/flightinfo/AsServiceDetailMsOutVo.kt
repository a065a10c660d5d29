/*
 * Describes one service by its type and code, with an optional list of meal entries attached.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class AsServiceDetailMsOutVo(val serviceType: String? = null,
                                  val serviceCode: String? = null,
                                  val mealInfoList: List<AsMealInfoMoOutVo>? = null)
