/*
 * Drives the home screen by loading notice data and a customised alert box from ApiRepository on
 * the io scheduler and posting the results to SingleLiveEvent fields. It merges those server
 * notice items with push messages from the APMS SDK into NoticeBox lists, and reads boarding
 * passes and reservations from Realm. Whether the new-alarm badge shows comes from comparing each
 * push message's regDate with SharedPreference.PUSH_MSG_LATEST_DATE. checkAlarm seeds that stored
 * date on its first run, and until it is set isNewPushMsg reports nothing as new.
 * deletedPushIdList is shared state that both checkAlarm and convertMsgToAlarmBoxList use to hide
 * push messages.
 */
package com.obvazo.passenger.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import com.valtarel.sdk.APMS
import com.valtarel.sdk.api.request.NewMsg
import com.valtarel.sdk.bean.APIResult
import com.valtarel.sdk.bean.Msg
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.NoticeData
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.home.NoticeBox
import com.obvazo.passenger.data.rest.home.NoticeBoxOutVO
import com.obvazo.passenger.data.rest.home.NoticeBoxStatusVO
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.boardingPass
import com.obvazo.passenger.util.deletedPushIdList
import com.obvazo.passenger.util.getNumberOfDaysBeforeToday
import com.obvazo.passenger.util.reservationList
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.sortReservationList
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import retrofit2.HttpException
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

class HomeViewModel @Inject constructor(private val repository: ApiRepository) : BaseViewModel() {

    /**
     * Each private SingleLiveEvent is posted from background threads, and observers read it only
     * through the matching public getter below.
     */
    private val _noticeData = SingleLiveEvent<NoticeData>()
    private val _alertCustomize = SingleLiveEvent<NoticeBoxOutVO>()
    private val _alarmDeleteResult = SingleLiveEvent<Boolean>()
    private val _alarmCheck = SingleLiveEvent<Boolean>()

    val imageNumber: Int

    init {
        // nextInt's upper bound is exclusive, so imageNumber is between 1 and 8 inclusive, seeded
        // by the clock at construction.
        imageNumber = Random(System.currentTimeMillis()).nextInt(1, 9)
    }

    fun BoardingPass(deBug: String, userid: String): LiveData<RealmResults<DeviceBoardingPassModel>> {
        return mRealm.boardingPass().getAll(deBug, userid)
    }

    fun getUpcomingReservation(context: Context): ReservationListModel? {
        // Returns the first entry after sortReservationList orders the current Realm reservations,
        // or null when there are none.
        return sortReservationList(getReservationListAllNow(), context).firstOrNull()
    }

    val noticeData: SingleLiveEvent<NoticeData>
        get() = _noticeData

    fun getNoticeData_2() {
        val disposal = repository.getNoticeData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Retry twice, 5 seconds apart, then rethrow the error
            .retryWhen { error -> error.zipWith(Flowable.range(1, 3)) { throwable: Throwable, i: Int -> if(i < 3) i else throw throwable  }.flatMap { Flowable.timer(5, TimeUnit.SECONDS) } }
            .subscribe({ noticeData.postValue(it) }, { Timber.d("Call FAIL: ${it.message}") })
        // Registered with addDisposable from BaseViewModel, like every subscription in this class.
        addDisposable(disposal)
    }

    val alertCustomize: SingleLiveEvent<NoticeBoxOutVO>
        get() = _alertCustomize

    fun getAlertCustomize(countryCode: String, langCode: String, accessToken: String, context: Context? = null) {
        // map is used only for its side effects. A successful response with a body is posted and,
        // when a context is given, passed to checkAlarm. A successful response with a null body
        // throws HttpException so that retryWhen handles it. A non-successful response passes
        // through without posting anything and is not retried.
        val disposal = repository.getAlertCustomize(countryCode, langCode, accessToken)
            .subscribeOn(Schedulers.io())
            .map {
                if (it.isSuccessful) {
                    if (it.body() != null) {
                        _alertCustomize.postValue(it.body())
                        if (context != null) checkAlarm(context, it.body())
                        Timber.tag("ALERT").d("ALERT SUCCESS " + it.body())
                    }
                    else {
                        throw HttpException(it)
                    }
                }
            }
            // Retry once after 5 seconds; on the second failure clear the data and rethrow
            .retryWhen { error -> error.zipWith(Flowable.range(1, 3)) { throwable: Throwable, i: Int ->
                if (i < 2) i else {
                    // On the second failure the badge is recomputed without apiData, so it then
                    // depends only on push messages.
                    _alertCustomize.postValue(null)
                    if (context != null) checkAlarm(context)
                    throw throwable
                }
            }
                .flatMap { Flowable.timer(5, TimeUnit.SECONDS) } }
            .subscribe({}, { Timber.tag("ALERT").d("ALERT FAIL " + it.message) })
        addDisposable(disposal)
    }

    val alarmDeleteResult: SingleLiveEvent<Boolean>
        get() = _alarmDeleteResult

    fun postDeleteNotice(accessToken: String, data: NoticeBoxStatusVO) {
        // The loading flag stays true until one of the two callbacks clears it. No observeOn is
        // applied, so results are posted from the io thread.
        _loading.postValue(true)
        val disposal = repository.postDeleteNotice(accessToken, data)
            .subscribeOn(Schedulers.io())
            .subscribe({
                _loading.postValue(false)
                Timber.d("Call SUCCESS: ${it.body()}")
                // A completed call reports only isSuccessful, and the error path reports false, so
                // observers cannot tell an HTTP failure from a network error.
                _alarmDeleteResult.postValue(it.isSuccessful)
            }, {
                _loading.postValue(false)
                Timber.d("Call FAIL: ${it.message}")
                _alarmDeleteResult.postValue(false)
            })
        addDisposable(disposal)
    }

    val alarmCheck: SingleLiveEvent<Boolean>
        get() = _alarmCheck

    fun setAlarmCheck(isNew: Boolean) {
        _alarmCheck.postValue(isNew)
    }

    /**
     * Checks are ordered by precedence. off forces false. Any server notice with receiveYn "N"
     * forces true without contacting APMS. A missing context gives false. Otherwise the result is
     * decided asynchronously inside the NewMsg callback.
     */
    fun checkAlarm(context: Context? = null, apiData: NoticeBoxOutVO? = null, off: Boolean = false) {

        if (off) {
            _alarmCheck.postValue(false)
            return
        }

        if (apiData != null && apiData.noticeBoxList?.firstOrNull { it.receiveYn == "N" } != null) {
            _alarmCheck.postValue(true)
            return
        }

        if (context == null) {
            _alarmCheck.postValue(false)
            return
        }

        NewMsg(context).request(NewMsg.Callback { apiResult, list ->
            val msgList = APMS.getInstance(context).findAllMsgs()
            for (msg in msgList) {
                Timber.d("[APMS] $msg")
            }
            val latestDateStr = SharedPreference.PUSH_MSG_LATEST_DATE
            Timber.d("[APMS] Saved LatestDate: $latestDateStr")
            if (!latestDateStr.isNullOrEmpty()) {
                // Only messages not marked delYn "Y" and not in deletedPushIdList can turn the
                // badge on.
                val msg = msgList.filter { it.delYn != "Y" && !deletedPushIdList.contains(it.msgId) }
                    .firstOrNull { isNewPushMsg(it.regDate) }
                if (msg != null) {
                    _alarmCheck.postValue(true)
                } else {
                    _alarmCheck.postValue(false)
                }
            } else {
                // On the first run the newest regDate is stored so that existing messages are not
                // counted as new, and the badge stays off.
                saveLatestDateFromPushMsg(msgList)
                _alarmCheck.postValue(false)
            }
        })
    }

    fun getPushMsg(context: Context?, callback: (apiResult: APIResult, ArrayList<Msg>) -> Unit) {
        context?.let {
            // With a null context the callback is never invoked.
            NewMsg(it).request(NewMsg.Callback { apiResult, list -> callback(apiResult, list) })
        }
    }

    /**
     * A null or empty push list returns originMsgList unchanged, which may itself be null.
     */
    fun appendPushMsg(originMsgList: ArrayList<NoticeBox>? = null, pushMsgList: ArrayList<NoticeBox>?): List<NoticeBox>? {
        if(pushMsgList.isNullOrEmpty()) {
            return originMsgList
        }
        return when {
            !originMsgList.isNullOrEmpty() -> {
                (originMsgList + pushMsgList).distinctBy { Pair(it.message, it.regDate) }
            }
            else -> {
                pushMsgList
            }
        }
    }

    fun convertMsgToAlarmBoxList(pushItems: ArrayList<Msg>, context: Context? = null): ArrayList<NoticeBox> {
        // Duplicate msgIds keep the first occurrence, before the delete filters run.
        val distinctItems = pushItems.distinctBy { it.msgId }
        val list = ArrayList<NoticeBox>()
        try {
            distinctItems.filter { !it.pushMsg.isNullOrEmpty() }
                .filter{ it.delYn != "Y"}
                .filterNot { deletedPushIdList.contains(it.msgId) }
                .forEach {
                list.add(NoticeBox(
                    paxHpNoticeBoxId = it.msgId,
                    noticeBoxCatCd = "BOARDING",
                    noticeBoxCatNm = context?.resources?.getString(R.string.W012362) ?: "",
                    message = it.pushMsg,
                    receiveYn = if (isNewPushMsg(it.regDate)) "N" else "Y",
                    regDate = setDateLocalStringToString(dateTime = it.regDate, inputFormat = "yyyy-MM-dd HH:mm:ss", outputFormat = "yyyyMMddHHmmss"),
                    startDateElapsedDays = getNumberOfDaysBeforeToday(it.regDate),
                    isPushNotice = true,
                    linkUrlAddress = if(!it.appLink.isNullOrEmpty()) it.appLink else null))
            }
        } catch(e: Exception) {
        }
        return list
    }

    fun saveLatestDateFromPushMsg(msgList: ArrayList<Msg>) {
        try {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)

            // For an empty list the current time is stored, but only if no date has been saved
            // yet.
            if (msgList.isEmpty()) {
                val latestDateStr = SharedPreference.PUSH_MSG_LATEST_DATE
                if (latestDateStr.isNullOrEmpty()) {
                    SharedPreference.PUSH_MSG_LATEST_DATE = sdf.format(Date())
                }
                return
            }
            val sortedMsgList = msgList.sortedByDescending { sdf.parse(it.regDate).time }
            // The raw regDate of the newest message is stored, so it must match the pattern that
            // isNewPushMsg parses. A parse failure stores nothing.
            SharedPreference.PUSH_MSG_LATEST_DATE = sortedMsgList[0].regDate
        } catch (e: Exception) {
        }
    }

    fun isNewPushMsg(regDate: String): Boolean {
        try {
            // A null stored value makes parse throw, which lands in the catch, and an empty one
            // skips the check, so both return false.
            if (SharedPreference.PUSH_MSG_LATEST_DATE?.length != 0) {
                val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
                val diff: Long = (sdf.parse(SharedPreference.PUSH_MSG_LATEST_DATE).time - sdf.parse(regDate).time)
                // A message parsed one second later than the stored date gives a diff of -1000 and
                // counts as new. An equal time gives 0 and does not.
                if (diff < 0) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun getTripLastItems(): RealmResults<DeviceBoardingPassModel> {
        return mRealm.boardingPass().getLastAllNow()
    }

    fun getReservationListAllNow(): List<ReservationListModel> {
        // A null result from Realm becomes an empty list, so getUpcomingReservation can return
        // null instead of failing.
        return mRealm.reservationList().getAllList() ?: emptyList()
    }
}
