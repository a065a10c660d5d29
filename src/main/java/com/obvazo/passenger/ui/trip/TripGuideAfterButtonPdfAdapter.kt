/*
 * A RecyclerView adapter that lists TravelGuide titles as underlined text and opens a PDF when a
 * row with a linkUrl is clicked. In offline mode the click looks up the downloaded file, wraps it
 * in a FileProvider content URI and starts an ACTION_VIEW intent. Online, the click resolves the
 * server URL through getPdfUrlByServer, opens it in an external viewer and pushes an analytics
 * event. As in the sibling adapters, addItems replaces the list and triggers a full rebind, and
 * onBindViewHolder delegates to bind.
 */
package com.obvazo.passenger.ui.trip

import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.databinding.ItemTripGuideAfterButtonPdfBinding
import com.obvazo.passenger.util.getFileFromInternalStorage
import com.obvazo.passenger.util.getPdfUrlByServer
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.startActivityExternalViewer
import com.obvazo.passenger.util.startActivityTryCatch

class TripGuideAfterButtonPdfAdapter(
    val listener: OnClickTripGuideListener,
    val isOfflineMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = mutableListOf<TravelGuide>()
    inner class ViewHolder(val binding: ItemTripGuideAfterButtonPdfBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TravelGuide) {
            with(item) {
                binding.root.context.apply {
                    // Both names may be null, so an empty string is the last fallback and
                    // SpannableString never gets null.
                    val text = travelGuideMsg ?: travelGuideName ?: ""
                    val ss = SpannableString(text)
                    // The underline spans the whole text; with empty text the span covers 0 to 0.
                    ss.setSpan(UnderlineSpan(), 0, ss.length, 0)
                    binding.labelTitle.text = ss
                    // The listener is cleared before the link check because holders are recycled.
                    // Otherwise a linkless row could keep an earlier row's click.
                    binding.root.setOnClickListener(null)
                    if (linkUrl.isNullOrEmpty().not()) {
                        binding.root.setOnClickListener {
                            // Offline, the file name is the last segment of linkUrl, e.g.
                            // ".../menu.pdf" gives "menu.pdf"; if that file is not in
                            // obvazo_pdf, the click does nothing.
                            if (this@TripGuideAfterButtonPdfAdapter.isOfflineMode) {
                                // Offline mode opens the downloaded PDF from internal storage
                                (linkUrl?.split("/")?.lastOrNull() ?: "").let { fileName ->
                                    getFileFromInternalStorage(this, "obvazo_pdf", fileName)?.let {
                                        // The authority must match a FileProvider declared in the
                                        // manifest, and the file must lie under its configured
                                        // paths. Otherwise getUriForFile throws
                                        // IllegalArgumentException.
                                        val uri = FileProvider.getUriForFile(this, "com.obvazo.passenger", it)
                                        startActivityTryCatch(this,
                                            Intent(Intent.ACTION_VIEW).apply {
                                                setDataAndType(uri, "application/pdf")
                                                // This grant lets the receiving PDF app read the
                                                // content URI. Assigning flags replaces any flags
                                                // set earlier on the intent.
                                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            })
                                    }
                                }
                            } else {
                                // Online, the URL comes from getPdfUrlByServer. The event is
                                // pushed only on this path, after the viewer call, so offline
                                // opens are not counted.
                                val url = linkUrl.getPdfUrlByServer()
                                startActivityExternalViewer(this, url, "application/pdf")
                                pushQMEvent(232, "My Trips_Trip Guide_Meal PDF")
                            }
                        }
                    }
                }
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTripGuideAfterButtonPdfBinding>(
            LayoutInflater.from(parent.context), R.layout.item_trip_guide_after_button_pdf, parent, false
        )
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder.
        val holder = (holder as ViewHolder)
        holder.bind(list[position])
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Null or empty input clears the list, and every row is then rebound.
     */
    fun addItems(items: List<TravelGuide>?) {
        list.clear()
        if (items.isNullOrEmpty().not()) list.addAll(items!!)
        notifyDataSetChanged()
    }
}
