/*
 * Customizes how an AppCompatEditText handles selection, long clicks, suggestions and touches. All
 * three constructors route through init, which installs the inner ActionMode callback and sets
 * long-clickability from a decoded value. A touch whose action value is 0 first runs a reflective
 * step that writes a flag on an object held in a TextView field, then the touch goes to the normal
 * handling. Suggestions and the callback's boolean results all come from comparisons of decoded
 * values.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import java.lang.reflect.Field

import unnamed.MethodInvoker
import unnamed.StringDecoder

class CustomEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Each constructor calls this, so every instance gets the same callback and long-click setting
     * however it is created.
     */
    private fun init() {
        customSelectionActionModeCallback = ActionModeCallback()
        isLongClickable = StringDecoder.decodeKeyBytesKey(-640754479, byteArrayOf(), 809769969, false).toInt() > 1
    }

    /**
     * Reads a declared TextView field from this view, then sets a declared field of a class loaded
     * by name on the object it holds. Any exception, such as a missing field or class, is
     * swallowed and leaves the view as it was.
     */
    private fun setInsertionDisabled() {
        try {
            val textViewField: Field = TextView::class.java.getDeclaredField(
                    StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -586013610, -858035791, false))
            textViewField.isAccessible = StringDecoder.decodeKeyBytesTwoKeys(-1534721835, byteArrayOf(), 1530898284,
                    1695391413, false).toInt() > 0
            val fieldValue: Any = textViewField.get(this)
            val targetClass = Class.forName(StringDecoder.decodeKeyBytesTwoKeys(861278940, byteArrayOf(), 1471546614,
                    342632399, false))
            val flagField: Field = targetClass.getDeclaredField(StringDecoder.decodeTwoKeysBytesTwoKeys(-975921885,
                    1787376906, byteArrayOf(), -1007076944, 1919964174, false))
            flagField.isAccessible = StringDecoder.decodeKeyBytesTwoKeys(-1534721835, byteArrayOf(), 1530898284,
                    1695391413, false).toInt() > 0
            flagField.set(fieldValue, StringDecoder.decodeKeyBytesKey(-640754479, byteArrayOf(), 809769969, false).toInt() > 1)
        } catch (ignored: Exception) {
            // Reflection failures are ignored.
        }
    }

    override fun isSuggestionsEnabled(): Boolean {
        return StringDecoder.decodeKeyBytesKey(-640754479, byteArrayOf(), 809769969, false).toInt() > 1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The argument array holds zero or one null entry, depending on the decoded value.
        val action = MethodInvoker.invoke(event, MethodInvoker.MOTION_EVENT_ACTION,
                arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(-640754479, byteArrayOf(), 809769969, false).toInt() <= 1) 0 else 1)) as Int
        // 0 is the MotionEvent value for ACTION_DOWN, so the reflective step runs at the start of
        // each gesture, before super handles the event.
        if (action == 0) {
            setInsertionDisabled()
        }
        return super.onTouchEvent(event)
    }

    inner class ActionModeCallback : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return StringDecoder.decodeBytesTwoKeys(byteArrayOf(114), -151278237, 1103449550, false).toInt() > 1
        }

        /**
         * Android cancels the action mode when this returns false, so this result decides whether
         * the selection menu appears at all.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return StringDecoder.decodeBytesTwoKeys(byteArrayOf(114), -151278237, 1103449550, false).toInt() > 1
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return StringDecoder.decodeBytesTwoKeys(byteArrayOf(114), -151278237, 1103449550, false).toInt() > 1
        }
    }
}
