/*
 * Groups five latest readings, each a DetectValue holding a time and a value as strings, alongside
 * three integer totals.
 */
package com.melvafen.health.bean;

public class HomeDetectBean {

    public DetectValue latestHeartRate;
    public DetectValue latestSystolicPressure;
    public DetectValue latestDiastolicPressure;
    public DetectValue latestBloodOxygen;
    public DetectValue latestBloodSugar;
    public int stepCount;
    public int pressureValue;
    public int physiqueScore;

    /**
     * A non-static inner class, so each instance needs an enclosing HomeDetectBean.
     */
    public class DetectValue {
        /**
         * 上次检测时间
         */
        public String detectTime;
        /**
         * 检测值
         */
        public String detectValue;
    }
}
