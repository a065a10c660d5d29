/*
 * Shows a list of boarding passes in a RecyclerView, one data-bound row per pass. addItems
 * replaces and sorts the backing list, and onBindViewHolder hands each entry to ViewHolder.bind.
 * bind fills in the passenger name, status icons, a QR bitmap, the flight label, a styled route
 * line and a confirmation or error area that depends on the document type. The private helpers
 * turn codes into display text or drawables; setErrorCode feeds the confirmation error text.
 * getItemAt reads the public position field, which nothing in this file changes from 0.
 */
package com.obvazo.passenger.ui.pass

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.realm.actualLocalDepartureDate
import com.obvazo.passenger.data.rest.etc.AirportBranchLounge
import com.obvazo.passenger.databinding.ItemBoardingpassBinding
import com.obvazo.passenger.listener.OnClick4Listener
import com.obvazo.passenger.util.CenteredImageSpan
import com.obvazo.passenger.util.dp
import com.obvazo.passenger.util.getAirlineName
import com.obvazo.passenger.util.getAirportNamesOrCodes
import com.obvazo.passenger.util.isExpired
import com.obvazo.passenger.util.isHangleOnly
import com.obvazo.passenger.util.setThreeDigit
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class BoardingPassAdapter(
        val listener: OnClick4Listener,
        val needUpdate: Boolean,
        val type: Int?
) : RecyclerView.Adapter<BoardingPassAdapter.ViewHolder>() {

    /**
     * Backing list for every row. getItems returns this same instance, so changes made through
     * that reference do not trigger any notify call.
     */
    val list: ArrayList<DeviceBoardingPassModel> = ArrayList()
    /**
     * Filled only through putAirportLoungeInfo. A null lounge is still stored as an entry for its
     * index.
     */
    val loungeInfoMap: HashMap<Int, AirportBranchLounge?> = hashMapOf()
    /**
     * Index read by getItemAt. It is separate from the position argument that RecyclerView passes
     * to onBindViewHolder.
     */
    public var position: Int = 0

    /**
     * Clears the list first, so null or empty input leaves the adapter empty. Entries are ordered
     * by departureDateTime, then lastName; compareBy puts nulls first. For example, two passes
     * with the same departure and last names Lee and Kim end up Kim, then Lee.
     */
    fun addItems(items: List<DeviceBoardingPassModel>?) {
        list.clear()

        items?.let {
            if (it.isNotEmpty()) {
                // sorted by departure time, then by last name
                list.addAll(it.sortedWith(compareBy<DeviceBoardingPassModel> { mod -> mod.departureDateTime }
                        .thenBy { mod -> mod.lastName }))
            }
        }
        // The whole list was replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<DeviceBoardingPassModel> {
        return list
    }

    fun putAirportLoungeInfo(index: Int, item: AirportBranchLounge?) {
        loungeInfoMap[index] = item
    }

    /**
     * Returns null when position is out of range. With three items, position 3 or -1 gives null,
     * and position 2 gives the last item.
     */
    fun getItemAt(): DeviceBoardingPassModel? {
        return if (when (position) {
                    in 0 until list.size -> true
                    else -> false
                }
        ) {
            this.list[this.position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_boardingpass, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(this.list[position], position)
    }

    /**
     * An inner class, so bind can call the adapter's private setErrorCode.
     */
    inner class ViewHolder(val binding: ItemBoardingpassBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeviceBoardingPassModel, position: Int) {

            // Runs the block with the row's context, so resources, getString and ContextCompat
            // resolve against it.
            with(this@ViewHolder.itemView.context) {

                binding.tvName.text = if (item.middleName.isNullOrEmpty()) {
                    // With no middle name, the space is dropped only when both names pass
                    // isHangleOnly. Otherwise one space is used, so Smith and John give "Smith
                    // John". A middle name always gets spaces on both sides.
                    val space = if (item.lastName.isHangleOnly() && item.firstName.isHangleOnly()) "" else " "
                    "${item.lastName}$space${item.firstName}"
                } else {
                    "${item.lastName} ${item.middleName} ${item.firstName}"
                }
                binding.tvUsed.visibleStatus(item.isExpired())
                binding.imgTsaPre.visibleStatus(item.tsaPreCheck)
                binding.imgPriority.visibleStatus(item.isPriority)
                // The elite icon shows only when the priority icon does not, so at most one of the
                // two appears.
                binding.imgElite.visibleStatus(!item.isPriority && item.isElite)

                // Exact string match. Every branch sets the visibility, so a recycled row never
                // keeps the previous pass's badge, and any other value, including null, hides it.
                // The raw text doubles as the spoken description.
                when (item.fastTrackText) {
                    "SKYCLEARED" -> {
                        binding.imgFasttracktext.setImageResource(R.drawable.skycleared)
                        binding.imgFasttracktext.contentDescription = item.fastTrackText
                        binding.imgFasttracktext.visibleStatus(true)
                    }
                    "PREMIUM" -> {
                        binding.imgFasttracktext.setImageResource(R.drawable.ic_bp_indicator_premium)
                        binding.imgFasttracktext.contentDescription = item.fastTrackText
                        binding.imgFasttracktext.visibleStatus(true)
                    }
                    "FAST TRACK" -> {
                        binding.imgFasttracktext.setImageResource(R.drawable.ic_bp_indicator_fast_track)
                        binding.imgFasttracktext.contentDescription = item.fastTrackText
                        binding.imgFasttracktext.visibleStatus(true)
                    }
                    else -> {
                        binding.imgFasttracktext.visibleStatus(false)
                    }
                }
                // A new writer and bitmap are built on every bind.
                val qrWriter = MultiFormatWriter()
                try {
                    // A margin of 0 removes the quiet zone, so the code fills the whole bitmap.
                    val hints: Map<EncodeHintType, Int> = mapOf(EncodeHintType.MARGIN to 0)
                    // The size is given in pixels, converted from 144dp, and the bitmap is square.
                    val bitMatrix = qrWriter.encode(item.barcodeStream, BarcodeFormat.QR_CODE, 144.dp.toInt(), 144.dp.toInt(), hints)
                    val encoder = BarcodeEncoder()
                    val bitmap = encoder.createBitmap(bitMatrix)
                    binding.imgQr.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    // fall back to the placeholder QR image when encoding fails
                    binding.imgQr.setImageResource(R.drawable.img_qr)
                }

                // The label is the airline code joined directly to the flight number after
                // setThreeDigit.
                binding.labelFlightNumber.text = "${item.airlineCode}${item.flightNumber.setThreeDigit()}"
                binding.labelDate.text = item.actualLocalDepartureDate(this, 10)

                // operating flight
                val flightVisible = !item.realBoardingCode.isNullOrEmpty() && !item.realBoardingNumber.isNullOrEmpty()
                // The label's text is set even when it is hidden.
                binding.labelRealFlight.visibleStatus(flightVisible)
                // W003776 is a format string with one placeholder, filled with the operating code
                // plus the number.
                binding.labelRealFlight.text = "${resources.getString(R.string.W003776).format("${item.realBoardingCode}${item.realBoardingNumber.setThreeDigit()}")}"
                if(!item.realBoardingCode.isNullOrEmpty()) {
                    binding.labelRealFlight.contentDescription = binding.labelRealFlight.text.toString() + " " + getAirlineName(item.realBoardingCode)
                }

                // The pair holds the departure display text first and the arrival display text
                // second.
                val names = RealmManager.getAirportNamesOrCodes(item.departureAirport, item.arrivalAirport, true)
                val departure: String = names.first
                val arrival: String = names.second

                val greyColor = ContextCompat.getColor(this, R.color.darkBlue100)
                // The route is assembled piece by piece, and each span covers the text just
                // appended. For departure "Seoul" and code "ICN": bold covers 0 to 5, the no-break
                // spaces fill 5 to 7, and the small grey code covers 7 to 10. Two spaces take 10
                // to 12, and the icon sits at 12 to 13.
                val sb = SpannableStringBuilder(departure)
                // The start works out to 0 here because the builder holds only the departure text.
                sb.setSpan(StyleSpan(Typeface.BOLD), sb.length - departure.length, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // No-break spaces keep each name next to its code when the line wraps.
                val middleSpace = "\u00a0"
                sb.append(middleSpace)
                sb.append(middleSpace)
                sb.append(item.departureAirport)
                // AbsoluteSizeSpan with one argument takes pixels, so 12dp is converted first.
                sb.setSpan(AbsoluteSizeSpan(12.dp.toInt()), sb.length-item.departureAirport.length, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(ForegroundColorSpan(greyColor), sb.length-item.departureAirport.length, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val startSpce = "  "
                sb.append(startSpce)
                sb.append(middleSpace)
                // The span covers only the trailing no-break space, which the arrow image
                // replaces.
                sb.setSpan(CenteredImageSpan(this, R.drawable.icon_from_to), sb.length-1, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                sb.append(startSpce)
                sb.append(arrival)
                sb.setSpan(StyleSpan(Typeface.BOLD), sb.length-arrival.length, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                sb.append(middleSpace)
                sb.append(middleSpace)
                sb.append(item.arrivalAirport)
                sb.setSpan(AbsoluteSizeSpan(12.dp.toInt()), sb.length-item.arrivalAirport.length, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(ForegroundColorSpan(greyColor), sb.length-item.arrivalAirport.length, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.labelDepartureArrival.text = sb

                // Screen readers get the A000004 and A000005 labels before the departure and
                // arrival names, with each airport code repeated after its name.
                binding.labelDepartureArrival.contentDescription = resources.getString(R.string.A000004) + " " + departure + ", " + item.departureAirport + ", "+ resources.getString(R.string.A000005) + " " + arrival + ", " + item.arrivalAirport

                // Exactly one of the two layouts is visible: the pass layout for "boardingPass",
                // the confirmation layout for every other type.
                binding.layoutBoardingPass.visibleStatus(item.documentType == "boardingPass")
                binding.layoutConfirmation.visibleStatus(item.documentType != "boardingPass")
                // "error" hides labelConf2 with INVISIBLE, so it still takes up space. "inhibited"
                // and "offlineIssued" show the pass's own message and drop the notification. Every
                // other type shows the generic W002757 text plus the setErrorCode message.
                when (item.documentType) {
                    "error" -> {
                        binding.labelConf2.visibility = View.INVISIBLE
                        binding.labelConfirmationError.text = resources.getString(R.string.W006481)
                        binding.notificationView.visible()
                    }
                    "inhibited", "offlineIssued" -> {
                        binding.labelConf2.text = item.errorMessage
                        binding.labelConf2.visible()
                        binding.notificationView.visibleGone()
                    }
                    else -> {
                        binding.labelConf2.text = itemView.context.resources.getString(R.string.W002757)
                        binding.labelConf2.visible()
                        val error = this@BoardingPassAdapter.setErrorCode(itemView.context, item.documentUrl, item.errorCode)
                        binding.labelConfirmationError.text = error
                        binding.notificationView.visible()
                    }
                }

                // lineCount is known only after layout, so the gravity is chosen on the next
                // layout pass. One line is centered; wrapped text is aligned to the start.
                binding.labelConf2.doOnNextLayout {
                    binding.labelConf2.apply {
                        if (lineCount == 1) {
                            gravity = Gravity.CENTER
                        } else {
                            gravity = Gravity.START
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the W002769 label, a colon and the full name for MC, MM or MP. Any other value,
     * including null, gives "Member".
     */
    private fun setTierFullName(context: Context, tierLevel: String?): String {
        val sb = StringBuilder()
        sb.append(context.resources.getString(R.string.W002769)).append(": ")
        val text = when (tierLevel) {
            "MC" -> "Morning Calm Club"
            "MM" -> "Million Miler Club"
            "MP" -> "Morning Calm Premium Club"
            else -> "Member"
        }
        sb.append(text)
        return sb.toString()
    }

    /**
     * F and C each have their own string. Any other cabin, including null, falls back to W002988.
     */
    private fun setCabinText(context: Context, cabin: String?): String {
        return (if(cabin == "F") {
            context.resources.getString(R.string.W010011)
        } else if (cabin == "C") {
            context.resources.getString(R.string.W001330)
        } else {
            context.resources.getString(R.string.W002988)
        })
    }

    /**
     * Returns a drawable resource id, using the same three-way split as setCabinText.
     */
    private fun setCabinLayout(cabin: String?) = if (cabin == "F") {
        R.drawable.border_12_top_round_skybluec7
    } else if (cabin == "C") {
        R.drawable.border_12_top_round_blue01
    } else {
        R.drawable.border_12_top_round_navy1a
    }

    /**
     * When documentUrl is "NONE", errorCode picks the message. Otherwise documentUrl itself is
     * matched against the same table. "other" shares E000432's text, and anything unmatched gives
     * E000424. For example, documentUrl "E000429" gives E000429 whatever errorCode holds, while
     * "NONE" with a null errorCode gives E000424.
     */
    private fun setErrorCode(context: Context, documentUrl: String?, errorCode: String?): String {
        return if (documentUrl == "NONE") {
            when (errorCode) {
                "E000427" -> context.resources.getString(R.string.E000427)
                "E000428" -> context.resources.getString(R.string.E000428)
                "E000429" -> context.resources.getString(R.string.E000429)
                "E000430" -> context.resources.getString(R.string.E000430)
                "E000431" -> context.resources.getString(R.string.E000431)
                "E000432" -> context.resources.getString(R.string.E000432)
                "other" -> context.resources.getString(R.string.E000432)
                "customerEligibilityRule" -> context.resources.getString(R.string.E000425)
                "flightEligibilityRule" -> context.resources.getString(R.string.E000426)
                else -> context.resources.getString(R.string.E000424)
            }
        } else {
            when (documentUrl) {
                "E000427" -> context.resources.getString(R.string.E000427)
                "E000428" -> context.resources.getString(R.string.E000428)
                "E000429" -> context.resources.getString(R.string.E000429)
                "E000430" -> context.resources.getString(R.string.E000430)
                "E000431" -> context.resources.getString(R.string.E000431)
                "E000432" -> context.resources.getString(R.string.E000432)
                "other" -> context.resources.getString(R.string.E000432)
                "customerEligibilityRule" -> context.resources.getString(R.string.E000425)
                "flightEligibilityRule" -> context.resources.getString(R.string.E000426)
                else -> context.resources.getString(R.string.E000424)
            }
        }
    }
}
