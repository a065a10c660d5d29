/*
 * Links a traveler id to a mutable HashMap from string keys to service detail lists; both fields
 * are nullable.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class AsTravelerApplyServiceMsOutVo(val travelerId: String? = null,
                                         val flightServiceMap: java.util.HashMap<String, List<AsServiceDetailMsOutVo>>? = null)
