package water;

import app.base.BaseView;

/**
 * Contract between the water dialog and its presenter.
 */
public class DrinkWaterContract {

    public interface DrinkWaterView extends BaseView {
        /**
         * Called with the save's success flag; a null server result arrives as false.
         */
        void onWaterAdded(boolean success);
    }

    public interface Presenter {
        void addWater(String drinkDate, int drinkValue);
    }
}
