package com.obvazo.passenger.ui.pass

/*
 * 항공권 인터페이스(모바일 탑승권 공유 관련)
 */
interface SendShareLinkResultListener {

    /**
     * Reports back whether the share link send from onButtonClick succeeded.
     */
    fun onShareLinkResult(result: Boolean)
}
