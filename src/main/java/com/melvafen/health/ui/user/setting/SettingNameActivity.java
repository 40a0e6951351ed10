/*
 * Edits the user name. The field is filled from the app state's current user. The title-bar save
 * button checks the input and passes it to SettingNamePresenter. When the server accepts the
 * change, the presenter calls onNameChanged, which broadcasts a NameEvent so UserSettingActivity
 * can update its name row, then closes this screen.
 */
package com.melvafen.health.ui.user.setting;

import android.text.TextUtils;
import android.view.View;

import app.player.StatusBarHelper;
import app.ui.TitleBar;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.MyEditText;

import org.greenrobot.eventbus.EventBus;

import event.NameEvent;

public class SettingNameActivity extends BaseActivity<SettingNamePresenter> implements SettingNameContract.View {

    public MyEditText nameEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_name;
    }

    @Override
    public void initViews() {
        presenter = new SettingNamePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.getRightText().getPaint().setFakeBoldText(true);
        // The save text in the title bar is the only trigger for onSaveClick.
        titleBar.setTitleAndRightTextColor(true, getString(R.string.user_name),
                getString(R.string.user_save), R.color.color_00C6A4, this::onSaveClick);

        nameEdit = findViewById(R.id.et_name);

        // With no logged-in user the field is left empty.
        if (App.getState().user != null) {
            nameEdit.setTextString(App.getState().user.getUserName());
        }
    }

    public void onSaveClick(View view) {
        String name = nameEdit.getTextString();
        // Names of zero or one character are rejected: "A" shows the tip, "Al" is sent.
        if (TextUtils.isEmpty(name) || name.length() <= 1) {
            showToast(getString(R.string.user_name_tip));
            return;
        }
        presenter.updateName(name);
    }

    @Override
    public void onNameChanged(String name) {
        // type 1: the user name changed
        EventBus.getDefault().post(new NameEvent(1, name));
        // The screen closes only after a successful save; on failure it stays open for another
        // try.
        finish();
    }
}
