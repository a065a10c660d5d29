/*
 * Stores a page-block info list in the shared view model: a successful response with a list stores
 * it, a successful one without a list stores an empty list, and a failed response leaves the value
 * unchanged.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.PageBlockInfo
import com.obvazo.passenger.data.rest.PageBlockInfoItem
import retrofit2.Response

internal class PageBlockInfoSuccessHandler(
    private val shared: SharedViewModel,
) : Function1<Response<PageBlockInfo>, Unit> {
    override fun invoke(response: Response<PageBlockInfo>) {
        try {
            if (response.isSuccessful) response.body()?.pageBlockInfoList?.let {
                shared.pageBlockInfo = it
            } ?: emptyList<PageBlockInfoItem>().let {
                shared.pageBlockInfo = it
            }
        } catch (e: java.lang.Exception) {
            // Failures are ignored
        }
    }
}
