/*
 * Base class for dialog fragments that use data binding. onCreate injects dependencies through the
 * host activity, and onCreateView inflates the subclass's layoutResourceId into binding.
 * onViewCreated then hands control to initView. onResume sizes the dialog window to the display
 * width, and onDestroyView unbinds the layout. It also drops the analytics page name that a
 * googleAnalyticsScreenView call recorded.
 */
package com.obvazo.passenger.ui.base

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import dagger.android.AndroidInjection

abstract class BaseDialogFragment<DB : ViewDataBinding> : DialogFragment() {
    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before any later
        // lifecycle callback reads them.
        AndroidInjection.inject(activity)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId, container, false)
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The name exists only if a subclass called googleAnalyticsScreenView, so the check avoids
        // reading an unset lateinit.
        if (::pageNameForGA4.isInitialized) {
            GoogleAnalyticsTools.removePageName(pageNameForGA4)
        }
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()

        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        val lp = dialog?.window?.attributes
        val width = point.x
        // Width becomes 90% of the display width, for example 1080 px gives 972 px; the height is
        // left as it was.
        lp?.width = (width * 0.9).toInt()
        dialog?.window?.attributes = lp!!
    }

    abstract fun initView()
    abstract val layoutResourceId: Int

    /**
     * Holds only the most recent name passed in, so a second call replaces the first and only that
     * one is removed on destroy.
     */
    private lateinit var pageNameForGA4: String

    fun googleAnalyticsScreenView(pageName: GA4ScreenName) {
        pageNameForGA4 = pageName.screenName
        GoogleAnalyticsTools.screenView(context, pageName.screenName)
    }

    fun googleAnalyticsScreenView(pageName: String) {
        pageNameForGA4 = pageName
        GoogleAnalyticsTools.screenView(context, pageName)
    }
}
