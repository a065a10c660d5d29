package com.obvazo.passenger.ui.login

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.repository.LoginRepository
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Log-in jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        SharedPreference.SETTING_BASE_URL = server.url()
        SharedPreference.secretT = ""
    }

    @After
    fun stop() = server.stop()

    private fun logIn(id: String, pw: String, idType: Constants.LoginIdType): LoginViewModel {
        val viewModel = LoginViewModel(LoginRepository())
        viewModel.login(ApplicationProvider.getApplicationContext(), id, pw, false, false, false, SharedViewModel(), idType)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.loginSuccess.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun skypassNumberAndPasswordLogIn() {
        val result = logIn("112233445566", "sky-pass1", Constants.LoginIdType.SKYPASS_NUMBER).loginSuccess.value!!
        assertEquals(0, result.result)
        assertEquals("112233445566", SharedPreference.secretSN)
        assertFalse(SharedPreference.secretT.isNullOrEmpty())
        assertFalse(SharedPreference.secretRT.isNullOrEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val viewModel = logIn("JKIM", "nope", Constants.LoginIdType.ID)
        assertEquals(1, viewModel.loginSuccess.value!!.result)
        assertTrue(viewModel.loginErrorMessage.value!!.isNotEmpty())
        assertTrue(SharedPreference.secretT.isNullOrEmpty())
    }

}
