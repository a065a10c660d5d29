/*
 * Serves as the refresh indicator for RecyclerRefreshLayout. The library drives it through
 * IRefreshStatus, and each status call records isRefreshing and runs an optional callback that
 * applyCustomSettings assigns. The inflated custom layout supplies the visuals.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dinuscxj.refresh.IRefreshStatus
import timber.log.Timber

class RefreshViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), IRefreshStatus {

    var onRefreshing: (() -> Unit)? = null
    var onReset: (() -> Unit)? = null
    var onRefreshComplete: (() -> Unit)? = null
    var onPullProgress: ((distance: Float, progress: Float) -> Unit)? = null

    /**
     * True only from refreshing() until reset() or refreshComplete();
     * PullToRefreshLayout.isRefreshing reads it.
     */
    var isRefreshing: Boolean = false
        private set

    init {
        /**
         * NOTE: 이 View 에 들어온 터치 이벤트를 모두 소비함
         * */
        setOnTouchListener { _, _ -> true }

        /**
         * NOTE: [PullToRefreshLayout.findViewWithTag] 를 이용해 이 View 에 접근하기 위함
         * */
        tag = "tagRefreshView"
    }

    /**
     * Clears old content first so repeated calls never stack layouts; inflating with attachment to
     * this wrapper lets findViewById on it find the inflated views.
     */
    fun setCustomView(viewLayout: Int) {
        if (childCount != 0) {
            removeAllViews()
        }
        LayoutInflater.from(context).inflate(viewLayout, this, true)
    }

    override fun reset() {
        isRefreshing = false
        Timber.tag("refreshLog").d("reset()")
        onReset?.invoke()
    }

    override fun refreshing() {
        isRefreshing = true
        Timber.tag("refreshLog").d("refreshing()")
        onRefreshing?.invoke()
    }

    override fun refreshComplete() {
        isRefreshing = false
        Timber.tag("refreshLog").d("refreshComplete()")
        onRefreshComplete?.invoke()
    }

    /**
     * The pull and release states only log and expose no callback.
     */
    override fun pullToRefresh() {
        Timber.tag("refreshLog").d("pullToRefresh()")
    }

    override fun releaseToRefresh() {
        Timber.tag("refreshLog").d("releaseToRefresh()")
    }

    /**
     * The values pass through unchanged.
     */
    override fun pullProgress(pullDistance: Float, pullProgress: Float) {
        onPullProgress?.invoke(pullDistance, pullProgress)
    }
}
