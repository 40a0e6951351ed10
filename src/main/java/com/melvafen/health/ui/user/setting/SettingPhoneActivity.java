/*
 * Edits the phone number. The field is filled from the current user's mobile. Save checks the
 * format, then SettingPhonePresenter sends it. When the server accepts it, onPhoneChanged returns
 * the number to the calling screen as an activity result and closes.
 */
package com.melvafen.health.ui.user.setting;

import android.content.Intent;
import android.view.View;

import app.player.StatusBarHelper;
import app.player.StringValidator;
import app.ui.TitleBar;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.MyEditText;

public class SettingPhoneActivity extends BaseActivity<SettingPhonePresenter> implements SettingPhoneContract.View {

    public MyEditText phoneEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_phone;
    }

    @Override
    public void initViews() {
        presenter = new SettingPhonePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        phoneEdit = findViewById(R.id.et_phone);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();

        titleBar.getRightText().getPaint().setFakeBoldText(true);
        titleBar.setTitleAndRightTextColor(true, getString(R.string.user_phone),
                getString(R.string.user_save), R.color.color_00C6A4, this::onSaveClick);

        // With no logged-in user the field starts empty.
        if (App.getState().user != null) {
            phoneEdit.setTextString(App.getState().user.getMobile());
        }
    }

    public void onSaveClick(View view) {
        String phone = phoneEdit.getTextString();
        // Only a number that StringValidator.isChinaPhone accepts is sent; anything else shows the
        // enter-phone toast.
        boolean isPhone = StringValidator.isChinaPhone(phone);
        if (!isPhone) {
            showToast(getString(R.string.user_phone_enter));
            return;
        }
        presenter.updatePhone(phone);
    }

    @Override
    public void onPhoneChanged(String phone) {
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        // Result code 10010 and the "phone" extra are the values
        // UserSettingActivity.onActivityResult checks, together with its request code 10010.
        setResult(10010, intent);
        finish();
    }
}
