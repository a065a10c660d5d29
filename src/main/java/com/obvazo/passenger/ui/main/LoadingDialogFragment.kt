/*
 * Shows a blocking loading overlay that plays an APNG animation decoded from a raw resource.
 * onCreateView decodes and starts the drawable and turns off window animations once the view is
 * attached. onResume removes the dim and makes the background transparent, and onDestroyView stops
 * the drawable. showNow is guarded so that it silently does nothing when the FragmentManager is
 * destroyed or has already saved its state.
 */
package com.obvazo.passenger.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obvazo.passenger.R
import com.linecorp.apng.ApngDrawable

class LoadingDialogFragment : DialogFragment() {
    /**
     * Kept so that onDestroyView can stop the animation started in onCreateView. It stays null
     * when decoding is skipped.
     */
    private var loadingDrawable: ApngDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_loading, container, false)
        isCancelable = false
        loadingDrawable =
            inflater.context?.resources?.let { ApngDrawable.decode(it, R.raw.loading_ani) }
        if (loadingDrawable != null) {
            view.findViewById<ImageView>(R.id.loading_ani)?.apply {
                setImageDrawable(loadingDrawable)
                loadingDrawable?.start()
            }
        }
        // Disable the dialog window animation once the window is available
        if (ViewCompat.isAttachedToWindow(view)) {
            dialog?.window?.attributes?.apply {
                windowAnimations = 0
                // Writing the modified attributes back is what applies windowAnimations = 0 to the
                // window.
                dialog?.window?.attributes = this
            }
        } else {
            // The view is not attached yet, so the same change is deferred and runs once at attach
            // time.
            view.doOnAttach {
                dialog?.window?.attributes?.apply {
                    windowAnimations = 0
                    dialog?.window?.attributes = this
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        loadingDrawable?.stop()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Without a dialog window, nothing is changed.
        val window = dialog?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setBackgroundDrawableResource(com.obvazo.passenger.R.color.transparent)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            // Showing after the state is saved would throw, so it is skipped. Any other exception
            // is caught and ignored, which means the dialog may simply not appear.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                super.showNow(manager, tag)
            }
        } catch (e: Exception) {
        }
    }
}
