/*
 * Carries one measurement from PPGWrapper to the screens and the upload: the averaged heart rate,
 * the filtered samples, points and intervals, and optional estimates that stay null when their
 * flag was off.
 */
package com.melvafen.health.ui.home.heartrate.base;

import com.melvafen.health.widget.rate.Math.signal.Point;

import java.io.Serializable;
import java.util.ArrayList;

public class Result implements Serializable {
    /**
     * Averaged bpm; PPGWrapper sets 45 when no estimate was accepted.
     */
    public double beats;
    public ArrayList<Double> ppg = new ArrayList<>();
    public ArrayList<Point> pointList = new ArrayList<>();
    public ArrayList<Double> rrList = new ArrayList<>();
    public BP bp;
    public BO bo;
    public BREATH breath;
    /**
     * Filled from the signal's intervalDeviation by PPGWrapper.
     */
    public double sdnn;
    /**
     * Frame rate of the run, in frames per second.
     */
    public double freq;
    public double pressure;
    public static class BP implements Serializable {
        public double SP;
        public double DP;
        /**
         * T1 and T2 are durations in milliseconds, derived from the beat length and the frame
         * rate.
         */
        public double T1;
        public double T2;
        public BP(double SP, double DP, double T1, double T2) {
            this.SP = SP;
            this.DP = DP;
            this.T1 = T1;
            this.T2 = T2;
        }
    }
    public static class BO implements Serializable {
        public int oxygen;
        public BO(int oxygen) {
            this.oxygen = oxygen;
        }
    }

    public static class BREATH implements Serializable {
        public int breath;
        public BREATH(int breath) {
            this.breath = breath;
        }
    }
}
