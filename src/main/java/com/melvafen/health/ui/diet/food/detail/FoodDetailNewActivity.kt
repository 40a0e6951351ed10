/*
 * Shows one food's detail screen: a protein, carbohydrate and fat ring chart, a collect toggle,
 * blood-sugar and gout rating cards, a walking figure derived from calories and a comparison card.
 * getCustomView inflates the binding, initViews creates and attaches the presenter, and initData
 * configures the chart and listeners and reads foodId from the intent. onResume and
 * pull-to-refresh both call loadFoodDetail, which hands foodId to the presenter. The presenter
 * answers through showFoodDetail and setCollectState, which only write into the views held by
 * mBind.
 */
package com.melvafen.health.ui.diet.food.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.melvafen.health.R
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.diet.FoodListBean
import com.melvafen.health.databinding.ActivityFoodDetailNewBinding
import com.github.mikephil.charting.data.PieData
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.player.AppUtil
import app.player.BigDecimalUtils
import app.player.ImageLoader
import app.player.StatusBarHelper
import app.core.AnalyticsEvents
import org.json.JSONObject
import fooddetail.FoodDetailContract
import fooddetail.FoodDetailPresenter

/**
 * 食物详情（新版）
 */
class FoodDetailNewActivity : BaseActivity<FoodDetailPresenter>(),
    FoodDetailContract.FoodDetailView,
    OnRefreshListener, View.OnClickListener {


    /**
     * Assigned in getCustomView; being lateinit, any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: ActivityFoodDetailNewBinding
    /**
     * Null when the launching intent has no "foodId" extra; it is passed unchanged to both
     * getFoodDetail and collectFood.
     */
    var foodId: String? = null

    override fun getCustomView(): View {
        mBind = ActivityFoodDetailNewBinding.inflate(layoutInflater)
        return mBind.root
    }

    override fun initViews() {
        // loadFoodDetail and onClick dereference presenter with !!, so they rely on this
        // assignment having run first.
        presenter = FoodDetailPresenter()
        presenter!!.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarPadding(this, mBind.vTitle)
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.dietEnterFoodDetail)
        // A hole radius of 85 percent draws a thin ring; rotation, tap highlighting, the
        // description and the legend are all turned off, so the chart is display only.
        mBind.pcChart.description.setEnabled(false)
        mBind.pcChart.setRotationEnabled(false) // 不可旋转
        mBind.pcChart.dragDecelerationFrictionCoef = 0.95f
        mBind.pcChart.setHighlightPerTapEnabled(false)
        mBind.pcChart.holeRadius = 85f
        mBind.pcChart.legend.setEnabled(false) // 隐藏 图例

        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        mBind.tvRecommend.visibility = View.INVISIBLE
        mBind.ivBack.setOnClickListener(this)
        mBind.tvCollect.setOnClickListener(this)
        mBind.refreshLayout.setOnRefreshListener(this)
        this.foodId = intent.getStringExtra("foodId")
    }

    /**
     * Builds three slices in fixed order: protein, carbohydrate, fat. With a null bean each slice
     * is 10f, giving three equal thirds. Otherwise each field is parsed to a float with 0 passed
     * as the fallback, so a missing field gives a zero-width slice.
     */
    fun buildPieData(bean: FoodListBean?): PieData {
        val entries: ArrayList<PieEntry> = ArrayList<PieEntry>()
        entries.add(
            PieEntry(
                if (bean == null) 10f else BigDecimalUtils.parseFloatOr(
                    bean.protein,
                    0
                ), ""
            )
        )
        entries.add(
            PieEntry(
                if (bean == null) 10f else BigDecimalUtils.parseFloatOr(
                    bean.carbohydrate,
                    0
                ), ""
            )
        )
        entries.add(
            PieEntry(
                if (bean == null) 10f else BigDecimalUtils.parseFloatOr(
                    bean.fat,
                    0
                ), ""
            )
        )

        // Colors are matched to the entries by index, so the first goes to protein, the second to
        // carbohydrate and the third to fat; reordering either list swaps the slice colors.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#9EDEF4"))
        colors.add(Color.parseColor("#AF9AEA"))
        colors.add(Color.parseColor("#E79D7B"))

        // No label, no gap between slices and no selection offset, and values are not drawn on the
        // ring.
        val dataSet = PieDataSet(entries, null)
        dataSet.setColors(colors)
        dataSet.setSliceSpace(0f)
        dataSet.setSelectionShift(0f)

        val data = PieData(dataSet)
        data.setDrawValues(false)
        return data
    }

    fun loadFoodDetail() {
        presenter!!.getFoodDetail(foodId)
    }

    /**
     * finishRefresh is called right after the request is issued, so the spinner closes without
     * waiting for showFoodDetail.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadFoodDetail()
        mBind.refreshLayout.finishRefresh()
    }

    override fun setCollectState(isCollected: Boolean) {
        if (isCollected) {
            mBind.tvCollect.setDrawableLeft(R.drawable.diet_collect1_p)
            mBind.tvCollect.setTextSafely(getString(R.string.diet_collect1))
        } else {
            mBind.tvCollect.setDrawableLeft(R.drawable.diet_collect2_n)
            mBind.tvCollect.setTextSafely(getString(R.string.diet_collect))
        }
    }

    /**
     * The back icon closes the screen; collect taps go through AppUtil.isFastClick so rapid
     * repeats are dropped, and the presenter receives "0" together with foodId.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_collect -> {
                if (!AppUtil.isFastClick()) {
                    presenter!!.collectFood("0", foodId)
                }
            }
        }
    }

    /**
     * Reloads on every return to the foreground, so the collect state and data are fetched again
     * after leaving and coming back.
     */
    override fun onResume() {
        super.onResume()
        loadFoodDetail()
    }

    @SuppressLint("SetTextI18n")
    override fun showFoodDetail(bean: FoodListBean) {
        // Cleared before new data is set so each load replaces the ring instead of layering onto
        // the old one.
        mBind.pcChart.clear()
        mBind.pcChart.setData(buildPieData(bean))
        setCollectState(bean.collect) // 设置收藏状态

        ImageLoader.loadImageWithPlaceholder(
            mBind.ivImage,
            bean.thumbImageUrl,
            R.drawable.empty_z,
            R.drawable.empty_z
        )
        mBind.tvName.setTextSafely(bean.name) // 食物名称
        // A null calory is shown as "0千卡".
        mBind.tvKcal.setTextSafely((bean.calory ?: "0") + "千卡") // 千卡
        mBind.tvKg.setTextSafely("/" + bean.weight + "克")// 重量
        mBind.tvDescribe.setTextSafely(bean.appraise)

        mBind.nutritionKcal.setTextSafely(bean.getRateCalory()) //七大营养元素 千卡
        mBind.nutritionKg.setTextSafely("每100克") //七大营养元素 克
        mBind.nutritionProtein.setTextSafely(bean.protein) //七大营养元素 蛋白质
        mBind.nutritionCarbon.setTextSafely(bean.carbohydrate) //七大营养元素 碳水化合物
        mBind.nutritionFat.setTextSafely(bean.fat)  //七大营养元素 脂肪
        // GI and GL are parsed to ints with 0 as fallback, and the card shows only when both are
        // nonzero. Upper bounds are inclusive: gi 55 is 低, 56 to 70 is 中, above 70 is 高; e.g. gi
        // 62 shows "62/中". 中 and 高 share the same background and icon, so only the text tells them
        // apart.
        val gi = BigDecimalUtils.parseDoubleAsInt(bean.gi, 0) // 1~55 低 // 56~70 中 //71以上 高
        val gl = BigDecimalUtils.parseDoubleAsInt(bean.gl, 0) // 1~10 低 // 11~20 中 //21以上 高
        if (gi != 0 && gl != 0) {
            mBind.llBloodData.visibility = View.VISIBLE
            if (gi <= 55) {
                mBind.bloodGiItem.setBackgroundResource(R.drawable.br8_1a00c6a5)
                mBind.bloodGiValue.setTextSafely("$gi/低")
                mBind.bloodGiIv.setImageResource(R.drawable.diet_aw2)
            } else if (gi <= 70) {
                mBind.bloodGiItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.bloodGiValue.setTextSafely("$gi/中")
                mBind.bloodGiIv.setImageResource(R.drawable.diet_aw1)
            } else {
                mBind.bloodGiItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.bloodGiValue.setTextSafely("$gi/高")
                mBind.bloodGiIv.setImageResource(R.drawable.diet_aw1)
            }
            // Same banding for GL with bounds 10 and 20; e.g. gl 15 shows "15/中" and gl 21 shows
            // "21/高".
            if (gl <= 10) {
                mBind.bloodGlItem.setBackgroundResource(R.drawable.br8_1a00c6a5)
                mBind.bloodGlValue.setTextSafely("$gl/低")
                mBind.bloodGlIv.setImageResource(R.drawable.diet_aw2)
            } else if (gl <= 20) {
                mBind.bloodGlItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.bloodGlValue.setTextSafely("$gl/中")
                mBind.bloodGlIv.setImageResource(R.drawable.diet_aw1)
            } else {
                mBind.bloodGlItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.bloodGlValue.setTextSafely("$gl/高")
                mBind.bloodGlIv.setImageResource(R.drawable.diet_aw1)
            }
        } else {
            mBind.llBloodData.visibility = View.GONE
        }

        /**
         * 痛风
         **/
        val purine =
            BigDecimalUtils.parseDoubleAsInt(bean.purine, 0) // 1~30 低 // 30~150 中 //150以上 高
        val natrium =
            BigDecimalUtils.parseDoubleAsInt(bean.natrium, 0) // 1~120 低 // 120~500 中 //500以上 高
        // Kept as a double so fractional grams survive; its text goes through trimTrailingZeros of
        // ufa.toString().
        val ufa =
            BigDecimalUtils.parseDoubleOr(bean.ufa, 0) // 0~1.5 低 // 1.5~5 中 // 5以上 高
        // Only purine decides whether the gout card shows; natrium and ufa are still rated when
        // zero, so natrium 0 shows "0毫克/低".
        if (purine == 0) {
            mBind.llGoutData.visibility = View.GONE
        } else {
            mBind.llGoutData.visibility = View.VISIBLE
            // Bounds are inclusive: purine 30 is 低 and 150 is 中, 151 is 高.
            if (purine <= 30) {
                mBind.goutPurineItem.setBackgroundResource(R.drawable.br8_1a00c6a5)
                mBind.goutPurineValue.setTextSafely("$purine" + "毫克/低")
            } else if (purine <= 150) {
                mBind.goutPurineItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.goutPurineValue.setTextSafely("$purine" + "毫克/中")
            } else {
                mBind.goutPurineItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.goutPurineValue.setTextSafely("$purine" + "毫克/高")
            }
            if (natrium <= 120) {
                mBind.goutNaItem.setBackgroundResource(R.drawable.br8_1a00c6a5)
                mBind.goutNaValue.setTextSafely("$natrium" + "毫克/低")
            } else if (natrium <= 500) {
                mBind.goutNaItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.goutNaValue.setTextSafely("$natrium" + "毫克/中")
            } else {
                mBind.goutNaItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.goutNaValue.setTextSafely("$natrium" + "毫克/高")
            }
            // ufa 1.5 counts as 低 and 5.0 as 中, while 1.6 already counts as 中.
            if (ufa <= 1.5) {
                mBind.goutFatItem.setBackgroundResource(R.drawable.br8_1a00c6a5)
                mBind.goutFatValue.setTextSafely(BigDecimalUtils.trimTrailingZeros(ufa.toString()) + "克/低")
            } else if (ufa <= 5.0) {
                mBind.goutFatItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.goutFatValue.setTextSafely(BigDecimalUtils.trimTrailingZeros(ufa.toString()) + "克/中")
            } else {
                mBind.goutFatItem.setBackgroundResource(R.drawable.br8_1aff7255)
                mBind.goutFatValue.setTextSafely(BigDecimalUtils.trimTrailingZeros(ufa.toString()) + "克/高")
            }
        }

        // A null or empty calory shows "0". Otherwise 60 is divided by 188 to 3 decimal places
        // (0.319) and multiplied by calory at scale 0; e.g. calory "376" gives 376 × 0.319 =
        // 119.944, shown as 119 when rounded down.
        if (bean.calory.isNullOrEmpty()) {
            mBind.consumeWalkValue.setTextSafely("0")
        } else {
            mBind.consumeWalkValue.setTextSafely(
                BigDecimalUtils.multiplyScaledDown(
                    BigDecimalUtils.divideDown(
                        "60",
                        "188",
                        3
                    ), bean.calory, 0)
            )
        }
        // The comparison card needs compare to parse into a JSON object containing "target_name";
        // a failed parse or a missing key hides the whole card.
        val compareJsonObj: JSONObject? = bean.getJsonObj(bean.compare)
        if (compareJsonObj == null || !compareJsonObj.has("target_name")) {
            mBind.llConsumeData.visibility = View.GONE
        } else {
            mBind.llConsumeData.visibility = View.VISIBLE

            //中间插入图片
            ImageLoader.loadImageWithPlaceholder(
                mBind.consumeRiceIv,
                bean.getKeyString(compareJsonObj, "target_image_url"),
                R.drawable.empty_z,
                R.drawable.empty_z
            )
            // Image, name, unit and amount are each read from the same compare object by key.
            mBind.consumeRiceTv.setTextSafely("约等于吃" + bean.getKeyString(compareJsonObj, "target_name"))
            mBind.consumeRiceTip.setTextSafely(bean.getKeyString(compareJsonObj, "unit1"))
            mBind.consumeRiceValue.setTextSafely(bean.getKeyString(compareJsonObj, "amount1"))

            // The amount row shows only when amount1 parses to more than 0; a missing or
            // unparseable amount falls back to 0 and the row turns INVISIBLE, keeping its space in
            // the layout.
            if (BigDecimalUtils.parseDoubleOr(
                    bean.getKeyString(compareJsonObj, "amount1"), 0
                ) > 0
            ) {
                mBind.consumeRiceLl.visibility = View.VISIBLE
            } else {
                mBind.consumeRiceLl.visibility = View.INVISIBLE
            }

        }
    }
}
