/*
 * Shows one day's diet analysis as a macronutrient ring chart, a row of figures for each of
 * protein, carbohydrate and fat, a calorie total and a list of other nutrients. initViews creates
 * the presenter and attaches this activity as its view. initData wires up the views, reads the
 * date from the intent and works out contentWidth. onResume and pull-to-refresh both ask the
 * presenter for data using that date and width, and the presenter answers through
 * showDietAnalysis, which redraws the chart and fills the rows.
 */
package com.melvafen.health.ui.diet.analysis

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.diet2.DietContract
import app.diet2.DietAnalysisPresenter
import app.player.AppUtil
import app.player.BigDecimalUtils
import app.player.StatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.melvafen.health.R
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.diet.AnalysisItemBean
import com.melvafen.health.bean.diet.DietAnalysisBean
import com.melvafen.health.databinding.ActivityDietAnalysisBinding
import com.melvafen.health.ui.diet.my.rule.MyDietRuleActivity
import com.melvafen.health.widget.RefreshView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DietAnalysisActivity : BaseActivity<DietAnalysisPresenter>(), DietContract.DietAnalysisView, OnRefreshListener, View.OnClickListener {
    /**
     * Taken from the "dietDate" intent extra and passed to the presenter unchanged; it stays null
     * when the extra is missing.
     */
    private var dietDate: String? = null

    private lateinit var adapter: DietAnalysisAdapter
    private lateinit var binding: ActivityDietAnalysisBinding

    override fun getCustomView(): View {
        binding = ActivityDietAnalysisBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        presenter = DietAnalysisPresenter()
        presenter?.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.setTransparent(this)

        createViewHelper().apply {
            setScrollTitle(true, getString(R.string.diet_analysis_title))
            applyStatusBarPadding()
        }

        binding.structureRv.layoutManager = LinearLayoutManager(this)
        adapter = DietAnalysisAdapter()
        binding.structureRv.adapter = adapter

        //初始化饼图
        binding.pieChart.description.setEnabled(false)
        binding.pieChart.isRotationEnabled = false//触摸旋转
        binding.pieChart.dragDecelerationFrictionCoef = 0.95f//拖拽阻尼系数
        binding.pieChart.isHighlightPerTapEnabled = false//点击高亮
        binding.pieChart.holeRadius = 85f//内孔半径
        binding.pieChart.legend.setEnabled(false)

        binding.structureRule.setOnClickListener(this)
        binding.viewRoot.setOnRefreshListener(this)

        dietDate = intent.getStringExtra("dietDate")

        // Width available to the content: screen width minus the horizontal margins
        contentWidth =
            AppUtil.getScreenWidth(this) - (resources?.getDimensionPixelSize(R.dimen.dimen_88dp) ?: 0)
    }

    /**
     * Stays 0 until initData runs; it is sent with every request so the presenter can size its
     * content.
     */
    private var contentWidth: Int = 0

    /**
     * Turns each macronutrient rate string into a slice size by scaling it against "100" through
     * BigDecimalUtils. A missing or empty rate becomes 10, so a day with no protein info still
     * shows a protein slice of 10 next to the real carbohydrate and fat slices.
     */
    private fun buildPieData(item: DietAnalysisBean) =
        ArrayList<PieEntry>().run {
            val proteinRate: Float = if (item.proteinInfo?.rate.isNullOrEmpty()) 10f else BigDecimalUtils.multiplyScaledDown(
                item.proteinInfo!!.rate,
                "100",
                3
            ).toFloat()

            val carbonRate: Float = if (item.carbohydrateInfo?.rate.isNullOrEmpty()) 10f else BigDecimalUtils.multiplyScaledDown(
                item.carbohydrateInfo!!.rate,
                "100",
                3
            ).toFloat()

            val fatRate: Float = if (item.fatInfo?.rate.isNullOrEmpty()) 10f else BigDecimalUtils.multiplyScaledDown(
                item.fatInfo!!.rate,
                "100",
                3
            ).toFloat()

            // If all three present rates work out to 0, the ring would have no area to split, so
            // three equal slices of 20 are drawn instead. Because missing rates become 10, this
            // case only arises when all three rates are present and zero.
            if (proteinRate == 0f && carbonRate == 0f && fatRate == 0f) {
                add(PieEntry(20f))
                add(PieEntry(20f))
                add(PieEntry(20f))
            } else {
                add(PieEntry(proteinRate))
                add(PieEntry(carbonRate))
                add(PieEntry(fatRate))
            }

            // Colours are applied to entries in order, so protein, carbohydrate and fat always get
            // the first, second and third colour.
            val colorList = ArrayList<Int>()
            colorList.add(Color.parseColor("#9EDEF4"))
            colorList.add(Color.parseColor("#AF9AEA"))
            colorList.add(Color.parseColor("#E79D7B"))

            // Zero slice space and zero selection shift keep the ring unbroken and stop a slice
            // from moving outward when selected; the dataset has no label.
            PieDataSet(this, null).apply {
                setColors(colorList)
                setSliceSpace(0f)
                setSelectionShift(0f)
            }
        }.run {
            // The second run wraps the dataset in PieData and hides the slice values, so the chart
            // shows only coloured arcs.
            PieData(this).apply {
                setDrawValues(false)
            }
        }

    /**
     * Writes the same intake value to both requireTv and dataTv and shows the recommended range as
     * "min～max". The contrast text is coloured color_FF8A21 when the state type is 2 or 3, and
     * color_00C6A4 for any other state.
     */
    private fun bindNutritionItem(
        item: AnalysisItemBean,
        requireTv: RefreshView,
        adviceTv: RefreshView,
        dataTv: RefreshView,
        contrastTv: RefreshView
    ) {
        requireTv.setTextSafely(item.intake)
        adviceTv.setTextSafely("${item.recommendMinValue}～${item.recommendMaxValue}")
        dataTv.setTextSafely(item.intake)
        contrastTv.setTextSafely(item.nutritionalIndicators)

        if (item.getStateType() == 3 || item.getStateType() == 2) {
            contrastTv.setTextColor(getColorValue(R.color.color_FF8A21))
        } else {
            contrastTv.setTextColor(getColorValue(R.color.color_00C6A4))
        }

    }

    override fun showDietAnalysis(item: DietAnalysisBean) {
        // Clearing the chart first drops the previous day's data before the new data set is
        // attached.
        binding.pieChart.clear()
        binding.pieChart.setData(buildPieData(item))

        // A null info block skips its row, so that row keeps whatever text it showed before.
        item.proteinInfo?.let {
            bindNutritionItem(
                it,
                binding.nutritionProtein,
                binding.dataAdviceProtein,
                binding.dataActualityProtein,
                binding.dataContrastProtein
            )
        }
        item.carbohydrateInfo?.let {
            bindNutritionItem(
                it,
                binding.nutritionCarbon,
                binding.dataAdviceCarbon,
                binding.dataActualityCarbon,
                binding.dataContrastCarbon
            )
        }
        item.fatInfo?.let {
            bindNutritionItem(
                it,
                binding.nutritionFat,
                binding.dataAdviceFat,
                binding.dataActualityFat,
                binding.dataContrastFat
            )
        }
        item.caloriesInfo?.let {
            binding.nutritionKcal.setTextSafely(it.intake)
        }

        // The other nutrients go to the adapter that drives structureRv.
        adapter.notifyDataChanged(true, item.otherNutrient)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (presenter as DietAnalysisPresenter).requestDietAnalysis(
            dietDate,
            contentWidth
        )
        // The refresh indicator closes as soon as the request is sent, without waiting for
        // showDietAnalysis.
        binding.viewRoot.finishRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.structure_rule -> {
                // The fast-click check keeps a quick double tap from opening the rules screen
                // twice.
                if (!AppUtil.isFastClick()) {
                    startActivity(
                        Intent(this, MyDietRuleActivity::class.java)
                    )
                }
            }
        }
    }

    /**
     * The request runs on every resume, so the data reloads when the screen first opens and again
     * each time the user comes back, for example from MyDietRuleActivity. The cast depends on
     * initViews having set the presenter.
     */
    override fun onResume() {
        super.onResume()
        (presenter as DietAnalysisPresenter).requestDietAnalysis(
            dietDate,
            contentWidth
        )
    }

}
