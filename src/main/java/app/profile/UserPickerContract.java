/*
 * Pairs the presenter call that builds the picker options for a type with the view callback that
 * receives them.
 */
package app.profile;

import com.melvafen.health.bean.user.WheelBean;

import java.util.List;

import app.base.BaseView;

public class UserPickerContract {
    public interface Presenter {
        /**
         * @param type 0 smoking, 1 exercise, 2 labor intensity
         */
        void loadOptions(int type);
    }


    public interface PickerView extends BaseView {
        void showWheelData(List<WheelBean> content);
    }
}
