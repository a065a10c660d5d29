/*
 * A labelled icon button that inflates an icon-and-label layout and reads checked state, icon,
 * text colour, text and text size from XML attributes. These values are applied once during
 * construction. The checked state sets the selected state of the icon and label, switches the
 * label between bold and normal, and rebuilds a spoken content description. A custom text size
 * shrinks the label and adds top padding based on the gap between the label's larger size and the
 * requested one.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.LayoutTopIconButtonBinding
import com.obvazo.passenger.util.FuncAccessibility.access_string

class TopIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: LayoutTopIconButtonBinding

    private var isOn = false
    private var icon = 0
    private var textColor: ColorStateList? = null
    private var text: String? = null
    private var textSize = 0f

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        // Inflated without a parent and added as the only child at the end of init.
        binding = LayoutTopIconButtonBinding.inflate(LayoutInflater.from(context))
        // The TypedArray is recycled inside getAttrs, after all values have been read.
        context.obtainStyledAttributes(attrs, R.styleable.TopIconButton).apply {
            isOn = getBoolean(R.styleable.TopIconButton_checked, false)
            icon = getResourceId(R.styleable.TopIconButton_icon, 0)
            textColor = getColorStateList(R.styleable.TopIconButton_textColor)
            text = getString(R.styleable.TopIconButton_text)
            // 0f marks the size as unset, and setCustomTextSize is then skipped.
            textSize = getDimension(R.styleable.TopIconButton_textSize, 0f)
        }.apply {
            getAttrs(this)
        }

        addView(binding.root)
    }

    /**
     * The TypedArray parameter is used only to recycle it.
     */
    private fun getAttrs(ta: TypedArray) = with(binding) {
        if (textSize != 0f) setCustomTextSize()
        binding.icon.setImageResource(this@TopIconButton.icon)
        textColor?.run { binding.label.setTextColor(this) }
        label.text = text
        setChecked(isOn)
        ta.recycle()
    }

    private fun setCustomTextSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Pixel sizes are divided by scaledDensity and truncated to whole sp values. For
            // example, with a density of 2, 28px becomes 14sp and 24px becomes 12sp.
            val maxSize = (binding.label.autoSizeMaxTextSize / resources.displayMetrics.scaledDensity).toInt()
            val minSize = (binding.label.autoSizeMinTextSize / resources.displayMetrics.scaledDensity).toInt()
            val actSize = (textSize / resources.displayMetrics.scaledDensity).toInt()
            // Auto-size runs from the minimum up to the requested size, so the label can shrink
            // but never grow past the request. A request below the minimum changes nothing.
            if (minSize <= actSize) {
                binding.label.setAutoSizeTextTypeUniformWithConfiguration(minSize, actSize, 1, TypedValue.COMPLEX_UNIT_SP)
                if (maxSize != actSize) {
                    with(binding.label) {
                        // The size gap in sp, for example 14 − 12 = 2, becomes top padding.
                        setPaddings(top = getDp(maxSize - actSize).toInt())
                    }
                }
            }
        } else {
            // Below API 26 the label's current text size serves as the larger size.
            val maxSize = (binding.label.textSize / resources.displayMetrics.scaledDensity).toInt()
            // textSize came from getDimension and is already in pixels, hence COMPLEX_UNIT_PX.
            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            val actSize = (textSize / resources.displayMetrics.scaledDensity).toInt()
            if (maxSize != actSize) {
                with(binding.label) {
                    setPaddings(top = getDp(maxSize - actSize).toInt())
                }
            }
        }

        binding.label.apply {
            // Posted so the label re-measures after the size and padding changes have been
            // applied.
            post {
                requestLayout()
            }
        }
    }

    fun isChecked() = isOn

    fun toggle() {
        setChecked(!isOn)
    }

    fun setChecked(checked: Boolean) {
        isOn = checked

        binding.icon.isSelected = isOn
        binding.label.isSelected = isOn

        binding.label.setCustomTypeface(null, if (isOn) Typeface.BOLD else Typeface.NORMAL)

        // Combines the label text with the localized words for button and for selected or
        // unselected, so a screen reader announces the state.
        this.contentDescription = when (checked) {
            true -> "${binding.label.text} ${access_string.get_button()} ${access_string.get_selected()} "
            false -> "${binding.label.text} ${access_string.get_button()} ${access_string.get_unselected()} "
        }
    }

    fun setIconDrawable(drawable: Drawable) {
        binding.icon.setImageDrawable(drawable)
    }
}
