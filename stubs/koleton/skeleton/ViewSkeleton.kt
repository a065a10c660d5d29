// Stand-in for koleton.skeleton.ViewSkeleton (com.ericktijerou.koleton:koleton, not served here): the
// options Koleton's loader draws with.
package koleton.skeleton

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes

class ViewSkeleton private constructor(val target: View?, @ColorRes val color: Int, val shimmer: Boolean, val cornerRadius: Float) {

    class Builder(private val context: Context) {
        private var target: View? = null
        private var color: Int = android.R.color.darker_gray
        private var shimmer: Boolean = true
        private var cornerRadius: Float = 0f

        fun target(view: View) = apply { target = view }
        fun color(@ColorRes color: Int) = apply { this.color = color }
        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }
        fun cornerRadius(radius: Float) = apply { cornerRadius = radius }
        fun build() = ViewSkeleton(target, color, shimmer, cornerRadius)
    }
}
