/*
 * Lists GDPR cookie categories, each with an on/off switch and a nested list of content lines.
 * Rows are built from GdprCookieData items passed to addItems, which also decides whether a
 * trailing footer link row is added. The footer's title and URL come from button data stored in
 * SharedPreference, not from the item list. Turning a switch stores the agreement through
 * setCookieAgree. Only a real touch also updates service status and sends QM events. When
 * entryScreen is "Settings", a touch also sends Google Analytics events. newInstance sets
 * entryScreen, the row bottom padding and the footer click callback.
 */
package com.obvazo.passenger.ui.main.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.ArrowTextLink
import com.obvazo.passenger.data.rest.etc.GdprCookieData
import com.obvazo.passenger.databinding.ItemArrowTextLinkBinding
import com.obvazo.passenger.databinding.ItemSettingCookieConsentBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.isCookieAgree
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setCookieAgree
import com.obvazo.passenger.util.setPaddings
import com.obvazo.passenger.util.updateIncludedServiceStatus
import com.obvazo.passenger.util.visibleStatus

class SettingCookieConsentAdapter(
    val listener: OnClickListener1? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data for the cookie rows, which use positions 0 until list.size; the footer is never
     * stored here.
     */
    val list = ArrayList<GdprCookieData>()
    var entryScreen = ""
    /**
     * Applied as the bottom padding of every cookie row in ViewHolder.bind; the footer row does
     * not use it.
     */
    var paddingBottom = getDp(30).toInt()
    /**
     * Invoked with the footer's ArrowTextLink when its button is clicked; it stays null when built
     * through the plain constructor.
     */
    var onItemClick: ((ArrowTextLink) -> Unit)? = null
    /**
     * Changed only by addItems, so the footer appears or disappears only after a full refresh.
     */
    private var useFooter = false

    companion object {
        const val TYPE_COOKIE_CONSENT = 0
        const val TYPE_FOOTER = 1

        /**
         * The default entryScreen of "Settings" is the value that enables the Google Analytics
         * events in ViewHolder.bind.
         */
        fun newInstance(
            entryScreen: String = "Settings",
            paddingBottom: Int = getDp(30).toInt(),
            listener: ((ArrowTextLink) -> Unit)? = null
        ): SettingCookieConsentAdapter = SettingCookieConsentAdapter().apply {
            this.entryScreen = entryScreen
            this.paddingBottom = paddingBottom
            this.onItemClick = listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(viewType) {
        TYPE_FOOTER -> FooterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_arrow_text_link, parent, false))
        else -> ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_setting_cookie_consent, parent, false))
    }

    /**
     * With the footer on, 3 items give 4 rows, but 0 items give 0, so the footer is never shown on
     * its own. With the footer off, the count is simply list.size.
     */
    override fun getItemCount(): Int = if (useFooter) if (list.size > 0) list.size + 1 else 0 else list.size

    override fun getItemViewType(position: Int): Int = when {
        // The footer takes the position one past the last cookie item.
        useFooter && position == list.size -> TYPE_FOOTER
        else -> TYPE_COOKIE_CONSENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ViewHolder -> holder.bind(list[position])
            is FooterViewHolder -> {
                // Among the buttons marked displayYn "Y", ordered by displaySeq, this picks the
                // first with clickButtonCd "L" whose link starts with "/". If none matches, or the
                // title or URL is empty, the footer holder is left unbound.
                val footer = SharedPreference.gdprData?.gdprData?.gdprBtnData
                    ?.filter { it?.displayYn == "Y" }
                    ?.sortedBy { it?.displaySeq }
                    ?.firstOrNull { it?.clickButtonCd == "L" && (it?.linkUrlAddress?.startsWith("/") == true) }

                val title = footer?.clickButtonNm
                val url = footer?.linkUrlAddress
                if (!url.isNullOrEmpty() && !title.isNullOrEmpty()) holder.bind(ArrowTextLink(title, url))
            }
        }
    }

    /**
     * Sets the items and the footer flag together, then redraws everything.
     */
    fun addItems(items: List<GdprCookieData>?, useFooter: Boolean = false) {
        list.clear()
        if (!items.isNullOrEmpty()) list.addAll(items)
        this.useFooter = useFooter
        notifyDataSetChanged()
    }

    /**
     * Maps the four known cookie codes to string resources. An unknown code or a null context
     * gives null, so the caller falls back to cookieNm.
     */
    private fun getLabelTitle(context: Context?, code: String?): String? {
        if (context == null) return null
        return when(code) {
            "AC" -> context.resources.getString(R.string.W013422)
            "NC" -> context.resources.getString(R.string.W013421)
            "MC" -> context.resources.getString(R.string.W013424)
            "PC" -> context.resources.getString(R.string.W013423)
            else -> null
        }
    }

    inner class ViewHolder(val binding: ItemSettingCookieConsentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GdprCookieData?) {
            val context = binding.root.context

            binding.layoutRoot.setPaddings(bottom = paddingBottom)

            binding.labelTitle.setText(getLabelTitle(context, item?.cookieCd) ?: item?.cookieNm ?: "")
            // Removing the old listener first keeps the isChecked assignment below from firing a
            // listener left from an earlier bind and storing a change nobody made.
            binding.btnSettingCookie.setOnCheckedChangeListener(null)
            binding.btnSettingCookie.isChecked = item?.cookieCd.isCookieAgree()
            // The tag carries this row's code, so the listener reads the code of the item
            // currently bound.
            binding.btnSettingCookie.tag = item?.cookieCd ?: ""
            binding.btnSettingCookie.setOnCheckedChangeListener { buttonView, isChecked ->
                val cookieCd = buttonView.tag.toString()
                // Any later check change is saved; the steps below are limited to changes the user
                // made by pressing the switch.
                setCookieAgree(cookieCd, isChecked)

                if (buttonView.isPressed) {
                    updateIncludedServiceStatus(cookieCd, isChecked)

                    // For example, entryScreen "Settings" with the switch turned on gives
                    // "Settings off>on".
                    val onOff = "$entryScreen ${if (isChecked) "off>on" else "on>off"}"
                    when(cookieCd) {
                        "AC" -> pushQMEvent(489, onOff)
                        "PC" -> pushQMEvent(490, onOff)
                        "MC" -> pushQMEvent(491, onOff)
                    }

                    // These analytics events are sent only from the Settings screen; "NC" has no
                    // branch here.
                    if(entryScreen=="Settings"){
                        // * 쿠키 ON/OFF (콘텐츠단위)
                        when(cookieCd) {
                            "AC" -> {
                                val contentName = "Analytical Cookies_"+if(isChecked) "ON" else "OFF"
                                val params: Bundle = bundleOf(
                                    "ep_analytical_cookies" to if(isChecked) "Y" else "N",
                                )
                                GoogleAnalyticsTools.clickEvent(contentName,"Cookie Preferences","", params, "cookie_setting_event")

                            }
                            "PC" -> {
                                val contentName = "Personalization Cookies_"+if(isChecked) "ON" else "OFF"
                                val params: Bundle = bundleOf(
                                    "ep_personal_cookies" to if(isChecked) "Y" else "N",
                                )
                                GoogleAnalyticsTools.clickEvent(contentName,"Cookie Preferences","", params, "cookie_setting_event")

                            }
                            "MC" -> {
                                val contentName = "Marketing and Advertising Cookies_"+if(isChecked) "ON" else "OFF"
                                val params: Bundle = bundleOf(
                                    "ep_marketing_advertising_cookies" to if(isChecked) "Y" else "N",
                                )
                                GoogleAnalyticsTools.clickEvent(contentName,"Cookie Preferences","", params, "cookie_setting_event")

                            }
                        }
                    }
                }
            }

            // "NC" rows show the always-active label instead of a switch.
            binding.labelAlwaysActive.visibleStatus(item?.cookieCd == "NC")
            binding.btnSettingCookie.visibleStatus(item?.cookieCd != "NC")

            // Each bind creates a fresh child adapter, so content lines from a recycled row never
            // carry over.
            val adapter = CookieContentsAdapter.newInstance()
            binding.recyclerViewChild.adapter = adapter
            binding.recyclerViewChild.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // Removes every U+3147 character, then splits on a literal backslash-r backslash-n,
            // CRLF or LF, and drops blank pieces. For example, "A\nB\n\n" becomes ["A", "B"];
            // trimming happens later in the child row.
            adapter.addItems(item?.contents
                ?.replace("\u3147", "")
                ?.split("\\r\\n", "\r\n", "\n")
                ?.filter { !it.trim().isNullOrEmpty() })
        }

    }

    inner class FooterViewHolder(val binding: ItemArrowTextLinkBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ArrowTextLink) {
            binding.textArrowLink.setText(item.title)

            // The URL is kept on the button's tag, while the click passes the whole ArrowTextLink
            // to onItemClick.
            binding.btnArrowLink.tag = item.url
            binding.btnArrowLink.setOnClickListener { onItemClick?.invoke(item) }
        }

    }
}
