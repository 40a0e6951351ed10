/*
 * Declares the view and presenter interfaces through which the add-reminder dialog and its
 * presenter call each other, including background calendar work and the save result.
 */
package app.remind;

import app.base.BaseView;

import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.utils.calendar.CalendarUtils;

import java.util.List;

public class RemindContract {
    public interface RemindView extends BaseView {
        void showRepeatList(List<BannerBean> options);

        void addEvent();

        void updateEvent();

        void showTipList(List<BannerBean> options);

        void onSaveSuccess();

        void onCalendarError(CalendarUtils.OnCalendarRemindListener.Status status);
    }

    public interface RemindPresenter {
        void loadRepeatOptions(String repeat);

        void addEvent();

        void updateCalendarEvent();

        /**
         * A position of -1 inserts a new row; otherwise the row with remindId is deleted unless
         * the id is -1.
         */
        void saveRemind(int position, long remindId, String title, String repeat, long time);

        void loadMeasureItems();
    }
}
