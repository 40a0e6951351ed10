/*
 * Pairs a timer presenter with a view that receives each tick already split into digits.
 */
package app.payment;

import app.base.BaseView;

public class TimerContract {
    public interface TimerPresenter {
        void setTime(long time, boolean force, boolean tenthsAllowed);

        void startTimer(int time);

        void stop();

        /**
         * The boolean is passed to setTime as force.
         */
        void setTimeAndStart(int time, boolean force);
    }

    public interface TimerView extends BaseView {
        /**
         * isTenths is true when the parts carry minutes, seconds and tenths instead of hours.
         */
        void showTime(CountdownTimer.TimeParts timeParts, boolean isTenths);
    }
}
