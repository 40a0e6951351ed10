/*
 * Shows one cookbook's detail screen: a header, tags, a strip of days, the nutrient summary for
 * one day, and food lists grouped by diet type. onResume and pull-to-refresh both call
 * requestDietData. While no days are loaded it asks for the full detail; after that it asks only
 * for the selected day. The presenter answers through showCookbookDetail, which fills the tags and
 * days and then shows the first day it carries. It also answers through showDayInfo, which fills
 * the tab adapter; the food list is then rebuilt from the selected tab. Saving returns the
 * cookbook's id and name to the caller with result code 10011 and closes the screen.
 */
package com.melvafen.health.ui.diet.cookbook.detail

import food2.AddFoodDialog
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cookbook.CookbookContract
import app.cookbook.CookbookPresenter
import app.player.AppUtil
import app.player.BigDecimalUtils
import app.player.ImageLoader
import app.player.StatusBarHelper
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.base.BannerBean
import com.melvafen.health.bean.diet.CookbookBean
import com.melvafen.health.bean.diet.DayInfoCookbook
import com.melvafen.health.bean.diet.FoodCookbook
import com.melvafen.health.databinding.ActivityCookBookDetailBinding
import com.melvafen.health.ui.diet.cookbook.main.CookBookDayAdapter
import com.melvafen.health.ui.diet.cookbook.main.CookBookFoodAdapter
import com.melvafen.health.ui.diet.cookbook.main.CookBookTabAdapter
import com.melvafen.health.ui.diet.food.detail.FoodDetailNewActivity
import com.melvafen.health.ui.vip.VIPActivity
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dayselect.DaySelectDialog

class CookBookDetailActivity : BaseActivity<CookbookPresenter>(), CookbookContract.CookbookView, View.OnClickListener, OnRefreshListener {

    /**
     * Inflated in getCustomView; every other method reaches its views through this binding.
     */
    private lateinit var mBind: ActivityCookBookDetailBinding

    /**
     * Created on the first tap of a food's add button and reused after that. Its presenter is
     * released in onDestroy.
     */
    private var addFoodDialog: AddFoodDialog? = null
    lateinit var mDayAdapter: CookBookDayAdapter
    lateinit var mTabAdapter: CookBookTabAdapter
    lateinit var mFoodAdapter: CookBookFoodAdapter
    lateinit var mTagAdapter: CookBookTagAdapter

    /**
     * Created lazily by getDayDialog. A day picked in the dialog goes through selectDay, the same
     * path as a tap on the day strip.
     */
    private var dayDialog: DaySelectDialog? = null

    var chartWidth = 0
    /**
     * Stays null until showCookbookDetail runs, so the open and use buttons ignore clicks until
     * the detail has loaded.
     */
    var onlyVip:Boolean? = null
    /**
     * Read from the "dietDate" extra and passed to AddFoodDialog when that dialog is first
     * created.
     */
    var diet_date: String? = null
    /**
     * Read from the "id" extra, defaulting to 0. It is sent with every load and save request and
     * returned in the result.
     */
    var cookbookId: Int = 0
    var cookbookName: String? = ""

    override fun getCustomView(): View {
        mBind = ActivityCookBookDetailBinding.inflate(layoutInflater)
        return mBind.root
    }

    override fun initViews() {
        presenter = CookbookPresenter()
        presenter!!.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarPadding(this, mBind.vTitle)
        val screenWidth = AppUtil.getScreenWidth(this)
        // Example: a 1080px screen at 3x density gives 70dp = 210px, so pm = 870 and itemWidth =
        // 290. The protein and carbohydrate boxes each get a third of that width.
        chartWidth = screenWidth - getDimen(R.dimen.dimen_50dp)
        val pm = screenWidth - getDimen(R.dimen.dimen_70dp)
        val itemWidth = (pm / 3F).toInt()
        val params = mBind.layoutProtein.layoutParams
        params.width = itemWidth
        mBind.layoutProtein.layoutParams = params
        val carbon = mBind.layoutCarbon.layoutParams
        carbon.width = itemWidth
        mBind.layoutCarbon.layoutParams = carbon
        mBind.rvTag.layoutManager = GridLayoutManager(this, 3)
        mTagAdapter = CookBookTagAdapter()
        mBind.rvTag.adapter = mTagAdapter

        mBind.rvDay.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDayAdapter = CookBookDayAdapter()
        mBind.rvDay.adapter = mDayAdapter
        mDayAdapter.setOnItemClickListener { _, _, position -> selectDay(position) }

        mBind.rvTab.layoutManager = GridLayoutManager(this, 3)
        mTabAdapter = CookBookTabAdapter()
        mBind.rvTab.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener { adapter, view, position -> selectTab(adapter, view, position) }

        mBind.rvFood.layoutManager = LinearLayoutManager(this)
        mFoodAdapter = CookBookFoodAdapter()
        mBind.rvFood.adapter = mFoodAdapter
        // Uses a child click listener, so the view id tells an add-button tap apart from a tap on
        // the row itself.
        mFoodAdapter.setOnItemChildClickListener { adapter, view, position -> onFoodChildClick(adapter, view, position) }

        mBind.ivBack.setOnClickListener(this)
        mBind.ivMore.setOnClickListener(this)
        mBind.btnOpen.setOnClickListener(this)
        mBind.btnUse.setOnClickListener(this)

        cookbookId = intent.getIntExtra("id", 0)
        diet_date = intent.getStringExtra("dietDate")
        mBind.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Both lazy getters lock on the activity, so each dialog is built at most once.
     */
    @Synchronized
    private fun obtainAddFoodDialog(): AddFoodDialog {
        if (addFoodDialog == null) {
            // diet_date is captured when the dialog is built. A later change to the field does not
            // reach the existing dialog.
            addFoodDialog = AddFoodDialog(this, diet_date)
        }
        return addFoodDialog!!
    }

    @Synchronized
    private fun getDayDialog(): DaySelectDialog {
        if (dayDialog == null) {
            dayDialog = DaySelectDialog(this) { selectDay(it) }
        }
        return dayDialog!!
    }

    override fun showCookbookDetail(list: List<BannerBean>, bean: CookbookBean) {
        onlyVip = bean.onlyVip
        cookbookName = bean.name
        // A null onlyVip means no detail has arrived yet. The buttons keep their layout state, and
        // the click handlers ignore them. A VIP-only cookbook offers "open VIP" to non-members.
        if (onlyVip != null) {
            // The use button shows when the cookbook is not VIP-only or the user's vipLevel is
            // nonzero. Otherwise the open-VIP button replaces it.
            if (!bean.onlyVip || App.getState().vipLevel != 0) {
                mBind.btnUse.visibility = View.VISIBLE
                mBind.btnOpen.visibility = View.GONE
            } else {
                mBind.btnUse.visibility = View.GONE
                mBind.btnOpen.visibility = View.VISIBLE
            }
        }
        // The food content is hidden behind layoutVip only when needsUpgrade() also returns true.
        // Without that, a non-member sees the lists even though the open-VIP button is showing.
        if (bean.onlyVip && App.getState().vipLevel == 0 && App.getInstance().needsUpgrade()) {
            mBind.rvTab.visibility = View.GONE
            mBind.rvFood.visibility = View.GONE
            mBind.layoutVip.visibility = View.VISIBLE
        } else {
            mBind.rvTab.visibility = View.VISIBLE
            mBind.rvFood.visibility = View.VISIBLE
            mBind.layoutVip.visibility = View.GONE
        }
        // A currentDay of 0 uses INVISIBLE rather than GONE, so the label keeps its space in the
        // layout.
        if (bean.currentDay == 0) {
            mBind.tvDay.visibility = View.INVISIBLE
        } else {
            mBind.tvDay.visibility = View.VISIBLE
            mBind.tvDay.setTextSafely("已进行" + bean.currentDay + "天")
        }
        mBind.tvTitle.setTextSafely(bean.name)
        mBind.tvDescribe.setTextSafely(bean.introduction)
        ImageLoader.loadImageWithPlaceholder(mBind.ivImage, bean.headImgUrl, R.drawable.empty_h, R.drawable.empty_h)
        // Both adapters are replaced wholesale. The embedded day info is passed with type 0, which
        // skips the selected-day check in showDayInfo.
        mTagAdapter.notifyDataChanged(true, bean.tags)
        mDayAdapter.notifyDataChanged(true, list)
        val dayInfo = bean.dayInfo
        if (dayInfo != null) {
            showDayInfo(0, dayInfo)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectDay(index: Int) {
        // Tapping the already selected day does nothing. Otherwise the whole strip is redrawn to
        // move the highlight, and the new day is requested without a progress indicator.
        if (mDayAdapter.selectedIndex != index) {
            mDayAdapter.selectedIndex = index
            mDayAdapter.notifyDataSetChanged()
            requestDietData(true)
        }
    }

    private fun onFoodChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        // A missing item or a null cast ends the handler before any view id is checked.
        val food = mFoodAdapter.getItem(i) as FoodCookbook? ?: return
        when (view?.id) {
            // needLogin() returning true blocks the action in both branches.
            R.id.iv_add -> if (!AppUtil.needLogin()) {
                val addFoodDialog = obtainAddFoodDialog()
                addFoodDialog.setFoodId(food.foodId)
            }
            R.id.ll_root -> if (!AppUtil.needLogin()) {
                val intent = Intent(this@CookBookDetailActivity, FoodDetailNewActivity::class.java)
                // The food id is passed as a String extra.
                intent.putExtra("foodId", food.foodId.toString())
                startActivity(intent)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(adapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        // Changing tabs only rebuilds the food list from the tab adapter's current data. No
        // request is sent.
        if (mTabAdapter.selectedPosition != i) {
            mTabAdapter.selectedPosition = i
            mTabAdapter.notifyDataSetChanged()
            refreshFoodList()
        }
    }

    /**
     * withoutProgress is inverted for the presenter's first argument. The day number is
     * selectedIndex + 1, so selectedIndex 2 requests day 3. An empty day strip triggers a full
     * detail load, which also refills the days.
     */
    private fun requestDietData(withoutProgress: Boolean) {
        if (mDayAdapter.getDataSize() == 0) {
            (presenter!! as CookbookPresenter).loadCookbookDetail(cookbookId)
        } else {
            (presenter!! as CookbookPresenter).loadDayInfo(!withoutProgress, cookbookId, mDayAdapter.selectedIndex + 1)
        }
    }

    private fun refreshFoodList() {
        mFoodAdapter.notifyDataChanged(true, mTabAdapter.getSelectedFoods())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestDietData(false)
        // The refresh indicator is closed right after the request is issued, without waiting for
        // the response.
        mBind.refreshLayout.finishRefresh()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_more -> {
                if (AppUtil.needLogin()) {
                    return
                }
                // Before any days have loaded there is nothing to pick from, so the user sees a
                // toast instead of the dialog.
                if (mDayAdapter.getDataSize() == 0) {
                    showToast("请获取当前食谱数据")
                } else {
                    val dialog = getDayDialog()
                    dialog.showDays(mDayAdapter.selectedIndex, mDayAdapter.data)
                }

            }
            R.id.btn_open -> {
                if (AppUtil.needLogin()) {
                    return
                }
                if (onlyVip != null) {
                    startActivity(Intent(this, VIPActivity::class.java))
                }
            }
            R.id.btn_use -> {
                if (AppUtil.needLogin()) {
                    return
                }
                if (onlyVip != null) {
                    (presenter!! as CookbookPresenter).saveCookbook(cookbookId)
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the dialogs that were actually created have their presenters destroyed.
        dayDialog?.destroyPresenter()
        addFoodDialog?.destroyPresenter()
    }

    override fun onResume() {
        super.onResume()
        // The screen reloads every time it returns to the foreground, for example after coming
        // back from VIPActivity.
        requestDietData(false)
    }

    override fun showDayInfo(type: Int, bean: DayInfoCookbook) {
        // Drops late responses for days that are no longer selected. With selectedIndex 1, only
        // type 2 or type 0 gets through, so a slow reply for day 1 is ignored.
        if (type != 0 && type != mDayAdapter.selectedIndex + 1) {
            return
        }
        // A null or empty rate counts as "0". Rates are fractions multiplied by 100 at scale 3, so
        // a proteinRate of "0.25" gives 25. The label then ends in 25%, and the bar receives 0.25.
        val protein = if (bean.proteinRate.isNullOrEmpty()) "0" else bean.proteinRate
        val proteinStr = BigDecimalUtils.multiplyScaled(protein, "100", 3)
        val proteinLen = proteinStr.toFloat()
        val carbon = if (bean.carbohydrateRate.isNullOrEmpty()) "0" else bean.carbohydrateRate
        val carbonStr = BigDecimalUtils.multiplyScaled(carbon, "100", 3)
        val carbonLen = carbonStr.toFloat()
        val fat = if (bean.fatRate.isNullOrEmpty()) "0" else bean.fatRate
        val fatStr = BigDecimalUtils.multiplyScaled(fat, "100", 3)
        val fatLen = fatStr.toFloat()
        mBind.tvCalorie.setTextSafely(bean.mCalorys)
        mBind.tvProtein.setTextSafely(bean.protein + "克/" + BigDecimalUtils.trimTrailingZeros(proteinLen.toString()) + "%")
        mBind.tvCarbon.setTextSafely(bean.carbohydrate + "克/" + BigDecimalUtils.trimTrailingZeros(carbonLen.toString()) + "%")
        mBind.tvFat.setTextSafely(bean.fat + "克/" + BigDecimalUtils.trimTrailingZeros(fatLen.toString()) + "%")
        mBind.dietProgressBar.setRatios(proteinLen / 100f, carbonLen / 100f, fatLen / 100f)
        // The tabs are replaced with this day's diet types and the food list is rebuilt from them.
        // The tab's selectedPosition is not reset here.
        mTabAdapter.notifyDataChanged(true, bean.dietTypeInfos)
        refreshFoodList()
    }

    override fun onCookbookSaved() {
        val intent = Intent()
        intent.putExtra("cookbookId", cookbookId)
        intent.putExtra("cookbookName", cookbookName)
        // The caller reads "cookbookId" and "cookbookName" from this result, identified by code
        // 10011.
        setResult(10011,intent)
        finish()
    }

}
