/*
 * Shows a modal, non-cancelable dialog that lists cabin classes in a vertical RecyclerView and
 * lets the user pick one. The adapter reports taps through cabinClassItemClick, which stores the
 * choice in selectedCabinClass and asks the adapter to highlight it. The OK button then passes
 * that item's code to the target fragment. The selection starts at the entry coded "PR", so
 * tapping OK without choosing confirms that default.
 */
package com.obvazo.passenger.ui.booking

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EdgeEffect

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.databinding.DialogBookingCabinClassBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.booking.type.BookingNormalFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.getCabinAllList
import com.obvazo.passenger.util.getCabinList
import com.obvazo.passenger.util.setBackgroundInsetDrawable

class BookingCabinClassDialogFragment : DialogFragment() {

    /**
     * Null only if the "PR" lookup finds nothing and no item has been tapped; OK then passes a
     * null code.
     */
    private var selectedCabinClass: CodeItem? = null
    private var cabinClassItemClick: OnClickListener1? = null

    /**
     * Assigned in onCreateView, so changeSelectedItem throws if it is called before the view is
     * created.
     */
    private lateinit var alertAdapter: BookingCabinClassAdapter2

    private var shared: SharedViewModel? = null


    /**
     * Runs on every resume, so the width is applied again each time the dialog comes back.
     */
    override fun onResume() {
        super.onResume()
        //화면 사이즈 조정을 위한 코드
        val display = (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        val deviceWidth = size.x
        val params: ViewGroup.LayoutParams? = dialog?.window?.attributes
        // On a display 1080 pixels wide, the dialog width becomes 972 pixels.
        params?.width = (deviceWidth * 0.9).toInt()
        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    /**
     * DialogFragment가 화면에 표시될때 호출되는 메소드
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Scoped to the activity, so fragments of the same activity get this same instance.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        val view = inflater.inflate(R.layout.dialog_booking_cabin_class, container, false)
        val binding = DialogBookingCabinClassBinding.bind(view)
        //투명 배경
        dialog?.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setTitle(" ")
        //외부터치 방지
        isCancelable = false

        //닫기
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        //확인
        binding.btnOk.setOnClickListener {
            targetFragment?.let {
                // The result is delivered only to a BookingNormalFragment target; any other
                // target, or none, just dismisses.
                if(targetFragment is BookingNormalFragment){
                    (targetFragment as BookingNormalFragment).onClickDialog(true, selectedCabinClass?.code)
                }
            }
            dismiss()
        }

        //항목 클릭
        cabinClassItemClick = object : OnClickListener1 {
            override fun onClick(item: Any) {
                if(item is CodeItem){
                    // Tapping the already selected code returns early, so the adapter is not asked
                    // to select it again.
                    if (selectedCabinClass?.code == item.code)
                        return
                    selectedCabinClass = item
                    changeSelectedItem(item)
                }

            }
        }

        //클래스 목록 설정
        alertAdapter = BookingCabinClassAdapter2(cabinClassItemClick)
        binding.recyclerView.apply {
            adapter = alertAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            //오버스크롤 효과 없음
            edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                    return object : EdgeEffect(view.context) {
                        /**
                         * Returning false also tells RecyclerView that no further frame is needed
                         * for the effect.
                         */
                        override fun draw(canvas: Canvas?): Boolean = false
                    }
                }
            }
        }
        // The shown rows come from getCabinList, while the default below is looked up in
        // getCabinAllList, which is a different list.
        alertAdapter.addItems(context?.let { it.getCabinList(8) })

        selectedCabinClass = context?.getCabinAllList()?.find {
            it.code == "PR"
        }
        selectedCabinClass?.let {
            changeSelectedItem(it)
        }


        return view
    }

    /**
     * An instance method, so it needs an existing fragment and returns a new one with no arguments
     * set.
     */
    fun getInstance(): BookingCabinClassDialogFragment {
        return BookingCabinClassDialogFragment()
    }

    /**
     * 새로운 항목 선택시 UI 변경 함수
     */
    fun changeSelectedItem(item: CodeItem){
        // Called for both the initial default and each new tap; the adapter does the highlighting.
        alertAdapter.setSelectedItem(item)
    }

}
