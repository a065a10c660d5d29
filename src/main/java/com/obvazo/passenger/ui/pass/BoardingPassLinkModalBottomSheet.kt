/*
 * Provides a bottom-sheet dialog for sending a boarding-pass link. The user picks a channel (phone
 * number, email, image download or wallet), enters or receives a prefilled recipient, and the
 * sending itself is handed to a parent-fragment listener. When the view is created, the sheet
 * reads a BoardingPassLinkParcel from its arguments and fetches the order over the network; the
 * order's special service requests then feed the phone or email prefill. The parcel's type field
 * is the shared state: setTypeText writes it, and the send button, the text watcher and the
 * prefill all branch on it. The listener reports back through onShareLinkResult, which replaces
 * the input area with a success or failure panel.
 */
package com.obvazo.passenger.ui.pass

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.databinding.BottomSheetBoardingpassLinkBinding
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.convertDpToPx
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.startActivityForResultTryCatch
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.hideKeyboard
import com.obvazo.passenger.util.showKeyboard
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setHtmlText
import com.obvazo.passenger.util.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Implements SendShareLinkResultListener itself, so it can pass itself along with each send
 * request and receive the outcome there.
 */
@Deprecated("BoardingPassShareBottomSheet 로 변경-삭제예정")
class BoardingPassLinkModalBottomSheet: BottomSheetDialogFragment(), SendShareLinkResultListener {
    companion object {
        const val TAG = "BoardingPassLinkModalBottomSheet"
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if read outside that
     * window, which is why the delayed callbacks check _binding first.
     */
    private var _binding: BottomSheetBoardingpassLinkBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the order request; it is disposed in onDestroy, not in onDestroyView.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Taken from the parent fragment in onCreateView, so the parent must implement
     * BottomSheetClickListener.
     */
    lateinit var bottomSheetClickListener: BottomSheetClickListener
    /**
     * Parcel read from the arguments under the key "BoardingPassLink". setTypeText overwrites its
     * type field with the chosen channel code (0 email, 1 phone, 3 wallet, 8 image).
     */
    private var data: BoardingPassLinkParcel? = null
    /**
     * Raw order response. It stays null until the request succeeds, so every lookup on it yields
     * null before then.
     */
    private var orderData: JsonObject? = null
    lateinit var sendShareLinkResultListener: SendShareLinkResultListener
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogFloatingFalse
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetBoardingpassLinkBinding.inflate(inflater, container, false)

        try {
            // The cast throws if there is no parent fragment or it does not implement the
            // interface; the catch only logs this.
            bottomSheetClickListener = parentFragment as BottomSheetClickListener
            sendShareLinkResultListener = this
            // The resize mode shrinks the window when the keyboard opens, so the input and the
            // send button stay reachable.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            dialog?.setTitle(R.string.W010779)

        } catch (e: Exception) {
            Timber.e("BoardingPassLinkModalBottomSheet::BottomSheetClickListener assign Error")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = arguments?.getParcelable("BoardingPassLink")
        // data must be read before initView, because both the order request and the wallet styling
        // use it.
        initView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity<*, *>)?.stopScreenshotDetector()
    }

    override fun onPause() {
        super.onPause()
        (activity as? BaseActivity<*, *>)?.startScreenshotDetector()
    }

    //----------------------------------------------------------------------------------------------
    // 화면 초기화
    //----------------------------------------------------------------------------------------------
    private fun initView() {
        // The request starts before any channel is chosen. When it returns, handlePrefill acts on
        // whatever type is current at that moment.
        callApiForPrefill()

        binding.labelNoWallet.text = "* " + resources.getText(R.string.W012221)
        // The wallet button is restyled only when samsungPayType reports available and
        // isAvailableSamsungWallet is true. supportKR then picks one of two icon, label,
        // description and padding sets (9 dp or 12 dp horizontal).
        data?.samsungPayType?.let { samsungPayType ->
            if (samsungPayType.available && data?.isAvailableSamsungWallet == true) {
                if (samsungPayType.supportKR) {
                    binding.iconSamsungWallet.setImageResource(R.drawable.samsung_pay)  //삼성pay로고
                    binding.btnSamsungWallet.contentDescription = resources.getString(R.string.W010997)
                    binding.labelSamsungWallet.text = resources.getString(R.string.W010992)
                    binding.btnSamsungWallet.setPaddingHorizontal(convertDpToPx(requireContext(), 9))
                } else {
                    binding.iconSamsungWallet.setImageResource(R.drawable.samsungwallet)  //삼성지갑로고
                    binding.btnSamsungWallet.contentDescription = resources.getString(R.string.W010829)
                    binding.labelSamsungWallet.text = resources.getString(R.string.W010821)
                    binding.btnSamsungWallet.setPaddingHorizontal(convertDpToPx(requireContext(), 12))
                }
            }
        }
        // Visibility depends only on isAvailableSamsungWallet, so the button can show with its
        // layout defaults when samsungPayType is null or unavailable.
        binding.btnSamsungWallet.visibleStatus(data?.isAvailableSamsungWallet == true)

        // The no-wallet notice shows only for documentType "confirmation"; "boarding_pass", null
        // and any other value hide it.
        when (data?.documentType) {
            "confirmation" -> binding.noWallet.visibleStatus(true)
            "boarding_pass" -> binding.noWallet.visibleStatus(false)
            else -> binding.noWallet.visibleStatus(false)
        }
        // The phone-channel button is shown only when HD_hcountry() returns "kr".
        binding.btnKakao.visibleStatus(HD_hcountry() == "kr") //카카오톡 = kr

        binding.btnKakao.setOnClickListener {
            setTypeText(1)
            pushQMEvent(335, "My Trips_Boarding Pass_Send _kakao")
        }

        binding.btnEmail.setOnClickListener {
            setTypeText(0)
            pushQMEvent(335, "My Trips_Boarding Pass_Send _e-mail")
        }

        binding.btnDownloadToImage.setOnClickListener {
            // The list position comes from the arguments. When it is missing, the default -1 makes
            // the tap do nothing.
            val index = arguments?.getInt("adapterPosition", -1) ?: -1
            if(index >= 0) {
                setTypeText(8)
                bottomSheetClickListener.onDownloadImageClick(index)
                pushQMEvent(335, "My Trips_Boarding Pass_Send _image")
            }
        }

        binding.btnSamsungWallet.setOnSingleClickListener {
            setTypeText(3)
            bottomSheetClickListener.onButtonClick("SAMSUNG_WALLET", "", "", data, sendShareLinkResultListener)
            pushQMEvent(335, "My Trips_Boarding Pass_Send _samsung pay")
        }

        binding.clearNumber.setOnClickListener {
            binding.inputData.setText("")
        }

        // Opens a phone-number picker; the result arrives in onActivityResult under the same
        // request code, 104.
        binding.btnSelectAddressBook.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            startActivityForResultTryCatch(intent, 104)
        }

        binding.btnSend.setOnClickListener {
            // Sending passes three gates. Empty input shows an error, a changed prefilled phone
            // number shows a one-time notice, and email input without "@" shows a toast; only
            // after these does the request go to the listener.
            var text = binding.inputData.text.toString()
            // The error text depends on type 1 (phone) or 0 (email). For any other type, the label
            // is shown with whatever text it last held.
            if(text.isEmpty()) {
                if (data?.type == 1) {
                    binding.labelError.text = resources.getString(R.string.W006090)
                    binding.labelError.setTextColor(resources.getColor(R.color.reddb))
                } else if (data?.type == 0) {
                    binding.labelError.text = resources.getString(R.string.W006091)
                    binding.labelError.setTextColor(resources.getColor(R.color.reddb))
                }
                binding.labelError.visible()
                // Input focus and the keyboard return to the field, while accessibility focus
                // moves to the error label so a screen reader announces it.
                binding.inputData.requestFocus()
                requireView().showKeyboard(binding.inputData)
                FuncAccessibility.setAccessibilityFocus(binding.labelError)
                binding.labelError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
                binding.labelError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                // Accessibility focus is requested again after 500 ms; the guard skips this if the
                // view has been destroyed in the meantime.
                binding.labelError.postDelayed({
                    // _binding이 null이 아닐 때만 접근성 액션을 수행합니다.
                    if (_binding != null) {
                        binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                }, 500) // 500ms 딜레이
                return@setOnClickListener
            }
            //전화번호 Prefill 대상 검사
            //처음 labelError 상태==GONE  +  전화번호변경감지 =>  errorMessage 선안내 처리
            //처음 labelError 상태==VISIBLE => alreadyErrorPrefill
            val alreadyErrorPrefill = binding.labelError.visibility == View.VISIBLE && binding.labelError.text.toString() == resources.getText(R.string.W011262)
            // The notice appears only when the channel is phone, the order qualifies for phone
            // prefill, and the typed number differs from the first CTCM entry once both are
            // formatted. For example, a prefilled 010-1234-5678 edited to 010-1234-0000 shows it.
            // Once the notice text is visible, alreadyErrorPrefill lets the next tap go through.
            val firstCtcm = getCTCMFreeTextList()?.firstOrNull() ?: ""
            val isPhoneChanged = (data?.type == 1 && !areSamePhoneNumber(firstCtcm, text))
            if (!alreadyErrorPrefill && isPhonePrefillTarget() && isPhoneChanged) {
                // The keyboard is hidden so the notice can be seen; the blue colour sets it apart
                // from the red empty-input errors.
                requireView().hideKeyboard()
                binding.labelError.visible()
                binding.labelError.setText(resources.getText(R.string.W011262))
                binding.labelError.setTextColor(resources.getColor(R.color.blue00))
                FuncAccessibility.setAccessibilityFocus(binding.labelError)
                binding.labelError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
                binding.labelError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                binding.labelError.postDelayed({
                    // _binding이 null이 아닐 때만 접근성 액션을 수행합니다.
                    if (_binding != null) {
                        binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                }, 500) // 500ms 딜레이
                return@setOnClickListener

            }
            val type: String
            val phone: String
            val email: String
            // Any type other than 1 is treated as email here, so the entry must contain "@". A
            // phone value is sent as typed, which the watcher has already formatted.
            if (data?.type == 1) {
                pushQMEvent(232, "Home_Boarding Pass_Send boarding pass_kakao")
                type = "KAKAO"
                phone = text
                email = ""
            } else {
                if (text.contains("@")) {
                    pushQMEvent(232, "Home_Boarding Pass_Send boarding pass_e-mail")
                    type = "EMAIL"
                    phone = ""
                    email = text
                } else {
                    requireContext().toast(resources.getString(R.string.W006091))
                    return@setOnClickListener
                }
            }
            // Exactly one of phone or email is non-empty. The sheet passes itself as the result
            // listener.
            bottomSheetClickListener.onButtonClick(type, phone, email, data, sendShareLinkResultListener)
        }
        // Sends the same wallet request as btnSamsungWallet, but without changing the selection
        // styling.
        binding.btnAddToWallet.setOnSingleClickListener {
            bottomSheetClickListener.onButtonClick("SAMSUNG_WALLET", "", "", data, sendShareLinkResultListener)
        }
        //하단 grapple
        binding.bottomSheetGrapple.setOnClickListener {
            // dismissAllowingStateLoss avoids an exception if the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        // Starts hidden; the watcher then shows it whenever the input has text.
        binding.clearNumber.visibleGone()

        binding.inputData.addTextChangedListener(inputWatcher)
        binding.scroll.addOnLayoutChangeListener(onScrollLayoutChangedListener)

        //보이는 버튼이 3개 이하면 화면 너비에 맞춰 균등 분배, 그 이상이면 개당 너비 86dp
        binding.groupButtonsScroll.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once after the first layout, when measuredWidth is known, and then unregisters
            // itself. With three or fewer visible buttons, the scroll width minus 20 dp start and
            // end padding and 4 dp per gap is split evenly. For example, if getDp(4) gives 12 and
            // getDp(20) gives 60, three buttons in 1080 px get (1080 - 24 - 120) / 3 = 312 px
            // each. With more buttons, each gets 86 dp and the row scrolls.
            override fun onGlobalLayout() {
                val visibleCount = (0 until binding.groupButtons.childCount)
                    .count { binding.groupButtons.getChildAt(it).visibility == View.VISIBLE }
                if (visibleCount <= 3) {
                    //패딩/마진 제외-> 시작패딩:20, 끝패딩:20, 버튼사이간격:4*...
                    val eachWidth = (binding.groupButtonsScroll.measuredWidth - (visibleCount - 1) * getDp(4).toInt() - getDp(20).toInt() - getDp(20).toInt()) / visibleCount
                    for (i in 0 until binding.groupButtons.childCount) {
                        if (binding.groupButtons.getChildAt(i).visibility == View.VISIBLE) {
                            (binding.groupButtons.getChildAt(i).layoutParams as? LinearLayout.LayoutParams)?.run {
                                width = eachWidth
                            }
                        }
                    }
                    timber.log.Timber.d("[kelvo] 버튼갯수 : $visibleCount, 총너비 : ${binding.groupButtonsScroll.measuredWidth}, 패딩제외 개별은:$eachWidth")
                } else {
                    for (i in 0 until binding.groupButtons.childCount) {
                        if (binding.groupButtons.getChildAt(i).visibility == View.VISIBLE) {
                            (binding.groupButtons.getChildAt(i).layoutParams as? LinearLayout.LayoutParams)?.run {
                                width = getDp(86).toInt()
                            }
                        }
                    }
                }
                // The layout params were changed in place, so a new layout pass is requested to
                // apply the widths.
                binding.groupButtons.requestLayout()
                binding.groupButtonsScroll.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners are removed before _binding is cleared, because both of them read binding.
        binding.inputData.removeTextChangedListener(inputWatcher)
        binding.scroll.removeOnLayoutChangeListener(onScrollLayoutChangedListener)
        _binding = null
    }

    // 전화번호 매칭(포맷된 번호끼리 비교)
    private fun areSamePhoneNumber(number1: String, number2: String): Boolean {
        // Comparing formatted forms ignores separators and a leading 82 country code, so "+82 10
        // 1234 5678" matches "010-1234-5678".
        return phoneFormatted(number1) == phoneFormatted(number2)
    }

    //입력 변경시 지우기버튼/에러메시지 갱신, 카카오(전화번호) 입력시 번호 포맷 적용
    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Any edit hides the error or notice label, including setText from prefill or the contact
        // picker.
        override fun afterTextChanged(s: Editable?) {
            binding.clearNumber.visibleStatus(binding.inputData.text.isNotEmpty())
            //입력시 errorMessage안보이도록 처리
            binding.labelError.visibleGone()

            // For phone input, the text is replaced with its formatted form. Replacing the
            // Editable fires afterTextChanged again, and that nested pass stops because the text
            // then already equals its formatted form.
            if (data?.type == 1) {
                val formattedPhone = phoneFormatted(s.toString())
                if (!s.toString().equals(formattedPhone)) {
                    s?.clear()
                    s?.append(formattedPhone)
                }
            }
        }
    }

    //labelError 표시상태 변화감지후 스크롤 추가처리
    private val onScrollLayoutChangedListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        val scrollBottom = IntArray(2).run {
            // Takes the screen positions of the scroll view's bottom edge and of labelInfo's
            // bottom edge.
            binding.scroll.getLocationOnScreen(this)
            this[1] + binding.scroll.height
        }
        val labelErrorBottom = IntArray(2).run {
            binding.labelInfo.getLocationOnScreen(this)
            this[1] + binding.labelInfo.height
        }
        // Scrolls only when the content is taller than the viewport. Scrolling by the gap lines up
        // labelInfo's bottom with the viewport's bottom; a negative gap scrolls up.
        if (binding.scroll.height < binding.content.height) {
            binding.scroll.scrollBy(0, labelErrorBottom-scrollBottom)
        }
    }

    private fun callApiForPrefill() {
        data?.run {
            // Uses the parcel's order id, departure time (empty when null) and passenger names.
            // Results are observed on the main thread because handlePrefill touches views. Errors
            // are only printed, which leaves orderData null and means no prefill happens.
            val api = ApiClient.instance(SharedPreference.secretT ?: "")
            compositeDisposable.add(
                api.getOrder(orderId, departureDateTime ?: "", lastName, firstName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        orderData = result
                        handlePrefill()
                    }, { throwable ->
                        throwable.printStackTrace()
                    })
            )
        }
    }

    private fun getFreeTextList(code: String): List<String>? {
        return orderData?.let {
            try {
                // Reads data.specialServiceRequests, keeps the entries whose code equals the
                // argument and returns their freetext values, with "" where freetext is absent. A
                // missing or wrongly typed node throws, and the function returns null; it also
                // returns null while orderData is unloaded.
                it["data"].asJsonObject["specialServiceRequests"].asJsonArray.filter {
                    it.asJsonObject["code"].asString == code
                }.map {
                    it.asJsonObject
                }.map {
                    it["freetext"]?.asString ?: ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun getCTCMFreeTextList(): List<String>? {
        // These entries are the source for phone prefill and for the changed-number check.
        return getFreeTextList("CTCM")
    }

    private fun getCTCEFreeTextList(): List<String>? {
        // These entries are the source for email prefill.
        return getFreeTextList("CTCE")
    }

    private fun isSinglePNR(): Boolean? {
        return orderData?.let {
            // Returns null before the order loads. Returns true only for a single traveller with
            // passengerTypeCode "ADT", or for exactly two travellers of whom one is "ADT" and one
            // is "INF"; zero, three or more travellers give false.
            val travelers = it["data"]?.asJsonObject?.get("travelers")?.asJsonArray
            when (travelers?.count()) {
                1 -> travelers[0].asJsonObject["passengerTypeCode"]?.asString == "ADT"

                2 -> travelers.count { it.asJsonObject["passengerTypeCode"]?.asString == "ADT" } == 1 && travelers.count { it.asJsonObject["passengerTypeCode"]?.asString == "INF" } == 1
                else -> false
            }
        }
    }

    private fun handlePrefill() {
        // 카카오톡, email 선택화면으로 전환하면서 prefill 실행 -> 대상이 아니면 입력내용 삭제
        if (data?.type == 1) {
            // Type 1 fills in the first CTCM value only when isPhonePrefillTarget passes. Type 0
            // fills in the email only for a qualifying booking with exactly one CTCE entry. In the
            // other cases of these two types the input is cleared; any other type leaves it
            // untouched.
            if (isPhonePrefillTarget()) {
                // 전화번호로 Prefill
                val phone = getCTCMFreeTextList()?.firstOrNull() ?: ""
                // setText triggers the watcher, which formats the number; the cursor is then moved
                // to the end.
                binding.inputData.setText(phone)
                binding.inputData.setSelection(binding.inputData.length())
            } else {
                // Prefill 불가
                binding.inputData.setText("")
            }
        } else if (data?.type == 0) {
            if (isSinglePNR() == true && getCTCEFreeTextList()?.size == 1) {
                // 단일/커플 PNR 이메일 Prefill
                val email = getCTCEFreeTextList()?.firstOrNull() ?: ""
                // // -> @ 변환, / 로 구분된 경우 첫 번째 값 사용
                val fixedEmail = email.replace("//", "@").split("/").first()
                binding.inputData.setText(fixedEmail)
                binding.inputData.setSelection(binding.inputData.length())
            } else {
                // Prefill 불가
                binding.inputData.setText("")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels an order request still in flight, so its callback cannot reach the
        // views after the fragment is gone.
        compositeDisposable.dispose()
    }

    override fun onShareLinkResult(result: Boolean) {
        // The listener may call from any thread, so the UI changes are posted to the UI thread;
        // when there is no activity, the sheet simply dismisses. isValid skips the update for a
        // fragment that is no longer usable, and any exception is swallowed.
        activity?.runOnUiThread {
            try {
                if (isValid()) {
                    // Success and failure both hide the channel buttons and the input and show the
                    // result panel; only the text and icon differ, and the confirm button
                    // dismisses the sheet.
                    binding.groupButtons.visibleStatus(false)
                    binding.groupSendContents.visibleStatus(false)
                    binding.groupSendResult.visibleStatus(true)
                    if (result) {
                        view?.let {
                            it.hideKeyboard()
                        }
                        binding.labelSendResult.text = resources.getString(R.string.W006096)
                        binding.iconSendResult.setImageResource(R.drawable.ic_check_circle)
                    } else {
                        binding.labelSendResult.text = resources.getString(R.string.W006097)
                        binding.iconSendResult.setImageResource(R.drawable.ic_fail_triangle)
                    }
                    binding.btnConfirm.setOnClickListener {
                        dismissAllowingStateLoss()
                    }
                }
            } catch (ignored: Exception) {
            }
        } ?: run {
            dismissAllowingStateLoss()
        }
    }

    private fun setTypeText(type: Int) {
        try {
            // The input area is shown only for types 0 and 1. data.type must be set before the
            // branches, because handlePrefill, called at the end of branches 1 and 0, reads it.
            binding.groupSendContents.visibleStatus(type == 1 || type == 0)
            binding.labelError.visibleGone()
            data?.type = type
            when (type) {
                8 -> { //이미지저장
                    setSocialButtonStyle(binding.btnKakao, binding.labelKakao, false)
                    setSocialButtonStyle(binding.btnEmail, binding.labelEmail, false)
                    setSocialButtonStyle(binding.btnDownloadToImage, binding.labelDownloadToImage, true)
                    setSocialButtonStyle(binding.btnSamsungWallet, binding.labelSamsungWallet, false)
                }
                3 -> { //삼성월렛클릭
                    setSocialButtonStyle(binding.btnKakao, binding.labelKakao, false)
                    setSocialButtonStyle(binding.btnEmail, binding.labelEmail, false)
                    setSocialButtonStyle(binding.btnDownloadToImage, binding.labelDownloadToImage, false)
                    setSocialButtonStyle(binding.btnSamsungWallet, binding.labelSamsungWallet, true)
                }
                1 -> {
                    // Switches to a phone keyboard and the phone hint, labels and descriptions.
                    // The selected button's content description gets an extra string appended that
                    // the other one lacks.
                    binding.inputData.setInputType(InputType.TYPE_CLASS_PHONE)
                    binding.inputData.setHint(resources.getString(R.string.A000714))
                    setSocialButtonStyle(binding.btnKakao, binding.labelKakao, true)
                    setSocialButtonStyle(binding.btnEmail, binding.labelEmail, false)
                    setSocialButtonStyle(binding.btnDownloadToImage, binding.labelDownloadToImage, false)
                    setSocialButtonStyle(binding.btnSamsungWallet, binding.labelSamsungWallet, false)
                    binding.labelType.setText(resources.getString(R.string.W006089))
                    binding.btnSend.setText(resources.getString(R.string.W003468))
                    binding.labelInfo.setHtmlText(resources.getString(R.string.W011375))
                    binding.btnKakao.contentDescription = getString(R.string.W002754) + " " + getString(R.string.A000687) + " " + getString(R.string.A000112)
                    binding.btnEmail.contentDescription = getString(R.string.W002755) + " ," + getString(R.string.A000687)
                    binding.btnKakao.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                    // Prefill runs again on every switch, so changing channel refills or clears
                    // the input.
                    handlePrefill()
                }
                0 -> {
                    binding.inputData.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    binding.inputData.setHint(resources.getString(R.string.A000715))
                    setSocialButtonStyle(binding.btnKakao, binding.labelKakao, false)
                    setSocialButtonStyle(binding.btnEmail, binding.labelEmail, true)
                    setSocialButtonStyle(binding.btnDownloadToImage, binding.labelDownloadToImage, false)
                    setSocialButtonStyle(binding.btnSamsungWallet, binding.labelSamsungWallet, false)
                    binding.labelType.setText(resources.getString(R.string.W000534))
                    binding.btnSend.setText(resources.getString(R.string.W003467))
                    binding.labelInfo.setHtmlText(resources.getString(R.string.W011381))
                    binding.btnKakao.contentDescription = getString(R.string.W002754) + " ," + getString(R.string.A000687)
                    binding.btnEmail.contentDescription = getString(R.string.W002755) + " " + getString(R.string.A000687) + " " + getString(R.string.A000112)
                    binding.btnEmail.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                    handlePrefill()
                }
                else -> {}
            }
            // The contact picker button is shown only for the phone channel.
            binding.btnSelectAddressBook.visibleStatus(type == 1)

            // For the two typed channels, the sheet is expanded and skipCollapsed is set so it
            // cannot sit half-open over the input. The !! throws if the design_bottom_sheet view
            // is missing, and the catch logs it.
            if (type == 0 || type == 1) {  //카카오,이메일=공유
                //삼성지갑,이미지저장(X)
                val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // 시트의 현재 상태를 확장된 상태로 설정
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.skipCollapsed = true
            }
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
        }
    }

    // 선택된 버튼은 강조 스타일, 나머지는 기본 스타일
    private fun setSocialButtonStyle(button: View, label: TextView, isActive: Boolean) {
        // The active button gets a navy border and a bold black label; inactive buttons get a grey
        // border and a normal grey label.
        if (isActive) {
            button.setBackgroundResource(R.drawable.border_10_round_navy00_2dp)
            label.setTextColor(ColorS(requireContext(), R.color.black00))
            label.setTypeface(null, Typeface.BOLD)
        } else {
            button.setBackgroundResource(R.drawable.border_10_round_grayd9)
            label.setTextColor(ColorS(requireContext(), R.color.gray55))
            label.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only the contact pick started with code 104. It reads the NUMBER column of the
        // first row into the input, where the watcher reformats it when the channel is phone.
        // Query failures are ignored.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            val contactUri: Uri? = data?.data
            val projection: Array<out String?> = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            try {
                contactUri?.let {
                    requireContext().contentResolver.query(it, projection, null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                val number = cursor.getString(phoneIndex)
                                binding.inputData.setText(number)
                            }
                        }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun isPhonePrefillTarget(): Boolean {
        // 전화번호로 Prefill할 수 있는 유효한 번호인지 확인
        val ctcmValue = getCTCMFreeTextList()?.firstOrNull()
        val text = ctcmValue?.let { phoneFormatted(it) } ?: ""
        // After formatting, a valid number must start with 010 and be 13 characters long, that is
        // 11 digits grouped 3-4-4. The booking must also qualify and have exactly one CTCM entry.
        val isValidPhoneNumber = text.startsWith("010") && text.length == 13
        return isSinglePNR() == true && getCTCMFreeTextList()?.size == 1 && isValidPhoneNumber
    }

    private fun phoneFormatted(phone: String) : String {
        // Non-digits are removed first, so spaces, "+" and dashes from earlier formatting are
        // dropped.
        var text = phone.filter { it.isDigit() }
        // A leading "82" is stripped, and a 0 is added back when the rest starts with 1:
        // "821012345678" becomes "01012345678".
        if (text.startsWith("82")) {
            text = text.substring(2)
            if (text.startsWith("1")) {
                text = "0$text"
            }
        }
        // Numbers starting with 010, or with at least 11 digits, get dashes after the third and
        // seventh digit and are capped at 13 characters, so "010123456789" becomes
        // "010-1234-5678". Other numbers get dashes after the third and sixth digit: "0212345678"
        // becomes "021-234-5678". Partial input is formatted as it is typed: "0101" gives "010-1".
        if (text.startsWith("010") || text.length >= 11) {
            if (text.length >= 4) {
                text = StringBuilder(text).insert(3, "-").toString()
            }
            if (text.length >= 9) {
                text = StringBuilder(text).insert(8, "-").toString()
            }
            text = text.take(13)
        } else {
            if (text.length >= 4) {
                text = StringBuilder(text).insert(3, "-").toString()
            }
            if (text.length >= 8) {
                text = StringBuilder(text).insert(7, "-").toString()
            }
        }
        return text
    }

    /**
     * Keeps the existing top and bottom padding and replaces the left and right padding.
     */
    private fun View.setPaddingHorizontal(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)
}
