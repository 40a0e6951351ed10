/*
 * Rotates an AutoViewSwitcher through the AutoBean list using a repeating Handler message.
 * restart() clears pending MSG_SWITCH messages and sends one at once. Each handled message moves
 * to the next view, advances currentIndex with wrap-around, and schedules the next switch
 * SWITCH_INTERVAL_MS later, so the loop keeps itself going until reset() removes the pending
 * message. An empty or unset list stops the loop, because the handler then returns without
 * scheduling another switch.
 */
package app.ui.autoswitch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvafen.health.bean.base.AutoBean;
import com.melvafen.health.widget.switcher.AutoViewSwitcher;

import java.util.List;

public class AutoViewSwitcherController {
    public static final int MSG_SWITCH = 1;
    public static final int SWITCH_INTERVAL_MS = 3200;
    public AutoViewSwitcher switcher;
    public List<AutoBean> beans;
    /**
     * Index passed to updateView on the next switch; reset() sets it back to 0.
     */
    public int currentIndex;

    public AutoViewSwitcherController(AutoViewSwitcher switcher) {
        this.switcher = switcher;
    }

    public int resolveColor(int c) {
        return ContextCompat.getColor(switcher.getContext(), c);
    }

    public void setBeans(List<AutoBean> beans) {
        this.beans = beans;
    }

    public final void updateView(View v, int i) {
        if (switcher == null) return;
        switcher.getAvsType();
    }

    public void restart() {
        if (handler != null) {
            handler.removeMessages(MSG_SWITCH);
            handler.sendEmptyMessage(MSG_SWITCH);
        }
    }

    public void reset() {
        if (handler != null) {
            handler.removeMessages(MSG_SWITCH);
            currentIndex = 0;
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MSG_SWITCH:
                        if (beans == null || beans.size() == 0) return;
                        switcher.prepareNextView();
                        View v = switcher.getNextView();
                        updateView(v, currentIndex);
                        switcher.showNext();
                        // With 3 beans the index runs 0, 1, 2, 0 and so on; at 2 it equals size -
                        // 1 and wraps to 0.
                        if (currentIndex >= beans.size() - 1) {
                            currentIndex = 0;
                        } else {
                            currentIndex++;
                        }
                        // Scheduling comes after the switch, so there is always one pending
                        // message at most, provided restart() is the only other sender.
                        handler.sendEmptyMessageDelayed(MSG_SWITCH, SWITCH_INTERVAL_MS);
                        break;
                }
            } catch (Exception e) {
                // Any exception during a switch clears pending messages and sends a new one at
                // once instead of ending the loop.
                restart();
            }
        }
    };

}
