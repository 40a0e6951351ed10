/*
 * Holds one exercise record: type, name, date, duration, calories, distance, icon and timestamps,
 * with numeric amounts as ints.
 */
package com.melvafen.health.bean.diet;

public class DietMotionBean {

    public String id;
    public String userId;
    public int sportsType;
    public String sportsName;
    public String sportsDate;
    public int duration;
    public int calory;
    public int walkDistance;
    public String updateTime;
    public String createTime;
    public String iconUrl;
    public int type;
}
