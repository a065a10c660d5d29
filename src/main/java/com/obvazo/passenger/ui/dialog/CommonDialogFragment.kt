/*
 * A dialog that cannot be cancelled by back press or outside touch. It shows an optional title,
 * subtitle and list of strings, a cancel button, and a confirm button that appears only when a
 * confirm callback is given. newInstance stores the inputs in plain fields on the new fragment,
 * and initView reads them later to set visibility, text and list contents. Each button runs its
 * callback, if any, and then dismisses the dialog.
 */
package com.obvazo.passenger.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvazo.passenger.ui.base.BaseDialogFragment

import unnamed.CommonDialogBinding
import unnamed.ItemAdapter
import unnamed.R
import unnamed.SharedState
import unnamed.applyBackground
import unnamed.setVisible

class CommonDialogFragment : BaseDialogFragment<CommonDialogBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(
            title: String,
            subTitle: String? = null,
            itemList: List<String>? = null,
            cancelListener: (() -> Unit)? = null,
            confirmListener: (() -> Unit)? = null
        ): CommonDialogFragment {
            val dialog = CommonDialogFragment()
            dialog.apply {
                this.title = title
                this.subTitle = subTitle
                // The list is copied, so later changes to the caller's list do not reach the
                // dialog.
                this.itemList = itemList?.let { ArrayList(it) }
                this.confirmListener = confirmListener
                this.cancelListener = cancelListener
            }
            return dialog
        }
    }

    override val layoutResourceId: Int = R.layout.common_dialog

    private lateinit var viewModel: SharedState
    private lateinit var adapter: ItemAdapter

    var title: String? = null
    var subTitle: String? = null
    var itemList: ArrayList<String>? = null

    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun initView() {
        // Only the two buttons can close the dialog.
        isCancelable = false

        binding.clickListener = this
        viewModel = ViewModelProvider(requireActivity())[SharedState::class.java]

        // Hide sections that have nothing to show
        binding.titleText.setVisible(!title.isNullOrEmpty())
        binding.subTitleText.setVisible(!subTitle.isNullOrEmpty())
        binding.itemRecycler.setVisible(!itemList.isNullOrEmpty())
        // With no confirm callback, cancel is the only way out.
        binding.confirmButton.setVisible(confirmListener != null)

        binding.titleText.text = title
        binding.subTitleText.text = subTitle

        adapter = ItemAdapter()

        binding.itemRecycler.apply {
            // The qualified reference is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CommonDialogFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        adapter.submitItems(itemList)
    }

    override fun onClick(view: View?) {
        // Clicks from any other view return early and leave the dialog open.
        when (view) {
            binding.cancelButton -> {
                cancelListener?.invoke()
            }

            binding.confirmButton -> {
                confirmListener?.invoke()
            }

            else -> return
        }
        // The callback runs before dismissal. This variant does not throw if the fragment's state
        // has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Transparent window background
        dialog?.window?.applyBackground(ColorDrawable(0))
    }
}
