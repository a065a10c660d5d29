package com.obvazo.passenger.ui.home.mypage

import android.content.res.Resources
import android.view.View
import com.obvazo.passenger.util.getDp
import timber.log.Timber
import kotlin.math.roundToInt

private class SkyPassLabelPreDrawRunnable(
    private val view: View,
    private val tab: SkyPassFragmentInMypageTab
) : Runnable {
    /**
     * Reads the grade label's text size and converts it to dp.
     */
    override fun run() {
        // 크기는 포인트와 픽셀 항목을 모두 사용하여 지정할 수 있다.
        // 픽셀(px) = 장치의 절대 해상도(화면 픽셀 또는 디지털 카메라 픽셀) 따라 상이한 크기로 출력된다.
        // density-independent pixel(dip, dp) = 장치에서 사용하는 dpi 기반의 픽셀 밀도에 따라 배율을 적용하게 된다.

        // 등급 라벨의 글자 크기를 dp 단위로 환산
        var result = tab.binding.labelSkypassGrade.textSize/Resources.getSystem().displayMetrics.density
        Timber.tag("dilky").d("resultSize:"+ result)
        val dp = getDp(20)
        val layout_width_tw = getDp(16)
        // The size is textSize in px divided by density. For example, 33 px at density 3.0 gives
        // 11 dp, which takes this branch.
        if (result.roundToInt() <= 11)
        {
            val layout_width_tw2 = getDp(16)
            val layout_height_reg2 = getDp(12)
        }
    }
}
