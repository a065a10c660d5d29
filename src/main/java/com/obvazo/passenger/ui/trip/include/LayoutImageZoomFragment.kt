/*
 * Shows a swipeable pager of zoomable images with previous/next and zoom-in/zoom-out buttons,
 * opening on the image whose url matches a target. newInstance stores the target, the list and the
 * offline flag in fields, and initView reads them later. initView builds ImagePagerAdapter with
 * two listeners that read the current page's scale, fills it, and jumps to the matching index.
 * Selecting a page updates which of previous/next is enabled and resets every other page to scale
 * 1. Zoom button clicks raise isScaleButtonClick so the next scale callback leaves the zoom
 * buttons shown.
 */
package com.obvazo.passenger.ui.trip.include

import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.obvazo.passenger.R
import com.obvazo.passenger.data.ZoomImageInfo
import com.obvazo.passenger.databinding.FragmentLayoutImageZoomBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.visibleGone

import io.getstream.photoview.OnMatrixChangedListener
import io.getstream.photoview.OnScaleChangedListener

import java.util.ArrayList

class LayoutImageZoomFragment : BaseFragment<TripViewModel, FragmentLayoutImageZoomBinding>(TripViewModel::class.java),
    View.OnClickListener {

    override val layoutResourceId: Int = R.layout.fragment_layout_image_zoom
    /**
     * Raised by a zoom button click and cleared by the next scale callback, which lets that
     * callback tell button zooms from pinch zooms.
     */
    private var isScaleButtonClick = false
    private lateinit var imagePagerAdapter: ImagePagerAdapter

    private var shared: SharedViewModel? = null

    companion object {
        fun newInstance(targetImage: ZoomImageInfo?, imageList: List<ZoomImageInfo>?, isOfflineMode: Boolean): LayoutImageZoomFragment {
            val imageZoomFragment = LayoutImageZoomFragment()
            imageZoomFragment.targetImage = targetImage
            // The safe cast leaves imageList null when the given List is not an ArrayList.
            imageZoomFragment.imageList = imageList as? ArrayList<ZoomImageInfo>
            imageZoomFragment.isOfflineMode = isOfflineMode
            return imageZoomFragment
        }
    }
    private var targetImage: ZoomImageInfo? = null
    private var imageList: ArrayList<ZoomImageInfo>? = null
    private var isOfflineMode: Boolean = false
    lateinit var viewPager: ViewPager

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        // Scoped to the activity, so this is the same instance other fragments of that activity
        // get.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        val onScaleChangedListener = OnScaleChangedListener { _, _, _ ->
            val position = binding.viewPager.currentItem
            // A pinch that leaves the scale away from 1 hides the zoom buttons, and nothing in
            // this class shows them again. A button-driven change only clears the flag.
            if (imagePagerAdapter.getScale(position) != 1f && !isScaleButtonClick) {
                binding.layoutBtnZoom.visibleGone()
            }
            if (isScaleButtonClick) {
                isScaleButtonClick = false
            }
        }

        val onMatrixChangedListener = OnMatrixChangedListener {
            val position = binding.viewPager.currentItem
            val scale = imagePagerAdapter.getScale(position)
            // At scale 1 only zoom-in is enabled, at 4 only zoom-out is enabled, and in between
            // both are enabled.
            binding.btnZoomPlus.isEnabled = (scale < 4f)
            binding.btnZoomMinus.isEnabled = (scale > 1f)
        }

        imagePagerAdapter = ImagePagerAdapter(onScaleChangedListener, onMatrixChangedListener, isOfflineMode)
        viewPager = binding.viewPager
        viewPager.adapter = imagePagerAdapter
        imagePagerAdapter.addItems(imageList)
        // 2 is View.OVER_SCROLL_NEVER.
        viewPager.overScrollMode = 2
        viewPager.clipChildren = false
        viewPager.clipToPadding = false
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 is matched before count - 1. With 3 pages, position 0 disables
                // previous, position 2 disables next, and position 1 enables both.
                when (position) {
                    0 -> {
                        binding.btnPrev.isEnabled = false
                        binding.btnNext.isEnabled = true
                    }
                    imagePagerAdapter.count - 1 -> {
                        binding.btnPrev.isEnabled = true
                        binding.btnNext.isEnabled = false
                    }
                    else -> {
                        binding.btnPrev.isEnabled = true
                        binding.btnNext.isEnabled = true
                    }
                }

                //이전 페이지 줌 초기화
                resetPreviousPageZoom(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.btnPrev.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnZoomMinus.setOnClickListener(this)
        binding.btnZoomPlus.setOnClickListener(this)

        // Index of the first image matching the target, 0 if none matches
        val defaultPostion = imageList?.indexOfFirst { zoomImageInfo ->
            zoomImageInfo.url == targetImage?.url
        }?.coerceAtLeast(0) ?: 0

        //현재이미지 셋팅
        setCurrentImage(defaultPostion)

        // The pager starts at item 0, so setCurrentImage(0) selects no new page and onPageSelected
        // does not run. The end buttons are set here directly instead.
        if (defaultPostion == 0) {
            binding.btnPrev.isEnabled = false
        } else if (defaultPostion == imagePagerAdapter.count - 1) {
            binding.btnNext.isEnabled = false
        }

        // A null list skips this check, so previous/next stay visible.
        if (imageList != null && imageList!!.size <= 1) {
            binding.btnPrev.visibleGone()
            binding.btnNext.visibleGone()
        }
    }

    override fun onClick(v: View?) {
        // Previous on the first page or next on the last page gives an index that setCurrentImage
        // rejects, so the click does nothing.
        val position = binding.viewPager.currentItem
        when (v) {
            binding.btnPrev -> setCurrentImage(position - 1, true)
            binding.btnNext -> setCurrentImage(position + 1, true)
            binding.btnZoomMinus -> {
                isScaleButtonClick = true
                imagePagerAdapter.zoomOut(position)
            }
            binding.btnZoomPlus -> {
                isScaleButtonClick = true
                imagePagerAdapter.zoomIn(position)
            }
        }
    }

    private fun setCurrentImage(position: Int, smoothScroll: Boolean = false) {
        // Indexes outside the adapter are ignored. For example, with 3 images, -1 and 3 both
        // return. The upper bound is checked only after the adapter has been created.
        if (position < 0 || (this::imagePagerAdapter.isInitialized && imagePagerAdapter.count <= position)) {
            return
        }

        binding.viewPager.setCurrentItem(position, smoothScroll)
    }

    /**
     * Sets every page except the current one back to scale 1 without animation. With 4 pages and
     * the current page at 2, pages 0, 1 and 3 are reset.
     */
    private fun resetPreviousPageZoom(currentPostion: Int) {
        (0 until imagePagerAdapter.count)
            .filter { it != currentPostion }
            .forEach { imagePagerAdapter.setScale(it, 1F, false) }
    }
}
