/*
 * Shows a loading dialog with an optional title and an APNG animation decoded from a raw resource.
 * Each show call inflates a fresh layout and replaces dialog, so close and isShowing only see the
 * latest one. Both check isInitialized first, because dialog is lateinit and stays unset until
 * show runs.
 */
package com.obvazo.passenger.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.DialogLoadingBinding
import com.linecorp.apng.ApngDrawable

class LoadingDialog {

    private var loadingDrawable: ApngDrawable? = null

	fun show(context: Context): Dialog {
		return show(context, null)
	}

	@SuppressLint("InflateParams")
	fun show(context: Context, title: CharSequence?, cancelable: Boolean = true): Dialog {

		val inflateLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_loading, null)
		val binding = DialogLoadingBinding.bind(inflateLayout)
		binding.tvTitle.text = title

		// With null resources nothing is decoded and the image stays empty.
		loadingDrawable = context.resources?.let { ApngDrawable.decode(it, R.raw.loading_ani) }
		loadingDrawable?.run {
			binding.loadingAni.setImageDrawable(this)
			start()
		}

		dialog = Dialog(context, R.style.LoadingDialogTheme)
		dialog.setContentView(inflateLayout)
		dialog.show()
		// cancelable defaults to true.
		dialog.setCancelable(cancelable)

		return dialog
	}

	fun showNonCancelable(context: Context): Dialog {
		return show(context, null, false)
	}

	fun close() {
		if (this::dialog.isInitialized && dialog.isShowing) {
			dialog.dismiss()
		}
	}

	val isShowing: Boolean
		get() = if (this::dialog.isInitialized) dialog.isShowing else false

	lateinit var dialog: Dialog
}
