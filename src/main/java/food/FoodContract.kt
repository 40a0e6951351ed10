/*
 * Declares the presenter calls that fetch food categories, paged food lists and a diet summary,
 * and the view callbacks that receive each result.
 */
package food

import app.base.BaseView
import com.melvafen.health.bean.diet.FoodListBean
import com.melvafen.health.bean.diet.FoodTypeBean

class FoodContract {

    interface FoodPresenter {
        fun loadCollectedFoods(index: Int)

        fun getFoodType()

        fun loadFoods(categoryId: String, index: Int)

        fun addDietFood(dietDate: String?, dietType: Int)
    }

    interface FoodView : BaseView {
        /**
         * type is 0 for category lists and 1 for collected lists, as the presenter passes them.
         */
        fun showFoodList(type: Int, index: Int, foodList: List<FoodListBean>?)

        fun showFoodTypes(typeList: List<FoodTypeBean>)
        fun showDietSummary(foodThumbImageUrl: String?, dietTypeName: String?, calorySum: String?, weight: String?, count: String)
    }
}
