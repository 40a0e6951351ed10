package com.melvafen.health.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.core.UserSession;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.diet.HealthLifeBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.UserTabBean;
import com.melvafen.health.ui.information.main.InformationActivity;
import com.melvafen.health.ui.music.exoplayer.service.ExoPlayerService;
import com.melvafen.health.ui.user.main.UserContract;
import com.melvafen.health.ui.user.main.UserMainPresenter;
import com.melvafen.health.ui.user.share.ShareActivity;

import e8.DiscoveryContract;
import e8.DiscoveryPresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Me tab's data, discovery likes, the news page, sharing and the music sleep timer. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        Jobs.server();
    }

    /** A tab's side of a contract that only keeps the last answer. */
    abstract static class Tab {
        public void showLoading() { }
        public void hideLoading() { }
        public void showToastResId(int resId) { }
        public void showToast(String msg) { }
    }

    @Test
    public void meTabGetsTheServersUserAndItsLevelIsTheStateOne() throws Exception {
        UserSession state = Jobs.loggedIn();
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
        presenter.loadUser(false);
        Jobs.waitFor(() -> shown[0] != null);
        assertEquals(Jobs.serverUser().getUserName(), shown[0].getUserName());
        assertEquals(shown[0].getVipLevel(), state.vipLevel);
        assertEquals(shown[0].getUserName(), state.user.getUserName());
    }

    @Test
    public void discoveryLikeIsKeptByTheServer() throws Exception {
        Jobs.loggedIn();
        List<HealthLifeBean>[] page = new List[1];
        int[] liked = {-1};
        class DiscoveryTab extends Tab implements DiscoveryContract.DiscoveryView {
            @Override public void onDataLoaded(boolean refresh, int currentPage, List<HealthLifeBean> novels) { page[0] = novels; }
            @Override public void onLikeSuccess(int type, int id) { liked[0] = id; }
        }
        DiscoveryPresenter presenter = new DiscoveryPresenter();
        presenter.attachView(new DiscoveryTab());
        presenter.loadPage(1);
        Jobs.waitFor(() -> page[0] != null);
        HealthLifeBean first = page[0].get(0);
        assertFalse(first.getLike());

        presenter.likeItem(1, first.getId());
        Jobs.waitFor(() -> liked[0] == first.getId());
        page[0] = null;
        presenter.loadPage(1);
        Jobs.waitFor(() -> page[0] != null);
        assertTrue(page[0].get(0).getLike());
        assertEquals(first.getLikeCount() + 1, page[0].get(0).getLikeCount());
    }

    @Test
    public void newsWithoutChannelsShowsItsEmptyState() throws Exception {
        InformationActivity news = Robolectric.buildActivity(InformationActivity.class).setup().get();
        Jobs.waitFor(() -> news.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void sharingToWechatReportsTheFailure() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Jobs.pastClickGuard();
        share.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_friends).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sleepTimerPausesTheMusicWhenItFires() {
        ExoPlayerService service = Robolectric.buildService(ExoPlayerService.class).create().get();
        service.getPlayer().play();
        service.startTimer(15 * 60_000L);
        assertEquals(Long.valueOf(15 * 60_000L), ExoPlayerService.Companion.getTimerLiveData().getValue());

        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES);
        assertTrue(service.getPlayer().getPlayWhenReady());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertFalse(service.getPlayer().getPlayWhenReady());
        assertEquals(Long.valueOf(0L), ExoPlayerService.Companion.getTimerLiveData().getValue());
    }
}
