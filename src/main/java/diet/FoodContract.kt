/*
 * Defines the view and presenter roles for paged food search, keyed by a page index.
 */
package diet

import app.base.BaseView
import com.melvafen.health.bean.diet.FoodListBean

class FoodContract {
    interface FoodListView : BaseView {
        fun showFoodList(index: Int, list: List<FoodListBean>?)
    }

    interface FoodPresenter {
        fun searchFood(keyword: String, index: Int)
    }
}
