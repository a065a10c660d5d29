/*
 * Extension helpers for Android views: toasts and snackbars, visibility toggles, keyboard control,
 * bitmap capture, scrolling inside a ScrollView, click wrappers, text and font setup, tooltip
 * margins, blob downloads in a web view, and accessibility binding adapters. calculateRectOnScreen
 * supplies screen rectangles to the scroll-distance helpers and to tooltip placement. The
 * isButtonRole and children-description adapters share one CustomAccessibilityDelegate per view,
 * created on first use and then changed in place. setRoleDescription installs its own delegate
 * instead, so it and the custom adapters replace each other in the order they run.
 */
package com.obvazo.passenger.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.webview.KEWebView

import kotlin.math.abs

fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Starts MainActivity from the receiver, with the Intent built from the context argument.
 */
fun Context.open(context: Context) {
    startActivity(
        Intent(
            context,
            MainActivity::class.java
        )
    )
}

/**
 * Draws the view at its current laid-out size, so it must already be measured and laid out.
 */
fun View.toBitmap(): Bitmap? {
    return try {
        val w = width // getWidth()
        val h = height // getHeight()
        // A zero or negative size is thrown here and caught below, so the caller gets null instead
        // of a crash.
        if (w <= 0 || h <= 0) throw IllegalArgumentException("Invalid view dimensions")
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * Shows a snackbar with its message centered; any failure, such as no suitable parent for the
 * snackbar, is swallowed and nothing is shown.
 */
fun View.makeSnackBar(text: String, duration: Int = Snackbar.LENGTH_SHORT) {
    try {
        val snackBar = Snackbar.make(this, text, duration)
        val tv = snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
        // textAlignment is used from API 23 (M); older versions center through gravity instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else {
            tv.gravity = Gravity.CENTER_HORIZONTAL
        }
        snackBar.show()
    } catch (_: Exception) {
    }
}

fun View.startShakeBell(context: Context) {
    // Cancels any running animation first, so repeated calls restart the shake instead of
    // stacking.
    this.clearAnimation()
    // Only animates when the content description equals the string resource A000440; otherwise the
    // view is left still.
    if (this.contentDescription == this.resources.getString(com.obvazo.passenger.R.string.A000440)) {
        val shakeAnim = AnimationUtils.loadAnimation(context, com.obvazo.passenger.R.anim.shake_bell)
        val endAnim = AnimationUtils.loadAnimation(context, com.obvazo.passenger.R.anim.shake_bell_end)
        this.startAnimation(shakeAnim)
        shakeAnim?.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            // Chains the closing animation as soon as the shake finishes, so the two play as one
            // sequence.
            override fun onAnimationEnd(animation: Animation?) {
                this@startShakeBell.startAnimation(endAnim)
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visibleGone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleStatus(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Plain-call forms of the three above, as many screens call them: visible(view), visibleStatus(view, shown). */
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("visibleGoneOf")
fun visibleGone(view: View) = view.visibleGone()

@JvmName("visibleStatusOf")
fun visibleStatus(view: View, isVisible: Boolean) = view.visibleStatus(isVisible)

/**
 * Focuses the field first so the keyboard has a target; the input service comes from the
 * receiver's context.
 */
fun View.showKeyboard(editText: EditText) {
    editText.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
}

fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token, so the view must be attached; any failure is ignored.
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        // empty
    }
}

fun Activity.hideKeyboard() {
    try {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var currentFocusedView = this.currentFocus
        // With no focused view there is no window token to use, and nothing is hidden.
        if (currentFocusedView != null) {
            imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    } catch (e: Exception) {
        // empty
    }
}


/**
 * Example: scroll view top at 100 on screen, target top at 400, scrollY 200 gives abs(100 - (200 +
 * 400)) = 500, the target's offset in the content.
 */
fun ScrollView.computeDistanceToView(view: View): Int {
    // The view's offset inside the scroll view's content: its top on screen below the scroll
    // view's top, plus how far the scroll view is already scrolled.
    return abs(
        calculateRectOnScreen(this).top - (scrollY + calculateRectOnScreen(view).top)
    )
}

/**
 * Uses measured sizes rather than laid-out ones, so the rect is only right after a measure pass.
 */
fun calculateRectOnScreen(view: View): Rect {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Rect(
        location[0],
        location[1],
        location[0] + view.measuredWidth,
        location[1] + view.measuredHeight
    )
}

/**
 *  스크롤과 애니메이션
 */
fun ScrollView.scrollToView(view: View) {
    // Jumps with no animation and no top margin.
    val y = computeDistanceToView(view)
    this.scrollTo(0, y)
}


fun ScrollView.smoothScrollToView(
    view: View,
    marginTop: Int = 0,
    maxDuration: Long = 500L,
    onEnd: () -> Unit = {}
) {
    // Content no taller than the viewport has nothing to scroll, so onEnd is called at once; the
    // first child must exist.
    if (getChildAt(0).height <= height) {
        onEnd.invoke()
        return
    }
    val y = computeDistanceToView(view)

    val diffY = abs(y - marginTop - scrollY)
    // Duration scales with the share of the scrollable range covered. Example: child 2000,
    // viewport 800, range 1200; diffY 600 gives 0.5, so 250 ms with the default 500.
    val speedFactor: Float = (diffY).toFloat() / (getChildAt(0).height - height).toFloat()
    // Animates the scrollY property so the view ends marginTop pixels below the top edge.
    val animation = ObjectAnimator.ofInt(this, "scrollY", *intArrayOf(y - marginTop))
    animation.duration = (speedFactor * maxDuration).toLong()
    animation.interpolator = AccelerateDecelerateInterpolator()
    animation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(anim: Animator) {}
        override fun onAnimationEnd(anim: Animator) {
            onEnd()
        }
        override fun onAnimationCancel(anim: Animator) {}
        override fun onAnimationRepeat(anim: Animator) {}
    })

    animation.start()
}

fun ScrollView.smoothScrollToView2(view: View) {
    val point = Point()
    // Starts from the view's own parent and accumulates its offset within this scroll view.
    getDeepChildOffset(this, view.parent, view, point)
    this.smoothScrollTo(0, point.y)
}

/**
 * Adds each view's left and top to the offset while walking up the parents until mainParent. The
 * child must lie inside mainParent, since each parent on the way is cast to ViewGroup.
 */
private fun getDeepChildOffset(
    mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point
) {
    val parentGroup = parent as ViewGroup
    accumulatedOffset.x += child.left
    accumulatedOffset.y += child.top
    if (parentGroup == mainParent) {
        return
    }
    getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
}



@BindingAdapter("onSingleClick")
fun View.setOnSingleClickListener(clickListener: View.OnClickListener) {
    // Only one of the two callback slots of OnSingleClickListener is filled; the other is null.
    setOnClickListener(OnSingleClickListener(clickListener, null))
}

fun View.setOnSingleClickListener(clickListener: () -> Unit) {
    setOnClickListener(OnSingleClickListener(null, clickListener))
}

fun TextView.setCustomTypeface(
    typeface: Typeface? = null,
    style: Int = Typeface.NORMAL
) {
    // A null typeface falls back to the font bundled as a library resource.
    setTypeface(
        typeface
            ?: ResourcesCompat.getFont(context, com.obvazo.passenger.lib.R.font.koreanairsans_font),
        style
    )
}

fun TextView.setHtmlText(data: String?) {
    // Newlines become <br/> because HTML rendering collapses them; null becomes empty text.
    val html = data?.replace("\n", "<br/>") ?: ""
    // The strict comparison sends API 24 (N) itself to the legacy single-argument call.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
        text = Html.fromHtml(html)
    }
}

fun EditText.setAppLocaleKeyboard(forcedLang: String? = null) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setImeHintLocales(LocaleList(getAppLocale(forcedLang)))
    }
    // The private IME option is "defaultInputmode=korean" for "ko" and "defaultInputmode=english"
    // for any other language.
    setPrivateImeOptions("defaultInputmode=${getAppDefaultInputmode(forcedLang)}")
}

/**
 * View의 left, bottom(or, top)의 위치를 targetView의 특정한 위치와 딱 맞게 정렬해주기 위해 사용하는 함수
 */
fun View.setLocationTooltipVertex(targetView: View, onlyLeft: Boolean? = null, onlyTop: Boolean? = null, offsetX: Int = 0, offSetY: Int = 0) {
    try {
        // Example: target left 100 px at density 3 gives 2 dp = 6, so left = 106 + offsetX.
        val left = calculateRectOnScreen(targetView).left + 2.getDp().toInt() + offsetX
        val bottom = calculateRectOnScreen(targetView).bottom + offSetY
        // onlyLeft wins over onlyTop; with neither set, both left and top margins are set.
        if (onlyLeft == true) setMargins(left)
        else if (onlyTop == true) setMargins(top = bottom)
        else setMargins(left, bottom)
    } catch (e: Exception) {}
}

// Escapes a value for use inside a single-quoted JavaScript string literal; null becomes "null"
private fun String?.toJsStringContent(): String {
    // Backslashes are escaped first so the backslashes added by the later replacements are not
    // doubled again. Example: a'b becomes a\'b.
    return toString()
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
}

fun KEWebView.injectJavascriptToDownloadBlobData(url: String, contentDisposition: String?, mimeType: String?) {
    // The page fetches the URL as a blob and reads it as a data URL. The text after its first
    // comma, the base64 payload, goes to KEAPP.processBase64Data with the escaped disposition and
    // MIME type.
    val js = """
        (function() {
            var xhr = new XMLHttpRequest();
            xhr.open('GET', '${url.toJsStringContent()}', true);
            xhr.responseType = 'blob';
            xhr.onload = function() {
                var reader = new FileReader();
                reader.onloadend = function() {
                    KEAPP.processBase64Data(
                        reader.result.split(',')[1],
                        '${contentDisposition.toJsStringContent()}',
                        '${mimeType.toJsStringContent()}'
                    );
                };
                reader.readAsDataURL(xhr.response);
            };
            xhr.send();
        })();
    """
    this.evaluateJavascript(js, null)
}

/**
 *  A11y
 */
// role description custom
@BindingAdapter("roleDescription")
fun View.setRoleDescription(roleDescription: String) {
    // Replaces any delegate the view already had, including a CustomAccessibilityDelegate from the
    // other adapters.
    ViewCompat.setAccessibilityDelegate(this, object: AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.roleDescription = roleDescription
        }
    })
}

@BindingAdapter("isButtonRole")
fun View.setIsButtonRole(buttonRole: Boolean) {
    setCustomAccessibilityDelegateIfNeeded()?.isButtonRole = buttonRole
}

@BindingAdapter("setContentDescriptionFromChildren")
fun View.setContentDescriptionFromChildren(fromChildren: Boolean) {
    setCustomAccessibilityDelegateIfNeeded()?.contentDescriptionFromChildren = fromChildren
}

@BindingAdapter("setPrefixDescriptionFromChildren")
fun View.setPrefixDescriptionFromChildren(prefix: String) {
    setCustomAccessibilityDelegateIfNeeded()?.prefixDescriptionFromChildren = prefix
}

private fun View.setCustomAccessibilityDelegateIfNeeded(): CustomAccessibilityDelegate? {
    // An existing CustomAccessibilityDelegate is reused, so settings from earlier adapters stay;
    // any other delegate is replaced.
    var accessibilityDelegate = ViewCompat.getAccessibilityDelegate(this)
    if ((accessibilityDelegate as? CustomAccessibilityDelegate) == null) {
        ViewCompat.setAccessibilityDelegate(this, CustomAccessibilityDelegate())
    }
    accessibilityDelegate = ViewCompat.getAccessibilityDelegate(this)
    // The delegate is read back after installing, so the result is the one the view actually
    // holds.
    return accessibilityDelegate as? CustomAccessibilityDelegate
}

/** Sets the given margins (px) of a view in a MarginLayoutParams parent; the others stay. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Views whose parent gives no MarginLayoutParams are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    // Assigning layoutParams again makes the view take up the new margins on its next layout.
    layoutParams = params
}

/** The keyboard's input mode for a language (the app's by default): Korean for "ko", else English. */
fun getAppDefaultInputmode(language: String? = SharedPreference.SETTING_LANGUAGE): String =
    if (language == "ko") "korean" else "english"

/** Pixels of this many dp. */
val Int.dp: Float get() = getDp(this)
