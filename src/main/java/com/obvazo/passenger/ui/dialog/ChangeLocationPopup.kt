/*
 * This full-screen popup fragment is created through getInstance with a country code, and it
 * offers three ways to handle the location setting. It looks up the name of the currently set
 * country in the current language from the Realm country list and shows it bold and coloured
 * inside the label text. Change opens SettingLocLangFragment with the kept code. Keep saves that
 * code to SharedPreference, and "never see again" saves a flag there. Each choice logs an event
 * and removes the popup. The companion object holds the newest instance so that callers can check
 * isNotVisible before creating another.
 */
package com.obvazo.passenger.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import kotlinx.parcelize.Parcelize

import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.DialogChangeLocationBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.main.setting.SettingLocLangFragment
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.pushQMEvent

class ChangeLocationPopup : BaseFragment<HomeViewModel, DialogChangeLocationBinding>(HomeViewModel::class.java) {

    override val layoutResourceId = R.layout.dialog_change_location
    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: HomeViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // This consumes every touch on the root so that taps never reach the views beneath the
        // popup.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }
        val keepLocationCountryCode: String = arguments?.getString("countryCode", "") ?: ""

        // An empty code removes the fragment, but initView does not return here, so the label
        // setup, the listeners and the 336 event below still run.
        if (keepLocationCountryCode.isEmpty()) {
            // 실패
            closeFragment()
        } // 설정된 countryCode 가 없을 경우 FAIL

        // The label uses the country found from the current setting codes, not the countryName
        // argument that getInstance stores.
        updateTextUI(binding, getCountryNameInSetting())

        // 변경
        binding.btnChangeLocation.setOnClickListener {
            val settingLocation = SettingLocLangFragment()
            settingLocation.arguments = Bundle().apply {
                // The settings screen receives isPopup = true and the kept code inside the
                // Parcelable ParamData under the key "param".
                putParcelable("param", ParamData(true, keepLocationCountryCode))
            }
            settingLocation.init(shared)
            navigate(settingLocation, true)
            pushQMEvent(232, "Others_Location Popup_Change")
            // The popup removes itself after navigating, so it is not left above the settings
            // screen.
            closeFragment()
        }

        // 유지
        binding.btnKeepLocation.setOnClickListener {
            SharedPreference.curLocCountryCodeWhenMaintain = keepLocationCountryCode
            pushQMEvent(232, "Others_Location Popup_Maintain")
            closeFragment()
        }

        // 다시보지 않음
        // 이 안내창은 안띄운다
        binding.labelNeverSeeAgain.setOnClickListener {
            // sharedPreferences에 보이지 않도록 처리
            SharedPreference.locChangePopupNeverSeeAgain = "Y"
            pushQMEvent(232, "Others_Location Popup_Do not show again")
            closeFragment()
        }

        // This event is logged once per initView and joins the setting country and the passed
        // code; for example, setting US with passed code JP gives US_JP.
        pushQMEvent(336, SharedPreference.SETTING_COUNTRY_CODE + "_" + keepLocationCountryCode)
    }

    override fun onResume() {
        super.onResume()

        googleAnalyticsScreenView(GA4ScreenName.LOCATION_POPUP, shared)
    }
    /**
     * The safe calls make this do nothing once the fragment has no activity.
     */
    private fun closeFragment() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Now setting 된 언어코드별 국가명
     */
    private fun getCountryNameInSetting(): String {
        // The lookup first narrows all countries to those in the current language, then takes the
        // one matching the current country code. It returns "" when nothing matches, when the name
        // is null, or when the lookup throws.
        try {
            var result = ""
            val currentLocaleCountryList = RealmManager.getCountryListAll()?.filter {
                it.langCode == SharedPreference.SETTING_LANGUAGE
            }
            val nowCountry = currentLocaleCountryList?.find { it.countryCode == SharedPreference.SETTING_COUNTRY_CODE }
            nowCountry?.let { country ->
                country.countryName?.let { name ->
                    result = name
                }
            }

            return result
        } catch (e: Exception) {
        }
        return ""
    }


    /**
     * 텍스트 UI 업데이트
     */
    private fun updateTextUI(binding: DialogChangeLocationBinding, countryName: String) {
        try {
            // 국가명 볼드
            val labelString = String.format(getString(R.string.W011994), countryName)
            val labelStringSpannable = SpannableString(labelString)

            // For example, a name at index 10 with length 5 gets both spans over 10 to 15. If the
            // formatted text does not contain the name, indexOf returns -1 and setSpan throws; the
            // catch swallows this, so neither label is updated.
            val boldStartIndex = labelStringSpannable.indexOf(countryName)
            val boldEndIndex = boldStartIndex + countryName.length
            labelStringSpannable.setSpan(StyleSpan(Typeface.BOLD), boldStartIndex, boldEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            labelStringSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF00256c")), boldStartIndex, boldEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.labelCurrentLocation.text = labelStringSpannable

            // 다시보지 않기 밑줄
            val labelSpannable = SpannableString(binding.labelNeverSeeAgain.text.toString())
            // The underline covers the whole "never see again" text, from 0 to its length.
            labelSpannable.setSpan(UnderlineSpan(), 0, labelSpannable.length, 0)
            binding.labelNeverSeeAgain.text = labelSpannable
        } catch (e: Exception) {
        }
    }

    companion object {
        val TAG = "ChangeLocationPopup"
        var dialogFragment: ChangeLocationPopup? = null

        /**
         * 이 객체가 현재 visible 되어 있지 않다면 isNotVisible true
         */
        fun isNotVisible(): Boolean {
            // The result is true when no instance has been made or when the newest one is not
            // added to a fragment manager.
            return dialogFragment == null || (dialogFragment != null && dialogFragment?.isAdded == false)
        }

        fun getInstance(countryCode: String, countryName: String?): ChangeLocationPopup {
            // Each call replaces the stored instance, so isNotVisible only tracks the most recent
            // popup.
            dialogFragment = ChangeLocationPopup()
            dialogFragment!!.arguments = bundleOf(Pair("countryCode", countryCode), Pair("countryName", countryName))

            return dialogFragment!!
        }

        /**
         * The change button builds this and passes it to SettingLocLangFragment.
         */
        @Parcelize data class ParamData(val isPopup: Boolean, val keepLocationCountryCode: String) : Parcelable
    }
}
