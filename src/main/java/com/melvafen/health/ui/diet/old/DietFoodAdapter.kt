package com.melvafen.health.ui.diet.old

import android.widget.ImageView
import app.player.ImageLoader
import com.google.gson.Gson
import com.melvafen.health.R
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.bean.FoodDetailBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder
import org.json.JSONObject

@Suppress("DEPRECATION")
class DietFoodAdapter : BaseQuickAdapter<FoodBean.FoodsBean, BaseViewHolder>(R.layout.item_diet_food) {

    /**
     * indexKey is used both as a field name in the JSON of a FoodsBean and as a key into
     * detailMap. Both must use the same spelling.
     */
    var indexKey: String = "gi"
    var detailMap: MutableMap<String, FoodDetailBean> = HashMap()

    override fun convert(helper: BaseViewHolder, item: FoodBean.FoodsBean?) {
        helper.setText(R.id.tv_name, item?.name)
        // If detailMap has no entry for indexKey, tv_gi keeps whatever text it already had.
        if (detailMap.containsKey(indexKey)) {
            helper.setText(R.id.tv_gi, detailMap.getValue(indexKey).chineseName + "：")
        }
        ImageLoader.loadImageWithPlaceholder(
            helper.getView<ImageView>(R.id.subLogo),
            item?.thumb_image_url,
            R.drawable.br6_00c6a4,
            R.drawable.br6_00c6a4
        )

        // Read the selected index value from the bean by its field name
        val json = Gson().toJson(item)
        val jsonObject = JSONObject(json)
        // Gson leaves out null fields by default, so a null value fails this check. In that case
        // tv_value is cleared.
        if (jsonObject.has(indexKey)) {
            val giValue = jsonObject.optString(indexKey)
            if (detailMap.containsKey(indexKey)) {
                // The value comes from optString, so a numeric field 55 becomes "55", followed
                // directly by the entry's unit.
                helper.setText(R.id.tv_value, giValue + detailMap.getValue(indexKey).unit)
            }
        } else {
            helper.setText(R.id.tv_value, "")
        }
    }
}
