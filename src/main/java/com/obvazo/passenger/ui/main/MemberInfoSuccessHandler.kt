/*
 * Handles a member-info response: a successful one is copied into the shared view model's
 * SMemberInfo and into several SharedPreference fields, then loading is posted false. Any other
 * response is raised as an HttpException.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.rest.MemberInfo
import com.obvazo.passenger.util.SharedPreference
import retrofit2.HttpException
import retrofit2.Response

internal class MemberInfoSuccessHandler(
    private val shared: SharedViewModel,
    private val viewModel: MainViewModel,
) : Function1<Response<MemberInfo>, Unit> {
    override fun invoke(t: Response<MemberInfo>) {
        if (t.isSuccessful) {
            shared.memberInfo = SMemberInfo(
                t.body()?.webSiteId,
                t.body()?.skypassNumber,
                t.body()?.oldSkypassNumber,
                t.body()?.memberLevel,
                t.body()?.dateOfBirth,
                t.body()?.koreanFirstName,
                t.body()?.koreanLastName,
                t.body()?.englishFirstName,
                t.body()?.englishLastName,
                t.body()?.memberStatus,
                t.body()?.gender,
                t.body()?.title,
                t.body()?.employeeNumber,
            )
            SharedPreference.secretMSL = t.body()?.memberSubLevel
            // webSiteId is written only when non-empty, so an earlier stored value survives an
            // empty or missing one; the other fields are overwritten even with null.
            if (!t.body()?.webSiteId.isNullOrEmpty()) SharedPreference.secretUI = t.body()?.webSiteId
            SharedPreference.secretSN = t.body()?.skypassNumber
            SharedPreference.secretML = t.body()?.memberLevel
            // Stored as last name, a space, then first name.
            SharedPreference.secretUN = "${t.body()?.englishLastName} ${t.body()?.englishFirstName}"
            SharedPreference.secretET = t.body()?.effectiveTo
            SharedPreference.secretEN = t.body()?.employeeNumber

            // Loading is switched off only after all values are stored.
            viewModel._loading.postValue(false)

        } else {
            throw HttpException(t)
        }
    }
}
