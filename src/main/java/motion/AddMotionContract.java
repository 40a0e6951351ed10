/*
 * Pairs a view interface and a presenter interface. The presenter submits a duration, date and
 * type and builds wheel items; the view receives those items with a selected index and is told
 * when an add succeeds.
 */
package motion;

import com.melvafen.health.bean.user.WheelBean;

import java.util.List;

import app.base.BaseView;

public class AddMotionContract
{
    public interface AddMotionView extends BaseView
    {
        void onAddSuccess();

        void setWheelData(int position, List<WheelBean> data);
    }

    public interface AddMotionPresenter
    {
        void addMotion(int duration, String sportsDate, String sportsType);

        void loadWheelData(int duration);
    }
}
