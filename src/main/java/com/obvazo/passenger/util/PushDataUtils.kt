package com.obvazo.passenger.util

import android.os.Build
import com.obvazo.passenger.App
import com.obvazo.passenger.data.rest.login.MobileAppPushDataMsInVo

/** This device's push settings as the airline's insertAppPushData takes them. */
fun getMobileAppPushData(): MobileAppPushDataMsInVo = MobileAppPushDataMsInVo(
    appLang = HD_hlang(),
    appMarcketingAgrYn = if (SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING) "Y" else "N",
    appReceiveAgrYn = if (SharedPreference.SETTING_PUSH) "Y" else "N",
    appVersion = HD_appVersion(),
    deviceTokenId = SharedPreference.PUSHPIA_PUSHTOKEN.orEmpty(),
    locale = "${HD_hlang()}-${HD_hcountry()}",
    modelName = Build.MODEL,
    osLang = getSystemLocale(App.instance).language,
    osType = "A",
    osVersion = Build.VERSION.RELEASE
)
