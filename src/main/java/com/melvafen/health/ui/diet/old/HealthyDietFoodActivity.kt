/*
 * Shows the foods of one diet entry (a FoodBean.ItemBean passed in by start). A header at the top
 * carries the entry's title and description. DietFoodAdapter receives the entry's show_column as
 * indexKey and a map from nutrient keys to display name and unit, which it uses when rendering
 * each food. Tapping a food opens FoodDetailActivity with it. After the list is filled, an ad for
 * location 7 may be requested.
 */
package com.melvafen.health.ui.diet.old

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.StatusBarHelper
import com.melvafen.health.R
import com.melvafen.health.app.App
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.bean.FoodDetailBean
import com.melvafen.health.databinding.ActivityHealthDietFoodBinding
import com.melvafen.health.databinding.ItemDietFoodHeaderBinding
import com.melvafen.health.widget.ad.ADProvider
import com.melvafen.health.widget.ad.BaseAd

class HealthyDietFoodActivity : BaseViewBindingActivity() {
    override fun initViews() {

    }

    /**
     * Stays null when the intent has no "food_bean" extra. In that case, the header texts and the
     * food list are all fed null.
     */
    private var item: FoodBean.ItemBean? = null
    private var adapter: DietFoodAdapter? = null
    override fun initData() {
        val intent = intent
        // The key must match the one written by start.
        if (intent != null && intent.hasExtra("food_bean")) {
            item = intent.getSerializableExtra("food_bean") as FoodBean.ItemBean
        }
        StatusBarHelper.setTransparent(this)
        val vh = createViewHelper()
        vh.applyStatusBarPadding()
        vh.setScrollTitle(true, getString(R.string.home_food_heath))

        // 食物列表
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL })
        // The header binding must exist before addHeaderView and before the header texts are set
        // below, because headerBinding is lateinit and would throw if read first.
        headerBinding = ItemDietFoodHeaderBinding.inflate(layoutInflater)
        val adapter = DietFoodAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val detail = adapter.data[position]
            FoodDetailActivity.start(this, detail)
        }
        binding.recyclerView.setAdapter(adapter)
        adapter.addHeaderView(headerBinding.root)
        // The adapter keeps its own default indexKey unless the entry supplies a non-null
        // show_column.
        item?.show_column?.let { adapter.indexKey = it }
        // A fresh map is built on each call to buildNutrientDetails, so this adapter owns its own
        // copy.
        adapter.detailMap = buildNutrientDetails()
        this.adapter = adapter

        headerBinding.tvFoodName.setTextSafely(item?.title)
        headerBinding.tvDesc.setTextSafely(item?.description)
        this.adapter?.setNewData(item?.foods)

        loadAd()
    }

    override fun getRootView(): View {
        binding = ActivityHealthDietFoodBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Assigned in getRootView. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHealthDietFoodBinding
    lateinit var headerBinding: ItemDietFoodHeaderBinding


    /**
     * Requests an ad only when the location is enabled and the app-wide adCount is exactly 0. The
     * enum ordinal is the location id, so reordering AD_LOCATION changes which location is
     * queried. The ad is shown only when the callback reports SUCCESS; close and error callbacks
     * do nothing.
     */
    fun loadAd() {
        val adType = ADProvider.AD_LOCATION.ADV_LOCATION_7
        if (ADProvider.getInstance().isLocationEnabled(adType.ordinal) && App.getState().adCount == 0) {
            ADProvider.getInstance().showSplashAd(adType.ordinal, this, object : BaseAd.Listener {
                override fun onSuccess(ad: BaseAd, state: BaseAd.AD_STATE) {
                    if (state == BaseAd.AD_STATE.SUCCESS) {
                        ad.show()
                    }
                }

                override fun onClose(ad: BaseAd, state: BaseAd.AD_STATE) {
                }

                override fun onError(ad: BaseAd, state: BaseAd.AD_STATE) {
                }
            })
        }

    }

    /**
     * Maps each nutrient key to its Chinese display name and its unit (kcal, g, mg or µg). It is a
     * HashMap, so iteration order does not follow the order written here.
     */
    fun buildNutrientDetails(): MutableMap<String, FoodDetailBean> = hashMapOf(
        "calory" to FoodDetailBean("热量", "千卡"),
        "protein" to FoodDetailBean("蛋白质", "克"),
        "fructose" to FoodDetailBean("果糖", "克"),
        "carbohydrate" to FoodDetailBean("碳水化合物", "克"),
        "fat" to FoodDetailBean("脂肪", "克"),
        "fiber_dietary" to FoodDetailBean("膳食纤维", "克"),
        "saturated_fat" to FoodDetailBean("饱和脂肪酸", "克"),
        "dha" to FoodDetailBean("DHA", "克"),
        "cholesterol" to FoodDetailBean("胆固醇", "毫克"),
        "ufa" to FoodDetailBean("不饱和脂肪酸", "克"),
        "folacin" to FoodDetailBean("叶酸", "微克"),
        "vitamin_a" to FoodDetailBean("维生素A", "微克"),
        "pantothenic" to FoodDetailBean("泛酸", "毫克"),
        "biotin" to FoodDetailBean("生物素", "微克"),
        "vitamin_c" to FoodDetailBean("维生素C（抗坏血酸）", "毫克"),
        "vitamin_d" to FoodDetailBean("维生素D", "微克"),
        "vitamin_e" to FoodDetailBean("维生素E", "毫克"),
        "vitamin_k" to FoodDetailBean("维生素K", "微克"),
        "vitamin_b6" to FoodDetailBean("维生素B6", "毫克"),
        "vitamin_b12" to FoodDetailBean("维生素B12", "微克"),
        "natrium" to FoodDetailBean("钠", "毫克"),
        "kalium" to FoodDetailBean("钾", "毫克"),
        "calcium" to FoodDetailBean("钙", "毫克"),
        "magnesium" to FoodDetailBean("镁", "毫克"),
        "iron" to FoodDetailBean("铁", "毫克"),
        "zinc" to FoodDetailBean("锌", "毫克"),
        "phosphor" to FoodDetailBean("磷", "毫克"),
        "iodine" to FoodDetailBean("碘", "微克"),
        "selenium" to FoodDetailBean("硒", "微克"),
        "carotene" to FoodDetailBean("胡萝卜素", "微克"),
        "purine" to FoodDetailBean("嘌呤", "毫克"),
        "lycopene" to FoodDetailBean("番茄红素", "毫克"),
        "soy_isoflavone" to FoodDetailBean("大豆异黄酮", "毫克"),
        "quercetin" to FoodDetailBean("槲皮素", "毫克"),
        "gi" to FoodDetailBean("GI", ""),
        "gl" to FoodDetailBean("GL", "")
    )

    companion object {
        // Passes the entry under "food_bean", which initData casts back to FoodBean.ItemBean.
        fun start(context: Context, bean: FoodBean.ItemBean) {
            val intent = Intent(context, HealthyDietFoodActivity::class.java)
            intent.putExtra("food_bean", bean)
            context.startActivity(intent)
        }
    }
}
