/*
 * Supplies a Realm instance on demand by delegating to getRealmDefaultInstance.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.util.getRealmDefaultInstance
import io.realm.Realm

internal object DefaultRealmFactory : () -> Realm {

    override fun invoke(): Realm = getRealmDefaultInstance()
}
