/*
 * Shows a paged, pull-to-refresh list of HealthLifeBean items under a header view, with a footer
 * that appears when loading leaves the list empty. initData attaches a DiscoveryPresenter. Refresh
 * and load-more gestures go through requestData to the presenter, which answers through
 * onDataLoaded; that method updates the page counter and the load-more switch. The page counter,
 * adapter and footer are shared between these calls, and initViews must run before any callback
 * touches those lateinit fields. Header and row taps check AppUtil.needLogin before opening
 * WebActivity or sending a like, and onLikeSuccess marks the liked row.
 */
package com.melvafen.health.ui.discovery.main

import app.dialog2.TipDialog
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseMainFragment
import com.melvafen.health.bean.diet.HealthLifeBean
import com.melvafen.health.databinding.FragmentDiscoveryBinding
import com.melvafen.health.databinding.ItemDiscoveryHeaderBinding
import com.melvafen.health.ui.web.WebActivity
import com.melvafen.health.widget.RefreshView
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import e8.DiscoveryContract
import e8.DiscoveryPresenter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.rxjava3.disposables.Disposable
import app.core.AppConstants
import app.player.AppUtil
import app.player.PrefsUtils
import app.player.StatusBarHelper
import l9.LocationHelper
import app.remind.PermissionRemindDialog

class DiscoveryFragment : BaseMainFragment<DiscoveryPresenter>(),
    DiscoveryContract.DiscoveryView,
    OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
    View.OnClickListener {
    lateinit var binding: FragmentDiscoveryBinding
    lateinit var headerBinding: ItemDiscoveryHeaderBinding
    lateinit var footerEmpty: View
    /**
     * Holds the next page for load-more to request. onDataLoaded sets it from the presenter's page
     * and advances it only while more data is expected.
     */
    var page = 1
    lateinit var adapter: DiscoveryAdapter
    lateinit var locationHelper: LocationHelper
    var weatherHelper: TipDialog? = null
    var permissionRemindDialog: PermissionRemindDialog? = null
    var disposable: Disposable? = null
    var cityName: String? = null

    override fun createView(): View {
        binding = FragmentDiscoveryBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun initData() {
        presenter =
            DiscoveryPresenter().also { it.attachView(this) }
    }

    /**
     * With refresh true, the items are taken into the adapter and the footer is hidden. Otherwise
     * the footer is shown, but only if the adapter has no data. Example: currentPage 1 with 10
     * items gives hasMore true, so the list is replaced (page == 1 is checked before the
     * increment), load-more is enabled and page becomes 2. Example: currentPage 2 with 4 items, or
     * null items, gives hasMore false, so load-more is disabled and page stays 2.
     */
    override fun onDataLoaded(
        refresh: Boolean,
        currentPage: Int,
        items: MutableList<HealthLifeBean>?
    ) {
        if (refresh) {
            if (footerEmpty.visibility == View.VISIBLE) {
                footerEmpty.visibility = View.GONE
            }
            page = currentPage
            val hasMore =
                !items.isNullOrEmpty() && !(items.size < 10)
            adapter.notifyDataChanged(page == 1, items)
            binding.rvRefresh.setEnableLoadMore(hasMore)
            if (hasMore) page++
        } else {
            if (adapter.getDataSize() == 0) {
                if (footerEmpty.getVisibility() == View.GONE) {
                    footerEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initViews() {
        cityName = PrefsUtils.getString2("location_city")
        locationHelper = LocationHelper(hostActivity)
        headerBinding = ItemDiscoveryHeaderBinding.inflate(
            layoutInflater
        )
        // The footer is inflated with no parent, so the adapter can add it as a footer view. Its
        // title is set to a reload prompt and it stays hidden until onDataLoaded finds the list
        // empty.
        footerEmpty = layoutInflater.inflate(
            R.layout
                .layout_empty, null
        )
        (footerEmpty.findViewById<View>(R.id.empty_title) as RefreshView).setTextSafely(
            "加载失败,请重新加载"
        )
        StatusBarHelper.setStatusBarPadding(
            hostActivity,
            headerBinding.contentLayout
        )
        binding.rv.layoutManager = LinearLayoutManager(
            hostActivity
        )
        adapter = DiscoveryAdapter()
        binding.rv.adapter = adapter
        adapter.addHeaderView(headerBinding.root)
        adapter.addFooterView(footerEmpty)
        footerEmpty.visibility = View.GONE
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(
            this
        )
        headerBinding.tvCoin.setOnClickListener(this)
        headerBinding.ivWeather.setOnClickListener(this)
        headerBinding.llCentigrade.setOnClickListener(this)
        headerBinding.tvCentigradeLoad.setOnClickListener(this)
        binding.rvRefresh.setOnRefreshLoadMoreListener(this)
        // INVISIBLE rather than GONE, so the coin entry keeps its space in the header layout.
        if (!App.getState().isLoggedIn()) {
            headerBinding.tvCoin.visibility = View.INVISIBLE
        }
    }

    override fun loadData() {
        requestData(true)
    }

    fun onPageShow(fromHome: Boolean) {
    }

    override fun onLikeSuccess(type: Int, id: Int) {
        adapter.markItemLiked(id)
    }

    /**
     * Creates the dialog on first use and then returns the same instance for the life of the
     * fragment. obtainWeatherHelper follows the same pattern.
     */
    fun obtainPermissionRemindDialog(): PermissionRemindDialog {
        if (permissionRemindDialog == null) {
            permissionRemindDialog = PermissionRemindDialog(hostActivity)
        }
        return permissionRemindDialog as PermissionRemindDialog
    }

    @Synchronized
    fun locate(showNotify: Boolean) {

    }

    fun obtainWeatherHelper(): TipDialog {
        if (weatherHelper == null) {
            weatherHelper = TipDialog(hostActivity)
        }
        return weatherHelper as TipDialog
    }

    /**
     * A refresh always restarts from page 1. After 300 ms it may call locate(false), posted
     * through the list view, but only if the user is logged in or fine location is already
     * granted. Load-more instead requests the page that onDataLoaded last advanced.
     */
    fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            presenter.loadPage(1)
            binding.rv.postDelayed({
                if (App.getState().isLoggedIn() || ContextCompat.checkSelfPermission(
                        hostActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locate(false)
                }
            }, 300)
        } else {
            presenter.loadPage(page)
        }
    }

    fun onPageHide(fromHome: Boolean) {}
    /**
     * The refresh indicator is closed as soon as the request is issued, not when its data arrives.
     * onLoadMore does the same.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData(true)
        binding.rvRefresh.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestData(false)
        binding.rvRefresh.finishLoadMore()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_weather,
            R.id.ll_centigrade,
            R.id.tv_centigrade_load -> {
                if (!AppUtil.needLogin()) {
                    locate(true)
                }
            }
            R.id.tv_coin -> {
                if (!AppUtil.needLogin()) {
                    val web = Intent(activity, WebActivity::class.java)
                    web.putExtra("url", AppConstants.GOLD_H5_URL)
                    web.putExtra("showTitle",false)
                    startActivity(web)
                }
            }
        }
    }

    /**
     * Disposes the subscription only if it exists and is still active, then releases the weather
     * dialog's presenter if that dialog was ever created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        weatherHelper?.destroyPresenter()
    }

    /**
     * Does nothing for a missing row, a logged-out user or an item that is already liked. Of all
     * child views, only the praise view sends a like, with type 1. onLikeSuccess ignores the type
     * and marks the row by id.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val novel = this.adapter.getItem(position) as HealthLifeBean?
        if (novel != null && !AppUtil.needLogin() && !novel.like) {
            when (view?.id) {
                R.id.ll_praise -> {
                    //点赞
                    presenter.likeItem(1, novel.id)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val novel = this.adapter.getItem(position) as HealthLifeBean?
        if (novel != null && !AppUtil.needLogin()) {
            val articleIntent = Intent(hostActivity, WebActivity::class.java)
            // The detail URL is the base constant with the item id appended directly.
            articleIntent.putExtra("url", AppConstants.FIND_DETAIL_URL + novel.id)
            articleIntent.putExtra("showTitle",false)
            startActivity(articleIntent)
        }
    }
}
