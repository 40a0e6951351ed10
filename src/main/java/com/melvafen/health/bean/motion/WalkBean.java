/*
 * Holds walking totals as ints: step count, distance and burned calories.
 */
package com.melvafen.health.bean.motion;

public class WalkBean {

    public int stepCount;
    public int walkDistance;
    public int burnedCalories;
}
