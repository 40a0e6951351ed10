package mvp;

import app.base.BaseView;

import com.melvafen.health.bean.motion.MotionTypeBean;

import java.util.List;

/**
 * Contract of the sport-type list on the add-exercise screen.
 */
public class MotionContract {

    public interface View extends BaseView {
        /**
         * list is null when the server sent none.
         */
        void showMotionTypes(List<MotionTypeBean> list);
    }

    public interface Presenter {
        void loadMotionTypes();
    }
}
