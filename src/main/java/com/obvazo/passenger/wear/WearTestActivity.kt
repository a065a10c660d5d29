/*
 * A test screen that builds wearable payloads from hand-entered form fields, sends them through
 * WearDataManager, and logs what the Wearable data, message and capability layers report back.
 * Each button reads the current text, check and spinner state from the view binding when it is
 * clicked, so every send reflects what is on screen at that moment. The activity registers itself
 * as all three listeners in onResume and removes them in onPause, so callbacks arrive only while
 * it is in the foreground. initEvent must run after the binding is inflated, because it wires the
 * option toggles and fills both membership spinners, and the boarding-pass builders depend on the
 * spinners' item order.
 */
package com.obvazo.passenger.wear

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.obvazo.passenger.databinding.ActivityWearTestBinding
import com.obvazo.passenger.lib.WearDataManager
import com.obvazo.passenger.lib.WearVO
import com.obvazo.passenger.lib.WearVO.BoardingPassInfo
import com.obvazo.passenger.lib.WearVO.BoardingPassList
import com.obvazo.passenger.lib.WearVO.Level
import com.obvazo.passenger.lib.WearVO.SkyteamMembership
import com.obvazo.passenger.util.getBoardingPassListForWearable
import com.obvazo.passenger.util.getLogoutMessageForWearable
import com.obvazo.passenger.util.visibleStatus
import timber.log.Timber

class WearTestActivity : Activity(), DataClient.OnDataChangedListener,
    MessageClient.OnMessageReceivedListener,
    CapabilityClient.OnCapabilityChangedListener {

    /**
     * Assigned in onCreate before any click listener or initEvent reads it; reading it earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWearTestBinding
    var count = 0
    private val TAG = "WearTestActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWearTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSkypass.setOnClickListener {
            // The return in the level line exits the whole click lambda from inside apply, so no
            // partly built card is ever passed to WearDataManager.
            val item = WearVO.SkypassCardInfo().apply {
                koreanFirstName = binding.spcKoreanFirstName.text.toString()
                koreanLastName = binding.spcKoreanLastName.text.toString()
                englishFirstName = binding.spcEnglishFirstName.text.toString()
                englishLastName = binding.spcEnglishLastName.text.toString()
                englishName = binding.spcEnglishName.text.toString()
                numberDescription = binding.spcNumberDescription.text.toString()
                // The text must exactly match a Level constant name, case included; blank or any
                // other text matches no constant and the update is not sent.
                level = Level.values().firstOrNull { it.name == binding.spcLevel.text.toString() }
                    ?: return@setOnClickListener
                expiresDateString = binding.spcExpiresDateString.text.toString()
                // Blank or non-numeric text parses to null and falls back to 0, e.g. "abc" gives 0
                // while "1700" gives 1700.
                timestamp = binding.spcTimestamp.text.toString().toLongOrNull() ?: 0
            }
            // The completion callback is an empty lambda, so this screen does nothing further once
            // the update finishes.
            WearDataManager.updateSkypassCardInfo(this, item) {}
        }

        // Builds a two-item list: the first pass comes from the bp1 fields with id "100020" and
        // the second from the bp2 fields with id "200021", added in that order.
        binding.btnOneMoreBoardingpass.setOnClickListener {
            val boardingPassList = BoardingPassList()
            boardingPassList.addBoardingPassItem(makeOneBoardingPass("100020"))
            boardingPassList.addBoardingPassItem(makeOneMoreBoardingPass("200021"))
            WearDataManager.updateBoardingPassList(this, boardingPassList)
        }
        // Sends only the bp1 pass, under the same id as the first pass of the two-item list.
        binding.btnOneBoardingpass.setOnClickListener {
            val boardingPassList = BoardingPassList()
            boardingPassList.addBoardingPassItem(makeOneBoardingPass("100020"))
            WearDataManager.updateBoardingPassList(this, boardingPassList)
        }
        // Sends a list with no items rather than skipping the update.
        binding.btnEmptyBoardingpass.setOnClickListener {
            WearDataManager.updateBoardingPassList(this, BoardingPassList())
        }

        binding.btnLogout.setOnClickListener {
            WearDataManager.sendLogout(this, getLogoutMessageForWearable())
        }


        // This list comes from getBoardingPassListForWearable, not from the form fields on this
        // screen.
        binding.btnSendMessageBoardingpass.setOnClickListener {
            WearDataManager.updateBoardingPassList(this, getBoardingPassListForWearable(this))
        }
        initEvent()
    }

    /**
     * Reads only the bp1 field group; the caller supplies the id, so the same fields can be sent
     * under different ids.
     */
    private fun makeOneBoardingPass(id: String) = BoardingPassInfo().apply {
        this.id = id
        firstName = binding.bp1FirstName.text.toString()
        lastName = binding.bp1LastName.text.toString()
        skypassNumber = binding.bp1SkypassNumber.text.toString()
        flightName = binding.bp1FlightName.text.toString()
        departureAirportCode = binding.bp1DepartureAirportCode.text.toString()
        arrivalAirportCode = binding.bp1ArrivalAirportCode.text.toString()
        departureAirportName = binding.bp1DepartureAirportName.text.toString()
        arrivalAirportName = binding.bp1ArrivalAirportName.text.toString()
        departureDateString = binding.bp1DepartureDateString.text.toString()
        departureDateShortString = binding.bp1DepartureDateShortString.text.toString()
        departureTimeString = binding.bp1DepartureTimeString.text.toString()
        boardingTimeString = binding.bp1BoardingTimeString.text.toString()
        departureTerminal = binding.bp1DepartureTerminal.text.toString()
        boardingGate = binding.bp1BoardingGate.text.toString()
        boardingGroup = binding.bp1BoardingGroup.text.toString()
        seatNumber = binding.bp1SeatNumber.text.toString()
        tripDescription = binding.bp1TripDescription.text.toString()
        qrCodeStream = binding.bp1QrCodeStream.text.toString()
        applyingTSAPreCheck = binding.bp1ApplyingTSAPreCheck.isChecked
        // Positions follow the spinnerItems order set in initEvent (0 none, 1 elite, 2
        // skyPriority); no selection (-1) or any other position falls back to none.
        skyteamMembership = when (binding.bp1SkyteamMembership.selectedItemPosition) {
            1 -> SkyteamMembership.elite
            2 -> SkyteamMembership.skyPriority
            else -> SkyteamMembership.none
        }
    }

    /**
     * Mirrors makeOneBoardingPass field for field but reads the bp2 group, so a field added to one
     * builder must also be added to the other.
     */
    private fun makeOneMoreBoardingPass(id: String) = BoardingPassInfo().apply {
        this.id = id
        firstName = binding.bp2FirstName.text.toString()
        lastName = binding.bp2LastName.text.toString()
        skypassNumber = binding.bp2SkypassNumber.text.toString()
        flightName = binding.bp2FlightName.text.toString()
        departureAirportCode = binding.bp2DepartureAirportCode.text.toString()
        arrivalAirportCode = binding.bp2ArrivalAirportCode.text.toString()
        departureAirportName = binding.bp2DepartureAirportName.text.toString()
        arrivalAirportName = binding.bp2ArrivalAirportName.text.toString()
        departureDateString = binding.bp2DepartureDateString.text.toString()
        departureDateShortString = binding.bp2DepartureDateShortString.text.toString()
        departureTimeString = binding.bp2DepartureTimeString.text.toString()
        boardingTimeString = binding.bp2BoardingTimeString.text.toString()
        departureTerminal = binding.bp2DepartureTerminal.text.toString()
        boardingGate = binding.bp2BoardingGate.text.toString()
        boardingGroup = binding.bp2BoardingGroup.text.toString()
        seatNumber = binding.bp2SeatNumber.text.toString()
        tripDescription = binding.bp2TripDescription.text.toString()
        qrCodeStream = binding.bp2QrCodeStream.text.toString()
        applyingTSAPreCheck = binding.bp2ApplyingTSAPreCheck.isChecked
        skyteamMembership = when (binding.bp2SkyteamMembership.selectedItemPosition) {
            1 -> SkyteamMembership.elite
            2 -> SkyteamMembership.skyPriority
            else -> SkyteamMembership.none
        }
    }


    override fun onResume() {
        super.onResume()
        Wearable.getDataClient(this).addListener(this)
        Wearable.getMessageClient(this).addListener(this)
        Wearable.getCapabilityClient(this)
            .addListener(this, Uri.parse("wear://"), CapabilityClient.FILTER_REACHABLE)
    }

    override fun onPause() {
        super.onPause()
        // Each removal pairs with an addListener call in onResume; without them the activity would
        // keep receiving callbacks after leaving the foreground and would be registered again on
        // every resume.
        Wearable.getDataClient(this).removeListener(this)
        Wearable.getMessageClient(this).removeListener(this)
        Wearable.getCapabilityClient(this).removeListener(this)
    }

    private fun initEvent() {
        // Each toggle passes its checked state to visibleStatus on the matching option panel: the
        // Skypass panel here, then one panel for each boarding pass.
        binding.checkSkypassOption.setOnCheckedChangeListener { _, isChecked ->
            binding.skypassOptionView.visibleStatus(isChecked)
        }

        binding.checkBoardingpassOption1.setOnCheckedChangeListener { _, isChecked ->
            binding.boardingpassOptionView1.visibleStatus(isChecked)
        }

        binding.checkBoardingpassOption2.setOnCheckedChangeListener { _, isChecked ->
            binding.boardingpassOptionView2.visibleStatus(isChecked)
        }

        // The order of this list fixes the position-to-enum mapping used in both boarding-pass
        // builders; reordering it silently changes which membership is sent.
        val spinnerItems =
            listOf(
                SkyteamMembership.none.name,
                SkyteamMembership.elite.name,
                SkyteamMembership.skyPriority.name
            )
        // Each spinner gets its own adapter over the same item list.
        ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerItems).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.bp1SkyteamMembership.adapter = this

        }
        ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerItems).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.bp2SkyteamMembership.adapter = this

        }
    }

    /**
     * Only logs the buffer; no data event is read or applied to the screen.
     */
    override fun onDataChanged(dataEvents: DataEventBuffer) {
        Timber.d("onDataChanged: $dataEvents")
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        // Logs the request id, path and source node id; the message payload itself is never read.
        Timber.d(" >>>:: onMessageReceived() A message from watch was received:" + messageEvent.requestId + " " + messageEvent.path + " /nodeID" + messageEvent.sourceNodeId)

    }

    /**
     * Only logs the change; the reachable node set is not stored or used by any send.
     */
    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        Timber.d("onCapabilityChanged: $capabilityInfo")
    }
}
