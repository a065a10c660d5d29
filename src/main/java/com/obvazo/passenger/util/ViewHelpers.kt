package com.obvazo.passenger.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvazo.passenger.App
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

/** Every view inside this one, depth first (the view itself not included). */
fun View.getAllChildren(): List<View> =
    (this as? ViewGroup)?.children?.flatMap { sequenceOf(it) + it.getAllChildren() }?.toList() ?: emptyList()

val View.allChildren: List<View>
    @JvmName("allChildrenOf") get() = getAllChildren()

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

/** The number in this text, or defaultValue when there is none. */
fun String?.toIntDefaultValue(defaultValue: Int = 0): Int = this?.trim()?.toIntOrNull() ?: defaultValue

/** Starts the activity; where no app can open the intent, nothing happens. */
fun startActivityTryCatch(context: Context, intent: Intent) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

@JvmName("startActivityTryCatchOf")
fun Context.startActivityTryCatch(intent: Intent) = startActivityTryCatch(this, intent)

/** Shows the dialog unless the fragment manager has already saved its state. */
fun showTryCatch(dialog: DialogFragment, manager: FragmentManager, tag: String?) {
    try {
        dialog.show(manager, tag)
    } catch (e: IllegalStateException) {
        Timber.e(e)
    }
}

@JvmName("showTryCatchOf")
fun DialogFragment.showTryCatch(manager: FragmentManager, tag: String?) = showTryCatch(this, manager, tag)

/** Starts the app again from its launcher screen, closing every open screen (after a server or language change). */
fun restartApp(activity: Activity) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    activity.finishAffinity()
}

@JvmName("restartAppOf")
fun Activity.restartApp() = restartApp(this)

/** A colour resource's value; screens pass their context, which may already be gone (then the app's). */
fun ColorS(context: Context?, @ColorRes color: Int): Int = ContextCompat.getColor(context ?: App.instance, color)

@JvmName("ColorSOf")
fun Context.ColorS(@ColorRes color: Int): Int = ColorS(this, color)

/** Density-independent pixels in pixels of this device's screen. */
fun getDp(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("getDpOf")
fun Int.getDp(): Float = getDp(this)

val Int.getDp: Float
    get() = getDp(this)

/** Sets the paddings named, keeping the others. */
fun View.setPaddings(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) =
    setPadding(left, top, right, bottom)
