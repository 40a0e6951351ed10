/*
 * Shows a tabbed news feed: a channel list fetched through the presenter's channel manager becomes
 * one RecyclerView page and one tab per channel, and content for the selected tab is requested
 * through a native content manager and fed into that page's adapter. Pull-to-refresh and load-more
 * both go through loadContent into loadAd, which records in mode whether the pending request is a
 * refresh (1) or a load-more (2). The asynchronous callbacks onAdLoaded and onAdLoadFailed read
 * mode to decide which indicator to finish, then reset it to 0. channelId remembers which adapter
 * the in-flight request belongs to, so results go to the channel that asked even if the tab
 * changes meanwhile.
 */
package com.melvafen.health.ui.information.main

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AnalyticsEvents
import app.player.AppUtil
import app.player.BigDecimalUtils
import app.player.StatusBarHelper
import app.remind.PermissionRemindDialog
import app.dialog2.TipDialog
import dialog.CoinDialog
import dialog.RedPacketDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuChannelListManager
import com.baidu.mobads.sdk.api.CpuChannelResponse
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseMainFragment
import com.melvafen.health.bean.base.TitleBean
import com.melvafen.health.bean.information.InformationDetailBean
import com.melvafen.health.databinding.FragmentInformationBinding
import com.melvafen.health.databinding.ItemDiscoveryHeaderBinding
import com.melvafen.health.widget.RefreshView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.rxjava3.disposables.Disposable
import permissions.RxPermissions
import news.reward.NewsContract
import news.reward.NewsPresenter

/**
 * One object acts as the presenter's view, the refresh layout's listener and the header's click
 * handler, so each of them is registered with this.
 */
class InformationFragment : BaseMainFragment<NewsPresenter>(), NewsContract.NewsView, OnRefreshLoadMoreListener, View.OnClickListener {
    private lateinit var mBind: FragmentInformationBinding
    private var page = 1
    private lateinit var mEmptyView: View
    private lateinit var mChannelManager: CpuChannelListManager
    private lateinit var mManager: NativeCPUManager
    private lateinit var mBuilder: CPUAdRequest.Builder
    //1 下拉刷新，2 上拉加载
    private var mode = 0
    //频道列表加载中为 1，加载失败后重置为 0
    private var channelLoadState = 0
    /**
     * Makes sure the baiduMsgView event is sent once per fragment instance, on the first
     * successful content load.
     */
    private var reported = false
    /**
     * One adapter per channel, in tab order; an empty list means channel pages have not been built
     * yet, and several methods fall back to loadChannels in that case.
     */
    private val adapters: ArrayList<InformationAdapter> = ArrayList()
    private var coinDialog: CoinDialog? = null
    private var redPacketDialog: RedPacketDialog? = null
    private lateinit var mBindHeader: ItemDiscoveryHeaderBinding
    private lateinit var headerAdapter: RxPermissions
    private var tipDialog: TipDialog? = null
    private var loadingDialog: PermissionRemindDialog? = null
    private var disposable: Disposable? = null
    /**
     * Channel of the latest content request, set in loadAd and read back in onAdLoaded.
     */
    private var channelId: String? = null
    /**
     * Latest red-packet detail; once set, each successful load copies its coin value onto the
     * current tab's adapter.
     */
    var detailBean: InformationDetailBean? = null

    /**
     * Callers of getContext receive the host activity rather than the fragment's own attached
     * context.
     */
    override fun getContext(): Context {
        return hostActivity
    }

    override fun createView(): View {
        mBind = FragmentInformationBinding.inflate(layoutInflater)
        return mBind.root
    }

    override fun initData() {
    }

    override fun initViews() {
        // Created first: initViews runs before initData and already asks the presenter for the
        // channel managers.
        presenter = NewsPresenter().apply { attachView(this@InformationFragment) }
        headerAdapter = RxPermissions(hostActivity)
        mBindHeader = ItemDiscoveryHeaderBinding.inflate(layoutInflater)
        mBind.headerLayout.addView(mBindHeader.contentLayout)
        StatusBarHelper.setStatusBarPadding(hostActivity, mBindHeader.contentLayout)
        (mBind.root.findViewById<View>(R.id.empty_title) as RefreshView).setTextSafely("资讯加载失败，请下拉刷新~")
        // Stays hidden until a channel list load returns nothing while no channel pages exist.
        mEmptyView = mBind.root.findViewById<View>(R.id.ll_empty)!!
        mEmptyView.setVisibility(View.GONE)
        mChannelManager = (presenter as NewsPresenter).createChannelListManager(hostActivity)
        mManager = (presenter as NewsPresenter).createNativeCpuManager(hostActivity)
        mBuilder = CPUAdRequest.Builder()
        // Set before loadChannels below sends the first SDK request.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        mBind.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Every tab switch forces a pull refresh, so the selected channel is re-requested even if
        // it already has items.
        mBind.commTab.setOnTabSelectListener { position -> startRefresh(true) }
        loadChannels() //加载频道
        mBindHeader.tvCoin.setOnClickListener(this)
        mBindHeader.ivWeather.setOnClickListener(this)
        mBindHeader.llCentigrade.setOnClickListener(this)
        mBindHeader.tvCentigradeLoad.setOnClickListener(this)
        if (!App.getState().isCoinEnabled()) {
            mBindHeader.tvCoin.setVisibility(View.INVISIBLE)
        }
    }

    //加载失败
    override fun onAdLoadFailed() {
        // Only mode 1 finishes the refresh indicator; any other value, including 0, finishes
        // load-more.
        if (mode == 1) {
            //下拉刷新加载失败
            mBind.refreshLayout.finishRefresh()
        } else {
            //上拉加载失败
            mBind.refreshLayout.finishLoadMore()
        }
        mode = 0
    }

    override fun onShow() {
        // Retries channels each time the page is shown without pages; loadChannels itself ignores
        // the call while a channel request is pending.
        if (adapters.size == 0) {
            loadChannels() //加载频道
        }
    }

    //频道加载成功
    override fun onChannelListLoaded(channels: List<CpuChannelResponse>?) {
        // A non-empty list builds pages only the first time; if pages already exist, the else
        // branch just stops the refresh and keeps them.
        if (channels != null && channels.size > 0 && adapters.size == 0) {
            mEmptyView.setVisibility(View.GONE)
            buildChannelPages(channels) //构建频道
            loadContent(true, false) //加载内容
        } else {
            mEmptyView.setVisibility(if (adapters.size == 0) View.VISIBLE else View.GONE)
            // Clearing the flag lets onShow, loadContent or a refresh try loadChannels again;
            // after a successful build it stays 1.
            channelLoadState = 0
            mode = 0
            mBind.refreshLayout.finishRefresh()
        }
    }

    //构建频道
    private fun buildChannelPages(channels: List<CpuChannelResponse>) {
        // Ids are compared as strings elsewhere, so channelId is stringified for both the adapter
        // and its tab.
        adapters.clear()
        val views = ArrayList<View>()
        val tabItems: MutableList<TitleBean> = ArrayList<TitleBean>()
        for (response in channels) {
            // The views, tabItems and adapters lists are filled in the same order, so index i
            // refers to the same channel in each.
            val view = layoutInflater.inflate(R.layout.item_information_rv, null) as RecyclerView
            view.setLayoutManager(LinearLayoutManager(hostActivity))
            val adapter = InformationAdapter(response.channelId.toString() + "")
            view.adapter = adapter
            adapters.add(adapter)
            val tabItem = TitleBean(response.channelId.toString() + "", response.channelName)
            tabItems.add(tabItem)
            views.add(view)
        }
        mBind.commTab.setupWithViewPager(mBind.viewPager, tabItems, views)
    }

    //查找适配器
    private fun findAdapter(channelId: String?): InformationAdapter? {
        // Returns null for a null or empty id or before pages exist; with duplicate channel ids
        // the first match wins.
        if (adapters.size != 0 && channelId != null && channelId.length != 0) {
            for (adapter in adapters) {
                if (TextUtils.equals(channelId, adapter.channelId)) {
                    return adapter
                }
            }
        }
        return null
    }

    private fun getLoadingDialog(): PermissionRemindDialog {
        if (loadingDialog == null) {
            loadingDialog = PermissionRemindDialog(hostActivity)
        }
        return loadingDialog!!
    }

    @Synchronized
    fun onNetworkChanged(isNetworkAvailable: Boolean) {
    }

    private fun getTipDialog(): TipDialog {
        if (tipDialog == null) {
            tipDialog = TipDialog(hostActivity)
        }
        return tipDialog!!
    }

    //加载频道
    private fun loadChannels() {
        // 0 means idle and 1 means a channel request is pending, so repeated calls send only one
        // request.
        if (channelLoadState == 0) {
            channelLoadState = 1
            mode = 1
            mChannelManager.loadChannelList("YOUR_BAIDU_APP_ID", "YOUR_CPU_CHANNEL_ID")
        }
    }

    //加载内容
    private fun loadAd(inc: Int, channelId: Int) {
        // Example: if the current adapter's pageIndex is 3, this request asks for page 3 and
        // leaves pageIndex at 4, so the next load-more asks for page 4.
        mode = inc
        (presenter as NewsPresenter).configureAdRequest(18,mBuilder)
        mManager.setRequestParameter(mBuilder.build())
        val adapter = findAdapter(mBind.commTab.getCurrentType())
        // With no adapter for the current tab, nothing is requested and mode keeps the value set
        // above.
        if (adapter != null) {
            this.channelId = adapter.channelId
            mManager.loadAd(adapter.pageIndex++, channelId, true)
        }
    }

    //频道列表点击刷新
    private fun startRefresh(forcePull: Boolean) {
        // Reported on every call, forced or not.
        AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.newsChannel)
        if (forcePull) {
            mode = 1
            // autoRefresh triggers onRefresh, which leads to loadContent(true, false) and then
            // loadAd(1, ...).
            mBind.refreshLayout.autoRefresh()
        } else {
            // A non-forced refresh only fetches for a tab that is still empty, such as on resume.
            val adapter = findAdapter(mBind.commTab.getCurrentType())
            if (adapter != null && adapter.getItemCount() == 0) {
                mode = 1
                mBind.refreshLayout.autoRefresh()
            }
        }
    }

    //广告加载成功
    override fun onAdLoaded(resposneList: List<IBasicCPUData>?) {
        // A refresh replaces the adapter's data; a load-more appends, except that an empty adapter
        // is treated as a replace.
        if (mode == 1) {
            mBind.refreshLayout.finishRefresh()
            val adapter = findAdapter(channelId)
            if (adapter != null) {
                val adIndex = (presenter as NewsPresenter).pickRandomAdIndex(true, adapter.getItemCount(), resposneList)
                adapter.updateData(true, resposneList, adIndex)
            }
        } else {
            mBind.refreshLayout.finishLoadMore()
            val adapter = findAdapter(channelId)
            if (adapter != null) {
                val adIndex = (presenter as NewsPresenter).pickRandomAdIndex(false, adapter.getItemCount(), resposneList)
                adapter.updateData(adapter.getItemCount() == 0, resposneList, adIndex)
            }
        }
        //更新红包金币
        if (detailBean != null) {
            updateRedPacket()
        }
        mode = 0
        // A null result disables load-more; an empty but non-null list keeps it enabled.
        mBind.refreshLayout.setEnableLoadMore(resposneList != null)
        if (!reported) {
            reported = true
            AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.baiduMsgView)
        }
    }

    /**
     * Only the current tab's adapter gets the coins here; other adapters keep their old value
     * until updateRedPacket runs while they are current.
     */
    override fun updateNewsDetail(bean: InformationDetailBean) {
        this.detailBean = bean
        val adapter = findAdapter(mBind.commTab.getCurrentType())
        if (adapter != null) {
            adapter.redPacketCoins = (bean.redPacketCoins.toString())
        }
    }

    //更新红包金币
    fun updateRedPacket() {
        val adapter = findAdapter(mBind.commTab.getCurrentType())
        if (adapter != null) {
            // With a null detailBean the safe call yields null and toString turns it into the text
            // "null".
            adapter.redPacketCoins = detailBean?.redPacketCoins.toString()
        }
    }

    //加载内容
    private fun loadContent(isRefresh: Boolean, isResume: Boolean) {
        // Without pages every path fetches channels first; onChannelListLoaded then calls
        // loadContent(true, false) to fetch the first page.
        if (adapters.size == 0) {
            loadChannels()
            return
        }
        // A resume never requests directly; it goes through startRefresh(false), which only
        // reloads an empty tab.
        if (isResume) {
            if (adapters.size == 0) {
                loadChannels() //加载频道
            } else {
                startRefresh(false) //刷新
            }
        } else if (!isRefresh) {
            // parseIntOr gets 0 as its fallback value for the tab's type.
            val channelId = BigDecimalUtils.parseIntOr(mBind.commTab.currentType, 0)
            loadAd(2, channelId) //加载广告
        } else if (adapters.size == 0) {
            loadChannels() //加载频道
        } else {
            val channelId = BigDecimalUtils.parseIntOr(mBind.commTab.currentType, 0)
            loadAd(1, channelId) //加载广告
        }
    }

    /**
     * Load-more maps to mode 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadContent(false, false)
    }

    /**
     * Refresh maps to mode 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadContent(true, false)
    }

    override fun showMaxCoinsReached(coin: String) {
        // Created once and reused; a new amount is not shown while the dialog is already visible.
        if (coinDialog == null) {
            coinDialog = CoinDialog(hostActivity)
        }
        if (coinDialog != null && !coinDialog!!.isShowing) {
            coinDialog!!.showCoin(coin)
        }
    }

    /**
     * The bean is kept even if the dialog is already showing, so later loads still apply its
     * coins.
     */
    override fun showNewsDetail(bean: InformationDetailBean) {
        this.detailBean = bean
        if (redPacketDialog == null) {
            redPacketDialog = RedPacketDialog(hostActivity)
        }
        if (redPacketDialog != null && !redPacketDialog!!.isShowing) {
            redPacketDialog!!.showDetail(bean)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // The three weather views share one action.
        if (id == R.id.iv_weather || id == R.id.ll_centigrade || id == R.id.tv_centigrade_load) {
            AppUtil.openWeather()
        }
    }

    fun onPageVisible(isFirst: Boolean) {
    }

    fun onPageHidden(isFirst: Boolean) {
    }

    /**
     * The two reward dialogs release their presenters here, while tipDialog does so in
     * onDestroyView.
     */
    override fun onDestroy() {
        if (coinDialog != null) {
            coinDialog!!.destroyPresenter()
        }
        if (redPacketDialog != null) {
            redPacketDialog!!.destroyPresenter()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        if (tipDialog != null) {
            tipDialog!!.destroyPresenter()
        }
    }

    override fun onDisLikeAdClick(position: Int, reason: String) {
        val adapter = findAdapter(mBind.commTab.getCurrentType())
        // A position at or past the item count is ignored.
        if (adapter != null && adapter.getItemCount() > position) {
            adapter.remove(position)
        }
    }

    override fun onResume() {
        super.onResume()
        (presenter as NewsPresenter).refreshNewsDetail()
        loadContent(true, true)
    }
}
