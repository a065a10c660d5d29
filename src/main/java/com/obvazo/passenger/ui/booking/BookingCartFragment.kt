/*
 * Shows the user's booking carts as pages in a ViewPager2 with a dot indicator, and keeps an
 * animated loading overlay over the pager for 300 ms after the view is built. Cart data arrives
 * through BookingViewModel.cartList, and each update refills BookingCartAdapter and switches the
 * indicator and the empty-state layout on or off. The adapter's callbacks either open a
 * confirmation dialog that calls deleteCart with the shared login token, or navigate to a
 * WebViewFragment for payment. A back-stack listener is registered in initView and removed in
 * onDetach, and it reloads the cart list whenever this fragment is again the one shown in the
 * container.
 */
package com.obvazo.passenger.ui.booking

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.booking.CartListElement
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.databinding.FragmentBookingCartBinding
import com.obvazo.passenger.listener.OnAnyClickListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.FuncAccessibility.access_string
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.toJsonString
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable

/**
 * 예약 - My Cart
 */
class BookingCartFragment: BaseFragment<BookingViewModel, FragmentBookingCartBinding>(BookingViewModel::class.java), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.fragment_booking_cart

    /**
     * Activity-scoped model assigned in initViewModel, which holds the login token read by the
     * back-stack reload and by the delete dialog, so both need it set before they run.
     */
    private lateinit var shared: SharedViewModel
    private lateinit var cartAdapter: BookingCartAdapter
    /**
     * Kept as a field so that onDetach can stop the animation, and it stays null if decoding gave
     * nothing.
     */
    private var loadingDrawable: ApngDrawable? = null

    override fun initViewModel(viewModel: BookingViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        setStatusBar(requireActivity(), binding.statusbar)
        // Dim 처리 시 뒤 화면 클릭 막기
        binding.layoutRoot.setOnTouchListener { _, _ -> true }
        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        // 로딩 이미지
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        if (loadingDrawable != null) {
            binding.loadingAni.setImageDrawable(loadingDrawable)
            loadingDrawable?.start()
        }
        // 로딩
        visible(binding.lyLoading)
        visibleGone(binding.viewPager2)
        Handler().postDelayed({
            // 로딩 비 노출
            visibleGone(binding.lyLoading)
            // Cart 정보 노출
            visible(binding.viewPager2)
        }, 300L)
        cartAdapter = BookingCartAdapter(object: OnAnyClickListener {
            override fun onClick(type: Int, item: Any) {
                // This unchecked cast means any item that is not a CartListElement throws
                // ClassCastException.
                val data = item as CartListElement
                when (type) {
                    // 카트 삭제
                    Constants.BOOKING.CART_DEL -> {
                        alertDelete(data.cartSeqNumber)
                    }
                    // 결제 연동
                    Constants.BOOKING.CART_WEB -> {
                        pushQMEvent(335, "GNB_My Page_My Trips_Cart_Continue Payment")
                        // The URL comes from KEScript.changeURL with the landing path and the JSON
                        // form of a one-entry map from "cartId" to this cart's id.
                        navigate(WebViewFragment().apply {
                            arguments = bundleOf(Pair("URL", KEScript.changeURL("/booking/landing", mapOf("cartId" to data.cartId).toJsonString())))
                        }, true)
                    }
                }
            }
        })
        binding.viewPager2.adapter = cartAdapter
        binding.indicator.setViewPager2(binding.viewPager2)

        // This assumes the indicator's first child is the ViewGroup holding one dot per page, so a
        // dot's child index equals its page index.
        val group = binding.indicator.getChildAt(0) as ViewGroup
        group.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(
                host: ViewGroup,
                child: View,
                event: AccessibilityEvent
            ): Boolean {
                // Focus or click events on a dot get a spoken description built from A000695,
                // formatted with the dot count and the 1-based position, so the third of five dots
                // gives format(text, 5, 3), followed by the selected or unselected word and the
                // button word.
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED ||
                    event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED
                ) {
                    //선택된 position
                    val position: Int = group.indexOfChild(child)
                    val status: Boolean = position == binding.viewPager2.currentItem
                    var stringStatus: String = if (status) {
                        access_string.get_selected()
                    } else {
                        access_string.get_unselected()
                    }
                    var contentDescription: String = App.getInstance().getString(R.string.A000695)
                    contentDescription = String.format(
                        contentDescription,
                        group.childCount,
                        position + 1
                    )
                    contentDescription =
                        "$contentDescription$stringStatus${access_string.get_button()}"
                    // The current page's dot announces the text directly and returns false so its
                    // own event is not sent, while the other dots send their event with the
                    // replaced description.
                    if (status) {
                        child.announceForAccessibility(contentDescription)
                        return false
                    } else {
                        event.contentDescription = contentDescription
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }


        viewModel.cartList.observe(viewLifecycleOwner) {
            cartAdapter.setItems(it)
            cartAdapter.notifyDataSetChanged()

            // 목록 체크
            visibleStatus(binding.indicator, it?.isNotEmpty() == true && (it.size > 1))
            visibleStatus(binding.layoutDataX, it.isNullOrEmpty())
        }

        // This is paired with the removal in onDetach, so the listener does not outlive the
        // fragment's attachment.
        fragmentManager?.addOnBackStackChangedListener(onChangedFragment)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the title becomes a heading and takes focus each time the
        // screen returns.
        ViewCompat.setAccessibilityHeading(binding.title, true)
        FuncAccessibility.setAccessibilityFocus(binding.title)

        googleAnalyticsScreenView(GA4ScreenName.CART, shared)
    }

    override fun onDetach() {
        loadingDrawable?.stop()
        super.onDetach()
        fragmentManager?.removeOnBackStackChangedListener(onChangedFragment)
    }

    /**
     * When the fragment found in container_fragment is a BookingCartFragment, for example after
     * the payment web view is popped, the cart list is fetched again, and the !! throws if no
     * login token is held.
     */
    var onChangedFragment = FragmentManager.OnBackStackChangedListener {
        fragmentManager?.run {
            when(findFragmentById(R.id.container_fragment)) {
                // MY CART
                is BookingCartFragment -> {
                    viewModel.getCartList(shared.loginAccessToken.value?.peekContent()!!)
                }
            }
        }
    }

    /**
     * Both the back and close buttons lead to the same navigateBack call.
     */
    override fun onClick(v: View) {
        when (v) {
            // 이전 페이지
            binding.btnBack,
            // 예약 메인 화면 이동
            binding.btnClose -> {
                navigateBack()
            }
        }
    }

    /**
     * num is the cart's cartSeqNumber, and the dialog is not cancelable, so it closes only through
     * its close, cancel or OK buttons, where OK also requests the deletion.
     */
    fun alertDelete(num: String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_common, null)
        val alertDialog = AlertDialog.Builder(context).setView(dialogView).create()
        alertDialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(false)

        val binder = DialogCommonBinding.bind(dialogView)
        binder.labelTitle.text = resources.getString(R.string.W000214)
        binder.labelTitleSub.text = resources.getString(R.string.W001548)
        binder.btnClose.setOnClickListener {
            alertDialog.cancel()
        }
        binder.btnCancel.setOnClickListener {
            alertDialog.cancel()
        }
        binder.btnOk.setOnClickListener {
            // The !! on the next line throws NullPointerException if no token is held when OK is
            // pressed.
            val token = shared.loginAccessToken.value?.peekContent()
            viewModel.deleteCart(num, token!!)
            alertDialog.cancel()
        }
    }
}
