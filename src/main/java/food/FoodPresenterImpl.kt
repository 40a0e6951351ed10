/*
 * Implements the food presenter by sending each request through subscribeHttp and passing the
 * parsed reply to the attached view. Both list loaders ask for pages of 20, shorten long food
 * names in place and call showFoodList with a type flag. getFoodType adds one synthetic category
 * before publishing. addDietFood reduces the first returned diet record to a thumbnail, meal
 * label, calorie total, weight and item count.
 */
package food

import android.text.TextUtils
import android.util.ArrayMap

import app.base.BasePresenter
import app.player.BigDecimalUtils

import com.melvafen.health.bean.diet.FoodBaseBean
import com.melvafen.health.bean.diet.FoodListBean
import com.melvafen.health.bean.diet.FoodTypeBean
import com.melvafen.health.bean.diet.MyDietRecordBean
import com.melvafen.health.http.HttpManager
import com.melvafen.health.http.HttpSubscriber

import net.ellazo.JsonBodies

open class FoodPresenterImpl : BasePresenter<FoodContract.FoodView>(), FoodContract.FoodPresenter {

    /**
     * index goes unchanged into the request and back to showFoodList, so each result arrives
     * paired with the page that was asked for.
     */
    override fun loadCollectedFoods(index: Int) {
        val map = ArrayMap<String, Any>()
        map.put("index", index)
        map.put("size", 20)

        subscribeHttp(HttpManager.getApi().getFoodCollectList(
                JsonBodies.toJsonBody(map)), object : HttpSubscriber<FoodBaseBean>() {
            public override fun _onNext(t: FoodBaseBean?) {
                super._onNext(t)
                // A null body and an empty record list end the same way, with showFoodList
                // receiving null instead of an empty list.
                if (null != t) {
                    if (!t.records.isNullOrEmpty()) {
                        // Shorten long names: keep the last space-separated part, otherwise strip the brand
                        for (foodListBean in t.records!!) {
                            if (!TextUtils.isEmpty(foodListBean.name)) {
                                // Only names of 10 or more characters change; for example "Fresh
                                // whole milk" becomes "milk", and a space-free "AcmeOatBar" with
                                // brand "Acme" becomes "OatBar".
                                if (foodListBean.name.length >= 10) {
                                    if (foodListBean.name.contains(" ")) {
                                        try {
                                            val strings = foodListBean.name.split(" ")
                                            foodListBean.name = strings[strings.size - 1]
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    } else if (!TextUtils.isEmpty(foodListBean.brand)) {
                                        if (foodListBean.name.contains(foodListBean.brand)) {
                                            // replace removes every occurrence of the brand, and
                                            // the records are edited in place before they reach
                                            // the view.
                                            foodListBean.name = foodListBean.name.replace(foodListBean.brand, "")
                                        }
                                    }
                                }
                            }
                        }

                        // Type 1 marks the collected-foods list; loadFoods sends 0 to the same
                        // view method.
                        view.showFoodList(1, index, t.records)
                    } else {
                        view.showFoodList(1, index, null)
                    }
                } else {
                    view.showFoodList(1, index, null)
                }
            }
        })
    }

    override fun getFoodType() {
        subscribeHttp(HttpManager.getApi().getFoodType(), object : HttpSubscriber<ArrayList<FoodTypeBean>>() {
            public override fun _onNext(t: ArrayList<FoodTypeBean>?) {
                super._onNext(t)
                // The non-empty check also keeps add(1, ...) in range, since inserting at index 1
                // needs at least one element; on a null or empty reply the view is not called.
                if (t != null && t.isNotEmpty()) {

                    val foodTypeBean = FoodTypeBean()
                    // The synthetic entry with id "-1" lands second, after the first server
                    // category and before the rest.
                    foodTypeBean.id = "-1"
                    foodTypeBean.name = "收藏"
                    t.add(1, foodTypeBean)
                    view.showFoodTypes(t)
                }
            }
        })
    }

    /**
     * Builds the same paged request plus categoryId and keyword; the reply gets the same name
     * shortening and null handling as loadCollectedFoods.
     */
    override fun loadFoods(categoryId: String, index: Int) {

        val map = ArrayMap<String, Any>()
        map.put("categoryId", categoryId)
        map.put("keyword", "")
        map.put("index", index)
        map.put("size", 20)

        subscribeHttp(HttpManager.getApi().getFoodList(JsonBodies.toJsonBody(map)), object : HttpSubscriber<FoodBaseBean>() {
            public override fun _onNext(t: FoodBaseBean?) {
                super._onNext(t)
                if (null != t) {
                    if (!t.records.isNullOrEmpty()) {

                        // Shorten long names: keep the last space-separated part, otherwise strip the brand
                        for (foodListBean in t.records!!) {
                            if (!TextUtils.isEmpty(foodListBean.name)) {

                                if (foodListBean.name.length >= 10) {
                                    if (foodListBean.name.contains(" ")) {
                                        try {
                                            val strings = foodListBean.name.split(" ")
                                            foodListBean.name = strings[strings.size - 1]
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    } else if (!TextUtils.isEmpty(foodListBean.brand)) {
                                        if (foodListBean.name.contains(foodListBean.brand)) {
                                            foodListBean.name = foodListBean.name.replace(foodListBean.brand, "")
                                        }
                                    }
                                }
                            }
                        }

                        view.showFoodList(0, index, t.records)
                    } else {
                        view.showFoodList(0, index, null)
                    }
                } else {
                    view.showFoodList(0, index, null)
                }
            }
        })
    }

    /**
     * dietDate can be null and goes into the map as is, so the map's value type is nullable.
     */
    override fun addDietFood(dietDate: String?, dietType: Int) {
        val map = ArrayMap<String, Any?>()
        map.put("dietDate", dietDate)
        map.put("dietType", dietType)
        subscribeHttp(HttpManager.getApi().getAddDietFood(JsonBodies.toJsonBody(map)), object : HttpSubscriber<List<MyDietRecordBean>>() {
            public override fun _onNext(t: List<MyDietRecordBean>?) {
                super._onNext(t)
                if (t != null && t.isNotEmpty()) {

                    // Only the first record is read, and the thumbnail comes from its last food
                    // entry.
                    if (t[0].dietFoods != null && t[0].dietFoods.isNotEmpty()) {
                        val foodThumbImageUrl = t[0].dietFoods[t[0].dietFoods.size - 1].foodThumbImageUrl
                        val dietTypeName = getDietTypeName(t[0].dietType)
                        var calorySum = "0"
                        val weight = t[0].weight.toString()

                        for (myDietRecordBean in t[0].dietFoods) {
                            // Each food's calory is folded into the running string total through
                            // BigDecimalUtils with scale argument 0; a blank calory is passed as
                            // "0".
                            calorySum = BigDecimalUtils.addScaledDown(calorySum, if (TextUtils.isEmpty(myDietRecordBean.calory)) "0" else myDietRecordBean.calory, 0)
                        }

                        // The count is the number of food entries in the first record.
                        view.showDietSummary(foodThumbImageUrl, dietTypeName, calorySum, weight, t[0].dietFoods.size.toString())
                    } else {
                        // Both empty cases send blank strings and a count of "0", so the view gets
                        // non-null values even with no data.
                        view.showDietSummary("", "", "", "", "0")
                    }
                } else {
                    view.showDietSummary("", "", "", "", "0")
                }
            }
        })
    }

    /**
     * Values 1, 2 and 3 map to their own labels; every other value, including 0 or negatives,
     * falls through to the last label.
     */
    fun getDietTypeName(dietType: Int): String {
        return if (dietType == 1) {
            "早餐"
        } else if (dietType == 2) {
            "午餐"
        } else if (dietType == 3) {
            "晚餐"
        } else {
            "加餐"
        }
    }


}
