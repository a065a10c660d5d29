/*
 * Shows a list of second-level menu rows and styles them from the isSelected flag stored on the
 * shared KEMenuItem objects. The init block flags the first item, and updateUISelectedItem moves
 * the flag and rebinds both affected rows. bind then reads the flag to choose each row's colors,
 * typeface and accessibility text. Taps are passed to the OnClickMenuListener. The lookup helpers
 * convert between list positions and menu ids for callers.
 */
package com.obvazo.passenger.ui.menu.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.KEMenuItem
import com.obvazo.passenger.databinding.Level2MenuItemBinding
import com.obvazo.passenger.ui.menu.OnClickMenuListener
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setOnSingleClickListener

class Level2MenuAdapter(private val level2MenuList: List<KEMenuItem>, val listener: OnClickMenuListener) :
    RecyclerView.Adapter<Level2MenuAdapter.ViewHolder>() {

    /**
     * Flags the first item so that findSelectedMenuPosition has a match. Flags on the other items
     * are left as they were passed in, and an empty list stays unflagged.
     */
    init {
        if (level2MenuList.isNotEmpty()) {
          level2MenuList.first().isSelected = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            Level2MenuItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return level2MenuList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(level2MenuList[position], position)
    }

    fun getDepth2MenuIdByPosition(position: Int): String {
        return level2MenuList[position].menuId
    }

    /**
     * An unknown id falls back to position 0 instead of -1, so a non-empty list never yields an
     * invalid index.
     */
    fun findPositionByMenuId(menuId: String): Int {
        return level2MenuList.indexOfFirst { it.menuId == menuId }.takeIf { it >= 0 } ?: 0
    }

    /**
     * Takes the first flagged item; first() throws if no item is flagged, for example when the
     * list is empty.
     */
    fun findSelectedMenuPosition(): Int {
        return findPositionByMenuId(level2MenuList.first { it.isSelected }.menuId)
    }

    /**
     * Precondition: targetPosition lies in 0..lastItemIndex and one item is already flagged.
     */
    fun updateUISelectedItem(targetPosition: Int) {
        val selectedIndex = findSelectedMenuPosition()

        // Stops here when the target is already selected, which skips the flag changes and
        // redundant redraws.
        if (selectedIndex == targetPosition) {
            return;
        }

        level2MenuList[selectedIndex].isSelected = false
        level2MenuList[targetPosition].isSelected = true

        // Rebinding both rows lets bind restyle the old row as unselected and the new row as
        // selected.
        notifyItemChanged(selectedIndex)
        notifyItemChanged(targetPosition)
    }

    /**
     * Returns -1 when the list is empty.
     */
    val lastItemIndex: Int get() {
        return level2MenuList.lastIndex
    }

    inner class ViewHolder(private val binding: Level2MenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(menuItem: KEMenuItem, position: Int) {

            binding.menuText.text = menuItem.menuText
            // The listener is reattached on every bind, so a recycled holder reports the item it
            // is showing now.
            binding.level2Item.setOnSingleClickListener {
                // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), so older devices
                // skip the haptic feedback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    binding.level2Item.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                }
                listener.onMenuClick(menuItem)
            }

            // Both branches set the background, typeface and text color, because a recycled view
            // keeps the styling of its previous item.
            if (menuItem.isSelected) {
                binding.level2Item.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                binding.menuText.setCustomTypeface(null, Typeface.BOLD)
                binding.menuText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.darkBlue100
                    )
                )
            } else {
                binding.level2Item.setBackgroundColor(Color.parseColor("#FFF3F3F3"))
                binding.menuText.setCustomTypeface(null, Typeface.NORMAL)
                binding.menuText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.neutral70
                    )
                )
            }
            // Selected rows get a prefix string and a comma, then the menu text, a space and a
            // suffix string, giving "<prefix>,<menuText> <suffix>".
            val contentDesc = (if (menuItem.isSelected) {
                binding.root.context.getString(R.string.A000112) + ","
            } else ""
            ) + menuItem.menuText + ' ' + binding.root.context.getString(R.string.W006257)
            binding.level2Item.contentDescription = contentDesc
        }
    }
}
