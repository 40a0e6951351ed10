/*
 * Describes one exercise type: id, name, icon URL, calorie figures and timestamps as strings, plus
 * an int duration.
 */
package com.melvafen.health.bean.motion;

public class MotionTypeBean {

    public String id;
    public String name;
    public String iconUrl;
    public String calories;
    public String minuteCalories;
    public String createTime;
    public String updateTime;

    public int duration;
}
