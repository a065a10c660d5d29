/*
 * Shows a full-width dialog that cannot be dismissed by tapping outside it or pressing back, where
 * the user types a birth date that is sent to the target LoginFragment's LoginViewModel through
 * awakeSleepMember. The awakeResult observer switches between the success layout and the error
 * layout. Every button path reports to LoginFragment.onClickDialog and then dismisses the dialog.
 * A TextWatcher inserts dot separators as the user types, following inputDateFormat. A screen view
 * is logged in onResume, and the page name is removed in onDestroyView.
 */
package com.obvazo.passenger.ui.login.inactive

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.LayoutInactiveBinding
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.login.LoginViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getInputDateFormat
import com.obvazo.passenger.util.hideKeyboard
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.setSkypassNumber
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import java.util.Locale

class InactiveDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onResume, which the fragment lifecycle calls later.
     */
    private lateinit var shared: SharedViewModel
    /**
     * Chooses which separator-masking branch the TextWatcher runs, and supplies the pattern used
     * to parse the entered date.
     */
    val inputDateFormat = getInputDateFormat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullDialogThme)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        val mView = inflater.inflate(R.layout.layout_inactive, container, false)
        val binding = LayoutInactiveBinding.bind(mView)
        // Returning true consumes every touch that reaches the root, so touches are not passed to
        // anything beneath it.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }

        // The dialog closes only through the handlers below, and each one tells LoginFragment how
        // it ended.
        isCancelable = false

        // This is null when the target is not a LoginFragment; then nothing is observed and OK
        // sends no request.
        val viewModel: LoginViewModel? = (targetFragment as? LoginFragment)?.viewModel

        viewModel?.awakeResult?.observe(this) { result ->
            result?.let {
                binding.apply {
                    // On success, the success layout is shown and the error and auth layouts are
                    // hidden; on failure, the reverse.
                    layoutError.visibleStatus(!result.result)
                    layoutSuccess.visibleStatus(result.result)
                    layoutAuth.visibleStatus(!result.result)
                    if (result.result) {
                        btnOk.text = resources.getString(R.string.W000112)
                        // With country code "kr" and a Korean name present, the label reads
                        // "korName / engName"; otherwise it shows only engName.
                        labelName.text = if (SharedPreference.SETTING_COUNTRY_CODE == "kr") {
                            if (result.korName.isNullOrEmpty()) {
                                result.engName.toString()
                            } else {
                                result.korName + " / " + result.engName
                            }
                        } else {
                            result.engName.toString()
                        }
                        labelSkypass.text = setSkypassNumber(result.skypassNumber)
                    } else {
                        // This error code closes the dialog and reports true, just like a
                        // confirmed success, instead of showing the message.
                        if (result.errorCode == "IMM-LI.MEMBER.2026") {
                            (targetFragment as LoginFragment).onClickDialog(true)
                            dismiss()
                        } else {
                            labelError.text = result.errorMessage
                            btnOk.text = resources.getString(R.string.W003707)
                            // Moves accessibility focus to the new error text so it is announced.
                            FuncAccessibility.trySetFocus(labelError)
                        }
                    }
                }
            }
        }
        binding.btnOk.setOnClickListener {
            mView.hideKeyboard()
            // Once the success layout is visible, OK only confirms and closes the dialog; before
            // that, it submits the date.
            if (binding.layoutSuccess.visibility == View.VISIBLE) {
                (targetFragment as LoginFragment).onClickDialog(true)
                dismiss()
            } else {
                // Strips the separators, so "1990.01.02." becomes "19900102".
                val edateOfBirth =
                    binding.editAge.text.toString().trim().replace(".", "")
                // The dot-free digits are parsed with the same pattern minus its dots, so
                // "yyyy.MM.dd." becomes "yyyyMMdd".
                val dateOfBirth = setDateLocalStringToString(
                    context,
                    0,
                    edateOfBirth,
                    null,
                    Locale.KOREA,
                    inputDateFormat.replace(".", "")
                )
                viewModel?.awakeSleepMember(dateOfBirth)
            }
        }
        binding.btnClose.setOnClickListener {
            (targetFragment as LoginFragment).onClickDialog(binding.layoutSuccess.visibility == View.VISIBLE)
            dismiss()
        }
        binding.btnBack.setOnClickListener {
            (targetFragment as LoginFragment).onClickDialog(binding.layoutSuccess.visibility == View.VISIBLE)
            dismiss()
        }
        // Starts in the input state: the error is hidden and the button shows the same label as in
        // the error state.
        binding.layoutError.visibleGone()
        binding.btnOk.text = resources.getString(R.string.W003707)

        // Shows the expected format as the hint, for example "YYYY.MM.DD.".
        binding.editAge.hint = inputDateFormat.uppercase()
        // Inserts the '.' separators while the birth date is being typed
        binding.editAge.addTextChangedListener(object : TextWatcher {
            // Holds the text from before the latest change, and is also set just before each
            // programmatic setText.
            private var preText: String = ""

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                preText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each setText call re-enters this listener; when the text is set to itself (as at
                // the length-10 case of the second branch), the new text equals preText and this
                // return ends the recursion.
                if (s.toString() == preText) return
                if (binding.editAge.isFocusable && !s.isNullOrEmpty()) {

                    // The year-first format gets a dot after 4, 7 and 10 characters.
                    if (inputDateFormat == "yyyy.MM.dd.") {
                        // Checking that preText is shorter means the dot is added only while
                        // typing; deleting back to 4 characters does not put it back. For example,
                        // "1990" becomes "1990.".
                        if (s?.length == 4 && preText.length < s.length) {
                            preText = s.toString()
                            binding.editAge.setText("$s.")
                            binding.editAge.setSelection(binding.editAge.length())
                        }

                        // If the dot was deleted and a digit typed, "19900" is rebuilt from
                        // preText as "1990.0".
                        if (s?.length == 5 && !s.contains(".")) {
                            binding.editAge.setText("$preText.${s[s.lastIndex]}")
                            binding.editAge.setSelection(binding.editAge.length())
                        }

                        if (s?.length == 7 && preText.length < s.length) {
                            preText = s.toString()
                            binding.editAge.setText("$s.")
                            binding.editAge.setSelection(binding.editAge.length())
                        }

                        // For example, "1990.012" is rebuilt as "1990.01.2".
                        if (s?.length == 8 && !s.endsWith(".")) {
                            binding.editAge.setText("$preText.${s[s.lastIndex]}")
                            binding.editAge.setSelection(binding.editAge.length())
                        }
                        if (s?.length == 10 && preText.length < s.length) {
                            preText = s.toString()
                            binding.editAge.setText("$s.")
                            binding.editAge.setSelection(binding.editAge.length())
                        }
                        // A character typed after the full date replaces the trailing dot:
                        // "1990.01.023" becomes "1990.01.02.", which drops the extra digit.
                        if (s?.length == 11 && !s.endsWith(".")) {
                            binding.editAge.setText("$preText.")
                            binding.editAge.setSelection(binding.editAge.length())
                        }
                    } else {
                        // Other formats get a dot after 2 and 5 characters, for example "01"
                        // becomes "01." and "01.02" becomes "01.02.".
                        if (s?.length == 2 && preText.length < s.length) {
                            preText = s.toString()
                            binding.editAge.setText("$s.")
                            binding.editAge.setSelection(binding.editAge.length())
                        }

                        if (s?.length == 3 && !s.contains(".")) {
                            binding.editAge.setText("$preText.${s[s.lastIndex]}")
                            binding.editAge.setSelection(binding.editAge.length())
                        }

                        if (s?.length == 5 && preText.length < s.length) {
                            preText = s.toString()
                            binding.editAge.setText("$s.")
                            binding.editAge.setSelection(binding.editAge.length())
                        }

                        if (s?.length == 6 && !s.endsWith(".")) {
                            binding.editAge.setText("$preText.${s[s.lastIndex]}")
                            binding.editAge.setSelection(binding.editAge.length())
                        }
                        // A complete 10-character date such as "01.02.1990" is set to itself
                        // without a trailing dot.
                        if (s?.length == 10 && preText.length < s.length) {
                            preText = s.toString()
                            binding.editAge.setText(s.toString())
                            binding.editAge.setSelection(binding.editAge.length())
                        }
                        // An 11th character is rejected by restoring the previous 10-character
                        // text.
                        if (s?.length == 11) {
                            binding.editAge.setText(preText)
                            binding.editAge.setSelection(binding.editAge.length())
                        }
                    }
                }
            }

        })

        return mView
    }

    override fun onResume() {
        super.onResume()

        // Reads the display size so the dialog window can span the full screen width.
        val display = (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()

        display.getSize(size)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = size.x
        dialog?.window?.attributes = params as WindowManager.LayoutParams

        // Logged on every resume, so returning to this dialog counts as a new screen view.
        GoogleAnalyticsTools.screenView(
            context,
            GA4ScreenName.LOGIN_ACTIVATE_SLEEP_ACCOUNT.screenName,
            shared
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the page name that was registered when the screen view was logged.
        GoogleAnalyticsTools.removePageName(GA4ScreenName.LOGIN_ACTIVATE_SLEEP_ACCOUNT.screenName)
    }
}
