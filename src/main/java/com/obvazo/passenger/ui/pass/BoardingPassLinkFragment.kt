/*
 * Sends a boarding pass link either to a phone number or to an email address, with the screen's
 * labels and input type chosen from the type field of the BoardingPassLinkParcel passed in the
 * arguments under "BoardingPassLink". initView must run first, because it stores that parcel in
 * data, which onClick later reads to choose the send path. For the phone type the user can fill
 * the input from a contact picked in the address book, and the chosen number comes back through
 * onActivityResult. Send results from TripViewModel are moved to the main thread and handled by
 * ObserverSendSmsResult, which closes the screen on success.
 */
package com.obvazo.passenger.ui.pass

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.databinding.FragmentBoardingpassLinkBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.hideKeyboard
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.toast
import com.obvazo.passenger.util.visibleStatus

class BoardingPassLinkFragment : BaseFragment<TripViewModel, FragmentBoardingpassLinkBinding>(TripViewModel::class.java), View.OnClickListener {
    /**
     * Holds the parcel read from the arguments in initView. It stays null when no argument was
     * passed, and then the send button falls through to the email check.
     */
    private var data: BoardingPassLinkParcel? = null

    override val layoutResourceId: Int = R.layout.fragment_boardingpass_link

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView() {
        setStatusBar(requireActivity(), binding.statusbar)
        // Returning true consumes each touch on the root layout, so the event is not passed on
        // further.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }

        data = arguments?.getParcelable("BoardingPassLink")
        setTypeText(data?.type)

        binding.btnClose.setOnClickListener(this)
        binding.btnSelectAddressBook.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.btnClose) {
            v.hideKeyboard()
            navigateBack()
        } else if (v == binding.btnSelectAddressBook) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                // Request code 104 must match the check in onActivityResult, or the picked number
                // is never read.
                startActivityForResult(intent, 104)
            }
        } else if (v == binding.btnSend) {
            // This local text shadows the parcel field, so the field is reached through this.data
            // below.
            val data = binding.inputData.text.toString()
            val isEmpty = data.isEmpty()

            binding.labelError.visibleStatus(isEmpty)

            if (isEmpty) return

            var send = ""

            var method = ""
            var address = ""

            // The parcel type, not the text, picks the path. Type 1 sends the text as method with
            // an empty address, whatever the text contains. Any other type needs an "@" in the
            // text: "a@b" goes out as EMAIL, while "12345" shows a toast and sends nothing.
            if (this.data?.type == 1) {
                send = "KAKAO"
                method = data
            } else if (data.contains("@")) {
                send = "EMAIL"
                address = data
            } else {
                requireContext().toast(resources.getString(R.string.W006091))
                return
            }

            when (send) {
                "KAKAO" -> {
                    viewModel.sendSms(this.data, method, address, SharedPreference.SETTING_LANGUAGE!!, send) {
                        // The result comes on an io thread: the screen answers on the main thread.
                        activity?.runOnUiThread { ObserverSendSmsResult().onChanged(it.isSuccess == true) }
                    }
                }
                "EMAIL" -> {
                    viewModel.sendEmail(this.data, method, address, SharedPreference.SETTING_LANGUAGE!!, send) {
                        activity?.runOnUiThread { ObserverSendSmsResult().onChanged(it.isSuccess == true) }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            val contactUri = data?.data
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            contactUri?.let {
                // The use block closes the cursor. When the query returns null or no rows, the
                // input is left unchanged.
                requireContext().contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val phone = cursor.getString(column)
                        binding.inputData.setText(phone)
                    }
                }
            }
        }
    }

    private fun setTypeText(type: Int?) {
        // Types other than 0 and 1 keep the layout's own texts and input type, and they still hide
        // the address book button.
        if (type == 1) { // phone
            binding.labelTitle.text = resources.getString(R.string.W003468)
            binding.labelType.text = resources.getString(R.string.W006089)
            binding.labelError.text = resources.getString(R.string.W006090)
            binding.btnSend.text = resources.getString(R.string.W003468)
            binding.labelInfo.text = resources.getString(R.string.W003469)
            binding.inputData.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (type == 0) { // email
            binding.labelTitle.text = resources.getString(R.string.W003467)
            binding.labelType.text = resources.getString(R.string.W000534)
            binding.labelError.text = resources.getString(R.string.W006091)
            binding.btnSend.text = resources.getString(R.string.W003467)
            binding.labelInfo.text = resources.getString(R.string.W010092)
            binding.inputData.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

        binding.btnSelectAddressBook.visibleStatus(type == 1)
    }

    /**
     * A new instance is built for each result instead of being registered on LiveData, and
     * onChanged reads only the Boolean passed in. Success hides the keyboard and navigates back,
     * while failure only shows a toast and leaves the screen open.
     */
    inner class ObserverSendSmsResult : Observer<Boolean> {
        override fun onChanged(it: Boolean) {
            if (it) {
                view?.hideKeyboard()
                requireContext().toast(resources.getString(R.string.W006096))
                navigateBack()
            } else {
                requireContext().toast(resources.getString(R.string.W006097))
            }
        }
    }
}
