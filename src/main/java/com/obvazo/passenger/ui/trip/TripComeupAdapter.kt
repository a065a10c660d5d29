/*
 * Feeds a RecyclerView of reservations with trip cards, one trailing footer that holds an
 * empty-reservation notice, or skeleton placeholder rows while isLoading is true. setItems clears
 * the backing list, refills it with the sorted items and refreshes every row, either at once or
 * after the fragment animation duration. The footer's binding is captured whenever the footer is
 * bound, and showEmptyText and showInfoText act on it through posts to the main looper. Taps on a
 * trip card are passed to the listener with a numeric action code, the reservation and its
 * position.
 */
package com.obvazo.passenger.ui.trip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.ItineraryListModel
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.databinding.ItemTripComeupBinding
import com.obvazo.passenger.databinding.ItemTripComeupFooterBinding
import com.obvazo.passenger.databinding.ItemTripComeupLoadingBinding
import com.obvazo.passenger.listener.OnTripClickListener
import com.obvazo.passenger.util.CenteredImageSpan
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.sortReservationList
import com.obvazo.passenger.util.strikeThrough
import com.obvazo.passenger.util.underline
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

import io.realm.RealmList

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import koleton.Koleton
import koleton.skeleton.ViewSkeleton

/**
 * isEmp decides whether the staff ticket label is clickable and underlined, and emptyIconTopMargin
 * is applied as the top margin of the footer's info icon each time the empty notice is toggled.
 */
class TripComeupAdapter(val isEmp: Boolean, val listener: OnTripClickListener, val emptyIconTopMargin: Int) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holds the reservations in the order returned by sortDateList, so index i is adapter position
     * i of a trip row and the footer sits at position list.size.
     */
    private val list = ArrayList<ReservationListModel>()
    /**
     * Reassigned every time the footer is bound; showEmptyText checks isInitialized, so it does
     * nothing until a footer has been bound at least once.
     */
    lateinit var footerBinding: ItemTripComeupFooterBinding

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    val TYPE_TRIP = 0
    val TYPE_FOOTER = 1
    val TYPE_LOADING = 2

    /**
     * Remembers the flag from the last setItems call so showInfoText can wait the same delay.
     */
    private var isDelayUpdate = false
    private val DELAY_TIME = Constants.FRAGMENT_ANIM_DURATION

    /**
     * The setter refreshes only on a real change, and each refresh switches every row between
     * skeleton and real content.
     */
    var isLoading = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }


    /**
     * Any view type other than footer or loading falls through to a trip card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return if (viewType == TYPE_FOOTER) {
            val binding: ItemTripComeupFooterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_trip_comeup_footer, parent, false)
            FooterViewHolder(binding)
        } else if (viewType == TYPE_LOADING) {
            val binding: ItemTripComeupLoadingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_trip_comeup_loading, parent, false)
            LoadingViewHolder(binding)
        } else {
            val binding: ItemTripComeupBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_trip_comeup, parent, false)
            TripViewHolder(binding)
        }
    }

    /**
     * With the list empty, loading shows 3 skeleton rows; with 4 items, loading shows 4 skeleton
     * rows; not loading gives 4 + 1 = 5 rows with the footer last, and an empty list gives a
     * single footer row.
     */
    override fun getItemCount(): Int {
        return if (isLoading)
            if (list.isNotEmpty())
                list.size
            else
                3
        else
            list.size + 1
    }

    /**
     * The id is the position itself, so it follows the slot and not the reservation in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * While loading, every position is a skeleton and no footer is shown; otherwise only position
     * list.size is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLoading) {
            TYPE_LOADING
        } else {
            if (position == list.size) TYPE_FOOTER else TYPE_TRIP
        }
    }

    /**
     * Binding the footer refreshes the stored footer binding and reapplies the empty notice from
     * the current list size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is FooterViewHolder) {
            holder.bind(listener)
            footerBinding = holder.binding
            showEmptyText(list.size == 0)
        } else if (holder is TripViewHolder) {
            val item = list[position]
            holder.bind(item)
        } else if (holder is LoadingViewHolder) {
            holder.bind()
        }
    }

    // isDelayUpdate 인 경우 화면 전환 애니메이션 이후 목록 갱신
    fun setItems(items: List<ReservationListModel>?, isDelayUpdate: Boolean, context: Context) {

        // Stored before branching so a later showInfoText call uses the delay matching this
        // update.
        this.isDelayUpdate = isDelayUpdate

        // On the delayed path the old list stays in place, and getItemList returns it, until the
        // posted runnable runs.
        if (isDelayUpdate) {
            // Each call posts its own runnable and none is cancelled, so pending updates are
            // applied in posting order.
            Handler(Looper.getMainLooper()).postDelayed({
                list.clear()
                // Null or empty input leaves the list cleared, and the footer then shows the empty
                // notice.
                if (!items.isNullOrEmpty()) {
                    list.addAll(sortDateList(items, context))
                }
                showEmptyText(list.size == 0)
                notifyDataSetChanged()
            }, DELAY_TIME)
        } else {
            list.clear()
            if (!items.isNullOrEmpty()) {
                list.addAll(sortDateList(items, context))
            }
            showEmptyText(list.size == 0)
            notifyDataSetChanged()
        }

    }

    /**
     * A null or empty alias is replaced with the default string resource; the reservation object
     * in the list is changed in place.
     */
    fun editAlias(context: Context, position: Int, alias: String?) {
        notifyItemChanged(position)
        val item = list[position]
        item.aliasName = if (alias.isNullOrEmpty()) context.getString(R.string.W001086) else alias
    }

    inner class TripViewHolder(val binding: ItemTripComeupBinding) : ViewHolder(binding.root) {
        fun bind(item: ReservationListModel) = with(binding) {
            labelAlias.apply {
                // The alias is shown only for reservations that are not app-only and have a
                // non-empty alias.
                if (item.isAppOnly.not() && item.aliasName.isNullOrEmpty().not()) {
                    visible()
                    text = item.aliasName
                } else
                    visibleGone()
            }

            // The close icon appears only for app-only reservations, and taps on it send code 5.
            imageClose.visibleStatus(item.isAppOnly)
            imageClose.contentDescription = "예약정보 삭제"

            // An 8-character reservation number is split 4-4, so "12345678" shows as "1234-5678";
            // any other length falls back to reservationRecLoc, or empty when that is null.
            labelReservationRecLoc.text = if (item.reservationNumber?.length == 8) {
                "${item.reservationNumber?.substring(0, 4)}-${item.reservationNumber?.substring(4, 8)}"
            } else {
                item.reservationRecLoc ?: ""
            }

            val context = binding.root.context
            // uiInfo supplies the status, airport names, dates and button text used by everything
            // below.
            val uiInfo = item.getUiInfo(context)

            // 예약상태 뱃지 처리
            labelReservationListStatus.text = uiInfo.statusText // 예약상태
            labelReservationListStatus.setTextColor(context.resources.getColor(uiInfo.finalPnrStatus.textColorId))
            labelReservationListStatus.visibleStatus(uiInfo.statusText.isNotEmpty())

            val departureAirportFullName = uiInfo.departureAirportName

            val spannable = SpannableStringBuilder(departureAirportFullName)
            // The no-break space ends the text, and the span below draws the arrow image over that
            // one character.
            spannable.append(" ").append("\u00a0")

            val imgArrow = context.resources.getDrawable(R.drawable.arrow_from_to_dark_blue_100)
            imgArrow.setBounds(0, 0, imgArrow.intrinsicWidth, imgArrow.intrinsicHeight)
            // The span covers exactly the last character, so the arrow sits between the departure
            // name and the arrival name appended next.
            spannable.setSpan(CenteredImageSpan(imgArrow), spannable.length - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.append(" ").append(uiInfo.arrivalAirportName)

            tvFromTo.text = spannable

            // The old schedule is always struck through but is visible only when an old departure
            // date exists.
            tvDateOld.text = "${uiInfo.oldDepartureDateText}~${uiInfo.oldArrivalTimeText}${uiInfo.oldPlusDaysText}"
            tvDateOld.strikeThrough()
            if (uiInfo.oldDepartureDateText.isNotEmpty()) {
                tvDateOld.visibleStatus(true)
            } else {
                tvDateOld.visibleStatus(false)
            }

            // plusDaysText comes last, after a space, so the color span starting at length minus
            // its length covers only that suffix; for "10:00~12:30 +1" only "+1" is colored.
            val labelString = "${uiInfo.departureDateText}~${uiInfo.arrivalTimeText} ${uiInfo.plusDaysText}"
            val newLabelExpiredDate = SpannableStringBuilder(labelString)
            val colorPositive = ContextCompat.getColor(context, R.color.positive)
            newLabelExpiredDate.setSpan(ForegroundColorSpan(colorPositive), newLabelExpiredDate.length - uiInfo.plusDaysText.length, newLabelExpiredDate.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvDate.text = newLabelExpiredDate
            tvDate.visibleStatus(uiInfo.departureDateText.isNotEmpty())

            // 버튼 셋팅
            btnAction.text = uiInfo.buttonText

            // 버튼 노출 여부
            btnAction.visibleStatus(uiInfo.buttonText.isNotEmpty())

            // 버튼 클릭
            btnAction.setOnSingleClickListener {
                // The listener gets the button type, item, position, button text and text code
                // taken from uiInfo.
                val buttonType = uiInfo.buttonType
                listener.onClick(buttonType, item, layoutPosition, uiInfo.buttonText.toString(), uiInfo.buttonTextCode)
                // The QM message is looked up from the button's current text, and event 232 is
                // pushed only when a message exists.
                val qmMessage = TripCommonUtils.getQMMessageByButtonText(itemView.context, binding.btnAction.text.toString())
                if (qmMessage.isNotEmpty()) {
                    pushQMEvent(232, qmMessage)
                }
            }

            // 예약상세
            btnDetail.setOnClickListener {
                // Tapping the detail area sends code 0 with the item and position.
                listener.onClick(0, item, layoutPosition)
            }

            // 삭제
            imageClose.setOnClickListener {
                listener.onClick(5, item, layoutPosition)
            }

            // ContentDescription
            val reservationStatus = if (binding.labelReservationListStatus.text.toString().isEmpty()) "" else "예약 상태 ${binding.labelReservationListStatus.text}"
            // The reservation number part is built from a format resource and only when the number
            // label has text.
            val reservationNumber = if (binding.labelReservationRecLoc.text.toString().isEmpty()) "" else {
                String.format(itemView.context.getString(R.string.W003628),binding.labelReservationRecLoc.text)
            }
            // The alias part depends on the label's visibility, which was set above.
            val alias = if (binding.labelAlias.isVisible) "별명 ${binding.labelAlias.text}" else ""

            // Empty parts are dropped and the rest joined with ", ", so a row with only a number
            // reads just that number's text.
            lyHeaderAccessibility.contentDescription = listOf(reservationStatus, reservationNumber, alias).filter {
                it.isNotEmpty()
            }.joinToString()

            // Cancelled rows read the old date; time-changed rows read the old and the new dates,
            // each with its own label; other rows read only the new date.
            if (uiInfo.finalPnrStatus == FinalPnrStatus.CANCELLED) {
                lyDetail.contentDescription = "${itemView.context.getString(R.string.A000004)} ${uiInfo.departureAirportName}, ${itemView.context.getString(R.string.A000005)} ${uiInfo.arrivalAirportName}, ${itemView.context.getString(R.string.W000006)} ${tvDateOld.text} ${itemView.context.getString(R.string.W002238)}"
            } else if (uiInfo.finalPnrStatus == FinalPnrStatus.DEPARTURE_TIME_CHANGED) {
                lyDetail.contentDescription = "${itemView.context.getString(R.string.A000004)} ${uiInfo.departureAirportName}, ${itemView.context.getString(R.string.A000005)} ${uiInfo.arrivalAirportName}, ${itemView.context.getString(R.string.W000006)} ${itemView.context.getString(R.string.A012189)} ${tvDateOld.text}, ${itemView.context.getString(R.string.A012190)} ${tvDate.text}"
            } else {
                lyDetail.contentDescription = "${itemView.context.getString(R.string.A000004)} ${uiInfo.departureAirportName}, ${itemView.context.getString(R.string.A000005)} ${uiInfo.arrivalAirportName}, ${itemView.context.getString(R.string.W000006)} ${tvDate.text}"
            }

            // 직원표번호 처리
            tvStaffTicket.visibleStatus(uiInfo.staffTicketVisibility)

            // The listener is cleared for non-employees so a recycled holder does not keep one set
            // for an earlier row.
            if (isEmp) {
                binding.tvStaffTicket.setOnClickListener {
                    listener.onClick(8, item, adapterPosition)
                }
            } else {
                binding.tvStaffTicket.setOnClickListener(null)
            }
            binding.tvStaffTicket.underline(isEmp) // Underline only when clickable for employees
            binding.tvStaffTicket.setIsButtonRole(isEmp)

            // 트립 서비스 가이드
            btnTripGuide.visibleStatus(uiInfo.isServiceGuideAvailableActually)
            // The guide button sends code 7; its visibility follows
            // isServiceGuideAvailableActually.
            btnTripGuide.setOnSingleClickListener {
                listener.onClick(7, item, layoutPosition)
            }
        }


    }

    /**
     * The footer's content is driven only through showEmptyText, so bind sets nothing.
     */
    inner class FooterViewHolder(val binding: ItemTripComeupFooterBinding) : ViewHolder(binding.root) {
        fun bind(listener: OnTripClickListener) = with(binding) {
        }
    }

    inner class LoadingViewHolder(val binding: ItemTripComeupLoadingBinding) : ViewHolder(binding.root) {
        fun bind() = with(binding) {
            // These five placeholders get shimmering skeletons with 4dp corners.
            listOf(viewA01, viewB01, viewB02, viewB03, viewC01).forEach { view ->
                Koleton.skeletonLoader(view.context)
                        .load(
                                ViewSkeleton.Builder(view.context)
                                        .target(view)
                                        .color(R.color.grayf3)
                                        .shimmer(true)
                                        .cornerRadius(4.getDp())
                                        .build()
                        )
            }

            // viewB04 gets the same skeleton but with 20dp corners.
            Koleton.skeletonLoader(viewB04.context)
                    .load(
                            ViewSkeleton.Builder(viewB04.context)
                                    .target(viewB04)
                                    .color(R.color.grayf3)
                                    .shimmer(true)
                                    .cornerRadius(20.getDp())
                                    .build()
                    )
        }
    }

    @Throws(ParseException::class)
    fun calDepartTime(item: ReservationListModel): Boolean {
        val sf = createSimpleDateFormat("yyyyMMddHHmm")
        val current = Date(System.currentTimeMillis())
        val diff = sf.parse("${item.departureDate}${item.departureTime}").time - current.time
        return (diff / (1000 * 60 * 60)) < 48
    }

    /**
     * Both strings must be plain integers, since toInt throws NumberFormatException otherwise; "2"
     * and "1" give 3.
     */
    fun setSeat(adult: String, child: String): Int {
        return adult.toInt() + child.toInt()
    }

    @Throws(ParseException::class)
    fun setDayNum(context: Context, input: String): String {
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val date = Date(formatter.parse(input).time)
        val calendar = GregorianCalendar()
        calendar.time = date
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> "(" + context.resources.getString(R.string.W000026) + ")"
            Calendar.MONDAY -> "(" + context.resources.getString(R.string.W000027) + ")"
            Calendar.TUESDAY -> "(" + context.resources.getString(R.string.W000028) + ")"
            Calendar.WEDNESDAY -> "(" + context.resources.getString(R.string.W000029) + ")"
            Calendar.THURSDAY -> "(" + context.resources.getString(R.string.W000030) + ")"
            Calendar.FRIDAY -> "(" + context.resources.getString(R.string.W000031) + ")"
            else -> "(" + context.resources.getString(R.string.W000032) + ")"
        }
    }


    /**
     * Returns the resource string only when the list is non-empty and every segment status is HL
     * or TL; null, empty or any other status gives "".
     */
    fun checkItineraryState(context: Context, itineraryList: RealmList<ItineraryListModel>?): String {
        var cancelState = ""
        itineraryList?.let {
            if (it.isNotEmpty()) {

                // firstOrNull looks for a segment that is neither HL nor TL, and null here means
                // none exists.
                if (it.firstOrNull { item ->
                            !(item.segmentStatus == "HL" || item.segmentStatus == "TL")
                        } == null) {
                    //전 구간 모두 HL, TL 인 경우
                    cancelState = context.resources.getString(R.string.W011037)
                }

            }
        }
        return cancelState
    }

    /**
     * Sorting is delegated to sortReservationList.
     */
    fun sortDateList(item: List<ReservationListModel>, context: Context): List<ReservationListModel> {
        return item.sortReservationList(context)
    }

    /**
     * Returns the backing list itself, so changes made through it skip notification until the next
     * refresh.
     */
    fun getItemList(): ArrayList<ReservationListModel> {
        return list
    }

    /**
     * The notice shows only when progress is done and the list is empty; when the last setItems
     * was delayed, this check waits the same DELAY_TIME so it runs after the replaced list is in
     * place.
     */
    fun showInfoText(isProgressDone: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            showEmptyText(isProgressDone && list.size == 0)
        }, if (isDelayUpdate && isProgressDone) DELAY_TIME else 0)
    }

    /**
     * Posted to the main looper so it can be called from any thread, and it does nothing until a
     * footer has been bound; the icon's top margin is reapplied on every call.
     */
    private fun showEmptyText(isShow: Boolean) {
        Handler(Looper.getMainLooper()).post {
            if (::footerBinding.isInitialized) {
                footerBinding.lyNoReservation.visibleStatus(isShow)
                footerBinding.icInfo.setMargins(top = emptyIconTopMargin)
            }
        }
    }
}
