/*
 * Hands the failure text unchanged to sharedVM.loginErrorMessage through postValue.
 */
package com.obvazo.passenger.ui.webview

fun KEAPPJavascriptInterface.postSnsLoginFailedMessage(data: String) {
    sharedVM.loginErrorMessage.postValue(data)
}
