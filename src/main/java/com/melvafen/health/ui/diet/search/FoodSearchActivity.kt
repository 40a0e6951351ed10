/*
 * Runs a food search screen: the user types a name, starts the search from the keyboard's search
 * key or the search icon, and the presenter answers through showFoodList, which fills the result
 * list. Tapping a result hands that food to one reused AddFoodRuleDialog; when the dialog reports
 * completion, the screen returns result code 10010 and closes. dietType and dietDate are read from
 * the launching intent in initData and passed to the dialog when it is first built. mBind is
 * assigned in getCustomView and read by every other method, so that method must run first.
 */
package com.melvafen.health.ui.diet.search

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.melvafen.health.R
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.diet.FoodListBean
import com.melvafen.health.databinding.ActivityFoodSearchBinding
import com.melvafen.health.ui.diet.food.main.FoodListAdapter
import app.core.AnalyticsEvents
import app.player.StatusBarHelper
import app.player.AppUtil
import diet.FoodContract
import diet.FoodSearchPresenter
import food2.AddFoodRuleDialog

class FoodSearchActivity : BaseActivity<FoodSearchPresenter>(), FoodContract.FoodListView, View.OnClickListener {
    private lateinit var mBind: ActivityFoodSearchBinding
    private lateinit var mSearchAdapter: FoodListAdapter
    /** 添加食材规则弹窗  */
    private var foodDialog: AddFoodRuleDialog? = null
    /**
     * Stays 0 when the intent has no "dietType" extra; dietDate stays null without "dietDate".
     */
    private var dietType = 0
    private var dietDate: String? = null

    /**
     * The count in the tip is read back from the adapter after the update, not from list, so a
     * null list is reported as whatever the adapter then holds.
     */
    override fun showFoodList(type: Int, list: List<FoodListBean>?) {
        mSearchAdapter.notifyDataChanged(true, list)
        mBind.tvSearchTip.setTextSafely("搜索结果：" + mSearchAdapter.getDataSize() + "条")
        AppUtil.hideSoftInput(this)
    }

    override fun getCustomView(): View {
        mBind = ActivityFoodSearchBinding.inflate(layoutInflater)
        return mBind.root
    }

    override fun initViews() {
        presenter = FoodSearchPresenter()
        presenter!!.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarPadding(this, mBind.vLine)
        mBind.rvSearch.layoutManager = LinearLayoutManager(this)
        mSearchAdapter = FoodListAdapter()
        mBind.rvSearch.adapter = mSearchAdapter
        // isFastClick drops rapid repeat taps, so one tap reaches the dialog once.
        mSearchAdapter.setOnItemClickListener { mAdapter, view, position ->
            val entity = mSearchAdapter.getItem(position)
            if (entity != null && !AppUtil.isFastClick()) {
                //添加食材到饮食记录中
                val foodDialog: AddFoodRuleDialog = getFoodDialog()
                foodDialog.setFood(entity)
            }
        }
        // Hidden at start because the field starts empty; the watcher below shows and hides it
        // from then on.
        mBind.ivClear.visibility = View.INVISIBLE
        mBind.ivClear.setOnClickListener(this)
        mBind.ivSearch.setOnClickListener(this)
        mBind.tvCancel.setOnClickListener(this)
        mBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Emptying the field also clears old results. For example, deleting the last letter of
            // "egg" hides the clear icon, empties the list if it had rows, and sets the tip to 0.
            override fun afterTextChanged(edit: Editable?) {
                val searchName: String = mBind.etInput.getTextString()
                if (searchName.length > 0) {
                    if (mBind.ivClear.getVisibility() == View.INVISIBLE) {
                        mBind.ivClear.setVisibility(View.VISIBLE)
                    }
                } else {
                    if (mBind.ivClear.getVisibility() == View.VISIBLE) {
                        mBind.ivClear.setVisibility(View.INVISIBLE)
                    }
                    if (mSearchAdapter.getDataSize() > 0) {
                        mSearchAdapter.notifyDataChanged(true, null)
                        mBind.tvSearchTip.setTextSafely("搜索结果：0条")
                    }
                }
            }
        })
        //点击键盘的开始搜索按钮执行
        mBind.etInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        dietType = intent.getIntExtra("dietType", 0)
        dietDate = intent.getStringExtra("dietDate")
        AppUtil.showSoftInput(mBind.etInput, true)
    }

    /**
     * Builds the dialog on first use, after initData has read dietType and dietDate, so the dialog
     * gets the intent values.
     */
    @Synchronized
    private fun getFoodDialog(): AddFoodRuleDialog {
        if (foodDialog == null) {
            foodDialog = AddFoodRuleDialog(this, dietType, dietDate) {
                //返回结果码并关闭页面
                setResult(10010)
                finish()
            }
        }
        return foodDialog!!
    }

    /**
     * An empty query only shows a toast: no analytics event is reported and no request is sent.
     */
    private fun doSearch() {
        val searchName: String? = mBind.etInput.getTextString()
        if (searchName.isNullOrEmpty()) {
            showToast("请输入搜索关键词")
        } else {
            val params: MutableMap<String, String?> = ArrayMap()
            params["key"] = searchName
            AnalyticsEvents.reportEventWithParams(this, AnalyticsEvents.dietSearchFood, params)
            presenter!!.searchFood(searchName, 1)
        }
    }

    /**
     * Clearing sets the text to "", and the text watcher then hides the clear icon and empties the
     * results.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_cancel) {
            finish()
        } else if (v?.id == R.id.iv_clear) {
            mBind.etInput.setText("")
        } else if (v?.id == R.id.iv_search) {
            // Only the search icon is filtered by isFastClick; the keyboard search key is not.
            if (!AppUtil.isFastClick()) {
                doSearch()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only if a result was tapped, because the dialog is created lazily.
        foodDialog?.destroyPresenter()
    }
}
