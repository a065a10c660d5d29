/*
 * Handles a ZedVerify response: on success a non-null emp value is copied into the shared
 * zedVerify, a null one leaves it unchanged, and other responses raise HttpException.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.login.ZedVerify
import retrofit2.HttpException
import retrofit2.Response

internal class ZedVerifySuccessHandler(
    private val shared: SharedViewModel,
) : Function1<Response<ZedVerify>, Unit> {
    override fun invoke(t: Response<ZedVerify>) {
        when {
            t.isSuccessful -> {
                t.body()?.emp?.let { shared.zedVerify = it }
            }
            else -> {
                throw HttpException(t)
            }
        }
    }

}
