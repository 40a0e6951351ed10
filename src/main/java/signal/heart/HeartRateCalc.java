/*
 * Derives heart-rate figures from sampled signal arrays by finding peaks, valleys and zero
 * crossings. The peak and valley searches share one rule set: a point counts when it is a local
 * extreme on the far side of a running average, deviates by more than 10% of the previous accepted
 * extreme of its kind, lies over 0.3 s after the last one of its kind, and alternates with the
 * opposite kind. The frequency argument is samples per second and is truncated to whole samples
 * where used as an index.
 */
package signal.heart;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HeartRateCalc {

    /**
     * 根据心率信号中波峰和波谷的数量计算心率
     * @param samples 原始数据
     * @param samplingFrequency 取样频率
     * @param flag 未使用
     * @return 心率
     */
    public static double peakRate(Double[] samples, double samplingFrequency, boolean flag) {
        int startIndex = (int)samplingFrequency;
        if (samples == null || samples.length <= samplingFrequency) {
            return 0;
        }
        int length = samples.length;
        int index = (int)(5 * samplingFrequency);
        int i = (int)(samplingFrequency / 2);
        // Requires 5*fs + fs/2 samples; with fs = 30 that is 165.
        if (length < index + i) {
            return 0;
        }
        MovingAverage movingAverage = new MovingAverage(i * 2);
        // 数据足够长时只取最后 5 倍取样频率的数据
        if (length > index + startIndex) {
            // Example: fs = 30 and length = 300 give 300 > 150 + 30, so the scan starts at 150 and
            // covers 5 s. Shorter inputs start at one second and cover the rest.
            startIndex = length - index;
        }
        // Preloads the average with samples startIndex-i through startIndex+i-1. Each later step
        // feeds sample j+i, so the average at j has seen samples up to j+i. startIndex >= fs keeps
        // startIndex-i non-negative.
        for (int k = startIndex - i; k < startIndex + i; ++k) {
            movingAverage.add(samples[k]);
        }

        int peakCount = 0;
        int valleyCount = 0;
        double peakAmplitude = 0;
        double valleyAmplitude = 0;
        int lastPeakIndex = 0;
        int lastValleyIndex = 0;
        int direction = 0;
        for (int j = startIndex; j < samples.length - 1; ++j) {
            double value = samples[j];
            if (j + i < length) {
                movingAverage.add(samples[j + i]);
            }
            double average = 0;
            // Within i samples of the end nothing new is fed and the average is taken as 0, so
            // extremes there are judged against zero.
            if (j + i < length) {
                average = movingAverage.getAverage();
            }

            // Only peaks have an end guard: a peak within 0.2 s of the last sample is ignored.
            // direction forces peaks and valleys to alternate, so one beat gives at most one of
            // each.
            if (value > samples[j - 1] && value > samples[j + 1] && value > average && Math.abs(value - average) > 0.1 * peakAmplitude && (j - lastPeakIndex > 0.3 * samplingFrequency) && (direction != 1) && (length - j > 0.2 * samplingFrequency)) {
                ++peakCount;
                lastPeakIndex = j;
                peakAmplitude = (value - average);
                direction = 1;
            }

            if (value < samples[j - 1] && value < samples[j + 1] && value < average && Math.abs(value - average) > 0.1 * valleyAmplitude && (j - lastValleyIndex > 0.3 * samplingFrequency)
                    && (direction != -1)) {
                ++valleyCount;
                valleyAmplitude = (average - value);
                lastValleyIndex = j;
                direction = -1;
            }
        }
        // Each beat adds one peak and one valley, hence the factor 2. Example: 6 peaks and 6
        // valleys over 150 samples at 30 Hz give 12*60/(2*5) = 72 per minute.
        return (peakCount + valleyCount) * 60 / (2.0 * ((length - startIndex) / samplingFrequency));
    }

    /**
     * 计算微分
     * @param samples 原始数据
     * @return 微分后的数据
     */
    public static Double[] difference(Double[] samples) {
        // Null or single-element input is returned as is, not copied.
        if(samples == null || samples.length <= 1) {
            return samples;
        }
        Double[] results = new Double[samples.length];
        // Slot 0 has no predecessor and is set to 0 so the output stays aligned with the input:
        // [1, 4, 6] becomes [0, 3, 2].
        results[0] = new Double(0);
        for(int i = 1 ; i < results.length ; i++) {
            results[i] = samples[i] - samples[i - 1];
        }
        return results;
    }

    public static List<Integer> peakIndexes(Double[] data) {
        return null;
    }

    /**
     * 计算相邻波峰或相邻波谷之间的时间间隔（毫秒）
     * SDNN（Standard Deviation of NN intervals）是指NN间期标准差，反映在动态心电图记录时间内全部窦性R-R间期的变化情况。
     * @param values 原始数据
     * @param samplingFrequency 取样频率
     * @return 时间间隔
     */
    public static ArrayList<Double> peakIntervals(Double[] values, double samplingFrequency) {
        int startIndex = (int)samplingFrequency;
        // Needs more than 5 s of samples; shorter or null input returns null.
        if (values == null || values.length <= 5 * samplingFrequency){
            return null;
        }
        ArrayList<Double> topIntervals = new ArrayList<Double>();
        ArrayList<Double> bottomIntervals = new ArrayList<Double>();
        int length = values.length;
        int i = (int)(samplingFrequency / 2);
        // Scanning starts near 2*fs (fs + 2*(fs/2)). The average is preloaded from fs through
        // j+i-1, so feeding sample k+i at each step continues that sequence.
        int j = i * 2 + startIndex;
        MovingAverage movingAverage = new MovingAverage(i * 2);
        for (int m = startIndex; m < j + i; ++m) {
            movingAverage.add(values[m]);
        }
        int lastPeakIndex = 0;
        int lastValleyIndex = 0;
        int direction = 0;
        double peakAmplitude = 0;
        double valleyAmplitude = 0;
        Log.d("FMD_TEST1", "start = " + j);
        DecimalFormat df = new DecimalFormat("#0.000");
        String valleyIndexLog = "";
        String sampleLog = "";
        String peakIndexLog = "";
        String averageLog = "";
        // Uses the same detection rules as peakRate but without the end guard. The first accepted
        // peak or valley only records its index; later ones add an interval in milliseconds.
        for (int k = j; k < values.length - 1; ++k) {
            double value = values[k];
            if (k + i < length) {
                movingAverage.add(values[k + i]);
            }
            double average = 0;
            if (k + i < length) {
                average = movingAverage.getAverage();
            }
            averageLog += "," + df.format(average * 10);
            sampleLog += "," + df.format(value * 10);
            if (value > values[k - 1] && value > values[k + 1] && value > average && Math.abs(value - average) > 0.1 * peakAmplitude
                    && (k - lastPeakIndex > 0.3 * samplingFrequency) && (direction != 1)) {
                if (lastPeakIndex != 0) {
                    // Example: fs = 30 with peaks at 100 and 124 gives 24*1000/30 = 800 ms.
                    double intervalTimes1000 = (k - lastPeakIndex) * 1000;
                    peakIndexLog += "," + k;
                    topIntervals.add(intervalTimes1000 / samplingFrequency);
                }
                peakAmplitude = (value - average);
                direction = 1;
                lastPeakIndex = k;
            }

            if (value < values[k - 1] && value < values[k + 1] && value < average && Math.abs(value - average) > 0.1 * valleyAmplitude
                    && (k - lastValleyIndex > 0.3 * samplingFrequency) && (direction != -1)) {
                if (lastValleyIndex != 0) {
                    double intervalTimes1000 = (k - lastValleyIndex) * 1000;
                    valleyIndexLog += "," + k;
                    bottomIntervals.add(intervalTimes1000 / samplingFrequency);
                }
                valleyAmplitude = (average - value);
                lastValleyIndex = k;
                direction = -1;
            }
        }
        // Population standard deviation of each interval list; an empty list gives 0.
        double sdnn1 = Stats.stdDev(
                topIntervals.toArray(new Double[topIntervals.size()])
        );
        double sdnn2 = Stats.stdDev(
                bottomIntervals.toArray(new Double[bottomIntervals.size()])
        );
        Log.d("FMD_TEST1", "str = " + peakIndexLog);
        Log.d("FMD_TEST1", "str1 = " + valleyIndexLog);
        Log.d("FMD_TEST1", "sdnn1 = " + sdnn1 + ",sdnn2 = " + sdnn2);
        // 波峰间隔的 SDNN 不为 0 且小于波谷间隔的 SDNN 时返回波峰间隔，否则返回波谷间隔
        if (sdnn1 != 0 && !(sdnn2 <= sdnn1)) {
            if (sdnn2 != 0 && !(sdnn1 <= sdnn2)) {
                return null;
            }
            return topIntervals;
        }
        // When peak intervals show no spread (zero or one interval, or identical intervals), the
        // valley list is returned, even if it is empty.
        return bottomIntervals;
    }

    /**
     * 寻找心率信号中的平均周期
     * @param values 原始数据
     * @param samplingFrequency 取样频率
     * @return 平均周期
     */
    public static double averageCycle(Double[] values, double samplingFrequency) {
        int startIndex = (int)samplingFrequency;
        // Needs more than one second of samples; the result is a length in samples, not seconds.
        if (values == null || values.length <= samplingFrequency) {
            return 0;
        }
        // 初始化 周期t
        double t = .0;
        // 初始化 N
        int n = 0;
        // 采样点数
        int length = values.length;
        // 初始化 起点time1
        double time1 = 0;
        // 初始化 结束点time2
        double time2 = 0;
        // 初始化 波谷
        double valley = 0;
        // 遍历
        for (int i = startIndex; i < length - 1; ++i) {
            // 当前点
            double current = values[i];
            // 更新波谷
            if (current < values[i - 1] && current < values[i + 1]
                    && current < valley) {
                valley = current;
            }
            // 当前点与前一点符号相反（过零点）
            if (values[i - 1] * values[i] <= 0.0 && values[i - 1] != values[i]) {
                // A crossing with no recorded dip opens a cycle at time1; a crossing after a dip
                // closes it at time2 and clears the dip.
                if (valley == 0){
                    time1 = i;
                }
                if (valley != 0){
                    time2 = i;
                    valley = 0;
                }
                double T1 = time2 - time1;
                // Spans between 0.1 s and 0.5 s are accepted and reset both marks. Other spans
                // leave the marks in place, and a stale time2 below a newer time1 gives a negative
                // span that is rejected. Example at fs = 30: a crossing at 40, a dip at 45 and a
                // crossing at 50 give T1 = 10, which lies inside 3..15.
                if (T1 > 0.10 * samplingFrequency && T1 < 0.50 * samplingFrequency) {
                    t += T1;
                    ++n;
                    Log.d("FMD_DIFF1", "T1 = " + T1);
                    time1 = 0;
                    time2 = 0;
                }
            }
        }
        Log.d("FMD_DIFF1", "count = " + n);
        if (n == 0) {
            // With no accepted span the result falls back to 0.3375*fs samples, for example 10.125
            // at 30 Hz.
            return samplingFrequency * 0.3375;
        }
        return t / (double)n;
    }

    /**
     * 计算二阶微分
     * @param samples 原始数据
     * @return 微分后的数据
     */
    public static Double[] secondDifference(Double[] samples) {
        // Null or single-element input is returned as is; a two-element input yields [0, 0].
        if(samples == null || samples.length <= 1) {
            return samples;
        }
        Double[] diffx = new Double[samples.length];
        diffx[0] = new Double(0);
        diffx[1] = new Double(0);
        for(int i = 2 ; i < diffx.length ; i++) {
            // Second difference aligned to its last point: [1, 3, 7] becomes [0, 0, 7 - 6 + 1 =
            // 2].
            diffx[i] = samples[i] - 2 * samples[i - 1] + samples[i-2];
        }
        return diffx;
    }
}
