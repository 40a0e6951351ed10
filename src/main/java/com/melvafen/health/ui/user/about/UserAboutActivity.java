/*
 * Shows the About screen: the app version, web-view links to the user agreement, privacy policy
 * and filing lookup pages, the terms screen, and a manual update check. The check goes through
 * UserAboutPresenter, which calls back showUpdate only when the server reports a newer version
 * code. showUpdate then hands the release data to the update library.
 */
package com.melvafen.health.ui.user.about;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.ui.web.WebActivity;
import com.melvafen.health.widget.RefreshView;

import app.core.AppConstants;
import app.player.AppUtil;
import app.player.StatusBarHelper;
import app.ui.TitleBar;

public class UserAboutActivity extends BaseActivity<UserAboutPresenter> implements View.OnClickListener, UserAboutContract.UpdateView {

    public RefreshView versionView;

    @Override
    public void initViews() {
        // Attaching this activity as the view lets the presenter's checkUpdate callbacks reach
        // showUpdate, the loading indicator and toasts.
        presenter = new UserAboutPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setScrollTitle(true, getString(R.string.user_about));
        versionView = (RefreshView) findViewById(R.id.tv_version);
        // The displayed version is the app state's version string prefixed with a lowercase v.
        versionView.setTextSafely("v" + App.getState().appVersion);

        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.tv_item).setOnClickListener(this);
        findViewById(R.id.tv_update).setOnClickListener(this);

        findViewById(R.id.button_beian).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_about;
    }

    @Override
    public void showUpdate(UpdateAppBean data) {

        AppUtil.ensureInstallPermission(this);
        // Server text may carry escaped line breaks as the two characters backslash and n; they
        // are turned into real newlines, and an empty text falls back to the default update
        // description.
        String updateContent = TextUtils.isEmpty(data.upgradeContent) ? getString(R.string.up_version_content)
                : data.upgradeContent.replace("\\n", "\n");

        // Hands the force flag, update text, version name, download location and MD5 checksum to
        // the update library.
        ezy.boost.update.UpdateHelper.getInstance().update(this, data.forceUpgrade, "",
                updateContent, data.versionName, data.ossUrl, data.md5);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        if (id == R.id.tv_agreement) {//用户协议
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", AppConstants.USER_PROTOCOL_URL);
            startActivity(intent);
        } else if (id == R.id.tv_privacy) {//隐私政策
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", AppConstants.PRIVACY_PROTOCOL_URL);
            startActivity(intent);
        } else if (id == R.id.tv_item) {//条款与政策
            startActivity(new Intent(this, AboutItemActivity.class));
        } else if (id == R.id.tv_update) {//当前版本检测
            presenter.checkUpdate();
        } else if (id == R.id.button_beian) {//备案查询
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "备案查询");
            intent.putExtra("url", "https://beian.miit.gov.cn/");
            startActivity(intent);
        }
    }
}
