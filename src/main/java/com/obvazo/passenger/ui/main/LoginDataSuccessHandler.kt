/*
 * Copies a successful, signed-in login response into shared state: it builds SMemberInfo on the
 * shared view model, stores the login object, and writes several user fields to SharedPreference.
 * Nothing changes unless the response is successful, has a body, signinStatus is true and userInfo
 * is non-null.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.rest.login.UserLoggedInVO
import com.obvazo.passenger.util.SharedPreference
import retrofit2.Response

// 로그인 정보 response handler
class LoginDataSuccessHandler constructor(private val shared: SharedViewModel) : (Response<UserLoggedInVO>) -> Unit {

    override fun invoke(response: Response<UserLoggedInVO>) {
        if (response.isSuccessful && response.body() != null) {
            if (response.body()?.signinStatus == true && response.body()?.userInfo != null) {
                // Each SMemberInfo field is read from userInfo and may be null.
                shared.memberInfo = SMemberInfo(
                    websiteId = response.body()?.userInfo?.websiteId,
                    skypassNumber = response.body()?.userInfo?.skypassNumber,
                    oldSkypassNumber = response.body()?.userInfo?.oldSkypassNumber,
                    memberLevel = response.body()?.userInfo?.memberLevel,
                    dateOfBirth = response.body()?.userInfo?.dateOfBirth,
                    koreanFirstName = response.body()?.userInfo?.koreanFirstName,
                    koreanLastName = response.body()?.userInfo?.koreanLastName,
                    englishFirstName = response.body()?.userInfo?.englishFirstName,
                    englishLastName = response.body()?.userInfo?.englishLastName,
                    memberStatus = response.body()?.userInfo?.memberStatus,
                    gender = response.body()?.userInfo?.gender,
                    title = response.body()?.userInfo?.title,
                    employeeNumber = response.body()?.userInfo?.employeeNumber
                )
                // loginAAInfo is only replaced when login is non-null; otherwise the previous
                // value stays.
                response.body()?.userInfo?.login?.run {
                    shared.loginAAInfo = this
                }
                // A null or empty websiteId leaves the stored secretUI unchanged, unlike the
                // fields below, which are overwritten even with null.
                if (!response.body()?.userInfo?.websiteId.isNullOrEmpty()) {
                    SharedPreference.secretUI = response.body()?.userInfo?.websiteId
                }
                SharedPreference.secretSN = response.body()?.userInfo?.skypassNumber
                SharedPreference.secretML = response.body()?.userInfo?.memberLevel
                // Null names are interpolated as the text "null"; for example, last name "KIM"
                // with a null first name gives "KIM null".
                SharedPreference.secretUN = "${response.body()?.userInfo?.englishLastName} ${response.body()?.userInfo?.englishFirstName}"
                SharedPreference.secretET = response.body()?.userInfo?.effectiveTo
            }
        }
    }

}
