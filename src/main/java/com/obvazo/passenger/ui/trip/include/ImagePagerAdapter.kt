/*
 * Pages through a list of ZoomImageInfo images, each shown in a zoomable PhotoView that Glide
 * loads either from a URL or, in offline mode, from a file in internal storage. addItems replaces
 * the list and refreshes the pager. instantiateItem and destroyItem keep the views map in step
 * with the pages currently attached, keyed by position. The zoom and scale methods act only on a
 * page whose view is in that map, so they do nothing for pages the pager has not created or has
 * already destroyed.
 */
package com.obvazo.passenger.ui.trip.include

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.obvazo.passenger.R
import com.obvazo.passenger.data.ZoomImageInfo
import com.obvazo.passenger.databinding.ItemImageViewpagerBinding
import com.obvazo.passenger.util.buildGlideUrl
import com.obvazo.passenger.util.getFileFromInternalStorage
import com.obvazo.passenger.util.toFullUrl

import io.getstream.photoview.OnMatrixChangedListener
import io.getstream.photoview.OnScaleChangedListener
import io.getstream.photoview.PhotoView

const val MAXIMUM_SCALE = 4.0F

class ImagePagerAdapter(private val scaleChangeListener: OnScaleChangedListener? = null, private val matrixChangedListener: OnMatrixChangedListener, private val isOfflineMode:Boolean) : PagerAdapter() {

    private val list = mutableListOf<ZoomImageInfo>()
    private val views = hashMapOf<Int, PhotoView>()

    override fun getCount() = list.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = DataBindingUtil.inflate<ItemImageViewpagerBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_image_viewpager, container, false
        )

        val photoView = binding.photoView
        val context = binding.root.context
        val drawableId = if (isOfflineMode) {
            val url = list[position].url
            // Offline, the image id is the last path segment of the URL, so "a/b/c.jpg" gives
            // "c.jpg"; a null URL gives an empty id.
            val imgId = url?.split("/")?.lastOrNull() ?: ""
            getFileFromInternalStorage(context, "obvazo_img", imgId)?.absolutePath
        } else {
            list[position].url?.toFullUrl()
        } ?: ""
        // Only online sources are wrapped with buildGlideUrl; offline sources stay plain file
        // paths.
        val source = if (!isOfflineMode) buildGlideUrl(drawableId) else drawableId
        Glide.with(photoView)
            .load(source)
            .into(photoView)

        photoView.contentDescription = list[position].contentDescription
        photoView.maximumScale = MAXIMUM_SCALE
        photoView.setOnScaleChangeListener(scaleChangeListener)
        photoView.setOnMatrixChangeListener(matrixChangedListener)
        views[position] = photoView
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return photoView
    }

    /**
     * Matches by identity because instantiateItem returns the PhotoView itself as the page key.
     */
    override fun isViewFromObject(view: View, any: Any) = view === any

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
        views.remove(position)
    }

    fun addItems(items: List<ZoomImageInfo>?) {
        list.clear()
        if(!items.isNullOrEmpty()) {
            list.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun zoomIn(position: Int, factor: Float = 2f) { zoom(position, factor) }

    fun zoomOut(position: Int, factor: Float = 0.5F) { zoom(position, factor) }

    fun getScale(position: Int): Float {
        // Reports 1, the unzoomed scale, when the page has no live view.
        return views[position]?.scale ?: 1f
    }

    fun setScale(position: Int, scale: Float, animate: Boolean = true) {
        val maximumScale = views[position]?.maximumScale ?: MAXIMUM_SCALE
        // Rejects scales below 1 or above the view's maximum; for a missing view the check falls
        // back to MAXIMUM_SCALE and the call then does nothing.
        if(1.0f > scale || maximumScale < scale) return
        views[position]?.setScale(scale, animate)
    }

    private fun zoom(position: Int, factor: Float) {
        views[position]?.run {
            val scaleValue = scale * factor
            val maximumScale = views[position]?.maximumScale ?: MAXIMUM_SCALE
            // Multiplies the current scale, so 1.5 × 2 = 3 is applied, but 3 × 2 = 6 exceeds the
            // maximum of 4 and is dropped rather than clamped.
            if (scaleValue in 1f..maximumScale) {
                setScale(scaleValue, false)
            }
        }
    }
}
