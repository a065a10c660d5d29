package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * 웹뷰 닫기 시 NonCMSWebViewFragment 의 back stack 을 pop 하는 코루틴 블록
 */
internal class KEAPPJavascriptInterfaceWebviewClose4(private val frag: Ref.ObjectRef<Fragment>) : suspend (CoroutineScope) -> Unit {

    /**
     * The reference is read only when the block runs; null or any other fragment type throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (frag.element as NonCMSWebViewFragment).safePopBackStack()
    }
}
