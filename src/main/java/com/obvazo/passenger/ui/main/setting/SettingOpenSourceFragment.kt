/*
 * Shows the open-source license list read from a JSON asset bundled with the app. initView wires
 * the RecyclerView first. It then reads the asset line by line, parses it with Gson into
 * OpenSourceList and gives its opensourcelist to the adapter before the list is first drawn.
 * initViewModel fetches the activity-scoped SharedViewModel that onResume uses for the analytics
 * screen view, and the back button calls navigateBack.
 */
package com.obvazo.passenger.ui.main.setting

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.main.OpenSourceList
import com.obvazo.passenger.databinding.FragmentSettingOpensourceBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.setStatusBar
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SettingOpenSourceFragment : BaseFragment<MainViewModel, FragmentSettingOpensourceBinding>(MainViewModel::class.java), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.fragment_setting_opensource

    private lateinit var shared: SharedViewModel
    private lateinit var openSourceAdapter: SettingOpenSourceAdapter

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes each touch on the root, so taps don't reach views underneath.
        binding.layoutRoot.setOnTouchListener { _, _ -> true } // block touch event

        openSourceAdapter = SettingOpenSourceAdapter()
        binding.recyclerView.adapter = openSourceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // asset json
        val assets = requireContext().assets
        try {
            // use closes the reader even when reading throws. readLine strips line terminators, so
            // a newline is added back after each line to keep the text's line breaks.
            val json = BufferedReader(InputStreamReader(assets.open("json/openSource.json"))).use { reader ->
                val buffer = StringBuffer()
                var line = reader.readLine()
                while (line != null) {
                    buffer.append(line + "\n")
                    line = reader.readLine()
                }
                buffer.toString()
            }
            // Gson parse errors are not IOExceptions, so the catch below covers only opening and
            // reading the asset.
            val data = Gson().fromJson(json, OpenSourceList::class.java)

            openSourceAdapter.addItems(data.opensourcelist)
        }
        catch (e: IOException) {
            // If the asset is missing or unreadable, the stack trace is printed and the list stays
            // empty.
            e.printStackTrace()
        }

        binding.btnBack.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // SCREEN_NAME
        googleAnalyticsScreenView(GA4ScreenName.SETTINGS_OPEN_LICENSE, shared)
    }

    override fun onClick(v: View) {
        when (v) {

            binding.btnBack -> {
                navigateBack()
            }
        }
    }

}
