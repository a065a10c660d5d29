/*
 * Fixed set of seventeen currency constants.
 */
package com.obvazo.passenger.data.rest.selectAirport

enum class Currency {
    Aud,
    /**
     * Enum names are case-sensitive, so name() and valueOf need this all-capitals spelling
     * exactly.
     */
    CAD,
    Chf,
    Cny,
    Czk,
    Eur,
    Gbp,
    Hkd,
    Idr,
    Jpy,
    Krw,
    Myr,
    Nzd,
    Sgd,
    Thb,
    Twd,
    Usd,
}
