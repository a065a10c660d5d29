package com.valtarel.sdk

/**
 * The push SDK keeps process-wide singletons (APMS, the API manager, the message DB) made from the first context it
 * saw. Robolectric gives each test a new Application in the same class loader, so tests using the SDK drop them
 * first, as a new process would.
 */
object PushSdkProcess {
    fun restart() {
        mapOf("com.valtarel.sdk.APMS" to "instanceApms", "com.valtarel.sdk.api.APIManager" to "instance",
            "com.valtarel.sdk.db.APMSDB" to "instance").forEach { (type, field) ->
            Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }
}
