package unnamed

import android.os.Build
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_Channel
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.HD_ksessionId
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setDebugType

/** The build switches the request headers depend on (from BuildConfig). */
object AppConfig {
    val TESTMODE: Boolean = BuildConfig.TESTMODE

    /** Only a Huawei-store build sets this; BuildConfig names no such build, so it is off. */
    val IS_HUAWEI: Boolean? = false
}

class AppPrefs {
    companion object {
        /** The test-build switch that asks the China test server for its test data (setting IS_CN_TEST). */
        fun isCnTest(): Boolean = SharedPreference.IS_CN_TEST
    }
}

class AppUrls {
    companion object {
        fun getBaseUrl(): String? = Constants.BASE_DOMAIN
    }
}

/** The header values every request carries (the HD_* values of util). */
object CommonUtil {
    fun getAppVersion(): String = HD_appVersion()
    fun getChannel(): String = HD_Channel()
    fun getLanguage(): String = HD_hlang()
    fun getCountry(): String = HD_hcountry()
    fun getSessionId(): String = HD_ksessionId()
    fun getDeviceInfo(): String = Build.MODEL
    fun getServerType(url: String?): String = setDebugType(url)
}
