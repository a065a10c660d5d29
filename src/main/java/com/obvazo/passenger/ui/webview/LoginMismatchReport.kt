package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.App
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.networkFailureAlert

// Logs a web login request received while the app is already logged in, then alerts the user.
internal fun KEAPPJavascriptInterface.reportLoginMismatch(uuid: String, json: String?) {
    // The log is posted first, so it is sent even when the alert is skipped because mContext isn't
    // a MainActivity or is finishing.
    App.instance.postErrorLog(
        "WebView",
        "Javascript:KEAPP.login($uuid, $json)",
        "App에서 로그인 되어 있는데, 웹에서 로그인을 요청하는 call이 수신 되었습니다앱과 웹의 로그인이 동기화 되지 않은 것으로 판단되어 앱이 종료 되었습니다."
    )
    (mContext as? MainActivity)?.takeIf { !it.isFinishing }?.networkFailureAlert()
}
