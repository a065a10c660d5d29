package com.obvazo.passenger.ui.pass.share

import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.data.parcel.ChannelType

// 다른 프래그먼트에서 사용할수 있도록 bottom sheet 클릭 이벤트 처리 인터페이스 작성.
interface BottomSheetClickListener {
    /**
     * Send and image-save results come back through SendShareLinkResultListener. The Samsung Pay
     * call takes no listener.
     */
    fun onButtonClick(type: ChannelType, phoneNumber:String?, emailAccount:String?, dataList:ArrayList<BoardingPassLinkParcel>, resultListener: SendShareLinkResultListener)
    fun onDownloadImageClick(adapterPosition: Int, listener: SendShareLinkResultListener)
    fun onSamsungPayClick(adapterPosition: Int, dataList: ArrayList<BoardingPassLinkParcel>)
}
