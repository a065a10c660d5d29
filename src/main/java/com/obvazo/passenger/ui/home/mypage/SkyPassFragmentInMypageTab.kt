/*
 * Renders the SKYPASS tab of the my-page screen: a membership card styled by member level, QR
 * codes, mileage, family mileage, a coupon and voucher badge, a wallet card and a gift card
 * section, each with its own skeleton placeholder. initViewModel must run before initView, because
 * initView registers observers on the activity-scoped SharedViewModel it obtains.
 * requestSkypassAPI and requestOtherAPI ask MypageViewModel to load data into that shared model,
 * and each observer fills its section and hides that section's placeholder. Leaving for a web page
 * that can change membership data sets shared.mypageInfo.refreshSkypassAPI, and onResume reloads
 * everything while that flag is set.
 */
package com.obvazo.passenger.ui.home.mypage

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.home.MypageVO
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.databinding.FragmentSkyPassInMypageTabBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.createAndSaveFileFromBitmap
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.getAllChildren
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.getFullName
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.saveToImage
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setName
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setSkypassNumber
import com.obvazo.passenger.util.setValidthru
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.invisible
import koleton.Koleton
import koleton.skeleton.ViewSkeleton
import timber.log.Timber
import java.util.Date

/**
 * The type arguments tell the base class which view model and data-binding class to create.
 * Implementing View.OnClickListener lets initViewModel hand this fragment to the binding as its
 * click listener, so layout clicks reach onClick.
 */
class SkyPassFragmentInMypageTab  :
    BaseFragment<MypageViewModel, FragmentSkyPassInMypageTabBinding>(MypageViewModel::class.java), View.OnClickListener {

    /**
     * Activity-scoped model shared with other screens, assigned in initViewModel. Every observer
     * in initView and every request method reads it, so none of them may run before initViewModel;
     * checkNewAlarm is the only place that tests isInitialized.
     */
    private lateinit var shared: SharedViewModel
    /**
     * Fragment-scoped model built with the activity's factory; here it is used only by
     * checkNewAlarm.
     */
    private lateinit var homeViewModel: HomeViewModel

    override val layoutResourceId: Int
        get() = R.layout.fragment_sky_pass_in_mypage_tab

    /**
     * A lambda rather than a value, so the brand names are joined again on each call, e.g. names A
     * and B give "A,B".
     */
    val brandCDList: () -> String = { MypageVO.KECardBrandCD.names.joinToString(",") }

    /**
     * The lint suppression covers the touch listener below, which never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Returning true consumes any touch that no child view handled, so it does not pass
        // through to views behind this fragment.
        binding.root.setOnTouchListener { _, _ -> true }
        // Both the gift card row and its divider depend only on the language setting, so they are
        // set once here and not on refresh.
        binding.layoutGroupGiftCard.visibleStatus(isShowingGiftCard())
        binding.dividerGroupGiftCard.visibleStatus(isShowingGiftCard())

        // Pull-to-refresh; the spinner is stopped only by the mileage observer further down.
        binding.refresh.setOnRefreshListener { onRefresh() }

        // Runs for each memberInfo value. A null value falls back to the member info saved in
        // SharedPreference, so the card can still be drawn from cached data.
        shared.memberInfo.observe( this ) { info ->
            val mInfo = info ?: SharedPreference.savedSearchMemberInfo
            // The displayed number always comes from SharedPreference.secretSN, never from the
            // observed member info.
            binding.labelSkypassNumber.text = SharedPreference.secretSN.setSkypassNumber().toString()
            // TalkBack reads the label string followed by the formatted number, separated by a
            // comma.
            binding.labelSkypassNumber.contentDescription = resources.getString(R.string.W000223) + ", " + SharedPreference.secretSN.setSkypassNumber()

            // SKYPASS 번호 복사
            binding.imgIconCopy.setOnSingleClickListener {
                // getSystemService can return null, so the safe call skips the copy without
                // throwing; the popup below still shows.
                val clipBoard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                clipBoard?.setPrimaryClip(ClipData.newPlainText( "copied text", binding.labelSkypassNumber.text))

                // The confirmation popup is shown whether or not the clipboard was available.
                numberCopyPopup()
            }
            if( mInfo != null ) {
                Timber.d( "mInfo = $mInfo" )

                // The activation link stays hidden when the status is "Active" or missing (null);
                // any other status shows it.
                binding.clickActivateAccount.visibility = if( mInfo.member_status == "Active" || mInfo.member_status == null ) View.GONE else View.VISIBLE

                // Activate SKYPASS account
                val activateAccount = SpannableString( resources.getString(R.string.W006295) )
                // Flags value 0 is used, and the span covers the whole text, so the link text is
                // fully underlined.
                activateAccount.setSpan(UnderlineSpan(), 0, activateAccount.length, 0)
                binding.clickActivateAccount.text = activateAccount

                // fetch member Info
                binding.btnUserName.text = mInfo.getFullName(SharedPreference.SETTING_LANGUAGE, null)

                // The level code picks card art, text colors and grade label. Each known branch
                // ends by revealing the card and the refresh date. An unknown code hides the card
                // and returns from the observer, which skips the settings loader, the empty-number
                // check, the card name and both card labels, and the card QR code below.
                when( mInfo.member_level ) {
                    "MC" -> {    // Morning Calm
                        binding.imgMemberLevel.setImageResource(R.drawable.icons_morning_calm)
                        binding.labelSkypassGrade.text = getString(R.string.W000708)
                        binding.bgCardImg.setImageResource(R.drawable.bg_clubcard_calm)
                        binding.btnUserName.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        setUserNameTextShadow(binding.btnUserName, ColorS(getContextNullSafety(), R.color.neutral10))
                        binding.btnUserInfo.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        binding.btnSaveMobileCard.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        // The same divider color literal is used for the MC and TB cards; MM and
                        // MP take white33 from resources instead.
                        setCardDividerColor(Color.parseColor("#33051766"))
                        binding.viewSkypassCard.imgSkypassGradeCd.setImageResource(R.drawable.ic_ap_skypass_morningcalm)
                        binding.viewSkypassCard.labelSkypassGradeCd.visible()
                        binding.viewSkypassCard.labelSkypassGradeCd.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        // A secretMSL of "LIFETIME MC" gets a fixed "Valid thru Lifetime" line.
                        // Any other member gets the expiry date formatted by setValidthru.
                        binding.viewSkypassCard.labelSkypassGradeCd.text = "Elite" + "\n" + (if (SharedPreference.secretMSL == "LIFETIME MC") "Valid thru Lifetime" else SharedPreference.secretET.setValidthru())
                        binding.viewSkypassCard.labelInfoCd.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        // Hides the member-info skeleton and shows the card background;
                        // displaySavedSkypassTime then reveals the refresh date row.
                        setMemberInfoLoadingView(false)
                        displaySavedSkypassTime()
                    }
                    "MM" -> {    // Million Miler
                        binding.imgMemberLevel.setImageResource(R.drawable.icons_million_miler)
                        binding.labelSkypassGrade.text = getString(R.string.W000709)
                        binding.bgCardImg.setImageResource(R.drawable.bg_clubcard_million)
                        binding.btnUserName.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        setUserNameTextShadow(binding.btnUserName, ColorS(getContextNullSafety(), R.color.tr_blackcc))
                        binding.btnUserInfo.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        binding.btnSaveMobileCard.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        setCardDividerColor(ColorS(getContextNullSafety(), R.color.white33))
                        // Only the MM branch recolors the card's copy icon, name and number views;
                        // the other branches do not touch those views' colors.
                        binding.viewSkypassCard.imageView32Cd.setColorFilter(ColorS(getContextNullSafety(), R.color.neutral10))
                        binding.viewSkypassCard.imgSkypassGradeCd.setImageResource(R.drawable.ic_ap_skypass_millionmiler)
                        binding.viewSkypassCard.labelSkypassNameCd.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        binding.viewSkypassCard.labelSkypassNumberCd.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        binding.viewSkypassCard.imgIconCopyCd.setColorFilter(ColorS(getContextNullSafety(), R.color.neutral10))
                        binding.viewSkypassCard.labelSkypassGradeCd.visible()
                        binding.viewSkypassCard.labelSkypassGradeCd.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        binding.viewSkypassCard.labelSkypassGradeCd.text = "Elite Plus\nLifetime Status"
                        binding.viewSkypassCard.labelInfoCd.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        setMemberInfoLoadingView(false)
                        displaySavedSkypassTime()
                    }
                    "MP" -> {   // SKYPASS Premium
                        binding.imgMemberLevel.setImageResource(R.drawable.icons_skypass_premium)
                        binding.labelSkypassGrade.text = getString(R.string.W000710)
                        binding.bgCardImg.setImageResource(R.drawable.bg_clubcard_morning_pre)
                        binding.btnUserName.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        setUserNameTextShadow(binding.btnUserName, ColorS(getContextNullSafety(), R.color.tr_black80))
                        // Only the MP branch adds a shadow to the profile and save-card buttons as
                        // well as to the name.
                        setUserNameTextShadow(binding.btnUserInfo, ColorS(getContextNullSafety(), R.color.tr_black80))
                        setUserNameTextShadow(binding.btnSaveMobileCard, ColorS(getContextNullSafety(), R.color.tr_black80))
                        binding.btnUserInfo.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        binding.btnSaveMobileCard.setTextColor(ColorS(getContextNullSafety(), R.color.neutral10))
                        setCardDividerColor(ColorS(getContextNullSafety(), R.color.white33))
                        binding.viewSkypassCard.imgSkypassGradeCd.setImageResource(R.drawable.ic_ap_skypass_morningcalm_premium)
                        binding.viewSkypassCard.labelSkypassGradeCd.visible()
                        binding.viewSkypassCard.labelSkypassGradeCd.text = "Elite Plus\nLifetime Status"
                        binding.viewSkypassCard.labelInfoCd.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        setMemberInfoLoadingView(false)
                        displaySavedSkypassTime()
                    }
                    "TB" -> {    // SKYPASS
                        binding.imgMemberLevel.setImageResource(R.drawable.icons_skypass)
                        binding.labelSkypassGrade.text = getString(R.string.W002096)
                        binding.bgCardImg.setImageResource(R.drawable.bg_clubcard_skypass)
                        binding.btnUserName.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        binding.btnUserInfo.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        binding.btnSaveMobileCard.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        setCardDividerColor(Color.parseColor("#33051766"))
                        // The TB level clears the grade icon and removes the grade label from
                        // layout, since this card has no elite line.
                        binding.viewSkypassCard.imgSkypassGradeCd.setImageDrawable(null)
                        binding.viewSkypassCard.labelSkypassGradeCd.visibleGone()
                        binding.viewSkypassCard.labelInfoCd.setTextColor(ColorS(getContextNullSafety(), R.color.darkBlue100))
                        setMemberInfoLoadingView(false)
                        displaySavedSkypassTime()
                    }
                    else -> {
                        // 기존 배경카드 제거
                        removeCardBackground()
                        // Leaves the observer, so nothing below runs for an unknown level.
                        return@observe
                    }
                }
                // doOnPreDraw fires once, before the next draw, when the label's measured width is
                // known.
                binding.labelSkypassGrade.doOnPreDraw {
                    Timber.d("labelSkypassGrade.width = " + binding.labelSkypassGrade.width)
                }
                // Reached only for a known level; the other branches call the same loader reset
                // themselves.
                setSettingsLoadingView(false)
            }
            else {
                // No member info in either the live value or the cache: the name shows a dash and
                // the card is hidden.
                binding.btnUserName.text = "-"
                // 기존 배경카드 제거
                removeCardBackground()
                setSettingsLoadingView(false)
            }

            // Runs after either branch: an empty formatted number also hides the card, even when
            // the level was known.
            if(binding.labelSkypassNumber.text.isNullOrEmpty()) {       // 번호가 없을 때
                removeCardBackground()
                setSettingsLoadingView(false)
            }

            // Logging only; the listener fires on every layout pass of the card view.
            binding.viewSkypassCard.layoutSkypassCard.viewTreeObserver.addOnGlobalLayoutListener {
                Timber.d("onViewCreated() binding.viewSkypassCard.layoutSkypassCard.addOnGlobalLayoutListener")

                if (info != null) {
                    Timber.d("friendInfo = {$info}")
                }
            }

            // Built from the raw observed info, not from the cached fallback, with language fixed
            // to "en".
            val sFullName = setName("en", info?.member_engLastName, info?.member_engFirstName, null, info?.member_korLastName, info?.member_korFirstName)

            // The card copy of the number uses the same SharedPreference source as the label
            // above.
            binding.viewSkypassCard.labelSkypassNumberCd.text = SharedPreference.secretSN.setSkypassNumber().toString()
            binding.viewSkypassCard.labelSkypassNameCd.text = sFullName.toString()

            // QR Code
            val writer = MultiFormatWriter()
            try {
                // The payload wraps the stored number in a fixed prefix and suffix. With no stored
                // number the content is empty; ZXing rejects empty contents by throwing, and the
                // catch shows the static img_qr image instead.
                val userKeyContent = SharedPreference.secretSN?.let {
                    "M:${it}:<SWQRI0040001>"
                } ?: ""

                val hint = HashMap<EncodeHintType, Int>()
                // A margin of 0 removes the quiet-zone border, so the 130 by 130 bitmap is filled
                // by modules alone.
                hint[EncodeHintType.MARGIN] = 0
                val matrix = writer.encode(userKeyContent, BarcodeFormat.QR_CODE, 130, 130, hint)
                val encoder = BarcodeEncoder()
                val bitmap = encoder.createBitmap(matrix)
                binding.viewSkypassCard.imgSkypassInfoCd.setImageBitmap(bitmap)
            } catch (e: Exception) {
                // Any encoding failure leaves a fixed placeholder image instead of an empty view.
                binding.viewSkypassCard.imgSkypassInfoCd.setImageResource(R.drawable.img_qr)
            }
        }

        // Family mileage section. A missing member count becomes -1, which formatFamilyCount shows
        // as "-".
        shared.mypageInfo.sumFamilyMileage.observe( this ) { sumFamilyMileage ->
            val familyCount = sumFamilyMileage.numberOfFamily ?: -1
            // Only Korean shows the count inside the label. If convertMileageValue throws, the
            // catch repeats the same label logic and shows "0" mileage.
            try {
                if(SharedPreference.SETTING_LANGUAGE == "ko") {
                    formatFamilyCount(familyCount)
                }else {
                    // Other languages use the string with no count argument.
                    binding.tvFamilyCount.text = getString(R.string.W012680)
                }
                binding.tvSumFamilyMileage.text = viewModel.convertMileageValue(sumFamilyMileage.currentSumMileage)
            } catch (e: Exception){
                if(SharedPreference.SETTING_LANGUAGE == "ko") {
                    formatFamilyCount(familyCount)
                }else {
                    binding.tvFamilyCount.text = getString(R.string.W012680)
                }
                binding.tvSumFamilyMileage.text = "0"
            }
            // TalkBack reads the count label, the mileage and the button text, separated by
            // spaces.
            binding.layoutGroupFamily.contentDescription = "${binding.tvFamilyCount.text} ${binding.tvSumFamilyMileage.text} ${viewModel.buttonText}"
            // Re-enables clicks on the family and add-member rows, which setAllVisibility
            // disabled.
            setFamilyLoadingView(false)
            setSettingsLoadingView(false)
        }

        // A null remaining mileage shows "0".
        shared.mypageInfo.mileageInfo.observe( this ) { mileageInfo ->
            binding.tvRemainMileage.text = mileageInfo.remainMileage ?: "0"
            setMileageLoadingView(false)
            setSettingsLoadingView(false)
            // Only this observer stops the pull-to-refresh spinner, so the spinner ends when
            // mileage data arrives.
            binding.refresh.isRefreshing = false
        }

        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed; the
        // observers registered with this stay until the fragment itself is destroyed.
        shared.mypageInfo.giftCardList.observe( viewLifecycleOwner ) { giftCardList ->
            if (isShowingGiftCard()) setGiftCardLoadingView(false)
            // An empty converted balance hides the label, and formatGiftCardBalance blanks it for
            // empty, "0" or "-".
            val totBalanceValue = viewModel.convertMileageValue(giftCardList.totBalance, "")
            binding.labelTotBalance.visibleStatus(totBalanceValue.isNotEmpty())
            formatGiftCardBalance(totBalanceValue)
            // The balance is added to the spoken description only while the label is visible.
            binding.layoutGroupGiftCard.contentDescription = "${getString(R.string.W012254)} ${if(binding.labelTotBalance.visibility == View.VISIBLE) binding.labelTotBalance.text else ""}"
        }

        // 국내>한국어 : searchPLCCMyPage
        shared.mypageInfo.searchPLCCMyPage.observe( this ) { plccMyPage ->
            setSettingsLoadingView(false)
            // walletType is recomputed from the current settings on each emission.
            when( walletType ) {
                // 국내>한국어
                WalletType.KoKr -> {
                    // A null result means there is no card, so the whole wallet row and its
                    // divider are hidden.
                    if( plccMyPage != null ) {
                        binding.layoutGroupWalletCard.visibleStatus(true)
                        binding.dividerGroupWalletCard.visibleStatus(true)
                        setWalletKoreaKorean( plccMyPage )
                        setObvaZoCardLoadingView( false )
                    }
                    else {
                        // KE Card 가 없는 경우 카드 영역 제거함
                        binding.layoutGroupWalletCard.visibleStatus(false)
                        binding.dividerGroupWalletCard.visibleStatus(false)
                    }
                }

                else -> {}
            }
        }

        // 국내>외국어(영어 등) : 노출안함
        if( walletType == WalletType.EnKr ) {
            binding.layoutGroupWalletCard.visibleStatus(false)
            binding.dividerGroupWalletCard.visibleStatus(false)
        }

        // 중국(cn) : 노출안함
        if( walletType == WalletType.AllCn ) {
            // China never shows the wallet row either.
            binding.layoutGroupWalletCard.visibleStatus(false)
            binding.dividerGroupWalletCard.visibleStatus(false)
        }

        // The bank card result is used only for users outside Korea and China; other wallet types
        // ignore it.
        shared.mypageInfo.searchMemberCreditCard.observe( this ) { searchMemberCreditCard ->
            when( walletType ) {
                // 국내가 아닌 기타국가 : 은행카드 정보
                WalletType.EtcEtc -> {
                    // A null result hides the row, as in the Korean case.
                    if( searchMemberCreditCard != null ) {
                        binding.layoutGroupWalletCard.visibleStatus(true)
                        binding.dividerGroupWalletCard.visibleStatus(true)
                        setWalletOtherNation( searchMemberCreditCard )
                        setObvaZoCardLoadingView( false )
                    }
                    else {
                        // 카드가 없는 경우 카드 영역 제거함
                        binding.layoutGroupWalletCard.visibleStatus(false)
                        binding.dividerGroupWalletCard.visibleStatus(false)
                    }
                }

                else -> {}
            }
        }

        // The coupon and voucher observers each combine their own new value with the other's
        // current value, so the badge is right whichever arrives first.
        shared.mypageInfo.couponCount.observe( viewLifecycleOwner, Observer { couponCount ->
            updateCouponVoucherBadge(
                couponCount ?: 0,
                shared.mypageInfo.skypassVoucherCount.value
            )
            // Shows the coupon row, hides its placeholder and sends an accessibility focus event.
            setCouponVoucherLoadingView(false)

            // SKYPASS 클럽 옆 업데이트된 날짜 표시
            displaySavedSkypassTime()
            setSettingsLoadingView(false)
        })

        // Same combination as the coupon observer, with the roles of the two counts swapped.
        shared.mypageInfo.skypassVoucherCount.observe( viewLifecycleOwner, Observer { skypassVoucherCount ->
            updateCouponVoucherBadge(
                shared.mypageInfo.couponCount.value,
                skypassVoucherCount ?: 0
            )
            setCouponVoucherLoadingView(false)

            // SKYPASS 클럽 옆 업데이트된 날짜 표시
            displaySavedSkypassTime()
            setSettingsLoadingView(false)
        })

        // The pet count itself is not used here; the emission only ends the SKYPETS loading state.
        shared.mypageInfo.skyPetsCount.observe( viewLifecycleOwner, Observer {
            setSkypetsLoadingView(false)

            // SKYPASS 클럽 옆 업데이트된 날짜 표시
            displaySavedSkypassTime()
            setSettingsLoadingView(false)
        })

        // My Mileage 딥링크 - "MY_MILEAGE" 보기 My Mileage
        if(arguments?.getString("DIV","") == "MY_MILEAGE"){
            arguments?.remove("DIV")
            // Also sets the refresh flag, so returning from the web page reloads the data.
            goMyMileageWebview()
        }

        // QR Code
        val barcodeWriter = MultiFormatWriter()
        try {
            val userKeyContent = SharedPreference.secretSN?.let {
                "M:${it}:<SWQRI0040001>"
            } ?: ""

            val hint = HashMap<EncodeHintType, Int>()
            hint[EncodeHintType.MARGIN] = 0
            val matrix = barcodeWriter.encode(userKeyContent, BarcodeFormat.QR_CODE, 130, 130, hint)
            val encoder = BarcodeEncoder()
            val bitmap = encoder.createBitmap(matrix)
            binding.imgSkypassQr.setImageBitmap(bitmap)
        } catch (e: Exception) {
            binding.imgSkypassQr.setImageResource(R.drawable.img_qr)
        }

        // Each change in bottom bar height recomputes the space at the bottom of the scroll view.
        shared.bottomBarHeight.observe(viewLifecycleOwner) {
            adjustBottomSpace()
        }
        // Keeps TalkBack focus above the activity's bottom menu bar by scrolling the page when a
        // focused item would be hidden behind the bar.
        ViewCompat.setAccessibilityDelegate(binding.scrollContainer, object : AccessibilityDelegateCompat() {
            override fun onRequestSendAccessibilityEvent(
                host: ViewGroup,
                child: View,
                event: AccessibilityEvent,
            ): Boolean {
                // Only accessibility focus events are handled; every event still goes to the
                // default handling at the end.
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    activity?.let { parentActivity ->
                        parentActivity.findViewById<View>(R.id.bottom_menu_bar)?.let { bottomMenuBar ->
                            val focusedView: View = child.getAllChildren().find { it.isAccessibilityFocused } ?: child
                            // Views without an id are skipped and cause no scroll.
                            if (checkViewId(focusedView)) {
                                val focusedViewLocation = IntArray(2)
                                focusedView.getLocationOnScreen(focusedViewLocation)
                                val focusedViewBottom = focusedViewLocation[1] + focusedView.height

                                val bottomMenuLocation = IntArray(2)
                                bottomMenuBar.getLocationOnScreen(bottomMenuLocation)
                                val bottomMenuTop = bottomMenuLocation[1]

                                Timber.d("focusedViewBottom = $focusedViewBottom, bottomMenuTop = $bottomMenuTop")

                                // Scrolls by the overlap in screen pixels, e.g. a focused bottom
                                // at 1900 and a bar top at 1800 scroll layoutRoot down by 100.
                                if (focusedViewBottom > bottomMenuTop) {
                                    binding.layoutRoot.scrollBy(0, focusedViewBottom - bottomMenuTop)
                                }
                            }
                        }
                    }
                }
                // Returning the default result keeps normal event propagation after any scroll.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
    }

    /**
     * Returns true for any non-null view with an id and false for null or NO_ID; the entry name is
     * only looked up for logging.
     */
    fun checkViewId(view: View?): Boolean {
        val bReturn: Boolean
        if (view != null) {
            val viewId = view.id
            if (viewId == View.NO_ID) {
                Timber.d("View has NO_ID")
                bReturn = false
            } else {
                val idName = view.resources.getResourceEntryName(viewId)
                Timber.d("View ID Name: $idName")
                bReturn = true
            }
        } else {
            Timber.d("View is null")
            bReturn = false
        }

        return bReturn
    }

    /**
     * Radius 2 with no x or y offset draws an even glow around the text.
     */
    private fun setUserNameTextShadow(textView: TextView, @ColorInt shadowColor: Int) {
        textView.setShadowLayer(2.0f, 0f, 0f, shadowColor)
    }

    /**
     * The horizontal and vertical separators always share one color.
     */
    private fun setCardDividerColor(@ColorInt color: Int) {
        binding.horizontalSep.setBackgroundColor(color)
        binding.separators.setBackgroundColor(color)
    }

    /**
     * Hides all placeholders first; requestSkypassAPI then shows them again and starts the loads.
     */
    private fun onRefresh() {
        setAllVisibility(false)
        requestOtherAPI()
        requestSkypassAPI()
        // The numeric argument is an event category passed unchanged to pushQMEvent; the string
        // labels the action.
        pushQMEvent(335, "GNB_My Page_Pulll to Refresh")
    }

    /**
     * The badge is blank when both counts are null or the sum is not positive, e.g. 2 and null
     * show "2", while 0 and 0 show "".
     */
    private fun updateCouponVoucherBadge(couponCount: Int?, voucherCount: Int?) {
        val total = (couponCount ?: 0) + (voucherCount ?: 0)
        binding.badgeCouponSkypassVoucher.text = when {
            couponCount != null || voucherCount != null ->
                when {
                    total <= 0 -> ""
                    else -> total.toString()
                }
            else -> ""
        }
    }

    /**
     * The refresh date row is always made visible here. Its placeholder stays visible while no
     * time is saved (value -1 or 0), and the label is formatted with style 5 by convertDate.
     */
    private fun displaySavedSkypassTime() {
            setSettingsLoadingView(false)

            val lastUpdate: Long = SharedPreference.SKYPASS_API_SAVED_TIME ?: -1
            binding.groupRefreshDate.visibleStatus(true)
            binding.loadingGroup2.visibleStatus( (lastUpdate <= 0) )
            binding.labelRefreshDatetime.text = convertDate(5, Date(lastUpdate), activity)
    }

    /**
     * Runs on every resume as well as on refresh: the alarm check always, the gift card list only
     * for Korean.
     */
    private fun requestOtherAPI() {
        checkNewAlarm()
        if (isShowingGiftCard()) {
            viewModel.getGiftCardList( shared )
        }
    }

    /**
     * Full reload: hides content, attaches shimmering skeletons to loading1 to loading15 and
     * starts every SKYPASS request, with wallet data chosen by walletType.
     */
    private fun requestSkypassAPI() {
        setAllVisibility(true)

        // The skeletons show through loading views that setAllVisibility just made visible; each
        // section's setter hides them when its data arrives.
        listOf(
            binding.loading1,
            binding.loading2,
            binding.loading3,
            binding.loading4,
            binding.loading5,
            binding.loading6,
            binding.loading7,
            binding.loading8,
            binding.loading9,
            binding.loading10,
            binding.loading11,
            binding.loading12,
            binding.loading13,
            binding.loading14,
            binding.loading15,
        ). forEach { imageView ->
                val skeleton = ViewSkeleton.Builder(imageView.context)
                    .target(imageView)
                    .apply {
                        color(R.color.graye7)
                        shimmer(true)
                        // Corner radius of 4 dp, converted to pixels by getDp.
                        cornerRadius(4.getDp())
                    }
                    .build()
                Koleton.skeletonLoader(imageView.context).load(skeleton)
        }

        viewModel.getMemberInfo( shared )
        viewModel.getSumFamilyMileage( shared )
        viewModel.getMileageInfo( shared )

        // Only KoKr and EtcEtc request wallet data; the other two types hide the row at once.
        when( walletType ) {
            // 국내>한국어
            WalletType.KoKr -> {
                viewModel.getWalletKorea( shared )
            }
            // 국내>영어 : 노출안함
            WalletType.EnKr -> {
                binding.layoutGroupWalletCard.visibleStatus(false)
                binding.dividerGroupWalletCard.visibleStatus(false)
            }
            // 국내가 아닌 기타국가 : 은행카드 정보
            WalletType.EtcEtc -> viewModel.getWalletOtherNation( shared )
            // 중국(cn) : 노출안함
            WalletType.AllCn -> {
                binding.layoutGroupWalletCard.visibleStatus(false)
                binding.dividerGroupWalletCard.visibleStatus(false)
            }
        }


        // Called for both domestic and overseas users.
        viewModel.getPopupMemberInfo( shared )  // 국내, 국외 모두 호출
        viewModel.getSkypassVoucherCount( shared )
        viewModel.getSkyPetsCount( shared )

        // The flag is cleared as soon as the requests are sent, not when they finish.
        setNeedRefreshSkypassAPI(false)
    }

    /**
     * Each resume logs the screen, registers the TalkBack listener and runs requestOtherAPI; the
     * full reload runs only when the refresh flag is set.
     */
    override fun onResume() {
        super.onResume()

        googleAnalyticsScreenView(GA4ScreenName.MY_PAGE_SKYPASS.screenName, shared)

        addTalkBackStateChangeListener()

        requestOtherAPI()
        if (shared.mypageInfo.refreshSkypassAPI) {
            setAllVisibility(false)
            requestSkypassAPI()
        }
        // Makes the settings row visible and clickable even when no reload is started.
        setSettingsLoadingView(false)

        (activity as? MainActivity)?.activeBottomNavi( 3 )
    }

    override fun onPause() {
        // Unregisters before super.onPause, so the listener is gone before the fragment pauses.
        removeTalkBackStateChangeListener()

        super.onPause()
    }

    /**
     * Opens My Mileage and marks the data for reload on return, since the page can change mileage.
     */
    private fun goMyMileageWebview() {
        callToNonCMSWebView(getString(R.string.W012810), "/my-mileage/overview")
        setNeedRefreshSkypassAPI(true)
    }

    @SuppressLint("InflateParams")
    override fun onClick(v: View) {
        when(v) {
            binding.clickActivateAccount -> {
                callToNonCMSWebView(getString(R.string.W003837), "/login/activate-skypass")
                // Activation changes member status, so the data is reloaded on return.
                setNeedRefreshSkypassAPI(true)
            }
            binding.btnUserInfo -> {
                callToNonCMSWebView(getString(R.string.W003837), "/my-profile/overview")
                pushQMEvent(335, "GNB_My Page_Profile")
                GoogleAnalyticsTools.clickEvent("Profile", "My_SKYPASS")
            }

            binding.btnSetting -> {
                navigate(SettingFragment())
                pushQMEvent(335, "GNB_My Page_Settings")
                GoogleAnalyticsTools.clickEvent("Settings", "My_SKYPASS")
            }

            binding.btnLogout -> {
                // Confirming logs out through MainActivity and leaves this screen; cancelling does
                // nothing. The events are sent when the dialog is shown, whatever the choice.
                requireContext().createCommonAlertDialog(resources.getString(R.string.W010066), { (activity as? MainActivity)?.appLogout(); navigateBack() }, {} ).show()
                pushQMEvent(335, "GNB_My Page_Log out")
                GoogleAnalyticsTools.clickEvent("Log out", "My_SKYPASS")

            }

            // My Mileage 포워딩
            binding.clickRemainMileage -> {
                goMyMileageWebview()
                pushQMEvent(335, "GNB_My Page_Mileage Available")
                GoogleAnalyticsTools.clickEvent("My mileage", "My_SKYPASS")
            }
            binding.clickSkypassMemberInfo -> {
                Timber.d("binding.clickSkypassMemberInfo()")
                callToNonCMSWebView(getString(R.string.W013020), "/my-mileage/tier")
                setNeedRefreshSkypassAPI(true)
                pushQMEvent(335, "GNB_My Page_Tier Level")
                GoogleAnalyticsTools.clickEvent("SKYPASS Club", "My_SKYPASS")
            }
            binding.layoutClaimRetroMileage -> {
                callToNonCMSWebView(binding.tvClaimRetroMileage.text.toString(), "/my-mileage/retro-claim")
                setNeedRefreshSkypassAPI(true)
                pushQMEvent(335, "GNB_My Page_Claim Retro Mileage  ")
                GoogleAnalyticsTools.clickEvent("Claim Retro Mileage", "My_SKYPASS")
            }
            binding.layoutGroupFamily -> {
                callToNonCMSWebView(getString(R.string.W000780), "/my-family/overview")
                setNeedRefreshSkypassAPI(true)
                pushQMEvent(335, "GNB_My Page_Family Member")
                GoogleAnalyticsTools.clickEvent("My family's mileage", "My_SKYPASS")
            }
            binding.layoutAddMember -> {
                callToNonCMSWebView(binding.tvAddMember.text.toString(),  "/my-family/add-members")
                setNeedRefreshSkypassAPI(true)
                pushQMEvent(335, "GNB_My Page_Add a Member")
                GoogleAnalyticsTools.clickEvent("Add a Member", "My_SKYPASS")
            }
            binding.layoutGroupSkypets -> {
                callToNonCMSWebView(getString(R.string.W005773), "/my-family/skypets")
                setNeedRefreshSkypassAPI(true)
                pushQMEvent(335, "GNB_My Page_SKYPETS")
                GoogleAnalyticsTools.clickEvent("SKYPETS", "My_SKYPASS")
            }
            binding.layoutGroupWalletCard -> {
                // The CMS page URL is built from the base domain plus the current country and
                // language codes.
                callToCMSWebView(getString(R.string.W004956), "${Constants.BASE_DOMAIN}/${HD_hcountry()}/${HD_hlang()}/promotion/guide/plcc_hub?eventCode=KAL29")

                pushQMEvent(260, "PLCC_N_MORE")
                GoogleAnalyticsTools.clickEvent("Kal-Card", "My_SKYPASS")
            }
            binding.layoutGroupCouponVoucher -> {
                callToNonCMSWebView(getString(R.string.W000423), "/my-wallet/coupon")
                pushQMEvent(335, "GNB_My Page_Coupon")
                GoogleAnalyticsTools.clickEvent("Coupon", "My_SKYPASS")
            }
            binding.layoutGroupPurchaseStatement -> {
                callToNonCMSWebView(getString(R.string.W001700), "/my-wallet/statement-list?searchDateType=6M")
                pushQMEvent(335, "GNB_My Page_Purchase 6 months")
                GoogleAnalyticsTools.clickEvent("Purchase Statement", "My_SKYPASS")
            }
            binding.layoutGroupGiftCard -> {
                callToNonCMSWebView(getString(R.string.W012254), "/my-wallet/giftcard")
                pushQMEvent(335, "GNB_My Page_Giftcard")
                GoogleAnalyticsTools.clickEvent("Giftcard", "My_SKYPASS")
            }

            // 모바일카드 저장
            binding.btnSaveMobileCard -> {
                // Saves an image of the card layout. saveToImage receives the permission launcher,
                // whose callback saves the image once permission is granted.
                context?.let {
                    try {
                        saveToImage(
                            it,
                            this,
                            binding.viewSkypassCard.layoutSkypassCard.drawToBitmap(),
                            saveFileName,
                            requestPermissionLauncher
                        )
                        pushQMEvent(335, "GNB_My Page_SKYPASS Card_Save")
                        GoogleAnalyticsTools.clickEvent("Save mobile card", "My_SKYPASS")
                    } catch (e: Exception) {
                        // Any exception is shown to the user as a short toast with its message.
                        Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                }
            }
            // Tapping the refresh date starts the same reload as pull-to-refresh.
            binding.groupRefreshDate -> {
                Timber.d("onClick() binding.groupRefreshDate")
                onRefresh()
            }
        }
    }

    /**
     * apply SpannableString
     */
    @SuppressLint("ResourceAsColor")
    fun formatGiftCardBalance(argument: String? = "-") {
            Timber.d( "argument = $argument" )

            if( argument == "-" || argument == "0" || argument.isNullOrEmpty() ) {
                binding.labelTotBalance.text = ""
            }
            else {
                try {
                    val string: String = getString(R.string.W012267, argument)
                    val builder = SpannableStringBuilder(string)
                    // If the formatted text does not contain the amount, indexOf gives -1, setSpan
                    // throws, and the catch leaves the label unchanged.
                    val startIndex = builder.indexOf(argument)
                    val endIndex = startIndex + argument.length
                    // Measured from the start of the whole text, e.g. an amount "12,000" of length
                    // 6 shrinks characters from index 6 to the end.
                    val secondStartIndex = argument.length
                    val secondEndIndex = builder.length

                    val spanColor = ForegroundColorSpan(Color.parseColor("#152c57"))

                    //Fist span
                    builder.setSpan(/* what = */ StyleSpan(Typeface.BOLD),
                        /* start = */ startIndex,
                        /* end = */ endIndex,
                        /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan( /* what = */  spanColor,
                        /* start = */ startIndex,
                        /* end = */ endIndex,
                        /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    //Second span
                    builder.setSpan(RelativeSizeSpan(0.7f),
                        secondStartIndex,
                        secondEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Applied over the same range as the size span, lifting the smaller text.
                    builder.setSpan(CustomCharacterSpan(0.7),
                        secondStartIndex,
                        secondEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.labelTotBalance.text = builder
                }
                catch (e: Exception) {
                    // ignored.
                }
            }
    }

    /**
     * apply SpannableString
     */
    @SuppressLint("ResourceAsColor")
    private fun formatFamilyCount(argument: Int? = -1) {
        // Negative counts show "-". A null argument makes !! throw, and the catch leaves the label
        // as it was.
        try {
            val count = if( argument!! < 0) "-" else argument.toString()
            val string: String = getString(R.string.W012680, String.format("%s", count))
            val builder = SpannableStringBuilder(string)

            // Spans the first occurrence of the count text in the formatted string.
            val startIndex = builder.indexOf( count )
            val endIndex = startIndex + count.length

            val spanColor = ForegroundColorSpan(Color.parseColor("#152c57"))

            //Fist span
            builder.setSpan(/* what = */ StyleSpan(Typeface.BOLD),
                /* start = */ startIndex,
                /* end = */ endIndex,
                /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(/* what = */ spanColor,
                /* start = */ startIndex,
                /* end = */ endIndex,
                /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvFamilyCount.text = builder
        }
        catch( e: Exception ) {
            // ignored.
        }
    }

    /**
     * Adds the gap between fontMetrics top and ascent to the baseline shift in both measuring and
     * drawing, so layout and rendering agree. For example, a top of -20 and an ascent of -18 give
     * a shift of -2, which moves the glyphs 2 pixels up.
     */
    inner class CustomCharacterSpan(var ratio: Double) : MetricAffectingSpan() {

        override fun updateDrawState(paint: TextPaint) {
            paint.baselineShift += (paint.fontMetrics.top - paint.fontMetrics.ascent).toInt()
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.baselineShift += (paint.fontMetrics.top - paint.fontMetrics.ascent).toInt()
        }
    }

    /**
     * Wallet display modes, chosen by the walletType getter from the country and language
     * settings.
     */
    enum class WalletType {
        KoKr,
        EnKr,
        AllCn,
        EtcEtc,
    }

    /**
     * Converts the app-relative path to a full URL with KEScript.changeURL and passes it under
     * "URL".
     */
    private fun callToNonCMSWebView( title: String, path: String ) {
        navigate(WebViewFragment().apply {
            arguments = bundleOf(
                "URL" to KEScript.changeURL(path)
            )
        })
    }

    /**
     * Takes a full URL, and hands this fragment's shared model to the new web view fragment before
     * navigating.
     */
    private fun callToCMSWebView( title: String, url: String, hideBottom: Boolean = false ) {
        navigate(CMSWebViewFragment().apply {
            shared = this@SkyPassFragmentInMypageTab.shared
            arguments = bundleOf(
                "URL" to url
            )
        })
    }

    /**
     * Set the count to the badge label, "-" when negative
     *
     * @param labelBadge
     * @param labelCount (default : -1)
     */
    private fun setBadgeText( labelBadge: TextView, labelCount: Int = -1 ) {
        labelBadge.text =
            if( labelCount < 0 ) "-" else labelCount.toString()
    }

    /**
     * Korean users: a known brand code picks card art by product image code and opens the credit
     * card page on click. Any other code shows the no-card image and keeps the row's existing
     * click handling.
     */
    private fun setWalletKoreaKorean( plccMyPage: MypageVO.SearchPLCCMyPage ) {
        Timber.d( "setWalletKoreaKorean");

        binding.layoutGroupWalletCard.visibleStatus(true)
        binding.dividerGroupWalletCard.visibleStatus(true)

        // Brand codes found in KECardBrandCD.names count as holding the card.
        when( plccMyPage.brandCd ) {
            in MypageVO.KECardBrandCD.names -> {
                Timber.d( "setWalletKoreaKorean >> has KE Card = ${plccMyPage.cardImage}" );

                // Each product code maps to one card drawable; codes not listed fall back to
                // card_plastic_ed02_01.
                when( plccMyPage.cardImage ) {
                    // 카드 상품별 화면 표시
                    "PBB0G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_03)
                    "PBB1G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_04)
                    "PBB2G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_05)
                    "PBB3G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_01)
                    "LADSG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_01)
                    "LADTG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_03)
                    "LADUG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_04)
                    "LADXG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_02)

                    "PCB0G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_03)
                    "PCB1G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_04)
                    "PCB2G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_05)
                    "PCB3G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_01)

                    "PCB4G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_03)
                    "PCB5G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_04)
                    "PCB6G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_05)
                    "PCB7G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_01)

                    "LBDSG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_01)
                    "LBDTG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_03)
                    "LBDUG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_04)

                    "PDB8G201" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_06)
                    "PDB9G201" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_07)

                    "LCDSG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_01)
                    "LCDTG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_03)
                    "LCDUG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_04)

                    "PAB0G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_03)
                    "PAB1G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_04)
                    "PAB2G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_05)
                    "PAB3G101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_01)

                    "LDBYG201" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_05)
                    "LDDCG201" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_06)
                    "LDDVG201" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_05)
                    "LDDWG201" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_06)
                    "LDDXG201" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_07)
                    "PADSG101" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed01_02)

                    "LDMMG201" -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_07)

                    else -> binding.imgCardBg.setImageResource(R.drawable.card_plastic_ed02_01)
                }

                // PLCC Y 접근성 레이블
                binding.layoutGroupWalletCard.setContentDescription("${getString(R.string.W004956)} ${MypageVO.KECardBrandCD.values().find { it.name == plccMyPage.brandCd }?.koName ?: ""} ${viewModel.buttonText}")

                // Replaces any click listener already on the view, so this tap no longer goes to
                // onClick's wallet branch.
                binding.layoutGroupWalletCard.setOnClickListener{
                    callToNonCMSWebView( getString(R.string.W004956), "/my-wallet/ke-credit-card" )
                    pushQMEvent(335, "GNB_My Page_PLCC_Y")
                    GoogleAnalyticsTools.clickEvent("Kal-Card", "My_SKYPASS")
                }
            }
            else -> {
                // The "N" event is sent each time this state is rendered, not on a tap.
                binding.imgCardBg.setImageResource( R.drawable.card_type_none )
                pushQMEvent( 335, "GNB_My Page_PLCC_N" )
                Timber.d( "setWalletKoreaKorean >> not has KE Card" );

                // PLCC N 접근성 레이블
                binding.layoutGroupWalletCard.setContentDescription("${getString(R.string.W010620)} ${viewModel.buttonText}")
            }
        }

        // Makes TalkBack treat the row as one focusable item with the description set above.
        binding.layoutGroupWalletCard.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Users outside Korea and China: the row shows fixed text without card art and opens the
     * credit card page on tap.
     */
    private fun setWalletOtherNation( creditCard: MypageVO.SearchMemberCreditCard ) {
        binding.layoutGroupWalletCard.visibleStatus(true)
        binding.dividerGroupWalletCard.visibleStatus(true)

        binding.tvKoCard.text = getString( R.string.W001988 )

        // The card image is hidden rather than replaced.
        binding.imgCardBg.visibleStatus(false)  // 중국이나 해외 국가는 이미지가 제공되지 않음.

        // As in the Korean case, this replaces the row's earlier click listener.
        binding.layoutGroupWalletCard.setOnClickListener{
            callToNonCMSWebView( getString(R.string.W001985),"/my-wallet/credit-card")
            pushQMEvent(335, "GNB_My Page_Credit Card")
            GoogleAnalyticsTools.clickEvent("Register payment card", "My_SKYPASS")
        }

        binding.layoutGroupWalletCard.contentDescription = "${getString(R.string.W001988)}${viewModel.buttonText}"
        binding.layoutGroupWalletCard.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private val walletType: WalletType
        get() {
            return if( SharedPreference.SETTING_COUNTRY_CODE == "kr" )
            // [ 국내유저 ]
                if( SharedPreference.SETTING_LANGUAGE == "ko" ) {   //국내>한국어
                    WalletType.KoKr
                } else {    //국내>외국어(영어 등) : 노출안함
                    WalletType.EnKr
                }
            else if( SharedPreference.SETTING_COUNTRY_CODE == "cn" )    //중국(cn) : 노출안함
                WalletType.AllCn
            else                        // [ 국외유저 ]
                WalletType.EtcEtc
        }

    // skeleton loading
    private fun setMemberInfoLoadingView(isLoading: Boolean) {
        binding.loadingGroup1.visibleStatus(isLoading)
        binding.loadingGroup3.visibleStatus(isLoading)

        if (!isLoading) {
            binding.bgCard.visible()
            binding.bgCardImg.visible()
        } else {
            binding.loadingGroup1.visibleStatus(true)
            binding.loadingGroup3.visibleStatus(true)

            binding.bgCard.invisible()
            binding.bgCardImg.invisible()

            listOf(
                binding.loading1,
                binding.loading2,
                binding.loading3,
                binding.loading4,
            ). forEach { imageView ->
                val skeleton = ViewSkeleton.Builder(imageView.context)
                    .target(imageView)
                    .apply {
                        color(R.color.graye7)
                        shimmer(true)
                        cornerRadius(4.getDp())
                    }
                    .build()
                Koleton.skeletonLoader(imageView.context).load(skeleton)
            }
        }
    }

    /**
     * Only the loaded state re-enables the mileage and retro-claim clicks that setAllVisibility
     * turned off.
     */
    private fun setMileageLoadingView(isLoading: Boolean) {
        binding.loadingGroup4.visibleStatus(isLoading)

        if (!isLoading) {
            binding.clickRemainMileage.isClickable = true
            binding.tvClaimRetroMileage.isClickable = true
        }
    }

    /**
     * Only the loaded state re-enables the family and add-member clicks that setAllVisibility
     * turned off.
     */
    private fun setFamilyLoadingView(isLoading: Boolean) {
        binding.loadingGroup5.visibleStatus(isLoading)

        if (!isLoading) {
            binding.layoutGroupFamily.isClickable = true
            binding.layoutAddMember.isClickable = true
        }
    }

    /**
     * The loaded state shows the coupon row, hides the shared placeholder group and sends an
     * accessibility focus event on it.
     */
    private fun setCouponVoucherLoadingView(isLoading: Boolean) {
        if (!isLoading) {
            binding.layoutGroupCouponVoucher.visible()
            binding.layoutGroupCouponVoucher.isClickable = true
            binding.loadingGroup6CuponVoucherCardGiftPurchaseInfo.invisible()
            binding.loadingGroup6CuponVoucherCardGiftPurchaseInfo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.loadingGroup6CuponVoucherCardGiftPurchaseInfo.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED )
        } else {
            binding.loadingGroup6CuponVoucherCardGiftPurchaseInfo.visible()
        }
    }

    /**
     * The loaded state shows the SKYPETS row, hides loading9 and sends an accessibility focus
     * event on the row.
     */
    private fun setSkypetsLoadingView(isLoading: Boolean) {
        if (!isLoading) {
            binding.layoutGroupSkypets.visible()
            binding.layoutGroupSkypets.isClickable = true
            binding.loading9.invisible()
            binding.layoutGroupSkypets.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.layoutGroupSkypets.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED )
        } else {
            binding.loading9.visible()
        }
    }

    /**
     * The loaded state shows the wallet row, hides loading11 and sends an accessibility focus
     * event on the row.
     */
    private fun setObvaZoCardLoadingView(isLoading: Boolean) {
        if (!isLoading) {
            binding.layoutGroupWalletCard.visible()
            binding.layoutGroupWalletCard.isClickable = true
            binding.loading11.invisible()
            binding.layoutGroupWalletCard.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.layoutGroupWalletCard.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED )
        } else {
            binding.loading11.visible()
        }
    }

    /**
     * The loaded state removes loading12 from layout with visibleGone, unlike the other loaders,
     * which stay invisible.
     */
    private fun setGiftCardLoadingView(isLoading: Boolean) {
        if (!isLoading) {
            binding.layoutGroupGiftCard.visible()
            binding.layoutGroupGiftCard.isClickable = true
            binding.loading12.visibleGone()
        } else {
            binding.loading12.visible()
        }
    }

    /**
     * Called from many observers, so the settings row appears as soon as any section finishes
     * loading.
     */
    private fun setSettingsLoadingView(isLoading: Boolean) {
        if (!isLoading) {
            binding.groupSettings.visible()
            binding.groupSettings.isClickable = true
            binding.loadingGroup7.invisible()
        } else {
            binding.loadingGroup7.visible()
        }
    }

    private fun checkNewAlarm() {
        // Short-circuit order matters: when shared is not yet initialized, the token is never
        // read. The plain alarm check runs without a token, and the customized check runs with
        // one.
        if (!::shared.isInitialized || (shared.loginAccessToken.value)?.peekContent().isNullOrEmpty())
            homeViewModel.checkAlarm(activity?.applicationContext)
        else
            homeViewModel.getAlertCustomize( HD_hcountry(), HD_hlang(), (shared.loginAccessToken.value)?.peekContent()!!, activity?.applicationContext)
    }

    /**
     * The flag lives in the shared model, so it survives this fragment's view and is read in
     * onResume.
     */
    private fun setNeedRefreshSkypassAPI(setNeedRefresh: Boolean) {
        shared.mypageInfo.refreshSkypassAPI = setNeedRefresh
    }

    /**
     * true hides content, disables section clicks and shows every placeholder. false only hides
     * placeholders; content comes back through each section's loading setter when its data
     * arrives.
     */
    private fun setAllVisibility(isVisible: Boolean) {
        if(isVisible) {
            binding.bgCard.invisible()
            binding.bgCardImg.invisible()
            binding.groupRefreshDate.invisible()
            binding.clickRemainMileage.isClickable = false
            binding.tvClaimRetroMileage.isClickable = false
            binding.layoutGroupFamily.isClickable = false
            binding.layoutAddMember.isClickable = false
            binding.layoutGroupCouponVoucher.invisible()
            binding.layoutGroupSkypets.invisible()
            binding.layoutGroupWalletCard.isClickable = false
            binding.layoutGroupGiftCard.isClickable = false
            binding.groupSettings.isClickable = false
        }
        //skeleton loading
        binding.loadingGroup1.visibleStatus(isVisible)
        binding.groupRefreshDate.visibleStatus(isVisible)
        binding.loadingGroup2.visibleStatus(isVisible)
        binding.loadingGroup3.visibleStatus(isVisible)
        binding.loadingGroup4.visibleStatus(isVisible)
        binding.loadingGroup5.visibleStatus(isVisible)
        binding.loadingGroup6CuponVoucherCardGiftPurchaseInfo.visibleStatus(isVisible)
        // loading11 belongs to the wallet row, shown only for KoKr and EtcEtc; loading12 is the
        // gift card placeholder, shown only for KoKr.
        when (walletType) {
            WalletType.KoKr -> {
                binding.loading11.visibleStatus(isVisible)
                binding.loading12.visibleStatus(isVisible)
            }
            WalletType.EtcEtc -> {
                binding.loading11.visibleStatus(isVisible)
            }
            else -> {}
        }

        binding.loadingGroup7.visibleStatus(isVisible)
    }

    // 모바일카드 저장
    private val saveFileName = "skypass_" + SharedPreference.secretSN
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created. Saving happens only when permission is granted; a denial does
     * nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                createAndSaveFileFromBitmap(requireContext(), binding.viewSkypassCard.layoutSkypassCard.drawToBitmap(), saveFileName)
            }
        }

    @SuppressLint("InflateParams")
    fun numberCopyPopup(){
        val dialogView = layoutInflater.inflate(R.layout.dialog_common, null)
        val dialog = AlertDialog.Builder( context )
            .setView(dialogView)
            .create()
        dialog.window?.setBackgroundInsetDrawable(
            ColorDrawable( Color.TRANSPARENT )
        )
        // setCancelable is applied after show, so it takes effect only once the dialog is already
        // on screen.
        dialog.show()
        dialog.setCancelable(false) // dialog 밖 touch 금지

        val bind = DialogCommonBinding.bind(dialogView)

        // Requests accessibility focus on the subtitle with no delay.
        FuncAccessibility.trySetFocus(bind.labelTitleSub, 0L)
        bind.labelTitle.text = resources.getString(R.string.W012146)
        bind.labelTitle.gravity = Gravity.START
        bind.labelTitleSub.text = resources.getString(R.string.W012135)
        // Only a single OK button is shown.
        bind.btnCancel.visibleGone()
        bind.btnOk.setOnClickListener {
            dialog.cancel()
        }
        bind.btnClose.setOnClickListener {
            dialog.cancel()
        }
    }

    /**
     * Runs before initView: it wires the view model and click listener into the binding and builds
     * both models. The cast to MainActivity throws if the host is a different activity.
     */
    override fun initViewModel(viewModel: MypageViewModel) {
        binding.viewModel = viewModel
        binding.clickListener = this
        shared = ViewModelProviders.of( activity as MainActivity ).get( SharedViewModel::class.java )
        homeViewModel = ViewModelProviders.of( this, (activity as? MainActivity)?.viewModelFactory ).get( HomeViewModel::class.java )
    }

    /**
     * Passes the TalkBack state, the refresh layout, the scroll view and a 60 dp inset to the
     * activity helper that sizes the bottom space.
     */
    private fun adjustBottomSpace() {
        activity?.let {
            it.setAccessibilityWithBottomMenuBar(
                this.isTalkBackEnabled(),
                binding.refresh,    // 스와이프 리프레시
                binding.scrollContainer,    // 해당 스크롤 뷰
                60.getDp().toInt(),    // 보더 60dp

            )
        }
    }

    /**
     * Recomputes the bottom space whenever TalkBack is turned on or off while this screen is
     * resumed.
     */
    private fun addTalkBackStateChangeListener() {
        (activity as? MainActivity)?.addTalkBackStateChangeListener {
            adjustBottomSpace()
        }
    }

    /**
     * Also re-enables the bottom menu bar behavior on pause.
     */
    private fun removeTalkBackStateChangeListener() {
        (activity as? MainActivity)?.apply {
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(true)
        }
    }

    /**
     * The gift card section is tied only to the Korean language setting, whatever the country.
     */
    private fun isShowingGiftCard(): Boolean {
        return SharedPreference.SETTING_LANGUAGE == "ko"
    }

    /**
     * Removes the card and its refresh-date and skeleton groups from layout entirely, used when
     * there is no usable member level or number.
     */
    private fun removeCardBackground() {
        binding.bgCard.visibleGone()
        binding.bgCardImg.visibleGone()

        binding.loadingGroup1.visibleGone()
        binding.groupRefreshDate.visibleGone()
        binding.loadingGroup2.visibleGone()
        binding.loadingGroup3.visibleGone()
    }
}
