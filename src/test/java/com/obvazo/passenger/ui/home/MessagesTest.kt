package com.obvazo.passenger.ui.home

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.data.rest.home.NoticeBoxOutVO
import com.obvazo.passenger.data.rest.home.NoticeBoxStatusVO
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.repository.LoginRepository
import com.obvazo.passenger.ui.login.LoginViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Messages (AlertCustomizeFragment's calls): the member's list, mark read, delete. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        SharedPreference.SETTING_BASE_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    private fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return get()!!
    }

    @Test
    fun listMarkReadAndDelete() {
        val login = LoginViewModel(LoginRepository())
        login.login(ApplicationProvider.getApplicationContext(), "JKIM", "sky-pass1", false, false, false, SharedViewModel(), Constants.LoginIdType.ID)
        await { login.loginSuccess.value }
        val token = SharedPreference.secretT!!
        val sn = SharedPreference.secretSN!!

        val home = HomeViewModel(ApiRepository())
        var list: NoticeBoxOutVO? = null
        home.alertCustomize.observeForever { list = it }
        home.getAlertCustomize("kr", "en", token)
        val boxes = await { list }.noticeBoxList!!
        assertEquals(listOf("N100" to "N", "N101" to "N"), boxes.map { it.paxHpNoticeBoxId to it.receiveYn })

        SharedViewModel().postReadNotice(token, NoticeBoxStatusVO(listOf("N100", "N101"), sn))
        home.postDeleteNotice(token, NoticeBoxStatusVO(listOf("N100"), sn))
        assertEquals(true, await { home.alarmDeleteResult.value })

        // The read mark is sent without a reply to wait for: look again until it shows.
        var left: List<Pair<String?, String?>> = emptyList()
        for (attempt in 1..5) {
            list = null
            home.getAlertCustomize("kr", "en", token)
            left = await { list }.noticeBoxList!!.map { it.paxHpNoticeBoxId to it.receiveYn }
            if (left == listOf("N101" to "Y")) break
        }
        assertEquals(listOf("N101" to "Y"), left)
    }
}
