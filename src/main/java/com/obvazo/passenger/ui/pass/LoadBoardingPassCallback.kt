/*
 * Handles a boarding-pass server response. On success it parses the JSON body, writes the returned
 * passes to Realm and deletes the listed journeys. It then reloads the fragment's list, hides the
 * loading and refresh indicators, and shows dialogs for missing data or warnings. The Realm writes
 * run before fragment.loadData, so the reloaded list reflects them.
 */
package com.obvazo.passenger.ui.pass

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.obvazo.passenger.data.realm.BoardingPassResponse
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getWarningMessage
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.visibleGone
import retrofit2.Response
import timber.log.Timber

class LoadBoardingPassCallback internal constructor(
    private val userId: String,
    private val boardingListData: List<String>,
    private val fragment: BoardingPassFragment,
    private val flightNumber: String?,
    private val strDepartureDateTimeOnly: String?,
    private val orderId: String
) : (Response<JsonElement>) -> Unit {
    override fun invoke(response: Response<JsonElement>) {
        // Unsuccessful responses fall through with no change to the screen.
        if (response.isSuccessful) {

            var resVO: BoardingPassResponse?
            try {
                // A malformed body sets resVO to null. That skips both Realm writes, but the
                // fragment still reloads and redraws its existing data.
                resVO = Gson().fromJson(
                    response.body(),
                    BoardingPassResponse::class.java
                )
            } catch (e: Exception) {
                resVO = null
            }

            resVO?.boardingPasses?.let { boardingPassesList->
                if(boardingPassesList.isNotEmpty()) {
                    Timber.d("[탑승권]들어온 갯수 ${boardingPassesList.size}")
                    // Only non-empty lists are written, and boardingListData is passed along with
                    // the received passes.
                    RealmManager.updatingBoardingPass(
                        setDebugType(Constants.BASE_DOMAIN),
                        userId,
                        boardingPassesList,
                        boardingListData
                    )
                }
            }

            resVO?.removeTargetJourneyElements?.let { removeList->
                if(removeList.isNotEmpty())
                    RealmManager.deleteBoardingPass(
                        setDebugType(Constants.BASE_DOMAIN),
                        userId,
                        removeList
                    )
            }

            // Read back after the writes above, so the list shows the merged local state.
            val list = fragment.loadData(userId, flightNumber, strDepartureDateTimeOnly, orderId)
            fragment.addBoardingPassList(list)

            fragment.binding.lyLoading.visibleGone()
            // Cleared through post, so the change runs on the view's message queue.
            fragment.binding.refresh.post {
                fragment.binding.refresh.isRefreshing = false
            }

            if(list.isNullOrEmpty())
                fragment.showAlertDialogIfNoData()

            // A dialog appears only when getWarningMessage returns non-null for type "W" and these
            // codes.
            resVO?.boardingPasses?.getWarningMessage("W", arrayListOf("W011238", "W010722"))?.let {
                fragment.requireContext().createCommonAlertDialog(it).show()
            }
        }
    }
}
