/*
 * Maps raw abnormal-flight status codes to a string resource and a detailEnable flag, and its
 * companion looks up entries by code and lists codes, either all of them or split by that flag.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.R

enum class AbnormalFlightStatus(val code: String, val multilingual: Int, val detailEnable: Boolean) {
    CANCELLED("cancelled", R.string.W006501, false),                     	    // 결항
    CANCEL_CODE_DUE_TO_HEAVYDLA("cancel-code-due-to-heavydla", R.string.W006501, false),    // 결항
    DELAYED_DEPARTURE("delayed-departure", R.string.W006504, true),        	// 출발지연
    DELAYED_ARRIVAL("delayed-arrival", R.string.W006504, true),            	// 도착지연
    DIVERTED("diverted", R.string.W006500, false),                         		// 회항
    RAMPRETURNED("rampreturned", R.string.W006503, false);                     		// 탑승구복귀

    companion object {
        /**
         * Matching is exact and case-sensitive, and an unknown code returns null.
         */
        fun getStatusByCode(code:String): AbnormalFlightStatus? = entries.find { it.code == code }
        fun getAllCodeList(): List<String> = entries.map { it.code }
        /**
         * Only DELAYED_DEPARTURE and DELAYED_ARRIVAL set detailEnable, so this gives those two
         * codes and the disable list gives the other four.
         */
        fun getEnableDetailCodeList(): List<String> = entries.filter { it.detailEnable }.map { it.code }
        fun getDisableDetailCodeList(): List<String> = entries.filter { !it.detailEnable }.map { it.code }
    }
}
