/*
 * Shows the notice list on the home alert screen. It starts a looping loading animation and a
 * progress bar, then asks HomeViewModel to load notices. On each emission of noticeData it
 * replaces the spinner with either the list or an empty-state layout. Tapping a notice opens its
 * path, prefixed with the base domain, in a CMS web view fragment that MainActivity navigates to.
 */
package com.obvazo.passenger.ui.home.alert

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.NoticeData
import com.obvazo.passenger.listener.OnItemClickListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.databinding.FragmentAlertNoticeBinding
import com.linecorp.apng.ApngDrawable

class AlertNoticeFragment : BaseFragment<HomeViewModel, FragmentAlertNoticeBinding>(HomeViewModel::class.java) {

    override val layoutResourceId: Int
        get() = R.layout.fragment_alert_notice
    /**
     * Activity-scoped, so the web view fragment opened on a tap gets the same instance as the rest
     * of the activity. It is set in initViewModel, so that must run before any item click.
     */
    private lateinit var shared: SharedViewModel
    override fun initViewModel(viewModel: HomeViewModel) {
        binding.viewModel = viewModel
        shared =
            ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    private lateinit var alertNoticeAdapter: AlertNoticeAdapter
    /**
     * Held so that onDetach can stop the animation that initView starts. The ?. calls cover the
     * case where it is null.
     */
    private var loadingDrawable: ApngDrawable? = null

    override fun initView() {
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        loadingDrawable?.let {
            binding.loadingAni.setImageDrawable(it)
            it.start()
        }
        alertNoticeAdapter = AlertNoticeAdapter(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                // Items with no path are ignored. Otherwise the path is appended to
                // Constants.BASE_DOMAIN, so a path "/notice/1" becomes BASE_DOMAIN + "/notice/1".
                if (item.isEmpty()) return
                val url = Constants.BASE_DOMAIN + item
                val fragment = CMSWebViewFragment()
                fragment.shared = shared
                // CMSWebViewFragment reads these argument keys. If the activity is not a
                // MainActivity, the fragment is built but never shown.
                fragment.arguments = bundleOf(
                    "URL" to url,
                    "Title" to resources.getString(R.string.A000439),
                    "bottom" to true
                )
                (activity as? MainActivity)?.navigate(fragment, tag = "CMSWeb")
            }
        })

        binding.recyclerView.apply {
            adapter = alertNoticeAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        binding.ProgressBar.visible()
        // The progress bar was just made visible, so this hides the list until the first data
        // arrives.
        binding.recyclerView.visibleStatus(binding.ProgressBar.visibility != View.VISIBLE)
        // Loading is requested before the observer is added. LiveData delivers its latest value to
        // a new observer, so a result posted in between is still received.
        viewModel.getNoticeData_2()
        viewModel.noticeData.observe(viewLifecycleOwner, ObserverMemberInfo())
    }

    inner class ObserverMemberInfo : Observer<NoticeData?> {
        override fun onChanged(noticeData: NoticeData?) {
            // A null NoticeData, or a null or empty list, shows the empty-state layout. The list
            // view is shown only when that layout is hidden.
            binding.layoutNoList.visibleStatus(noticeData?.noticeList.isNullOrEmpty())
            binding.recyclerView.visibleStatus(binding.layoutNoList.visibility != View.VISIBLE)
            // The whole adapter is refreshed. The progress bar is hidden on any emission,
            // including an empty one.
            alertNoticeAdapter.addItems(noticeData?.noticeList, null, null)
            alertNoticeAdapter.notifyDataSetChanged()
            binding.ProgressBar.visibleGone()
        }
    }

    override fun onDetach() {
        // Stops the looping animation before the fragment leaves its activity.
        loadingDrawable?.stop()
        super.onDetach()
    }
}
