/*
 * Callback that receives a list of ShareResult values for sent share links.
 */
package com.obvazo.passenger.ui.pass.share

import com.obvazo.passenger.data.parcel.ShareResult

interface SendShareLinkResultListener {
    fun onShareLinkResult(results: ArrayList<ShareResult>)
}
