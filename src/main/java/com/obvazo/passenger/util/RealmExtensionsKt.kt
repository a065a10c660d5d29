/*
 * Short helpers over Realm that wrap query results as LiveRealmData and create DAO objects bound
 * to a given Realm instance.
 */
@file:JvmName("RealmExtensionsKt")

package com.obvazo.passenger.util

import com.obvazo.passenger.data.realm.dao.AirportInfoListDao
import com.obvazo.passenger.data.realm.dao.DeviceBoardingPassModelDao
import com.obvazo.passenger.data.realm.dao.ReservationListModelDao
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults

fun <T : RealmModel> RealmResults<T>.asLiveData() = LiveRealmData(this)

/**
 * Each call builds a new DAO on this Realm.
 */
fun Realm.boardingPass() = DeviceBoardingPassModelDao(this)
fun Realm.reservationList() = ReservationListModelDao(this)
fun Realm.airportInfoList() = AirportInfoListDao(this)
