/*
 * Click callback whose only effect is writing a fixed debug log line.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object BottomTabScaffoldPreviewTabClick1: Function0<Unit> {
    override fun invoke() {
        Log.d("", "TabData01 onClick")
    }
}
