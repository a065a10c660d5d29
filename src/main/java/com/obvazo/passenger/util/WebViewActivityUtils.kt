package com.obvazo.passenger.util

import android.content.Intent
import android.provider.MediaStore
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel

/** Camera capture for a web page's file input; the picture comes back to MainActivity through request 500. */
fun MainActivity.runCameraCapture(shared: SharedViewModel?) {
    if (checkPermissions(RequestPermissionType.CameraCapture))
        startActivityForResultTryCatch(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 500)
}

/** The signed-in access token the web pages are given (KE.bakeWebviewToken). */
fun HD_T(shared: SharedViewModel): String? = shared.loginAccessToken.value?.peekContent()
