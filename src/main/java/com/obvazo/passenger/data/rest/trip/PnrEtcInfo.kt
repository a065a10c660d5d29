/*
 * Groups booking flags, text values and a list of DCS data entries; no field is nullable or has a
 * default, so a caller must supply every value, including the list.
 */
package com.obvazo.passenger.data.rest.trip

data class PnrEtcInfo(
    val bonusType: String,
    val ffpUser: Boolean,
    val groupPnr: Boolean,
    val memberPnr: Boolean,
    val noMemberPW: Boolean,
    val noMemberSearch: Boolean,
    val noMemberSearchValue: String,
    val officeId: String,
    val onlinePnr: Boolean,
    val pccOn: Boolean,
    val pnrUser: Boolean,
    val serviceUN: Boolean,
    val tktUser: Boolean,
    val dcsDataCodeList: List<DcsDataMsOutVo>,
)
