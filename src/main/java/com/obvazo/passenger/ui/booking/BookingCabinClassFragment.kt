/*
 * Shows a cabin-class picker made of two lists, which share one click listener and one selected
 * item, and writes the chosen class into the activity-scoped SharedViewModel when OK is pressed.
 * initView reads the route flags and any preselected code from the arguments, fills both adapters
 * and restores the earlier choice. Choosing an upgrade class while logged out sends the user to
 * login instead of selecting it. A tooltip explains upgrade purchase, and the button that opens it
 * gets a content description that is rebuilt after each visibility change.
 */
package com.obvazo.passenger.ui.booking

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.databinding.FragmentBookingCabinClassBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.getCabinAllList
import com.obvazo.passenger.util.getCabinList
import com.obvazo.passenger.util.isAvailableUpgradeSeatAirport
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.isUpgradeSeatClass
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class BookingCabinClassFragment :
  BaseFragment<BookingViewModel, FragmentBookingCabinClassBinding>(BookingViewModel::class.java),
  View.OnClickListener {

  override val layoutResourceId: Int = R.layout.fragment_booking_cabin_class

  private lateinit var shared: SharedViewModel

  /**
   * Both adapters are built with the same cabinClassItemClick, so a tap in either list goes
   * through one selection path.
   */
  private var cabinClassAdapter1: BookingCabinClassAdapter? = null
  private var cabinClassAdapter2: BookingCabinClassAdapter? = null

  /**
   * Null until a class is chosen or preset; the OK button is enabled only while this is non-null.
   */
  private var selectedCabinClass: CodeItem? = null

  private var isDomestic = false
  /**
   * Defaults to true when the argument is missing, which makes the second list depend on airport
   * eligibility alone.
   */
  private var isRevenueRoute = true

  private lateinit var cabinClassItemClick: OnClickListener1

  override fun initViewModel(viewModel: BookingViewModel) {
    binding.viewModel = viewModel
    binding.clickListener = this
    shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
  }

  override fun initView() {
    isDomestic = arguments?.getBoolean("isDomestic") ?: false
    isRevenueRoute = arguments?.getBoolean("isRevenueRoute") ?: true
    val selectedCode = arguments?.getString("selectedCabinClassCode")
    // Resolved against the full cabin list by code; a missing or unknown code leaves this null and
    // keeps OK disabled.
    selectedCabinClass = context?.getCabinAllList(isDomestic = isDomestic)?.find { item -> item.code == selectedCode }

    requireActivity().setStatusBar(binding.statusbar)

    binding.btnOk.isEnabled = selectedCabinClass != null

    // 코치 > 프레스티지 업그레이드 구매 좌석 노출지역 리스트 중 선택한 구간이 하나라도 포함되면 판매오픈
    updateTooltipButtonContentDescription()
    val originAirport = shared.bookingNormalFromAirport.value?.airportCode
    val destinationAirport = shared.bookingNormalToAirport.value?.airportCode
    val isAvailableAirport = isAvailableUpgradeSeatAirport(
      airportCodeList = arrayOf(originAirport, destinationAirport),
      airportList = shared.allAirportList.value
    )
    // Eligible airports always allow the second list; otherwise it is allowed only off revenue
    // routes, e.g. ineligible airports with isRevenueRoute true give false and the list is
    // disabled.
    val isAvailableRegularRoute = if(isAvailableAirport) true else !isRevenueRoute
    // Returning true consumes every touch, so taps on the background or the tooltip do not reach
    // views behind them.
    binding.layoutRoot.setOnTouchListener { _, _ ->
      true
    }
    binding.alertPurchaseUpgradeInfo.setOnTouchListener { _, _ ->
      true
    }
    binding.btnPurchaseUpgradeInfo.setOnClickListener(this)
    binding.btnClose.setOnClickListener(this)

    cabinClassItemClick = object : OnClickListener1 {
      override fun onClick(item: Any) {
        (item as? CodeItem)?.let { selected ->
          when (selected.code) {
            // Tapping the class that is already selected returns early: no state change, no login
            // redirect.
            selectedCabinClass?.code -> {
              return // 이미 선택된 상태면 동작하지 않음
            }
            else -> {
              // The selection is stored before the login check, so LoginFragment below receives
              // the newly tapped class.
              selectedCabinClass = selected // 객실 등급 상태 변경
              binding.btnOk.isEnabled = true
            }
          }


          // Upgrade classes show the notification when normalFlexPrice is true; it is never hidden
          // again here.
          if (selected.code.isUpgradeSeatClass()) {
            if (shared.normalFlexPrice.value == true) {
              binding.layoutNotification.visible()
            }

            // 비로그인 시 업그레이드좌석 구매에 한해 로그인 선행 처리
            if (activity?.isLoginStatus() == false) {
              // Pops this screen first so that, after login, it is not left on the back stack,
              // then opens LoginFragment carrying the pending class.
              navigateBack() // 로그인 시 현재 페이지 백스택
              LoginFragment().apply {
                selectedCabinClass = this@BookingCabinClassFragment.selectedCabinClass
              }.run {
                this@BookingCabinClassFragment.navigate(this, true)
              }
            } else {
              changeSelectedItem(selected) // 선택 처리
            }
          } else {
            changeSelectedItem(selected) // 선택 처리
          }
        }
      }
    }

    // The first list uses the default cabin list and the second the list requested with 7; both
    // use the same domestic flag.
    cabinClassAdapter1 = BookingCabinClassAdapter(cabinClassItemClick).apply {
      addItems(
        items = context?.getCabinList(isDomestic = isDomestic)
      )
    }
    cabinClassAdapter2 = BookingCabinClassAdapter(cabinClassItemClick).apply {
      addItems(
        items = context?.getCabinList(7, isDomestic)
      )
    }

    // 리사이클러뷰 설정
    binding.firstRecyclerView.apply {
      adapter = cabinClassAdapter1
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    binding.secondRecyclerView.apply {
      adapter = cabinClassAdapter2?.apply {
        // On an ineligible route every item in the second list is disabled, but its items stay
        // visible.
        if (!isAvailableRegularRoute) {
          cabinClassAdapter2?.setAllDisabled()
        }
      }
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      // When an item in the second list gains accessibility focus the tooltip is closed; failures
      // are ignored and the event is still forwarded to super.
      setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(binding.secondRecyclerView) {
        override fun onRequestSendAccessibilityEvent(
          host: ViewGroup,
          child: View,
          event: AccessibilityEvent
        ): Boolean {
          try {
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
              closeTooltip()
            }
          } catch (e: Exception) {
            // 툴팁 닫기 실패는 무시
          }
          return super.onRequestSendAccessibilityEvent(host, child, event)
        }
      })
    }

    // Highlights a class that was passed in, in whichever adapter holds it.
    selectedCabinClass?.also {
      changeSelectedItem(it) // 이미 선택된 등급 미리 설정
    }

    with(FuncAccessibility) {
      binding.title.trySetFocus()
    }
  }

  override fun onResume() {
    super.onResume()

    // region Tracker 적용
    googleAnalyticsScreenView(
      pageName = GA4ScreenName.BOOK_BOOK_CABIN_CLASS,
      shared = shared
    )
    // endregion
  }

  override fun onClick(v: View) {
    when (v) {
      binding.btnPurchaseUpgradeInfo -> {
        toggleTooltip()
        // Visibility is read after the toggle: when open, focus moves into the tooltip text; when
        // closed, the button's new description is announced.
        if (binding.alertPurchaseUpgradeInfo.visibility == View.VISIBLE) {
          with(FuncAccessibility) {
            binding.tooltipTextView.trySetFocus()
          }
        } else {
          binding.btnPurchaseUpgradeInfo.announceForAccessibility(binding.btnPurchaseUpgradeInfo.contentDescription)
        }
      }

      binding.btnCloseInfo -> {
        toggleTooltip()
        with(FuncAccessibility) {
          binding.btnPurchaseUpgradeInfo.trySetFocus()
        }
      }

      binding.btnClose -> {
        navigateBack()
      }

      binding.btnOk -> {
        // With nothing selected, OK just navigates back and shared is left unchanged.
        selectedCabinClass?.also { selected ->
          shared.setCabinClass(item = selected)

          // Google Analytics
          val cabinName: String? = when {
            selected.code == "EY" && isDomestic -> "Class_All"
            selected.code == "EY" && !isDomestic -> "Class_Economy"
            selected.code == "PR" -> "Class_Prestige"
            selected.code == "FR" -> "Class_First"
            selected.code == "EY_TO_PR" -> "Class_Prestige_Upgrade"
            selected.code == "PR_TO_FR" -> "Class_First_Upgrade"
            else -> null
          }
          cabinName?.also {
            GoogleAnalyticsTools.clickEvent(it, "Main-Booking", "Book>Book>Cabin class")
          }
        }
        navigateBack()
      }
    }
  }

  /**
   * Sends the same item to both adapters; called both from taps and from the preset in initView.
   */
  fun changeSelectedItem(selected: CodeItem) {
    cabinClassAdapter1?.setSelectedItem(selected)
    cabinClassAdapter2?.setSelectedItem(selected)
  }

  /**
   * Each view flips based on its own current visibility, so the pair stays matched only if they
   * start matched.
   */
  private fun toggleTooltip() {
    binding.alertPurchaseUpgradeInfo.visibleStatus(binding.alertPurchaseUpgradeInfo.visibility != View.VISIBLE)
    binding.ivPurchaseUpgradeInfo.visibleStatus(binding.ivPurchaseUpgradeInfo.visibility != View.VISIBLE)
    updateTooltipButtonContentDescription()
  }

  private fun showTooltip() {
    binding.alertPurchaseUpgradeInfo.visible()
    binding.ivPurchaseUpgradeInfo.visible()
    updateTooltipButtonContentDescription()
  }

  private fun closeTooltip() {
    binding.alertPurchaseUpgradeInfo.visibleGone()
    binding.ivPurchaseUpgradeInfo.visibleGone()
    updateTooltipButtonContentDescription()
  }

  /**
   * Skipped when isValid is false, since the strings come from getString.
   */
  private fun updateTooltipButtonContentDescription() {
    if (!isValid) return
    // Chooses between two state strings by whether the tooltip is visible, then appends two fixed
    // strings.
    val openStateText = getString(if (binding.alertPurchaseUpgradeInfo.visibility == View.VISIBLE) R.string.A000686 else R.string.A000685)
    binding.btnPurchaseUpgradeInfo.contentDescription = "$openStateText, ${getString(R.string.W002742)} ${getString(R.string.A010781)}"
  }
}
