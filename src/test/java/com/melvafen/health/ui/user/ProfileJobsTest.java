/*
 * Checks the Me tab's editing pages under Robolectric against the shared BackendServer. Each test
 * logs in through Jobs.loggedIn, then drives a page by setting its fields and clicking. It reads
 * the result back through the HTTP API, or checks the toast a refused input produces. Jobs.waitFor
 * idles the main looper until the page finishes or the server reports the saved value. The address
 * test drags the picker wheels with the synthetic touch events built in drag.
 */
package com.melvafen.health.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.core.UserSession;
import app.player.PrefsUtils;
import app.ui.ToastHelper;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.ExpressBean;
import com.melvafen.health.databinding.DialogUserHeightBinding;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.user.data.UserDataActivity;
import com.melvafen.health.ui.user.delivery.DeliveryInfoActivity;
import com.melvafen.health.ui.user.feedback.PaymentFeedbackActivity;
import com.melvafen.health.ui.user.setting.SettingNameActivity;
import com.melvafen.health.ui.user.setting.UserSettingContract;
import com.melvafen.health.ui.user.setting.UserSettingPresenter;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

import java.util.concurrent.atomic.AtomicBoolean;

import logistics.ExpressDialog;

import number.NumberPickerDialog;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Me tab's own pages against the backend stand-in: what each saves is read back from the
 * server, and a mistake the page checks is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once; the class shares BackendServer.shared() with the other test classes.
        Jobs.server();
    }

    @Test
    public void nameOfOneCharacterIsRefusedAndALongerOneIsSaved() throws Exception {
        Jobs.loggedIn();
        SettingNameActivity page = Robolectric.buildActivity(SettingNameActivity.class).setup().get();
        page.nameEdit.setTextString("王");
        page.onSaveClick(null);
        // A one-character name gets the user_name_tip toast, and the server's name is not 王, so
        // nothing was sent.
        assertEquals(page.getString(R.string.user_name_tip), ShadowToast.getTextOfLatestToast());
        assertNotEquals("王", Jobs.serverUser().getUserName());

        page.nameEdit.setTextString("王小明");
        page.onSaveClick(null);
        // The page finishes only after the save succeeds, so the server is read after that.
        Jobs.waitFor(page::isFinishing);
        assertEquals("王小明", Jobs.serverUser().getUserName());
    }

    @Test
    public void ageAndWeightEnteredOnPersonalDataAreSavedAndTheRowsShowThem() throws Exception {
        Jobs.loggedIn();
        UserDataActivity page = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        // The seven rows load asynchronously before a row can be tapped.
        Jobs.waitFor(() -> page.tabAdapter.getDataSize() == 7);
        // Row 1 is age; confirming the picker without moving it saves 30, its starting value.
        page.onItemClick(page.tabAdapter, null, 1);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_confirm).performClick();
        Jobs.waitFor(() -> Jobs.serverUser().getAge() == 30);
        assertEquals("30岁", page.tabAdapter.getItem(1).tip);

        page.onItemClick(page.tabAdapter, null, 3);
        // Row 3 opens a NumberPickerDialog whose binding holds the weight input.
        DialogUserHeightBinding weight = ((NumberPickerDialog) ShadowDialog.getLatestDialog()).binding;
        weight.heightInput.getText().append("72.5");                   // typed: the input refuses the dot
        assertEquals("725", weight.heightInput.getTextString());
        // delete(2, 3) removes the third character, turning 725 into 72.
        weight.heightInput.getText().delete(2, 3);
        Screens.touch(weight.getRoot().getRootView(), weight.tvConfirm);
        assertTrue(weight.tvTip.getBottom() <= weight.heightInput.getTop());   // the title, then the unit, above the input
        // The server must then hold 72, and row 3 shows it with its unit.
        Jobs.waitFor(() -> Jobs.serverUser().getWeight() == 72);
        assertEquals("72公斤", page.tabAdapter.getItem(3).tip);
    }

    @Test
    public void deliveryAddressNeedsEveryFieldIsSavedAndShowsInTheShipment() throws Exception {
        Jobs.loggedIn();
        DeliveryInfoActivity page = Robolectric.buildActivity(DeliveryInfoActivity.class).setup().get();
        // The name is left empty while the phone is filled, so the first submit is refused for the
        // name alone.
        page.nameEdit.setTextString("");
        page.phoneEdit.setTextString("13800138000");
        Jobs.pastClickGuard();
        page.findViewById(R.id.tv_address).performClick();
        WheelView counties = page.addressPicker.wheelLayout.thirdWheel;
        // The third wheel fills once the area data loads; item 1 must exist before a county can be
        // chosen.
        Jobs.waitFor(() -> counties.getItem(1) != null);
        drag(page.addressPicker.wheelLayout.firstWheel, -22.2f * counties.getItemHeight());   // 22 provinces down: 四川省
        drag(counties, -1.2f * counties.getItemHeight());                       // one county down
        ((ViewGroup) ((ViewGroup) page.addressPicker.wheelLayout.getParent()).getChildAt(0)).getChildAt(1).performClick();   // 确定
        // The area text joins province, city and county with no separator.
        assertEquals("四川省成都市青羊区", page.areaView.getText().toString());
        page.addressDetailEdit.setTextString("文三路1号");
        page.findViewById(R.id.tv_submit).performClick();
        // This page's refusal goes through ToastHelper's messageView rather than a system toast,
        // so that view is read.
        assertEquals("请填写收货姓名", String.valueOf(ToastHelper.getInstance().messageView.getText()));

        page.nameEdit.setTextString("张三");
        page.findViewById(R.id.tv_submit).performClick();
        Jobs.waitFor(page::isFinishing);
        // queryExpress reads back the saved address from the server.
        ExpressBean saved = ApiClient.INSTANCE.getService().queryExpress(JsonBodies.toJsonBody(null)).blockingGet();
        assertEquals("张三", saved.getReceiver());
        assertEquals("四川省成都市青羊区", saved.getReceiveArea());
        assertEquals("文三路1号", saved.getReceiveAddress());

        // the bracelet's shipment, as the Me tab's bracelet entry opens it
        DeliveryInfoActivity host = Robolectric.buildActivity(DeliveryInfoActivity.class).setup().get();
        ExpressDialog express = new ExpressDialog(host);
        // The dialog asks the server for the shipment and shows itself once the answer arrives.
        express.requestLogistics();
        Jobs.waitFor(express::isShowing);
        // The state line shows the to-be-delivered string and the receiver saved above.
        assertEquals(host.getString(R.string.user_to_be_delivered), express.stateView.getText().toString());
        assertEquals("张三", express.nameView.getText().toString());
    }

    private static void drag(WheelView wheel, float dy) {
        // Down, move by dy and up at 0, 50 and 100 ms after now, all at x 10; the calls above pass
        // negative multiples of the item height.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }

    @Test
    public void feedbackWithAShortDescriptionIsRefusedThenSent() throws Exception {
        Jobs.loggedIn();
        PaymentFeedbackActivity page = Robolectric.buildActivity(PaymentFeedbackActivity.class).setup().get();
        page.phoneEdit.setTextString("13800138000");
        page.describeEdit.setTextString("付款");
        page.findViewById(R.id.tv_submit).performClick();
        // A two-character description is refused with feedback_describe_enter and the page stays
        // open.
        assertEquals(page.getString(R.string.feedback_describe_enter), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        page.describeEdit.setTextString("付款后没有开通会员");
        page.findViewById(R.id.tv_submit).performClick();
        // The longer description is sent, and the page finishing marks success.
        Jobs.waitFor(page::isFinishing);
    }

    @Test
    public void deletingTheAccountDestroysItOnTheServerAndClearsTheDevice() throws Exception {
        UserSession state = Jobs.loggedIn();
        // The user is cached in prefs first, so the test can see logout clear it.
        PrefsUtils.putObject("userBean", Jobs.serverUser());
        AtomicBoolean loggedOut = new AtomicBoolean();
        UserSettingPresenter presenter = new UserSettingPresenter();
        presenter.attachView(new UserSettingContract.View() {
            @Override public void onLogout() { loggedOut.set(true); }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showToastResId(int strResId) { }
            @Override public void showToast(String msg) { }
        });
        // After logout the session is cleared, the cached user is gone, and the server no longer
        // answers getUserData with success.
        presenter.logout();
        Jobs.waitFor(loggedOut::get);
        assertFalse(state.loggedIn);
        assertNull(state.user);
        assertTrue(PrefsUtils.getString2("userBean").isEmpty());
        assertFalse(HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)).toBlocking().single().success());
    }
}
