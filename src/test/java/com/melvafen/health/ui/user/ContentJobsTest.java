/*
 * Exercises the Me tab presenter, discovery likes and articles, the news page, sharing and the
 * music player against the shared BackendServer, started once in startServer. Presenter tests
 * attach a local view class whose callbacks write into one-element arrays, and Jobs.waitFor idles
 * the main looper until those fill. Screen tests build activities with Robolectric and click or
 * touch through Screens, calling Jobs.pastClickGuard first so a static last-click time left by an
 * earlier test does not swallow the click. The music test wires ExoPlayerService into the screen
 * by hand before any track is clicked: binding the service, resetting the connection singleton,
 * then swapping in a bridged controller.
 */
package com.melvafen.health.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.SessionBridge;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.core.UserSession;

import com.google.android.exoplayer2.Player;
import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.diet.HealthLifeBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.UserTabBean;
import com.melvafen.health.dialog.music.MusicOpenVipDialog;
import com.melvafen.health.ui.discovery.main.DiscoveryFragment;
import com.melvafen.health.ui.information.main.InformationActivity;
import com.melvafen.health.ui.music.exoplayer.ExoPlayerServiceConnection;
import com.melvafen.health.ui.music.exoplayer.service.ExoPlayerService;
import com.melvafen.health.ui.music.main.MusicActivity;
import com.melvafen.health.ui.music.main.MusicViewModel;
import com.melvafen.health.ui.user.main.UserContract;
import com.melvafen.health.ui.user.main.UserMainPresenter;
import com.melvafen.health.ui.user.share.ShareActivity;

import e8.DiscoveryContract;
import e8.DiscoveryPresenter;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import viewmodel.ViewModelFactoryProvider;

/** The Me tab's data, discovery likes, the news page, sharing, the music screen and its sleep timer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContentJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class; Jobs.server returns BackendServer.shared(), so every test here
        // talks to the same server and sees what earlier tests saved.
        Jobs.server();
    }

    /** A tab's side of a contract that only keeps the last answer. */
    abstract static class Tab {
        /**
         * These callbacks do nothing, so each local view class only implements the methods whose
         * answers its test records.
         */
        public void showLoading() { }
        public void hideLoading() { }
        public void showToastResId(int resId) { }
        public void showToast(String msg) { }
    }

    @Test
    public void meTabGetsTheServersUserAndItsLevelIsTheStateOne() throws Exception {
        UserSession state = Jobs.loggedIn();
        // A one-element array because a local class can only capture effectively final locals;
        // showUserInfo writes the bean into its slot.
        UserBean[] shown = new UserBean[1];
        class MeTab extends Tab implements UserContract.UserView {
            @Override public void showLoading(boolean isLoading) { }
            @Override public void showUserInfo(boolean refresh, UserBean bean) { shown[0] = bean; }
            @Override public void showTabs(List<UserTabBean> tabs) { }
            @Override public void onWechatBound(String unionId) { }
            @Override public void showUpdateDialog(UpdateAppBean body) { }
            @Override public void showVipEntry(UserBean bean) { }
        }
        UserMainPresenter presenter = new UserMainPresenter();
        presenter.attachView(new MeTab());
        // The answer arrives on another thread; waitFor polls until showUserInfo has stored a
        // bean.
        presenter.loadUser(false);
        Jobs.waitFor(() -> shown[0] != null);
        assertEquals(Jobs.serverUser().getUserName(), shown[0].getUserName());
        // Checks that the session state holds the same level and name as the bean the presenter
        // showed.
        assertEquals(shown[0].getVipLevel(), state.vipLevel);
        assertEquals(shown[0].getUserName(), state.user.getUserName());
    }

    @Test
    public void discoveryLikeIsKeptByTheServer() throws Exception {
        Jobs.loggedIn();
        // A raw generic array, since Java cannot create a List<HealthLifeBean>[] directly; only
        // slot 0 is used.
        List<HealthLifeBean>[] page = new List[1];
        // Starts at -1 so the wait below holds until onLikeSuccess stores the liked id.
        int[] liked = {-1};
        class DiscoveryTab extends Tab implements DiscoveryContract.DiscoveryView {
            @Override public void onDataLoaded(boolean refresh, int currentPage, List<HealthLifeBean> items) { page[0] = items; }
            @Override public void onLikeSuccess(int type, int id) { liked[0] = id; }
        }
        DiscoveryPresenter presenter = new DiscoveryPresenter();
        presenter.attachView(new DiscoveryTab());
        presenter.loadPage(1);
        Jobs.waitFor(() -> page[0] != null);
        HealthLifeBean first = page[0].get(0);
        // The first article must start unliked so the like shows as a change on the reload.
        assertFalse(first.getLike());

        presenter.likeItem(1, first.getId());
        Jobs.waitFor(() -> liked[0] == first.getId());
        // Clearing the slot makes the next wait hold until the reloaded page arrives instead of
        // passing on the old one.
        page[0] = null;
        presenter.loadPage(1);
        Jobs.waitFor(() -> page[0] != null);
        assertTrue(page[0].get(0).getLike());
        // The count read before the like must rise by exactly one, e.g. 5 becomes 6.
        assertEquals(first.getLikeCount() + 1, page[0].get(0).getLikeCount());
    }

    @Test
    public void discoveryArticlesShowTheirDate() throws Exception {
        Jobs.loggedIn();
        // Host's only view is a FrameLayout with id android.R.id.custom, which the fragment is
        // added into.
        UserScreensTest.Host host = Robolectric.buildActivity(UserScreensTest.Host.class).setup().get();
        DiscoveryFragment tab = new DiscoveryFragment();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, tab).commitNow();
        RecyclerView rows = tab.getView().findViewById(R.id.rv);
        Jobs.waitFor(() -> rows.getChildCount() > 1);   // the header, then the articles
        TextView time = rows.getChildAt(1).findViewById(R.id.tv_time);
        // The time row must be a yyyy-MM-dd date, a space, then text ending in 发布.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} .*发布"));
        pullCloses(host.getWindow().getDecorView(), rows);
    }

    /** A finger pulls the list down past the refresh point and lets go: the refresh closes and the list is back where it was. */
    private static void pullCloses(View decor, View list) throws InterruptedException {
        // The list's window y before the pull; a change after the finger proves the pull moved it,
        // and the wait proves it came back.
        int before = top(list);
        Screens.finger(decor, list, 800);
        assertNotEquals(before, top(list));
        Screens.until(() -> top(list) == before);
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationInWindow fills x at index 0 and y at index 1; only y is returned.
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void newsWithoutChannelsShowsItsEmptyState() throws Exception {
        // Built without a login; the empty layout becomes visible asynchronously once the page has
        // its answer.
        InformationActivity news = Robolectric.buildActivity(InformationActivity.class).setup().get();
        Jobs.waitFor(() -> news.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        pullCloses(news.getWindow().getDecorView(), news.findViewById(R.id.view_pager));
    }

    @Test
    public void sharingToWechatReportsTheFailure() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Jobs.pastClickGuard();
        // The share button opens a dialog, and its tv_friends row starts the WeChat share.
        share.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_friends).performClick();
        // Idling the main looper lets the failure toast post before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sleepTimerPausesTheMusicWhenItFires() {
        // Created but never bound; the timer is started straight on the service.
        ExoPlayerService service = Robolectric.buildService(ExoPlayerService.class).create().get();
        service.getPlayer().play();
        // 15 * 60_000 ms is 900,000 ms, fifteen minutes, and the live data reports that value at
        // once.
        service.startTimer(15 * 60_000L);
        assertEquals(Long.valueOf(15 * 60_000L), ExoPlayerService.Companion.getTimerLiveData().getValue());

        // After 14 of the 15 minutes the player is still set to play; one more minute reaches the
        // timer's end, pauses it and resets the live data to 0.
        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES);
        assertTrue(service.getPlayer().getPlayWhenReady());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertFalse(service.getPlayer().getPlayWhenReady());
        assertEquals(Long.valueOf(0L), ExoPlayerService.Companion.getTimerLiveData().getValue());
    }

    @Test
    public void musicScreenPlaysFreeTracksAndRefusesTheVipOnlyOne() throws Exception {
        UserSession state = Jobs.loggedIn();
        state.vipLevel = 0; // a non-member, whatever another test bought for this device
        Application app = RuntimeEnvironment.getApplication();
        // The service the screen's MediaBrowser binds to, as the manifest names it.
        ServiceController<ExoPlayerService> running = Robolectric.buildService(ExoPlayerService.class).create();
        ExoPlayerService service = running.get();
        // Binding the service's component returns this instance's own binder from onBind with the
        // browser-service action, so the screen's MediaBrowser connects to this service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExoPlayerService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        // A fresh connection for this application (it is a process-wide singleton).
        Field single = ExoPlayerServiceConnection.class.getDeclaredField("instance");
        // The static instance field is cleared so the activity creates a new connection;
        // single.get later reads the one the screen made.
        single.setAccessible(true);
        single.set(null, null);

        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ViewPager pages = music.findViewById(R.id.view_pager);
        // The pager gets its adapter asynchronously, and the test needs both pages before reading
        // tracks.
        Jobs.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        ExoPlayerServiceConnection connection = (ExoPlayerServiceConnection) single.get(null);
        Jobs.waitFor(() -> Boolean.TRUE.equals(connection.getConnected().getValue()));
        // The connection's controller, with calls that reach the service's session under Robolectric.
        MediaControllerCompat bridge = SessionBridge.controllerOf(app, (MediaSessionCompat) field(service, "mediaSession"));
        // The connection's ControllerCallback is registered on the bridge so the session's changes
        // reach the connection.
        bridge.registerCallback(connection.new ControllerCallback());
        // The private mediaController field is overwritten, so the connection's later commands go
        // through the bridge to the service's session.
        Field controller = ExoPlayerServiceConnection.class.getDeclaredField("mediaController");
        controller.setAccessible(true);
        controller.set(connection, bridge);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the screen queues the tracks half a second after the tabs
        // Page 0's view is the sleep list, whose first row is a free track and second the VIP-only
        // one.
        RecyclerView sleep = (RecyclerView) pages.getChildAt(0);
        Jobs.waitFor(() -> sleep.getChildCount() == 2);
        View free = sleep.getChildAt(0), vipOnly = sleep.getChildAt(1);
        Player player = service.getPlayer();
        Jobs.pastClickGuard();
        free.performClick();
        // settle gives the player's threads and the main looper time to queue and start the track
        // before it is checked.
        settle();
        // Two items are queued, neither is music-1102.mp3, and music-1101.mp3 is current, so the
        // VIP-only track stays out of the queue.
        assertEquals(2, player.getMediaItemCount());
        for (int i = 0; i < 2; i++) assertFalse(player.getMediaItemAt(i).mediaId.endsWith("music-1102.mp3"));
        assertTrue(player.getCurrentMediaItem().mediaId.endsWith("music-1101.mp3"));
        assertTrue(player.getPlayWhenReady());

        // With the activity as owner, the provider returns the screen's existing MusicViewModel
        // rather than a new one.
        MusicViewModel model = new ViewModelProvider(music, ViewModelFactoryProvider.INSTANCE.provideFactory(music)).get(MusicViewModel.class);
        // Skipping forward reaches music-1201.mp3 and back returns to music-1101.mp3, each awaited
        // because the player answers asynchronously.
        model.skipToNext2();
        Screens.until(() -> player.getCurrentMediaItem().mediaId.endsWith("music-1201.mp3"));
        model.skipToPrevious2();
        Screens.until(() -> player.getCurrentMediaItem().mediaId.endsWith("music-1101.mp3"));

        // The stand-in's track (silence of its length) plays as the clock runs, so the screen's
        // button pauses it and plays it again.
        Screens.until(() -> model.isPlaying() && player.getCurrentPosition() > 0);
        // The play bar must be visible for its button to be clicked.
        assertEquals(View.VISIBLE, music.findViewById(R.id.cl_play).getVisibility());
        // Each click here falls within half a second of the last, so the guard is reset before
        // each.
        Jobs.pastClickGuard();
        music.findViewById(R.id.iv_play).performClick();
        Screens.until(() -> !player.getPlayWhenReady() && !model.isPlaying());
        Jobs.pastClickGuard();
        music.findViewById(R.id.iv_play).performClick();
        Screens.until(model::isPlaying);

        Jobs.pastClickGuard();
        // The VIP-only row opens MusicOpenVipDialog for a non-member and leaves music-1101.mp3
        // current.
        vipOnly.performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MusicOpenVipDialog);
        assertTrue(player.getCurrentMediaItem().mediaId.endsWith("music-1101.mp3"));

        // the sleep timer, by finger: 60分钟 starts the service's timer, 取消 closes the list
        View window = music.getWindow().getDecorView();
        Jobs.pastClickGuard();
        // Touching the timer text opens the timer dialog, which is then taken as the latest
        // dialog.
        Screens.touch(window, music.findViewById(R.id.tv_timer));
        Dialog timer = ShadowDialog.getLatestDialog();
        RecyclerView options = timer.findViewById(R.id.rv);
        Screens.until(() -> ((ImageView) options.getChildAt(0).findViewById(R.id.iv_image)).getDrawable() != null);   // the rows at their full size
        Jobs.pastClickGuard();
        // Row 5 is the 60分钟 option; the service's live data must then read 60 * 60_000 = 3,600,000
        // ms.
        Screens.touch(timer.getWindow().getDecorView(), options.getChildAt(5));
        Screens.until(() -> Long.valueOf(60 * 60_000L).equals(ExoPlayerService.Companion.getTimerLiveData().getValue()));
        Jobs.pastClickGuard();
        // Opens the timer list again and cancels it, checking that the dialog is no longer
        // showing.
        Screens.touch(window, music.findViewById(R.id.tv_timer));
        Screens.touch(timer.getWindow().getDecorView(), timer.findViewById(R.id.tv_cancel));
        assertFalse(timer.isShowing());
        running.destroy();   // the player stops and lets go of this test's main thread
    }

    /** Lets the player's and the screen's loopers catch up. */
    private static void settle() throws InterruptedException {
        // Six passes of a 50 ms sleep plus a main-looper idle, about 300 ms, let work posted from
        // the player's threads run.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class, so the name must be declared
        // there, not in a superclass.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
