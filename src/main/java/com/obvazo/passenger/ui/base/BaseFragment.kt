/*
 * Supplies a generic base fragment that ties a data-binding layout to a ViewModel built by the
 * host activity's factory, and routes screen changes and back navigation through the fragment
 * manager or the host BaseActivity. The lifecycle fixes the order of work: onCreate injects and
 * fetches the ViewModel, onCreateView inflates the binding, and onViewCreated sets the lifecycle
 * owner and then calls the subclass hooks initViewModel and initView. A screen view sent through
 * googleAnalyticsScreenView stores its page name, and onDestroyView later removes that name from
 * the analytics tools. Subclasses supply the layout id and the two init hooks.
 */
package com.obvazo.passenger.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.ui.home.HomeFragment
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.menu.NewMenuFragment
import com.obvazo.passenger.ui.pass.BoardingPassTimeline
import com.obvazo.passenger.ui.trip.TripFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.NonCMSWebViewFragment
import com.obvazo.passenger.ui.webview.PopupWebViewFragment
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.safePopBackStackImmediate
import dagger.android.AndroidInjection

/**
 * The ViewModel type is looked up at runtime from mViewModelClass, because the generic VM is
 * erased and cannot be used as a class.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> constructor(
    private val mViewModelClass: Class<VM>
) : Fragment() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    /**
     * Exists only from onCreateView on; callers can check isBindingInitialized before touching it.
     */
    open lateinit var binding: DB

    lateinit var mContext: Context
    /**
     * Set only by googleAnalyticsScreenView, so onDestroyView must check isInitialized before
     * reading it.
     */
    open lateinit var pageNameForGA4: String
    /**
     * Optional callback that onDetach runs after the fragment has left its host.
     */
    var onDetachAction: (() -> Unit)? = null

    @get:LayoutRes
    abstract val layoutResourceId: Int
    abstract fun initViewModel(viewModel: VM)
    abstract fun initView()

    val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    /**
     * Scoped to this fragment's store, so repeated calls return the same instance; if the host is
     * not a BaseActivity the factory is null and the default factory is used.
     */
    private fun getViewM(): VM {
        val baseActivity = (activity as? BaseActivity<*, *>)
        return ViewModelProviders.of(this, baseActivity?.viewModelFactory)
            .get(mViewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection on the host activity runs before the lookup below, which reads that activity's
        // viewModelFactory.
        AndroidInjection.inject(activity)
        super.onCreate(savedInstanceState)

        viewModel = getViewM()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        // getViewM returns the instance already stored in onCreate, so the hook receives the same
        // ViewModel as the viewModel field.
        initViewModel(getViewM())
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as a fallback for getContextNullSafety when the fragment has no context.
        mContext = context
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // GA - 화면 제거
        if (this::pageNameForGA4.isInitialized) {
            // Runs only if a screen view was recorded for this fragment, so only that page name is
            // removed.
            pageNameForGA4.let {
                GoogleAnalyticsTools.removePageName(it)
            }
        }

        // Releases the binding's links to the old view, which is gone after onDestroyView.
        binding.unbind()
    }

    @get:JvmName("contextNullSafety")
    val contextNullSafety: Context
        get() = getContextNullSafety()

    /**
     * Tries the fragment context, then the activity, then the context captured in onAttach.
     */
    fun getContextNullSafety(): Context {
        if (context != null) return requireContext()
        if (activity != null) return requireActivity()
        if (this::mContext.isInitialized) return mContext
        // Reached only when all three are missing, and throws IllegalStateException.
        return requireContext()
    }


    /** Google Analytics - screenView */
    open fun googleAnalyticsScreenView(pageName: GA4ScreenName, shared: SharedViewModel) {
        // Remembered so onDestroyView can remove the same name later.
        pageNameForGA4 = pageName.screenName
        GoogleAnalyticsTools.screenView(context, pageName.screenName, shared)
    }
    open fun googleAnalyticsScreenView(pageName: String, shared: SharedViewModel) {
        pageNameForGA4 = pageName
        GoogleAnalyticsTools.screenView(context, pageName, shared)
    }

    /**
     * Fragment 가 어디에서 접근하는데 따라서 navigation 처리 달라질 수 있음
     * */
    @Suppress("UNREACHABLE_CODE")
    open fun navigate(
        fragment: Fragment,  //  이동할 Fragment instance
        isPopup: Boolean? = null, // popup 으로 열지 아닐지
        tag: String = "",  // back stack tag 에 설정할 값
        replace: Boolean = true,
        ignoringProcess: Boolean = false,
        anim: Constants.AnimType = Constants.AnimType.SLIDE_RIGHT_IN_OUT
    ) {
        // Any exception, including one from requireActivity on a detached fragment, is caught and
        // ignored, so the call then does nothing.
        try{
            // Decides whether the tab fragments below are pushed onto the back stack.
            val backStackEntryCount = requireActivity().supportFragmentManager.backStackEntryCount

            // With an empty back stack the replace is recorded under the class name, so a count of
            // 0 stores "HomeFragment"; with any entries the replace is not added to the back
            // stack.
            if (fragment is HomeFragment){
                if(backStackEntryCount != 0 ) {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_fragment, fragment)
                        .commit()
                } else {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_fragment, fragment)
                        .addToBackStack(fragment::class.java.simpleName)
                        .commit()
                }
            }
            else if(fragment is BookingFragment || fragment is TripFragment){
                // Follows the same back stack rule as HomeFragment.
                if(backStackEntryCount != 0 ) {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_fragment, fragment)
                        .commit()
                } else {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_fragment, fragment)
                        .addToBackStack(fragment::class.java.simpleName)
                        .commit()
                }
            }
            else if(fragment is FlightStatusFragment){
                (requireActivity() as? MainActivity)?.activeBottomNavi(4)
                // commitAllowingStateLoss lets this commit go through even after the activity has
                // saved its state, where commit would throw.
                if(backStackEntryCount != 0 ) {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_fragment, fragment)
                        .commitAllowingStateLoss()
                } else {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_fragment, fragment)
                        .addToBackStack(fragment::class.java.simpleName)
                        .commitAllowingStateLoss()
                }
            }
            else if(fragment is NewMenuFragment){
                (requireActivity() as? MainActivity)?.activeBottomNavi(5)
                // Follows the same rule and commit style as the FlightStatusFragment branch.
                if(backStackEntryCount != 0 ) {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_fragment, fragment)
                        .commitAllowingStateLoss()
                } else {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_fragment, fragment)
                        .addToBackStack(fragment::class.java.simpleName)
                        .commitAllowingStateLoss()
                }
            }
            else if (fragment is MypageFragment) {
                (activity as? BaseActivity<*, *>)?.navigate(
                    fragment,
                    animType = Constants.AnimType.SLIDE_RIGHT_IN_OUT,
                    tag = tag
                )
            } else if (fragment is CMSWebViewFragment
                || fragment is PopupWebViewFragment
                || fragment is NonCMSWebViewFragment
                || fragment is WebViewFragment
            ) {
                // True slides up and writes isPopup into the arguments, but only when arguments
                // exist; false slides right; null passes replace and leaves the animation to the
                // activity; tag is forwarded in every case.
                if (isPopup != null) {
                    if (isPopup) {
                        (fragment.arguments)?.putBoolean("isPopup", isPopup)
                        (activity as? BaseActivity<*, *>)?.navigate(
                            fragment,
                            animType = Constants.AnimType.SLIDE_UP_IN_OUT,
                            tag = tag,
                            ignoringProcess = ignoringProcess
                        )
                    } else {
                        (activity as? BaseActivity<*, *>)?.navigate(
                            fragment,
                            animType = Constants.AnimType.SLIDE_RIGHT_IN_OUT,
                            tag = tag,
                            ignoringProcess = ignoringProcess
                        )
                    }
                } else {
                    (activity as? BaseActivity<*, *>)?.navigate(
                        fragment,
                        replace = replace,
                        tag = tag,
                        ignoringProcess = ignoringProcess
                    )
                }
            } else if (fragment is BoardingPassTimeline) {
                (activity as? BaseActivity<*, *>)?.navigate(
                    fragment
                )
            } else {
                // Here tag is not forwarded; anim is used only in this branch, and a popup keeps
                // NONE but maps every other anim to SLIDE_UP_IN_OUT.
                if (isPopup != null) {
                    if (isPopup) {
                        if (anim == Constants.AnimType.NONE) {
                            (activity as? BaseActivity<*, *>)?.navigate(
                                fragment,
                                animType = Constants.AnimType.NONE,
                                ignoringProcess = ignoringProcess
                            )
                        } else {
                            (activity as? BaseActivity<*, *>)?.navigate(
                                fragment,
                                animType = Constants.AnimType.SLIDE_UP_IN_OUT,
                                ignoringProcess = ignoringProcess
                            )
                        }
                    } else {
                        (activity as? BaseActivity<*, *>)?.navigate(
                            fragment,
                            animType = anim,
                            ignoringProcess = ignoringProcess
                        )
                    }
                } else {
                    (activity as? BaseActivity<*, *>)?.navigate(
                        fragment,
                        replace = replace,
                        ignoringProcess = ignoringProcess
                    )
                }
            }
        }catch (e:Exception){

        }
    }

    /**
     * back stack 관리 필요할때 isDouble 값 설정하면 된다.
     * */
    @Suppress("UNREACHABLE_CODE")
    open fun navigateBack(
        isDouble: Boolean? = null
    ) {
        try{
            // Any non-null value, true or false, pops all entries but the first: with 3 entries
            // the loop runs for i = 1 and 2, leaving one.
            if (isDouble != null){
                val fm = requireActivity().supportFragmentManager
                val backStackEntryCount = fm.backStackEntryCount
                for(i in 1 until backStackEntryCount){
                    // Each pop is posted to the UI thread because fragment transactions must run
                    // there.
                    requireActivity().runOnUiThread { fm.safePopBackStackImmediate() }
                }
            }else{
                // Without isDouble, only the top entry is popped.
                requireActivity().runOnUiThread {
                    activity?.supportFragmentManager?.safePopBackStackImmediate()
                }
            }
        }catch (e:Exception){}
    }

    override fun onDetach() {
        super.onDetach()
        // Runs after super.onDetach, so the fragment is no longer attached when the callback runs.
        onDetachAction?.invoke()
    }

}
