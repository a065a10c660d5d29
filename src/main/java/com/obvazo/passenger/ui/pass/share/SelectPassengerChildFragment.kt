/*
 * Lets the user pick which passengers' boarding passes to share, as a child screen inside a
 * BoardingPassShareBottomSheet. When the view is created, it reads the sheet's data list and
 * builds passengerList. Its first row is a synthetic "select all" entry, followed by every
 * boarding-pass entry, and all rows start ON. The inner adapter renders that shared list, and each
 * tap toggles a row and writes the result into the parcel's isSelectedAtShare flag. Each tap also
 * recomputes the header's tri-state from the remaining rows. Confirm is refused while no passenger
 * is selected; otherwise it asks the sheet to send using the inputData argument.
 */
package com.obvazo.passenger.ui.pass.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.data.parcel.ChannelType
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareSelectPassengerBinding
import com.obvazo.passenger.databinding.ItemBoardingPassSharePassengerBinding
import com.obvazo.passenger.ui.pass.BoardingPassShareBottomSheet
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.isBoardingPass
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visibleStatus

class SelectPassengerChildFragment : BaseChildFragment() {
    private var _binding : BottomSheetBoardingpassShareSelectPassengerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    lateinit var adapter: PassengerAdapter
    lateinit var passengerList: ArrayList<PassengerSelectState>
    /**
     * Only the header row can become MIDDLE, via getAllCheckState, when some but not all
     * passengers are ON.
     */
    enum class SelectState { ON, OFF, MIDDLE }

    data class PassengerSelectState(
        val data: BoardingPassLinkParcel,
        var state: SelectState
    )

    companion object {
        val TAG = "SelectPassenger"

        /**
         * The string is stored under "inputData" and later passed unchanged to
         * requestSendBoardingpass on confirm.
         */
        fun newInstance(inputData: String) = SelectPassengerChildFragment().apply {
            arguments = Bundle().apply {
                putString("inputData", inputData)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetBoardingpassShareSelectPassengerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun onResume() {
        super.onResume()

        googleAnalyticsScreenView(GA4ScreenName.BOARDING_PASS_DETAIL_PASS_SHARE_BOARDING_PASS_SELECT_BOARDING_PASS)
    }

    private fun initView() = with(binding) {
        // Returning true consumes every touch on the container, so touches do not fall through to
        // views behind the sheet.
        container.setOnTouchListener { _, _ -> true }

        val inputData = arguments?.getString("inputData") ?: ""

        val sheet = parentFragment as? BoardingPassShareBottomSheet
        // Without a parent sheet, nothing is wired up and both buttons stay inert.
        if (sheet == null) return@with

        if (!sheet.isValid()) {
            sheet.dismissAllowingStateLoss()
            return@with
        }

        // The confirm label depends on the channel chosen in the parent sheet.
        btnConfirm.text = sheet.getString(if (sheet.selectedChannel == ChannelType.KaKaoTalk) R.string.W003468 else R.string.W003467)

        val dataList = sheet.dataList

        initAdapter(dataList)

        btnConfirm.setOnSingleClickListener {
            // Sending is blocked when every passenger is OFF; the message stays visible until a
            // tap leaves at least one selected.
            if (adapter.getAllCheckState() == SelectState.OFF) {
                noSelectMessage.visibleStatus(true)
                FuncAccessibility.setAccessibilityFocus(noSelectMessage)
                return@setOnSingleClickListener
            }

            sheet.requestSendBoardingpass(inputData)
        }

        btnBack.setOnClickListener {
            sheet.childPopBackStack()
        }
    }

    private fun initAdapter(dataList: ArrayList<BoardingPassLinkParcel>?) {
        // Rebuilt on every view creation, so earlier toggles are discarded and every boarding pass
        // starts ON again.
        passengerList = arrayListOf()
        // First row is the "select all" entry
        val allItem = BoardingPassLinkParcel(
            -1, "empty", "", "", getString(R.string.W000374), "", "", "", "", "", "", "",
            isSelectedAtShare = true
        )
        // Index 0 is reserved for the header; bind and getAllCheckState both depend on that
        // position.
        passengerList.add(0, PassengerSelectState(allItem, SelectState.ON))
        dataList?.forEach {
            // Entries that are not boarding passes are left out, and their isSelectedAtShare flag
            // is not touched.
            if (it.isBoardingPass()) {
                it.isSelectedAtShare = true
                passengerList.add(PassengerSelectState(it, SelectState.ON))
            }
        }

        adapter = PassengerAdapter(passengerList)
        adapter.addOnItemClickListener { _, _, state ->
            if (state != SelectState.OFF) {
                binding.noSelectMessage.visibleStatus(false)
            }
        }
        binding.passengerList.adapter = adapter
        binding.passengerList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, allCheckState: SelectState)
    }

    inner class PassengerAdapter(var list: ArrayList<PassengerSelectState>) : RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder>() {
        lateinit var listener: OnItemClickListener

        inner class PassengerViewHolder(val binding: ItemBoardingPassSharePassengerBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) = with(binding) {
                // Uses the position captured at bind time, which stays correct because the list
                // never changes size after it is built.
                groupPassenger.setOnClickListener {
                    // ON becomes OFF, while OFF or MIDDLE becomes ON; for example, tapping a
                    // MIDDLE header turns it ON, and then every row follows.
                    passengerList[position].state = when (passengerList[position].state) {
                        SelectState.ON -> SelectState.OFF
                        else -> SelectState.ON
                    }

                    if (position == 0) {
                        // Also updates the header itself, so its parcel flag is set too.
                        passengerList.forEach {
                            it.state = passengerList[position].state
                            it.data.isSelectedAtShare = it.state == SelectState.ON
                        }
                    } else {
                        passengerList[position].data.isSelectedAtShare = passengerList[position].state == SelectState.ON
                        // For example, with three passengers all ON, unchecking one turns the
                        // header MIDDLE; unchecking all three turns it OFF.
                        passengerList[0].state = this@PassengerAdapter.getAllCheckState()
                    }

                    if (this@PassengerAdapter::listener.isInitialized) {
                        listener.onItemClick(binding.root, position, this@PassengerAdapter.getAllCheckState())
                    }

                    // Every row is rebound because a single tap can change the header as well as
                    // other rows.
                    adapter.notifyItemRangeChanged(0, passengerList.size)
                }

                val data = passengerList[position].data
                // Names are shown in the order last, optional middle, first.
                label.text = if (data.middleName.isNullOrEmpty()) {
                    "${data.lastName} ${data.firstName}"
                } else {
                    "${data.lastName} ${data.middleName} ${data.firstName}"
                }
                check.setImageResource(getCheckImage(position))

                // The selection state is appended to the visible name so screen readers announce
                // it.
                groupPassenger.contentDescription = getCheckedAccessibilityText(label.text.toString(), passengerList[position].state)
            }

            private fun getCheckedAccessibilityText(text: String, state: SelectState): String {
                val result = when (state) {
                    SelectState.ON -> FuncAccessibility.access_string._selected
                    SelectState.OFF -> FuncAccessibility.access_string._unselected
                    SelectState.MIDDLE -> FuncAccessibility.access_string._mixedselected
                }

                return "${text}${result}"
            }

            @DrawableRes
            private fun getCheckImage(position: Int) = when (passengerList[position].state) {
                SelectState.ON -> R.drawable.ic_boardingpass_share_check_state_on
                SelectState.OFF -> R.drawable.ic_boardingpass_share_check_state_off
                SelectState.MIDDLE -> R.drawable.ic_boardingpass_share_check_state_middle
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PassengerViewHolder {
            ItemBoardingPassSharePassengerBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                return PassengerViewHolder(it)
            }
        }

        /**
         * Includes the header row.
         */
        override fun getItemCount() = passengerList.size

        override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
            holder.bind(position)
        }

        fun addOnItemClickListener(listener: OnItemClickListener) {
            this.listener = listener
        }

        fun getAllCheckState(): SelectState {
            // Skips the header; with no passengers the sublist is empty, both counts equal zero,
            // and the result is ON, so confirm is allowed.
            val checkList = passengerList.subList(1, passengerList.size)

            if (checkList.count { it.state == SelectState.ON } == checkList.size) return SelectState.ON
            if (checkList.count { it.state == SelectState.OFF } == checkList.size) return SelectState.OFF
            return SelectState.MIDDLE
        }
    }
}
