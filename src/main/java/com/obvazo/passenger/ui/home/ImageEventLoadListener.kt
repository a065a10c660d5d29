/*
 * Glide request listener that toggles the imgEvent view through the binding of the HomeFragment it
 * was created with.
 */
package com.obvazo.passenger.ui.home

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone

/**
 * Shows the home event image once it is loaded and hides it when loading fails.
 */
class ImageEventLoadListener(
    private val fragment: HomeFragment
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on to deliver the failure to the target as usual; this
        // listener only changes visibility.
        fragment.binding.imgEvent.visibleGone()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves setting the drawable on the target to Glide; this listener only
        // makes the view visible.
        fragment.binding.imgEvent.visible()
        return false
    }
}
