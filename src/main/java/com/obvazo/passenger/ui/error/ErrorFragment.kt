/*
 * Shows the error screen from the fragment_error layout and attaches the shared MainViewModel to
 * its binding, so the layout's data-binding expressions read from that model.
 */
package com.obvazo.passenger.ui.error

import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentErrorBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainViewModel

class ErrorFragment : BaseFragment<MainViewModel, FragmentErrorBinding>(MainViewModel::class.java) {
    override val layoutResourceId: Int = R.layout.fragment_error

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView() {
        binding.btn.setOnClickListener {

        }
    }
}
