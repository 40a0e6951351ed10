/*
 * Account settings screen. It shows the user's avatar, name and phone from the app state and opens
 * the name and phone editors. It stores the two recommendation toggles in prefs and starts logout
 * through a confirm dialog. Name and avatar changes made elsewhere arrive as NameEvents over
 * EventBus, which is registered in initData and unregistered in onDestroy. The phone comes back
 * through onActivityResult. After UserSettingPresenter clears local data, onLogout finishes every
 * activity and ends the process.
 */
package com.melvafen.health.ui.user.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import app.dialog2.LogoutDialog;
import app.player.AppUtil;
import app.player.ImageLoader;
import app.player.PrefsUtils;
import app.player.StatusBarHelper;
import app.ui.TitleBar;
import app.userhead.UserHeadDialog;

import app.stack.ActivityStack;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.RefreshView;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.NameEvent;

/**
 * 账户设置
 */
public class UserSettingActivity extends BaseActivity<UserSettingPresenter> implements UserSettingContract.View,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public CircleImageView headView;
    public RefreshView nameView;
    public RefreshView phoneView;
    public CheckBox recommendBox1;
    public CheckBox recommendBox2;
    /**
     * Built lazily by getLogoutDialog and released and nulled in onDestroy.
     */
    public LogoutDialog logoutDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initViews() {
        presenter = new UserSettingPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // Unregistering first keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();

        titleBar.setScrollTitle(true, getString(R.string.user_account));
        headView = findViewById(R.id.civ_head);
        nameView = findViewById(R.id.tv_name);
        phoneView = findViewById(R.id.tv_phone);
        recommendBox1 = findViewById(R.id.rb1);
        recommendBox2 = findViewById(R.id.rb2);

        nameView.setOnClickListener(this);
        phoneView.setOnClickListener(this);
        findViewById(R.id.tv_out).setOnClickListener(this);
        findViewById(R.id.ll_logout).setOnClickListener(this);

        recommendBox1.setOnClickListener(this);
        recommendBox1.setOnCheckedChangeListener(this);
        recommendBox2.setOnClickListener(this);
        recommendBox2.setOnCheckedChangeListener(this);

        // With no user the phone row is disabled and the name row keeps its layout text.
        if (App.getState().user == null) {
            phoneView.setEnabled(false);
        } else {
            nameView.setTextIfDifferent(App.getState().user.getUserName());
            showPhone(App.getState().user.getMobile());
        }

        UserBean bean = (UserBean) PrefsUtils.getObject("userBean", UserBean.class);
        // The avatar row gets a click listener only when a stored userBean exists and has no head
        // image URL. Otherwise tapping it does nothing.
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getHeadImgUrl())) {
                findViewById(R.id.cl_head).setOnClickListener(this);
            }
        }

        refreshHead();
        // The recommendation rows appear only when supported, and both toggles default to checked.
        // When a stored value differs from the box's current state, setChecked fires
        // onCheckedChanged, which writes the same value back.
        if (App.getState().isRecommendSupported()) {
            findViewById(R.id.recommend_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.recommend_desc).setVisibility(View.VISIBLE);
            recommendBox1.setChecked(PrefsUtils.getBoolean("recommend_rb1", true));
            recommendBox2.setChecked(PrefsUtils.getBoolean("recommend_rb2", true));
        }
    }

    /**
     * Created once and reused; confirming in the dialog calls requestLogout.
     */
    public final synchronized LogoutDialog getLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new LogoutDialog(this, this::requestLogout);
        }
        return logoutDialog;
    }

    private void requestLogout() {
        presenter.logout();
    }

    /**
     * A user with a head URL gets that image, with a gender placeholder: gender 1 uses h0, any
     * other value h1. Without a URL, the saved index under "user_key_userpic" picks the drawable
     * by name, e.g. 3 gives "user_head_h3", and -1 (unset) falls back to the gender default. With
     * no user nothing is loaded.
     */
    public final void refreshHead() {
        int defId1 = R.drawable.user_head_h0;
        int defId2 = R.drawable.user_head_h1;
        if (App.getState().user != null && !TextUtils.isEmpty(App.getState().user.getHeadImgUrl())) {
            ImageLoader.loadImageWithPlaceholder(headView, App.getState().user.getHeadImgUrl(),
                    App.getState().user.getGender() == 1 ? defId1 : defId2,
                    App.getState().user.getGender() == 1 ? defId1 : defId2);
        } else if (App.getState().user != null) {
            int headId = R.drawable.user_head_h0;
            int headIndex = PrefsUtils.getInt("user_key_userpic", -1);
            if (headIndex == -1) {
                headId = App.getState().user.getGender() == 1 ? defId1 : defId2;
            } else {
                String picName = "user_head_h" + headIndex;
                headId = AppUtil.getResIdByName(this, picName);
            }
            ImageLoader.loadResourceImage(headView, headId);
        }
    }

    /**
     * An empty phone enables the row with grey hint text, so tapping opens the editor. A set phone
     * disables the row, so it can't be edited again, and shows the number unmasked in dark text.
     */
    public final void showPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            phoneView.setEnabled(true);
            phoneView.setTextSafely(getString(R.string.user_phone_tip));
            phoneView.setTextColor(getColorValue(R.color.color_989898));
        } else {
            phoneView.setEnabled(false);
            String encryptPhone = phone;
            phoneView.setTextSafely(encryptPhone);
            phoneView.setTextColor(getColorValue(R.color.color_212121));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10010 matches the startActivityForResult call in onClick, and result code
        // 10010 matches SettingPhoneActivity. An empty number isn't stored on the user, but
        // showPhone still runs and shows the hint again.
        if (data != null && requestCode == 10010 && resultCode == 10010) {
            String mobile = data.getStringExtra("phone");
            if (!TextUtils.isEmpty(mobile)) {
                if (App.getState().user != null) {
                    App.getState().user.setMobile(mobile);
                }
            }
            showPhone(mobile);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean checked) {
        int id = v.getId();
        // rb1 also updates the in-memory recommendOn flag; rb2 is only written to prefs.
        if (id == R.id.rb1) {
            PrefsUtils.putBoolean("recommend_rb1", checked);
            App.getState().recommendOn = checked;
        } else if (id == R.id.rb2) {
            PrefsUtils.putBoolean("recommend_rb2", checked);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_out) {
            // Finishes every activity in the stack without logging out.
            ActivityStack.finishAll();
        } else if (id == R.id.cl_head) {
            // The avatar, name and phone actions each run only while isStatusFlagged() is true;
            // otherwise the tap does nothing.
            if (isStatusFlagged()) {
                UserHeadDialog dialog = new UserHeadDialog(this);
                dialog.showWithSavedHead();
            }
        } else if (id == R.id.tv_name) {
            if (isStatusFlagged()) {
                startActivity(new Intent(this, SettingNameActivity.class));
            }
        } else if (id == R.id.tv_phone) {
            if (isStatusFlagged()) {
                startActivityForResult(new Intent(this, SettingPhoneActivity.class), 10010);
            }
        } else if (id == R.id.rb1) {

        } else if (id == R.id.rb2) {

        } else if (id == R.id.ll_logout) {
            getLogoutDialog().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so a finished screen gets no further NameEvents.
        EventBus.getDefault().unregister(this);
        if (logoutDialog != null) {
            logoutDialog.destroyPresenter();
            logoutDialog = null;
        }
    }

    // type 0: head image changed, type 1: user name changed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadNameEvent(NameEvent event) {
        if (event.type == 0) {
            refreshHead();
        } else if (event.type == 1) {
            // Any other event type is ignored.
            nameView.setTextSafely(event.value);
        }
    }

    @Override
    public void onLogout() {
        // The presenter calls this from its cleanup thread, so the restart is posted to the UI
        // thread.
        runOnUiThread(this::restartApp);
    }

    private void restartApp() {
        // Activities are finished before the process is killed, so the next launch starts a fresh
        // process without the cleared login state.
        ActivityStack.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
