/*
 * Shows family members as checkable passenger rows and keeps running adult, child and infant
 * counts of the checked rows, which decide whether each row can be checked. addItems replaces the
 * data and resets the counts. onBindViewHolder fills each row, works out the passenger's age type
 * at boarding and wires the checkbox. Checkbox changes go through countPassenger into setEnable,
 * which walks every bound row. setEnable and disableCheckBox index holderList with the same
 * position they use for list. Check changes, discount picks and bottom sheets are reported to the
 * OnBonusListener, and the chosen discount code is stored on the FamilyInfoList item itself.
 */
package com.obvazo.passenger.ui.selectPassenger

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.my.BonusPassenger
import com.obvazo.passenger.data.rest.FamilyInfoList
import com.obvazo.passenger.data.rest.login.DomesticDiscount
import com.obvazo.passenger.databinding.ItemSelectPassengerBonusBinding
import com.obvazo.passenger.listener.OnBonusListener
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.getToday
import com.obvazo.passenger.util.makeName
import com.obvazo.passenger.util.visibleStatus
import java.util.GregorianCalendar

/**
 * addItems refreshes the whole list with notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class SelectPassengerBonusAdapter(
    val domestic: Boolean,
    val boardingDate: GregorianCalendar,
    val listener: OnBonusListener
) : RecyclerView.Adapter<SelectPassengerBonusAdapter.ViewHolder>() {

    /**
     * list holds the filtered items. holderList holds each distinct binding in the order it was
     * first bound, and addItems clears it.
     */
    private val list: ArrayList<FamilyInfoList> = ArrayList<FamilyInfoList>()
    private val holderList = ArrayList<ItemSelectPassengerBonusBinding>()

    /**
     * These are counts of checked passengers per age type. countPassenger changes them one at a
     * time and recountPassenger rebuilds them. They reach setEnable and the listener.
     */
    private var ADULT: Int = 0
    private var CHILD: Int = 0
    private var INFANT: Int = 0

    /**
     * Nothing in this class changes it; it is only passed on inside BonusPassenger.
     */
    var EDIT_INFANT: Int = 0

    /**
     * It is set again each time a holder is created, and stays null if the service is not an
     * AccessibilityManager.
     */
    var manager: AccessibilityManager? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemSelectPassengerBinding: ItemSelectPassengerBonusBinding =
            DataBindingUtil.inflate<ItemSelectPassengerBonusBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_select_passenger_bonus, parent, false
            )

        // The safe cast yields null instead of throwing.
        manager = parent.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        return ViewHolder(itemSelectPassengerBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // bind attaches the discount picker for this item.
        holder.bind(list[position])

        // The contains check stops a recycled binding from being added twice, so holderList grows
        // only when a new holder is bound.
        if (!holderList.contains(binding)) {
            holderList.add(binding)
        }

        val dob = list[position].dateOfBirth
        val name = makeName(list[position].englishLastName,
            list[position].englishFirstName,
            domestic,
            list[position].koreanLastName,
            list[position].koreanFirstName
        )

        // Non-breaking spaces keep the name parts from wrapping apart.
        binding.tvName.text = name.replace(" ", "\u00a0")
        // calAge compares the birth date with the boarding date. The results 0, 1 and 2 mean
        // adult, child and infant, and a missing birth date gives -1.
        val ageType = if (dob.isNullOrEmpty()) -1 else calAge(domestic, dob,
            getCalDateTime(boardingDate))
        if (ageType == 1 && !dob.isNullOrEmpty()) calAge(domestic, dob, getToday())
        // Storing the age type lets setEnable and recountPassenger read it without recomputing.
        list[position].isAgeType = ageType

        // The previous position's listener must not see the state set below.
        binding.cb.setOnCheckedChangeListener(null)
        // A row restored as checked recounts the checked rows and is reported to the listener each time it is bound.
        if (list[position].isChecked) {
            // No listener is attached at this point, so checking here changes no count;
            // recountPassenger rebuilds the counts from every checked item instead.
            binding.cb.isChecked = true
            recountPassenger()
            listener.onCheckBoxClick(list[position], true, BonusPassenger(ADULT, CHILD, INFANT, EDIT_INFANT))

            val discounts = list[position].domesticDiscountList
            // The discount row shows only for domestic passengers that have discounts.
            visibleStatus(binding.layoutDiscount, domestic && !discounts.isNullOrEmpty())
            if (domestic && !discounts.isNullOrEmpty()) {
                // The stored code is matched to a discount entry. setDiscountSelection then
                // reports that code to the listener and shows its remark.
                val selected = getSelectedDiscount(list[position])
                binding.selectedDiscount.setDiscountSelection(
                    skyPassNumber = list[position].skypassNumber,
                    selectedDiscount = selected
                )
            }

        } else {
            binding.cb.isChecked = false
            // An unchecked row is also reported, with the current counts.
            listener.onCheckBoxClick(list[position], false, BonusPassenger(ADULT, CHILD, INFANT, EDIT_INFANT))
            visibleStatus(binding.layoutDiscount, false)
        }


        // When isEnabled is null, the checkbox keeps whatever enabled state the recycled view had.
        if (list[position].isEnabled != null) {
            holderList[position].cb.isEnabled = list[position].isEnabled!!
        }

        // Tapping the row toggles the checkbox, which fires the change listener; a disabled
        // checkbox ignores the tap.
        binding.layoutPassenger.setOnClickListener {
            if (binding.cb.isEnabled) {
                binding.cb.isChecked = !binding.cb.isChecked
            }
        }

        // A passenger without a skypass number is always disabled; setEnable applies the same
        // rule.
        if(list[position].skypassNumber.isNullOrEmpty()) {
            holderList[position].cb.isEnabled = false
            list[position].isEnabled = false
        }


        // Dimming and the accessibility description are set only after the enabled state is
        // settled.
        disableCheckBox(position, list[position])

        // The lambda keeps the position and ageType captured at bind time.
        binding.cb.setOnCheckedChangeListener { _, isChecked ->
            if (holderList.size <= position) return@setOnCheckedChangeListener

            val discounts = list[position].domesticDiscountList
            visibleStatus(binding.layoutDiscount, isChecked && !discounts.isNullOrEmpty() && domestic)
            val selected = getSelectedDiscount(list[position])
            binding.selectedDiscount.setDiscountSelection(
                skyPassNumber = list[position].skypassNumber,
                selectedDiscount = selected
            )

            // countPassenger runs setEnable, which may uncheck other rows and so fire their
            // listeners inside this one.
            countPassenger(ageType, isChecked)

            // The chosen label is added after the name, both for the content description and for
            // the spoken announcement.
            val checkMsg = if (binding.cb.isChecked) "체크박스 선택됨" else "체크박스 선택되지 않음"
            binding.layoutPassenger.contentDescription = "${binding.tvName.text} $checkMsg"

            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.className = binding.layoutPassenger.context.javaClass.name
            event.packageName = binding.layoutPassenger.context.packageName
            event.text.add("${binding.tvName.text} $checkMsg" )

            // The announcement is sent only while accessibility is enabled.
            manager?.let {
                if(it.isEnabled)  it.sendAccessibilityEvent(event)
            }

            holderList[position].cb.isChecked = isChecked
            // Mirroring the state on the item lets a later bind restore it.
            list[position].isChecked = isChecked
            listener.onCheckBoxClick(list[position], isChecked, BonusPassenger(ADULT, CHILD, INFANT, EDIT_INFANT))
        }
    }

    /**
     * The holders and counts are cleared before the data is replaced. Items without a date of
     * birth are dropped, so null or empty input leaves the list empty.
     */
    fun addItems(items: List<FamilyInfoList>?){
        this.list.clear()
        this.holderList.clear()

        initCountPassenger()

        if (!items.isNullOrEmpty()) {
            this.list.addAll(items.filter { !it.dateOfBirth.isNullOrEmpty() })
        }
        notifyDataSetChanged()

    }

    // Enables or disables each passenger's checkbox according to the current adult, child and infant counts.
    fun setEnable(adult: Int, child: Int, infant: Int){
        // The loop stops at the shorter of holderList and list.
        for (index in 0 until holderList.size) {
            if (index >= list.size) break

            if(list[index].skypassNumber.isNullOrEmpty()) {
                holderList[index].cb.isEnabled = false
                list[index].isEnabled = false

            } else if (!holderList[index].cb.isChecked) {
                // With 9 adults and children checked, unchecked non-infant rows are disabled.
                // Unchecked infant rows are enabled again unless infants also reach 9. Example: 5
                // adults and 4 children disable an unchecked adult but leave an unchecked infant
                // enabled.
                if (adult + child == 9) {

                    if (list[index].isAgeType == null || list[index].isAgeType != 2) {
                        holderList[index].cb.isEnabled = false
                        list[index].isEnabled = false
                    }

                    if (infant == 9) {
                        holderList[index].cb.isEnabled = false
                        list[index].isEnabled = false

                    } else if (list[index].isAgeType != null && list[index].isAgeType == 2) {
                        holderList[index].cb.isEnabled = true
                        list[index].isEnabled = true
                    }

                } else if (infant >= adult) {
                    if (list[index].isAgeType == 2) {
                        holderList[index].cb.isEnabled = false
                        list[index].isEnabled = false
                    }
                } else {
                    // Below both limits, every unchecked row that has a skypass number is enabled.
                    holderList[index].cb.isEnabled = true
                    list[index].isEnabled = true
                }
            } else if (holderList[index].cb.isChecked) {
                // This runs when infants outnumber adults, for example after an adult is
                // unchecked; the checked infant is then unchecked and disabled.
                if (list[index].isAgeType == 2 && infant > adult) {
                    // The first row is skipped while any checked adult exists.
                    if (index == 0 && isExistCheckedAdult()) continue

                    // Unchecking fires the row listener, whose countPassenger normally decrements
                    // INFANT. Comparing with infantBefore decrements only when that did not
                    // happen, such as when the listener returned early.
                    val infantBefore = INFANT
                    holderList[index].cb.isChecked = false
                    holderList[index].cb.isEnabled = false

                    list[index].isChecked = false
                    list[index].isEnabled = false

                    if (INFANT == infantBefore && INFANT > 0) INFANT--
                }
            }

            // The dimming and description are refreshed for every row visited.
            disableCheckBox(index, list[index])
        }
    }

    /**
     * It returns false for an index beyond the bound rows.
     */
    fun isEnableAndCheckedHolder(index: Int) = holderList.size > index && holderList[index].cb.isEnabled && holderList[index].cb.isChecked

    inner class ViewHolder(val binding: ItemSelectPassengerBonusBinding)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: FamilyInfoList) {
                binding.apply {

                    layoutDiscount.setOnClickListener {
                        val discountList = item.domesticDiscountList

                        // Null codes and remarks become empty strings, and a null discount list
                        // gives a null codeList.
                        val codeList = discountList
                            ?.map { CodeItem(code = it.domesticDiscountCode ?: "", name = it.domesticDiscountRemark ?: "") }
                            ?.let { ArrayList(it) }

                        val checked = item.isDiscountChecked ?: ""
                        // The item's stored code preselects the matching entry in the sheet.
                        val selectedItem = codeList?.find { checked == it.code }
                        val title = itemView.context.getString(R.string.W002488)
                        val itemSheet = ItemListModalBottomSheet.newInstance(title)
                        itemSheet.addItemList(codeList, selectedItem)
                        itemSheet.addItemClickListener(object : OnClickListener1 {
                            override fun onClick(data: Any) {
                                itemSheet.dismissAllowingStateLoss()

                                // Any data that is not a CodeItem clears the stored code to empty.
                                val codeItem = data as? CodeItem
                                item.isDiscountChecked = codeItem?.code ?: ""
                                binding.selectedDiscount.setDiscountSelection(
                                    skyPassNumber = item.skypassNumber ?: "",
                                    discountCode = codeItem?.code ?: "",
                                    discountName = codeItem?.name
                                )
                            }
                        })
                        // The listener is handed the sheet to show.
                        listener.onBottomSheetShow(itemSheet)
                    }
                }
            }

    }

    /**
     * A row is dimmed to 30% only when both the checkbox and the item are disabled. The row's own
     * enabled state follows the checkbox, and the description gets one of three state labels.
     */
    private fun disableCheckBox(position: Int, familyinfo: FamilyInfoList) {
        if (!holderList[position].cb.isEnabled && familyinfo.isEnabled == false) {
            holderList[position].cb.alpha = 0.3f
            holderList[position].tvName.alpha = 0.3f
        } else {
            holderList[position].cb.alpha = 1f
            holderList[position].tvName.alpha = 1f
        }

        val state = if (holderList[position].cb.isEnabled) {
            holderList[position].layoutPassenger.isEnabled = true
            if (holderList[position].cb.isChecked) "체크박스 선택됨"
            else "체크박스 선택되지 않음"
        } else {
            holderList[position].layoutPassenger.isEnabled = false
             "체크박스 선택 불가"
        }

        holderList[position].layoutPassenger.contentDescription = "${holderList[position].tvName.text} $state"
    }

    /**
     * An explicit code wins over selectedDiscount, and onDiscountClick is called only when some
     * code exists. The text falls back from the explicit name to the remark, then to empty.
     */
    private fun TextView.setDiscountSelection(
        skyPassNumber: String?,
        discountCode: String? = null,
        discountName: String? = null,
        selectedDiscount: DomesticDiscount? = null
    ) {
        (discountCode ?: selectedDiscount?.domesticDiscountCode)?.also { code ->
            listener.onDiscountClick(skyPassNumber ?: "", code)
        }
        this.text = discountName ?: selectedDiscount?.domesticDiscountRemark ?: ""
    }

    /**
     * A null discount list gives null, and a null stored code is matched as empty.
     */
    private fun getSelectedDiscount(familyInfo: FamilyInfoList): DomesticDiscount? {
        val discountList = familyInfo.domesticDiscountList ?: return null
        val checkedCode = familyInfo.isDiscountChecked.orEmpty()
        return discountList.find { checkedCode == it.domesticDiscountCode }
    }

    /**
     * The age is recomputed from the birth date here instead of read from isAgeType.
     */
    private fun isExistCheckedAdult(): Boolean {
        return list.find {
            val dob = it.dateOfBirth
            val ageType = if (dob.isNullOrEmpty()) -1 else calAge(domestic, dob, getCalDateTime(boardingDate))
            it.isChecked && ageType == 0
        } != null
    }

    // ageType: 0 adult, 1 child, 2 infant
    private fun countPassenger(ageType: Int?, plus: Boolean) {
        when(ageType) {
            // An infant uncheck never takes INFANT below zero, but adult and child counts have no
            // such floor.
            0 -> if (plus) ADULT++  else ADULT--
            1 -> if (plus) CHILD++ else CHILD--
            2 -> if (plus) INFANT++ else if (INFANT > 0) INFANT--
        }
        setEnable(ADULT, CHILD, INFANT)
    }

    private fun initCountPassenger(){
        ADULT = 0
        CHILD = 0
        INFANT = 0
    }

    private fun recountPassenger() {
        initCountPassenger()
        // The counts come from each item's isChecked flag and stored isAgeType, and any other age
        // type is not counted.
        list.filter { it.isChecked }.forEach {
            when (it.isAgeType) {
                0 -> ADULT++
                1 -> CHILD++
                2 -> INFANT++
            }
        }
        setEnable(ADULT, CHILD, INFANT)
    }
}
