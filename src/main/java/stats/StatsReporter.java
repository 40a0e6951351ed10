package stats;

import com.melvafen.health.app.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports each coin reward to analytics: where it was earned (2 red packet, 3 measurement, other
 * news), how many coins and the day's total.
 */
public class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void report(int position, String coins, String today) {
        Map<String, String> map = new HashMap<>();
        map.put("position", String.valueOf(position));
        map.put("coins", coins);
        map.put("today", today);
        MobclickAgent.onEvent(App.getInstance(), "coins_reward", map);
    }
}
