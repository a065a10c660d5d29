package com.obvazo.passenger.data.rest.airportpreview

/**
 * The flight part of the home-to-airport answer; no field of it is read.
 */
class FlyInfo
