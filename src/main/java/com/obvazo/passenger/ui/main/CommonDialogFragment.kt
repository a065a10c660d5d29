/*
 * Shows a dialog that can't be cancelled, whose subtitle is filled only when the "type" argument
 * equals the boarding-pass dialog type. The cancel and close buttons are hidden. initView reads
 * the arguments, sets the visible state and routes all three buttons to onClick. onClick dismisses
 * the dialog whichever button was pressed.
 */
package com.obvazo.passenger.ui.main

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.ui.base.BaseDialogFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.visibleStatus

class CommonDialogFragment() : BaseDialogFragment<DialogCommonBinding>(), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.dialog_common

    private var type: Int = 0


    override fun initView() {
        // Back presses and outside touches can't close the dialog, so a button is the only way
        // out.
        isCancelable = false
        // A missing bundle gives 0, the same value getInt returns for a missing key.
        type = arguments?.getInt("type") ?: 0
        // Every other type clears the subtitle to empty text rather than leaving the layout's
        // default.
        requireView().findViewById<TextView>(R.id.label_title_sub).text =
                if (type == Constants.DIALOG_TYPE.BOARDINGPASS) resources.getString(R.string.W010091) else ""
        requireView().findViewById<AppCompatButton>(R.id.btn_cancel).visibleStatus(false)

        requireView().findViewById<ImageButton>(R.id.btn_close).visibleStatus(false)

        // The hidden close and cancel buttons still get listeners, so making them visible later
        // needs no further wiring.
        requireView().findViewById<ImageButton>(R.id.btn_close).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.btn_cancel).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view with a fresh lookup of each button, and every
        // match dismisses.
        when (v) {
            requireView().findViewById<ImageButton>(R.id.btn_close) -> {
                dismiss()
            }
            requireView().findViewById<AppCompatButton>(R.id.btn_cancel) -> {
                dismiss()
            }
            requireView().findViewById<AppCompatButton>(R.id.btn_ok) -> {
                dismiss()
            }
        }

    }

}
