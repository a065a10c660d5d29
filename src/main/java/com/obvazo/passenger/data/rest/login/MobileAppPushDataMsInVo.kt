/*
 * Groups app, device, language and consent values; all ten are non-null strings without defaults,
 * so callers must supply every one.
 */
package com.obvazo.passenger.data.rest.login

data class MobileAppPushDataMsInVo (
    val appLang : String,
    val appMarcketingAgrYn : String,
    val appReceiveAgrYn : String,
    val appVersion : String,
    val deviceTokenId : String,
    val locale : String,
    val modelName : String,
    val osLang : String,
    val osType : String,
    val osVersion : String
)
