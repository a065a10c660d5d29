package com.obvazo.passenger.data.realm

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * One airport of an RAirportInfoList; embedded, so it is stored only inside its list.
 */
@RealmClass(embedded = true)
open class RAirportInfoListElement(
    var airportCode: String = "",
    var airportName: String = "",
    var airportEngName: String = "",
    var airportType: String = "",
    var cityCode: String = "",
    var cityName: String = "",
    var areaCode: String = "",
    var areaName: String = "",
    var countryCode: String = "",
    var countryName: String = "",
    var ibeAirport: String = "",
    var ibeAwardAirport: String = "",
    var staAirport: String = "",
    var serviceYn: String = "",
    var timeZone: String = "",
    var gmtTime: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var dmgAirport: String = "",
    var dmgEmail: String = "",
    var hotelsDotCom: String = ""
) : RealmObject()
