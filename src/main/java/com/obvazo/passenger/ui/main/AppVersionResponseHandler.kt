/*
 * Handles the app version response: if the base domain changed since the request, the app
 * restarts; otherwise a successful body is posted to _appVersion and a failed status is thrown as
 * an HttpException.
 */
package com.obvazo.passenger.ui.main

import android.app.Activity
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.restartApp
import retrofit2.HttpException
import retrofit2.Response

// 앱 버전 체크 response handler
// NOTE: - 요청 시점과 base domain이 달라졌으면 앱 재시작
class AppVersionResponseHandler constructor(private val activity: Activity,private val requestBaseDomain:String,private val viewModel: MainViewModel ) : (Response<AppVersionItem>) -> Unit {

    override fun invoke(t: Response<AppVersionItem>) {
        // When the activity is not valid, a domain change is ignored and the response is handled
        // as usual.
        if (activity.isValid() && requestBaseDomain != Constants.BASE_DOMAIN) {
                activity.restartApp()
        } else if (t.isSuccessful) {
            viewModel._appVersion.postValue(t.body())
        } else {
            throw HttpException(t)
        }
    }

}
