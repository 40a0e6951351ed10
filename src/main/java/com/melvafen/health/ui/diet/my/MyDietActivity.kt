/*
 * Shows one day's food, water and exercise records with calorie and macronutrient totals. A date
 * pager picks the day. For that day the presenter is asked for health totals, plus either food
 * records and water (tab 0) or exercise records (tab 1). Replies come back through the DietView
 * callbacks, which drop results for a date that is no longer selected and then fill the adapters,
 * the water footer and the progress bars. The selected day lives in the date adapter's checked
 * item, and onResume, tab changes and date taps all reload through loadDayData. waterTarget is
 * shared by showWater, the footer buttons and date changes; zero there blocks adding or removing
 * water.
 */
package com.melvafen.health.ui.diet.my

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.core.AnalyticsEvents
import app.diet.DateItemListener
import app.diet.DietContract
import app.diet.DietPresenterImpl
import app.player.AppUtil
import app.player.BigDecimalUtils
import app.player.ImageLoader
import app.player.StatusBarHelper
import com.melvafen.health.widget.tab.OnTabSelectListener
import water.DrinkWaterDialog
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.base.TitleBean
import com.melvafen.health.bean.diet.DietMotionBean
import com.melvafen.health.bean.diet.HealthBaseBean
import com.melvafen.health.bean.diet.MyDietRecordBean
import com.melvafen.health.bean.diet.WaterBean
import com.melvafen.health.bean.motion.DateBean
import com.melvafen.health.bean.motion.DateItemBean
import com.melvafen.health.databinding.ActivityMyDietBinding
import com.melvafen.health.databinding.ItemMyDietMotionRecordRvBinding
import com.melvafen.health.databinding.ItemMyDietRecordFooterBinding
import com.melvafen.health.databinding.ItemMyDietRecordRvBinding
import com.melvafen.health.ui.diet.analysis.DietAnalysisActivity
import com.melvafen.health.ui.diet.cookbook.main.CookBookActivity
import com.melvafen.health.ui.diet.food.detail.FoodDetailNewActivity
import com.melvafen.health.ui.diet.food.main.FoodListActivity
import com.melvafen.health.ui.diet.motion.AddMotionActivity
import com.melvafen.health.ui.diet.my.rule.MyDietRuleActivity
import com.melvafen.health.ui.vip.VIPActivity
import com.melvafen.health.widget.adapter.BaseQuickAdapter

/**
 * Serves as the presenter's view and as the listener for date items, clicks and tab changes, so
 * every callback that drives this screen arrives in this one class.
 */
class MyDietActivity : BaseActivity<DietPresenterImpl>(), DietContract.DietView,
    DateItemListener,
    View.OnClickListener,
    OnTabSelectListener {

    lateinit var mBind: ActivityMyDietBinding
    /**
     * Footer under the food list that shows the water count, the daily target, a progress bar and
     * the add and remove buttons.
     */
    lateinit var mDietFooterBind: ItemMyDietRecordFooterBinding
    lateinit var mDateAdapter: MyDietDateAdapter
    lateinit var mDietRecordAdapter: MyDietRecordAdapter
    lateinit var mMotionRecordAdapter: MyDietMotionRecordAdapter
    /**
     * Created on first use by getWaterDialog, reused afterwards and released in onDestroy.
     */
    var mWaterDialog: DrinkWaterDialog? = null
    /**
     * Daily water target in ml, taken from the last showWater reply for the selected day. Zero
     * means no target is known, which blocks both footer buttons and makes the water bar show
     * full.
     */
    var waterTarget = 0

    override fun getCustomView(): View {
        // mBind is assigned here, and every other method reads views through it, so nothing may
        // touch mBind before this runs.
        mBind = ActivityMyDietBinding.inflate(layoutInflater)
        return mBind.root
    }

    override fun initViews() {
        // initData and every later call go through this presenter with !!, so they rely on it
        // being created and attached here first.
        presenter = DietPresenterImpl()
        presenter!!.attachView(this)
    }

    @SuppressLint("InflateParams")
    override fun initData() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarPadding(this, mBind.titleLayout)

        // Splits the screen width minus 70dp into thirds. For example, 1080px minus 210px gives
        // 290px, and that width is applied to both the protein and the carbohydrate blocks.
        val w1 =
            ((AppUtil.getScreenWidth(this) - getDimen(R.dimen.dimen_70dp)) / 3f).toInt()
        val lp1 = mBind.proteinLayout.layoutParams
        lp1.width = w1
        mBind.proteinLayout.layoutParams = lp1
        val lp2 = mBind.carbonLayout.layoutParams
        lp2.width = w1
        mBind.carbonLayout.layoutParams = lp2

        mBind.backIcon.setOnClickListener(this)
        mBind.tipIcon.setOnClickListener(this)

        // Starts in the tab-0 state: the food record buttons are shown and the exercise add button
        // is hidden, matching what onTabSelected does for index 0.
        mBind.recordButton.visibility = View.VISIBLE
        mBind.motionRecordButton.visibility = View.GONE

        mBind.recordOpen.setOnClickListener(this)
        mBind.recordAnalysis.setOnClickListener(this)
        mBind.recordCook.setOnClickListener(this)
        mBind.motionRecordButton.setOnClickListener(this)

        mDateAdapter = MyDietDateAdapter()
        mBind.dateViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBind.dateViewPager.adapter = mDateAdapter
        mDateAdapter.setOnItemListener(this)

        // Updates the arrow icons on every page change, including swipes, not only on taps of the
        // arrow buttons.
        mBind.dateViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateDateArrows(position)
            }
        })
        mBind.leftIcon.setOnClickListener(this)
        mBind.rightIcon.setOnClickListener(this)

        ImageLoader.loadResourceImage(mBind.commTabIcon, R.drawable.health_tab1)

        val views = ArrayList<View>()
        val titles = ArrayList<TitleBean>()

        // Page for tab 0: the food record list, with the water footer attached as its footer view.
        val ivRb = ItemMyDietRecordRvBinding.inflate(layoutInflater)
        ivRb.dietRecordRv.layoutManager = LinearLayoutManager(this)
        mDietRecordAdapter = MyDietRecordAdapter()
        ivRb.dietRecordRv.adapter = mDietRecordAdapter
        mDietFooterBind = ItemMyDietRecordFooterBinding.inflate(layoutInflater)
        mDietRecordAdapter.addFooterView(mDietFooterBind.root)
        mDietFooterBind.footerDel.setOnClickListener(this)
        mDietFooterBind.footerAdd.setOnClickListener(this)
        mDietRecordAdapter.setOnItemChildClickListener { adapter, view, position ->
            onRecordItemChildClick(
                adapter,
                view,
                position
            )
        }
        ImageLoader.loadResourceImage(mDietFooterBind.footerIv, R.drawable.diet_cup)

        // Page for tab 1: the exercise record list, whose only handled child click is delete.
        val motionRb = ItemMyDietMotionRecordRvBinding.inflate(layoutInflater)
        motionRb.motionRecordRv.layoutManager = LinearLayoutManager(this)
        mMotionRecordAdapter = MyDietMotionRecordAdapter()
        motionRb.motionRecordRv.adapter = mMotionRecordAdapter
        mMotionRecordAdapter.setOnItemChildClickListener { adapter, view, position ->
            onMotionItemChildClick(
                adapter,
                view,
                position
            )
        }

        views.add(ivRb.root)
        views.add(motionRb.root)

        // The order of titles and views sets the tab indexes. Index 0 is food and index 1 is
        // exercise, and loadDayData, onTabSelected and onDateItemClick all branch on those
        // numbers.
        titles.add(TitleBean("1", getString(R.string.diet_record)))
        titles.add(TitleBean("2", getString(R.string.diet_motion_record1)))

        mBind.commTab.setupWithViewPager(mBind.viewPager, titles, views)
        mBind.commTab.setOnTabSelectListener(this)

        // Both bars work in percent, so every progress value set later is scaled to 0–100.
        mDietFooterBind.footerProgress.max = 100
        mBind.progressBar.max = 100
        mBind.progressBar.cap = Paint.Cap.ROUND
        // Requests the date list, which arrives in showDateList. Until then no date is selected,
        // so loadDayData returns without loading anything.
        presenter!!.loadDateList()
    }

    fun loadWater(date: String) {
        presenter!!.loadWater(date)
    }

    /**
     * Health totals are fetched on every call. Only the list for the current tab is loaded, and
     * water only with the food tab.
     */
    fun loadDayData() {
        // With no checked date, for example before the date list has arrived, nothing is
        // requested.
        val date = mDateAdapter.getSelectedDateText() ?: return
        presenter!!.loadHealthData(date)
        if (mBind.commTab.currentTab == 0) {
            presenter!!.loadDietRecords(date)
            loadWater(date)
        } else {
            presenter!!.loadDietMotions(date)
        }
    }

    override fun showDietRecords(date: String, records: List<MyDietRecordBean>?) {
        // A late reply for a day that is no longer selected is dropped.
        if (date != mDateAdapter.getSelectedDateText()) return
        // Only replies for the still-selected day reach the food adapter.
        mDietRecordAdapter.notifyDataChanged(true, records)
    }

    override fun showDietMotions(date: String, records: List<DietMotionBean>?) {
        // A late reply for a day that is no longer selected is dropped.
        if (date != mDateAdapter.getSelectedDateText()) return
        mMotionRecordAdapter.notifyDataChanged(true, records)
    }

    /**
     * One dialog is reused for the activity's lifetime. Its dismiss listener reloads water for the
     * dialog's drinkDate, so the footer picks up any drink added in the dialog.
     */
    @Synchronized
    fun getWaterDialog(): DrinkWaterDialog {
        var dialog = mWaterDialog
        if (dialog == null) {
            dialog = DrinkWaterDialog(this)
            mWaterDialog = dialog
            dialog.setOnDismissListener {
                loadWater(mWaterDialog!!.drinkDate)
            }
        }
        return dialog
    }

    override fun showWater(date: String, water: WaterBean) {
        // A late reply for a day that is no longer selected is dropped.
        if (date != mDateAdapter.getSelectedDateText()) return
        // The target is stored before onWaterDeleted runs, because that method computes the
        // percentage against waterTarget. The total label reads like "/2000ml".
        waterTarget = water.recommendedValue
        mDietFooterBind.footerTotal.setTextSafely(String.format("/%sml", water.recommendedValue))
        // Reuses the water-removal renderer to show the drunk amount and the progress bar.
        onWaterDeleted(water.drinkValue)
    }

    override fun onFoodDeleted(id: String, cardId: Int) {
        // The record is removed locally, and the totals are then refetched because the day's
        // calories and macronutrients have changed.
        mDietRecordAdapter.removeRecord(id, cardId)
        val date = mDateAdapter.getSelectedDateText() ?: return
        presenter!!.loadHealthData(date)
    }

    override fun onMotionDeleted(id: String) {
        // Same pattern as food deletion: drop the row, then refresh the totals for the selected
        // day.
        mMotionRecordAdapter.removeItemById(id)
        val date = mDateAdapter.getSelectedDateText() ?: return
        presenter!!.loadHealthData(date)
    }

    /**
     * Renders the current water amount, whether it comes from a fresh load or after a removal. For
     * example, 500 against a target of 2000 gives 25.
     */
    override fun onWaterDeleted(value: Int) {
        mDietFooterBind.footerNum.setTextSafely(value.toString())
        // A zero target is tested here, so the division below never runs with zero. Over-target
        // values are capped at a full bar.
        if (value > waterTarget || waterTarget == 0) {
            mDietFooterBind.footerProgress.progress = 100
        } else {
            mDietFooterBind.footerProgress.progress =
                (value.toFloat() / waterTarget * 100).toInt()
        }
    }

    /**
     * Each macronutrient rate string is treated as "0" when null or empty. It is then run through
     * multiplyScaled with "100" and scale 3 and parsed as a float shown with a % sign.
     */
    override fun showHealthData(bean: HealthBaseBean) {
        bean.healthDiet?.let {
            mBind.progressText.setTextSafely(it.alreadyEat.toString())
            mBind.stillEatText.setTextSafely(it.stillEat.toString())
            mBind.recommendedEatText.setTextSafely("推荐 ${it.recommendedEat}千卡")

            var content = it.proteinRate
            if (content.isNullOrEmpty()) {
                content = "0"
            }
            content = BigDecimalUtils.multiplyScaled(content, "100", 3)
            val proteinRate = content.toFloat()

            var content2 = it.carbohydrateRate
            if (content2.isNullOrEmpty()) {
                content2 = "0"
            }
            content2 = BigDecimalUtils.multiplyScaled(content2, "100", 3)
            val carbonRate = content2.toFloat()

            var content3 = it.fatRate
            if (content3.isNullOrEmpty()) {
                content3 = "0"
            }
            content3 = BigDecimalUtils.multiplyScaled(content3, "100", 3)
            val fatRate = content3.toFloat()
            mBind.proteinText.setTextSafely(
                "${it.protein}克/${BigDecimalUtils.trimTrailingZeros(proteinRate.toString())}%"
            )
            mBind.carbonText.setTextSafely(
                "${it.carbohydrate}克/${BigDecimalUtils.trimTrailingZeros(carbonRate.toString())}%"
            )
            mBind.fatText.setTextSafely(
                "${it.fat}克/${BigDecimalUtils.trimTrailingZeros(fatRate.toString())}%"
            )

            // The bar takes fractions, so the percentages are divided back by 100.
            mBind.dietProgressBar.setRatios(
                proteinRate / 100f,
                carbonRate / 100f,
                fatRate / 100f
            )

            // A zero or negative remaining amount shows a full bar. Otherwise the eaten share is
            // used: a recommendation of 2000 with 500 left gives 75.
            if (it.stillEat <= 0) {
                mBind.progressBar.progress = 100
            } else {
                val progress =
                    (((it.recommendedEat - it.stillEat).toFloat() / it.recommendedEat) * 100).toInt()
                mBind.progressBar.progress = progress
            }
        }

        // Exercise calories are shown only when both nested objects are present; otherwise the old
        // text stays.
        bean.sportsInfo?.let {
            it.sportsRecordInfo?.let { info ->
                mBind.motionProgressText.setTextSafely(info.sportCalories.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings in records added or changed on the screens this
        // activity opens.
        loadDayData()
        // A recordState of 0 shows the open button. Any other value shows the analysis button
        // instead.
        val state = App.getState().recordState
        if (state == 0) {
            mBind.recordOpen.visibility = View.VISIBLE
            mBind.recordAnalysis.visibility = View.GONE
        } else {
            mBind.recordOpen.visibility = View.GONE
            mBind.recordAnalysis.visibility = View.VISIBLE
        }
    }

    /**
     * Every branch except back stops as soon as AppUtil.needLogin() returns true.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.vp_left -> {
                if (AppUtil.needLogin()) {
                    return
                }
                // The left arrow does nothing on the first page.
                if (mBind.dateViewPager.currentItem < 1) {
                    return
                }
                mBind.dateViewPager.setCurrentItem(mBind.dateViewPager.currentItem - 1, true)
            }

            R.id.vp_right -> {
                if (AppUtil.needLogin()) {
                    return
                }
                // The right arrow does nothing on the last page, which showDateList selects at
                // start.
                if (mBind.dateViewPager.currentItem < mDateAdapter.itemCount - 1) {
                    mBind.dateViewPager.setCurrentItem(mBind.dateViewPager.currentItem + 1, true)
                }
            }

            R.id.iv_tip -> {
                if (AppUtil.needLogin()) {
                    return
                }
                startActivity(
                    Intent(
                        this@MyDietActivity,
                        MyDietRuleActivity::class.java
                    ).apply { putExtra("type", 1) })
            }

            R.id.footer_del -> {
                val date = mDateAdapter.getSelectedDateText()
                // Removing water needs a known target and a selected date. Footer buttons are
                // hidden for past days, and waterTarget is zero then until showWater sets it.
                if (AppUtil.needLogin() || waterTarget == 0 || date.isNullOrEmpty()) {
                    return
                }
                // Nothing is sent when the bar is empty, since there is no water to remove. The
                // result comes back through onWaterDeleted.
                if (mDietFooterBind.footerProgress.progress <= 0) {
                    return
                }
                presenter!!.deleteWater(date)
            }

            R.id.footer_add -> {
                val date = mDateAdapter.getSelectedDateText()
                if (AppUtil.needLogin() || waterTarget == 0 || date.isNullOrEmpty()) {
                    return
                }
                // progress is a percentage of the daily target
                if (mDietFooterBind.footerProgress.progress >= 100) {
                    showToast("适量喝水请勿超标")
                    return
                }
                // The dialog is tied to the selected date, and its dismiss listener reloads that
                // date's water.
                getWaterDialog().showForDate(date)
            }

            R.id.diet_record_open -> {
                if (AppUtil.needLogin()) {
                    return
                }
                // Users who are not VIP are sent to the VIP screen instead of the analysis.
                if (!App.getState().isVip()) {
                    startActivity(Intent(this, VIPActivity::class.java))
                    return
                }
                val date = mDateAdapter.getSelectedDateText()
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.dietAnalysis)
                startActivity(Intent(this, DietAnalysisActivity::class.java).apply {
                    putExtra("dietDate", date)
                })
            }

            R.id.diet_record_analysis -> {
                val date = mDateAdapter.getSelectedDateText()
                if (AppUtil.needLogin() || date.isNullOrEmpty()) {
                    return
                }
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.dietAnalysis)
                startActivity(Intent(this, DietAnalysisActivity::class.java).apply {
                    putExtra("dietDate", date)
                })
            }

            R.id.diet_record_cook -> {
                // The cookbook always gets today's date, not the selected day.
                val date = mDateAdapter.getTodayDateText()
                if (AppUtil.needLogin() || date.isNullOrEmpty()) {
                    return
                }
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.dietMyCookbook)
                startActivity(Intent(this, CookBookActivity::class.java).apply {
                    putExtra("dietDate", date)
                })
            }

            R.id.motion_record_btn -> {
                val date = mDateAdapter.getSelectedDateText()
                if (AppUtil.needLogin() || date.isNullOrEmpty()) {
                    return
                }
                startActivity(Intent(this, AddMotionActivity::class.java).apply {
                    putExtra("dietDate", date)
                })
            }
        }
    }

    /**
     * Returns when the position has no item. Row taps open the food detail. Delete sends id and
     * mType to the presenter, with the result arriving in onFoodDeleted. The title add button
     * opens the food list for that meal's dietType on the selected date.
     */
    fun onRecordItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = mDietRecordAdapter.getItem(position) ?: return
        if (AppUtil.needLogin()) {
            return
        }
        when (view?.id) {
            R.id.ll_root -> {
                val intent = Intent(this@MyDietActivity, FoodDetailNewActivity::class.java)
                intent.putExtra("foodId", item.foodId.toString())
                startActivity(intent)
            }

            R.id.iv_del -> {
                presenter!!.deleteFood(item.id, item.mType)
            }

            R.id.title_add -> {
                val date = mDateAdapter.getSelectedDateText() ?: return
                val intent = Intent(this@MyDietActivity, FoodListActivity::class.java)
                intent.putExtra("dietType", item.dietType)
                intent.putExtra("dietDate", date)
                startActivity(intent)
            }
        }
    }

    fun onMotionItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        // Only the delete button is handled. Its result arrives in onMotionDeleted, which drops
        // the row and refreshes totals.
        val item = mMotionRecordAdapter.getItem(position) ?: return
        if (AppUtil.needLogin()) {
            return
        }
        when (view?.id) {
            R.id.iv_del -> {
                presenter!!.deleteMotion(item.id)
            }
        }
    }

    /**
     * On the exercise tab, the add button shows only in edit mode, which onDateItemClick sets from
     * the day's isAddDel. Data is reloaded because loadDayData chooses which list to fetch by tab.
     */
    override fun onTabSelected(index: Int) {
        if (index == 0) {
            mBind.recordButton.visibility = View.VISIBLE
            mBind.motionRecordButton.visibility = View.GONE
            ImageLoader.loadResourceImage(mBind.commTabIcon, R.drawable.health_tab1)
        } else {
            mBind.recordButton.visibility = View.GONE
            mBind.motionRecordButton.visibility =
                if (mMotionRecordAdapter.mEditMode) View.VISIBLE else View.GONE
            ImageLoader.loadResourceImage(mBind.commTabIcon, R.drawable.health_tab2)
        }
        loadDayData()
    }

    /**
     * The last-page check runs first, so a list with one page gets the last-page icon pair.
     */
    fun updateDateArrows(position: Int) {
        if (position >= mDateAdapter.itemCount - 1) {
            mBind.leftIcon.setImageResource(R.drawable.aw_dlb)
            mBind.rightIcon.setImageResource(R.drawable.aw_drh)
        } else if (position <= 0) {
            mBind.leftIcon.setImageResource(R.drawable.aw_dlh)
            mBind.rightIcon.setImageResource(R.drawable.aw_drb)
        } else {
            mBind.leftIcon.setImageResource(R.drawable.aw_dlb)
            mBind.rightIcon.setImageResource(R.drawable.aw_drb)
        }
    }

    override fun showDateList(list: List<DateBean>) {
        mDateAdapter.setDateList(list)
        // Jumps without animation to the last page, then titles the screen from whichever item is
        // checked.
        mBind.dateViewPager.setCurrentItem(mDateAdapter.itemCount - 1, false)
        updateTip(mDateAdapter.getDateBean(mDateAdapter.findCheckedIndex())?.checkDateItem)
    }

    /**
     * Ignores taps on the day that is already checked and cases where no checked day can be found.
     * This keeps exactly one checked item, which getSelectedDateText depends on.
     */
    override fun onDateItemClick(index: Int, itemBean: DateItemBean) {
        if (AppUtil.needLogin()) {
            return
        }
        if (itemBean.isCheck) {
            return
        }
        val oldIndex = mDateAdapter.findCheckedIndex()
        if (oldIndex == -1) {
            return
        }

        // 显示添加删除按钮
        mDietRecordAdapter.mEditMode = itemBean.isAddDel
        // Both adapters take edit mode from the tapped day. The exercise button is updated now
        // only if its tab is showing; otherwise onTabSelected sets it later.
        mMotionRecordAdapter.mEditMode = itemBean.isAddDel
        if (mBind.commTab.currentTab == 1) {
            mBind.motionRecordButton.visibility =
                if (mMotionRecordAdapter.mEditMode) View.VISIBLE else View.GONE
        }
        // Water can be changed only for today. Other days hide the buttons and clear the target
        // until their showWater reply arrives.
        if (itemBean.isToday) {
            mDietFooterBind.footerAdd.visibility = View.VISIBLE
            mDietFooterBind.footerDel.visibility = View.VISIBLE
        } else {
            mDietFooterBind.footerAdd.visibility = View.INVISIBLE
            mDietFooterBind.footerDel.visibility = View.INVISIBLE
            waterTarget = 0
        }

        // The old check is cleared before the new one is set. Both indexes are then refreshed
        // through notifyRangeChanged before the day's data is reloaded for the new selection.
        mDateAdapter.getDateBean(oldIndex)?.setCheck(false)
        itemBean.isCheck = true
        mDateAdapter.notifyRangeChanged(oldIndex, index)

        updateTip(itemBean)
        loadDayData()
    }

    /**
     * Null is ignored, as happens when showDateList finds no checked item.
     */
    fun updateTip(date: DateItemBean?) {
        if (date == null) {
            return
        }
        mBind.titleText.setTextSafely(date.tip)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter of the water dialog, if one was ever created.
        mWaterDialog?.destroyPresenter()
    }

}
