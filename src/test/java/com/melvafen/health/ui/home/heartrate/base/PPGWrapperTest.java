/*
 * Tests the PPG pipeline with synthetic camera frames. frame builds an NV21 buffer whose chroma
 * moves with a sine pulse. feed advances Robolectric's clock by 33 ms per frame and passes each
 * frame to the wrapper's preview callback. wrapper builds a measuring PPGWrapper whose listener
 * keeps the final Result. The tests cover four checks: rate, mean beat interval, rhythm and the
 * presence of blood pressure and oxygen for a steady pulse; the oxygen formula on hand-filled
 * sample buffers; and a rhythm value above 1 for uneven beats.
 */
package com.melvafen.health.ui.home.heartrate.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceView;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The camera pipeline: torch-lit NV21 frames at 30 fps in; the heart rate, the beat intervals and
 * the rhythm of the pulse they carry out. The package is instrumented so the wrapper reads
 * Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate.base")
public class PPGWrapperTest {
    /**
     * Tiny 8x4 frames; feed sets the camera's preview size to these same numbers so the wrapper
     * reads each buffer with matching dimensions.
     */
    static final int W = 8, H = 4;

    /** A frame of one colour whose red level follows the pulse (-1..1). */
    public static byte[] frame(double pulse) {
        // NV21 is a full Y plane of W*H bytes followed by interleaved V/U pairs at quarter
        // resolution, so 8*4*3/2 = 48 bytes; the Y plane is a flat 128.
        byte[] data = new byte[W * H * 3 / 2];
        Arrays.fill(data, 0, W * H, (byte) 128);
        for (int i = W * H; i < data.length; i += 2) {
            // In NV21 the first byte of each pair is V, which drives red: 168 + round(3*pulse)
            // runs from 165 to 171, while U stays neutral at 128.
            data[i] = (byte) (168 + Math.round(3 * pulse));
            data[i + 1] = (byte) 128;
        }
        return data;
    }

    /**
     * Feeds the wrapper's preview callback with frames whose beats last the given periods in turn
     * (seconds) until done holds.
     */
    public static void feed(PPGWrapper wrapper, BooleanSupplier done, double... periods) {
        Camera camera = wrapper.camera;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(W, H);
        camera.setParameters(parameters);
        double phase = 0;
        int beat = 0;
        // Caps feeding at 1800 frames, 60 s at 30 fps, so a wrapper that never finishes fails the
        // assertion below instead of looping forever.
        for (int i = 0; !done.getAsBoolean() && i < 60 * 30; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(33));
            // Phase grows by the frame time over the current beat's period, about 0.0396 per frame
            // for 60/72 s, so one beat spans roughly 25 frames; beat % length takes the periods in
            // turn.
            phase += 0.033 / periods[beat % periods.length];
            if (phase >= 1) {
                phase -= 1;
                beat++;
            }
            wrapper.onPreviewFrame(frame(Math.sin(2 * Math.PI * phase)), camera);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The listener copies the final Result into out[0]; tests use out[0] != null as feed's done
     * condition.
     */
    static PPGWrapper wrapper(Result[] out) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PPGWrapper wrapper = new PPGWrapper(activity, new SurfaceView(activity).getHolder(), new PPGWrapper.PreviewListener() {
            @Override
            public void onStateChanged(PPGWrapper.PREVIEW_STATE state, int elapsedMillis) {
            }

            @Override
            public void onResult(Result result) {
                out[0] = result;
            }

            @Override
            public void onHeartRateUpdate(double beats) {
            }
        });
        // Blood pressure and oxygen are enabled before startMeasuring, so the steady-pulse test
        // can expect bp and bo in the Result.
        wrapper.getConfig().setBpEnabled(true).setBoEnabled(true).setBreathEnabled(true);
        wrapper.startMeasuring();
        return wrapper;
    }

    @Test
    public void aSteadyPulseGivesItsRateItsIntervalsAndARegularRhythm() {
        Result[] out = {null};
        PPGWrapper wrapper = wrapper(out);
        feed(wrapper, () -> out[0] != null, 60 / 72.0);
        Result result = out[0];
        assertEquals(72, result.beats, 3);
        double sum = 0;
        for (double rr : result.rrList) sum += rr;
        // 72 bpm gives beats of 60000/72 ≈ 833 ms, so the mean of rrList, read in milliseconds,
        // must land within 30 of that.
        assertEquals(60000 / 72.0, sum / result.rrList.size(), 30);
        // A rhythm of 1 is what this test takes as regular; the uneven-pulse test expects more
        // than 1.
        assertEquals(1, wrapper.signal.getRhythm());
        assertNotNull(result.bp);
        assertNotNull(result.bo);
    }

    @Test
    public void bloodOxygenAveragesBothCurvesWhenNeitherIsBelow80() {
        PPGWrapper wrapper = wrapper(new Result[1]);
        for (int i = 0; i < 300; i++) {   // red swings 9/200 and blue 5/100 of their means: R = 0.9
            double pulse = Math.sin(2 * Math.PI * i / 25);
            // Filling the lists, running sums and frame count directly skips frame parsing; sums
            // and count are updated with the lists so all three agree for calculateBloodOxygen.
            wrapper.redSamples.add(200 + 9 * pulse);
            wrapper.blueSamples.add(100 + 5 * pulse);
            wrapper.redSum += 200 + 9 * pulse;
            wrapper.blueSum += 100 + 5 * pulse;
            wrapper.storedFrameCount++;
        }
        assertEquals(90, wrapper.calculateBloodOxygen().oxygen); // (85.67 + 95.5) / 2
    }

    @Test
    public void anUnevenPulseIsFlaggedIrregular() {
        Result[] out = {null};
        PPGWrapper wrapper = wrapper(out);
        // Beats of 0.5, 1.1 and 0.7 s, about 120, 55 and 86 bpm, repeat in turn.
        feed(wrapper, () -> out[0] != null, 0.5, 1.1, 0.7);
        assertTrue(wrapper.signal.getRhythm() > 1);
    }
}
