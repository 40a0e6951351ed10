/*
 * Starts StepService as a foreground service on any broadcast this receiver gets, without checking
 * the action, but only when the stored location-permission flag is true and the GPS provider is
 * enabled.
 */
package com.melvafen.health.ui.motion.step.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.melvafen.health.ui.motion.step.StepService;

import app.player.PrefsUtils;

/**
 * 开机自启广播
 */
public class TodayStepBootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            boolean permissionGranted=PrefsUtils.getBoolean2("motion_location_permissions");
            if(permissionGranted){
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (manager != null) {
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        Intent gpsServiceIntent = new Intent(context, StepService.class);
                        // startForegroundService is needed to start from the background on Android
                        // O and later; the service meets that rule by calling startForeground in
                        // its onCreate.
                        ContextCompat.startForegroundService(context, gpsServiceIntent);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a refused start, is only printed, so onReceive always returns
            // normally.
            e.printStackTrace();
        }
    }
}
