/*
 * Collects a phone number or email address as the destination for sharing a boarding pass, inside
 * a parent BoardingPassShareBottomSheet whose view model and passenger list it reads. The channel
 * given to newInstance picks the input mode, and order JSON from the view model's pre-fill data is
 * searched for special service requests coded CTCM and CTCE, whose free text seeds the field when
 * the order holds a qualifying traveler group. Typing passes through inputWatcher, which clears
 * errors and formats phone input. The confirm button runs isSuccessVerification before either
 * opening passenger selection or sending the pass directly, and a contact picked from the address
 * book comes back through onActivityResult into the same field.
 */
package com.obvazo.passenger.ui.pass.share

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.ChannelType
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareEnterBinding
import com.obvazo.passenger.ui.pass.BoardingPassShareBottomSheet
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.hideKeyboard
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.showKeyboard
import com.obvazo.passenger.util.startActivityForResultTryCatch
import com.obvazo.passenger.util.toast
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class EnterDestinationChildFragment : BaseChildFragment() {

    private var _binding: BottomSheetBoardingpassShareEnterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; delayed callbacks below check _binding
     * first because this getter throws once the view is gone.
     */
    private val binding get() = _binding!!

    private lateinit var channelType: ChannelType

    /**
     * Stays null until the parent's view model supplies data, and while it is null every prefill
     * check below evaluates to false.
     */
    private var orderData: JsonObject? = null

    companion object {

        val TAG = "EnterDestination"

        /**
         * The channel travels as a serializable argument so that it survives fragment recreation;
         * onViewCreated reads it back under the same "channel" key.
         */
        fun newInstance(channelType: ChannelType): EnterDestinationChildFragment {
            val args = Bundle().apply {
                putSerializable("channel", channelType)
            }
            return EnterDestinationChildFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetBoardingpassShareEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no channel argument the fragment pops itself and returns before initView, so no
        // listeners or prefill are ever set up.
        channelType = (arguments?.getSerializable("channel") ?: run {
            parentFragmentManager.popBackStack()
            return
        }) as ChannelType
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher dereferences binding, so it has to be detached before _binding is cleared.
        binding.inputData.removeTextChangedListener(inputWatcher)
        _binding = null
    }

    /**
     * Each edit shows the clear button only for non-empty text and hides any earlier error or
     * notice, which also resets the second-press check in isSuccessVerification.
     */
    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.clearNumber.visibleStatus(binding.inputData.text.isNotEmpty())
            binding.labelError.visibleGone()

            if (channelType == ChannelType.KaKaoTalk) {
                val formatted = s.toString().phoneFormatted()
                // Replacing the text fires afterTextChanged again; on that pass the text already
                // equals its formatted form, so this inequality stops the loop. Input with no
                // digits formats to "" and is left as typed.
                if (formatted.isNotEmpty() && s.toString() != formatted) {
                    s?.clear()
                    s?.append(formatted)
                }
            }
        }
    }

    private fun initView() {
        // handlePrefill runs inside the two init methods before orderData is set, so on first
        // creation it clears the field; the view model block at the end fills it later.
        binding.inputData.addTextChangedListener(inputWatcher)

        if (channelType == ChannelType.KaKaoTalk) {
            initViewPhoneType()
        } else {
            initViewEmailType()
        }

        binding.clearNumber.visibleGone()
        binding.clearNumber.setOnClickListener {
            binding.inputData.setText("")
        }
        binding.btnSelectAddressBook.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK).apply {
                type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            }
            // onActivityResult reacts only to this same request code together with RESULT_OK.
            startActivityForResultTryCatch(intent, 104)
        }
        binding.btnConfirm.setOnSingleClickListener {
            // With more than one boarding pass the user goes on to choose passengers; with exactly
            // one, that pass is marked selected and sent at once; an empty list makes the tap do
            // nothing.
            if (canChooseBoardingPass()) {
                if (isSuccessVerification()) {
                    binding.root.hideKeyboard()
                    val parent = parentFragment as? BoardingPassShareBottomSheet
                    parent?.addSelectPassengerChildFragment(binding.inputData.text.toString())
                }
            } else {
                if (isSuccessVerification()) {
                    val parent = parentFragment as? BoardingPassShareBottomSheet
                    parent?.dataList?.let {
                        if (it.isNotEmpty()) {
                            it.first().isSelectedAtShare = true
                            parent.requestSendBoardingpass(binding.inputData.text.toString())
                        }
                    }
                }
            }
        }
        binding.btnBack.setOnClickListener {
            val parent = parentFragment as? BoardingPassShareBottomSheet
            parent?.childPopBackStack()
        }

        val parent = parentFragment as? BoardingPassShareBottomSheet
        // The current value is read right away so the field fills without waiting for the first
        // observer callback; both paths store the order and prefill only for a single-PNR order.
        parent?.let { sheet ->
            sheet.tripViewModel.boardingPassSharePreFillData
                .value?.let { data ->
                    orderData = data
                    if (isSinglePNR() == true) handlePrefill()
                }

            sheet.tripViewModel.boardingPassSharePreFillData
                .observe(viewLifecycleOwner) { data ->
                    orderData = data!!
                    if (isSinglePNR() == true) handlePrefill()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        googleAnalyticsScreenView(
            when(channelType) {
                ChannelType.KaKaoTalk -> GA4ScreenName.BOARDING_PASS_DETAIL_PASS_SHARE_BOARDING_PASS_PHONE_NUMBER
                ChannelType.Email -> GA4ScreenName.BOARDING_PASS_DETAIL_PASS_SHARE_BOARDING_PASS_EMAIL
                else -> GA4ScreenName.NOT_APPLICABLE
            }
        )
    }

    /**
     * Returns false and shows feedback in three cases: empty input, an email without '@', or a
     * phone number edited away from the prefilled CTCM value on the first confirm.
     */
    private fun isSuccessVerification(): Boolean {
        val name = binding.inputData.text.toString()
        if (name.isEmpty()) {
            when (channelType) {
                ChannelType.KaKaoTalk -> {
                    binding.labelError.text = resources.getString(R.string.W006090)
                    binding.labelError.setTextColor(resources.getColor(R.color.reddb))
                }
                ChannelType.Email -> {
                    binding.labelError.text = resources.getString(R.string.W006091)
                    binding.labelError.setTextColor(resources.getColor(R.color.reddb))
                }
                else -> {}
            }
            binding.labelError.visible()
            binding.inputData.requestFocus()
            requireView().showKeyboard(binding.inputData)
            FuncAccessibility.setAccessibilityFocus(binding.labelError)
            binding.labelError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.labelError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            binding.labelError.postDelayed({
                if (_binding != null) {
                    binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                }
            }, 500L)
            return false
        } else {

            // Email validation checks only for an '@' and reports through a toast instead of the
            // error label.
            if (channelType == ChannelType.Email) {
                if (!name.contains("@")) {
                    requireContext().toast(resources.getString(R.string.W006091))
                    return false
                }
            }

            // The notice counts as acknowledged when it is still visible with the same text, so a
            // second tap without editing passes; any edit hides the label and re-arms the notice.
            val errorChecked =
                binding.labelError.visibility == View.VISIBLE && binding.labelError.text.toString() == resources.getText(
                    R.string.W011262
                )
            val ctcm = getCTCMFreeTextList()?.firstOrNull().orEmpty()
            // Both numbers go through phoneFormatted before comparison, so "01012345678" and
            // "010-1234-5678" count as the same number.
            val phoneChanged =
                channelType == ChannelType.KaKaoTalk && !areSamePhoneNumber(ctcm, name)

            if (!errorChecked && isPhonePrefillTarget() && phoneChanged) {
                requireView().hideKeyboard()
                binding.labelError.visible()
                binding.labelError.text = resources.getText(R.string.W011262)
                binding.labelError.setTextColor(resources.getColor(R.color.positive))
                FuncAccessibility.setAccessibilityFocus(binding.labelError)
                binding.labelError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.labelError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                binding.labelError.postDelayed({
                    if (_binding != null) {
                        binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                }, 500L)
                return false
            }
        }
        return true
    }

    private fun canChooseBoardingPass(): Boolean {
        // True only when the parent's list holds two or more entries; a missing parent or a null
        // or empty list gives false.
        return (parentFragment as? BoardingPassShareBottomSheet)?.let {
            it.dataList?.let { list ->
                list.isNotEmpty() && list.size != 1
            }
        } ?: false
    }

    private fun initViewPhoneType() {
        binding.inputData.inputType = InputType.TYPE_CLASS_PHONE
        binding.inputData.hint = resources.getString(R.string.A000714)
        binding.labelType.text = resources.getString(R.string.W006089)
        binding.btnConfirm.text = getString(R.string.W003468)
        binding.labelWarning.text = getString(R.string.W011375)
        binding.btnSelectAddressBook.visibleStatus(true)
        handlePrefill()
    }

    private fun initViewEmailType() {
        binding.inputData.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.inputData.hint = resources.getString(R.string.A000715)
        binding.labelType.text = resources.getString(R.string.W000534)
        binding.btnConfirm.text = getString(R.string.W003467)
        binding.labelWarning.text = getString(R.string.W011381)
        binding.btnSelectAddressBook.visibleStatus(false)
        handlePrefill()
    }

    /**
     * Keeps only the digits, turns a leading 82 into a leading 0 when a 1 follows, then inserts
     * dashes. Example: "+82 10-1234-5678" becomes "1012345678", then "01012345678", then
     * "010-1234-5678".
     */
    fun String.phoneFormatted(): String {
        val digits = this.filter { it.isDigit() }
        var phone = digits

        // +82 or 82 국가번호 제거
        if (phone.startsWith("82")) {
            phone = phone.substring(2)
            if (phone.startsWith("1")) {
                phone = "0$phone"
            }
        }

        val result = when {
            // Numbers not starting with 010 and shorter than 11 digits are grouped 3-3-4, e.g.
            // "0212345678" becomes "021-234-5678"; dash positions count the dash already inserted.
            !phone.startsWith("010") && phone.length < 11 -> {
                phone.let {
                    if (it.length >= 4) StringBuilder(it).insert(3, "-").toString() else it
                }.let {
                    if (it.length >= 8) StringBuilder(it).insert(7, "-").toString() else it
                }
            }

            else -> {
                // Other numbers are grouped 3-4-4, and the result is cut to 13 characters, which
                // is exactly eleven digits with two dashes.
                phone.let {
                    if (it.length >= 4) StringBuilder(it).insert(3, "-").toString() else it
                }.let {
                    if (it.length >= 9) StringBuilder(it).insert(8, "-").toString() else it
                }.take(13) // 포맷 포함 최대 13자
            }
        }

        return result
    }

    private fun areSamePhoneNumber(number1: String, number2: String): Boolean {
        return number1.phoneFormatted() == number2.phoneFormatted()
    }

    // CTCE free text stores '@' as "//" and the address ends at the next '/'
    private fun handlePrefill() {
        if (channelType == ChannelType.KaKaoTalk) {
            if (isPhonePrefillTarget()) {
                binding.inputData.setText(getCTCMFreeTextList()?.firstOrNull().orEmpty())
                binding.inputData.setSelection(binding.inputData.length())
            } else {
                binding.inputData.setText("")
            }
        } else {
            if (isSinglePNR() == true) {
                if (getCTCEFreeTextList()?.size == 1) {
                    getCTCEFreeTextList()?.firstOrNull().orEmpty().replace("//", "@")
                        .split("/").firstOrNull()
                        ?.let {
                            binding.inputData.setText(it)
                            binding.inputData.setSelection(binding.inputData.length())
                        }
                } else {
                    binding.inputData.setText("")
                }
            } else {
                binding.inputData.setText("")
            }
        }
    }

    private fun getFreeTextList(code: String): List<String>? {
        // Walks data.specialServiceRequests, keeps entries whose code matches and returns their
        // freetext, using "" when freetext is absent. Returns null when orderData is null or any
        // expected field is missing or of the wrong type, and an empty list when nothing matches.
        return orderData?.let { data ->
            try {
                data["data"].asJsonObject["specialServiceRequests"].asJsonArray
                    .filter {
                        it.asJsonObject["code"].asString == code
                    }
                    .map { it.asJsonObject }
                    .map { it["freetext"]?.asString.orEmpty() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun getCTCMFreeTextList(): List<String>? {
        return getFreeTextList("CTCM")
    }

    fun getCTCEFreeTextList(): List<String>? {
        return getFreeTextList("CTCE")
    }

    private fun isSinglePNR(): Boolean? {
        // True for exactly one traveler typed "ADT", or for two travelers made of one "ADT" and
        // one "INF"; any other count or mix is false, and a null orderData gives null.
        return orderData?.let { data ->
            val travelers = data["data"]?.asJsonObject?.get("travelers")?.asJsonArray

            when (travelers?.count()) {
                1 -> travelers[0]?.asJsonObject?.get("passengerTypeCode")?.asString == "ADT"
                2 -> {
                    val numAdt = travelers.count {
                        it?.asJsonObject?.get("passengerTypeCode")?.asString == "ADT"
                    }
                    if (numAdt == 1)
                        travelers.count { it?.asJsonObject?.get("passengerTypeCode")?.asString == "INF" } == 1
                    else
                        false
                }
                else -> false
            }
        }
    }

    private fun isPhonePrefillTarget(): Boolean {
        // A valid number here is one that formats to 13 characters starting with 010, i.e. eleven
        // digits.
        val phone = getCTCMFreeTextList()?.firstOrNull()?.phoneFormatted().orEmpty()
        val isValidPhoneNumber = phone.startsWith("010") && phone.length == 13

        // Prefill applies only to a single-PNR order that holds exactly one CTCM entry with such a
        // number.
        return isSinglePNR() == true && getCTCMFreeTextList()?.size == 1 && isValidPhoneNumber
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 104 && resultCode == AppCompatActivity.RESULT_OK) {
            val contactData = data?.data
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            if (contactData != null) {
                try {
                    // Only the first row of the picked contact URI is read; a lookup that throws
                    // is caught below.
                    requireContext().contentResolver.query(contactData, projection, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            val number = cursor.getString(columnIndex)
                            // setText runs the watcher, so in phone mode the picked number is
                            // reformatted with dashes right away.
                            binding.inputData.setText(number)
                        }
                    }
                } catch (e: Exception) {
                    // a failed contact lookup leaves the input unchanged
                }
            }
        }
    }
}
