/*
 * Counts app version retries: at count 2 or more it posts null to _appVersion and rethrows; below
 * that it returns the count.
 */
package com.obvazo.passenger.ui.main

// 앱 버전 체크 retry handler
// NOTE: - max 2
class AppVersionRetryHandler constructor(private val viewModel: MainViewModel ) : (Throwable, Int) -> Int? {

    override fun invoke(error: Throwable, retryCount: Int): Int? {
        if (retryCount >= 2) {
            viewModel._appVersion.postValue(null)
            throw error
        } else {
            return retryCount
        }
    }

}
