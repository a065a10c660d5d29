/*
 * Builds a record whose first four fields fill themselves at construction, so callers usually pass
 * only type and desc.
 */
package com.obvazo.passenger.data

import com.obvazo.passenger.util.HD_Timestamp
import com.obvazo.passenger.util.HD_ksessionId
import com.obvazo.passenger.util.SharedPreference

/**
 * The view default reads ste twice and joins that stack frame's file name, stripped of .java or
 * .kt, with its method name.
 */
data class QmInfoItem(
    val ksessionId: String? = HD_ksessionId(),
    val deviceId: String? = SharedPreference.SETTING_UUID,
    val dateTime: String? = HD_Timestamp(),
    val view: String? = ste.fileName.replace(".java","").replace(".kt","") + "/" + ste.methodName,
    val api: String? = "",
    val type: String?,
    val desc: String?
)
