/*
 * Holds one day's display state: isToday and isCheck flags, a long date, week and day text, a tip
 * string and an isAddDel flag.
 */
package com.melvafen.health.bean.motion;

public class DateItemBean {
    public boolean isToday;
    public boolean isCheck;
    public long date;
    public String week;
    public String day;
    public String tip;
    public boolean isAddDel;

    public DateItemBean() {

    }

    /**
     * Sets only the listed fields, so isCheck and isAddDel start false.
     */
    public DateItemBean(boolean isToady, long date, String week, String day, String tip) {
        this.isToday = isToady;
        this.date = date;
        this.week = week;
        this.day = day;
        this.tip = tip;
    }

}
