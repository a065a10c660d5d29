package com.obvazo.passenger.ui.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.AppVersionParcel
import com.obvazo.passenger.data.parcel.DialogType
import com.obvazo.passenger.databinding.ActivityMainBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference
import java.util.Calendar
import kotlin.system.exitProcess

/**
 * The tab shell: Home, Booking, My Trip (My Page when signed in), Flight status and More over
 * container_fragment, the loading dialog, and the session work only it starts (token timer,
 * member info, nearest airport, holidays, page blocks, app version). Each tab's screen is joined
 * here when it enters the build.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(MainViewModel::class.java) {

    companion object {
        private var running = false

        @JvmStatic
        fun isAppRunning(): Boolean = running
    }

    override val layoutResourceId: Int = R.layout.activity_main

    lateinit var shared: SharedViewModel
    private var shortcutCommand: String? = null
    private var loadingDialog: LoadingDialogFragment? = null
    private var activeTab = 0

    fun getShortcutCommand(): String? = shortcutCommand
    fun setShortcutCommand(command: String?) { shortcutCommand = command }

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        viewModel.refreshToken.observe(this) { if (it?.errorCode == "LOGOUT") appLogout(true) }
        viewModel.appVersion.observe(this) { version ->
            val latest = version?.latestVersionName
            if (!latest.isNullOrEmpty() && latest != version.updatedVersionName && !SharedPreference.NOTICE_NEVER_SHOW_AGAIN_CLICKED) {
                navigate(UpdateDialogFragment().apply {
                    arguments = bundleOf("UpdateDialogFragment" to AppVersionParcel(latest, version.latestVersionExplain, true, DialogType.NOTICE))
                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        running = true
        shortcutCommand = intent.getStringExtra("shortcutCommand")

        binding.menuHome.setOnClickListener { activeBottomNavi(1) }
        binding.menuBook.setOnClickListener { activeBottomNavi(2) }
        binding.menuMytrip.setOnClickListener { activeBottomNavi(3) }
        binding.menuMypage.setOnClickListener { activeBottomNavi(3) }
        binding.menuFlightstatus.setOnClickListener { activeBottomNavi(4) }
        binding.menuMore.setOnClickListener { activeBottomNavi(5) }
        setLoginLayout(isLoginStatus())

        val token = SharedPreference.secretT ?: ""
        if (token.isNotEmpty()) {
            viewModel.checkAccessTokenTimer()
            viewModel.getMemberInfo(shared, token)
        }
        viewModel.getNearestAirport(shared, HD_hlang(), "")
        viewModel.getHolidayInfo(year = Calendar.getInstance().get(Calendar.YEAR).toString()) { HolidayInfoSaveAction(it) }
        viewModel.getPageBlockInfo(shared, HD_hcountry(), HD_hlang())
        viewModel.getAppVersion(this)

        activeBottomNavi(1)
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    /** Marks tab 1 Home, 2 Booking, 3 My Trip / My Page, 4 Flight status, 5 More as the active one. */
    fun activeBottomNavi(tab: Int) {
        activeTab = tab
        listOf(binding.menuHome, binding.menuBook, binding.menuMytrip, binding.menuMypage, binding.menuFlightstatus, binding.menuMore)
            .forEachIndexed { i, v -> v.isSelected = tab == listOf(1, 2, 3, 3, 4, 5)[i] }
        // until built: each tab opens its screen here (HomeFragment, BookingFragment, TripFragment/MypageFragment, FlightStatusFragment, NewMenuFragment)
    }

    /** Opens a tab, or the given fragment within it. */
    fun navigateBottomNavi(tab: Int, fragment: Fragment? = null, name: String? = null, whichTab: Int = 0) {
        activeBottomNavi(tab)
        fragment?.let { navigate(it, name = name) }
    }

    fun currentActiveBottomNavi(): String = if (activeTab == 3) (if (isLoginStatus()) "MY Page" else "My Trip") else ""

    fun goHome() {
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activeBottomNavi(1)
    }

    fun isLoginStatus(): Boolean = !SharedPreference.secretT.isNullOrEmpty()

    fun setLoginLayout(isLogin: Boolean) {
        binding.menuMytrip.visibility = if (isLogin) View.GONE else View.VISIBLE
        binding.menuMypage.visibility = if (isLogin) View.VISIBLE else View.GONE
    }

    fun appLogout(forceLogout: Boolean = false) {
        viewModel.logout(this, shared)
        setLoginLayout(false)
    }

    fun checkAppStartedByPushTouch(): Boolean = !intent.getStringExtra("pushType").isNullOrEmpty()

    fun setLoadingDialog(show: Boolean) {
        if (show) {
            if (loadingDialog == null) loadingDialog = LoadingDialogFragment().also { it.showNow(supportFragmentManager, "LoadingDialogFragment") }
        } else {
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
        shared.updateIsMainLoadingDialogShowing(show)
    }

    fun isVisibleLoadingDialog(): Boolean = loadingDialog != null

    fun setBottomMenuBarBehaviorEnable(enable: Boolean) {
        binding.bottomMenuBar.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /** The update dialog's store button (isMainActivity = true). */
    fun onUpdateClick(goStore: Boolean) {
        if (goStore) startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName")))
        supportFragmentManager.popBackStack()
    }

    fun exitApp() {
        finishAffinity()
        exitProcess(0)
    }
}
