/*
 * Tests reminders in two places: the reminder list with its add sheet, and the web page that sets
 * a daily sign reminder through links it loads. The setup grants calendar permissions, registers
 * TestCalendarProvider under the calendar authority and sets the banner switch. Each reminder can
 * then be checked in the local database through stored and in the calendar through events. Tests
 * that leave rows behind delete them at the end.
 */
package com.melvafen.health.ui.diet;

import static com.melvafen.health.ui.diet.DietJobs.nextTap;
import static com.melvafen.health.ui.diet.DietJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Base64;
import android.webkit.WebResourceRequest;

import org.robolectric.RuntimeEnvironment;

import com.melvafen.health.R;
import com.melvafen.health.ui.user.remind.UserRemindActivity;
import com.melvafen.health.ui.web.WebActivity;
import com.melvafen.health.widget.MyEditText;
import com.melvafen.health.widget.ad.ADProvider;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.picker.TimePickerDialog;
import app.remind.AddRemindDialog;
import app.ui.ToastHelper;
import data.RemindBean;
import db.ChannelHelper;

/**
 * Personal reminders and the web page's daily sign reminder, in the device calendar and the local
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindJobsTest {

    /**
     * The application under test, used for granting permissions and for content resolver queries.
     */
    private Application app;

    @Before
    public void calendar() {
        DietJobs.loggedIn();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Once registered under CalendarContract.AUTHORITY, TestCalendarProvider answers calendar
        // calls from both the app and events.
        Robolectric.setupContentProvider(TestCalendarProvider.class, CalendarContract.AUTHORITY);
        // The server's banner switch, on, lets the reminders reach the calendar.
        ADProvider.getInstance().control.bannerOnOff = 1;
    }

    /** The stored reminders with that title. */
    private static List<RemindBean> stored(String title) {
        // Loads every reminder and keeps those whose title matches exactly; equals is called on
        // the argument, so a reminder with a null title never matches.
        List<RemindBean> all = ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().loadAll();
        all.removeIf(r -> !title.equals(r.getTitle()));
        return all;
    }

    private int events(String title) {
        // Counts the calendar events with exactly that title, and try-with-resources closes the
        // cursor.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null,
                CalendarContract.Events.TITLE + " = ?", new String[]{title}, null)) {
            return c.getCount();
        }
    }

    private static AddRemindDialog openAddSheet(UserRemindActivity list, String text) {
        // The add button opens the sheet that the activity keeps in editDialog, and the reminder
        // text is typed into it.
        list.findViewById(R.id.header_add).performClick();
        AddRemindDialog sheet = list.editDialog;
        ((MyEditText) sheet.findViewById(R.id.et_tip)).setTextString(text);
        return sheet;
    }

    @Test
    public void reminderAddedInTheSheetGoesToTheCalendarAndTheListAndItsDeleteTakesItOut() {
        UserRemindActivity list = Robolectric.buildActivity(UserRemindActivity.class).setup().get();
        AddRemindDialog sheet = openAddSheet(list, "睡前测血压");
        nextTap();
        sheet.findViewById(R.id.tv_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Wheel positions 21 and 30 come out as the time 21:30 that is checked in the list below.
        picker.binding.wheelLayout.hourWheel.setDefaultPosition(21);
        picker.binding.wheelLayout.minuteWheel.setDefaultPosition(30);
        picker.findViewById(R.id.tv_confirm).performClick();
        nextTap();
        sheet.findViewById(R.id.tv_confirm).performClick();

        waitFor(() -> list.adapter.getDataSize() > 0);
        assertEquals(1, stored("睡前测血压").size());
        assertEquals("21:30", list.adapter.getItem(list.adapter.getDataSize() - 1).timeText);
        assertEquals(1, events("睡前测血压"));

        // last is the index of the new row and also the row count expected after the deletion.
        int last = list.adapter.getDataSize() - 1;
        list.onItemClick(list.adapter, null, last);
        nextTap();
        list.editDialog.findViewById(R.id.iv_del).performClick();
        // The delete icon asks for confirmation in a further dialog, which is the latest one
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> stored("睡前测血压").isEmpty() && list.adapter.getDataSize() == last);
        assertEquals(0, events("睡前测血压"));
    }

    @Test
    public void reminderRefusedTheCalendarIsSavedOnceItIsGranted() {
        // With calendar access denied, saving must wait for a grant and store nothing in the
        // meantime.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        UserRemindActivity list = Robolectric.buildActivity(UserRemindActivity.class).setup().get();
        AddRemindDialog sheet = openAddSheet(list, "午饭后散步");
        nextTap();
        sheet.findViewById(R.id.tv_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        nextTap();
        sheet.findViewById(R.id.tv_confirm).performClick();
        String[] asked = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // The permission answer is delivered to the RxPermissions fragment directly, with both
        // permissions refused.
        list.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, asked, refused);
        assertTrue(stored("午饭后散步").isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        nextTap();
        // A second confirm after the grant must store exactly one reminder.
        sheet.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> stored("午饭后散步").size() == 1);
        ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().deleteInTx(stored("午饭后散步"));
    }

    @Test
    public void reminderTextUnderFourCharactersIsRefused() {
        UserRemindActivity list = Robolectric.buildActivity(UserRemindActivity.class).setup().get();
        // The text has three characters, one short of the four the sheet needs.
        AddRemindDialog sheet = openAddSheet(list, "测血压");
        nextTap();
        sheet.findViewById(R.id.tv_confirm).performClick();

        // The refusal shows the remind_item_tip toast, leaves the sheet open and stores nothing.
        assertEquals(list.getString(R.string.remind_item_tip), ToastHelper.getInstance().messageView.getText().toString());
        assertTrue(sheet.isShowing());
        assertTrue(stored("测血压").isEmpty());
    }

    private static void follow(WebActivity page, String link) {
        Uri uri = Uri.parse(link);
        // The WebView's client is handed the link as a main-frame GET with a user gesture, as if
        // the page had navigated to it.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    @Test
    public void pageSetsChecksAndRemovesTheDailySignReminder() {
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", "https://h5.example/sign").putExtra("title", "签到");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The page URL carries jk_data, Base64 text that must include the session token.
        String data = Uri.parse(page.url).getQueryParameter("jk_data");
        assertTrue(new String(Base64.decode(data, Base64.DEFAULT)).contains(com.melvafen.health.app.App.getState().token));

        // setSign with type=2 must store one reminder, add one calendar event and answer the page
        // with delState('1').
        follow(page, "melvafen://app/setSign?plScheme=1&type=2&title=签到提醒&description=每天来签到&hour=9&minute=0");
        waitFor(() -> stored("签到提醒").size() == 1 && "javascript:delState('1')".equals(shadowOf(page.webView).getLastLoadedUrl()));
        assertEquals(1, events("签到提醒"));

        // getSignState answers with getSignState('1') and adds no second reminder.
        follow(page, "melvafen://app/getSignState?plScheme=1");
        waitFor(() -> "javascript:getSignState('1')".equals(shadowOf(page.webView).getLastLoadedUrl()));
        assertEquals(1, stored("签到提醒").size());

        // type=1 removes the reminder from both the database and the calendar.
        follow(page, "melvafen://app/setSign?plScheme=1&type=1");
        waitFor(() -> stored("签到提醒").isEmpty() && events("签到提醒") == 0);
    }

    @Test
    public void signReminderStaysStoredWhileTheDeviceHasNoCalendar() {
        long start = System.currentTimeMillis();
        ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().insert(new RemindBean("签到提醒", "每天", "每天来签到", start, start + 180000, 1));
        // Every calendar row is deleted, so the device has no calendar to write to.
        app.getContentResolver().delete(CalendarContract.Calendars.CONTENT_URI, null, null);
        com.melvafen.health.app.App.getState().remindState = -1;    // a new process checks it again
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", "https://h5.example/sign").putExtra("title", "签到");
        Robolectric.buildActivity(WebActivity.class, intent).setup();

        // Opening the page with no calendar must leave the stored reminder in place.
        assertEquals(1, stored("签到提醒").size());
        ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().deleteInTx(stored("签到提醒"));
    }
}
