/*
 * Runs as a foreground service that counts steps and keeps a stored total for each day. onCreate
 * loads the stored total and posts the ongoing notification, then starts a new thread that
 * registers a sensor: the hardware step counter, else the step detector, else an
 * accelerometer-based StepCounter. Each reading adds to stepCount and pendingSteps, refreshes the
 * notification and tries a save. A save adds pendingSteps to the stored day total once 30 have
 * built up or a sync is forced. Bound clients reach the instance through StepBinder and get counts
 * and resets through a StepEventListener.
 */
package com.melvafen.health.ui.motion.step;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.motion.PermissionsEmptyActivity;

import app.util.AppLogger;
import app.player.DateUtils;
import app.player.PrefsUtils;

import app.steps.StepCounter;
import app.steps.StepCallback;
import app.steps.StepEventListener;

public class StepService extends Service implements SensorEventListener {
    private final String tag;
    private SensorManager sensorManager;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private StepEventListener stepListener;
    private StepCounter stepTracker;
    /**
     * Static, so it keeps the last chosen sensor type across instances; it is -1 until
     * registerStepSensor picks a type, and the accelerometer path never sets it.
     */
    private static int sensorType = -1;
    /**
     * firstReading is the step counter's boot-relative value at the first event, and lastReading
     * is the count since then at the previous event, so each event adds only the difference.
     */
    private boolean firstReadingDone;
    /**
     * Set while saveStepData runs so that trySaveSteps does not start a second save inside the
     * first one.
     */
    private boolean saving;
    private int firstReading;
    private int lastReading;
    /**
     * Stored total at the last onReset sent to the listener; another reset is sent once the stored
     * total is more than 30 above it.
     */
    private int baseCount;
    private int savedSteps;
    private int stepCount;
    /**
     * Steps counted but not yet added to the stored total; reset to zero after each save.
     */
    private int pendingSteps;

    private final StepBinder binder = new StepBinder();
    private final int notificationId;

    public StepService() {
        this.tag = "StepService";
        this.lastReading = 0;
        this.notificationId = 100;
        this.firstReadingDone = false;
        this.firstReading = 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(tag, "onCreate()");
        // Loaded before the notification is built so that its first text can show the stored
        // total.
        savedSteps = PrefsUtils.getInt2("motion_step_count");
        // Must run before any sensor is registered, because refreshNotification uses the builder
        // and manager set here; it also calls startForeground.
        createForegroundNotification();
        new Thread(new Runnable() {
            @Override
            public void run() {
                setupSensors();
            }
        }).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            // Removes whichever listener setup registered: this service for the step sensors, or
            // the tracker's detector for the accelerometer.
            sensorManager.unregisterListener(this);
            if (stepTracker != null) {
                sensorManager.unregisterListener(stepTracker.getDetector());
            }
        }
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        AppLogger.verbose("", "stepService关闭");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports a running total, so the first event only sets the baseline and
        // adds nothing. For example, readings of 5000, 5003 and 5010 add 0, 3 and 7 steps.
        if (sensorType == Sensor.TYPE_STEP_COUNTER) {
            int tempStep = (int) event.values[0];
            if (!firstReadingDone) {
                firstReadingDone = true;
                firstReading = tempStep;
            } else {
                int stripedReading = tempStep - firstReading;
                int steps = stripedReading - lastReading;
                stepCount = stepCount + steps;
                pendingSteps = pendingSteps + steps;
                lastReading = stripedReading;
            }
            AppLogger.verbose(tag, "tempStep" + tempStep);
        } else if (sensorType == Sensor.TYPE_STEP_DETECTOR) {
            // The detector sends one event per step, with a value of 1.0.
            if (event.values[0] == 1.0f) {
                pendingSteps++;
                stepCount++;
            }
        }
        // Runs after either branch, so even the baseline event updates the notification and the
        // listener.
        refreshNotification();
        trySaveSteps();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        //do nothing
    }

    private void refreshNotification() {
        // For example, a stepCount of 120 with savedSteps at 1500 shows "1500 步".
        Notification notification = notificationBuilder
                .setContentText((stepCount > savedSteps ? stepCount : savedSteps) + " 步")
                .setWhen(System.currentTimeMillis())
                .build();
        // Reusing the startForeground id replaces the ongoing notification instead of adding a new
        // one.
        notificationManager.notify(notificationId, notification);
        if (stepListener != null) {
            // The listener gets stepCount, not the larger value shown in the notification.
            stepListener.onSteps(stepCount);
        }
    }

    private void setupSensors() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The step counter and step detector sensor types exist from API 19 on, so older devices
        // go straight to the accelerometer.
        if (Build.VERSION.SDK_INT >= 19) {
            registerStepSensor();
        } else {
            registerAccelerometer();
        }
    }

    private void registerAccelerometer() {
        stepTracker = new StepCounter();
        // Seeded with stepCount so that the totals in its callbacks carry on from the current
        // count.
        stepTracker.setTotalSteps(stepCount);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        boolean sensorState = sensorManager.registerListener(
                stepTracker.getDetector(),
                sensor,
                SensorManager.SENSOR_DELAY_UI
        );
        stepTracker.setCallback(new StepCallback() {
            @Override
            public void onStepsChanged(int steps, int secondsInGesture) {
                // The callback passes the tracker's total, seeded with stepCount, so it replaces
                // stepCount; pendingSteps grows by the steps added (10 for the first of a run).
                pendingSteps += steps - stepCount;
                stepCount = steps;
                refreshNotification();
                trySaveSteps();
            }
        });
        // A failed registration is only logged; no other sensor is tried.
        if (sensorState) {
            AppLogger.verbose(tag, "加速度传感器可以使用");
        } else {
            AppLogger.verbose(tag, "加速度传感器无法使用");
        }
    }

    private void registerStepSensor() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor delSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // The step counter is preferred, the detector is tried only when the counter is absent,
        // and the accelerometer only when both are absent.
        if (sensor != null) {
            sensorType = Sensor.TYPE_STEP_COUNTER;
            AppLogger.verbose(tag, "Sensor.TYPE_STEP_COUNTER");
            sensorManager.registerListener(this,
                    sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        } else if (delSensor != null) {
            sensorType = Sensor.TYPE_STEP_DETECTOR;
            AppLogger.verbose(tag, "Sensor.TYPE_STEP_DETECTOR");
            sensorManager.registerListener(this,
                    delSensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            AppLogger.verbose(tag, "Count sensor not available!");
            registerAccelerometer();
        }
    }

    public int getStepCount() {
        return stepCount;
    }

    private void createForegroundNotification() {
        String CHANNEL_ID = "com.melvafen.health.ui.motion.step";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "name", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        Intent toStep = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity with the page 4 and sub-page 0 extras.
        toStep.putExtra("page", 4);
        toStep.putExtra("smPage", 0);
        PendingIntent intent = PendingIntent.getActivity(this, 0,
                toStep,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        Intent permission = new Intent(this, PermissionsEmptyActivity.class);
        permission.putExtra("type", 0);
        // Both PendingIntents use request code 0, but they do not collide because this one targets
        // a different activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                permission,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentIntent(intent)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText((stepCount > savedSteps ? stepCount : savedSteps) + " 步")
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setOngoing(true)
                .addAction(0, "去检测", pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.ic_launcher));
        Notification notification = notificationBuilder.build();
        // Moves the service to the foreground under id 100, which every later update reuses.
        startForeground(notificationId, notification);
        Log.d(tag, "initNotification()");
    }

    public void setStepListener(StepEventListener stepListener) {
        this.stepListener = stepListener;
    }

    private void saveStepData() {
        // A save happens once 30 steps are pending, or with any pending steps when App's
        // forceStepSync is set; otherwise only the saving flag is cleared.
        if (pendingSteps >= 30 || (App.getState().forceStepSync && pendingSteps > 0)) {
            long lastWriteTime = PrefsUtils.getLong2("motion_step_time");
            long currentTime = System.currentTimeMillis();
            // On the same day the pending steps are added to the stored total. For example, a
            // stored 1200 plus 30 pending gives 1230; with baseCount at 1190 the rise of 40 is
            // over 30, so the listener gets onReset(1230).
            if (DateUtils.isSameDay(lastWriteTime, currentTime)) {
                int tempSteps = PrefsUtils.getInt2("motion_step_count") + pendingSteps;
                PrefsUtils.putInt("motion_step_count", tempSteps);
                savedSteps = tempSteps;
                if (tempSteps - baseCount > 30 || App.getState().forceStepSync) {
                    if (stepListener != null) {
                        // baseCount only moves when a listener is attached to receive the reset.
                        baseCount = tempSteps;
                        stepListener.onReset(baseCount);
                    }
                }
            } else {
                // Otherwise a new day begins: the current time is recorded and the stored total
                // restarts from the pending steps.
                PrefsUtils.putLong("motion_step_time", System.currentTimeMillis());
                PrefsUtils.putInt("motion_step_count", pendingSteps);
                baseCount = pendingSteps;
                savedSteps = pendingSteps;
                if (baseCount > 0) {
                    if (stepListener != null) {
                        stepListener.onReset(baseCount);
                    }
                }
            }
            pendingSteps = 0;
            // The forced-sync flag is cleared only after a save has actually happened.
            App.getState().forceStepSync = false;
        }
        saving = false;
    }

    private void trySaveSteps() {
        if (!saving) {
            saving = true;
            saveStepData();
        }
    }

    public void setTodaySteps(int savedSteps1) {
        // Changes only the total used for display; preferences are not written.
        this.savedSteps = savedSteps1;
        refreshNotification();
    }

    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
        // Also resets stepCount, so later readings count on from this value.
        stepCount = baseCount;
    }

    public class StepBinder extends Binder {
        /**
         * Gives a bound client this running instance, so it can call setStepListener and the
         * setters directly.
         */
        public StepService getService() {
            return StepService.this;
        }
    }
}
