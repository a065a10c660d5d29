/*
 * Persists the font scale percent under one key in a private SharedPreferences file. Loading
 * returns null when nothing has been saved, so callers keep their current scale.
 */
package com.obvazo.kedscomposeui.typography

import android.content.Context

object FontScaleStorage {
    private const val PREF_NAME = "keds_storybook_prefs"
    private const val KEY_FONT_SCALE_PERCENT = "keds_font_scale_percent"

    fun loadPercent(context: Context): Int? {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Checking for the key first means a missing value comes back as null, so the fallback of
        // 100 below is never returned for an absent key.
        if (!sharedPreferences.contains(KEY_FONT_SCALE_PERCENT)) {
            return null
        }

        return sharedPreferences.getInt(
            KEY_FONT_SCALE_PERCENT,
            100
        )
    }

    fun savePercent(context: Context, percent: Int) {
        context
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(KEY_FONT_SCALE_PERCENT, percent)
            .apply()
    }

    fun clear(context: Context) {
        context
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_FONT_SCALE_PERCENT)
            .apply()
    }
}
