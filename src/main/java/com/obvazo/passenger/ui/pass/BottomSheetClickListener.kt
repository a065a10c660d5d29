package com.obvazo.passenger.ui.pass

import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel

/*
 * 항공권 인터페이스(모바일 탑승권 공유 관련)
 */
interface BottomSheetClickListener {

    // 탑승권 다운로드 버튼 선택시
    fun onDownloadImageClick(adapterPosition: Int)

    // 전송 버튼 선택시
    fun onButtonClick(
        type: String?,
        phoneNumber: String?,
        emailAccount: String?,
        data: BoardingPassLinkParcel?,
        result: SendShareLinkResultListener?
    )
}
