/*
 * Declares a fixed set of nine region codes, named as they stand.
 */
package com.obvazo.passenger.data.rest.selectAirport

enum class RegionCode {
    Ame, Chn, Cis, Eur, Jpn, Kor, Mea, Ocn, Sea
}
