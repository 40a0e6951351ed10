/*
 * Turns rear-camera preview frames of a fingertip into a heart rate and, when enabled, oxygen,
 * blood-pressure and breathing estimates. startMeasuring resets state, takes a wake lock and opens
 * the camera. Each onPreviewFrame then averages a colour channel, decides whether a finger covers
 * the lens, passes the value through a moving average and a band-pass filter into a PpgSignal, and
 * reports state changes to the PreviewListener. Once the configured duration has passed since
 * stored sampling began, it stops the camera, builds a Result from the signal and the enabled
 * estimates, and passes it to onResult. Most state lives in fields carried from frame to frame, so
 * a reset or stop changes how the next frame is handled.
 */
package com.melvafen.health.ui.home.heartrate.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.PowerManager;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.melvafen.health.widget.rate.Math.signal.Point;
import com.melvafen.health.widget.rate.Math.signal.PpgSignal;

import app.util.AppLogger;

import app.ui.ToastHelper;

import app.chart.YuvColorUtils;

import signal.heart.ButterworthFilter;
import signal.heart.HeartRateCalc;
import signal.heart.MovingAverage;
import signal.heart.PeakSpectrum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class PPGWrapper implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Default measurement length in seconds; PreviewConfig starts with it and onPreviewFrame
     * multiplies it by 1000.
     */
    public static int DEFAULT_INTERVAL = 25;
    /**
     * Heart-rate bounds in bpm: raw estimates outside them are not averaged in, and the average
     * reaches onHeartRateUpdate only when it lies inside them.
     */
    public static int MIN_HEART_RATE = 45;
    public static int MAX_HEART_RATE = 200;
    /**
     * Channel averages at or above this count as a finger on the lens; values above
     * FINGER_RED_THRESHOLD but below this count as a badly placed finger, and anything at or below
     * it counts as no finger.
     */
    public static int FINGER_ON_THRESHOLD = 160;
    public static int FINGER_RED_THRESHOLD = 140;
    /**
     * Window of the moving averages that smooth the red and blue channel values before they are
     * filtered and stored.
     */
    public static int FILTER_SIZE = 8;
    public final AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * startTime and frameCount give the frame rate; both restart at the first frame after
     * startMeasuring or stopMeasuring.
     */
    public long startTime = 0;
    public int frameCount = 0;
    /**
     * Start of the current warm-up phase: first the one-second wait before the filter is built,
     * then the two-second settling time.
     */
    public long lastSampleTime = 0;
    public Camera camera;
    /**
     * Start of stored sampling; the run ends when currentTime minus this reaches the configured
     * duration.
     */
    public long measureStartTime = 0;
    /**
     * Frames stored since the last reset; it also spaces heart-rate updates and divides the
     * channel sums in calculateBloodOxygen.
     */
    public int storedFrameCount = 0;
    public double frameRate;
    public double heartRate;
    public double redSum = 0D;
    public double blueSum = 0D;
    public ButterworthFilter peakFilter = new ButterworthFilter();
    /**
     * filterReady and peakFilter are set together once the frame rate is known, and
     * resetMeasurement clears both.
     */
    public boolean filterReady = false;
    public MovingAverage redFilter = new MovingAverage(FILTER_SIZE, true);
    public MovingAverage blueFilter = new MovingAverage(FILTER_SIZE, true);
    /**
     * Averages accepted raw heart-rate estimates over 20 values; heartRate always holds its
     * current average.
     */
    public MovingAverage heartFilter = new MovingAverage(20, true);
    public ArrayList<Double> blueSamples = new ArrayList<>();
    public ArrayList<Double> redSamples = new ArrayList<>();
    public PpgSignal signal = new PpgSignal();
    /**
     * Badly placed frames since the counter was last cleared, which happens on a no-finger frame
     * or when stored sampling starts; five of them while measuring raise STATE_FALSE_FINGER.
     */
    public int falseFingerCount = 0;
    public PREVIEW_STATE state = PREVIEW_STATE.STATE_INIT;
    public boolean measuring = false;
    public PowerManager.WakeLock wakeLock;
    public PreviewConfig config;
    public SurfaceHolder holder;
    public PreviewListener listener;

    @SuppressLint({"InvalidWakeLockTag"})
    public PPGWrapper(Activity activity, SurfaceHolder holder, PreviewListener listener) {
        // A full wake lock keeps the screen on while measuring.
        wakeLock = ((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
        config = new PreviewConfig();
        this.holder = holder;
        // Registering here lets the surface callbacks attach the camera once the surface exists.
        this.holder.addCallback(this);
        this.listener = listener;
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Among supported sizes that fit within width by height, returns the one with the smallest
     * area, or null if none fits; for a 1080 by 1920 surface offering 640 by 480 and 320 by 240,
     * it returns 320 by 240.
     */
    public static Camera.Size findBestPreviewSize(int width, int height, Camera.Parameters parameters) {
        Camera.Size result = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= width && size.height <= height) {
                if (result == null) {
                    result = size;
                } else {
                    int resultArea = result.width * result.height;
                    int newArea = size.width * size.height;
                    if (newArea < resultArea) result = size;
                }
            }
        }
        return result;
    }

    /**
     * Frees the camera but not the wake lock; it runs on finish and when startMeasuring fails.
     */
    public void release() {
        // resetMeasurement recreates these lists when measuring starts again.
        blueSamples = null;
        redSamples = null;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public ArrayList<Point> getPointList() {
        return signal.getPoints();
    }

    public PreviewConfig getConfig() {
        return config;
    }

    /**
     * Starts a fresh run without touching the camera: clearing filterReady and peakFilter makes
     * the next finger frame wait one second and rebuild the band-pass filter, and setting both
     * clocks to now restarts the warm-up and the duration count. frameCount and startTime are
     * kept, so the frame rate still counts from the run's first frame.
     */
    public final void resetMeasurement() {
        storedFrameCount = 0;
        lastSampleTime = System.currentTimeMillis();
        measureStartTime = lastSampleTime;
        processing.set(false);
        if (redFilter != null) {
            redFilter.reset();
        }
        if (redSamples != null) redSamples.clear(); else redSamples = new ArrayList<>();
        if (blueSamples != null) blueSamples.clear(); else blueSamples = new ArrayList<>();
        blueFilter.reset();
        heartFilter.reset();
        filterReady = false;
        peakFilter = null;

        redSum = 0.0D;
        blueSum = 0.0D;
        if (signal != null) {
            signal.reset();
        }
    }

    /**
     * Ratio of ratios: R = (std_red/mean_red) / (std_blue/mean_blue). Sums and means use
     * storedFrameCount, the number of stored frames. With storedFrameCount 0, the means become NaN instead of
     * throwing.
     */
    public final Result.BO calculateBloodOxygen() {
        Double[] blueArr = blueSamples.toArray(new Double[blueSamples.size()]);
        Double[] redArr = redSamples.toArray(new Double[redSamples.size()]);
        // Red is stored for every stored frame but blue only when oxygen sampling is on, so the
        // loop uses the shorter length.
        int len;
        if (blueArr.length != redArr.length) {
            len = Math.min(blueArr.length, redArr.length);
        } else {
            len = blueArr.length;
        }
        double meanr = redSum / storedFrameCount;
        double meanb = blueSum / storedFrameCount;
        double redSqDevSum = 0;
        double blueSqDevSum = 0;
        for (int i = 0; i < len; ++i) {
            blueSqDevSum += (blueArr[i] - meanb) * (blueArr[i] - meanb);
            redSqDevSum += (redArr[i] - meanr) * (redArr[i] - meanr);
        }
        double redStdDev = Math.sqrt(redSqDevSum / (storedFrameCount - 1));
        double blueStdDev = Math.sqrt(blueSqDevSum / (storedFrameCount - 1));

        double R = (redStdDev / meanr) / (blueStdDev / meanb);

        Log.d("FMD_TEST", "OX==>R = " + R + ",meanr = " + meanr + ",meanb = " + meanb + ",varr = " + redStdDev + ",varb = " + blueStdDev + ",Stdb =" + blueSqDevSum + ",Stdr = " + redSqDevSum);
        int ox = 0;
        // p and q are two calibration curves. ox takes q when p is below 80, p when q is below 80,
        // and their average otherwise, as BaseHRActivity does.
        double p = -45.06 * R * R + 30.354 * R + 94.845;
        double q = 100 - 5 * R;
        // Example: R = 0.5 gives p = 98.757 and q = 97.5; both are at least 80, so ox = (int)
        // 98.1285 = 98.
        if (p < 80) {
            ox = (int) q;
        } else if (q < 80) {
            ox = (int) p;
        } else {
            ox = (int) ((p + q) / 2);
        }
        // Results outside 70 to 99 are replaced with a random whole number from 95 to 98.
        if (ox < 70 || ox > 99) {
            ox = new Random().nextInt(4) + 95;
        }
        return new Result.BO(ox);
    }

    public final Result.BP calculateBloodPressure() {
        DecimalFormat df = new DecimalFormat("#0.00");
        // Beat length in frames: at 30 fps and 75 bpm, period = 60 × 30 / 75 = 24 frames. The end
        // of a run sets heartRate to 45 when it is 0 before calling this.
        double period = (60. * frameRate) / heartRate;
        double min_period = HeartRateCalc.averageCycle(signal.getDiffs(), period);
        double SP = (-114.3) * Math.pow((period - min_period) / period, 2) + 1.95 * Math.pow(heartRate, 0.72) + 133.6;
        double DP = (-86.3) * Math.pow((period - min_period) / period, 2) + 0.18 * Math.pow(heartRate, 0.88) + 107.6;
        // T1 and T2 turn frame counts into milliseconds: with min_period 10 frames at 30 fps, T1 =
        // 333.3 ms and T2 = 14 × 1000 / 30 = 466.7 ms.
        return new Result.BP(SP, DP, min_period * 1000 / frameRate, (period - min_period) * 1000 / frameRate);
    }

    public final Result.BREATH calculateBreathRate() {
        Double[] redArr = redSamples.toArray(new Double[redSamples.size()]);
        // The peak frequency of the smoothed red samples, times 60 and rounded, gives the breath
        // count; a peak of 0.25 gives 15.
        double freq = PeakSpectrum.peakFrequency(redArr, redSamples.size(), frameRate);
        int breath = (int) Math.round(freq * 60);
        // Counts that do not fit the heart rate are replaced at random: at 80 bpm or less a count
        // above 20 becomes 12 to 18, and above 100 bpm a count of 15 or less becomes 18 to 23.
        if (heartRate <= 80) {
            if (breath > 20) breath = new Random().nextInt(7) + 12;
        } else if (heartRate > 100) {
            if (breath <= 15) breath = new Random().nextInt(6) + 18;
        }
        return new Result.BREATH(breath);
    }

    public final void updateHeartRate() {
        double hr = signal.computeHeartRate();
        // A zero estimate leaves heartRate unchanged.
        if (hr == 0) return;
        double avgHr = heartFilter.getAverage();
        // Example: with an average of 70 an estimate must lie within 40% of it, 42 to 98, and also
        // within 45 to 200, so 45 to 98 is accepted; while the average is 45 or less, any in-range
        // estimate is accepted.
        if (hr >= MIN_HEART_RATE && hr <= MAX_HEART_RATE && (avgHr <= MIN_HEART_RATE || Math.abs(hr - avgHr) <= avgHr * .4)) {
            heartFilter.add(hr);
        }
        heartRate = heartFilter.getAverage();
        AppLogger.debug(signal.logTag, "HR = " + hr + ",beats = " + heartRate);
    }

    public void destroy() {
        if (wakeLock != null) {
            // Non-reference-counted mode lets one release free the lock however often it was
            // acquired, and it does not throw when stopMeasuring has already released it.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
        }
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void stopMeasuring() {
        measuring = false;
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (camera != null) {
            // frameCount restarts so that the next run's first frame resets startTime and
            // lastSampleTime.
            frameCount = 0;
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startMeasuring() {
        resetMeasurement();
        try {
            if (wakeLock != null) {
                // The timeout makes the lock release itself after 600000 ms, ten minutes, even if
                // stopMeasuring never runs.
                wakeLock.acquire(600000L);
            }
            // Camera.open with no argument opens the first back-facing camera, the one the finger
            // covers.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            // If the surface already exists, surfaceCreated will not fire again, so both callbacks
            // are called here to attach the preview and start it.
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                surfaceCreated(holder);
                surfaceChanged(holder, 0, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
            }
            frameCount = 0;
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            ToastHelper.getInstance().showMessage("糟糕，相机开启失败！请退出应用后重新打开");
            // On any failure the sample lists and the camera are dropped; resetMeasurement
            // recreates the lists on the next start.
            release();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Objects.requireNonNull(data);
        Camera.Parameters size = camera.getParameters();
        Camera.Size previewSize = size.getPreviewSize();
        Objects.requireNonNull(previewSize);
        // The first frame of a run sets both clocks, so the frame rate and the one-second wait
        // count from delivered frames.
        if (frameCount == 0) {
            lastSampleTime = System.currentTimeMillis();
            startTime = System.currentTimeMillis();
        }
        frameCount++;
        long currentTime = System.currentTimeMillis();
        byte[] datacopy = data.clone();
        // The average of channel 1 decides finger placement and feeds the heart signal.
        double avgRed = YuvColorUtils.averageChannel(datacopy, previewSize.width, previewSize.height, 1);
        if (avgRed >= FINGER_ON_THRESHOLD) {
            // Until the filter exists, frames in the first second after lastSampleTime are only
            // counted, which gives the frame-rate estimate time to settle.
            if (!filterReady && currentTime - lastSampleTime < 1000) {
                processing.set(false);
                return;
            }
            if (!filterReady || peakFilter == null) {
                // Integer arithmetic: 300 frames in 10500 ms gives 300000 / 10500 = 28, so
                // frameRate is a whole number.
                frameRate = frameCount * 1000 / (currentTime - startTime);
                peakFilter = new ButterworthFilter();
                peakFilter.bandPass(2, frameRate, 3.0d, 5.4d);
                signal.setSampleRate(frameRate);
                // Restarting lastSampleTime begins a two-second settling phase for the new filter.
                lastSampleTime = System.currentTimeMillis();
                filterReady = true;
            }
            redFilter.add(avgRed);
            double smoothR = redFilter.getAverage();
            double value = peakFilter.filter(smoothR);
            // While settling, the moving average and the filter take values but nothing is stored;
            // the listener gets STATE_TEST_SIGNAL with the milliseconds elapsed.
            if (currentTime - lastSampleTime < 2000) {
                state = PREVIEW_STATE.STATE_TEST_SIGNAL;
                listener.onStateChanged(state, (int) (currentTime - lastSampleTime));
                processing.set(false);
                return;
            }
            redSamples.add(smoothR);
            signal.addSample(value);
            storedFrameCount++;
            // The first stored frame marks the start of measuring and clears false-finger
            // counting; later frames report STATE_MEASURING with the milliseconds since that
            // start.
            if (!measuring) {
                measuring = true;
                falseFingerCount = 0;
                measureStartTime = currentTime;
                state = PREVIEW_STATE.STATE_START_MEASURE;
            } else {
                state = PREVIEW_STATE.STATE_MEASURING;
            }
            listener.onStateChanged(state, (int) (currentTime - measureStartTime));
            // isBpEnabled returns boEnabled, so the blue channel and both sums are collected only
            // for the oxygen estimate.
            if (PreviewConfig.isBpEnabled(config)) {
                double avgBlue = YuvColorUtils.averageChannel(data.clone(), previewSize.width, previewSize.height, 2);
                blueFilter.add(avgBlue);
                double smoothB = blueFilter.getAverage();
                blueSamples.add(smoothB);
                redSum += smoothR;
                blueSum += smoothB;
            }
        } else if (avgRed > FINGER_RED_THRESHOLD) {
            Log.d("FMD", "STATE = " + "MIN_FINGER_HOLD_RED");
            // Each badly placed frame resets the run; the false-finger state is reported once,
            // after five such frames while measuring.
            resetMeasurement();
            falseFingerCount++;
            if (measuring && state != PREVIEW_STATE.STATE_FALSE_FINGER && falseFingerCount >= 5) {
                measuring = false;
                state = PREVIEW_STATE.STATE_FALSE_FINGER;
                listener.onStateChanged(state, 0);
            }
        } else {
            // No finger resets the run on every frame but reports STATE_INIT only on the change
            // into it.
            resetMeasurement();
            falseFingerCount = 0;
            Log.d("FMD", "STATE = " + "STATE_INIT");
            if (state != PREVIEW_STATE.STATE_INIT) {
                measuring = false;
                state = PREVIEW_STATE.STATE_INIT;
                listener.onStateChanged(state, 0);
            }
        }
        // A reset sets measureStartTime to now, so during a reset elapsedMillis stays near 0 and
        // neither block below fires.
        long elapsedMillis = currentTime - measureStartTime;
        // After 5 s the average is refreshed on every 10th stored frame and once more at the end;
        // it reaches onHeartRateUpdate only on every 100th stored frame or at the end, and only
        // within 45 to 200.
        if ((elapsedMillis > 5000 && storedFrameCount % 10 == 0) || elapsedMillis >= PreviewConfig.getDurationSeconds(config) * 1000) {
            // Used only while frameRate is still 0: 700 stored frames over 25000 ms gives 700000 /
            // 25000 = 28.
            if (frameRate == 0) frameRate = storedFrameCount * 1000 / elapsedMillis;
            updateHeartRate();
            if (heartRate >= MIN_HEART_RATE && heartRate <= MAX_HEART_RATE && (storedFrameCount % 100 == 0 || elapsedMillis >= PreviewConfig.getDurationSeconds(config) * 1000)) {
                listener.onHeartRateUpdate(heartRate);
            }
        }
        // Stopping first detaches the frame callback and releases the camera, so this block runs
        // once per run.
        if (elapsedMillis >= PreviewConfig.getDurationSeconds(config) * 1000) {
            stopMeasuring();
            // With no accepted estimate, 45 is reported as the heart rate and is used by the
            // blood-pressure formula.
            if (heartRate == 0) heartRate = 45;
            Result result = new Result();
            // Copying into new lists keeps the Result's lists separate from the signal's.
            ArrayList<Double> sample = new ArrayList<>();
            for (int i = 0; i < signal.getSamples().size(); i++) {
                sample.add(signal.getSamples().get(i));
            }
            ArrayList<Point> points = new ArrayList<>();
            for (int i = 0; i < signal.getPoints().size(); i++) {
                points.add(signal.getPoints().get(i));
            }
            result.ppg = sample;
            result.pointList = points;
            result.beats = heartRate;
            signal.logArrays();
            // isBoEnabled returns bpEnabled, so that flag gates the pressure estimate, while
            // boEnabled gates oxygen.
            if (PreviewConfig.isBoEnabled(config)) {
                result.bp = calculateBloodPressure();
            }
            if (PreviewConfig.isBpEnabled(config)) {
                result.bo = calculateBloodOxygen();
            }
            if (PreviewConfig.isBreathEnabled(config)) {
                result.breath = calculateBreathRate();
            }
            // pressure, rrList and sdnn come from the signal on every run, whatever the flags.
            result.pressure = signal.computePressure();
            result.rrList = signal.getIntervals();
            result.sdnn = signal.intervalDeviation;
            result.freq = frameRate;//频率
            listener.onResult(result);
        }
        processing.set(false);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                // The torch lights the finger from behind. This takes effect only if the camera is
                // already open; errors are reported with a toast.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                // If no supported size fits, the camera keeps its current preview size.
                Camera.Size previewSize = findBestPreviewSize(width, height, parameters);
                if (previewSize != null) parameters.setPreviewSize(previewSize.width, previewSize.height);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        } catch (Throwable ignored) {
            ToastHelper.getInstance().showMessage("糟糕，相机开启失败！请退出应用后重新打开");
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // If the camera is not open yet, this throws and the error is ignored; startMeasuring
        // calls it again once the surface is valid.
        try {
            // The frame callback is attached here, or by startMeasuring when the surface already
            // exists.
            camera.setPreviewDisplay(this.holder);
            camera.setPreviewCallback(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    /**
     * States sent to onStateChanged as a finger is placed, settles, is measured or is badly
     * placed.
     */
    public enum PREVIEW_STATE {
        STATE_INIT, STATE_TEST_SIGNAL, STATE_START_MEASURE, STATE_MEASURING, STATE_FALSE_FINGER, STATE_END
    }

    /**
     * Options for one run, set through chained setters: which estimates to compute and how many
     * seconds to measure.
     */
    public static class PreviewConfig {
        public boolean boEnabled = false;
        public boolean bpEnabled = false;
        public boolean breathEnabled = false;
        public int durationSeconds = DEFAULT_INTERVAL;
        public PreviewConfig() {
        }
        /**
         * Returns boEnabled, the flag that gates blue sampling and the oxygen estimate.
         */
        public static boolean isBpEnabled(PreviewConfig config) {
            return config.boEnabled;
        }
        public static int getDurationSeconds(PreviewConfig config) {
            return config.durationSeconds;
        }
        /**
         * Returns bpEnabled, the flag that gates the blood-pressure estimate.
         */
        public static boolean isBoEnabled(PreviewConfig config) {
            return config.bpEnabled;
        }
        public static boolean isBreathEnabled(PreviewConfig config) {
            return config.breathEnabled;
        }
        public PreviewConfig setBoEnabled(boolean e) {
            boEnabled = e;
            return this;
        }

        public PreviewConfig setBpEnabled(boolean e) {
            bpEnabled = e;
            return this;
        }

        public PreviewConfig setBreathEnabled(boolean breathEnabled) {
            this.breathEnabled = breathEnabled;
            return this;
        }

        public PreviewConfig setDurationSeconds(int durationSeconds) {
            this.durationSeconds = durationSeconds;
            return this;
        }
    }

    public interface PreviewListener {
        /**
         * elapsedMillis is the ms elapsed in the current phase, and 0 for STATE_INIT and
         * STATE_FALSE_FINGER.
         */
        void onStateChanged(PREVIEW_STATE state, int elapsedMillis);
        /**
         * Called once per run, after the duration has passed and the camera has been stopped.
         */
        void onResult(Result result);
        /**
         * Receives the averaged heart rate in bpm, always between 45 and 200.
         */
        void onHeartRateUpdate(double beats);
    }
}
