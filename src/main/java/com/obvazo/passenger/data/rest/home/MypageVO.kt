/*
 * Holds the observable state behind a my-page screen: each field is a MutableLiveData that
 * observers watch, and the nested data classes give the shapes of the values it carries.
 * initialize fills every field with a placeholder, restoring mileage, family mileage and PLCC data
 * from SharedPreference when a cached copy exists. Each invokeLast* method resets one field to its
 * placeholder without consulting the cache. All writes use postValue, so they can be made from any
 * thread but reach observers later, on the main thread.
 */
package com.obvazo.passenger.data.rest.home

import androidx.lifecycle.MutableLiveData
import com.obvazo.passenger.util.SharedPreference

class MypageVO {
    /**
     * Set back to true by initialize; nothing in this class sets it to false.
     */
    var refreshSkypassAPI: Boolean = true
    // 장바구니 개수
    var cartCount = MutableLiveData<Int>()
    /**
     * Declared val unlike its siblings, so the LiveData instance itself cannot be replaced.
     */
    val mileageInfo = MutableLiveData<MileageItem>()
    var sumFamilyMileage = MutableLiveData<SumFamilyMileage>()
    var searchPLCCMyPage = MutableLiveData<SearchPLCCMyPage>()
    var searchMemberCreditCard = MutableLiveData<SearchMemberCreditCard>()
    var giftCardList = MutableLiveData<GiftCardList>()
    var couponCount = MutableLiveData<Int>()
    var skypassVoucherCount = MutableLiveData<Int>()
    var skyPetsCount = MutableLiveData<Int>()
    /**
     * Because postValue is asynchronous, each field's value is still null right after
     * construction, until the posted update runs on the main thread.
     */
    init {
        initialize()
    }
    // Resets every value to its placeholder, preferring cached values where they are stored
    fun initialize() {
        this.refreshSkypassAPI = true
        this.cartCount.postValue(intDefaultValue)
        // The Elvis operator falls back to a placeholder only when nothing is cached; the same
        // pattern is used on the next two lines.
        this.mileageInfo.postValue(SharedPreference.savedRemainMileage?: MileageItem(stringDefaultValue))
        this.sumFamilyMileage.postValue(SharedPreference.savedSumFamilyMileage?: SumFamilyMileage(intDefaultValue, stringDefaultValue))
        this.searchPLCCMyPage.postValue(SharedPreference.savedSearchPLCCMyPage?: SearchPLCCMyPage(stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue))
        // Unlike the three fields above, the card data is never restored from the cache.
        this.searchMemberCreditCard.postValue(SearchMemberCreditCard(stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue))
        // The gift card placeholder uses null for every field rather than the "-" marker.
        this.giftCardList.postValue(GiftCardList(null, null, null, null, null))
        this.couponCount.postValue(intDefaultValue)
        this.skypassVoucherCount.postValue(intDefaultValue)
        this.skyPetsCount.postValue(intDefaultValue)
    }

    fun invokeLastMileageInfo() {
        // Unlike initialize, this always posts the placeholder, even when SharedPreference holds a
        // cached mileage item.
        this.mileageInfo.postValue(MileageItem(stringDefaultValue))
    }
    fun invokeLastSumFamilyMileage() {
        this.sumFamilyMileage.postValue(SumFamilyMileage(intDefaultValue, stringDefaultValue))
    }
    fun invokeLastCartCount() {
        this.cartCount.postValue(intDefaultValue)
    }
    fun invokeLastSearchPLCCMyPage() {
        this.searchPLCCMyPage.postValue(SearchPLCCMyPage(stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue, stringDefaultValue))
    }
    fun invokeLastSearchMemberCreditCard() {
        this.searchMemberCreditCard.postValue(SearchMemberCreditCard(stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue,stringDefaultValue))
    }
    fun invokeLastGiftCardList() {
        this.giftCardList.postValue(GiftCardList(null, null, null, null, null))
    }
    fun invokeLastCouponCount() {
        this.couponCount.postValue(intDefaultValue)
    }
    fun invokeLastSkypassVoucherCount() {
        this.skypassVoucherCount.postValue(intDefaultValue)
    }
    fun invokeLastSkyPetsCount() {
        this.skyPetsCount.postValue(intDefaultValue)
    }


    companion object {
        /**
         * -1 marks a count as not yet loaded, so it stays distinct from a real count of 0.
         */
        val intDefaultValue = -1
        /**
         * Shown in place of text values that have not arrived yet.
         */
        val stringDefaultValue = "-"
    }

    /**
     * koName holds a display label for each constant; the lookup key is the constant's name.
     */
    enum class KECardBrandCD(
        val koName: String
    ) {
        PA("030"),
        PB("070"),
        PC("150"),
        PD("the First"),
        LA("060"),
        LB("120"),
        LC("300"),
        LD("the First Edition 2");

        companion object {
            /**
             * Built once on first access and reused; it holds the 8 constant names in declaration
             * order, from "PA" to "LD".
             */
            val names: List<String> by lazy {
                values().map { it.name }
            }
        }
    }

    /**
     * totBalance is the only mutable property, so it can be changed after the object is built.
     */
    data class GiftCardList(
        val listsCnt: String?,
        val resultCode: String?,
        val resultMessage: String?,
        var totBalance: String?,
        val totCnt: String?,
    )

    /**
     * When skypassVoucher and coupon are omitted, they default to 0, not to the -1 marker.
     */
    data class PopupMemberInfo(
        val engLastName: String?,
        val engFirstName: String?,
        val korLastName: String?,
        val korFirstName: String?,
        val skypassNumber: String?,
        val memberLevel: String?,
        val remainingMileage: String?,
        val skypassVoucher: Int? = 0,
        val voucherUrl: String?,
        val coupon: Int? = 0,
        val couponUrl: String?,
    )

    data class PetList(
        val birthDay: String?,
        val color: String?,
        val imageUrl: String?,
        val petBreed: String?,
        val petId: String?,
        val petName: String?,
        val petType: String?,
        val remarks: String?,
        val weight: String?,
    )

    data class SearchMemberCreditCard(
        val cardNumber: String?,
        val cardVendorCode: String?,
        val lastName: String?,
        val firstName: String?,
        val cardIssueCountry: String?,
        val billingCountry: String?,
        val billingBasicAddress: String?,
        val billingDetailAddress: String?,
        val billingCity: String?,
        val billingState: String?,
        val billingPostCode: String?
    )

    /**
     * paybackMileage is the only non-nullable property, so it must be supplied every time.
     */
    data class SearchPLCCMyPage(
        val skypassNumber: String?,
        val membershipLevel: String?,
        val brandCd: String?,
        val cardImage: String?,
        val accruedMileage: String?,
        val joinMileage: String?,
        val voucherMileage: String?,
        val promotionMileage: String?,
        val paybackMileage: String,
    )

    data class SkyPetsCount(
        val accrualPoint: String?,
        val expiredPoint: String?,
        val petList: List<PetList>?,
        val redeemPoint: String?,
        val remainPoint: String?,
        val skypassNumber: String?,
    )

    /**
     * count defaults to 0 when omitted.
     */
    data class SkypassVoucherCount(
        val resultCode: String?,
        val resultMsg: String?,
        val count: Int? = 0
    )

    /**
     * numberOfFamily is an Int, while the summed mileage is carried as a String.
     */
    data class SumFamilyMileage(
        val numberOfFamily: Int?,
        val currentSumMileage: String?,
    )
}
