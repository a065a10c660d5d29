/*
 * Shows the passenger's message box: server notices fetched with the login token are merged with
 * push messages stored on the device, then shown under category tabs with a checkbox-driven delete
 * mode. When a token exists, the alertCustomize observer marks unread server notices as read and
 * then calls checkPushMsg to merge in push messages; without a token only push messages are
 * loaded. Every display refresh goes through addItems, which keeps currentNoticeBoxList as the
 * full unfiltered list for onResume, tab clicks and deletions. In delete mode the checked ids are
 * split into server and push lists. Server deletions finish through the alarmDeleteResult
 * observer, while push deletions run locally against APMSDB.
 */
package com.obvazo.passenger.ui.home.alert

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.valtarel.sdk.db.APMSDB
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.home.NoticeBox
import com.obvazo.passenger.data.rest.home.NoticeBoxStatusVO
import com.obvazo.passenger.data.rest.home.NoticeCategoryTab
import com.obvazo.passenger.databinding.FragmentAlertCustomizeBinding
import com.obvazo.passenger.listener.OnItemClickListener
import com.obvazo.passenger.listener.OnTabClickListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.centerOnLayout
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.checkLinkType
import com.obvazo.passenger.util.clearLauncherBadge
import com.obvazo.passenger.util.confirmBrowserMove
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getDeepLinkQuery
import com.obvazo.passenger.util.getDeepLinkType
import com.obvazo.passenger.util.getDeletedPushList
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.isCMSLink
import com.obvazo.passenger.util.isObvazoDomainUrl
import com.obvazo.passenger.util.isPushUrlForWebView
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.openSystemPushSettings
import com.obvazo.passenger.util.putAllDeletedPushList
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.sortDateList
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import com.valtarel.sdk.bean.Msg
import java.util.ArrayList
import java.util.Locale

class AlertCustomizeFragment: BaseFragment<HomeViewModel, FragmentAlertCustomizeBinding>(HomeViewModel::class.java), View.OnClickListener {

    private lateinit var shared: SharedViewModel

    override val layoutResourceId: Int = R.layout.fragment_alert_customize

    private lateinit var alertCustomizeTabAdapter: AlertCustomizeTabAdapter
    private lateinit var alertCustomizeAdapter: AlertCustomizeAdapter

    /**
     * Full unfiltered list from the last addItems call with items; tab filtering never shrinks it,
     * and onDestroyView marks every entry read before handing it to SharedViewModel.
     */
    private var currentNoticeBoxList: List<NoticeBox>? = null
    /**
     * Null means the first ("all") tab is selected; addTabItems resets it to null whenever the
     * tabs are rebuilt.
     */
    private var currentCategoryCode: String? = null

    /**
     * Ids checked in edit mode, split by NoticeBox.isPushNotice: server notices go here and push
     * messages go in the next list; exitEditMode clears both.
     */
    private val alertIdListForDelete = ArrayList<String>()
    private val pushIdListForDelete = ArrayList<String>()

    /**
     * Raw push messages from the last getPushMsg callback, used later to build deleted-list
     * entries and to match server notices against push copies.
     */
    private var pushItemList: ArrayList<Msg> = ArrayList<Msg>()

    private var loadingDrawable: ApngDrawable? = null

    override fun initViewModel(viewModel: HomeViewModel) {
        binding.viewModel = viewModel

        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        loadingDrawable?.apply {
            binding.loadingAni.setImageDrawable(this)
            this.start()
        }
        binding.ProgressBar.centerOnLayout()

        // While the main loading dialog is showing, the progress bar is hidden with alpha instead
        // of visibility, so its visibility state stays under the loading observer's control.
        shared.isMainLoadingDialogShowing.observe(viewLifecycleOwner, Observer {
            binding.ProgressBar.alpha = if (it) 0f else 1f
        })

        alertCustomizeTabAdapter = AlertCustomizeTabAdapter(object: OnTabClickListener{
            override fun onClick(item: Any, position: Int) {
                val tabVO = item as? NoticeCategoryTab

                // Tapping the tab that is already checked does nothing, which avoids re-filtering
                // and scrolling back to the top.
                if (alertCustomizeTabAdapter.checkTabPosition == position) {
                    return
                }

                alertCustomizeTabAdapter.onCheckTab(position)
                currentCategoryCode = tabVO?.noticeBoxCatCd
                addItems(selectedCategoryCode = tabVO?.noticeBoxCatCd)
            }
        })

        binding.recyclerViewTab.apply {
            adapter = alertCustomizeTabAdapter

            val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            layoutManager = flexboxLayoutManager
        }

        alertCustomizeAdapter = AlertCustomizeAdapter(object : OnItemClickListener {

            override fun onItemClick(item: String) {
                checkLink(item)
            }

            override fun onCheckBoxClick(item: Any?, isChecked: Boolean) {
                (item as? NoticeBox)?.let {
                    it.paxHpNoticeBoxId?.let { id ->
                        if (it.isPushNotice) {
                            if (isChecked) {
                                pushIdListForDelete.add(id)
                            } else {
                                pushIdListForDelete.remove(id)
                            }
                        } else {
                            if (isChecked) {
                                alertIdListForDelete.add(id)
                            } else {
                                alertIdListForDelete.remove(id)
                            }
                        }
                    }
                }
                // The OK button and title switch to the delete state as soon as any id from either
                // list is checked.
                updateConfirmLayout(alertIdListForDelete.size > 0 || pushIdListForDelete.size > 0)
            }
        })

        binding.recyclerView.apply {
            adapter = alertCustomizeAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        viewModel.alertCustomize.observe(viewLifecycleOwner, Observer {
            // An empty or missing result only triggers the offline dialog when the network is
            // down; a non-empty result is first reported as read.
            if (it == null || it.noticeBoxList.isNullOrEmpty()) {
                if (!checkNetworkState(requireContext())) {
                    createCommonAlertDialog(requireContext(), resources.getString(R.string.W010009)).show()
                }
            } else {
                it.noticeBoxList?.let { noticeBoxList ->
                    setAllAlarmReadY(noticeBoxList)
                }
            }

            // Copied into an ArrayList because checkPushMsg takes that type; a null result still
            // runs checkPushMsg so push messages appear on their own.
            val noticeBoxList = it?.noticeBoxList?.let { noticeBoxList ->
                ArrayList(noticeBoxList)
            }

            checkPushMsg(noticeBoxList)
        })

        // On success, updateRemainItems must run before exitEditMode, because it filters by the id
        // lists that exitEditMode clears. On failure the edit mode is still left and the list is
        // not changed.
        viewModel.alarmDeleteResult.observe(viewLifecycleOwner, Observer {
            if (it) {
                updateRemainItems()
                showAlertDeleteComplete()
            }

            exitEditMode()
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            loading?.let {
                binding.ProgressBar.visibleStatus(it)
            }
        })

        // Without a login token there are no server notices, so only local push messages are
        // loaded.
        val accToken = shared.loginAccessToken.value?.peekContent()
        if (accToken.isNullOrEmpty()) {
            checkPushMsg()
        } else {
            activity?.runOnUiThread {
                binding.ProgressBar.visible()
                viewModel.getAlertCustomize(HD_hcountry(), HD_hlang(), shared.loginAccessToken.value?.peekContent()!!)
            }
        }

        binding.btnViewPromotions.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.alertHeaderPush.root.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // On return with a token, the list is shown only if the progress bar is not visible, so a
        // load still in progress keeps the list hidden.
        if (!shared.loginAccessToken.value?.peekContent().isNullOrEmpty()) {
            binding.recyclerView.visibleStatus(binding.ProgressBar.visibility != View.VISIBLE)
        }

        // Redraws the cached list with the current tab and rechecks the push-off header, since
        // push permission may have changed outside the app.
        currentNoticeBoxList?.let {
            addItems(it)
            updateAlarmLayout()
        }

        googleAnalyticsScreenView(GA4ScreenName.MESSAGES, shared)
    }

    override fun onDestroyView() {
        // shared is lateinit and set in initViewModel, so it is checked before the list is pushed
        // back to SharedViewModel.
        if (::shared.isInitialized) {
            currentNoticeBoxList?.let {
                for (data in it) {
                    data.receiveYn = "Y"
                }

                shared.setNoticeBoxList(it)
            }
        }

        loadingDrawable?.stop()

        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnViewPromotions -> {
                (Constants.BASE_DOMAIN + Constants.NAV.EVENT).also {
                    callToCMSWebView(resources.getString(R.string.W003581), it)
                }

                pushQMEvent(335, "Messages_View Event")
                GoogleAnalyticsTools.clickEvent(
                    "View Promotions", "Messages")
            }
            binding.btnCancel -> {
                exitEditMode()
            }
            binding.btnOk -> {
                // With only push messages checked, deletion is local and synchronous, so the list
                // is updated and the completion dialog shown here. Otherwise the server request's
                // outcome arrives later in the alarmDeleteResult observer.
                if (alertIdListForDelete.size == 0 && pushIdListForDelete.size > 0) {
                    deletePushMsg()
                    updateRemainItems()
                    showAlertDeleteComplete()
                    exitEditMode()
                } else {
                    val skypassNumber = SharedPreference.secretSN
                    if (alertIdListForDelete.size > 0) {
                        // The token falls back to empty when shared is not ready; the server
                        // request is then skipped, but checkSameDataInPush and the local push
                        // deletion still run.
                        val token = if (::shared.isInitialized) shared.loginAccessToken.value?.peekContent() else ""

                        if (!token.isNullOrEmpty() && !skypassNumber.isNullOrEmpty()) {
                            viewModel.postDeleteNotice(
                                token, NoticeBoxStatusVO(
                                    alertIdListForDelete,
                                    skypassNumber
                                )
                            )
                        }

                        // Adds the ids of push messages that duplicate the server notices being
                        // deleted, so deletePushMsg below removes those copies too; this order is
                        // required.
                        checkSameDataInPush()
                    }

                    deletePushMsg()
                }

                pushQMEvent(335, "Messages_Delete")
            }

            binding.alertHeaderPush.root -> openSystemPushSettings()
        }
    }

    private fun exitEditMode() {
        alertIdListForDelete.clear()
        pushIdListForDelete.clear()
        updateConfirmLayout(false)
        addItems(isEditMode = false)
    }

    private fun callToCMSWebView(title: String, url: String) {
        CMSWebViewFragment().also {
            it.shared = shared
            it.arguments = bundleOf("URL" to url)
            ((activity as? MainActivity)?.navigate(it, false, null, "CMSWeb"))
        }
    }

    private fun checkLink(link: String) {
        val okMessage: String = resources.getString(R.string.W006087)

        // The list header row reports this fixed value instead of a URL.
        if (link == "HEADER_LINK") {
            openSystemPushSettings()
            return
        }

        // link type check
        when (checkLinkType(link)) {
            Constants.LinkType.BLANK -> return
            Constants.LinkType.FULL_LINK -> {
                if (isObvazoDomainUrl(link)) {
                    if (isCMSLink(link)) {
                        (activity as? MainActivity)?.callToCMSWebView(link)
                    } else {
                        // With limit 2 this is the text after the first KE_SUB_DOMAIN; if the link
                        // does not contain it, split returns the whole link, which is passed on
                        // unchanged.
                        link.split(Constants.KE_SUB_DOMAIN, limit = 2).lastOrNull()?.let {
                            (activity as? MainActivity)?.callToNonCMSWebView(it)
                        }
                    }
                } else if (isPushUrlForWebView(link)) {
                    (activity as? MainActivity)?.callToCMSWebView(link)
                } else {
                    context?.let { confirmBrowserMove(it, link) }
                }
            }
            Constants.LinkType.CMS_LINK -> {
                // Relative CMS paths are made absolute: "/event" and "event" both become
                // BASE_DOMAIN + "/event".
                var cmsLink = link
                if (cmsLink.startsWith("/")) {
                    cmsLink = "${Constants.BASE_DOMAIN}$link"
                } else {
                    cmsLink = "${Constants.BASE_DOMAIN}/$link"
                }
                (activity as? MainActivity)?.callToCMSWebView(cmsLink)
            }
            Constants.LinkType.NON_CMS_LINK -> {
                (activity as? MainActivity)?.callToNonCMSWebView(link)
            }
            Constants.LinkType.DEEP_LINK -> {
                val tag = getDeepLinkType(link)
                val query = getDeepLinkQuery(link)

                // Service guide links go through gotoLinkByCommand with the parsed query in a
                // "push" bundle entry; every other deep link is routed by its parsed tag.
                if (link.contains("serviceguide")) {
                    (activity as? MainActivity)?.gotoLinkByCommand("serviceguide", false, false, null, bundleOf("push" to query))
                } else {
                    (activity as? MainActivity)?.gotoDeepLink(
                        tag,
                        query
                    )
                }
            }
            else -> { }
        }

        pushQMEvent(335, "Messages_Detail")
    }

    /**
     * Loads push messages asynchronously. On success they are converted to NoticeBox items and
     * merged with the server list; on failure the server list alone is shown. Either way tabs,
     * items and layout are rebuilt, the latest push date is saved, and the progress bar is hidden.
     * The launcher badge is cleared right after the request starts, without waiting for the
     * callback.
     */
    private fun checkPushMsg(customizeMsgList: ArrayList<NoticeBox>? = null) {
        viewModel.getPushMsg(context) { result, pushList ->
            pushItemList = pushList
            val itemList =
                if (result.isSuccess) {
                    val newList = viewModel.convertMsgToAlarmBoxList(pushList, context)
                    viewModel.appendPushMsg(customizeMsgList, newList)
                } else {
                    customizeMsgList
                }

            addTabItems(itemList)
            addItems(itemList)
            updateAlarmLayout()
            viewModel.saveLatestDateFromPushMsg(pushList)

            binding.ProgressBar.visibleGone()
        }

        activity?.clearLauncherBadge()
    }

    /**
     * Collects ids of non-push notices whose receiveYn is "N" in any case ("n" counts too) and
     * posts them as read in one request. Nothing is sent without a token, the stored secretSN, or
     * at least one unread id.
     */
    private fun setAllAlarmReadY(noticeBoxList: List<NoticeBox>?) {
        if (::shared.isInitialized) {
            val token = shared.loginAccessToken.value?.peekContent()
            val skypassNumber = SharedPreference.secretSN
            if (!noticeBoxList.isNullOrEmpty() && !token.isNullOrEmpty() && !skypassNumber.isNullOrEmpty()) {
                val unReadList = noticeBoxList.mapNotNull { noticeBox ->
                    if ((noticeBox.receiveYn?.uppercase(Locale.ROOT) == "N" && !noticeBox.isPushNotice)) {
                        noticeBox.paxHpNoticeBoxId
                    } else {
                        null
                    }
                }

                if (unReadList.isNotEmpty()) {
                    shared.postReadNotice(
                        token,
                        NoticeBoxStatusVO(
                            unReadList,
                            skypassNumber
                        )
                    )
                }
            }
        }
    }

    /**
     * Title and OK button state follow whether anything is checked; exitEditMode passes false to
     * reset them.
     */
    private fun updateConfirmLayout(isChecked: Boolean) {
        binding.labelTitle.text = getString(if (isChecked) R.string.W012182 else R.string.W012181)

        binding.btnOk.isEnabled = isChecked
    }

    /**
     * The push-off header shows when push is disabled, and the empty-state view's top margin
     * follows that header: 150dp when push is on and 140dp when it is off. Tabs and list are
     * hidden when the adapter count is zero.
     */
    private fun updateAlarmLayout() {
        val contentSize = alertCustomizeAdapter.listCount

        val isPushOn = SharedPreference.SETTING_PUSH
        binding.alertHeaderPush.root.visibleStatus(!isPushOn)

        binding.layoutNoList.visibleStatus(contentSize == 0)
        binding.layoutNoList.setMargins(0, getDp(if (isPushOn) 150 else 140).toInt())
        binding.recyclerView.visibleStatus(contentSize > 0)
        binding.recyclerViewTab.visibleStatus(contentSize > 0)
    }

    /**
     * Drops every entry whose id is in either delete list, so it must run before the lists are
     * cleared. addItems then rebuilds the tabs if the selected category becomes empty.
     */
    private fun updateRemainItems() {
        currentNoticeBoxList?.filter {
            !alertIdListForDelete.contains(it.paxHpNoticeBoxId)
                    && !pushIdListForDelete.contains(it.paxHpNoticeBoxId)
        }.also {
            addItems(items = it)
        }

        updateAlarmLayout()
    }

    /**
     * For each checked push id, the message is removed from the APMSDB store and a "regDate|msgId"
     * entry from pushItemList is added to the persisted deleted list.
     */
    private fun deletePushMsg() {
        val activity = activity ?: return
        val context = activity.applicationContext ?: return

        val deletedPushList = getDeletedPushList()

        pushIdListForDelete.forEach {
            APMSDB.getInstance(context).deleteMsgId(it)
            pushItemList.find { msg ->
                msg.msgId == it
            }.also { msg ->
                deletedPushList.add("${msg?.regDate}|${msg?.msgId}")
            }
        }

        putAllDeletedPushList(deletedPushList)
    }

    /**
     * Server notices being deleted are matched to converted push messages by equal regDate and
     * message, and the ids of those push copies are added to pushIdListForDelete. Push entries
     * with null or empty ids are skipped.
     */
    private fun checkSameDataInPush() {
        val matchedAlertList = currentNoticeBoxList?.filter {
            alertIdListForDelete.contains(it.paxHpNoticeBoxId) && !it.isPushNotice
        }

        val matchedPushList = viewModel.convertMsgToAlarmBoxList(pushItemList).filter { push ->
            matchedAlertList?.find {
                it.regDate == push.regDate && it.message == push.message
            } != null
        }.map {
            it.paxHpNoticeBoxId
        }

        for(pushId in matchedPushList) {
            pushId?.let {
                if (it.isNotEmpty()) {
                    pushIdListForDelete.add(it)
                }
            }
        }
    }

    private fun showAlertDeleteComplete() {
        context?.let {
            createCommonAlertDialog(
                it,
                message = resources.getString(R.string.W012232),
                okMessage = resources.getString(R.string.W006087)
            )?.show()
        }
    }

    private fun openSystemPushSettings() {
        pushQMEvent(335, "Messages_Push On")

        activity?.let {
            it.openSystemPushSettings()
        }
    }

    private fun addTabItems(items: List<NoticeBox>? = null) {
        // Does nothing once the fragment is no longer valid, for example when the async push
        // callback arrives late.
        if (!isValid()) return

        // The first tab has a null category code and stands for all messages. The category tabs
        // follow in the order given by sortDateList, and the first tab is re-selected.
        arrayListOf(
            NoticeCategoryTab(null, getString(R.string.W000751), false)
        ).also {
            if (items != null) {
                it.addAll(
                    sortDateList(items, true)
                        // 데이터 내 동일 카테고리 코드의 중복 제거
                        .distinctBy {
                            item -> item.noticeBoxCatCd
                        }
                        .map { item ->
                            NoticeCategoryTab(item.noticeBoxCatCd, item.noticeBoxCatNm, false)
                        }
                )
            }

            alertCustomizeTabAdapter.addItems(it)
            alertCustomizeTabAdapter.onCheckTab(0)

            currentCategoryCode = null
        }
    }

    /**
     * Defaults redraw the current list with the current tab in view mode. If the selected category
     * has no items, for example category A after deleting its last message while B remains, the
     * tabs are rebuilt so "all" is selected, and the whole list is shown instead of an empty one.
     */
    fun addItems(items: List<NoticeBox>? = currentNoticeBoxList, isEditMode: Boolean = false, selectedCategoryCode: String? = currentCategoryCode) {
        if (items != currentNoticeBoxList) {
            currentNoticeBoxList = items
        }

        if (::alertCustomizeAdapter.isInitialized) {
            val resultList =
                if (selectedCategoryCode.isNullOrEmpty()) {
                    items
                } else {
                    items?.filter {
                        it.noticeBoxCatCd == selectedCategoryCode
                    }.also {
                        if (it.isNullOrEmpty()) {
                            addTabItems(items = items)
                        }
                    }?.takeIf { it.isNotEmpty() } ?: items
                }

            // The parent AlertFragment enables its trash button only while the shown list has
            // items.
            alertCustomizeAdapter.addItems(resultList, isEditMode)

            (parentFragment as? AlertFragment)?.updateTrashBtn(!resultList.isNullOrEmpty())
        }

        // In edit mode the confirm bar appears and tabs are disabled, so the category cannot
        // change while items are checked.
        binding.layoutConfirm.visibleStatus(isEditMode)

        binding.recyclerView.scrollToPosition(0)

        alertCustomizeTabAdapter.setAllEnabled(!isEditMode)
    }
}
