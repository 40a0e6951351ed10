/*
 * Shows a tabbed news feed in which each tab is a channel from the CPU SDK, alongside a coin
 * reward flow run by NewsPresenter. The channel list is requested once at startup, and
 * onChannelListLoaded builds one RecyclerView and InformationAdapter per channel. Refresh and
 * load-more gestures go through loadData to loadAd, and results come back in onAdLoaded or
 * onAdLoadFailed. loadMode marks a pending refresh (1) or load-more (2) and returns to 0 on any
 * answer. requestChannelId remembers which channel asked, and reward details are pushed into the
 * current tab's adapter.
 */
package com.melvafen.health.ui.information.main

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuChannelListManager
import com.baidu.mobads.sdk.api.CpuChannelResponse
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.melvafen.health.R
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.base.TitleBean
import com.melvafen.health.bean.information.InformationDetailBean
import com.melvafen.health.databinding.ActivityInformationBinding
import com.melvafen.health.widget.RefreshView
import dialog.CoinDialog
import dialog.RedPacketDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import news.reward.NewsContract
import news.reward.NewsPresenter
import app.core.AnalyticsEvents
import app.player.AppUtil
import app.player.BigDecimalUtils
import app.player.StatusBarHelper

/**
 * 发现资讯 百度信息流.
 */
class InformationActivity : BaseActivity<NewsPresenter>(), NewsContract.NewsView, OnRefreshLoadMoreListener,
    View.OnClickListener {
    private lateinit var binding: ActivityInformationBinding

    /**
     * Placeholder shown only while no channel tabs exist; it is hidden once a channel list builds
     * tabs.
     */
    private lateinit var emptyView: View

    private lateinit var manager: NativeCPUManager
    private lateinit var channelManager: CpuChannelListManager
    private lateinit var requestBuilder: CPUAdRequest.Builder
    /**
     * 0 when idle, 1 while a refresh is pending, 2 while a load-more is pending; it decides which
     * spinner onAdLoaded and onAdLoadFailed finish.
     */
    private var loadMode = 0
    /**
     * Guard set to 1 while a channel list request is outstanding or has produced tabs, so
     * requestChannelList sends at most one; it is reset to 0 only when the list comes back null or
     * empty.
     */
    private var channelRequested = 0
    /**
     * Channel id captured when a page request is sent, so results are routed to the channel that
     * asked even if the user switched tabs meanwhile.
     */
    private var requestChannelId: String? = null
    /**
     * Makes the feed-view analytics event fire only once per activity instance.
     */
    private var reported = false

    private var coinDialog: CoinDialog? = null

    /**
     * Last reward detail from the presenter; while it is set, every ad result reapplies its coin
     * count to the current tab's adapter.
     */
    var detailBean: InformationDetailBean? = null
    private var detailDialog: RedPacketDialog? = null

    override fun getCustomView(): View {
        binding = ActivityInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        presenter = NewsPresenter()
        // initData and the callbacks dereference presenter with !!, so it must be created and
        // attached here first.
        presenter!!.attachView(this)
    }

    override fun onAdLoadFailed() {
        if (loadMode == 1) {
            binding.smtRefresh.finishRefresh()
        } else {
            binding.smtRefresh.finishLoadMore()
        }
        loadMode = 0
    }

    /**
     * One adapter per channel, in tab order; an empty list is how the code tells that tabs were
     * never built.
     */
    private val adapters = ArrayList<InformationAdapter>()

    override fun initData() {
        StatusBarHelper.setTransparent(this)
        createViewHelper().applyStatusBarPadding()
        createViewHelper().setTitleWithBothListeners(true, getString(R.string.information_title), getString(R.string.information_tip), this, this)
        findViewById<RefreshView>(R.id.empty_title)!!.setTextSafely("暂无资讯")
        emptyView = findViewById<View>(R.id.ll_empty)!!
        emptyView.setVisibility(View.GONE)

        // Both SDK managers and the builder are lateinit and used by loadAd, so initData must run
        // before any loadData call.
        channelManager = presenter!!.createChannelListManager(this)
        manager = presenter!!.createNativeCpuManager(this)
        requestBuilder = CPUAdRequest.Builder()

        // 开启读取设备标识符
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        // 允许读取应用列表
        MobadsPermissionSettings.setPermissionAppList(true)

        binding.smtRefresh.setOnRefreshLoadMoreListener(this)

        // Switching tab always forces a refresh of the newly selected channel through the layout's
        // own refresh, which ends in onRefresh.
        binding.commTab.setOnTabSelectListener { position: Int ->
            autoRefresh(true)
        }
        requestChannelList()
    }

    override fun onChannelListLoaded(channels: List<CpuChannelResponse>?) {
        // Tabs are built only from the first non-empty list; a list arriving while tabs exist
        // falls to the else branch and is not used.
        if (!channels.isNullOrEmpty() && adapters.size == 0) {
            emptyView.setVisibility(View.GONE)
            buildChannelTabs(channels)
            loadData(isRefresh = true, isResume = false)
        } else {
            emptyView.setVisibility(if (adapters.size == 0) View.VISIBLE else View.GONE)
            // Clearing the guard lets the next refresh or resume ask for the channel list again.
            channelRequested = 0
            loadMode = 0
            binding.smtRefresh.finishRefresh()
        }
    }

    /**
     * The adapter's channelId and the TitleBean key come from the same channel id string, which
     * lets findAdapter match the tab's current type to its adapter.
     */
    private fun buildChannelTabs(channels: List<CpuChannelResponse>) {
        adapters.clear()
        val views: MutableList<View> = ArrayList()
        val titles: MutableList<TitleBean> = ArrayList()
        // 根据频道列表动态生成对应的频道页面
        for (channel in channels) {
            val rv = layoutInflater.inflate(R.layout.item_information_rv, null) as RecyclerView
            rv.layoutManager = LinearLayoutManager(this)
            val adapter = InformationAdapter(channel.channelId.toString())
            rv.adapter = adapter
            adapters.add(adapter)
            titles.add(TitleBean(channel.channelId.toString(), channel.channelName))
            views.add(rv)
        }
        binding.commTab.setupWithViewPager(binding.viewPager, titles, views)
    }

    /**
     * Linear search by channel id; returns null when no tabs are built or the id is null or empty.
     */
    private fun findAdapter(id: String?): InformationAdapter? {
        if (adapters.size == 0 || id.isNullOrEmpty()) return null
        for (adapter in adapters) {
            if (TextUtils.equals(id, adapter.channelId)) {
                return adapter
            }
        }
        return null
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(isRefresh = true, isResume = false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(isRefresh = false, isResume = false)
    }

    /**
     * On resume it fetches channels if none exist, or else refreshes the current tab only if it is
     * empty. A load-more always requests a page in mode 2, and a refresh fetches channels if none
     * exist or else requests a page in mode 1. Example: a resume with tabs built and 10 items in
     * the current tab sends nothing.
     */
    private fun loadData(isRefresh: Boolean, isResume: Boolean) {
        if (isResume) {
            if (adapters.size == 0) {
                requestChannelList()
            } else {
                autoRefresh(false)
            }
        } else {
            if (!isRefresh) {
                // The current tab type is parsed as an int for the position argument, falling back
                // to 0 when it does not parse.
                loadAd(2, BigDecimalUtils.parseIntOr(binding.commTab.getCurrentType(), 0))
            } else {
                if (adapters.size == 0) {
                    requestChannelList()
                } else {
                    loadAd(1, BigDecimalUtils.parseIntOr(binding.commTab.getCurrentType(), 0))
                }
            }
        }
    }

    private fun requestChannelList() {
        if (channelRequested == 0) {
            channelRequested = 1
            loadMode = 1
            channelManager.loadChannelList("YOUR_BAIDU_APP_ID", "YOUR_SUB_CHANNEL_ID")
        }
    }

    private fun loadAd(type: Int, position: Int) {
        loadMode = type
        // The presenter fills the shared builder on every call, and the freshly built request is
        // set on the manager before loading.
        presenter!!.configureAdRequest(18, requestBuilder)
        manager.setRequestParameter(requestBuilder.build())
        val adapter = findAdapter(binding.commTab.getCurrentType())
        adapter?.let {
            requestChannelId = it.channelId
            // Post-increment: with pageIndex 3 the request asks for page 3 and the adapter then
            // holds 4. If no adapter matches, nothing is sent, although loadMode was already set.
            manager.loadAd(it.pageIndex++, position, true)
        }
    }

    /**
     * With forceRefresh the current tab always refreshes; otherwise it refreshes only when its
     * adapter exists and holds no items. The analytics event is sent in both cases.
     */
    private fun autoRefresh(forceRefresh: Boolean) {
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.newsChannel)
        if (forceRefresh) {
            loadMode = 1
            binding.smtRefresh.autoRefresh()
        } else {
            val adapter = findAdapter(binding.commTab.getCurrentType())
            if (adapter != null && adapter.itemCount == 0) {
                loadMode = 1
                binding.smtRefresh.autoRefresh()
            }
        }
    }

    override fun onAdLoaded(data: List<IBasicCPUData>?) {
        // A refresh passes true as updateData's first argument. A load-more passes true only when
        // the adapter is empty, and pickRandomAdIndex is told which case it is.
        if (loadMode == 1) {
            binding.smtRefresh.finishRefresh()
            val adapter = findAdapter(requestChannelId)
            if (adapter != null) {
                val position = presenter!!.pickRandomAdIndex(true, adapter.itemCount, data)
                adapter.updateData(true, data, position)
            }
        } else {
            binding.smtRefresh.finishLoadMore()
            val adapter = findAdapter(requestChannelId)
            if (adapter != null) {
                val position = presenter!!.pickRandomAdIndex(false, adapter.itemCount, data)
                adapter.updateData(adapter.itemCount == 0, data, position)
            }
        }
        if (detailBean != null) {
            updateRedPacketCoins()
        }
        loadMode = 0
        // A null result disables load-more until a later result is non-null.
        binding.smtRefresh.setEnableLoadMore(data != null)
        if (!reported) {
            reported = true
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.baiduMsgView)
        }
    }

    override fun onDisLikeAdClick(position: Int, reason: String) {
        val adapter = findAdapter(binding.commTab.getCurrentType())
        // Acts on the current tab's adapter and ignores any position at or past itemCount.
        if (adapter != null && adapter.itemCount > position) {
            adapter.remove(position)
        }
    }

    override fun getContext(): Context {
        return this
    }

    override fun showMaxCoinsReached(info: String) {
        // The dialog is created lazily once and reused; a call while it is already showing does
        // nothing.
        if (coinDialog == null) {
            coinDialog = CoinDialog(this)
        }
        if (coinDialog != null && coinDialog!!.isShowing() == false) {
            coinDialog!!.showCoin(info)
        }
    }

    /**
     * Only the adapter of the tab shown now gets the coin value here; onAdLoaded later reapplies
     * it to whichever tab is current.
     */
    override fun updateNewsDetail(detailBean: InformationDetailBean) {
        this.detailBean = detailBean
        val adapter = findAdapter(binding.commTab.getCurrentType())
        if (adapter != null)
            adapter.redPacketCoins = detailBean.redPacketCoins.toString()
    }

    private fun updateRedPacketCoins() {
        val adapter = findAdapter(binding.commTab.getCurrentType())
        if (adapter != null)
            adapter.redPacketCoins = detailBean?.redPacketCoins.toString()
    }

    override fun showNewsDetail(detailBean: InformationDetailBean) {
        this.detailBean = detailBean
        if (detailDialog == null) {
            detailDialog = RedPacketDialog(this)
        }
        if (detailDialog != null && detailDialog!!.isShowing() == false) {
            detailDialog!!.showDetail(detailBean)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.baiduBackClick)
    }

    /**
     * The right title text requests reward details unless AppUtil.isFastClick returns true. The
     * left one goes through onBackPressed, so the back analytics event is also sent.
     */
    override fun onClick(view: View?) {
        when (view?.id ?: 0) {
            R.id.tv_right -> {
                if (!AppUtil.isFastClick()) {
                    presenter!!.loadNewsDetail()
                    AnalyticsEvents.reportEvent(this, AnalyticsEvents.baiduGetGoldClick)
                }
            }

            R.id.tv_left -> {
                onBackPressed()
            }
        }
    }

    /**
     * Dialog presenters are released before the superclass teardown, and dialogs that were never
     * created are skipped.
     */
    override fun onDestroy() {
        if (coinDialog != null) {
            coinDialog!!.destroyPresenter()
        }
        if (detailDialog != null) {
            detailDialog!!.destroyPresenter()
        }
        super.onDestroy()
    }

    /**
     * Each resume refreshes reward details, then either fetches the channel list or refreshes an
     * empty current tab.
     */
    override fun onResume() {
        super.onResume()
        presenter!!.refreshNewsDetail()
        loadData(isRefresh = true, isResume = true)
    }
}
