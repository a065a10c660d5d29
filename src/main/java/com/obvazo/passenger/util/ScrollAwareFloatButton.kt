/*
 * Builds a compound button by inflating a bound layout, holding an icon and a text view, into this
 * LinearLayout. The icon and text are filled from the SAFBIcon and SAFBText attributes. The
 * setters later replace the icon, text or text color in the same binding.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.LayoutScrollAwareFloatButtonBinding

class ScrollAwareFloatButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: LayoutScrollAwareFloatButtonBinding = LayoutScrollAwareFloatButtonBinding.inflate(LayoutInflater.from(context))

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollAwareFloatButton)
        val icon = typedArray.getResourceId(R.styleable.ScrollAwareFloatButton_SAFBIcon, 0)
        val text = typedArray.getString(R.styleable.ScrollAwareFloatButton_SAFBText)

        invalidate()
        typedArray.recycle()

        // A resource id of 0 means the attribute was absent, so the layout's own image is kept.
        if(icon != 0) {
            binding.icon.setImageResource(icon)
        }

        binding.text.text = text
        addView(binding.root)
    }

    fun setIconRes(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    fun setTextColorRes(@ColorRes color: Int) {
        binding.text.setTextColorRes(color)
    }
}
