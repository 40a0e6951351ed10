/*
 * Hosts the main tabbed screen once a user id exists; without one it restarts at the launcher and
 * kills the process. It routes numeric pageType codes from its launch intent, onNewIntent and
 * EventBus page events to activities, web pages or tabs, and the tabs themselves come from
 * MainBaseActivity. Payment goes through the presenter: the one-cent VIP popup starts a purchase,
 * onPayResult and PayStateEvent report the outcome, and either one closes popupDialog on success.
 * onVipInfoLoaded stores the VIP info that showOneCentPopup needs, and mainReady is set in
 * initViews and cleared in onDestroy.
 */
package com.melvafen.health.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.ui.diet.my.MyDietActivity;
import com.melvafen.health.ui.diet.old.HealthyDietActivity;
import com.melvafen.health.ui.home.HBPSelfExamineActivity;
import com.melvafen.health.ui.home.HeartSelfExamineActivity;
import com.melvafen.health.ui.home.PersonalDataActivity;
import com.melvafen.health.ui.home.bloodoxygen.BloodOxygenEditActivity;
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditActivity;
import com.melvafen.health.ui.home.heartrate.AFCheckActivity;
import com.melvafen.health.ui.home.heartrate.ALLCheckActivity;
import com.melvafen.health.ui.home.heartrate.BloodOxygenActivity;
import com.melvafen.health.ui.home.heartrate.BloodPressureActivity;
import com.melvafen.health.ui.home.heartrate.HeartRateActivity;
import com.melvafen.health.ui.information.main.InformationActivity;
import com.melvafen.health.ui.lun.LauncherActivity;
import com.melvafen.health.ui.music.main.MusicActivity;
import com.melvafen.health.ui.record.main.RecordActivity;
import com.melvafen.health.ui.report.main.ReportActivity;
import com.melvafen.health.ui.user.about.AboutItemActivity;
import com.melvafen.health.ui.user.about.UserAboutActivity;
import com.melvafen.health.ui.user.data.UserDataActivity;
import com.melvafen.health.ui.user.feedback.PaymentFeedbackActivity;
import com.melvafen.health.ui.user.remind.UserRemindActivity;
import com.melvafen.health.ui.user.setting.SettingNameActivity;
import com.melvafen.health.ui.user.setting.SettingPhoneActivity;
import com.melvafen.health.ui.user.setting.UserSettingActivity;
import com.melvafen.health.ui.user.share.ShareActivity;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.ui.web.WebActivity;

import app.base.PresenterDialog;
import app.dialog2.BindAccountDialog;
import app.payment.VipProtocolDialog;
import app.util.AppLogger;
import app.player.AppUtil;
import app.player.DateUtils;
import app.player.PrefsUtils;
import app.player.StatusBarHelper;
import app.ui.ToastHelper;

import dialog.DialogCallback;

import org.greenrobot.eventbus.EventBus;

import app.event.LoginEvent;
import event.PageSelectEvent;
import event.PayStateEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MainBaseActivity<VipUpdatePresenter>
        implements MainContract.MainView, RadioGroup.OnCheckedChangeListener {
    /**
     * Kept so that a payment success, from onPayFinished or from a PayStateEvent, can dismiss the
     * open popup. It also lets showOneCentPopup avoid opening a second one.
     */
    public VipProtocolDialog popupDialog;


    /**
     * The order number is saved only when it is non-empty, so a result without one keeps the order
     * stored before. The UI work moves to the main thread through runOnUiThread.
     */
    @Override
    public void onPayResult(String resultStatus, String orderNumber,
                            String amount,
                            String payTime) {
        if (!TextUtils.isEmpty(orderNumber)) {
            PrefsUtils.putString("user_order_no", orderNumber);
        }
        runOnUiThread(() -> onPayFinished(resultStatus, orderNumber));
    }

    private void onPayFinished(String paySuccess, String orderNumber) {
        // "9000" is the success status of an Alipay payment
        if (TextUtils.equals("9000", paySuccess)) {
            AppLogger.verbose("Pay", "==支付成功====");
            ToastHelper.getInstance().showMessage("恭喜！已加入会员");
            if (popupDialog != null
                    && popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
        } else {
            AppLogger.verbose("Pay", "==支付失败====");
            // Any other status is not taken as final: the order is queried again through the app
            // state with this order number.
            App.getState().queryPayState(orderNumber, true);
        }
    }

    @Override
    public void initViews() {
        presenter = new VipUpdatePresenter();
        presenter.attachView(this);
        // Set here and cleared in onDestroy, so other code can tell whether the main screen is
        // alive.
        App.getState().mainReady = true;
    }

    @Override
    public void initData() {
        // Without a user id, the launcher is started and the process ends. The return keeps the
        // rest of the setup from running.
        if (TextUtils.isEmpty(App.getState().userId)) {
            Intent intent = new Intent(this, LauncherActivity.class);
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            return;
        }
        // Unregistering first keeps EventBus from throwing when this object is already registered
        // and initData runs again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        StatusBarHelper.setTransparent(this);
        // super.initData looks up the tab views that setupFragments and the listener below use, so
        // it must come first.
        super.initData();
        setupFragments(getSupportFragmentManager());
        // The listener is attached after setupFragments, so the tabGroup.check made there for
        // logged-out users does not call switchTab.
        tabGroup.setOnCheckedChangeListener(this);
        presenter.loadUserInfo();
        presenter.setActivity(this);
        // -1 means no target page. Any other code goes to navigateToPage; for example, 30 checks
        // the home tab.
        int pageType = getIntent().getIntExtra("pageType", -1);
        String pageData = getIntent().getStringExtra("pageData");
        if (pageType != -1) {
            navigateToPage(pageType, pageData);
        }
    }

    /**
     * Checks by package name whether the Alipay app is installed.
     */
    public final boolean isAlipayInstalled() {
        return AppUtil.isAppInstalled(this, "com.eg.android.AlipayGphone");
    }

    /**
     * Returns true when nothing is stored under last_pop_vip_active or when the stored yyyyMMdd
     * text differs from today's, so the popup qualifies once per calendar day.
     */
    public final boolean shouldShowVipPopup() {
        String lastDate = PrefsUtils.getString2("last_pop_vip_active");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return TextUtils.isEmpty(lastDate)
                || !lastDate.equalsIgnoreCase(dateFormat.format(new Date()));
    }


    /**
     * Shows nothing when VIP info has not been loaded or the user is not logged in. Passing true
     * skips the once-a-day check.
     */
    public void showOneCentPopup(boolean isVipActive) {
        if (App.getState().vipInfo == null) return;
        if (!App.getState().isLoggedIn()) return;
        String currentDate = DateUtils.formatDate(System
                .currentTimeMillis(), "yyyyMMdd");
        // unless forced, the popup is shown at most once a day
        if (!isVipActive) {
            String lastDate = PrefsUtils
                    .getString2("show_oneCent");
            if (lastDate != null && lastDate.equalsIgnoreCase(currentDate))
                return;
        }

        // A popup that is already showing is left alone rather than stacked.
        if (popupDialog != null && popupDialog.isShowing()) return;
        popupDialog = new VipProtocolDialog(this)
                .open(new DialogCallback() {
                    @Override
                    public void onCancel(PresenterDialog dialog) {
                        // Cancelling records today, so the unforced popup stays away until the
                        // date changes. Confirming does not record the date.
                        PrefsUtils.putString("show_oneCent",
                                currentDate);
                    }

                    @Override
                    public void onConfirm(PresenterDialog dialog, int resultCode) {
                        // A VIP user with no stored unionId is asked to bind an account instead of
                        // paying, and confirming that dialog posts LoginEvent(1). Everyone else
                        // pays with the loaded VIP level code and price.
                        if (TextUtils.isEmpty(PrefsUtils.getString2("user_key_unionId"))) {
                            if (App.getState().isVip()) {
                                new BindAccountDialog(
                                        MainActivity.this)
                                        .httpShow(new BindAccountDialog
                                                .OnBindConfirmListener() {
                                            @Override
                                            public void onConfirm(Dialog dialog) {
                                                EventBus.getDefault().post(new LoginEvent(1));
                                            }
                                        });
                                return;
                            }
                        }
                        presenter.pay(2, String.valueOf(
                                App.getState().vipInfo.getVipLevelCode()), App
                                .getState().vipInfo.getPrice());
                    }
                }, App.getState().vipInfo);
    }

    /**
     * Codes are ignored for logged-out users. Codes 1 to 29 start a screen, except 3, which does
     * nothing; 26 and 29 open WebActivity on a fixed page with no title. Codes 30 to 34 pick tabs
     * through selectTab with codes 0, 3, 4, 5 and 6, and any other code does nothing.
     */
    public final void navigateToPage(int pageType, String pageData) {
        if (!App.getState().isLoggedIn()) return;
        if (pageType == 1) {
            startActivity(new Intent(MainActivity.this,
                    VIPActivity.class));
        } else if (pageType == 2) {
            startActivity(new Intent(MainActivity.this,
                    HealthyDietActivity.class));
        } else if (pageType == 3) {

        } else if (pageType == 4) {
            startActivity(new Intent(MainActivity.this,
                    PersonalDataActivity.class));
        } else if (pageType == 5) {
            startActivity(new Intent(MainActivity.this,
                    HeartSelfExamineActivity.class));
        } else if (pageType == 6) {
            startActivity(new Intent(MainActivity.this,
                    HBPSelfExamineActivity.class));
        } else if (pageType == 7) {
            startActivity(new Intent(MainActivity.this,
                    UserSettingActivity.class));
        } else if (pageType == 8) {
            startActivity(new Intent(MainActivity.this,
                    SettingNameActivity.class));
        } else if (pageType == 9) {
            startActivity(new Intent(MainActivity.this,
                    SettingPhoneActivity.class));
        } else if (pageType == 10) {
            startActivity(new Intent(MainActivity.this,
                    UserDataActivity.class));
        } else if (pageType == 11) {
            startActivity(new Intent(MainActivity.this,
                    UserAboutActivity.class));
        } else if (pageType == 12) {
            startActivity(new Intent(MainActivity.this,
                    AboutItemActivity.class));
        } else if (pageType == 13) {
            startActivity(new Intent(MainActivity.this,
                    UserRemindActivity.class));
        } else if (pageType == 14) {
            startActivity(new Intent(MainActivity.this, HeartRateActivity.class));
        } else if (pageType == 15) {
            startActivity(new Intent(MainActivity.this, ALLCheckActivity.class));
        } else if (pageType == 16) {
            startActivity(new Intent(MainActivity.this, AFCheckActivity.class));
        } else if (pageType == 17) {
            startActivity(new Intent(MainActivity.this, BloodPressureActivity.class));
        } else if (pageType == 18) {
            startActivity(new Intent(MainActivity.this, BloodPressureEditActivity.class));
        } else if (pageType == 19) {
            startActivity(new Intent(MainActivity.this, BloodOxygenActivity.class));
        } else if (pageType == 20) {
            startActivity(new Intent(MainActivity.this, BloodOxygenEditActivity.class));
        } else if (pageType == 21) {
            startActivity(new Intent(MainActivity.this, PaymentFeedbackActivity.class));
        } else if (pageType == 22) {
            startActivity(new Intent(MainActivity.this, ReportActivity.class));
        } else if (pageType == 23) {
            startActivity(new Intent(MainActivity.this, RecordActivity.class));
        } else if (pageType == 24) {
            startActivity(new Intent(MainActivity.this, ShareActivity.class));
        } else if (pageType == 25) {
            startActivity(new Intent(MainActivity.this, MyDietActivity.class));
        } else if (pageType == 26) {
            Intent intent = new Intent(MainActivity.this, WebActivity.class);
            intent.putExtra("url", "https://h5.health-app.example/health/list");
            intent.putExtra("showTitle", false);
            startActivity(intent);
        } else if (pageType == 27) {
            startActivity(new Intent(MainActivity.this, MusicActivity.class));
        } else if (pageType == 28) {
            startActivity(new Intent(MainActivity.this, InformationActivity.class));
        } else if (pageType == 29) {
            Intent intent = new Intent(MainActivity.this, WebActivity.class);
            intent.putExtra("url", "https://h5.health-app.example/gold");
            intent.putExtra("showTitle", false);
            startActivity(intent);
        } else if (pageType == 30) {
            selectTab(0, 0);
        } else if (pageType == 31) {
            selectTab(3, 0);
        } else if (pageType == 32) {
            selectTab(4, 0);
        } else if (pageType == 33) {
            selectTab(5, 0);
        } else if (pageType == 34) {
            selectTab(6, 0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes initViews and initData: the ready flag is cleared and event delivery stops.
        App.getState().mainReady = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Without a pageType extra, the page and smPage extras pick a tab. When both are
            // missing, page is -1, which selectTab ignores. Failures are printed, not thrown.
            int pageType = intent.getIntExtra("pageType", -1);
            if (pageType == -1) {
                int page = intent.getIntExtra("page", -1);
                int smPage = intent.getIntExtra("smPage", -1);
                selectTab(page, smPage);
            } else {
                String pageData = intent.getStringExtra("pageData");
                navigateToPage(pageType, pageData);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(PageSelectEvent event) {
        // Events that arrive before the tab views are found are dropped by the homeRadio check.
        if (homeRadio != null) selectTab(event.page, event.smPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayStateCallback(PayStateEvent event) {
        PayStateBean bean = event.payState;
        // A null state or a failed payment changes nothing here. Only a success shows the toast
        // and closes the popup.
        if (bean == null) return;
        if (bean.payResult) {
            ToastHelper.getInstance().showMessage("恭喜！已加入会员");
            if (popupDialog != null
                    && popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshOnResume();
    }

    @Override
    public void onVipInfoLoaded(VipInfoItem vipInfo) {
        // A null result marks VIP info as not loaded and shows the closed state on the home tab.
        // Otherwise the item is stored for showOneCentPopup.
        if (vipInfo == null) {
            homeFragment.showVipOpenState(false);
            App.getState().vipInfoLoaded = false;
            return;
        }
        App.getState().vipInfo = vipInfo;
        App.getState().vipInfoLoaded = true;
        homeFragment.showVipOpenState(true);
    }

    @Override
    public void onUpdateAvailable(UpdateAppBean update) {
        // Install permission is requested before the update dialog. Literal backslash-n pairs in
        // the server text become line breaks, and the string resource is used when the text is
        // empty.
        AppUtil.ensureInstallPermission(this);
        String content = getString(R.string.up_version_content);
        if (!TextUtils.isEmpty(update.upgradeContent))
            content = update.upgradeContent.replace("\\n", "\n");
        ezy.boost.update.UpdateHelper.getInstance()
                .update(this, update.forceUpgrade, "", content,
                        update.versionName,
                        update.ossUrl, update.md5);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the id of the checked radio button, which switchTab matches against the rb_
        // tab ids.
        switchTab(checkedId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no saved fragment state is restored, so
        // setupFragments adds its five fragments to an empty container.
        super.onCreate(null);
    }

}
