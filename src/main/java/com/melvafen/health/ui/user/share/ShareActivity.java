/*
 * Shows a share screen whose button opens a ShareDialog. The dialog reports the chosen target as a
 * position, and onShareItemSelected maps it to a platform name. shareTo then sends a fixed
 * drawable as an image through JShareInterface. The dialog is handed along so that only a
 * completed share closes it, while an error or cancel leaves it open for another try.
 */
package com.melvafen.health.ui.user.share;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import java.util.HashMap;

import app.util.AppLogger;
import app.player.AppUtil;
import app.player.StatusBarHelper;

import app.ui.TitleBar;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setScrollTitle(true, getString(R.string.share_title));

        findViewById(R.id.tv_share).setOnClickListener(this);
    }

    @Override
    public void initViews() {

    }

    /**
     * Positions match ShareDialog: 1 is the friends row (Wechat) and 2 is the moments row
     * (WechatMoments). Any other value does nothing.
     */
    public void onShareItemSelected(final Dialog dialog, int position) {
        if (position == 1) {
            String platform = Wechat.Name;
            shareTo(platform, dialog);
        } else if (position == 2) {
            String platform = WechatMoments.Name;
            shareTo(platform, dialog);
        }
    }

    public final void shareTo(String platform, final Dialog dialog) {
        // The drawable is converted again on each share. If it cannot become a bitmap, the share
        // is skipped silently and the dialog stays open.
        Bitmap shareIconBitmap = AppUtil.drawableToBitmap(getDrawableRes(R.drawable.share_iv));
        if (shareIconBitmap == null) {
            return;
        }
        ShareParams params = new ShareParams();
        // 2: share as image
        params.setShareType(2);
        params.setImageData(shareIconBitmap);
        JShareInterface.share(platform, params, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                AppLogger.verbose("share", "===onComplete====" + (platform != null ? platform.getName() : ""));
                showToast("分享完成");
                // Guarded because the user may already have closed the dialog while the share was
                // in progress.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                AppLogger.verbose("share", "===onError====" + (error != null ? error.getMessage() : ""));
                showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                AppLogger.verbose("share", "===onCancel====" + (platform != null ? platform.getName() : ""));
                showToast("取消分享");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // isFastClick drops rapid repeat taps so they do not stack dialogs. The method
                // reference adapts onShareItemSelected to OnShareListener.
                new ShareDialog(this).httpShow(this::onShareItemSelected);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }
}
