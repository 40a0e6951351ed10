package com.melvafen.health.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.UserSession;
import app.payment.CountdownTimer;
import app.player.PrefsUtils;

import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.ui.user.Jobs;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying on the VIP page's presenter: the Alipay renewal order is made for the plan, and the level
 * rises only when the server answers the order query as paid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    @BeforeClass
    public static void startServer() throws Exception {
        Jobs.server();
    }

    /** The page's side of the contract, keeping what the presenter hands it. */
    static class Page implements VipContract.VipView {
        VipInfoBean info;
        PayOrderBean order;
        PayStateBean payState;

        @Override public void showVipInfo(VipInfoBean bean) { info = bean; }
        @Override public void showAutoPayOrder(PayOrderBean bean) { order = bean; }
        @Override public void showVipActive(VipActiveBean bean) { }
        @Override public void onWxPayRequest(PayReq req, String no) { }
        @Override public void onAlipayResult(String status, String no, String level, String price) { }
        @Override public void onPayStateResult(PayStateBean bean, String level, String price) { payState = bean; }
        @Override public void showTime(CountdownTimer.TimeParts parts, boolean tenths) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showToastResId(int resId) { }
        @Override public void showToast(String msg) { }
    }

    @Test
    public void lifelongOrderStaysUnpaidUntilTheServerHasItPaid() throws Exception {
        UserSession state = Jobs.loggedIn();
        Page page = new Page();
        VipPresenterImpl presenter = new VipPresenterImpl();
        presenter.attachView(page);
        presenter.loadVipInfo();
        Jobs.waitFor(() -> page.info != null);
        VipInfoItem lifelong = page.info.getLifeLongVip();
        String level = String.valueOf(lifelong.getVipLevelCode());

        presenter.autoPayByAlipay(level, lifelong.getPrice());
        Jobs.waitFor(() -> page.order != null);
        assertTrue(page.order.alipayParam.contains(page.order.orderNo));

        presenter.queryPayState(page.order.orderNo, level, lifelong.getPrice());
        Jobs.waitFor(() -> page.payState != null);
        assertFalse(page.payState.payResult);
        assertEquals(0, state.vipLevel);

        Jobs.server().markPaid(page.order.orderNo);
        page.payState = null;
        presenter.queryPayState(page.order.orderNo, level, lifelong.getPrice());
        Jobs.waitFor(() -> page.payState != null);
        assertTrue(page.payState.payResult);
        assertEquals(lifelong.getVipLevelCode(), state.vipLevel);
        assertEquals(state.vipLevel, PrefsUtils.getInt("is_vip", 0));
    }
}
