package com.obvazo.passenger.ui.trip.type.search

import android.content.Context
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.data.rest.flightinfo.MergedFlightDetailsInfo
import com.obvazo.passenger.databinding.FragmentTripinfoSearchResultBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.type.search.child.LayoutTripInfoDetailFragment
import com.obvazo.passenger.util.AbnormalFlightStatus
import com.obvazo.passenger.util.safePopBackStackImmediate
import com.obvazo.passenger.util.setStatusBar
import com.linecorp.apng.ApngDrawable

/**
 * 운항현황 정보 조회 성공 시 결과 화면
 */
class TripInfoSearchResultFragment :
        BaseFragment<TripViewModel, FragmentTripinfoSearchResultBinding>(TripViewModel::class.java) {

    override val layoutResourceId = R.layout.fragment_tripinfo_search_result
    /**
     * Empty until setSearchResultList runs; getMergedSearchResultList returns whatever was last
     * stored here.
     */
    private var mergeList = listOf<FlightDetailsList>()
    private lateinit var loadingApng: ApngDrawable

    // 정보 표출 분기 처리 기준
    private val RAMPRETURNED = AbnormalFlightStatus.RAMPRETURNED.code /** A 램프회항 **/
    private val DIVERTED     = AbnormalFlightStatus.DIVERTED.code /** B 선회착륙 **/
    
    private val CASE_B_STATUS = AbnormalFlightStatus.allCodeList
    private val CASE_B_1_STATUS = AbnormalFlightStatus.enableDetailCodeList /** B-1 **/
    private val CASE_B_2_STATUS = AbnormalFlightStatus.disableDetailCodeList /** B-2 **/

    override fun initViewModel(viewModel: TripViewModel) {
    }

    override fun initView() {
        // 레이아웃의 빈 공간 터치리스너 동작 막기.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }
        setStatusBar(requireActivity(),binding.statusbar)
        // loadingApng is created in onAttach, which runs before initView, so the lateinit is
        // already set here.
        binding.ivLoadingAni.setImageDrawable(loadingApng)
        binding.btnClose.setOnClickListener {
            /** 백스택 두 단계 닫기 */
            requireActivity().supportFragmentManager.safePopBackStackImmediate()
            // Popping twice leaves both this result screen and the one beneath it in a single tap.
            requireActivity().supportFragmentManager.safePopBackStackImmediate()
        }
        binding.btnBack.setOnClickListener {
            /** 이전 화면으로 이동 */
            navigateBack()
        }
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of it not being restored.
        childFragmentManager.beginTransaction().replace(
                R.id.child_fragment_container,
                LayoutTripInfoDetailFragment(),
                "Result"
        ).commitAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        /* 로딩 애니메이션 초기화*/
        loadingApng = ApngDrawable.decode(context.resources, R.raw.app_loading_ani)
        // Started on attach and stopped in onDetach, so the animation runs for the whole time the
        // fragment is attached.
        loadingApng.start()
    }

    override fun onDetach() {
        loadingApng.stop()
        super.onDetach()
    }

    fun setSearchResultList(items: List<FlightDetailsList>) {
        /** 동일 편명의 비정상 운항 항목 병합 처리 */
        mergeList = mergeItems(items)
    }

    fun getMergedSearchResultList(): List<FlightDetailsList> {
        return mergeList
    }
    
    /**
     * Sets isHidden on the passed objects and never clears it, so flags from an earlier call on
     * the same objects carry over. The result keeps input order minus hidden items. Example: [X
     * ramp-returned, X status S], with S in CASE_B_STATUS, gives [second item] with merged info
     * (RAMPRETURNED, S). [X diverted, X S] gives [first item] with (DIVERTED, S).
     */
    private fun mergeItems(mergedList: List<FlightDetailsList>): List<FlightDetailsList> {
        // 1. 동일 편명이 연속된 경우 램프회항/선회착륙 상태에 따라 숨길 항목 표시
        mergedList.forEachIndexed { index, data ->

            val below: FlightDetailsList?
                = if (index + 1 < mergedList.size) mergedList[index + 1] else null

            val aboveData = data.scheduleFlightUIInfoMsOutVo?.flightStatus
            val belowData = below?.scheduleFlightUIInfoMsOutVo?.flightStatus

            when {
                below == null
                    // 아래 항목이 없으면 비교하지 않음
                -> {}


                data.flightNumber != below.flightNumber
                    // 동일 편명만 비교하므로 불일치하면 비교하지 않음
                -> {}

                RAMPRETURNED == aboveData
                    // 램프회항이면 현재 항목 숨김
                -> data.isHidden = true

                DIVERTED == aboveData
                    // 선회착륙이면 아래 항목 숨김
                -> below.isHidden = true
            }
        }

        // 2. 숨김 항목을 제외하고, 숨겨진 인접 항목의 상태를 병합 정보로 설정
        return mergedList
            .filterIndexed { index, comp ->
                if (comp.isHidden) {
                    false       // isHidden 처리된 항목은 제외
                } else {
                    val fir: String? = comp.scheduleFlightUIInfoMsOutVo?.flightStatus

                    val above: FlightDetailsList?
                        = if (index > 0) mergedList[index - 1] else null
                    val aboveData: String?
                        = above?.scheduleFlightUIInfoMsOutVo?.flightStatus

                    val below: FlightDetailsList?
                        = if (index + 1 < mergedList.size) mergedList[index + 1] else null
                    val belowData: String?
                        = below?.scheduleFlightUIInfoMsOutVo?.flightStatus

                    if (RAMPRETURNED == aboveData
                            // 위 항목이 램프회항(A)이고 숨김 처리된 경우
                                && (above?.isHidden == true)
                            // 자신의 상태가 B 상태 중 하나
                                && fir in CASE_B_STATUS
                            // 위 항목과 자신의 항공편 번호가 동일한 경우
                                && comp.flightNumber == above?.flightNumber
                    ) {
                        comp.mergedFlightDetailsInfo = MergedFlightDetailsInfo(aboveData, fir)
                    }

                    // If both checks match, this assignment replaces the merged info set just
                    // above.
                    if (DIVERTED == fir
                            // 자신이 선회착륙(B)이고 아래 항목이 숨김 처리된 경우
                                && (below?.isHidden == true)
                            // 아래 항목의 상태가 B 상태 중 하나이고 편명이 동일한 경우
                                && belowData in CASE_B_STATUS
                                && comp.flightNumber == below?.flightNumber
                    ) {
                        comp.mergedFlightDetailsInfo = MergedFlightDetailsInfo(fir, belowData)
                    }
                    true                // 숨김 처리되지 않은 항목은 유지
                }
            }
    }
}
