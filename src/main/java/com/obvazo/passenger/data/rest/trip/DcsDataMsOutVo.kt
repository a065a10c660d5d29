/*
 * Groups dcsDataCode with ptTatooNumber and stTatooNumber, all as non-null strings.
 */
package com.obvazo.passenger.data.rest.trip

data class DcsDataMsOutVo(
        val dcsDataCode: String,
        val ptTatooNumber: String,
        val stTatooNumber: String
)
