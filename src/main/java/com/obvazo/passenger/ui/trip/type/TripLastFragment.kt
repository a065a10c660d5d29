/*
 * Lists the boarding passes looked up recently, and lets the user open one or delete it. initView
 * builds the adapter and one Observer that sends each RealmResults emission to the adapter and
 * shows or hides the empty label. onResume runs a fresh query through viewModel.lastBoardingPass()
 * and attaches that observer to the view lifecycle, and onPause detaches it. Tapping an item opens
 * BoardingPassFragment with type 3, the flight number and the date. Delete asks for confirmation
 * in a dialog before it calls deleteLastBoardingPass.
 */
package com.obvazo.passenger.ui.trip.type

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.databinding.FragmentTripLastBinding
import com.obvazo.passenger.listener.OnTripLastClickListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.ui.trip.TripLastAdapter
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.visibleStatus
import io.realm.RealmResults

class TripLastFragment : BaseFragment<TripViewModel, FragmentTripLastBinding>(TripViewModel::class.java) {
    override val layoutResourceId = R.layout.fragment_trip_last
    private lateinit var shared: SharedViewModel
    private lateinit var tripLastAdapter: TripLastAdapter
    /**
     * One instance is reused across resume cycles, so removeObserver gets the same object that was
     * registered.
     */
    private lateinit var observer: Observer<RealmResults<DeviceBoardingPassModel>>

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        tripLastAdapter = TripLastAdapter(object : OnTripLastClickListener {
            override fun onItemClick(item: String, date: String) {
                navigate(BoardingPassFragment().apply {
                    arguments = bundleOf(
                        "userId" to SharedPreference.secretUI,
                        "type" to 3,
                        "flightNumber" to item,
                        "filterDate" to date
                    )
                }, true)
            }

            override fun onDeleteClick(item: DeviceBoardingPassModel) {
                alertDelete(item)
            }
        })

        binding.recyclerView.apply {
            adapter = tripLastAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        observer = Observer { boardingPassList ->
            tripLastAdapter.addItems(boardingPassList)
            // The label is shown for a null or empty result and hidden otherwise.
            binding.labelNoList.visibleStatus(boardingPassList == null || boardingPassList.isEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        addObserverLastBoardingPass()
    }

    override fun onPause() {
        super.onPause()
        removeObserverLastBoardingPass()
    }

    /**
     * 최근 조회목록 Observer 삭제
     */
    fun removeObserverLastBoardingPass() {
        // This checks only that the LiveData has some observer, not this one in particular.
        if (viewModel.lastBoardingPassAll?.hasObservers() == true) {
            viewModel.lastBoardingPassAll?.removeObserver(observer)
        }
    }

    /**
     * 최근 조회목록 Observer 등록
     */
    fun addObserverLastBoardingPass() {
        // Detaching first stops the old query's LiveData from still feeding the observer once it
        // is replaced.
        removeObserverLastBoardingPass()
        // Each resume stores a new query result, replacing the earlier LiveData.
        viewModel.lastBoardingPassAll = viewModel.lastBoardingPass()
        // Without a view, viewLifecycleOwner would throw, so the query is stored but not observed.
        if (view == null) return
        // Tied to the view lifecycle, the observer is also dropped when the view is destroyed.
        viewModel.lastBoardingPassAll?.observe(viewLifecycleOwner, observer)
    }

    /**
     * 항공권 정보 삭제
     */
    fun alertDelete(item: DeviceBoardingPassModel) {
        // The root is null because the dialog provides the container.
        val viewDialog = layoutInflater.inflate(R.layout.dialog_common, null)
        val builder = AlertDialog.Builder(context).setView(viewDialog).create()
        builder.window?.let { it.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT)) }
        builder.show()
        // Back and outside taps no longer dismiss the dialog, so only the three buttons close it.
        builder.setCancelable(false)

        DialogCommonBinding.bind(viewDialog).apply {
            labelTitle.text = resources.getString(R.string.W000214)
            labelTitleSub.text = resources.getString(R.string.W001548)
            btnClose.setOnClickListener { builder.cancel() } //닫기 버튼
            btnCancel.setOnClickListener { builder.cancel() } //취소 버튼
            btnOk.setOnClickListener {
                // The qualifier points to the fragment's view model from inside the binding's
                // apply scope; the item is deleted before the dialog closes.
                this@TripLastFragment.viewModel.deleteLastBoardingPass(item)
                builder.cancel() //ok버튼
            }
        }
    }
}
