/*
 * Accumulates a running first or second difference of a sample stream into a list. The list starts
 * with one zero placeholder, or two in second-difference mode, so each output sits at the index of
 * the sample that completed it. Only the add method matching the mode does anything. Optional
 * smoothing passes each second difference through a four-sample moving average.
 */
package signal.heart;

import android.util.Log;

import java.util.ArrayList;

public class SignalTracker {
    public static final int FIRST_DIFFERENCE = 1;
    public static final int SECOND_DIFFERENCE = 2;
    public int counter;
    public double lastSample;
    public int mode;
    public double prevSample;
    public MovingAverage smoother;
    public boolean useSmoothing;
    public ArrayList<Double> values;

    public SignalTracker(int mode) {
        this.mode = FIRST_DIFFERENCE;// 差分模式
        this.lastSample = 0;//最后一次的数据
        this.prevSample = 0;//前一个数据
        this.counter = 0;// 计数器
        this.useSmoothing = false;// 是否平滑处理
        this.mode = mode;
        this.values = new ArrayList<>();
        this.values.add(new Double(0));
        if (this.mode == SECOND_DIFFERENCE) {
            this.values.add(new Double(0));
        }
    }

    public void addFirstDifference(double value) {
        if (this.mode != FIRST_DIFFERENCE) {
            return;
        }
        // A stored value of exactly 0 means no sample yet, so an input of 0 restarts the pairing
        // without producing a difference. Example: 5, 8, 6 give [0, 3, -2].
        if (this.lastSample == 0) {
            this.lastSample = value;
            return;
        }
        this.values.add(Double.valueOf(value - this.lastSample));
        this.lastSample = value;
    }

    public void addSecondDifference(double value) {
        if (this.mode != SECOND_DIFFERENCE) {
            return;
        }
        // The first two samples only fill the history, and this takes longer if the earlier one is
        // 0. A third sample v3 then yields v3 + v1 - 2*v2, so 1, 3, 7 give [0, 0, 2].
        if (this.prevSample == 0) {
            this.prevSample = this.lastSample;
            this.lastSample = value;
            return;
        }
        double temp = value + this.prevSample - (this.lastSample * 2);
        // smoother exists only when the two-argument constructor enabled smoothing.
        if (this.useSmoothing) {
            this.smoother.add(temp);
            double smoothedValue = this.smoother.getAverage();
            Log.d("FMD1", "avg = " + smoothedValue);
            this.values.add(Double.valueOf(smoothedValue));
        } else {
            this.values.add(Double.valueOf(temp));
        }
        this.prevSample = this.lastSample;
        this.lastSample = value;
    }

    /**
     * Returns the live list, so later adds show up in it.
     */
    public ArrayList<Double> getValues() {
        return this.values;
    }

    public SignalTracker(int operatingMode, boolean enableSmoothing) {
        this.mode = FIRST_DIFFERENCE;
        this.lastSample = 0;
        this.prevSample = 0;
        this.counter = 0;
        this.useSmoothing = false;
        this.mode = operatingMode;
        this.values = new ArrayList<>();
        this.values.add(new Double(0));
        this.useSmoothing = enableSmoothing;
        if (enableSmoothing) {
            this.smoother = new MovingAverage(4);
        }
        if (this.mode == SECOND_DIFFERENCE) {
            this.values.add(new Double(0));
        }
    }
}
