/*
 * Holds one DateItemBean slot per weekday, Sunday through Saturday, and any slot may be null. Each
 * query scans the slots in the fixed order Sunday, Monday through Saturday, skips null slots and
 * stops at the first match. When several days carry the same flag, the earliest weekday in that
 * order wins. setCheck is the only writer here, and it puts one value into every non-null slot.
 */
package com.melvafen.health.bean.motion;

public class DateBean {
    public DateItemBean sunday;
    public DateItemBean monday;
    public DateItemBean tuesday;
    public DateItemBean wednesday;
    public DateItemBean thursday;
    public DateItemBean friday;
    public DateItemBean saturday;

    /**
     * Returns true as soon as any non-null day has isCheck set. With all slots null or unchecked
     * it returns false. Its answer always matches getCheckDateItem() != null.
     */
    public boolean isCheck() {
        if (sunday != null && sunday.isCheck) {
            return true;
        }else if (monday != null && monday.isCheck) {
            return true;
        } else if (tuesday != null && tuesday.isCheck) {
            return true;
        } else if (wednesday != null && wednesday.isCheck) {
            return true;
        } else if (thursday != null && thursday.isCheck) {
            return true;
        } else if (friday != null && friday.isCheck) {
            return true;
        } else if (saturday != null && saturday.isCheck) {
            return true;
        }
        return false;
    }

    /**
     * Each non-null day gets the same value, so setCheck(false) clears the whole week's selection.
     * Null slots are skipped, not filled in.
     */
    public void setCheck(boolean check) {
        if (sunday != null) {
            sunday.isCheck = check;
        }
        if (monday != null) {
            monday.isCheck = check;
        }
        if (tuesday != null) {
            tuesday.isCheck = check;
        }
        if (wednesday != null) {
            wednesday.isCheck = check;
        }
        if (thursday != null) {
            thursday.isCheck = check;
        }
        if (friday != null) {
            friday.isCheck = check;
        }
        if (saturday != null) {
            saturday.isCheck = check;
        }
    }

    /**
     * Returns null when no non-null slot has isToday set, so the result must be null-checked
     * before use.
     */
    public DateItemBean getTodayItem() {
        if (sunday != null && sunday.isToday) {
            return sunday;
        }else if (monday != null && monday.isToday) {
            return monday;
        } else if (tuesday != null && tuesday.isToday) {
            return tuesday;
        } else if (wednesday != null && wednesday.isToday) {
            return wednesday;
        } else if (thursday != null && thursday.isToday) {
            return thursday;
        } else if (friday != null && friday.isToday) {
            return friday;
        } else if (saturday != null && saturday.isToday) {
            return saturday;
        }
        return null;
    }

    /**
     * Example: if monday and friday are both checked, the scan reaches monday first and returns
     * it.
     */
    public DateItemBean getCheckDateItem() {
        if (sunday != null && sunday.isCheck) {
            return sunday;
        }else if (monday != null && monday.isCheck) {
            return monday;
        } else if (tuesday != null && tuesday.isCheck) {
            return tuesday;
        } else if (wednesday != null && wednesday.isCheck) {
            return wednesday;
        } else if (thursday != null && thursday.isCheck) {
            return thursday;
        } else if (friday != null && friday.isCheck) {
            return friday;
        } else if (saturday != null && saturday.isCheck) {
            return saturday;
        }
        return null;
    }
}
