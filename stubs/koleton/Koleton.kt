// Stand-in for com.ericktijerou.koleton:koleton (Koleton, not served here): the skeleton loader covers the
// target view with a placeholder drawable of the skeleton's colour and corner radius; no shimmer animation.
package koleton

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import koleton.skeleton.ViewSkeleton

object Koleton {
    fun skeletonLoader(context: Context): SkeletonLoader = SkeletonLoader(context)

    class SkeletonLoader internal constructor(private val context: Context) {
        fun load(skeleton: ViewSkeleton) {
            val target = skeleton.target ?: return
            target.foreground = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, skeleton.color))
                cornerRadius = skeleton.cornerRadius
            }
        }
    }
}
