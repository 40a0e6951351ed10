/*
 * Declares the add-food view and presenter contracts. View2 extends AddFoodRuleContract.View2 and
 * re-declares its three callbacks. Presenter declares the rule presenter's four operations plus
 * loadFoodById, which takes a food id rather than a food bean.
 */
package food2;

import app.base.BaseView;

import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.bean.diet.FoodUnitsBean;

import java.util.List;

public class AddFoodContract {

    public interface View2 extends AddFoodRuleContract.View2 {

        void showCollectState(boolean isCollect);

        void showFoodDetail(FoodListBean food, List<FoodUnitsBean> units);

        void onAddResult(boolean isSuccess);
    }

    public interface Presenter {

        void loadFoodDetail(String foodId);

        void collectFood(String collectType, String resourceId);

        void loadFoodById(String foodId);

        void prepareUnits(FoodListBean food);

        void saveDiet(String dietDate, int dietValue, String foodId, String recordId,
                      String unitId, String unitName, int dietType);
    }
}
