/*
 * Sends sign-in requests. login decides whether the id goes in loginVO's userId field or its
 * skypassNumber field, leaving the other empty, using idType or, failing that, the shape of the
 * id. Login clients carry the "login" tag, no token and the caller's optional epochTime. The other
 * calls use the default client.
 */
package com.obvazo.passenger.repository

import com.google.gson.JsonObject
import com.obvazo.passenger.data.SleepMemberVo
import com.obvazo.passenger.data.rest.login.SignInSNSModel
import com.obvazo.passenger.data.rest.login.loginVO
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.Constants

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

class LoginRepository @Inject constructor() : BaseRepository() {

    fun login(id: String, pw: String, epochTime: Long? = null, idType: Constants.LoginIdType): Single<JsonObject> {
        // Only space characters are stripped, so "1234 5678 9012" becomes "123456789012" and then
        // passes the 12-digit test below.
        val loginID = id.replace(" ", "")
        if(idType == Constants.LoginIdType.ID){
            return ApiClient.instance(null, tag = "login", epochTime = epochTime)
                .login(loginVO(password = pw, skypassNumber = "", userId = loginID))
        }else if(idType == Constants.LoginIdType.SKYPASS_NUMBER){
            return ApiClient.instance(null, tag = "login", epochTime = epochTime)
                .login(loginVO(password = pw, skypassNumber = loginID, userId = ""))
        }else{
            // a 12-digit id is sent as a SKYPASS number, anything else as a login id
            return if(loginID.matches("^[0-9]{12}$".toRegex())) {
                ApiClient.instance(null, tag = "login", epochTime = epochTime)
                    .login(loginVO(password = pw, skypassNumber = loginID, userId = ""))
            } else{
                // For example, "abc123" or an 11-digit number ends up here and is sent as userId.
                ApiClient.instance(null, tag = "login", epochTime = epochTime)
                    .login(loginVO(password = pw, skypassNumber = "", userId = loginID))
            }
        }

    }

    fun signInSNS(signInData: SignInSNSModel): Single<JsonObject> {
        return ApiClient.instance()
            .signInSNS(signInData)
    }

    /**
     * The birth value is wrapped in SleepMemberVo, and the raw Response is returned so the caller
     * sees the status.
     */
    fun awakeSleepMember(birth : String) : Single<Response<JsonObject>> {
        return ApiClient.instance().awakeSleepMember(SleepMemberVo(birth))
    }
}
