package com.obvazo.passenger.util

import io.realm.Realm

/**
 * The Realm of the default configuration (set up when the app starts); callers close it when done.
 */
fun getRealmDefaultInstance(): Realm = Realm.getDefaultInstance()
