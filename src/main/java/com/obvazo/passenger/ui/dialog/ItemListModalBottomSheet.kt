/*
 * Shows a fully expanded modal bottom sheet with an optional title over a vertical list of
 * CodeItems, which the user closes by tapping the grapple. newInstance puts the title and the
 * scroll position into the arguments. The caller must supply the items, the selection and the
 * click listener, or set itemListAdapter, before the view is created. showItemList reads these
 * only once, in onViewCreated, so later calls do not change the list on screen.
 */
package com.obvazo.passenger.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.databinding.BottomSheetItemListBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.visibleStatus

class ItemListModalBottomSheet : BaseBottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: BottomSheetItemListBinding
    private var codeItemClick: OnClickListener1? = null
    private val codeItemList: ArrayList<CodeItem> = arrayListOf()
    private var selectedCodeItem: CodeItem? = null
    /**
     * If the caller sets this before the view is created, it is used instead of a CodeItemAdapter,
     * and codeItemList, selectedCodeItem and codeItemClick are then ignored.
     */
    lateinit var itemListAdapter: RecyclerView.Adapter<*>

    companion object {
        private const val TITLE: String = "title"
        private const val SCROLL_TO_POS: String = "scrollToPos"
        // A scrollToPos of -1 means no position was requested, in which case showItemList scrolls
        // to the selected item instead.
        fun newInstance(title: String = "", scrollToPos: Int = -1, pageName: String = "", sharedVM: SharedViewModel? = null): ItemListModalBottomSheet =
            ItemListModalBottomSheet().apply {
                arguments = Bundle(2).apply {
                    putString(TITLE, title)
                    putInt(SCROLL_TO_POS, scrollToPos)
                }
                pageNameForGA4 = pageName
                shared = sharedVM
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetItemListBinding.inflate(inflater, container, false)
        dialog?.setTitle(" ")
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener {
            // R here is the imported Material R, so this is Material's own sheet container id; the
            // app's R is written out in full in getTheme.
            val bottomSheet: FrameLayout? = findViewById(R.id.design_bottom_sheet)
            // The sheet is expanded as soon as it shows, so it opens at full height and not at the
            // peek height; if the container is not found, nothing happens.
            bottomSheet?.let { sheet -> BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showItemList()

        val title = arguments?.getString(TITLE) ?: ""
        binding.labelTitle.visibleStatus(title.isNotEmpty())
        binding.labelTitle.text = title

        binding.bottomSheetGrapple.setOnClickListener(this)
        binding.groupGrapple.setOnClickListener(this)
    }

    override fun getTheme(): Int = com.obvazo.passenger.R.style.BottomSheetDialog

    override fun onClick(v: View?) {
        when (v) {
            // dismissAllowingStateLoss avoids an exception when the tap arrives after the
            // fragment's state has been saved.
            binding.bottomSheetGrapple, binding.groupGrapple -> dismissAllowingStateLoss()
            else -> {}
        }
    }

    fun addItemClickListener(listener: OnClickListener1?) {
        this.codeItemClick = listener
    }

    /**
     * The items are copied into this sheet's own list, and a null list leaves it empty. A default
     * adapter is built from this list only when none was set, so call this before the sheet is
     * shown.
     */
    fun addItemList(list: ArrayList<CodeItem>?, selectedItem: CodeItem? = null) {
        this.codeItemList.apply {
            clear()
            list?.let { addAll(it) }
        }
        selectedCodeItem = selectedItem
    }

    private fun showItemList() {
        // This falls back to -1 only when there are no arguments at all; newInstance always stores
        // the key.
        var scrollToPos = arguments?.getInt(SCROLL_TO_POS) ?: -1

        if (::itemListAdapter.isInitialized) {
            binding.itemRecyclerView.adapter = itemListAdapter
        } else {
            binding.itemRecyclerView.adapter = CodeItemAdapter(codeItemClick, selectedCodeItem).apply {
                addItems(codeItemList)
            }

            // A requested position takes priority. Without one, indexOf uses equals: if the
            // selected item is the third entry, this gives 2, and if it is not in the list, this
            // gives -1, which leads to a scroll to 0.
            if (scrollToPos == -1 && selectedCodeItem != null) {
                scrollToPos = codeItemList.indexOf(selectedCodeItem)
            }
        }

        binding.itemRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        // Any negative position scrolls to the top.
        binding.itemRecyclerView
            .scrollToPosition(if (scrollToPos > -1) scrollToPos else 0)
    }
}
