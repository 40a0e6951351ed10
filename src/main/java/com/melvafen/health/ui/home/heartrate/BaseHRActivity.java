/*
 * Estimates pulse, and optionally oxygen saturation, from legacy camera preview frames while the
 * torch lights a fingertip held on the lens. Each frame's averaged channel value sorts it into
 * finger-on, partial-contact or no-finger bands, and the finger-on samples go through a moving
 * average and a band-pass filter. From time to time a heart rate is taken from peaks in the
 * filtered series and smoothed. After measureDurationSeconds the camera is released and the
 * outcome goes to the subclass through showState. initData builds the sound, surface and wake
 * lock, onResume resets and opens the camera, and the surface callbacks attach the frame callback;
 * onPause and finish tear these down.
 */
package com.melvafen.health.ui.home.heartrate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.ui.CircleOutline;
import app.util.AppLogger;
import app.chart.YuvColorUtils;
import signal.heart.ButterworthFilter;
import signal.heart.HeartRateCalc;
import signal.heart.MovingAverage;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply the surface view id and showState, and may return true from usesSecondChannel.
 * All measurement state sits in fields shared by the frame callback, the lifecycle methods and
 * resetMeasurement.
 */
public abstract class BaseHRActivity extends BaseActivity {

    public Camera camera;
    public PowerManager.WakeLock wakeLock;
    /**
     * A channel average at or above this value counts as a covered lens; values above
     * minFingerThreshold but below this one count as partial contact.
     */
    public int fingerDetectThreshold = 160;
    public int minFingerThreshold = 140;
    public int measureDurationSeconds = 25;
    public int minHeartRate = 45;
    public int maxHeartRate = 200;
    public int sampleWindow = 8;
    public int historyLimit = 50;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    public double redSum = 0.0;
    public double blueSum = 0.0;
    public int frameCount = 0;
    public long lastTimeMillis = 0L;
    public double smoothedHeartRate = 0.0;
    /**
     * The averagers below read this value once, during field initialisation, so changing it
     * afterwards does not resize them.
     */
    public int windowSize = 8;
    public MovingAverage redAverager = new MovingAverage(windowSize, true);
    public MovingAverage blueAverager = new MovingAverage(windowSize, true);

    public ArrayList<Double> redFiltered = new ArrayList<>();
    public ArrayList<Double> blueSamples = new ArrayList<>();
    public ArrayList<Double> redSamples = new ArrayList<>();

    public int oxygenSaturation;

    /**
     * Smooths accepted peak rates over a window of 20, so a single bad estimate moves the reported
     * rate only a little.
     */
    public MovingAverage heartRateAverager = new MovingAverage(20, true);
    public ButterworthFilter redFilter = new ButterworthFilter();
    public boolean measuring = false;
    public boolean filterReady = false;

    /**
     * Set from integer arithmetic in the frame callback, so it holds whole frames per second until
     * calculateFinalResult recomputes it as a true ratio.
     */
    public double frameRate;
    public double resultValue;
    public int frameIndex = 0;
    /**
     * Once true, onResume no longer reopens the camera.
     */
    public boolean measurementFinished = false;

    public PREVIEW_STATE previewState = PREVIEW_STATE.STATE_INIT;
    /**
     * Counts consecutive partial-contact frames. resetMeasurement does not clear it, so it
     * survives the resets those frames trigger.
     */
    public int fingerHoldCount = 0;

    public ArrayList<Double> samples;
    public long measureStartTime;
    /**
     * Set while a frame is processed so overlapping frames are dropped. Every exit path from the
     * callback must clear it, or every later frame would be skipped.
     */
    public final AtomicBoolean frameBusy = new AtomicBoolean(false);

    public MediaPlayer monitorPlayer;


    /**
     * Passed to showState. STATE_NOTIFY_HR is only sent as an event and is never stored in
     * previewState.
     */
    public enum PREVIEW_STATE {
        STATE_INIT,
        STATE_START_MEASURE,
        STATE_MEASURING,
        STATE_FALSE_FINGER,
        STATE_SUCCESS_END,
        STATE_FALSE_END,
        STATE_NOTIFY_HR,
    }


    /**
     * Runs for every preview frame: it classifies the frame, collects samples, and periodically
     * estimates the rate and decides when the measurement ends.
     */
    public final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Objects.requireNonNull(data);
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            Objects.requireNonNull(previewSize);

            if (!frameBusy.compareAndSet(false, true)) {
                return;
            }

            // frameIndex is zero only on the first frame after resetMeasurement, so this marks the
            // start of a new attempt.
            if (frameIndex == 0) {
                measureStartTime = System.currentTimeMillis();
                lastTimeMillis = System.currentTimeMillis();
            }

            frameIndex++;

            int width = previewSize.width;
            int height = previewSize.height;
            boolean hasBlueChannel = usesSecondChannel();

            long currentTime = System.currentTimeMillis();
            double elapsedSeconds = (double) (currentTime - lastTimeMillis) / 1000.0;
            // Averages channel 1 over a copy of the frame, so the buffer passed in is never
            // altered.
            double redAverage = YuvColorUtils.averageChannel((byte[]) data.clone(), width, height, 1);
            double output;

            // With thresholds 160 and 140, a value of 150 falls into the partial-contact branch,
            // and 130 falls into the no-finger branch.
            if (redAverage >= fingerDetectThreshold) {
                // Frames in the first second after lastTimeMillis was set are discarded.
                if (currentTime - lastTimeMillis < 1000) {
                    frameBusy.set(false);
                    return;
                }

                if (!filterReady || redFilter == null) {
                    redFilter = new ButterworthFilter();
                    // This division is done in integers: 31 frames over 1040 ms gives 31000 / 1040
                    // = 29, not 29.8. The filter is rebuilt whenever resetMeasurement has cleared
                    // it.
                    frameRate = frameIndex * 1000 / (currentTime - measureStartTime);
                    redFilter.bandPass(2, (double) frameRate, 3.0, 5.4);
                    filterReady = true;
                }

                redAverager.add(redAverage);

                double avgRed = redAverager.getAverage();
                // Subtracting the threshold shifts the input down by the detection level before
                // filtering.
                output = redFilter.filter(avgRed - (double) fingerDetectThreshold);

                // Between one and two seconds, frames still feed the averager and the filter but
                // are not stored.
                if (currentTime - lastTimeMillis < 2000) {
                    frameBusy.set(false);
                    return;
                }

                redSamples.add(avgRed);

                AppLogger.debug("Butterworth-fmd", "in = " + avgRed + ",out = " + output);

                redFiltered.add(output);
                frameCount++;
                // redSum and blueSum build up only here, so the means in calculateFinalResult
                // depend on the second channel being enabled.
                if (hasBlueChannel) {
                    double blueAverage = YuvColorUtils.averageChannel((byte[]) data.clone(), width, height, 2);
                    blueAverager.add(blueAverage);
                    double avgBlue = blueAverager.getAverage();
                    blueSamples.add(avgBlue);
                    redSum += avgRed;
                    blueSum += avgBlue;
                }

                // The first stored frame starts the measurement. Resetting lastTimeMillis restarts
                // both time gates, so elapsedSeconds later counts from this moment.
                if (!measuring) {
                    measuring = true;
                    fingerHoldCount = 0;
                    Log.d("FMD", "STATE = STATE_START_MEASURE");
                    previewState = PREVIEW_STATE.STATE_START_MEASURE;
                    lastTimeMillis = System.currentTimeMillis();
                    showState(previewState);
                    if (monitorPlayer != null && monitorPlayer.isPlaying()) {
                        monitorPlayer.pause();
                    }
                } else {
                    previewState = PREVIEW_STATE.STATE_MEASURING;
                    showState(previewState);
                    if (monitorPlayer != null && !monitorPlayer.isPlaying()) {
                        monitorPlayer.start();
                    }
                }
            } else if (redAverage > (double) minFingerThreshold) {
                Log.d("FMD", "STATE = MIN_FINGER_HOLD_RED");
                resetMeasurement();
                ++fingerHoldCount;
                if (measuring && previewState != PREVIEW_STATE.STATE_FALSE_FINGER && fingerHoldCount >= 5) {
                    measuring = false;
                    previewState = PREVIEW_STATE.STATE_FALSE_FINGER;
                    showState(previewState);
                    if (monitorPlayer != null && monitorPlayer.isPlaying()) {
                        monitorPlayer.pause();
                    }
                }
            } else {
                // With no finger, data is discarded and the screen returns to STATE_INIT once, not
                // on every frame.
                resetMeasurement();
                fingerHoldCount = 0;
                Log.d("FMD", "STATE = STATE_INIT");
                if (previewState != PREVIEW_STATE.STATE_INIT) {
                    measuring = false;
                    previewState = PREVIEW_STATE.STATE_INIT;
                    showState(previewState);
                    if (monitorPlayer != null && monitorPlayer.isPlaying()) {
                        monitorPlayer.pause();
                    }
                }
            }

            // && binds tighter than ||, so this runs either more than 5 s after lastTimeMillis on
            // a frameCount multiple of 5, or once elapsedSeconds, taken before any reset above,
            // reaches the duration.
            if (currentTime - lastTimeMillis > 5000L && frameCount % 5 == 0 || elapsedSeconds >= (double) measureDurationSeconds) {
                Double[] o_values = redFiltered.toArray(new Double[redFiltered.size()]);
                // frameRate is zero only before the first filter setup, because resetMeasurement
                // never clears it.
                if (frameRate == 0.0) {
                    frameRate = frameCount * 1000 / (currentTime - measureStartTime);
                }

                Double[] vals = HeartRateCalc.difference(o_values);

                // Note:获取最大心跳频率
                double peakRate = HeartRateCalc.peakRate(vals, frameRate, frameCount % 10 == 0);

                //Note:"----很多时候测量心率的波动超出正常心率,这时我们将不用这次测量值 这样相当于平滑处理----"
                double averageRate = heartRateAverager.getAverage();
                // Peaks outside 45–200 are never used. With an average of 75, a peak of 100 (off
                // by 25 ≤ 30) is added, while a peak of 110 (off by 35) is skipped.
                if (peakRate >= (double) minHeartRate && peakRate <= (double) maxHeartRate && (averageRate <= (double) minHeartRate || Math.abs(peakRate - averageRate) <= averageRate * 0.4)) {
                    heartRateAverager.add(peakRate);
                }
                smoothedHeartRate = heartRateAverager.getAverage();
                // The interim rate is reported only on frameCount multiples of 100.
                if (smoothedHeartRate >= (double) minHeartRate && smoothedHeartRate <= (double) maxHeartRate && (frameCount % 100 == 0)) {
                    showState(PREVIEW_STATE.STATE_NOTIFY_HR);
                }

                // Final stage: once the duration is reached, the result is reported.
                if (elapsedSeconds >= (double) measureDurationSeconds) {
                    DecimalFormat format = new DecimalFormat("#0.000");
                    String temps1 = "";
                    String temps2 = "";

                    // Builds comma-joined text of the filtered values and their differences,
                    // scaled by ten with three decimals. The loop indexes redFiltered by vals'
                    // length.
                    for (int i = 0; i < vals.length; ++i) {
                        double value1 = redFiltered.get(i) * 10.0;
                        double value2 = vals[i] * 10.0;
                        temps1 = temps1 + "," + format.format(value1);
                        temps2 = temps2 + "," + format.format(value2);
                    }

                    // The camera is released before reporting, so no more frames arrive after the
                    // result.
                    releaseCamera();
                    if (hasBlueChannel) {
                        calculateFinalResult(elapsedSeconds);
                    } else {
                        // Without the second channel, success depends only on the smoothed rate
                        // lying within the min–max range.
                        if (!(smoothedHeartRate < (double) minHeartRate) && !(smoothedHeartRate > (double) maxHeartRate)) {
                            showState(PREVIEW_STATE.STATE_SUCCESS_END);
                        } else {
                            resetMeasurement();
                            showState(PREVIEW_STATE.STATE_FALSE_END);
                        }

                        // Set only on this path, which stops onResume from reopening the camera.
                        measurementFinished = true;
                        if (monitorPlayer != null && monitorPlayer.isPlaying()) {
                            monitorPlayer.pause();
                        }
                    }
                }
            }
            frameBusy.set(false);
        }
    };

    /**
     * Computes oxygen saturation from the relative variability of the two stored channel series
     * and reports success or failure through showState.
     */
    public final void calculateFinalResult(double elapsedSeconds) {
        //计算结果
        Double[] o_blueValues = blueSamples.toArray(new Double[blueSamples.size()]);
        Double[] o_redValues = redSamples.toArray(new Double[redSamples.size()]);
        // If the two lists differ in length, only the shared prefix is used for deviations.
        int len = o_blueValues.length;
        if (o_blueValues.length != o_redValues.length) {
            len = Math.min(o_blueValues.length, o_redValues.length);
        }
        // Replaces the integer frame rate with the true ratio of stored frames to elapsed seconds.
        frameRate = frameCount / elapsedSeconds;
        // Means divide by frameCount, which counts the same stored frames as the lists.
        double meanr = redSum / (double) frameCount;
        double meanb = blueSum / (double) frameCount;
        double redSqDevSum = 0.0;
        double blueSqDevSum = 0.0;
        for (int j = 0; j < len; j++) {
            blueSqDevSum += (o_blueValues[j] - meanb) * (o_blueValues[j] - meanb);
            redSqDevSum += (o_redValues[j] - meanr) * (o_redValues[j] - meanr);
        }
        // These are sample standard deviations, dividing by frameCount - 1.
        double redStdDev = Math.sqrt(redSqDevSum / (double) (frameCount - 1));
        double blueStdDev = Math.sqrt(blueSqDevSum / (double) (frameCount - 1));
        // R compares the red variability relative to its mean with the blue variability relative
        // to its mean.
        double R = (redStdDev / (meanr)) / (blueStdDev / (meanb));
        Log.d("FMD_TEST", "OX==>R = " + R + ",meanr = " + meanr + ",meanb = " + meanb + ",varr = " + redStdDev + ",varb = " + blueStdDev + ",Stdb =" + blueSqDevSum + ",Stdr = " + redSqDevSum);
        // Worked example: R = 0.5 gives ox2 = -11.265 + 15.177 + 94.845 ≈ 98.76 and ox1 = 97.5.
        // Since neither is below 80, the average of the two estimates is used.
        double ox2 = -45.060 * R * R + 30.354 * R + 94.845;
        double ox1 = 100 - 5 * R;
        // Otherwise the average of both estimates is used
        if (ox2 < 80) {
            // Example: R = 1.5 gives ox2 ≈ 38.99, which is below 80, so ox1 = 92.5 is truncated to
            // 92.
            oxygenSaturation = (int) ox1;
        } else if (ox1 < 80) {
            oxygenSaturation = (int) ox2;
        } else {
            // For R = 0.5, (98.757 + 97.5) / 2 = 98.13 truncates to 98.
            oxygenSaturation = (int) ((ox1 + ox2) / 2);
        }
        // Results outside 70–99 are reported as a failed measurement, with the saturation stored
        // as 0 and the counters cleared.
        if (oxygenSaturation < 70 || oxygenSaturation > 99) {
            lastTimeMillis = System.currentTimeMillis();
            frameCount = 0;
            oxygenSaturation = 0;
            showState(PREVIEW_STATE.STATE_FALSE_END);
        } else {
            showState(PREVIEW_STATE.STATE_SUCCESS_END);
        }
        frameBusy.set(false);
        if (monitorPlayer != null && monitorPlayer.isPlaying()) {
            monitorPlayer.pause();
        }
    }


    /**
     * Camera.open() takes the first back-facing camera. The 90° turn matches a portrait preview.
     */
    public final void openCamera() {
        camera = Camera.open();
        camera.setDisplayOrientation(90);
    }


    @Override
    public void initViews() {

    }

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void initData() {

        // MediaPlayer.create returns an already prepared player. Stopping and preparing again
        // returns it to the prepared state, so start can be called later from the frame callback.
        monitorPlayer = MediaPlayer.create(this, R.raw.monitor);
        if (monitorPlayer != null) {
            try {
                monitorPlayer.stop();
                monitorPlayer.prepare();
                monitorPlayer.setLooping(true);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Log.d("BaseHRActivity==>", "1" + e.getMessage());
            } catch (IOException e) {
                Log.d("BaseHRActivity==>", "2" + e.getMessage());
                e.printStackTrace();
            }
        }


        surfaceView = (SurfaceView) findViewById(getSurfaceViewId());
        // Outline clipping only exists from API 21, so older devices show a rectangular preview.
        if (Build.VERSION.SDK_INT >= 21) {
            surfaceView.setOutlineProvider(new CircleOutline());
            surfaceView.setClipToOutline(true);
        }
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        PowerManager mPowerMgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is only created here. onResume acquires it with a ten-minute timeout.
        wakeLock = mPowerMgr.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
    }

    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The camera is open from onResume unless the measurement has finished. The torch
            // lights the fingertip for the whole preview.
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            // If no supported size fits the surface, the camera's current preview size is kept.
            Camera.Size size = findPreviewSizeWithin(width, height, parameters);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            camera.setParameters(parameters);
            camera.startPreview();
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // When the camera is null, for example after a finished measurement, the resulting
            // exception is swallowed here.
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.setPreviewCallback(previewCallback);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    @Override
    public void finish() {
        if (wakeLock != null) {
            // Turning off reference counting first lets this single release drop the lock however
            // many acquires came before.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
        }
        frameBusy.set(false);
        releaseCamera();
        // These lists are nulled, which is why resetMeasurement checks them for null.
        redFiltered = null;
        redSamples = null;
        blueSamples = null;
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (monitorPlayer != null) {
            monitorPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing measuring makes the next finger-on frame start a fresh attempt.
        measuring = false;
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts from empty samples, so a paused measurement cannot continue where it
        // stopped.
        resetMeasurement();
        if (!measurementFinished) {
            if (wakeLock != null) {
                wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            }
            openCamera();
            // A surface that outlived the pause gets no new callbacks, so the camera is attached here.
            if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                surfaceCallback.surfaceCreated(surfaceHolder);
                surfaceCallback.surfaceChanged(surfaceHolder, 0, surfaceView.getWidth(), surfaceView.getHeight());
            }
        }
    }

    /**
     * Subclasses that return true get the second channel sampled and a saturation result instead
     * of the rate-only outcome.
     */
    public boolean usesSecondChannel() {
        return false;
    }

    public abstract void showState(PREVIEW_STATE state);

    public void releaseCamera() {
        if (camera != null) {
            // The callback is detached before stopping so that no frame arrives for a released
            // camera. Nulling the field lets later calls return early.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public abstract int getSurfaceViewId();

    /**
     * Adds the current frame rate as one extra element and returns the same list, not a copy.
     */
    public ArrayList<Double> appendFrameRate() {
        redFiltered.add(frameRate);
        return redFiltered;
    }

    /**
     * Picks the smallest-area supported size fitting both bounds. Within 1080×1080, the sizes
     * 640×480 and 320×240 fit, 1920×1080 does not, and 320×240 wins.
     */
    public static Camera.Size findPreviewSizeWithin(int maxWidth, int maxHeight, Camera.Parameters parameters) {
        Camera.Size bestSize = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= maxWidth && size.height <= maxHeight) {
                if (bestSize == null || size.width * size.height < bestSize.width * bestSize.height) {
                    bestSize = size;
                }
            }
        }
        return bestSize;
    }

    /**
     * Clears samples, averagers and timing, so a new attempt starts from nothing.
     */
    public final void resetMeasurement() {
        frameCount = 0;
        frameIndex = 0;
        // Clearing the flag here also ends the busy guard for the frame that called this reset.
        frameBusy.set(false);
        lastTimeMillis = System.currentTimeMillis();
        if (redAverager != null) {
            redAverager.reset();
        }
        if (redSamples != null) {
            redSamples.clear();
        }
        if (blueSamples != null) {
            blueSamples.clear();
        }
        blueAverager.reset();
        heartRateAverager.reset();
        filterReady = false;
        // A null filter forces the next finger-on frame to rebuild it with a newly measured frame
        // rate.
        redFilter = null;
        blueSum = redSum = 0.0;
        if (redFiltered != null) {
            redFiltered.clear();
        }
    }

}
