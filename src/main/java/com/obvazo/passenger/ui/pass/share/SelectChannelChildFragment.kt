/*
 * Shows the share channels for a boarding pass as a two-column grid inside a bottom sheet. The
 * pass arrives through newInstance's arguments and is read in onViewCreated. initView then builds
 * channelList, whose order and contents decide the grid. Each cell's click calls back into the
 * parent BoardingPassShareBottomSheet, and the as? cast makes a click do nothing when the parent
 * is another fragment type.
 */
package com.obvazo.passenger.ui.pass.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.data.parcel.ChannelType
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareSelectChannelBinding
import com.obvazo.passenger.databinding.ItemBoardingPassShareChannelBinding
import com.obvazo.passenger.ui.pass.BoardingPassShareBottomSheet
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.visibleStatus

class SelectChannelChildFragment : Fragment() {
    private var _binding: BottomSheetBoardingpassShareSelectChannelBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws on
     * the null _binding.
     */
    private val binding get() = _binding!!
    private var data: BoardingPassLinkParcel? = null

    private val channelList: ArrayList<ChannelType> = ArrayList()

    companion object {
        // The key BoardingPassLink must match the one read in onViewCreated, or data stays null.
        fun newInstance(param: BoardingPassLinkParcel): SelectChannelChildFragment {
            val args = Bundle()
            args.putParcelable("BoardingPassLink", param)
            val fragment = SelectChannelChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetBoardingpassShareSelectChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = arguments?.getParcelable("BoardingPassLink")
        initView()
    }

    private fun initView() {
        // Cleared first because onViewCreated runs again when the view is recreated, and appending
        // to the old list would duplicate channels.
        channelList.clear()
        // Example: with country kr and a wallet-capable pass, the list is KaKaoTalk, Email,
        // ImageDownload, SamsungWallet, giving two rows; elsewhere without the wallet it is Email
        // and ImageDownload, giving one row.
        if (HD_hcountry() == "kr") {
            channelList.add(ChannelType.KaKaoTalk)
        }
        channelList.add(ChannelType.Email)
        channelList.add(ChannelType.ImageDownload)
        // Both flags must be true; a null data or null samsungPayType fails the check, so the
        // wallet entry is left out.
        if(data?.samsungPayType?.available == true && data?.isAvailableSamsungWallet == true) {
            channelList.add(ChannelType.SamsungWallet)
        }
        binding.channelList.adapter = SelectChannelAdapter()
        binding.channelList.layoutManager = GridLayoutManager(context, 2)
    }

    inner class SelectChannelAdapter : RecyclerView.Adapter<ChannelViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
            return ChannelViewHolder(ItemBoardingPassShareChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
            holder.channelBind(channelList[position])
        }

        override fun getItemCount(): Int = channelList.size
    }

    /**
     * Inside this holder, binding is the item binding, which shadows the fragment's binding
     * property.
     */
    inner class ChannelViewHolder(val binding: ItemBoardingPassShareChannelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun channelBind(channelType: ChannelType) {
            when (channelType) {

                ChannelType.KaKaoTalk -> {
                    binding.icon.setImageResource(R.drawable.ic_boarding_talk)
                    binding.label.text = getString(R.string.W002754)
                    // The content description copies the visible label, so screen readers announce
                    // the same text.
                    binding.groupChannel.contentDescription = binding.label.text
                    visibleStatus(binding.imgSamsungwallet, false)
                    binding.groupChannel.setOnClickListener{
                        (parentFragment as? BoardingPassShareBottomSheet)?.selectKakao()
                    }
                }

                ChannelType.Email -> {
                    binding.icon.setImageResource(R.drawable.ic_boarding_mail)
                    binding.label.text = getString(R.string.W002755)
                    binding.groupChannel.contentDescription = binding.label.text
                    visibleStatus(binding.imgSamsungwallet, false)
                    binding.groupChannel.setOnClickListener{
                        (parentFragment as? BoardingPassShareBottomSheet)?.selectEmail()
                    }
                }

                ChannelType.ImageDownload -> {
                    binding.icon.setImageResource(R.drawable.ic_download_to_image)
                    binding.label.text = getString(R.string.W004699)
                    binding.groupChannel.contentDescription = binding.label.text
                    visibleStatus(binding.imgSamsungwallet, false)
                    binding.groupChannel.setOnClickListener{
                        (parentFragment as? BoardingPassShareBottomSheet)?.selectDownloadToImage()
                    }
                }

                ChannelType.SamsungWallet -> {
                    // Resource 0 clears the icon and the label is empty, so the cell shows only
                    // imgSamsungwallet; the spoken text must therefore come from W010829.
                    binding.icon.setImageResource(0)
                    binding.label.text = ""
                    binding.groupChannel.contentDescription = getString(R.string.W010829)
                    visibleStatus(binding.imgSamsungwallet, true)
                    binding.groupChannel.setOnClickListener{
                        (parentFragment as? BoardingPassShareBottomSheet)?.apply {
                            selectSamsungWallet()
                            // Among these cells, only the wallet click dismisses the sheet from
                            // here; AllowingStateLoss lets it close even after state has been
                            // saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }

                else -> { }
            }
        }
    }

}
