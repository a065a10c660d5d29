/*
 * Adds a refresh-state property and a one-call setup to PullToRefreshLayout: applyCustomSettings
 * installs a RefreshViewWrapper whose status callbacks drive an animated image, and isRefreshing
 * finds that wrapper by its tag.
 */
@file:JvmName("PullToRefreshLayoutKt")

package com.obvazo.passenger.util

import android.view.ViewGroup
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.obvazo.passenger.R

private const val TAG = "refreshLog"
/**
 * Must match the tag that RefreshViewWrapper sets, or the getter never finds the wrapper and reads
 * false.
 */
private const val TAG_REFRESH_VIEW = "tagRefreshView"

var PullToRefreshLayout.isRefreshing: Boolean
    get() {
        val wrapper = findViewWithTag<RefreshViewWrapper>(TAG_REFRESH_VIEW)
        // Reads false before applyCustomSettings has run.
        return wrapper?.isRefreshing ?: false
    }
    set(value) {
        setRefreshing(value)
    }

fun PullToRefreshLayout.applyCustomSettings(){
    setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED)
    val coef = 120.getDp()
    setDragDistanceConverter(ResistanceDragDistanceConvert(coef))

    val wrapper = RefreshViewWrapper(context)
    wrapper.setCustomView(R.layout.view_refresh)
    val apngView: ApngImageView? = wrapper.findViewById<ApngImageView>(R.id.apngView)
    wrapper.onRefreshing = { apngView?.startAnimation() }
    wrapper.onRefreshComplete = { apngView?.stopAnimation() }
    wrapper.onReset = { apngView?.resetAnimation() }
    wrapper.onPullProgress = { pullDistance, pullProgress ->
        if (pullDistance == 0.0f && pullProgress == 0.0f) {
            apngView?.stopAnimation()
        } else {
            if (apngView?.isStartRequested == false) {
                apngView.resetAnimation()
                apngView.startAnimation()
            }
        }
    }

    setRefreshView(wrapper, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 86.getDp().toInt()))
}
