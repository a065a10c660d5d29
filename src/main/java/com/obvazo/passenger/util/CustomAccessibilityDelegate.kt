/*
 * Reshapes the accessibility node that a screen reader gets for a host view. The three public
 * flags must be set before the view is inspected: they choose whether it is announced as a
 * clickable button, and whether its spoken text is built from its shown children.
 */
package com.obvazo.passenger.util

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/* AccessibilityDelegateCompat 커스터마이징 */
class CustomAccessibilityDelegate : AccessibilityDelegateCompat() {
    var contentDescriptionFromChildren = false
    var prefixDescriptionFromChildren: String = ""
    var isButtonRole = false

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Without the button role, the click action is also removed, so the host is not offered as
        // clickable.
        if (isButtonRole) {
            //버튼객체로 처리되도록 세팅
            info.className = Button::class.java.name
            info.isCheckable = false
            info.isClickable = true
        } else {
            info.isClickable = false
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        }
        if (contentDescriptionFromChildren) {
            val contentDescription = host.getAllChildren()
                .map { v ->
                    when {
                        v.isShown -> {
                            // A child's own non-empty description wins over its TextView text;
                            // hidden children, and children with neither, are dropped.
                            if (v.contentDescription?.isNotEmpty() == true)
                                v.contentDescription
                            else (v as? TextView)?.text
                        }
                        else -> null
                    }
                }
                .filterNotNull()
                .joinToString()
            // Example: prefix "Seat" and children "12A" and "Window" give "Seat, 12A, Window",
            // because joinToString separates with ", ".
            info.contentDescription = if (prefixDescriptionFromChildren.isNotEmpty()) {
                "$prefixDescriptionFromChildren, ${contentDescription}"
            } else {
                contentDescription
            }
        }
    }
}
