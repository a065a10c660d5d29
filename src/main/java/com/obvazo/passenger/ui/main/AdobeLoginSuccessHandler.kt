/*
 * Handles a login response by storing the userInfo's login object on the shared view model and
 * passing it with loginType to InsiderTools.login, but only when the call succeeded and
 * signinStatus is true.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.login.UserLoggedInVO
import com.obvazo.passenger.util.InsiderTools
import retrofit2.Response

// Adobe 로그인 성공 response handler
class AdobeLoginSuccessHandler constructor(private val shared: SharedViewModel,private val loginType:String) : (Response<UserLoggedInVO>) -> Unit {

    override fun invoke(response: Response<UserLoggedInVO>) {
        if (response.isSuccessful && response.body() != null) {
            if (response.body()?.signinStatus == true && response.body()?.userInfo != null) {
                response.body()?.userInfo?.run {
                    login?.run {
                        // When login is null, nothing is stored or reported, so any earlier
                        // loginAAInfo stays.
                        shared.loginAAInfo = this
                        InsiderTools.login(this,loginType)
                    }
                }
            }
        }
    }

}
