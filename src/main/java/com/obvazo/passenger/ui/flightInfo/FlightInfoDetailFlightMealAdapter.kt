/*
 * Shows in-flight meals in a RecyclerView, one row per meal. Each row has a cuisine tag taken from
 * bracketed markers in the English description, a shortened meal name in the app language, and an
 * optional meal photo that can be expanded. The adapter holds the meal list and a single
 * openedItem. bind reads openedItem to decide whether a row shows its image and checks its toggle.
 * Tapping a row that has an image calls setOpenedItem, which stores the choice and rebinds every
 * row, so only one image is expanded at a time.
 */
package com.obvazo.passenger.ui.flightInfo

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.flightinfo.InFlightMeal
import com.obvazo.passenger.data.rest.flightinfo.preloadImage
import com.obvazo.passenger.databinding.ItemFlightinfoDetailFlightmealBinding
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.capitalized
import com.obvazo.passenger.util.isPreOrderServiceCode
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import java.util.Locale

class FlightInfoDetailFlightMealAdapter(
    val context: Context,
    val isOffline: Boolean,
    val imgUrl: String? = null
) : RecyclerView.Adapter<FlightInfoDetailFlightMealAdapter.ViewHolder>() {

    /**
     * Backing data for the rows; addItems clears it and refills it each time.
     */
    private val list = ArrayList<InFlightMeal>()
    /**
     * The meal whose image is expanded, or null. Rows are matched against it with ==.
     */
    private var openedItem: InFlightMeal? = null

    inner class ViewHolder(val binding: ItemFlightinfoDetailFlightmealBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: InFlightMeal) {

            // Pre-order meals show the pre-order label in place of the cuisine tag, so only the
            // else branch picks a cuisine.
            if (item.serviceCode?.isPreOrderServiceCode() == true) {
                binding.tvPreOrder.visible()
                binding.layoutCategory.visibleGone()
            } else {
                binding.tvPreOrder.visibleGone()

                val description = item.foodDescriptionEnglish ?: ""

                // Markers are checked in this order and the first match wins, so "[SNACK][KOREAN]
                // ..." gets the Korean tag. A description with none of these markers, including an
                // empty one, falls to the else style.
                when {
                    description.contains("[KOREAN]", ignoreCase = true) -> {
                        binding.run {
                            layoutCategory.setBackgroundResource(R.drawable.border_2_round_bg_c7f9f3)
                            category.setTextColor(ColorS(context, R.color.color_176F66))
                            category.text = context.resources.getString(R.string.W011744)
                        }
                    }
                    description.contains("[WESTERN]", ignoreCase = true) -> {
                        binding.run {
                            layoutCategory.setBackgroundResource(R.drawable.border_2_round_bg_fbebde)
                            category.setTextColor(ColorS(context, R.color.color_c03f04))
                            category.text = context.resources.getString(R.string.W011745)
                        }
                    }
                    description.contains("[CHINESE]", ignoreCase = true) -> {
                        binding.run {
                            layoutCategory.setBackgroundResource(R.drawable.border_2_round_bg_ffe8e8)
                            category.setTextColor(ColorS(context, R.color.color_de001b))
                            category.text = context.resources.getString(R.string.W011747)
                        }
                    }
                    description.contains("[JAPANESE]", ignoreCase = true) -> {
                        binding.run {
                            layoutCategory.setBackgroundResource(R.drawable.border_2_round_bg_e4f1ff)
                            category.setTextColor(ColorS(context, R.color.color_0064de))
                            category.text = context.resources.getString(R.string.W011748)
                        }
                    }
                    description.contains("[SNACK]", ignoreCase = true) -> {
                        binding.run {
                            layoutCategory.setBackgroundResource(R.drawable.border_2_round_bg_f9f2c9)
                            category.setTextColor(ColorS(context, R.color.color_8c6c13))
                            category.text = context.resources.getString(R.string.W005022)
                        }
                    }
                    else -> {
                        binding.run {
                            layoutCategory.setBackgroundResource(R.drawable.border_2_round_bg_f1eaff)
                            category.setTextColor(ColorS(context, R.color.color_5d4ce0))
                            category.text = context.resources.getString(R.string.W011746)
                        }
                    }
                }

                // The tag is hidden when the English description is null or empty, even though the
                // else branch has already styled it.
                binding.layoutCategory.visibleStatus(
                    !item.foodDescriptionEnglish.isNullOrEmpty()
                )
            }

            // Korean text is used only when HD_hlang() returns "ko"; any other value uses English.
            val korean = HD_hlang() == "ko"

            val fullName = if (korean) {
                item.foodDescriptionKorean
            } else {
                item.foodDescriptionEnglish
            }

            // Example: "[KOREAN] BIBIMBAP # side" is split at the first "]" to give " BIBIMBAP #
            // side", then cut before "#" to give " BIBIMBAP ", which is trimmed and lowercased to
            // "bibimbap". A name with no "]" is kept whole, and a null name becomes "". The
            // replace calls capitalise "korean" and "chinese" again inside the lowercased text.
            val fullNameMinimized = (fullName?.split("]", limit = 2)?.lastOrNull()?.split("#")?.firstOrNull() ?: "")
                .trim()
                .lowercase()
                .replace("KOREAN", "Korean", true)
                .replace("CHINESE", "Chinese", true)

            // Only non-Korean names go through capitalized; Korean text is used as produced above.
            binding.flightMeal.text = if (korean) fullNameMinimized else fullNameMinimized.capitalized()

            // Image visibility and toggle state both follow openedItem, so rebinding after
            // setOpenedItem collapses the row that was open before.
            binding.imgMeal.visibleStatus(item == openedItem)
            binding.btnToggleImg.visibleStatus((item.isImageAvailable == true))
            binding.btnToggleImg.isChecked = (item == openedItem)

            // Must run after the visibility changes above. Only views that are visible and whose
            // direct parent is also visible are spoken, so a hidden pre-order label, or a category
            // tag inside a gone layoutCategory, is skipped. The remaining texts are joined with ",
            // ".
            val contentDescription = listOf(
                binding.tvPreOrder, binding.category, binding.flightMeal
            ).mapNotNull { view ->
                view.takeIf { it.visibility == View.VISIBLE && it.parent is View && (it.parent as View).visibility == View.VISIBLE }?.text
            }.joinToString()

            when (item.isImageAvailable == true) {
                true -> {
                    binding.touchOverlay.run {
                        setOnSingleClickListener {
                            if (openedItem == item) {
                                setOpenedItem(null)
                            } else {
                                setOpenedItem(item)
                            }

                            // The description is read when the 500 ms delay ends, which gives the
                            // rebind requested by setOpenedItem time to rewrite it with the new
                            // toggle state.
                            binding.touchOverlay.postDelayed({
                                binding.touchOverlay.announceForAccessibility(
                                    binding.touchOverlay.contentDescription
                                )
                            }, 500)
                        }
                        setIsButtonRole(true)
                    }

                    // One of two strings is appended depending on isChecked, which mirrors whether
                    // this row is the opened one.
                    binding.touchOverlay.contentDescription = contentDescription + ", " + if (binding.btnToggleImg.isChecked) {
                        context.getString(R.string.A000686)
                    } else {
                        context.getString(R.string.A000685)
                    }

                    // The loaded bitmap is copied before it is shown, and a null bitmap clears the
                    // image.
                    item.preloadImage(context, isOffline, imgUrl) { bitmap ->
                        binding.imgMeal.setImageBitmap(
                            bitmap?.copy(bitmap.config, bitmap.isMutable)
                        )
                    }
                    binding.imgMeal.contentDescription = binding.flightMeal.text.toString()
                }
                else -> {
                    // Holders are recycled, so rows without an image must drop the click listener,
                    // button role and picture left over from an earlier bind.
                    binding.touchOverlay.run {
                        setOnClickListener(null)
                        setIsButtonRole(false)
                    }
                    binding.touchOverlay.contentDescription = contentDescription

                    binding.imgMeal.setImageDrawable(null)
                    binding.imgMeal.contentDescription = null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFlightinfoDetailFlightmealBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_flightinfo_detail_flightmeal,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Null or empty input leaves the adapter with no rows.
     */
    fun addItems(items: List<InFlightMeal>?) {
        list.clear()
        items?.let {
            if (it.isNotEmpty()) {
                list.addAll(it)
            }
        }

        // 첫 번째 아이템에 이미지가 있을 경우 자동 펼침
        list.firstOrNull()?.let {
            // The first meal is opened only if it has an image; otherwise openedItem keeps its
            // earlier value.
            if (it.isImageAvailable == true) {
                openedItem = it
            }
        }

        notifyDataSetChanged()
    }

    /**
     * A full refresh is used because both the previously opened row and the newly opened row
     * change.
     */
    fun setOpenedItem(item: InFlightMeal?) {
        openedItem = item
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so an id follows the row position rather than the meal.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
