/*
 * Fetches the account figures (mileage, family mileage, member details, card wallet, gift cards
 * and coupon, voucher and pet counts) from MypageRepository and publishes each into the LiveData
 * of the SharedViewModel passed in. Every fetch runs on the io scheduler and handles its result on
 * the main thread. Each then either posts the response, often after saving its JSON into a
 * SharedPreference field, or calls the matching invokeLast method on mypageInfo when the response
 * fails, has no body, throws or errors. getMemberInfo also writes the SharedPreference secret
 * fields, and getSkyPetsCount reads secretSN from them, so pet counts are only requested once a
 * non-empty secretSN has been stored.
 */
package com.obvazo.passenger.ui.home.mypage

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.MemberInfo
import com.obvazo.passenger.data.rest.home.MileageItem
import com.obvazo.passenger.repository.MypageRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.reservationList
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import retrofit2.HttpException
import retrofit2.Response
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Keeps no fetched results of its own; every fetch takes the SharedViewModel to publish into, and
 * each subscription is handed to addDisposable.
 */
class MypageViewModel @Inject constructor(private val repository: MypageRepository) :
    BaseViewModel() {


    var reservationListAll: LiveData<RealmResults<ReservationListModel>>? = null

    /**
     * The saved JSON is the raw body, while the posted MileageItem carries remainMileage already
     * formatted by convertMileageValue.
     */
    fun getMileageInfo(shared: SharedViewModel) {
        repository.getMileageInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Two elvis fallbacks cover the two failure cases: the inner one handles a
                    // successful response with a null body, the outer one an unsuccessful
                    // response.
                    it.takeIf { it.isSuccessful }
                        ?.run {
                            it.body()
                                ?.let {
                                    SharedPreference.SAVED_REMAIN_MILEAGE = Gson().toJson(it)
                                    shared.mypageInfo.mileageInfo.postValue(
                                        MileageItem(convertMileageValue(it.remainMileage))
                                    )
                                } ?: shared.mypageInfo.invokeLastMileageInfo()
                        }
                        ?: shared.mypageInfo.invokeLastMileageInfo()
                } catch (e: java.lang.Exception) {
                    // Catches exceptions raised inside the success handler itself, such as Gson
                    // serialization or posting, so the screen still gets the fallback.
                    shared.mypageInfo.invokeLastMileageInfo()
                }
            }, {
                // Network and stream errors take the same fallback as a bad response.
                shared.mypageInfo.invokeLastMileageInfo()
            })
            .run { addDisposable(this) }
    }

    /**
     * Same flow as getMileageInfo, but the body is posted unchanged with no formatting.
     */
    fun getSumFamilyMileage(shared: SharedViewModel) {
        repository.getSumFamilyMileage().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                try {
                    it.takeIf { it.isSuccessful }
                        ?.run {
                            it.body()
                                ?.let {
                                    SharedPreference.SAVED_SUM_FAMILY_MILEAGE = Gson().toJson(it)
                                    shared.mypageInfo.sumFamilyMileage.postValue(it)
                                }
                                ?: shared.mypageInfo.invokeLastSumFamilyMileage()
                        }
                        ?: shared.mypageInfo.invokeLastSumFamilyMileage()
                } catch (e: java.lang.Exception) {
                    shared.mypageInfo.invokeLastSumFamilyMileage()
                }
            }, {
                shared.mypageInfo.invokeLastSumFamilyMileage()
            })
            .run { addDisposable(this) }
    }

    /**
     * Because map comes after observeOn, the preference writes and setMemberInfo run on the main
     * thread. A non-2xx response is turned into an HttpException so that retryWhen sees it like
     * any other error.
     */
    fun getMemberInfo(shared: SharedViewModel) {
        repository.getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response: Response<MemberInfo> ->
                if (!response.isSuccessful)
                    throw HttpException(response)

                SMemberInfo(
                    member_id = response.body()?.webSiteId,
                    member_skypassNumber = response.body()?.skypassNumber,
                    member_oldSkypassNumber = response.body()?.oldSkypassNumber,
                    member_level = response.body()?.memberLevel,
                    member_birth = response.body()?.dateOfBirth,
                    member_korFirstName = response.body()?.koreanFirstName,
                    member_korLastName = response.body()?.koreanLastName,
                    member_engFirstName = response.body()?.englishFirstName,
                    member_engLastName = response.body()?.englishLastName,
                    member_status = response.body()?.memberStatus,
                    member_gender = response.body()?.gender,
                    member_title = response.body()?.title,
                    member_employeeNumber = response.body()?.employeeNumber
                ).let {
                    // Stores the serialized SMemberInfo before publishing it, so the stored copy
                    // and the shared model are updated together.
                    SharedPreference.SAVED_SEARCH_MEMBER_INFO =
                        Gson().toJson(
                            it
                        ).toString()
                    shared.setMemberInfo(it)
                }
                SharedPreference.secretMSL = response.body()?.memberSubLevel
                // secretUI is only overwritten when the web site id is non-empty, so an earlier
                // value survives a blank one, whereas the other secret fields below are
                // overwritten even with null.
                response.body()?.webSiteId.takeUnless { it.isNullOrEmpty() }
                    ?.let { SharedPreference.secretUI = it }
                SharedPreference.secretSN = response.body()?.skypassNumber
                SharedPreference.secretML = response.body()?.memberLevel
                // Stored as English last name, a space, then English first name.
                SharedPreference.secretUN = "${response.body()?.englishLastName} ${response.body()?.englishFirstName}"
                SharedPreference.secretET = response.body()?.effectiveTo
                SharedPreference.secretEN = response.body()?.employeeNumber
            }
            // Retry once after a second; on the second failure fall back to the saved member info
            .retryWhen { it: Flowable<Throwable> ->
                it.zipWith(
                    Flowable.range(1, 3),
                    BiFunction<Throwable, Int, Int> { error, attempt ->
                        if (attempt >= 2) {
                            // Trace: the first error is zipped with 1 and passes, the timer waits
                            // one second and the source is resubscribed. The second error is
                            // zipped with 2, which publishes the saved member info and rethrows,
                            // ending the stream in the empty onError handler.
                            shared.setMemberInfo(SharedPreference.savedSearchMemberInfo)
                            throw error
                        }
                        // The returned attempt only drives flatMap, which ignores it and emits
                        // after a one-second timer to trigger the resubscription.
                        return@BiFunction attempt
                    })
                    .flatMap { attempt ->
                        Flowable.timer(1, TimeUnit.SECONDS)
                    }
            }
            .subscribe({}, {})
            .run { addDisposable(this) }
    }

    /**
     * Same flow as getSumFamilyMileage, using getSearchPLCCMyPage and saving its body to
     * SAVED_SEARCH_PLCC_MYPAGE.
     */
    fun getWalletKorea(shared: SharedViewModel) {
        repository.getSearchPLCCMyPage().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                try {
                    it.takeIf { it.isSuccessful }
                        ?.run {
                            it.body()
                                ?.let {
                                    SharedPreference.SAVED_SEARCH_PLCC_MYPAGE = Gson().toJson(it)
                                    shared.mypageInfo.searchPLCCMyPage.postValue(it)
                                }
                                ?: shared.mypageInfo.invokeLastSearchPLCCMyPage()
                        }
                        ?: shared.mypageInfo.invokeLastSearchPLCCMyPage()
                } catch (e: java.lang.Exception) {
                    shared.mypageInfo.invokeLastSearchPLCCMyPage()
                }
            }, {
                shared.mypageInfo.invokeLastSearchPLCCMyPage()
            })
            .run { addDisposable(this) }
    }

    /**
     * The language sent is SETTING_LANGUAGE, or "ko" when it is null.
     */
    fun getWalletOtherNation(shared: SharedViewModel) {
        repository.getSearchMemberCreditCard(
            SharedPreference.SETTING_LANGUAGE ?: "ko"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A successful response is posted even when its body is null, and nothing is
                    // saved to SharedPreference here, unlike the other fetches.
                    it.takeIf { it.isSuccessful }
                        ?.run {
                            shared.mypageInfo.searchMemberCreditCard.postValue(it.body())
                        }
                        ?: shared.mypageInfo.invokeLastSearchMemberCreditCard()
                } catch (e: java.lang.Exception) {
                    shared.mypageInfo.invokeLastSearchMemberCreditCard()
                }
            }, {
                shared.mypageInfo.invokeLastSearchMemberCreditCard()
            })
            .run { addDisposable(this) }
    }

    /**
     * Returns a new LiveData over all reservations from the Realm instance on each call.
     */
    fun getReservationListLiveData(): LiveData<RealmResults<ReservationListModel>> {
        return mRealm.reservationList().getListAll()
    }

    /**
     * Returns defValue whenever value is null, empty or not parseable as an Int.
     */
    fun convertMileageValue(value: String?, defValue: String = "0"): String {
        var retValue: String = defValue

        try {
            value.takeUnless { it.isNullOrEmpty() }?.let {
                // Strips quote characters first, so a JSON-quoted string such as "\"12345\""
                // becomes "12345".
                it.replace("\"", "").let {
                    val strBuild: StringBuilder = StringBuilder()
                    val numberInstance: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
                    // Decimals, grouping commas and numbers above 2147483647 make parseInt throw;
                    // the empty catch then leaves retValue at defValue.
                    val parseInt: Int = Integer.parseInt(it)
                    // US grouping turns 12345 into "12,345" and -1500 into "-1,500".
                    retValue = strBuild.append(numberInstance.format(parseInt)).toString()
                }
            }
        } catch (e: java.lang.Exception) {
        }

        return retValue
    }

    fun getGiftCardList(shared: SharedViewModel) {
        repository.getGiftCardList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    // takeIf comes after body(), so a null body and an unsuccessful response both
                    // fall through to invokeLastGiftCardList.
                    response.body()
                        ?.takeIf { response.isSuccessful }
                        ?.run {
                            // Sets a null totBalance to "0" on the response object itself before
                            // posting it, so observers never see a null balance.
                            totBalance ?: run {
                                totBalance = "0"
                            }
                            shared.mypageInfo.giftCardList.postValue(this)
                        }
                        ?: shared.mypageInfo.invokeLastGiftCardList()
                } catch (e: java.lang.Exception) {
                    shared.mypageInfo.invokeLastGiftCardList()
                }
            }, {
                shared.mypageInfo.invokeLastGiftCardList()
            })
            .run { addDisposable(this) }
    }

    fun getPopupMemberInfo(shared: SharedViewModel) {
        repository.getPopupMemberInfo(
            HD_hcountry(),
            HD_hlang()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    response.body()?.takeIf { response.isSuccessful }
                        ?.run {
                            // A null coupon field is posted as -1, which keeps it distinct from a
                            // real count of zero.
                            shared.mypageInfo.couponCount.postValue(coupon ?: -1)
                        }
                        ?: shared.mypageInfo.invokeLastCouponCount()
                } catch (e: java.lang.Exception) {
                    shared.mypageInfo.invokeLastCouponCount()
                }
            }, {
                shared.mypageInfo.invokeLastCouponCount()
            })
            .run { addDisposable(this) }
    }

    fun getSkypassVoucherCount(shared: SharedViewModel) {
        repository.getSkypassVoucherCount().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    response.body()?.takeIf { response.isSuccessful }
                        ?.run {
                            // Same rule as the coupon count: a null count becomes -1.
                            shared.mypageInfo.skypassVoucherCount.postValue(count ?: -1)
                        }
                        ?: shared.mypageInfo.invokeLastSkypassVoucherCount()
                } catch (e: java.lang.Exception) {
                    shared.mypageInfo.invokeLastSkypassVoucherCount()
                }
            }, {
                shared.mypageInfo.invokeLastSkypassVoucherCount()
            })
            .run { addDisposable(this) }
    }

    fun getSkyPetsCount(shared: SharedViewModel) {
        // Without a non-empty secretSN, which in this class is written only by getMemberInfo, no
        // request is made and invokeLastSkyPetsCount is called at once.
        SharedPreference.secretSN.orEmpty().takeIf { !it.isEmpty() }
            ?.let {
                repository.getSkyPetCount(it).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        try {
                            response.body()?.takeIf { response.isSuccessful }
                                ?.run {
                                    // An empty petList posts 0, while a missing petList posts -1.
                                    shared.mypageInfo.skyPetsCount.postValue(petList?.size ?: -1)
                                }
                                ?: shared.mypageInfo.invokeLastSkyPetsCount()
                        } catch (e: java.lang.Exception) {
                            shared.mypageInfo.invokeLastSkyPetsCount()
                        }
                    }, {
                        shared.mypageInfo.invokeLastSkyPetsCount()
                    })
                    .run { addDisposable(this) }
            }
            ?: shared.mypageInfo.invokeLastSkyPetsCount()
    }
}
