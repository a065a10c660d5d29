package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.etc.HolidayInfo
import com.obvazo.passenger.util.SharedPreference
import retrofit2.HttpException
import retrofit2.Response

// 휴일 정보 response handler
// NOTE: - local에 휴일 정보 미 저장시 - error 처리, 그렇지 않으면 - callback(null)
class HolidayInfoResponseHandler constructor(private val callback: (HolidayInfo?) -> Unit ) : (Response<HolidayInfo>) -> Unit {

    override fun invoke(response: Response<HolidayInfo>) {
        if (response.isSuccessful) {
            // The body is passed as is, so callback may get null.
            callback(response.body())
        } else {
            // Without locally stored holiday data the failure is thrown so it can be retried;
            // otherwise callback(null) ends quietly.
            if (SharedPreference.holiDelInfo.isNullOrEmpty()) {
                throw HttpException(response)
            } else {
                callback(null)
            }
        }
    }

}
