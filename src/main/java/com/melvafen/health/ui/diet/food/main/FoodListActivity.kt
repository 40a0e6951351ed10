/*
 * Shows a food picker made of a tab list of food types, a paged food list for the selected tab,
 * and a bottom summary bar. onResume calls loadFoods(true). While no tabs exist, that call asks
 * the presenter for food types, and showFoodTypes fills the tabs and reloads 200 ms later. Once
 * tabs exist, loadFoods requests the selected type's page, or the collected list for tab id "-1",
 * and showFoodList applies the result. It keeps separate page counters for the two kinds of list.
 * Both dialogs are created lazily and reused; dismissing one refreshes the summary, and their
 * close callbacks finish the activity.
 */
package com.melvafen.health.ui.diet.food.main

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melvafen.health.R
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.diet.FoodListBean
import com.melvafen.health.bean.diet.FoodTypeBean
import com.melvafen.health.databinding.ActivityFoodListBinding
import com.melvafen.health.ui.diet.search.FoodSearchActivity
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import app.player.AppUtil
import app.player.ImageLoader
import app.player.StatusBarHelper
import diet2.AddFoodDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import food.FoodContract
import food.FoodPresenterImpl
import food2.AddFoodRuleDialog

class FoodListActivity : BaseActivity<FoodPresenterImpl>(), FoodContract.FoodView, View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Assigned in getCustomView, so every other access depends on that running first.
     */
    private lateinit var binding: ActivityFoodListBinding

    private lateinit var tabAdapter: FoodListTabAdapter
    private lateinit var foodAdapter: FoodListAdapter

    private var portionDialog: AddFoodDialog? = null
    private var addFoodDialog: AddFoodRuleDialog? = null

    /**
     * Read from the intent in initData, defaulting to 0 and null, then handed to the dialogs and
     * to the search page.
     */
    private var dietType = 0
    private var dietDate: String? = null

    /**
     * Next page to request for the "-1" tab; page does the same for every other tab.
     */
    private var allPage = 1
    private var page = 1

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * AndroidX requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onSearchResult(result)
    }

    override fun getCustomView(): View {
        binding = ActivityFoodListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        presenter = FoodPresenterImpl()
        // initData dereferences presenter with !!, so it must run after this.
        presenter!!.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarPadding(this, binding.llTitle)
        binding.rvTab.layoutManager = LinearLayoutManager(this)
        tabAdapter = FoodListTabAdapter()
        binding.rvTab.adapter = tabAdapter
        tabAdapter.setOnItemClickListener { adapter, _, i -> onTabClick(adapter, i) }
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        foodAdapter = FoodListAdapter()
        binding.rvItem.adapter = foodAdapter
        val view = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        foodAdapter.setEmptyView(view)
        foodAdapter.setOnItemClickListener { adapter, _, i -> onFoodItemClick(adapter, i) }
        // Stays hidden until showDietSummary receives a count other than "0".
        binding.llBottom.visibility = View.GONE
        binding.ivBack.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.llBottom.setOnClickListener(this)
        binding.smtRefresh.setOnRefreshLoadMoreListener(this)
        dietType = intent.getIntExtra("dietType", 0)
        dietDate = intent.getStringExtra("dietDate")
        binding.tvTitle.setTextSafely(presenter!!.getDietTypeName(dietType))
    }

    override fun showDietSummary(
        imageUrl: String?, name: String?, kcal: String?, weight: String?, num: String
    ) {
        if (isFinishing) return
        // The count is compared as a string. Any value except exactly "0" shows the bar; for
        // example, kcal "120" is shown as "120千卡".
        if (TextUtils.equals("0", num)) {
            binding.llBottom.visibility = View.GONE
            return
        }
        binding.llBottom.visibility = View.VISIBLE
        ImageLoader.loadImageWithPlaceholder(binding.ivImage, imageUrl, R.drawable.empty_z, R.drawable.empty_z)
        binding.tvName.setTextSafely(name)
        binding.tvKcal.setTextSafely(String.format("%s千卡", kcal))
        binding.tvKg.setTextSafely(String.format(" /%s克", weight))
        binding.tvNum.setTextSafely(num)
    }

    /**
     * A refresh always asks for page 1; load-more asks for the stored counter. With no tabs yet,
     * only the types are fetched. If the selected id is null or empty, no food request is made,
     * although a refresh still reloads the summary.
     */
    private fun loadFoods(isRefresh: Boolean) {
        if (tabAdapter.dataSize == 0) {
            presenter!!.getFoodType()
        } else {
            val type = tabAdapter.getSelectedId()
            if (!type.isNullOrEmpty()) {
                if (!TextUtils.equals("-1", type)) {
                    presenter!!.loadFoods(type, if (isRefresh) 1 else page)
                } else {
                    presenter!!.loadCollectedFoods(if (isRefresh) 1 else allPage)
                }
            }
        }
        if (isRefresh) {
            loadFoodList()
        }
    }

    private fun loadFoodList() {
        presenter?.addDietFood(dietDate, dietType)
    }

    /**
     * Finishes the whole activity, not only the dialog.
     */
    private fun closePortionDialog() {
        finish()
    }

    private fun onPortionDialogDismissed(dialog: DialogInterface) {
        if (isFinishing) return
        loadFoodList()
    }

    private fun closeAddFoodDialog() {
        finish()
    }

    private fun onAddFoodDialogDismissed(dialog: DialogInterface) {
        if (isFinishing) return
        // addFoodDialog is non-null here because this listener is attached only after the field is
        // assigned in getAddFoodDialog.
        loadFoodList()
        // “-1” 标签下，状态为 0 且有 id 的食物从 foodAdapter 中移除
        if (!TextUtils.equals("-1", tabAdapter.getSelectedId())
            || !(addFoodDialog!!.collectState == 0 && !TextUtils.isEmpty(addFoodDialog!!.foodId))
        ) return
        foodAdapter.removeFood(addFoodDialog!!.foodId)
    }

    override fun showFoodTypes(tabs: List<FoodTypeBean>) {
        tabAdapter.setTabs(tabs)
        // By the time this runs the tabs are filled, so loadFoods takes its food-request branch.
        binding.rvTab.postDelayed({ loadFoods(true) }, 200)
    }

    override fun showFoodList(type: Int, page: Int, list: List<FoodListBean>?) {
        // “-1” 标签与其他标签分别记录分页
        if (type == 0 && !TextUtils.equals("-1", tabAdapter.getSelectedId())) {
            this.page = page
            allPage = 1
            val hasData =
                !(list == null || list.isEmpty() || list.size < 20)
            // The first argument is true only for page 1.
            foodAdapter.notifyDataChanged(this.page == 1, list)
            binding.smtRefresh.setEnableLoadMore(hasData)
            if (hasData) {
                this.page++
            }
            return
        }
        // Results for the "-1" tab work the same way but advance allPage and reset page.
        if (type == 1 && TextUtils.equals("-1", tabAdapter.getSelectedId())) {
            this.page = 1
            allPage = page
            val hasData =
                !(list == null || list.isEmpty() || list.size < 20)
            foodAdapter.notifyDataChanged(allPage == 1, list)
            binding.smtRefresh.setEnableLoadMore(hasData)
            if (hasData) {
                allPage++
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onTabClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Tapping the already-selected tab does nothing. Load-more stays off until the new reply
        // decides it.
        if (tabAdapter.getSelectedPosition() != position) {
            tabAdapter.setSelectedPosition(position)
            tabAdapter.notifyDataSetChanged()
            binding.smtRefresh.setEnableLoadMore(false)
            loadFoods(true)
        }
    }

    private fun onFoodItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = foodAdapter.getItem(position)
        // Null items and rapid repeat taps are ignored.
        if (item == null || AppUtil.isFastClick()) return
        getAddFoodDialog().setFood(item)
    }

    /**
     * Builds the dialog at most once, so the dismiss listener is attached only once.
     */
    @Synchronized
    private fun getAddFoodDialog(): AddFoodRuleDialog {
        if (null == addFoodDialog) {
            addFoodDialog = AddFoodRuleDialog(this, dietType, dietDate) { closeAddFoodDialog() }
            addFoodDialog!!.setOnDismissListener { onAddFoodDialogDismissed(it) }
        }
        return addFoodDialog!!
    }

    @Synchronized
    private fun getPortionDialog(): AddFoodDialog {
        if (null == portionDialog) {
            portionDialog = AddFoodDialog(this, dietType, dietDate) { closePortionDialog() }
            portionDialog!!.setOnDismissListener { onPortionDialogDismissed(it) }
        }
        return portionDialog!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only dialogs that were actually created have their presenters released.
        portionDialog?.destroyPresenter()
        addFoodDialog?.destroyPresenter()
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // A null view is ignored.
        if (viewId != null) {
            when (viewId) {
                R.id.iv_back -> {
                    finish()
                }
                R.id.tv_search -> {
                    val intent = Intent(this, FoodSearchActivity::class.java)
                    intent.putExtra("dietType", dietType)
                    intent.putExtra("dietDate", dietDate)
                    // The search page gets the same meal type and date, and its result is handled
                    // by onSearchResult.
                    resultLauncher.launch(intent)
                }
                R.id.ll_bottom -> {
                    getPortionDialog().requestAddFood()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadFoods(true)
        // The spinner is closed right away, without waiting for the presenter's reply.
        binding.smtRefresh.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadFoods(false)
        binding.smtRefresh.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 and the summary on the first start and on every return to this page.
        loadFoods(true)
    }

    // 搜索页返回 10010 时关闭本页
    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == 10010) {
            finish()
        }
    }
}
