/*
 * Shows the nutrient breakdown of one food passed in through an Intent extra. start stores a
 * FoodsBean under "food_bean", and initData reads it back. initData then builds four fixed lists
 * of FoodDetailBean rows from the bean's fields, joins them with section title rows into allItems,
 * and hands that list to FoodDetailAdapter in a vertical RecyclerView. The header shows the food's
 * image, name and calory value. initData reads mBinding, so getRootView must already have run.
 */
package com.melvafen.health.ui.diet.old

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.DialogHelper
import app.player.ImageLoader
import app.player.StatusBarHelper
import com.melvafen.health.R
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.bean.FoodDetailBean
import com.melvafen.health.databinding.ActivityFoodDetailBinding

class FoodDetailActivity : BaseViewBindingActivity() {
    /**
     * Set only in getRootView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityFoodDetailBinding

    companion object {

        /**
         * The key must match the one initData checks, and the bean is read back with
         * getSerializableExtra, so it has to travel as a Serializable.
         */
        fun start(context: Context, bean: FoodBean.FoodsBean) {
            val intent = Intent(context, FoodDetailActivity::class.java)
            intent.putExtra("food_bean", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null when the Intent lacks the extra; every nutrient row then carries a null value.
     */
    var food: FoodBean.FoodsBean? = null
    private var adapter: FoodDetailAdapter? = null
    /**
     * The four group lists are only appended to and never cleared, so initData expects to run once
     * per instance.
     */
    private var macroList: MutableList<FoodDetailBean> = mutableListOf()
    private var vitaminList: MutableList<FoodDetailBean> = mutableListOf()
    private var mineralList: MutableList<FoodDetailBean> = mutableListOf()
    private var otherList: MutableList<FoodDetailBean> = mutableListOf()
    /**
     * Display order for the adapter is 11 macro rows, a title, 9 vitamin rows, a title, 9 mineral
     * rows, a title, then 5 other rows, 37 entries in all.
     */
    private var allItems: MutableList<FoodDetailBean> = mutableListOf()


    /**
     * Left empty; all view setup happens in initData.
     */
    override fun initViews() {

    }

    /**
     * Inflates the binding and keeps it in mBinding so initData and the click handlers can reach
     * the views.
     */
    override fun getRootView(): View {
        mBinding = ActivityFoodDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Wired to tvQuestion and opens DialogHelper's nutrition dialog; the view argument is ignored.
     */
    private fun handleShare(view: View?) {
        DialogHelper.showNutritionDialog(this)
    }

    /**
     * Wired to tvBack; closes this screen.
     */
    private fun handleBack(view: View?) {
        finish()
    }


    override fun initData() {
        // Reads the extra only when it is present, so a missing key leaves food null instead of
        // failing on the cast.
        intent?.takeIf { it.hasExtra("food_bean") }?.let {
            @Suppress("DEPRECATION")
            food = it.getSerializableExtra("food_bean") as FoodBean.FoodsBean
        }
        // Every row takes its value straight from a bean field through food?., so a null food
        // yields null values rather than an exception. Each row uses the FOOD_ELEMENT type, while
        // header rows use FOOD_TITLE.
        macroList.add(
            FoodDetailBean(
                "热量",
                food?.calory,
                2000f,
                "千卡",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "蛋白质",
                food?.protein,
                60f,
                "克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        // The third argument varies per row; fructose, DHA, cholesterol, unsaturated fat and every
        // row in otherList pass 0f.
        macroList.add(
            FoodDetailBean(
                "果糖",
                food?.fructose,
                0f,
                "克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "碳水化合物",
                food?.carbohydrate,
                350f,
                "克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "脂肪",
                food?.fat,
                60f,
                "克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "膳食纤维",
                food?.fiber_dietary,
                25f,
                "克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "饱和脂肪酸",
                food?.saturated_fat,
                20f,
                "克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "DHA",
                food?.dha,
                0f,
                "克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "胆固醇",
                food?.cholesterol,
                0f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "不饱和脂肪酸",
                food?.ufa,
                0f,
                "克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        macroList.add(
            FoodDetailBean(
                "叶酸",
                food?.folacin,
                400f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        //维生素
        vitaminList.add(
            FoodDetailBean(
                "维生素A",
                food?.vitamin_a,
                800f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        // Within each list, the add order is the on-screen order under that group's title.
        vitaminList.add(
            FoodDetailBean(
                "泛酸",
                food?.pantothenic,
                6.5f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        vitaminList.add(
            FoodDetailBean(
                "生物素",
                food?.biotin,
                300f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        vitaminList.add(
            FoodDetailBean(
                "维生素C（抗坏血酸）",
                food?.vitamin_c,
                100f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        vitaminList.add(
            FoodDetailBean(
                "维生素D",
                food?.vitamin_d,
                5f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        vitaminList.add(
            FoodDetailBean(
                "维生素E",
                food?.vitamin_e,
                15.5f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        vitaminList.add(
            FoodDetailBean(
                "维生素K",
                food?.vitamin_k,
                2.3f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        vitaminList.add(
            FoodDetailBean(
                "维生素B6",
                food?.vitamin_b6,
                2.3f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        vitaminList.add(
            FoodDetailBean(
                "维生素B12",
                food?.vitamin_b12,
                2.4f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        //矿物质
        mineralList.add(
            FoodDetailBean(
                "钠",
                food?.natrium,
                2000f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        // With the title row before them, the nine mineral rows occupy allItems indices 22 to 30.
        mineralList.add(
            FoodDetailBean(
                "钾",
                food?.kalium,
                2015f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        mineralList.add(
            FoodDetailBean(
                "钙",
                food?.calcium,
                800f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        mineralList.add(
            FoodDetailBean(
                "镁",
                food?.magnesium,
                300f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        mineralList.add(
            FoodDetailBean(
                "铁",
                food?.iron,
                15f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        mineralList.add(
            FoodDetailBean(
                "锌",
                food?.zinc,
                11f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        mineralList.add(
            FoodDetailBean(
                "磷",
                food?.phosphor,
                710f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        mineralList.add(
            FoodDetailBean(
                "碘",
                food?.iodine,
                140f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        mineralList.add(
            FoodDetailBean(
                "硒",
                food?.selenium,
                50f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        //其他
        otherList.add(
            FoodDetailBean(
                "胡萝卜素",
                food?.carotene,
                0f,
                "微克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        // The other rows fill the last five slots of allItems, indices 32 to 36.
        otherList.add(
            FoodDetailBean(
                "嘌呤",
                food?.purine,
                0f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        otherList.add(
            FoodDetailBean(
                "番茄红素",
                food?.lycopene,
                0f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        otherList.add(
            FoodDetailBean(
                "大豆异黄酮",
                food?.soy_isoflavone,
                0f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )
        otherList.add(
            FoodDetailBean(
                "槲皮素",
                food?.quercetin,
                0f,
                "毫克",
                FoodDetailBean.FOOD_ELEMENT
            )
        )

        // Macro rows come first with no title row ahead of them; each later group is preceded by a
        // FOOD_TITLE row built with the two-argument constructor.
        allItems.addAll(macroList)
        allItems.add(FoodDetailBean("维生素", FoodDetailBean.FOOD_TITLE))
        allItems.addAll(vitaminList)
        allItems.add(FoodDetailBean("矿物质", FoodDetailBean.FOOD_TITLE))
        allItems.addAll(mineralList)
        allItems.add(FoodDetailBean("其他营养元素", FoodDetailBean.FOOD_TITLE))
        allItems.addAll(otherList)

        // Makes the status bar transparent first, then has StatusBarHelper apply status-bar
        // padding to tvBack.
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarPadding(this,mBinding.tvBack)

        // Both drawable arguments use empty_z; a null food passes a null URL to the loader.
        ImageLoader.loadImageWithPlaceholder(mBinding.imgFood, food?.thumb_image_url, R.drawable.empty_z, R.drawable.empty_z)
        mBinding.tvFoodName.text = food?.name
        // The value is interpolated as is, so a null calory renders as the text null followed by
        // the unit.
        mBinding.tvEnergy.text = "${food?.calory}千卡"

        // Vertical is already the LinearLayoutManager default; it is set here explicitly.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The same allItems list goes to the constructor and then to setNewData, and the adapter
        // is attached to the RecyclerView before setNewData is called.
        adapter = FoodDetailAdapter(this, allItems).also {
            mBinding.recyclerView.adapter = it
            it.setNewData(allItems)
        }


        // Click handlers are attached last, after the header and the list are populated.
        mBinding.tvBack.setOnClickListener {
            handleBack(it)
        }
        mBinding.tvQuestion.setOnClickListener {
            handleShare(it)
        }

    }
}
