/*
 * Wraps one optional Android Uri, which is null when none is given.
 */
package com.obvazo.passenger.data.rest.etc

import android.net.Uri

data class StorageUriData(
    val uri: Uri? = null
)
