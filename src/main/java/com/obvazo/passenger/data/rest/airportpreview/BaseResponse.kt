/*
 * Declares the nullable envelope fields that every implementing REST response must expose.
 */
package com.obvazo.passenger.data.rest.airportpreview

interface BaseResponse {
    val code: String?
    val message: String?
    val status: String?
    val trace: String?
    val uuid: String?
}
