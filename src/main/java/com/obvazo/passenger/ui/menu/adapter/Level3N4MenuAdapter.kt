/*
 * Shows a flat list of menu items in a RecyclerView as three row kinds, chosen from each item's
 * menuDepth: depth-3 rows, depth-4 rows and divider rows that play a Lottie animation loaded from
 * a URL. getItemViewType turns the depth into a MenuViewType ordinal, and onCreateViewHolder turns
 * that ordinal back into the matching holder. Only one divider at a time is selected:
 * dividerLottieAnimation stops the old divider's animation and starts the new one, using the
 * attached RecyclerView to reach visible holders. Divider rows that are off screen are rebound,
 * and their bind checks mSelectDeviderPosition. Rows with a non-empty menuLinkUrl report clicks
 * through the listener.
 */
package com.obvazo.passenger.ui.menu.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.KEMenuItem
import com.obvazo.passenger.databinding.Level2GroupDividerBinding
import com.obvazo.passenger.databinding.Level3MenuItemBinding
import com.obvazo.passenger.databinding.Level4MenuItemBinding
import com.obvazo.passenger.ui.menu.OnClickMenuListener
import com.obvazo.passenger.util.LottieLoaderUtils
import com.obvazo.passenger.util.setOnSingleClickListener
import timber.log.Timber

class Level3N4MenuAdapter(private val level3n4MenuList: List<KEMenuItem>, val listener: OnClickMenuListener):
    RecyclerView.Adapter<Level3N4MenuAdapter.MenuViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; while it is null,
     * refreshLottieAnimationAtPosition can find no holder and falls back to notifyItemChanged.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * Adapter position of the divider whose animation should play; DividerVH.bind compares its own
     * position with this value once its Lottie file has loaded.
     */
    internal var mSelectDeviderPosition = RecyclerView.NO_POSITION

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Reverses the ordinal returned by getItemViewType, so the two depend on the order of
        // MenuViewType entries.
        return when (MenuViewType.entries[viewType]) {
            MenuViewType.Level3 -> {
                val binding =
                    Level3MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Level3VH(binding)
            }
            MenuViewType.Level4 -> {
                val binding =
                    Level4MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Level4VH(binding)
            }
            MenuViewType.Divider -> {
                val binding = Level2GroupDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DividerVH(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = level3n4MenuList[position]
        // Any depth other than "3" or "4", including an empty one, is shown as a divider.
        return when (item.menuDepth) {
            "3" -> MenuViewType.Level3.ordinal
            "4" -> MenuViewType.Level4.ordinal
            else -> MenuViewType.Divider.ordinal
        }
    }

    override fun getItemCount(): Int = level3n4MenuList.size

    /**
     * All three row types call the same bind signature, and each holder subclass supplies its own
     * behaviour.
     */
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == MenuViewType.Level3.ordinal) {
            holder.bind(level3n4MenuList[position], position)
        } else if (type == MenuViewType.Level4.ordinal) {
            holder.bind(level3n4MenuList[position], position)
        } else if (type == MenuViewType.Divider.ordinal) {
            holder.bind(level3n4MenuList[position], position)
        }
    }

    fun findFirstLevel3MenuPosition(level2MenuId: String): Int {
        // indexOfFirst returns -1 when nothing matches, and this becomes 0. For example, with ids
        // [A, A, B], "B" gives 2 and "C" gives 0.
        return level3n4MenuList.indexOfFirst { it.level2MenuId == level2MenuId }.takeIf { it >= 0 } ?: 0
    }

    fun getLevel2MenuId(position: Int): String? {
        // NO_POSITION gives null instead of an index error; any other out-of-range position still
        // throws.
        if (position == RecyclerView.NO_POSITION) return null
        return level3n4MenuList[position].level2MenuId
    }

    /**
     * 기존 선택된 divider Lottie 정지 상태로 전환
     * 현재 선택된 divider Lottie 재생 상태로 전환
     */
    fun dividerLottieAnimation(newPosition: Int) {
        if (newPosition == mSelectDeviderPosition) return

        // Positions that are not dividers leave the current selection unchanged.
        if ( getItemViewType(newPosition) == MenuViewType.Divider.ordinal) {
            Timber.d("dividerLottieAnimation mSelectDeviderPosition = $mSelectDeviderPosition, newPosition = $newPosition")
            // The old divider is stopped before the new one is started. mSelectDeviderPosition is
            // updated only afterwards, so this call still targets the old position.
            refreshLottieAnimationAtPosition(mRecyclerView, mSelectDeviderPosition, false)
            refreshLottieAnimationAtPosition(mRecyclerView, newPosition, true)

            mSelectDeviderPosition = newPosition
        }
    }

    /**
     * A holder found on screen is switched directly. If none is found, the row is marked changed,
     * and its later rebind in DividerVH.bind reads mSelectDeviderPosition, which by then holds the
     * new value.
     */
    private fun refreshLottieAnimationAtPosition(recyclerView: RecyclerView?, position: Int, isStartLottie: Boolean) {
        Timber.d("refreshLottieAnimationAtPosition position = $position, isStartLottie = $isStartLottie")
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
        if (viewHolder == null) {
            notifyItemChanged(position)
            return
        }

        // A visible holder at this position may not be a divider, for example the old selection's
        // row, in which case nothing is done.
        if (viewHolder is DividerVH) {
            handleLottieAnimation(viewHolder, isStartLottie)
        }
    }

    private fun handleLottieAnimation(viewHolder: DividerVH?, isStart: Boolean) {
        viewHolder?.let {
            if (isStart) it.startLottieAnimation() else it.stopLottieAnimation()
        }
    }

    /**
     * Returns -1 when the list is empty.
     */
    val lastItemIndex: Int get() {
        return level3n4MenuList.lastIndex
    }


    /**
     * Sealed, so the holders are only Level3VH, Level4VH and DividerVH. The default bind does
     * nothing.
     */
    sealed class MenuViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: KEMenuItem, position: Int) {}
    }

    /**
     *  ImageSpan에서 기본값인 하단 정렬을 중앙 정렬로 변경
     */
    class CenterAlignImageSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BASELINE) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = drawable
            // Saving and restoring keeps the translation from shifting anything drawn after the
            // span.
            canvas.save()
            val fontMetricsInt = paint.fontMetricsInt
            // Centres the drawable on the text's vertical middle. For example, with baseline
            // y=100, ascent=-40, descent=10 and a drawable 16 high: 100 + (-30)/2 - 8 = 77, so the
            // image spans 77 to 93 around the text centre at 85.
            val transY: Int =
                y + (fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - drawable.bounds.height() / 2
            canvas.translate(x, transY.toFloat())
            // Draws at the drawable's own bounds, so the caller must set them first, as Level3VH
            // does.
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    inner class Level3VH(private val binding: Level3MenuItemBinding) :
        MenuViewHolder(binding) {
        override fun bind(item: KEMenuItem, position: Int) {
            // Linked rows become clickable and get a trailing arrow icon; unlinked rows show plain
            // text.
            if (item.menuLinkUrl.isNotEmpty()) {
                binding.level3Item.setOnSingleClickListener {
                    listener.onMenuClick(item)
                }
                binding.level3Item.isClickable = true

                val drawable = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.icon_arrow_16_x_16_navy_right
                )
                // Without bounds the drawable has zero size and the span would draw nothing
                // visible.
                drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val centerAlignImageSpan = CenterAlignImageSpan(drawable)
                // Two spaces are appended and the image replaces only the last one, leaving a
                // one-space gap. For example, "Fare" becomes "Fare  " (length 6), and the span
                // covers index 5 to 6.
                val spannableString = SpannableString(item.menuText + "  ")
                spannableString.setSpan(
                    centerAlignImageSpan,
                    spannableString.length - 1,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.menuText.text = spannableString
            } else {
                binding.level3Item.isClickable = false

                binding.menuText.text = item.menuText
            }

            // The spoken description gains an extra string only when a depth-4 row follows. For
            // the last row, nextItem returns that row itself, whose depth is "3", so no suffix is
            // added.
            val nextMenuDepth = nextItem(position).menuDepth
            val contentDescription = item.menuText + if (nextMenuDepth == "4") {
                ", " + binding.root.context.getString(R.string.A000379)
            } else {
                ""
            }
            binding.level3Item.contentDescription = contentDescription
        }

        // 다음 항목 위치를 리스트 범위 안으로 제한
        private fun nextItem(pos: Int): KEMenuItem {
            // Clamping keeps the index inside 0 to lastIndex. It still throws on an empty list,
            // but bind is never called then.
            var index = pos + 1
            if (index >= level3n4MenuList.size) {
                index = level3n4MenuList.size - 1
            } else if (index < 0) {
                index = 0
            }
            return level3n4MenuList[index]
        }
    }

    inner class Level4VH(private val binding: Level4MenuItemBinding) : MenuViewHolder(binding) {

        override fun bind(item: KEMenuItem, position: Int) {
            binding.menuText.text = item.menuText
            if (item.menuLinkUrl.isNotEmpty()) {
                binding.level4Item.setOnSingleClickListener {
                    listener.onMenuClick(item)
                }
            }
            // Rows without a link are both disabled and made non-clickable.
            binding.level4Item.isEnabled = item.menuLinkUrl.isNotEmpty()
            binding.level4Item.isClickable = item.menuLinkUrl.isNotEmpty()

            binding.level4Item.contentDescription = item.menuText
        }
    }

    inner class DividerVH(private val binding: Level2GroupDividerBinding) :
        MenuViewHolder(binding) {

        fun startLottieAnimation() {
            binding.lottieDepth2.apply {
                // A repeat count of zero plays the animation once.
                repeatCount = 0
                playAnimation()
            }
        }

        fun stopLottieAnimation() {
            binding.lottieDepth2.apply {
                cancelAnimation()
                // Rewinds to the first frame so a stopped divider shows its start state.
                setFrame(0)
                clearAnimation()
            }
        }

        override fun bind(item: KEMenuItem, position: Int) {
            // Without both a host and an icon path, no animation is loaded and the Lottie view is
            // hidden.
            if (item.delegateHost == null || item.iconPathAddr == null) {
                binding.lottieDepth2.isVisible = false
            } else {
                binding.lottieDepth2.isVisible = true

                // The host and path are joined as they are, with no separator added.
                val baseURL = item.delegateHost + item.iconPathAddr
                // Loading finishes asynchronously. On success the holder starts or stops using the
                // position captured at bind time; on error it hides the view; when the load is
                // cleared it stops.
                LottieLoaderUtils.loadLottieFromUrl(
                    binding.root.context,
                    baseURL,
                    onSuccess = {
                        binding.lottieDepth2.setComposition(it)
                        if (mSelectDeviderPosition == position) startLottieAnimation() else stopLottieAnimation()
                    },
                    onError = {
                        Timber.e("DividerVH onError() : ${it.localizedMessage}")
                        binding.lottieDepth2.isVisible = false
                    },
                    onLoadCleared = {
                        Timber.e("DividerVH onLoadCleared()")
                        stopLottieAnimation()
                    }
                )
            }
            binding.labelDepth2.text = item.menuText

            // The description is the menu text followed by a comma and a fixed resource string.
            binding.root.contentDescription = "${item.menuText}, ${binding.root.context.getString(R.string.A012353)}"
        }
    }

    /**
     * The entry order fixes the view-type integers used by getItemViewType and onCreateViewHolder.
     */
    enum class MenuViewType {
        Level3,
        Level4,
        Divider
    }
}
