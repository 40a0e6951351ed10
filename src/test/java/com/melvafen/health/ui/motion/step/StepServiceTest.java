/*
 * Registers a step-counter sensor with the shadow SensorManager, creates StepService and waits
 * until the service listens. Three running totals, 5000, 5012 and 5040, are sent. The service's
 * count, the saved motion_step_count and notification 100's text must all be 40, the steps since
 * the first total. Destroying the service must unregister its listener.
 */
package com.melvafen.health.ui.motion.step;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.player.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Counting steps: the step counter's running totals reach the service, which shows the steps
 * taken since it started and keeps the day's total once 30 are pending; stopped, it stops listening.
 */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    @Test
    public void stepCounterTotalsBecomeTheDaysSteps() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The counter is added before the service is created, since the service looks its sensor
        // up through SensorManager.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        ServiceController<StepService> controller = Robolectric.buildService(StepService.class).create();
        StepService service = controller.get();
        // waitFor idles the main looper between checks, so a registration posted there still gets
        // to run.
        waitFor(() -> shadowOf(sensors).hasListener(service));

        // The first total, 5000, is the base: 5012 means 12 steps and 5040 means 40, which is past
        // the 30 pending steps that make the service keep the day's total.
        for (float total : new float[] {5000, 5012, 5040}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {total}).build());
        }

        assertEquals(40, service.getStepCount());
        assertEquals(40, PrefsUtils.getInt2("motion_step_count"));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(100);
        assertEquals("40 步", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        controller.destroy();                // a stopped service stops listening
        // After destroy the sensor manager must hold no listener for the service.
        assertFalse(shadowOf(sensors).hasListener(service));
    }
}
