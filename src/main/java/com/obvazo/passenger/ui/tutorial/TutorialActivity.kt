/*
 * Shows the tutorial overlay in portrait, places the hole near the bottom centre once the hole
 * view is measured, and closes with no transition when the close control is tapped.
 */
package com.obvazo.passenger.ui.tutorial

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View

import com.obvazo.passenger.R
import com.obvazo.passenger.data.HolePosition
import com.obvazo.passenger.databinding.ActivityTutorialBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.util.DP_TO_PX

class TutorialActivity : BaseActivity<TutorialViewModel, ActivityTutorialBinding>(
    TutorialViewModel::class.java
), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.activity_tutorial

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun initViewModel(viewModel: TutorialViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Posted so it runs after layout, when holeView has a real width and height; for a
        // 1080-pixel-wide view x is 540.
        binding.holeView.post {
            val x = binding.holeView.width.toFloat().div(2)
            val y = (binding.holeView.height.toFloat() - DP_TO_PX(71))
            val r = DP_TO_PX(26).toFloat()
            binding.holeView.holePosition = HolePosition(x, y, r)
        }
        binding.tutorialClose.setOnClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Zero animation resources suppress the transition when the activity leaves the
        // foreground.
        overridePendingTransition(0, 0)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tutorialClose -> {
                finish()
            }
        }
    }

    // The orientation request is skipped on API 26
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The portrait request made in onCreate also goes through this override, so on that
        // version it is not applied.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            super.setRequestedOrientation(requestedOrientation)
    }
}
