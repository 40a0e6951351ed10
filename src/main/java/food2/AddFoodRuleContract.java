/*
 * Defines the contract between AddFoodRuleDialog and AddFoodRulePresenter. The presenter builds
 * the unit list, loads and toggles the collect state and saves a diet record, and it answers
 * through the view's three callbacks.
 */
package food2;

import app.base.BaseView;

import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.bean.diet.FoodUnitsBean;

import java.util.List;

/**
 * desc   : add food rule contract
 */

public class AddFoodRuleContract {

    public interface View2 extends BaseView{

        void showCollectState(boolean isCollect);

        void showFoodDetail(FoodListBean food, List<FoodUnitsBean> unitsBeans);

        void onAddResult(boolean toastMsg);
    }

    public interface Presenter {

        void loadFoodDetail(String foodId);

        void collectFood(String collectType, String resourceId);

        void prepareUnits(FoodListBean food);

        /**
         * Takes the food as resourceId plus an optional record id, which the presenter sends as an
         * empty string when it is missing.
         */
        void saveDiet(String dietDate, int amount, String resourceId,
                      String id,
                      String unitId,
                      String unitName, int dietType);
    }
}
