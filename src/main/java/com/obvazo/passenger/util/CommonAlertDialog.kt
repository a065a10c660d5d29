package com.obvazo.passenger.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.DialogCommonBinding

/**
 * Builder whose title, subtitle and three buttons live in a custom layout. Every button dismisses
 * the dialog, clears the Alert page name, then runs its stored callback.
 */
class CommonAlertDialog(context: Context) : AlertDialog.Builder(context) {
    private var closeClickListener: (() -> Unit)? = null
    private var cancelClickListener: (() -> Unit)? = null
    private var okClickListener: (() -> Unit)? = null

    private lateinit var labelTitle: TextView
    private lateinit var labelTitleSub: TextView
    private lateinit var btnClose: ImageButton
    private lateinit var btnCancel: AppCompatButton
    private lateinit var btnOk: AppCompatButton

    /**
     * Views are bound here, so the setters below can be called before create().
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.dialog_common, null).apply {
            val binding = DialogCommonBinding.bind(this)
            setView(this)
            labelTitle = binding.labelTitle
            labelTitleSub = binding.labelTitleSub
            btnClose = binding.btnClose
            btnCancel = binding.btnCancel
            btnOk = binding.btnOk
        }
    }

    override fun create(): AlertDialog {
        val dialog = super.create()
        dialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps do not dismiss, so the three buttons are the only path here
        // that clears the Alert page name.
        dialog.setCancelable(false)

        // Logged on every create() call, not on show().
        GoogleAnalyticsTools.screenView(context, GA4ScreenName.ALERT)

        /**
         * 닫기 버튼
         */
        btnClose.setOnClickListener {
            // Callbacks are read at click time, so one set after create() still fires. Each runs
            // after the dialog is dismissed.
            dialog.dismiss()
            GoogleAnalyticsTools.removePageName(GA4ScreenName.ALERT)
            closeClickListener?.invoke()
        }

        /**
         * 확인 버튼
         */
        btnCancel.setOnClickListener {
            dialog.dismiss()
            GoogleAnalyticsTools.removePageName(GA4ScreenName.ALERT)
            cancelClickListener?.invoke()
        }

        /**
         * 완료 버튼
         */
        btnOk.setOnClickListener {
            dialog.dismiss()
            GoogleAnalyticsTools.removePageName(GA4ScreenName.ALERT)
            okClickListener?.invoke()
        }

        return dialog
    }

    /**
     * 제목 설정
     */
    fun setTitle(title: String): AlertDialog.Builder {
        labelTitle.text = title
        return this
    }

    /**
     * 소제목 설정
     */
    override fun setMessage(message: CharSequence?): AlertDialog.Builder {
        // A null message clears the subtitle text.
        labelTitleSub.text = message?.toString()
        return this
    }

    /**
     * 완료 버튼 text 설정
     */
    fun setOkButtonTitle(title: String): AlertDialog.Builder {
        btnOk.text = title
        return this
    }

    /**
     * 확인 버튼 text 설정
     */
    fun setCancelButtonTitle(title: String): AlertDialog.Builder {
        btnCancel.text = title
        return this
    }

    /**
     * 닫기 버튼 클릭 이벤트
     * @param closeAction 팝업 닫기 버튼 클릭시 호출될 콜백 리스너
     */
    fun setCloseButton(closeAction: (() -> Unit)? = null): (() -> Unit)? {
        closeClickListener = closeAction
        return closeAction
    }

    fun setVisible(cancel: Boolean, close: Boolean) {
        btnCancel.visibleStatus(cancel)
        btnClose.visibleStatus(close)
    }

    /**
     * 확인 버튼 클릭 이벤트
     * @param cancelAction 팝업 확인 버튼 클릭시 호출될 콜백 리스너
     */
    fun setCancelButton(cancelAction: (() -> Unit)? = null): (() -> Unit)? {
        cancelClickListener = cancelAction
        return cancelAction
    }

    /**
     * 완료 버튼 클릭 이벤트
     * @param okAction 팝업 완료 버튼 클릭시 호출될 콜백 리스너
     */
    fun setOkButton(okAction: (() -> Unit)? = null): (() -> Unit)? {
        okClickListener = okAction
        return okAction
    }

}

/** The alert the create forms below build: a cancel button only with [cancelTitle]; each action runs after closing. */
internal fun Context.commonAlert(title: String, content: String?, okTitle: String, okAction: (() -> Unit)?,
                                 cancelTitle: String? = null, cancelAction: (() -> Unit)? = null): AlertDialog =
    CommonAlertDialog(this).apply {
        setTitle(title)
        setMessage(content)
        setOkButtonTitle(okTitle)
        setOkButton(okAction)
        cancelTitle?.let { setCancelButtonTitle(it); setCancelButton(cancelAction) }
        setVisible(cancel = cancelTitle != null, close = false)
    }.create()

/** The app's one-button alert: title, optional sub text (content), OK runs okAction after closing. */
fun Context.createCommonAlertDialog(title: String, okAction: (() -> Unit)? = null, content: String? = null): AlertDialog =
    commonAlert(title, content, getString(R.string.common_ok), okAction)

/** Asks before leaving the app for a page in the browser; OK opens it there. */
fun Context.confirmBrowserMove(url: String) {
    commonAlert(getString(R.string.browser_move_title), null, getString(R.string.common_ok),
        { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }, getString(R.string.common_cancel)).show()
}

/** Shorthand one-button alert (msg, OK runs proc). */
fun Context.createCommonAlertDialog(msg: String, proc: () -> Unit): AlertDialog = createCommonAlertDialog(msg, okAction = proc)

/** The app's two-button confirm: OK runs confirm, cancel runs cancel, both after closing. */
fun Context.createCommonAlertDialog(message: String, confirm: (() -> Unit)?, cancel: () -> Unit, description2: String? = null): AlertDialog =
    commonAlert(message, description2, getString(R.string.common_ok), confirm, getString(R.string.common_cancel), cancel)

@JvmName("createCommonAlertDialogOf")
fun createCommonAlertDialog(context: Context, title: String, ok: (() -> Unit)?, cancel: () -> Unit, description2: String? = null): AlertDialog =
    context.createCommonAlertDialog(title, ok, cancel, description2)

/** The two-button alert whose close button runs an action of its own (the settings' push switch). */
fun Context.createCommonAlertDialog(title: String, okAction: (() -> Unit)?, cancelAction: (() -> Unit)?, closeAction: (() -> Unit)?): AlertDialog =
    createCommonAlertDialog(this, title, okAction, cancelAction, closeAction, null, getString(R.string.common_ok), getString(R.string.common_cancel))
