/*
 * Holds one serializable set of six integer detection readings, filled once by the constructor and
 * then read or changed through the public fields.
 */
package com.melvafen.health.bean;

import java.io.Serializable;

public class DetectResultBean implements Serializable {
    public int beats;
    public int maxBeats;
    public int SP;
    public int DP;
    public int breath;
    public int ox;

    public DetectResultBean(int beats, int maxBeats, int SP, int DP, int breath, int ox) {
        this.beats = beats;
        this.maxBeats = maxBeats;
        this.SP = SP;
        this.DP = DP;
        this.breath = breath;
        this.ox = ox;
    }
}
