/*
 * Pairs the food detail screen with its presenter: getFoodDetail answers through showFoodDetail,
 * and collectFood answers through setCollectState with the server's new state.
 */
package fooddetail;

import app.base.BaseView;

import com.melvafen.health.bean.diet.FoodListBean;

/**
 * Contract of the food detail screen.
 */
public class FoodDetailContract {

    public interface FoodDetailView extends BaseView {

        void showFoodDetail(FoodListBean bean);

        void setCollectState(boolean isCollected);
    }

    public interface Presenter {

        void getFoodDetail(String foodId);

        void collectFood(String collectType, String resourceId);
    }
}
