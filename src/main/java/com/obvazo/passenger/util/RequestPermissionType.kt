package com.obvazo.passenger.util

import android.Manifest

/** The scanning features (photo, passport, baggage tag, e-ticket) need the camera. */
val MULTI_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CAMERA)

/**
 * Every type shares MULTI_PERMISSIONS; results are told apart only by requestCode, so codes must
 * stay distinct.
 */
enum class RequestPermissionType(val requestCode: Int, val permissionList : Array<String>){
    CameraCapture(503, MULTI_PERMISSIONS),
    Passport(401, MULTI_PERMISSIONS),
    Baggage(403, MULTI_PERMISSIONS),
    ETicket(402, MULTI_PERMISSIONS);

    companion object
}
