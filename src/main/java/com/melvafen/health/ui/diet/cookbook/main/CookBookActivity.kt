/*
 * Shows one cookbook as a horizontal row of days, the selected day's calorie, protein,
 * carbohydrate and fat figures with a ratio bar, a three-column tab grid whose selection fills a
 * food list, and a paged list of other cookbooks. Every request goes through loadData to
 * CookbookPresenter, which answers through showCookbook, showDayInfo and showCookbookList. Those
 * calls read and write the shared state cookbookId, page and dayAdapter.selectedIndex. The
 * presenter is created in initViews and used with !! everywhere, so it must exist before onResume
 * first calls loadData.
 */
package com.melvafen.health.ui.diet.cookbook.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cookbook2.CookbookContract
import app.cookbook2.CookbookPresenter
import app.player.AppUtil
import app.player.BigDecimalUtils
import app.player.StatusBarHelper
import app.ui.TitleBar
import food2.AddFoodDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.base.BannerBean
import com.melvafen.health.bean.diet.CookbookBean
import com.melvafen.health.bean.diet.CookbookListBean
import com.melvafen.health.bean.diet.DayInfoCookbook
import com.melvafen.health.bean.diet.FoodCookbook
import com.melvafen.health.databinding.ActivityCookBookBinding
import com.melvafen.health.ui.diet.cookbook.detail.CookBookDetailActivity
import com.melvafen.health.ui.diet.food.detail.FoodDetailNewActivity
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import dayselect.DaySelectDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CookBookActivity : BaseActivity<CookbookPresenter?>() ,CookbookContract.View2, View.OnClickListener,OnRefreshLoadMoreListener {

    lateinit var tabAdapter: CookBookTabAdapter
    lateinit var foodAdapter: CookBookFoodAdapter
    lateinit var moreAdapter: CookBookMoreAdapter
    lateinit var dayAdapter: CookBookDayAdapter
    lateinit var titleView: TitleBar
    lateinit var binding:ActivityCookBookBinding

    var contentWidth = 0

    /**
     * Built on first use by getCookBookPresenter and destroyed in onDestroy only if it was ever
     * built.
     */
    private var cookBookPresenter: AddFoodDialog? = null


    private var tipDialog: DaySelectDialog? = null


     var dietDate: String? =null
     /**
      * -1 means no cookbook has been shown yet, and taps on the title's right text are ignored. 0
      * shows the add tip instead of the detail screen. Any other id opens the detail screen.
      */
     var cookbookId= -1
     /**
      * The page that load-more asks for next; it is set from each list response.
      */
     var page = 1

    /**
     * Registered as a property so that it exists before the activity starts, as the Activity
     * Result API requires. A result code of 10011 with data switches cookbookId and the title, and
     * cookbookId becomes 0 if the extra is missing. The onResume reload that follows then asks for
     * that cookbook's day info once days are loaded.
     */
    private var activityResultLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        // 拿到回调结果
        val data = result.data
        if (result.resultCode == 10011 && data != null) {
            cookbookId  = data.getIntExtra("cookbookId", 0)
            val cookbookName = data.getStringExtra("cookbookName")
            this.titleView.setTitle(if (cookbookName.isNullOrEmpty()) "" else cookbookName)
        }
    }
    override fun getCustomView(): View? {
        binding=ActivityCookBookBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews()
    {
        presenter = CookbookPresenter()
        presenter!!.attachView(this)
    }
    override fun initData() {
        StatusBarHelper.setTransparent(this)
        titleView =createViewHelper()
        titleView.applyStatusBarPadding()
        this.titleView.setTitleAndRightTextColor(
            true,
            getString(com.melvafen.health.R.string.cookbook_title),
            "食谱介绍",
            com.melvafen.health.R.color.color_00C6A4,
            this
        )
        contentWidth =
            AppUtil.getScreenWidth(this) - getDimen(com.melvafen.health.R.dimen.dimen_50dp)
        // Three equal widths share the screen minus 70dp. For example, a 1080px screen and a 210px
        // dimen give (1080 - 210) / 3 = 290px each.
        val diameter =  ((AppUtil.getScreenWidth(this) - getDimen(com.melvafen.health.R.dimen.dimen_70dp))/3f).toInt()
        var layoutParams = binding.layoutProtein.layoutParams
        layoutParams.width = diameter
        binding.layoutProtein.layoutParams = layoutParams
        layoutParams = binding.layoutCarbon.layoutParams
        layoutParams.width = diameter
        binding.layoutCarbon.layoutParams = layoutParams
        binding.rvDay.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        dayAdapter =  CookBookDayAdapter ()
        binding.rvDay.setAdapter(dayAdapter)
        // A tapped day takes the same path as a pick in the day dialog: both go through selectDay.
        dayAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int -> selectDay(position) }
        binding.ivMore.setOnClickListener(this)
        binding.rvTab.setLayoutManager(GridLayoutManager(this, 3))
        tabAdapter =  CookBookTabAdapter ()
        binding.rvTab.setAdapter(tabAdapter)
        tabAdapter.setOnItemClickListener {
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int,
            ->
            onTabItemClick(adapter, view, position)
        }
        binding.rvFood.setLayoutManager(LinearLayoutManager(this))
        foodAdapter = CookBookFoodAdapter ()
        binding.rvFood.setAdapter(foodAdapter)
        foodAdapter.setOnItemChildClickListener {
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int,
            ->
            onFoodItemChildClick(adapter, view, position)
        }
        binding.rvMore.setLayoutManager(LinearLayoutManager(this))
        moreAdapter =  CookBookMoreAdapter ()
        binding.rvMore.setAdapter(moreAdapter)
        moreAdapter.setOnItemClickListener {
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int,
            ->
            onMoreItemClick(adapter, view, position)
        }
        // Hidden until showCookbook finds day info.
        binding.llAddContent.setVisibility(View.GONE)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Read here, before any dialog or detail intent can use it; AddFoodDialog receives it when
        // first built.
        dietDate = this.getIntent().getStringExtra("dietDate")
    }

    @Synchronized
    fun getCookBookPresenter(): AddFoodDialog {
        if (cookBookPresenter == null) {
            cookBookPresenter =
                AddFoodDialog(this,  dietDate)
        }
        return cookBookPresenter!!
    }

    @Synchronized
    fun getTipDialog(): DaySelectDialog {
        if (tipDialog == null) {
            tipDialog =
                DaySelectDialog(this) { index: Int -> this.selectDay(index) }
        }
        return tipDialog!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectDay(index: Int) {
        // Picking the current day again sends no request. Otherwise the highlight moves, and
        // loadData(true, true) fetches only that day's info while leaving the cookbook list as it
        // is.
        if (dayAdapter.selectedIndex == index) {
            return
        }
        dayAdapter.selectedIndex = index
        dayAdapter.notifyDataSetChanged()
        loadData(true, true)
    }

    fun onFoodItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val foodCookbook =
            foodAdapter.getItem(position) ?: return
        // Both actions are throttled by isFastClick. The row opens the food detail with the id as
        // a string, and the add icon passes the numeric id to the shared add-food dialog.
        when (view?.id) {
            com.melvafen.health.R.id.ll_root -> if (!AppUtil.isFastClick()) {
                val intent = Intent(this@CookBookActivity, FoodDetailNewActivity::class.java)
                intent.putExtra("foodId", foodCookbook.foodId.toString())
                startActivity(intent)
            }

            com.melvafen.health.R.id.iv_add -> if (!AppUtil.isFastClick()) {
                getCookBookPresenter().setFoodId(foodCookbook.foodId)
            }
        }
    }


    fun onMoreItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val cookbookInfo =
            moreAdapter.getItem(position)
        // Entries with id 0 are not opened. Launching through activityResultLauncher lets the
        // detail screen send back a chosen cookbook.
        if (!AppUtil.isFastClick() && (cookbookInfo == null || cookbookInfo.id != 0)) {
            val intent = Intent(this@CookBookActivity, CookBookDetailActivity::class.java)
            intent.putExtra("id", cookbookInfo?.id)
            intent.putExtra("dietDate", dietDate)
            activityResultLauncher.launch(intent)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true, false)
        // The indicator closes as soon as the requests are sent; the data arrives later through
        // the view callbacks.
        binding.refreshLayout.finishRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onTabItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only a tap on a different tab redraws the grid and refills the food list from that tab's
        // foods.
        if (tabAdapter.selectedPosition != position) {
            tabAdapter.selectedPosition = position
            tabAdapter.notifyDataSetChanged()


            updateFoodList(tabAdapter.getSelectedFoods())
        }
    }

    /**
     * With isRefresh false, only the next list page is requested. With isRefresh true and an empty
     * day row, nothing is loaded yet, so the whole cookbook is requested. Otherwise only the
     * selected day's info is requested, with a one-based day number (index 2 asks for day 3).
     * isChange marks a day switch and skips reloading list page 1.
     */
    fun loadData(isRefresh: Boolean, isChange: Boolean){
        if (isRefresh) {
            if (dayAdapter.getDataSize() === 0) {
                presenter!!.loadCookbook()
            } else presenter!!.loadCookbookInfo(
                isChange, cookbookId, dayAdapter.selectedIndex + 1
            )
            if (!isChange) {
                presenter!!.loadCookbookList(1)
            }
        } else {
            presenter!!.loadCookbookList(page)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false, false)
        binding.refreshLayout.finishLoadMore()
    }

    fun updateFoodList(foodList: List<FoodCookbook?>?) {
        foodAdapter.notifyDataChanged(true, foodList)
    }

     override fun showCookbook(cookbookList: List<BannerBean>, cookbook: CookbookBean) {
        cookbookId = cookbook.id
        titleView.setTitle(cookbook.name)
        binding.tvDay.setTextSafely("已进行" + cookbook.currentDay + "天")
        // A current day past the end of the list falls back to the first day. For example,
        // currentDay 3 with 7 days selects index 2, and currentDay 9 with 7 days selects index 0.
        dayAdapter.selectedIndex = if (cookbookList.size >= cookbook.currentDay) cookbook.currentDay - 1 else 0
        dayAdapter.notifyDataChanged(true, cookbookList)
        val dayInfoBean =cookbook.dayInfo
        // With day info, the right title text and the content area are shown. Without it, both are
        // hidden and the add tip takes their place.
        if (dayInfoBean != null) {
            titleView.rightText.setVisibility(View.VISIBLE)
            binding.tvAddTip.setVisibility( View.GONE)
            binding.llAddContent.setVisibility( View.VISIBLE)
            // Type 0 makes showDayInfo accept this info whichever day is selected.
            showDayInfo(0, dayInfoBean)
        } else {
            titleView.rightText.setVisibility( View.INVISIBLE)
            binding.tvAddTip.setVisibility( View.VISIBLE)
            binding.llAddContent.setVisibility( View.GONE)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.melvafen.health.R.id.tv_right -> {
                // The detail screen opens with startActivity here, so unlike the list entries no
                // result comes back to activityResultLauncher.
                if (cookbookId === -1) {
                    return
                }
                if (cookbookId === 0) {
                    showToast(getString(com.melvafen.health.R.string.cookbook_add_tip))
                } else {
                    val intent = Intent(this@CookBookActivity, CookBookDetailActivity::class.java)
                    intent.putExtra("id", cookbookId)
                    intent.putExtra("dietDate", dietDate)
                    startActivity(intent)
                }
            }

            com.melvafen.health.R.id.iv_more -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                // The day dialog needs the loaded days, so a prompt is shown instead when there
                // are none.
                if (dayAdapter.getDataSize() === 0) {
                    showToast("请获取当前食谱数据")
                } else {
                    getTipDialog().showDays(dayAdapter.selectedIndex, dayAdapter.getData())
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Each lazily built dialog is released only if it was created.
        if (tipDialog != null) {
            tipDialog!!.destroyPresenter()
        }
        if (cookBookPresenter != null) {
            cookBookPresenter!!.destroyPresenter()
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloads the cookbook and list page 1 each time the screen returns, including its first
        // start and after the detail screen closes.
        loadData( true, false)
    }
    override fun showCookbookList(tempPage: Int, cookbookList: List<CookbookListBean>?) {
        // Load-more asks for the page after the one shown last.
        page = tempPage + 1
        // Load-more stays on only after a page of 20 or more entries. For example, 20 entries
        // enable it, while 13 entries, an empty list or null disable it.
        val isNext = cookbookList != null && !cookbookList.isEmpty() && cookbookList.size >= 20
        // Page 1 replaces the list; later pages are appended.
        moreAdapter.notifyDataChanged(tempPage == 1, cookbookList)
        binding.refreshLayout.setEnableLoadMore(isNext)
    }

     @SuppressLint("NotifyDataSetChanged")
     override fun showDayInfo(type: Int, dayInfo: DayInfoCookbook) {
        // Accepts info pushed by showCookbook (type 0) or info for the day now selected. A
        // response for another day is dropped, for example type 3 while index 4 (day 5) is
        // selected.
        if (type == 0 || type == (dayAdapter.selectedIndex + 1)) {
            // Each rate string goes with "100" to multiplyScaled to form the percent shown, so
            // "0.25" becomes 25. A null or empty rate counts as "0".
            val proteinRate = BigDecimalUtils.multiplyScaled(
                if (dayInfo.proteinRate.isNullOrEmpty()) "0" else dayInfo.proteinRate,
                "100",
                3
            )
            val pf=proteinRate.toFloat()

            val carbohydrateRate = BigDecimalUtils.multiplyScaled(
                if (dayInfo.carbohydrateRate.isNullOrEmpty()) "0" else dayInfo.carbohydrateRate,
                "100",
                3
            )
            val cf=carbohydrateRate.toFloat()
            val fatRate = BigDecimalUtils.multiplyScaled(
                if (dayInfo.fatRate.isNullOrEmpty()) "0" else dayInfo.fatRate,
                "100",
                3
            )
            val ff=fatRate.toFloat()
            binding.tvCalorie.setTextSafely(dayInfo.mCalorys)
            binding.tvProtein.setTextSafely( dayInfo.protein + "克" + "/" + BigDecimalUtils.trimTrailingZeros(pf.toString()) + "%" )
            binding.tvCarbon.setTextSafely( dayInfo.carbohydrate + "克" + "/" + BigDecimalUtils.trimTrailingZeros(cf.toString()) + "%"  )
            binding.tvFat.setTextSafely( dayInfo.fat + "克" + "/" + BigDecimalUtils.trimTrailingZeros(ff.toString()) + "%"  )
            // The bar takes fractions, so each percent is divided back by 100; for example, 25
            // becomes 0.25.
            binding.dietProgressBar.setRatios(pf / 100, cf / 100, ff / 100)

            // The tab grid is replaced with this day's diet types, and the food list is refilled
            // from the selected tab.
            tabAdapter.notifyDataChanged(true, dayInfo.dietTypeInfos)
            updateFoodList(tabAdapter.getSelectedFoods())
        }
    }
}
