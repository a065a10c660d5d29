/*
 * Click callback whose only effect is writing a fixed debug log line.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object BottomTabBarPreviewTabClick2: Function0<Unit> {
    override fun invoke() {
        Log.d("", "TabData02 onClick")
    }
}
