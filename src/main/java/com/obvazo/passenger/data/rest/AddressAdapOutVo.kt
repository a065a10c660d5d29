/*
 * Carries one address between Gson and the app: each property is read from or written to the JSON
 * key named in its SerializedName annotation. Since every property is a nullable String, a key
 * absent from the JSON leaves that property null.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all twelve fields, so two addresses are
 * equal only when every field matches.
 */
data class AddressAdapOutVo (

    @SerializedName("additional")
    val additional: String?,
    @SerializedName("addrLang")
    val addrLang: String?,
    @SerializedName("addressTypeCode")
    val addressTypeCode: String?,
    @SerializedName("basicAddress")
    val basicAddress: String?,		//도로명주소
    @SerializedName("countryCode")
    val countryCode: String?,	//국가코드
    @SerializedName("detailAddress")
    val detailAddress: String?,		//나머지 상세주소
    @SerializedName("engCity")
    val engCity: String?,
    @SerializedName("oldTypeAddress")
    val oldTypeAddress: String?,				//지번주소
    @SerializedName("plus4")
    val plus4: String?,
    @SerializedName("roadAddressSeq")
    val roadAddressSeq: String?,
    @SerializedName("state")
    val state: String?,		//시도
    @SerializedName("zipCode")
    val zipCode: String?

)
