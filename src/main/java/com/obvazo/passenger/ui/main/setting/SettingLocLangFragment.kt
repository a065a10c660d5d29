/*
 * Lets the user pick a region and a display language, then saves both and restarts the app.
 * initView builds the country list from Realm records that match the current language, and builds
 * the language list from the current country's record. It preselects the current values, and the
 * bottom sheet listeners replace selectedLocItem or selectedLangItem. updateButtonStatus compares
 * the selection with the preference values read when the fragment was created and enables btnSet
 * only if something changed. btnSet opens a confirmation dialog that writes the new preferences
 * and restarts the app, with the extra keep-location step when the screen was opened as a popup.
 */
package com.obvazo.passenger.ui.main.setting

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.obvazo.passenger.App
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.realm.RCountryCodeName
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.databinding.FragmentSettingLoclangBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.dialog.ChangeLocationPopup
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.ui.main.MainViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.customCountryName
import com.obvazo.passenger.util.getSystemLocale
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.restartApp
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.showTryCatch
import com.obvazo.passenger.util.visibleStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SettingLocLangFragment : BaseFragment<MainViewModel, FragmentSettingLoclangBinding>(MainViewModel::class.java),
    View.OnClickListener {

    override val layoutResourceId: Int = R.layout.fragment_setting_loclang

    /**
     * Set only through init; while it is null, onResume sends no screen-view event.
     */
    var shared: SharedViewModel? = null

    fun init(sharedVM: SharedViewModel) {
        this.shared = sharedVM
    }

    private lateinit var callback: OnBackPressedCallback

    /**
     * Both values are read once, when the fragment instance is built, so later preference writes
     * do not move this baseline.
     */
    private val FIRST_COUNTRY = SharedPreference.SETTING_COUNTRY_CODE      // 최초 진입당시 국가코드
    private val FIRST_LANG = SharedPreference.SETTING_LANGUAGE  // 최초 진입당시 언어코드

    private var selectedLocItem: CodeItem? = null
    private var selectedLangItem: CodeItem? = null
    private var locationList: ArrayList<CodeItem>? = null
    private var languageList: ArrayList<CodeItem>? = null

    private lateinit var locOnClickListener: OnClickListener1
    private lateinit var langOnClickListener: OnClickListener1

    /**
     * Bottom Sheet 변수
     */
    private var bottomSheet: ItemListModalBottomSheet? = null

    /**
     * param : 전달 데이터 저장 변수
     * 항목 :
     * isPopup              팝업으로 진입한 경우 true로 셋팅됨.
     * keepLocationCountryCode "계속 진행"으로 온 경우, 그때의 국가코드
     */
    var param: ChangeLocationPopup.Companion.ParamData? = null

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes every touch on the root, so touches do not reach views layered
        // beneath this fragment.
        binding.layoutRoot.setOnTouchListener { view, motionEvent -> true }
        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnSet.setOnClickListener(this)
        binding.layoutLoc.setOnSingleClickListener(this)
        binding.layoutLang.setOnSingleClickListener(this)

        // With no "param" argument, isPopup is false, so the back button shows and the close
        // button stays hidden.
        param = arguments?.getParcelable<Parcelable>("param") as? ChangeLocationPopup.Companion.ParamData
        val isPopup = param?.isPopup ?: false

        binding.btnBack.visibleStatus(isPopup.not())
        binding.btnClose.visibleStatus(isPopup)

        /** init countryList **/
        val countryListAll = RealmManager.getCountryListAll()
        RealmManager.getLangListAll()

        // Keeps only the records whose langCode matches the current language, so each country
        // appears with its name in that language, sorted by that name.
        val sortedCountryListAfterLangCode = countryListAll?.filter { filterItem ->
            filterItem.langCode == SharedPreference.SETTING_LANGUAGE
        }?.sortedBy { sortItem -> sortItem.countryName }

        // "kr" is pulled out so it can be placed first, ahead of the alphabetical rest.
        val krItem = sortedCountryListAfterLangCode?.filter { krItem -> krItem.countryCode == "kr"}

        val withoutKr = sortedCountryListAfterLangCode?.filter { filterItem ->
            filterItem.countryCode != "kr"
        }

        val sortedCountryList: ArrayList<RCountryCodeName> = ArrayList<RCountryCodeName>().apply {
            krItem?.let { addAll(it) }
            if (withoutKr != null) {
                // Tw locale 유저(중국 빌드 제외) 또는 현재 국가코드가 tw인 경우에만 tw 항목 포함
                val isFromTw: Boolean = !BuildConfig.isCHINA && App.instance.getSystemLocale()?.country?.lowercase() == "tw" || (SharedPreference.SETTING_COUNTRY_CODE == "tw")
                if(isFromTw)
                    addAll(withoutKr)
                else
                    addAll(withoutKr.filter { filterItem ->  filterItem.countryCode != "tw" })
            }
        }

        // Gives -1 when the current country is missing from the filtered list. The !! throws if
        // the country preference is null.
        val countryIndex = sortedCountryList.indexOfFirst { filterItem ->
            filterItem.countryCode == SharedPreference.SETTING_COUNTRY_CODE!!
        }

        /** init languageList **/
        val sortedLanguageList = countryListAll?.let { countryList ->
            try {
                // Uses the useLanguage of the record matching both the current language and
                // country. If there is no match, first() throws; if useLanguage is null, !!
                // throws. Either case falls into the catch.
                RealmManager.getLangList(countryList
                    .filter {
                        it.langCode == SharedPreference.SETTING_LANGUAGE
                                && it.countryCode == SharedPreference.SETTING_COUNTRY_CODE
                    }.map { it.useLanguage!! }.first())
            } catch (e: Exception) {
                // Fallback language list used whenever the lookup above throws.
                RealmManager.getLangList("[ko, en]")
            }
        }
        // Gives -1 when the current language name is not in the list, and null when the list
        // itself is null.
        val selectedLanguageIndex = sortedLanguageList?.map { it.langName!! }?.indexOfFirst { it == RealmManager.getLangName(SharedPreference.SETTING_LANGUAGE!!) }


        /** bottom sheet click listener **/
        locOnClickListener = object : OnClickListener1 {
            override fun onClick(item: Any) {
                // If bottomSheet is null, the tapped item is ignored, but the labels and the
                // button state are still refreshed.
                bottomSheet?.run {
                    dismissAllowingStateLoss()

                    (item as? CodeItem)?.let {
                        if (selectedLocItem?.code != it.code) {
                            selectedLocItem = it
                        }
                    }
                }

                // Recomputes whether btnSet is enabled, then returns accessibility focus to the
                // row the sheet was opened from.
                updateButtonStatus()
                FuncAccessibility.trySetFocus(binding.layoutLoc)

            }
        }

        langOnClickListener = object : OnClickListener1 {
            override fun onClick(item: Any) {
                bottomSheet?.run {
                    dismissAllowingStateLoss()

                    (item as? CodeItem)?.let {
                        // Unlike the location listener, this assigns even when the code is
                        // unchanged; the result is the same.
                        selectedLangItem = it
                    }
                }

                updateButtonStatus()
                FuncAccessibility.trySetFocus(binding.layoutLang)
            }
        }

        /** Expanded Bottom Sheet Data List **/
        locationList = ArrayList(sortedCountryList.map { CodeItem(it.countryCode ?: "", it.countryName?.run { customCountryName(this, "(") } ?: "", etc = it.useLanguage) })

        /** current location **/
        selectedLocItem = if (countryIndex in 0 until (locationList?.size ?: 0)) {
            locationList?.get(countryIndex)
        } else {
            null
        }

        /** Expanded Bottom Sheet Data List **/
        languageList = sortedLanguageList?.map { CodeItem(it.langCode ?: "", it.langName ?: "") }?.let { ArrayList(it) }

        /** current language **/
        selectedLangItem = if ((selectedLanguageIndex ?: 0) in 0 until (languageList?.size ?: 0)) {
            languageList?.get(selectedLanguageIndex ?: 0)
        } else {
            null
        }

        updateButtonStatus()
        FuncAccessibility.trySetFocus(binding.btnBack)
    }

    override fun onResume() {
        super.onResume()
        shared?.let { googleAnalyticsScreenView(GA4ScreenName.SETTINGS_REGION_LANGUAGE, it) }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnBack -> {
                navigateBack()
            }
            binding.btnClose -> {
                doKeepLocationOfChangeLocationPopup()
            }
            binding.btnSet -> {

                // Logs the chosen pair as "code-code"; a missing selection appears as "null" in
                // the label.
                GoogleAnalyticsTools.clickEvent("${selectedLocItem?.code}-${selectedLangItem?.code}", "Select Region & Language")

                // The button is disabled in this case, so this branch mainly covers a click that
                // arrives before the state refreshes.
                if (FIRST_COUNTRY == selectedLocItem?.code && FIRST_LANG == selectedLangItem?.code) {
                    navigateBack()
                } else {
                    showDialog(selectedLocItem?.code, selectedLangItem?.code)
                }
            }
            binding.layoutLoc -> {
                // A new sheet is built on every tap and stored in bottomSheet, so the item
                // listeners dismiss whichever sheet was opened last.
                bottomSheet = resources.getString(R.string.W001903).run {
                    ItemListModalBottomSheet.newInstance(this)
                }.apply {
                    addItemList(locationList, selectedLocItem)
                    addItemClickListener(locOnClickListener)
                }

                bottomSheet!!.showTryCatch(childFragmentManager, bottomSheet!!.javaClass.simpleName)
            }
            binding.layoutLang -> {
                bottomSheet = resources.getString(R.string.W000533).run {
                    ItemListModalBottomSheet.newInstance(this)
                }.apply {
                    addItemList(languageList, selectedLangItem)
                    addItemClickListener(langOnClickListener)
                }
                bottomSheet!!.showTryCatch(childFragmentManager, bottomSheet!!.javaClass.simpleName)
            }
        }
    }

    /** init value **/
    private fun updateButtonStatus() {
        // Enabled when either choice differs from the baseline. For example, with baseline
        // "kr"/"ko", picking country "us" with "ko" enables it, and picking "kr" again disables
        // it.
        binding.btnSet.isEnabled = !(FIRST_COUNTRY == selectedLocItem?.code && FIRST_LANG == selectedLangItem?.code)
        updateSelectedLocation()
        updateSelectedLang()
    }

    /**
     * 선택한 위치값
     * */
    private fun updateSelectedLocation() {
        // A null selection leaves the previous label text in place instead of clearing it.
        selectedLocItem?.name?.let {
            binding.selectedLoc.text = it
        }
    }

    /**
     * 선택한 언어값
     * */
    private fun updateSelectedLang() {
        selectedLangItem?.name?.let {
            binding.selectedLang.text = it
        }
    }

    private fun showDialog(country: String?, lang: String?) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_common, null)
        val dialog: AlertDialog = AlertDialog.Builder(context).setView(dialogView).create().apply {
            window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
            // show() runs before setCancelable(false); from then on, only the dialog's own buttons
            // close it.
            show()
            setCancelable(false)
        }

        DialogCommonBinding.bind(dialogView).apply {
            labelTitle.text = resources.getString(R.string.W006322)
            labelTitleSub.text = resources.getString(R.string.W006323)
            btnClose.setOnClickListener { dialog.cancel() }
            btnCancel.setOnClickListener { dialog.cancel() }
            btnOk.setOnClickListener {

                // The launched job does not start until runBlocking's body suspends at job.join().
                // So the two preference writes below always happen before the event, the flags and
                // the restart. The click handler stays blocked until the job ends.
                runBlocking {

                    val job = launch {

                        pushQMEvent(232, "Settings_Region Language_Apply")

                        /**
                         * restartLocLangYN = "Y": 텍스트/얼럿 조정관련
                         * */
                        SharedPreference.restartLocLangYN = "Y"

                        /**
                         * 팝업에서 온 경우 위치유지 처리 후 restart_app
                         * */
                        if (param?.isPopup == true)
                            // Passes true so the keep-location step skips navigateBack, because
                            // the app is about to restart.
                            doKeepLocationOfChangeLocationPopup(true)

                        /**
                         * preference 업데이트 후 restartApp
                         */
                        delay(500)
                        requireActivity().restartApp()
                    }

                    // set preference
                    SharedPreference.SETTING_COUNTRY_CODE = country
                    SharedPreference.SETTING_LANGUAGE = lang

                    job.join()
                }
            }
        }
    }

    /**
     * ChangeLocationPopup에서 온 경우 "계속 진행"시 수행할 액션
     * @param isRestart : restart_app 버튼으로 실행된 경우 true
     * */
    fun doKeepLocationOfChangeLocationPopup(isRestart: Boolean = false) {
        // An empty or missing code leaves curLocCountryCodeWhenMaintain untouched.
        val keepLocationCountryCode = param?.keepLocationCountryCode ?: ""           // 위치보존을 위한 국가코드

        // "계속 진행"으로 온 경우 현위치를 위치유지용 위치코드로 변경
        if(keepLocationCountryCode.isNotEmpty())
            SharedPreference.curLocCountryCodeWhenMaintain = keepLocationCountryCode

        // Called from the close button or the back key, this returns to the previous screen; from
        // the dialog's OK path it stays put and leaves the exit to the restart.
        if(isRestart.not()){
            navigateBack()
        }
    }

    /**
     * Device back key 처리
     * 1. ChangeLocationPopup에서 온 경우 > 설정유지처리로 분기함
     * 2. 나머지: back 시 back page 호출하도록 함.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so this callback takes over the system back action while the
        // fragment is attached.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (param?.isPopup == true) doKeepLocationOfChangeLocationPopup() else navigateBack()
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher stops calling the callback once the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onDetach() {
        super.onDetach()
        // callback is lateinit and assigned in onAttach, so it is always set by the time onDetach
        // runs.
        callback.remove()
    }

}
