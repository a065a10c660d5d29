/*
 * Flight status, its description lines, info-button visibility kept as a string, and departure and
 * arrival display info.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class ScheduleFlightUIInfoMSOutVo (

  val flightStatus                     : String?,
  val flightStatusDescList             : List<String?>?,
  val isVisibleInfoBtn                 : String?,
  val departureUIInfo                  : UIInfo?,
  val arrivalUIInfo                    : UIInfo?

)
