package diet2;

import app.base.BaseView;

import com.melvafen.health.bean.diet.MyDietRecordBean;

import java.util.List;

/**
 * Contract of the meal basket: the foods recorded for one meal of one day.
 */
public class AddFoodListContract {

    public interface View extends BaseView {
        /**
         * foods is null when the meal holds none.
         */
        void showMealFoods(List<MyDietRecordBean> foods);

        void onFoodDeleted(String id);
    }

    public interface Presenter {
        void loadMealFoods(String dietDate, int dietType);

        void deleteFood(String id);
    }
}
