/*
 * Binds TravelGuide meal entries to image cards that carry a category label and a meal-name label.
 * addItems replaces the whole list and redraws it. Each ViewHolder builds an image source and
 * starts a Glide load: in offline mode the source is a file path from internal storage, and
 * otherwise it is BASE_DOMAIN plus linkUrl, wrapped by buildGlideUrl. The Glide listener writes
 * each result back into the shared list through setImageLoadingSuccess. A click on a card whose
 * image loaded passes that item, plus every entry whose load succeeded, to the listener. The
 * labels are written to one of two layout variants, chosen by whether HD_hlang() returns "ko".
 */
package com.obvazo.passenger.ui.trip

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxMealImageBinding
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.buildGlideUrl
import com.obvazo.passenger.util.getFileFromInternalStorage
import com.obvazo.passenger.util.getMealCategoryName
import com.obvazo.passenger.util.getMealName
import com.obvazo.passenger.util.getMealServiceInfo
import com.obvazo.passenger.util.setContentDescriptionFromChildren
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

/**
 * Shows one meal image and its labels per TravelGuide. With isOfflineMode, images come from the
 * "obvazo_img" folder in internal storage instead of the network.
 */
class TripGuideAfterBoxMealImageAdapter(
    val listener: OnClickTripGuideListener,
    val isOfflineMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data shared by binding and by the click callback. Each item's isUrlLoadingSuccess
     * flag is set by image-load results for its position, so the click list only reflects loads
     * that have already finished.
     */
    val list = arrayListOf<TravelGuide>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTripGuideAfterBoxMealImageBinding>(
            LayoutInflater.from(parent.context), R.layout.item_trip_guide_after_box_meal_image, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * Null or empty input leaves the adapter empty. The success flags live on the item objects, so
     * they carry over only when the same objects are passed in again.
     */
    fun addItems(items: List<TravelGuide>?) {
        list.clear()
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTripGuideAfterBoxMealImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The item whose load was last started on this holder. It is compared by identity, so a
         * different item object with an equal source still reloads.
         */
        private var boundItem: TravelGuide? = null
        fun bind(item: TravelGuide, position: Int) {
            val context = binding.root.context
            // Without a linkUrl no load is started and nothing here touches the image views.
            if(item.linkUrl.isNullOrEmpty().not()) {
                // Stays an empty string in offline mode when the file is not found in internal
                // storage.
                var imgSrc: Any? = ""
                if(isOfflineMode) {
                    // Only the last path segment is used as the file name: "/img/meal/a.jpg" gives
                    // "a.jpg", which is then looked up in the "obvazo_img" folder.
                    val fileName = item.linkUrl?.split("/")?.lastOrNull() ?: ""
                    val imageFile = context.getFileFromInternalStorage("obvazo_img", fileName)
                    if(imageFile?.absolutePath != null) {
                        imgSrc = imageFile?.absolutePath
                    }
                } else {
                    imgSrc = "${Constants.BASE_DOMAIN}${item.linkUrl}"
                }

                // Only network sources are wrapped by buildGlideUrl; offline file paths go to
                // Glide as plain strings.
                if(!isOfflineMode) {
                    imgSrc = imgSrc.toString().buildGlideUrl()
                }

                // The tag holds the last source started on this view, so rebinding the same source
                // for the same item does not clear and restart its load.
                if(imgSrc != binding.imgMeal.tag || item !== boundItem) {
                    // Cancels the request previously started on this view before the new one
                    // begins.
                    Glide.with(context).clear(binding.imgMeal)
                    Glide.with(context)
                        .load(imgSrc)
                        .transition(DrawableTransitionOptions.withCrossFade(200))
                        .addListener(object : RequestListener<Drawable> {
                            // Shows the no-image layout, marks this position as failed, and makes
                            // the card non-clickable and not announced as a button. Returning
                            // false leaves Glide's own failure handling in place.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.lyNoImgMeal.visible()
                                binding.imgMeal.visibleGone()
                                setImageLoadingSuccess(position, false)
                                binding.layoutRoot.isClickable = false
                                binding.layoutRoot.setContentDescriptionFromChildren(false)
                                binding.layoutRoot.setIsButtonRole(false)
                                return false
                            }

                            // Mirrors the failure branch: it shows the image, marks this position
                            // as loaded and turns the card into a clickable button. Returning
                            // false lets Glide set the drawable on the view itself.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.lyNoImgMeal.visibleGone()
                                binding.imgMeal.visible()
                                setImageLoadingSuccess(position, true)
                                binding.layoutRoot.isClickable = true
                                binding.layoutRoot.setContentDescriptionFromChildren(true)
                                binding.layoutRoot.setIsButtonRole(true)
                                binding.layoutRoot.setOnClickListener {
                                    // The filter runs at click time, so the passed list includes
                                    // items whose loads succeeded after this one.
                                    listener.onTripGuideMealImageClick(item, list.filter { it.isUrlLoadingSuccess })
                                }
                                return false
                            }

                        })
                        .into(binding.imgMeal)
                    // The tag and boundItem are updated only when a new load is started, which
                    // keeps them paired with the check above.
                    binding.imgMeal.tag = imgSrc
                    boundItem = item
                }
            }

            // Both the Korean and the non-Korean label sets are in the item layout. Only the pair
            // matching the language is shown, and the rest of the method writes only to that pair.
            val isKR = HD_hlang() == "ko"
            binding.layoutCategoryKo.visibleStatus(isKR)
            binding.flightMealKo.visibleStatus(isKR)
            binding.layoutCategory.visibleStatus(isKR.not())
            binding.flightMeal.visibleStatus(isKR.not())
            val layoutCategory = if(isKR) binding.layoutCategoryKo else binding.layoutCategory
            val category = if(isKR) binding.categoryKo else binding.category
            val flightMeal = if(isKR) binding.flightMealKo else binding.flightMeal
            // PRE_MEAL gets the green background and text color; every other code gets the navy
            // style.
            if(item.travelGuideCode == "PRE_MEAL") {
                layoutCategory.setBackgroundResource(R.drawable.border_8_round_dff5e5)
                category.setTextColor(context.ColorS(R.color.green28))
            } else {
                // The meal service info is read here but not used for the styling
                item.etcInfo.getMealServiceInfo()
                layoutCategory.setBackgroundResource(R.drawable.border_8_round_ddf1fb)
                category.setTextColor(context.ColorS(R.color.navy05))
            }
            category.text = item.getMealCategoryName(context)
            flightMeal.text = item.getMealName()
        }
    }

    /**
     * Called from the Glide callbacks with the position captured at bind time. An index that is
     * out of range for the current list is ignored.
     */
    fun setImageLoadingSuccess(position: Int, isSuccess: Boolean) {
        try {
            list[position].isUrlLoadingSuccess = isSuccess
        }catch (e: Exception){}
    }
}
