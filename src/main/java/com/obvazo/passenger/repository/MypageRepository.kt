/*
 * Fetches data for a member's personal page: mileage, family mileage total, cards, gift cards,
 * vouchers, member details and cart. Each method returns the ApiClient Single unchanged. Most wrap
 * a Response so the caller can see the status, but getCartList returns the CartList body directly.
 * The class also exposes three integer type values.
 */
package com.obvazo.passenger.repository

import com.obvazo.passenger.data.rest.MemberInfo
import com.obvazo.passenger.data.rest.booking.CartList
import com.obvazo.passenger.data.rest.home.MileageItem
import com.obvazo.passenger.data.rest.home.MypageVO
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.SharedPreference

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

/**
 * No method takes a token: every call reads SharedPreference.secretT when it runs, so results
 * follow whichever user is stored at that moment.
 */
class MypageRepository @Inject constructor() {
    /**
     * TYPE_RECLOC is a var, but its setter is private and nothing in this class assigns it. It
     * therefore stays 0, beside TYPE_NUMBER 1 and TYPE_TICKET 2.
     */
    var TYPE_RECLOC = 0
        private set
    val TYPE_NUMBER = 1
    val TYPE_TICKET = 2
    fun getMileageInfo(): Single<Response<MileageItem>> {
        return ApiClient.instance(SharedPreference.secretT)
                .getRemainMileage()
    }
    /**
     * Same endpoint as ApiRepository.getCartList, but this one has no token parameter.
     */
    fun getCartList(): Single<CartList> {
        return ApiClient.instance(SharedPreference.secretT)
            .getCartList()
    }

    fun getSumFamilyMileage(): Single<Response<MypageVO.SumFamilyMileage>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getSumFamilyMileage()
    }

    fun getSearchPLCCMyPage(): Single<Response<MypageVO.SearchPLCCMyPage>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getSearchPLCCMyPage()
    }

    /**
     * The caller supplies only the language; the member is identified by the stored token.
     */
    fun getSearchMemberCreditCard(langCode: String): Single<Response<MypageVO.SearchMemberCreditCard>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getSearchMemberCreditCard(langCode)
    }

    fun getGiftCardList(): Single<Response<MypageVO.GiftCardList>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getGiftCardList()
    }

    fun getMemberInfo(): Single<Response<MemberInfo>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getMemberInfo()
    }

    /**
     * Country and language come from the caller, and the token is the stored one.
     */
    fun getPopupMemberInfo(countryCode: String, langCode: String): Single<Response<MypageVO.PopupMemberInfo>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getPopupMemberInfo(countryCode, langCode)
    }

    fun getSkypassVoucherCount(): Single<Response<MypageVO.SkypassVoucherCount>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getSkypassVoucherCount()
    }

    /**
     * The member number comes from the caller, but the request still goes out with the stored
     * token.
     */
    fun getSkyPetCount(skypassNumber: String): Single<Response<MypageVO.SkyPetsCount>> {
        return ApiClient.instance(SharedPreference.secretT)
            .getSkypassSkyPetsCount(skypassNumber)
    }
}
