/*
 * Loads the bold Noto Sans font once in the background and hands out spans that apply it to text,
 * falling back to a serif span while the font is unavailable.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import com.obvazo.passenger.R

object NotoSansHelper {
    private var typeface: Typeface? = null

    private var initCalled = false

    fun initAsync(context: Context) {
        initCalled = true

        // With a null handler the callback is delivered on the main thread; if loading fails,
        // typeface stays null.
        ResourcesCompat.getFont(context.applicationContext, R.font.noto_sans_bold, object :
            ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                NotoSansHelper.typeface = typeface
            }

            override fun onFontRetrievalFailed(reason: Int) {
            }
        }, null)
    }

    fun createTypefaceSpan(): MetricAffectingSpan? {
        return try {
            typeface?.let {
                // TypefaceSpan accepts a Typeface only from API 28, so earlier versions use
                // CustomTypefaceSpan.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    TypefaceSpan(it)
                } else {
                    CustomTypefaceSpan(it)
                }
            } ?: TypefaceSpan("serif")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
