/*
 * Shows a list of travel guide entries. Each row has an icon, a title and, when the entry has a
 * link, an arrow and a tap that passes the entry to the listener. addItems replaces the whole
 * backing list and redraws every row, and the view holder reads that list by position. Whether
 * icons come from internal storage or from the server is fixed by isOfflineMode at construction.
 * The icon view's tag holds the last loaded model, so a recycled row does not reload an image it
 * already shows.
 */
package com.obvazo.passenger.ui.trip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.databinding.ItemTripGuideBeforeButtonBinding
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.buildGlideUrl
import com.obvazo.passenger.util.getFileFromInternalStorage
import com.obvazo.passenger.util.visibleStatus

class TripGuideBeforeButtonAdapter(
    val listener: OnClickTripGuideListener,
    val isOfflineMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only addItems changes this list, and getItemCount and onBindViewHolder read it.
     */
    private val list: ArrayList<TravelGuide> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTripGuideBeforeButtonBinding>(
            LayoutInflater.from(parent.context), R.layout.item_trip_guide_before_button, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ViewHolder).bind(list[position])

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: ItemTripGuideBeforeButtonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TravelGuide) {
            val context = binding.root.context

            // 아이콘 처리 (오프라인/온라인)
            if (!item.iconPath.isNullOrEmpty()) {
                // Online, the stored path is appended to Constants.BASE_DOMAIN as is, so
                // "/img/a.png" becomes BASE_DOMAIN + "/img/a.png".
                val imageSource = if (isOfflineMode) {
                    // Offline, only the last path segment is used, so "/a/b/icon.png" is looked up
                    // as "icon.png" in the "obvazo_img" folder. A missing file gives "".
                    val fileName = item.iconPath!!.split("/").lastOrNull() ?: ""
                    val file = getFileFromInternalStorage(context, "obvazo_img", fileName)
                    file?.absolutePath ?: ""
                } else {
                    val serverUrl = item.iconPath!!
                    Constants.BASE_DOMAIN + serverUrl
                }

                // The same model is both loaded and stored in the tag, and the next bind compares
                // against it with equals. Offline it is a plain path string and online it is the
                // result of buildGlideUrl.
                val glideModel = if (isOfflineMode) imageSource else imageSource.buildGlideUrl()

                // 이미 동일한 이미지가 로드되어 있다면 재로딩 X
                if (glideModel != binding.labelIcon.tag) {
                    // Clearing first cancels any pending request on this recycled view, so an
                    // older row's image cannot arrive after the new one.
                    Glide.with(context).clear(binding.labelIcon)
                    Glide.with(context)
                        .load(glideModel)
                        .transition(DrawableTransitionOptions.withCrossFade(200))
                        .into(binding.labelIcon)
                    binding.labelIcon.tag = glideModel
                }
            } else {
                // With no icon path, the request is cancelled and the image blanked. The tag is
                // reset so that a later row with an icon is never skipped as already loaded.
                Glide.with(context).clear(binding.labelIcon)
                binding.labelIcon.setImageDrawable(null)
                binding.labelIcon.tag = null
            }

            // 제목 설정
            binding.labelTitle.text = item.travelGuideMsg ?: item.travelGuideName

            // 링크가 없으면 화살표 숨김
            binding.icArrow.visibleStatus(!item.linkUrl.isNullOrEmpty())

            // 클릭 이벤트
            if (!item.linkUrl.isNullOrEmpty()) {
                binding.root.setOnClickListener {
                    listener.onTripGuideClick(item)
                }
            } else {
                // Rows without a link must drop the listener a recycled holder may still carry
                // from an earlier row.
                binding.root.setOnClickListener(null)
            }
        }
    }

    /**
     * A null or empty argument leaves the adapter empty, and every visible row is rebound.
     */
    fun addItems(items: List<TravelGuide>?) {
        list.clear()
        if (!items.isNullOrEmpty()) list.addAll(items)
        notifyDataSetChanged()
    }
}
