/*
 * Keeps one greenDAO DaoSession for the whole app, over the database file health.db. init must run
 * before getDaoSession gives anything but null.
 */
package db;

import android.content.Context;

import app.database.DaoMaster;
import app.database.DaoSession;

/** Opens the app's greenDAO database once (App.onCreate) and hands out its session. */
public class ChannelHelper {

    public static final String DB_NAME = "health.db";
    private static final ChannelHelper INSTANCE = new ChannelHelper();

    private DaoSession daoSession;

    public static ChannelHelper getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized together with the null check means only the first init opens the database, and
     * later calls do nothing. The application context is used so no Activity is held.
     */
    public synchronized void init(Context context) {
        if (daoSession == null) {
            daoSession = DaoMaster.newDevSession(context.getApplicationContext(), DB_NAME);
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
