/*
 * Detects beats in a stream of optical pulse samples and derives heart rate, rhythm regularity and
 * an interval-spread score from them. setSampleRate, called directly or through the rate
 * constructor, must run before addSample because it creates the moving-average filter and sizes
 * the detection window and the tagging gap. Each addSample call stores the raw value, its first
 * difference and the smoothed value. It then tests an older sample for a local top or bottom and
 * adds it to peaks only when it alternates with the previous accepted type. computeHeartRate,
 * computePressure and updateRhythm all read that shared peaks list, and the heartRate that
 * computeHeartRate stores in turn gates the fast/slow tagging of points in addSample.
 */
package com.melvafen.health.widget.rate.Math.signal;

import com.melvafen.health.ui.home.heartrate.base.PPGWrapper;

import app.util.AppLogger;

import java.text.DecimalFormat;
import java.util.ArrayList;

import signal.heart.MovingAverage;
import signal.heart.Stats;

public class PpgSignal {
    /**
     * Spread in milliseconds of the interval set that computePressure picked.
     */
    public double intervalDeviation;
    /**
     * Only computeHeartRate writes this; addSample compares new beats against it, so no tagging
     * happens until a rate above PPGWrapper.MIN_HEART_RATE has been computed.
     */
    public double heartRate = 0;

    public ArrayList<Double> selectedIntervals;
    /**
     * One Point per sample, in arrival order, carrying a tag when addSample flags a beat as too
     * fast or too slow.
     */
    public ArrayList<Point> points = new ArrayList<>();
    public double sampleRate;

    /**
     * Moving-average values, which start only once the filter has seen window*2 samples.
     */
    public ArrayList<Double> filtered = new ArrayList<>();
    /**
     * First differences, so this list always holds one fewer entry than samples.
     */
    public ArrayList<Double> diffs = new ArrayList<>();
    // data points
    public int sampleCount = 0;
    /**
     * Half the sample rate; it sets how far behind the newest sample the peak test runs and,
     * doubled, the filter length.
     */
    public int window;
    public MovingAverage filter;

    public String logTag = "";

    public ArrayList<Peak> peaks = new ArrayList<>(); // 维护一个峰值数组

    /**
     * Last accepted top and bottom, or the first of each seen; new candidates measure their
     * interval from these.
     */
    public Peak lastTop = null;
    public Peak lastBottom = null;
    /**
     * Last point tagged as an outlier; the minGap spacing between tags is counted from its index.
     */
    public Point lastBeat = null;

    /**
     * 1 after an accepted top, -1 after an accepted bottom and 0 before either; it forces tops and
     * bottoms to alternate in peaks.
     */
    public int lastDirection = 0;
    /**
     * 0 until updateRhythm runs with enough peaks, then 1, 2 or 3 as the bottom-to-bottom spacing
     * becomes less regular.
     */
    public int rhythm = 0;

    public ArrayList<Double> samples = new ArrayList<>();


    public PpgSignal() {
    }

    public PpgSignal(double samplingrate) {
        this.setSampleRate(samplingrate);
    }

    /**
     * Point numbers are 1-based, while peak indexes are 0-based positions in samples. Needs a
     * sampleRate of at least 1, otherwise the once-per-second modulo below divides by zero.
     */
    public void addSample(double data) {

        samples.add(data);

        Point point = new Point(++sampleCount, data);
        boolean isPeak = false;

        // Read before this call can tag a new beat, so the gap check measures from the previously
        // tagged beat.
        int lastPeakIndex = this.lastBeat == null ? 0 : this.lastBeat.index;



        if (sampleCount > 1)
            diffs.add(data - samples.get(sampleCount-2));

        filter.add(data);

        // The filter holds window*2 values, so smoothed output starts once it is full; at 30 Hz
        // window is 15 and the first filtered value arrives with sample 30.
        if (sampleCount >= window * 2)
            filtered.add(filter.getAverage());


        // The candidate lies window+1 samples back; it is a top when greater than both
        // neighbours and a bottom when smaller than both
        if (sampleCount >= (window * 2 + 2)) {

            // At 30 Hz (window 15) the first test comes at sampleCount 32, giving peakPos 16,
            // which is compared with samples 15 and 17; peakPos is always at least window+1.
            int peakPos = sampleCount - window - 1;
            double candi_peak_amp = samples.get(peakPos);
            double avga = filter.getAverage();

            if (candi_peak_amp > samples.get(peakPos-1) && candi_peak_amp > samples.get(peakPos+1)) {
                // Prominence is the height above the current moving average.
                Peak candiPeakTop = new Peak(peakPos, candi_peak_amp, TYPE.WAVE_TOP, candi_peak_amp-avga);

                // The first top only seeds lastTop; it is not added to peaks and does not set
                // lastDirection.
                if (lastTop == null) {
                    lastTop = candiPeakTop;
                    AppLogger.debug(logTag, ""+peakPos);
                } else {
                    // The interval is stored even when the candidate is rejected, but lastTop
                    // moves only on acceptance, so each accepted top measures from the last
                    // accepted one.
                    candiPeakTop.setInterval(peakPos - lastTop.index);
                    // A 0.3 s minimum spacing: at 30 Hz that is 9 samples, so tops closer than
                    // about 200 beats per minute are dropped.
                    double MIN_INTERVAL = sampleRate * 0.3;
                    // Accepted only when above the average, past the spacing, and not straight
                    // after another accepted top.
                    if ((candi_peak_amp >avga) && (peakPos - lastTop.index > MIN_INTERVAL) &&  (lastDirection != 1)) {
                        AppLogger.debug(logTag, "" + peakPos + (peakPos-lastTop.index));
                        peaks.add(candiPeakTop);
                        isPeak = true;
                        lastTop = candiPeakTop;
                        lastDirection = 1;
                    }
                }
            }

            // Mirror of the top test: below both neighbours, below the average, past the spacing
            // and not straight after another bottom.
            if (candi_peak_amp < samples.get(peakPos-1) && candi_peak_amp < samples.get(peakPos+1)) {
                Peak candiPeakBotton = new Peak(peakPos, candi_peak_amp, TYPE.WAVE_BOTTOM, avga-candi_peak_amp);

                if (lastBottom == null) {
                    lastBottom = candiPeakBotton ;
                    AppLogger.debug(logTag, ""+peakPos);
                } else {
                    candiPeakBotton.setInterval(peakPos - lastBottom.index);
                    double MIN_INTERVAL = sampleRate * 0.3;
                    if ((candi_peak_amp < avga) && (peakPos - lastBottom.index > MIN_INTERVAL) && (lastDirection != -1)) {
                        AppLogger.debug(logTag, "" + peakPos + (peakPos-lastBottom.index));
                        peaks.add(candiPeakBotton);
                        isPeak = true;
                        lastBottom = candiPeakBotton;
                        lastDirection = -1;
                    }
                }
            }

        }

        // Update rhythm every second
        if (sampleCount % (int)sampleRate == 0) {
            // (int)sampleRate samples make one second, so this runs once per second of data.
            updateRhythm();
        }

        // if we have enough peaks, check if current point has too large departure from the detected HR
        if (peaks.size() >= 10 && isPeak) {
            // Only the newest peak is checked, and only when this call accepted it.
            int p_size = peaks.size();
            Peak lbPeak = peaks.get(p_size-1);
            // The interval counts samples between same-type peaks; at 30 Hz an interval of 24
            // gives 60*30/24 = 75 bpm.
            double cur_hr = 60.0 * sampleRate / lbPeak.interval;


            if (this.heartRate > PPGWrapper.MIN_HEART_RATE && cur_hr > 0 ) {
                // More than 40% above the stored rate, or more than 40% under it below, tags the
                // point, but only when more than minGap samples (5 s) have passed since the
                // previous tagged beat.
                if (cur_hr > this.heartRate*1.4 && sampleCount-lastPeakIndex > this.minGap) {
                    point.tag = "偏快";

                    lastBeat = point;

                } else if (cur_hr < this.heartRate*0.6 && sampleCount-lastPeakIndex > this.minGap) {
                    point.tag = "偏慢";

                    lastBeat = point;

                }
            }

        }

        points.add(point);
    }

    /**
     * Clears the stream and peak state but keeps the rate-derived settings and the last heartRate,
     * rhythm, intervalDeviation and selectedIntervals.
     */
    public void reset() {
        samples.clear();
        diffs.clear();
        filtered.clear();
        if (filter != null)
            filter.reset();
        peaks.clear();
        points.clear();
        lastTop = null;
        lastBottom = null;
        lastBeat = null;
        sampleCount = 0;
        lastDirection = 0;
    }

    public Double[] getDiffs() {
        // Returns a new array, whereas getPoints and getSamples hand out the live lists.
        return diffs.toArray(new Double[diffs.size()]);
    }

    public ArrayList<Point> getPoints() {
        return points;
    }

    public ArrayList<Double> getSamples() {
        return samples;
    }

    /**
     * Builds the same-type interval sets for tops and for bottoms, picks the one with the smaller
     * non-zero standard deviation, and returns that deviation in ms divided by 10, capped at 99
     * from 1000 ms up; a spread of 45 ms gives 4.5.
     */
    public double computePressure() {

        ArrayList<Double> topFilteredIntervals = this.filterIntervals(TYPE.WAVE_TOP);
        ArrayList<Double> bottomFilteredIntervals = this.filterIntervals(TYPE.WAVE_BOTTOM);


        double sdTop = Stats.stdDev(topFilteredIntervals.toArray(new Double[topFilteredIntervals.size()]));
        double sdBottom = Stats.stdDev(bottomFilteredIntervals.toArray(new Double[bottomFilteredIntervals.size()]));

        if (sdTop != 0 && sdTop <= sdBottom ) {
            this.intervalDeviation = sdTop;
            selectedIntervals = topFilteredIntervals;
        } else if (sdBottom != 0 && sdBottom <= sdTop) {
            this.intervalDeviation = sdBottom;
            selectedIntervals = bottomFilteredIntervals;
        } else if (sdTop==0) {
            this.intervalDeviation = sdBottom;
            selectedIntervals = bottomFilteredIntervals;
        } else {
            this.intervalDeviation = sdTop;
            selectedIntervals = topFilteredIntervals;
        }

        if (this.intervalDeviation >= 1000)
            return  99.0;
        else
            return this.intervalDeviation / 10;
    }

    /**
     * Null until computePressure has run.
     */
    public ArrayList<Double> getIntervals() {
        return selectedIntervals;
    }

    public int getRhythm() {
        return rhythm;
    }


    // The heart rate is taken from the span between the 3rd peak and the last one;
    // a slow rate is re-estimated from the last peaks.

    public double computeHeartRate() {

        // Peaks alternate top and bottom, so each gap between neighbours is half a beat; counting
        // from peaks[2] gives p_size-3 half-beats over duration seconds.
        if (peaks.size() > 6 && sampleRate != 0) {
            int p_size = peaks.size();
            Peak ftPeak = peaks.get(2);
            Peak lbPeak = peaks.get(p_size-1);
            double duration = (double)(lbPeak.index-ftPeak.index)/sampleRate;

            // Same-type endpoints mean an even gap count; otherwise p_size-3 is odd and its
            // integer half plus 0.5 restores the exact value. For 8 peaks spanning 60 samples at
            // 30 Hz that is 2.5 beats in 2 s, or 75 bpm.
            if (ftPeak.type == lbPeak.type) {
                heartRate = 60*(p_size-3)/ (2*duration);
            } else {
                heartRate = 60*(((p_size-3)/2)+0.5)/ duration;
            }

            // slow HR
            if (heartRate < PPGWrapper.MIN_HEART_RATE && p_size > 10) {
                // Stepping back by two visits same-type peaks, and the fifth one back closes four
                // full intervals; p_size > 10 keeps that index at 2 or above. A 120-sample span at
                // 30 Hz gives 60*4*30/120 = 60 bpm.
                int ftTop = 0;
                int top_num = 4;
                for (int i=p_size-1; i>=0; i=i-2) {
                    Peak tmpPeak = peaks.get(i);
                    if (top_num == 4) {
                        ftTop = tmpPeak.index;
                    }
                    if (top_num == 0) {
                        double tmp = 60*4*sampleRate/(ftTop-tmpPeak.index);
                        AppLogger.debug(logTag, "" + tmp + "" + heartRate);
                        heartRate = tmp;
                        break;
                    }
                    top_num--;
                }
            }

            return heartRate;
        }

        // With too few peaks or no sample rate this returns 0 and leaves heartRate unchanged.
        return 0;
    }

    /**
     * Writes samples, diffs and filtered as three log lines, each value scaled by 10 and
     * concatenated; the shorter lists stop at their own length.
     */
    public void logArrays() {

        String s_data = "";
        String s_diff = "";
        String s_filter = "";
        DecimalFormat df = new DecimalFormat("");
        int n_data = samples.size();
        int n_diff = diffs.size();
        int n_filter = filtered.size();

        for(int i=0; i<n_data; i++) {
            s_data += ""+df.format(samples.get(i)*10);
            if (i<n_diff)
                s_diff += "" +df.format(diffs.get(i)*10);
            if (i<n_filter)
                s_filter += "" +df.format(filtered.get(i)*10);
        }

        AppLogger.debug(logTag, ""+s_data);
        AppLogger.debug(logTag, ""+s_diff);
        AppLogger.debug(logTag, ""+s_filter);
    }

    /**
     * Skips the first three peaks and converts same-type intervals from samples to ms: 24 samples
     * at 30 Hz is 800 ms, and with a mean of 800 only values from 400 to 1200 ms are kept.
     */
    public ArrayList<Double> filterIntervals(TYPE wavetype) {
        ArrayList<Double> peakIntervals = new ArrayList<>();

        for (int i=0; i < peaks.size(); i++) {
            Peak peak = peaks.get(i);
            if (i > 2 && peak.type == wavetype) {
                peakIntervals.add(1000.0 * peak.interval / sampleRate); // interval in ms
            }
        }

        // only keep those within 50% of the mean
        double mean = Stats.mean(peakIntervals);

        ArrayList<Double> filteredIntervals = new ArrayList<>();

        for(int i=0; i<peakIntervals.size(); i++) {
            double elmt = peakIntervals.get(i);
            if ((Math.abs(elmt-mean) <= 0.5*mean))
                filteredIntervals.add(elmt);
        }

        return filteredIntervals;
    }

    /**
     * At 30 Hz this gives window 15, a filter length of 30 (about one second) and a minGap of 150
     * samples (5 s); a new filter replaces any previous average.
     */
    public void setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        this.minGap = (int)(5.0 * sampleRate);
        window = (int)(sampleRate / 2);
        filter = new MovingAverage(window * 2);
    }

    public int minGap = 0;

    /**
     * Go through the peaks and their irregularities and check if the rhythm was irregular
     */
    public final void updateRhythm() {
        // Uses bottoms only, from peaks[2] onward, or from the last 10 peaks once there are more
        // than 12; distances are in samples between consecutive bottoms.
        if (peaks.size() >= 8) {
            int pk_len = peaks.size();
            ArrayList<Double> distances = new ArrayList<Double>();
            int i = 2, lastIndex=0;
            if (8+4 < pk_len)
                i = pk_len-10;

            for (; i < pk_len; i++) {
                Peak pk = peaks.get(i);
                if (pk.type == TYPE.WAVE_TOP) continue;

                // lastIndex 0 means no bottom has been seen yet; a real bottom cannot sit at 0
                // because peakPos is at least window+1.
                if (lastIndex != 0) {
                    double d = pk.index - lastIndex;
                    distances.add(new Double(d));
                }
                lastIndex = pk.index;
            }
            Double[] d = distances.toArray(new Double[distances.size()]);
            double sd = Stats.stdDev(d);
            // The thresholds are in samples, so what they mean in time depends on sampleRate.
            if (sd < 3)
                rhythm = 1;
            else if (sd > 3 && sd < 6)
                rhythm = 2;   // Maybe irregular
            else
                rhythm = 3;  // Presume irregular
        }
    }

    /**
     * Inner class; index is a 0-based position in samples, and addSample sets interval in samples.
     */
    public class Peak {
        public int index;
        public double value;
        public TYPE type;
        public double prominence = 0;
        public double interval; // interval to previous peak of the same type

        public Peak(int index, double value, TYPE type) {
            super();
            this.index = index;
            this.value = value;
            this.type = type;
        }

        public void setInterval(double interval) {
            this.interval = interval;
        }

        public Peak(int index, double value, TYPE type, double promin) {
            super();
            this.index = index;
            this.value = value;
            this.type = type;
            this.prominence = promin;

        }
    }

    public enum TYPE {WAVE_TOP, WAVE_BOTTOM}
}
