/*
 * Posts a food search for one page and passes the cleaned results to the attached view. The
 * keyword, the page index and a fixed size of 50 are sent as a JSON body. Long food names are
 * shortened in place, then showFoodList receives the records with the same index, or null if the
 * bean is missing or has no records.
 */
package diet

import android.text.TextUtils
import android.util.ArrayMap

import app.base.BasePresenter

import com.melvafen.health.bean.diet.FoodBaseBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber

import net.ellazo.JsonBodies

open class FoodSearchPresenter : BasePresenter<FoodContract.FoodListView>(), FoodContract.FoodPresenter {

    override fun searchFood(keyword: String, index: Int) {
        val map: MutableMap<String, Any> = ArrayMap()
        map["keyword"] = keyword
        map["index"] = index
        map["size"] = 50
        subscribeHttp(HttpManager.getApi().getFoodList(JsonBodies.toJsonBody(map)), object : HttpSubscriber<FoodBaseBean>() {
            override fun _onNext(bean: FoodBaseBean?) {
                super._onNext(bean)
                if (bean != null) {
                    val records = bean.records
                    if (!records.isNullOrEmpty()) {
                        for (food in records) {
                            // Only names of 10 or more characters are trimmed; shorter ones are
                            // left unchanged.
                            if (!TextUtils.isEmpty(food.name) && food.name.length >= 10) {
                                val name = food.name
                                if (name.contains(" ")) {
                                    try {
                                        // Keeps only the last space-separated word, so "Whole Milk
                                        // Yogurt" becomes "Yogurt".
                                        val split = name.split(" ")
                                        food.name = split.last()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } else if (!TextUtils.isEmpty(food.brand)) {
                                    val brand = food.brand
                                    if (name.contains(brand)) {
                                        food.name = name.replace(brand, "")
                                    }
                                }
                            }
                        }
                        view.showFoodList(index, records)
                        return
                    }
                }
                view.showFoodList(index, null)
            }
        })
    }
}
