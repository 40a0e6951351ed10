/*
 * Posting SdkInitEvent on the default EventBus must run the app's start-up only once. The first
 * event sets sdkStarted and a log directory, fills the state's market, and opens a working
 * DaoSession. A second event, posted after the log directory is cleared, must leave it null and
 * return the same session.
 */
package com.melvafen.health.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.database.DaoSession;
import app.util.AppLogger;
import data.RemindBean;
import db.ChannelHelper;
import events.SdkInitEvent;

/** The app's own App, made from the manifest, does the start-up on the launcher's SdkInitEvent, once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppStartTest {

    @Test
    public void sdkInitEventStartsLoggingDatabaseStateAndSdksOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        // No event has been posted yet, so start-up must not have run; this shows the later
        // changes come from the event itself.
        assertFalse(app.sdkStarted);

        EventBus.getDefault().post(new SdkInitEvent(0));

        assertTrue(app.sdkStarted);
        assertNotNull(AppLogger.logDir);
        assertFalse(TextUtils.isEmpty(App.getState().appMarket));
        DaoSession session = ChannelHelper.getInstance().getDaoSession();
        // A write and read-back on the reminder table proves the session is open, and the stored
        // repeat value must come back unchanged.
        long id = session.getRemindBeanDao().insert(new RemindBean("心率/血压检测", "每天", 1000L));
        assertEquals("每天", session.getRemindBeanDao().load(id).repeat);
        session.getRemindBeanDao().deleteByKey(id);   // the database outlives this test in the shared sandbox: no reminder is left for later tests

        // Clearing the directory gives a second start-up something to redo, because running again
        // would set it back.
        AppLogger.logDir = null;
        EventBus.getDefault().post(new SdkInitEvent(1));
        assertNull(AppLogger.logDir);
        assertSame(session, ChannelHelper.getInstance().getDaoSession());
    }
}
