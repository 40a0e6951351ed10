/*
 * Holds a check-in total, today's status and recent days, each with date, amount and flag.
 */
package com.melvafen.health.bean.bonus;

import java.util.List;

public class CheckInBean {

    public int totalCheckedInDays;
    public boolean checkedInToday;
    public List<RecentBean> recentWeek;

    public class RecentBean {

        public String date;
        public int amount;
        public boolean checkedIn;
    }
}
