/*
 * Sizes the card background image to match the card layout, then picks its drawable from the
 * member level once a layout pass has run. A null info, or a level other than the four listed,
 * leaves the background unchanged.
 */
package com.obvazo.passenger.ui.home.mypage

import androidx.constraintlayout.widget.ConstraintLayout
import com.obvazo.passenger.R
import com.obvazo.passenger.data.SMemberInfo
import android.view.ViewTreeObserver

private class SkyPassCardLayoutListener(
    private val tab: SkyPassFragmentInMypageTab,
    private val info: SMemberInfo?
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first makes this body run only once, not again on every later layout pass.
        tab.binding.viewSkypassCard.layoutSkypassCard.viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
        // The card's width and height are read here because they are only measured after layout;
        // before it they can be zero.
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            tab.binding.viewSkypassCard.layoutSkypassCard.width,
            tab.binding.viewSkypassCard.layoutSkypassCard.height
        )
        tab.binding.viewSkypassCard.imgBack.setLayoutParams(layoutParams)
        // 등급별 카드 배경 이미지 설정
        when (info?.member_level) {

            "TB" -> { // SKYPASS
                tab.binding.viewSkypassCard.imgBack.setBackgroundResource(R.drawable.ic_bg_skypass)
            }

            "MM" -> { // Million Miler
                tab.binding.viewSkypassCard.imgBack.setBackgroundResource(R.drawable.ic_bg_millionmiler)
            }

            "MP" -> { // Premium
                tab.binding.viewSkypassCard.imgBack.setBackgroundResource(R.drawable.ic_bg_premium)
            }

            "MC" -> { // Morning Calm
                tab.binding.viewSkypassCard.imgBack.setBackgroundResource(R.drawable.ic_bg_morningcalm)
            }
        }

    }
}
