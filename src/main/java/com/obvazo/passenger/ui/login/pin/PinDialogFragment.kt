/*
 * Shows a full-screen four-digit PIN pad. It either checks the entry against the PIN stored in
 * SharedPreference or registers a new PIN by asking for it twice. Each digit click goes through
 * setNum, which marks the next indicator in layoutInput and appends the digit to inputPassword. On
 * the fourth digit it compares the entry and reports the result through onPositiveClicked, either
 * on the SplashActivity host or on the target fragment chosen by the "type" argument. initView
 * must run before any click, because it loads appPassword and type, which select the mode.
 */
package com.obvazo.passenger.ui.login.pin

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.DialogAuthBinding
import com.obvazo.passenger.databinding.LayoutPinBinding
import com.obvazo.passenger.ui.base.BaseDialogFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class PinDialogFragment : BaseDialogFragment<LayoutPinBinding>() {
    private var shared: SharedViewModel? = null

    override val layoutResourceId: Int
        get() = R.layout.layout_pin

    /**
     * Count of digits entered so far, from 0 to 4. It is also the index of the next indicator
     * child in layoutInput, so that layout needs at least four TextView children.
     */
    private var inputCount = 0
    private var inputPassword = ""
    /**
     * First entry of a registration; while it is empty, the next four digits are treated as that
     * first entry rather than the confirmation.
     */
    private var firstPassword = ""
    private var appPassword = ""
    /**
     * Counts wrong checks or mismatched confirmations; the value 5 triggers the lockout dialog in
     * check mode or a full restart in registration mode.
     */
    private var failCount = 0
    /**
     * Value of the "type" argument: "login", "setting" or anything else, which decides whether
     * results go to SplashActivity, a SettingFragment or a LoginFragment target.
     */
    private var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullDialogThme)
    }

    override fun initView() {
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        // Returning true consumes every touch that reaches the root layout, so it is not handled
        // further.
        binding.layoutRoot.setOnTouchListener { v, event -> true }
        setCancelable(false)
        // A missing stored PIN becomes "", and an empty appPassword later selects registration
        // instead of checking.
        appPassword = SharedPreference.SETTING_PIN_NUMBERS.orEmpty()
        type = arguments?.getString("type").orEmpty()
        binding.run {
            label0.setOnClickListener { setNum(0) }
            label1.setOnClickListener { setNum(1) }
            label2.setOnClickListener { setNum(2) }
            label3.setOnClickListener { setNum(3) }
            label4.setOnClickListener { setNum(4) }
            label5.setOnClickListener { setNum(5) }
            label6.setOnClickListener { setNum(6) }
            label7.setOnClickListener { setNum(7) }
            label8.setOnClickListener { setNum(8) }
            label9.setOnClickListener { setNum(9) }

            // Cancel reports false to the host chosen by type. For any type other than "login" or
            // "setting", targetFragment must be a LoginFragment or the cast throws
            // ClassCastException.
            labelCancel.setOnClickListener {
                if (type == "login") {
                    (context as SplashActivity).onPositiveClicked(false)
                } else if (type == "setting") {
                    (targetFragment as SettingFragment).onPositiveClicked(false)
                } else {
                    (targetFragment as LoginFragment).onPositiveClicked(false)
                }
                dismiss()
            }
            layoutDelete.setOnClickListener { deleteNum() }

            labelTitle.run {
                // W006433 is used only when checking a stored PIN at login; every registration
                // path starts with W006437.
                if (type == "login") {
                    text =
                        if (appPassword.isEmpty()) resources.getString(R.string.W006437) else resources.getString(
                            R.string.W006433
                        )
                } else {
                    text = resources.getString(R.string.W006437)
                }
            }

            layoutError.visibleGone()
            requireActivity().setStatusBar(statusbar)
        }
    }

    override fun onResume() {
        super.onResume()

        // The dialog width is set to the display width on each resume, so the themed dialog spans
        // the screen horizontally.
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        val params = dialog?.window?.attributes
        params?.width = size.x
        dialog?.window?.attributes = params
    }

    /**
     * This is a member function, so an existing instance is needed to call it; it always returns a
     * fresh, argument-less fragment.
     */
    fun getInstance(): PinDialogFragment {
        return PinDialogFragment()
    }

    private fun setNum(num: Int) {
        // Once any failure has happened, the error row stays visible while the next attempt is
        // typed.
        binding.layoutError.visibleStatus(failCount != 0)

        // Digits pressed after the fourth are ignored until the indicators are cleared.
        if (inputCount < 4) {
            val view = binding.layoutInput.getChildAt(inputCount)
            view.run {
                this as TextView
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                text = "●"
            }
            inputCount++
            inputPassword += num
            if (inputCount == 4) {
                // Check mode runs only for type "login" with a stored PIN; every other combination
                // falls through to registration.
                if (type == "login" && appPassword.isNotEmpty()) {
                    if (appPassword == inputPassword) {
                        if (type == "login") {
                            (context as SplashActivity).onPositiveClicked(true)
                        } else {
                            (targetFragment as LoginFragment).onPositiveClicked(true)
                        }
                        dismiss()
                    } else {
                        failCount++
                        binding.layoutError.visibleStatus(failCount != 0)
                        // On the fifth wrong PIN the entry is not cleared, so inputCount stays 4
                        // and further digits are ignored behind the lockout dialog.
                        if (failCount == 5) {
                            goNologin(requireContext())
                        } else {
                            // W006434 is formatted with the running count, for example 2 after the
                            // second wrong entry.
                            binding.labelError.text =
                                String.format(resources.getString(R.string.W006434), failCount)
                            deleteAllNum()
                        }
                    }
                } else {
                    // The first round stores the entry, clears the indicators and changes the
                    // title to ask for confirmation.
                    if (firstPassword.isEmpty()) {
                        firstPassword = inputPassword
                        deleteAllNum()
                        binding.labelTitle.text = resources.getString(R.string.W006441)
                    } else {
                        if (firstPassword == inputPassword) {
                            // The PIN is saved before the success dialog appears. In login mode
                            // the host is notified with false at once, and regSuccess then only
                            // closes the dialogs.
                            SharedPreference.SETTING_PIN_NUMBERS = inputPassword

                            if (type == "login") {
                                (context as SplashActivity).onPositiveClicked(false)
                            }
                            regSuccess(requireContext(), type)
                        } else {
                            failCount++
                            binding.layoutError.visibleStatus(failCount != 0)
                            // A fifth mismatch restarts registration: clearing firstPassword and
                            // failCount makes the next four digits a new first entry.
                            if (failCount == 5) {
                                binding.labelTitle.text = resources.getString(R.string.W006438)
                                binding.labelError.text = resources.getString(R.string.W006440)
                                firstPassword = ""
                                failCount = 0
                                deleteAllNum()
                            } else {
                                binding.labelTitle.text = resources.getString(R.string.W006439)
                                binding.labelError.text =
                                    String.format(resources.getString(R.string.W006434), failCount)
                                deleteAllNum()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the last digit by stepping inputCount back and resetting that indicator to an empty
     * circle.
     */
    private fun deleteNum() {
        if (inputCount != 0) {
            --inputCount
            binding.layoutInput.getChildAt(inputCount).run {
                this as TextView
                inputType = InputType.TYPE_CLASS_TEXT
                transformationMethod = HideReturnsTransformationMethod.getInstance()
                text = "○"
            }

            inputPassword = if (inputPassword.substring(0, inputCount) == "○") {
                ""
            } else {
                // This keeps the first inputCount characters, so "123" becomes "12" after one
                // delete.
                inputPassword.substring(0, inputCount)
            }
        }

    }

    /**
     * Every child of layoutInput is reset, not only the first four, and the count and buffer go
     * back to empty.
     */
    private fun deleteAllNum() {
        for (i in 0 until binding.layoutInput.childCount) {
            binding.layoutInput.getChildAt(i).run {
                this as TextView
                inputType = InputType.TYPE_CLASS_TEXT
                transformationMethod = HideReturnsTransformationMethod.getInstance()
                text = "○"
            }
        }
        inputCount = 0
        inputPassword = ""
    }

    /**
     * Shows a non-cancelable notice after five wrong PINs. Its button notifies SplashActivity with
     * false in login mode and closes only this notice, not the PIN dialog.
     */
    private fun goNologin(context: Context) {
        val view = layoutInflater.inflate(R.layout.dialog_auth, null)
        val dialog = AlertDialog.Builder(context).setView(view).create()
        val binding = DialogAuthBinding.bind(view)

        dialog?.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // With cancelable false, back presses and outside taps do not close the notice, so btnOk
        // is the only way out.
        dialog.setCancelable(false)
        binding.labelTitle.text = resources.getString(R.string.W006436)

        binding.btnOk.setOnClickListener {
            if (type == "login") {
                (context as SplashActivity).onPositiveClicked(false)
            }
            dialog.cancel()
        }
    }

    /**
     * Confirms a successful registration. Its button closes the notice, reports true to a
     * SettingFragment or LoginFragment target for non-login types, and then dismisses the PIN
     * dialog.
     */
    private fun regSuccess(context: Context, type: String) {
        val view = layoutInflater.inflate(R.layout.dialog_auth, null)
        val dialog = AlertDialog.Builder(context).setView(view).create()
        val binding = DialogAuthBinding.bind(view)

        dialog?.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(false)
        binding.labelTitle.text = resources.getString(R.string.W006467)

        binding.btnOk.setOnClickListener {
            dialog.cancel()
            if (type == "setting") {
                (targetFragment as SettingFragment).onPositiveClicked(true)
            } else if (type != "login") {
                (targetFragment as LoginFragment).onPositiveClicked(true)
            }
            dismiss()
        }
    }
}
