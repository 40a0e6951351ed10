/*
 * Hosts a web page in a WebView and bridges it to native features: detection screens, ads,
 * sharing, sign-in and calendar reminders. initData appends a Base64 JSON "jk_data" query
 * parameter to the intent URL, configures the WebView and loads it. Links whose scheme contains
 * "melvafen" are intercepted by the WebViewClient and passed to routeUrl, which dispatches on the
 * last path segment either to handleWebAction or to DeepLinkHandler. Results go back to the page
 * as "javascript:" URLs that call page functions such as loadVideoState, getSignState, delState
 * and onResume. Sign and reminder work goes through CalendarRemindPresenter, and the one
 * Disposable it returns is kept in a field and disposed in onDestroy.
 */
package com.melvafen.health.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AnalyticsEvents;
import app.dialog2.ChooseDetectDialog;
import app.dialog2.OpenPermissionDialog;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.DeepLinkHandler;
import app.player.DialogHelper;
import app.player.ImageLoader;
import app.player.StatusBarHelper;
import app.ui.TitleBar;
import app.ui.ToastHelper;
import app.util.AppLogger;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.WBParams;
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditActivity;
import com.melvafen.health.ui.home.heartrate.BloodOxygenActivity;
import com.melvafen.health.ui.home.heartrate.BloodPressureActivity;
import com.melvafen.health.ui.home.heartrate.HeartRateActivity;
import com.melvafen.health.ui.information.main.InformationActivity;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.ad.BaseAd;

import dialog.CameraPermissionHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

import permissions.RxPermissions;
import permissions.Permission;

/**
 * Implements SignView so the presenter can push sign and delete states, request the permission
 * dialog and hand reminders back for adding.
 */
public class WebActivity extends BaseActivity<CalendarRemindPresenter> implements SignContract.SignView {
    public WebView webView;
    public ProgressBar progressBar;
    public View progressRoot;
    public AppCompatImageView progressIcon;
    public TitleBar titleBar;
    /**
     * Starts as the intent URL with jk_data appended; onPageFinished overwrites it with the URL of
     * each page that finishes loading.
     */
    public String url;
    /**
     * Fallback title from the intent; onReceivedTitle replaces it whenever the page reports a
     * non-empty title.
     */
    public String title;
    /**
     * The single outstanding presenter subscription: each presenter call receives the current
     * value and returns the one to keep.
     */
    public Disposable disposable;
    /**
     * Created in initData and handed to every presenter sign call, so it is null until initData
     * has run.
     */
    public RxPermissions adapter;
    /**
     * Created lazily on the first detection request and released in onDestroy.
     */
    public CameraPermissionHelper cameraPermissionHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews() {
        // The presenter is created and attached here; every sign, reminder and state branch in
        // handleWebAction, and onDestroy, dereference it.
        presenter = new CalendarRemindPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        adapter = new RxPermissions(this);
        StatusBarHelper.setTransparent(this);

        progressBar = findViewById(R.id.progressbar);
        progressIcon = findViewById(R.id.progressbar_iv);
        progressRoot = findViewById(R.id.progressbar_root);
        webView = findViewById(R.id.webView);
        // The title extra may be absent; an empty or null value is shown as "" instead.
        titleBar = createViewHelper();
        title = getIntent().getStringExtra("title");
        // Defaults to true when the caller sets no "showTitle" extra.
        boolean show = getIntent().getBooleanExtra("showTitle", true);
        if (show) {
            titleBar.setToolbarVisibility(View.VISIBLE);
            titleBar.applyStatusBarPadding();
            titleBar.setScrollTitle(true, TextUtils.isEmpty(title) ? "" : title);
        } else {
            titleBar.setToolbarVisibility(View.GONE);
        }
        url = getIntent().getStringExtra("url");
        url = appendParamSeparator(url) + "jk_data=" + buildJkDataParam();
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        // Required because native code answers the page by loading "javascript:" URLs that call
        // page functions.
        webSettings.setJavaScriptEnabled(true);
        // setMixedContentMode only exists from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 设置支持本地文件的访问
        webSettings.setAllowFileAccess(true);
        // 设置WebView缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // 设置wide viewport
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        // The listener and both clients are installed before loadUrl so the first page's start,
        // finish and link clicks already pass through them.
        webView.setDownloadListener(new WebDownloadListener());
        webView.setWebViewClient(new MelvafenWebViewClient());
        webView.setWebChromeClient(new MelvafenWebChromeClient());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * 请求相机权限
     *
     * @param type 1：心率检测 2：血氧检测 3：血压检测
     */
    public void requestCameraPermission(int type) {
        // Built once and reused by later calls; the "IS_GRANTED" key is handed to the helper as
        // given.
        if (cameraPermissionHelper == null) {
            cameraPermissionHelper = new CameraPermissionHelper(this, "IS_GRANTED");
        }
        cameraPermissionHelper.checkCameraPermission("相机权限申请",
                "手机测量需要开启摄像头权限，才能获取您的脉搏波",
                new CameraPermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(Permission result) {
                        // Granted: type 1 opens heart rate with mode 0, type 3 opens blood
                        // pressure with an "active" extra, type 2 opens blood oxygen; any other
                        // type does nothing.
                        if (result.granted) {
                            // 权限已授予，跳转到对应检测页面
                            if (type == 1) {
                                HeartRateActivity.start(WebActivity.this, 0);
                            } else if (type == 3) {
                                Intent intent = new Intent(WebActivity.this, BloodPressureActivity.class);
                                intent.putExtra("active", "[无活动]");
                                startActivity(intent);
                            } else if (type == 2) {
                                startActivity(new Intent(WebActivity.this, BloodOxygenActivity.class));
                            }
                        } else {
                            // An ordinary denial does nothing; only a permanent denial shows the
                            // dialog whose action opens this app's settings page.
                            if (result.permanentlyDenied) {
                                DialogHelper.showPermissionDialogWithContext(WebActivity.this,
                                        R.drawable.icon_camera, "",
                                        "", this::openAppSettings);
                            }
                        }
                    }

                    // Opens the system app-details screen for this package; the URI is built as
                    // "package:" followed by getPackageName().
                    private void openAppSettings() {
                        // 打开应用设置页面
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
        );
    }

    /**
     * Gathers the token, app version and whether syncCalendarRemind returns 1, serialises them
     * with Gson, then Base64-encodes and URI-encodes the result for the jk_data query parameter.
     */
    public String buildJkDataParam() {
        WBParams wbParams = new WBParams();
        wbParams.token = App.getState().token;
        wbParams.appVersion = App.getState().appVersion;
        wbParams.signRemind = App.getState().syncCalendarRemind(this) == 1;
        Gson gson = new Gson();
        // NO_WRAP keeps line breaks out of the Base64 text, which would otherwise split the query
        // value.
        String base64 = android.util.Base64.encodeToString(gson.toJson(wbParams).getBytes(), android.util.Base64.NO_WRAP);
        // Encoded for the query string, where "+", "/" and "=" would be misread.
        return Uri.encode(base64);
    }

    /**
     * 显示广告
     */
    public final void showAd() {
        // Requests the splash ad at the ordinal of ADV_LOCATION_9 and shows it only when onSuccess
        // reports SUCCESS; errors and closes are ignored and the page is not told.
        ADProvider.getInstance().showSplashAd(
                ADProvider.AD_LOCATION.ADV_LOCATION_9.ordinal(),
                this,
                new BaseAd.Listener() {
                    @Override
                    public void onError(BaseAd ad, BaseAd.AD_STATE state) {
                    }

                    @Override
                    public void onClose(BaseAd ad, BaseAd.AD_STATE state) {
                    }

                    @Override
                    public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
                        if (state == BaseAd.AD_STATE.SUCCESS) {
                            ad.show();
                        }
                    }
                }
        );
    }

    /**
     * Shows an interstitial at the location number the page passes, then reports to the page: 1
     * after closing a loaded ad, 2 when loading fails or does not succeed, 3 when closed in any
     * other way; SKIP reports nothing.
     */
    public final void showAdAtLocation(int adLocation) {
        ADProvider.getInstance().showInterstitialAd(
                adLocation,
                this,
                new BaseAd.Listener() {
                    @Override
                    public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
                        if (state == BaseAd.AD_STATE.SUCCESS) {
                            ad.show();
                        } else {
                            // A success callback that does not carry SUCCESS counts as a failure,
                            // the same as onError.
                            sendVideoState(2);
                        }
                    }

                    @Override
                    public void onError(BaseAd ad, BaseAd.AD_STATE state) {
                        if (BaseAd.AD_STATE.ERROR == state) {
                            sendVideoState(2);
                        }
                    }

                    @Override
                    public void onClose(BaseAd ad, BaseAd.AD_STATE state) {
                        if (state == BaseAd.AD_STATE.CLOSE) {
                            // Closing counts as complete only if the ad was loaded, and only then
                            // is the coin toast shown.
                            if (ad.isLoaded()) {
                                sendVideoState(1);
                                ToastHelper.getInstance().showMessage("发放金币");
                            } else {
                                sendVideoState(3);
                            }
                        } else if (state == BaseAd.AD_STATE.SKIP) {

                        } else {
                            sendVideoState(3);
                        }
                    }
                }
        );
    }

    /**
     * 通知页面视频广告的状态
     */
    public final void sendVideoState(final int state) {
        // Posted to the UI thread because WebView calls must run there and ad callbacks may not;
        // state 2 loads "javascript:loadVideoState('2')".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:loadVideoState('" + state + "')");
            }
        });
    }

    /**
     * Dispatches on the host string from routeUrl; a host that matches no branch is ignored.
     */
    public final void handleWebAction(String host, Uri uri) {
        if (TextUtils.equals("webBack", host)) {
            finish();
        } else if (TextUtils.equals("webLoginApp", host)) {
            App.getState().restoreSession();
        } else if (TextUtils.equals("adShow", host)) {
            showAd();
        } else if (TextUtils.equals("statistics", host)) {
            // Reports the "key" query parameter as an analytics event; a missing or empty key
            // reports nothing.
            String key = uri.getQueryParameter("key");
            if (!TextUtils.isEmpty(key)) {
                AnalyticsEvents.reportEvent(this, key);
            }
        } else if (TextUtils.equals("heartRate", host)) {
            requestCameraPermission(1);
        } else if (TextUtils.equals("advert", host)) {
            // parseIntOr gets 1 as its fallback, so a missing type still leads to an ad request.
            int type = BigDecimalUtils.parseIntOr(uri.getQueryParameter("type"), 1);
            showAdAtLocation(type);
        } else if (TextUtils.equals("goBaidu", host)) {
            startActivity(new Intent(this, InformationActivity.class));
        } else if (TextUtils.equals("goShare", host)) {
            shareToWechat(Wechat.Name);
        } else if (TextUtils.equals("goVIP", host)) {
            startActivity(new Intent(this, VIPActivity.class));
        } else if (TextUtils.equals("goDetection", host)) {
            // -1 is the fallback for a missing type; in that case no permission is requested and
            // no screen opens.
            int type = BigDecimalUtils.parseIntOr(uri.getQueryParameter("type"), -1);
            if (type == -1) {
                return;
            }
            requestCameraPermission(type);
        } else if (TextUtils.equals("setSign", host)) {
            // Type 1 starts signing and type 2 schedules a reminder; any other type does nothing
            // past the banner check.
            int type = BigDecimalUtils.parseIntOr(uri.getQueryParameter("type"), -1);
            AppLogger.debug("fmd111", "param = " + uri.getQueryParameter("type"));
            // When bannerOnOff is 0 the presenter is not called and the page gets a state at once:
            // type 1 gets getSignState('0'), any other type gets getSignState('1').
            if (ADProvider.getInstance().control.bannerOnOff == 0) {
                notifySignState(type == 1 ? 0 : 1);
                return;
            }
            if (type == 1) {
                // The previous disposable goes in and the returned one replaces it, so onDestroy
                // always sees the latest subscription.
                disposable = presenter.startSign(this, disposable, adapter);
            } else if (type == 2) {
                String title = uri.getQueryParameter("title");
                String description = uri.getQueryParameter("description");
                int hour = BigDecimalUtils.parseIntOr(uri.getQueryParameter("hour"), -1);
                int minute = BigDecimalUtils.parseIntOr(uri.getQueryParameter("minute"), -1);
                AppLogger.debug("fmd111", "title = " + title + ",description = " + description + ", hour =" + hour + ",minute = " + minute);
                // All four values are required, and -1 marks a missing or unparsed hour or minute;
                // 0 for either is accepted, and no range is checked here.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(description) ||
                        hour == -1 || minute == -1) {
                    showToast("参数不符合规则");
                } else {
                    disposable = presenter.scheduleReminder(disposable, adapter, title, description, hour, minute);
                }
            }
        } else if (TextUtils.equals("getSignState", host)) {
            // Asks the presenter for the current state; the answer reaches the page through
            // notifySignState.
            disposable = presenter.querySignState(this, disposable, adapter);
        } else if (TextUtils.equals("goDetectionChange", host)) {
            // Signed-out users go to the blood pressure edit screen; signed-in users choose a
            // detection type in a dialog, which then goes through the camera permission check.
            if (!App.getState().isLoggedIn()) {
                startActivity(new Intent(this, BloodPressureEditActivity.class));
            } else {
                new ChooseDetectDialog(this).showWithListener(type -> {
                    requestCameraPermission(type);
                });
            }
        }
    }

    public final void routeUrl(String host, final Uri uri) {
        int plScheme = BigDecimalUtils.parseIntOr(uri.getQueryParameter("plScheme"), -1);
        if (plScheme != -1) {
            handleWebAction(host, uri);
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    DeepLinkHandler.handleMainPageUri(WebActivity.this, uri, true);
                }
            });
        }
    }

    /**
     * Time of the last press taken by the first branch; it starts at 0, so the first press always
     * takes that branch.
     */
    public long lastBackPressTime = 0;

    /**
     * A press more than 2000 ms after the recorded one steps back in web history if possible; a
     * press within 2000 ms leaves the activity. For presses at 10000 and 11500 ms the second is
     * 1500 ms later, so it leaves even if history remains.
     */
    @Override
    public void onBackPressed() {
        // 判断是否在限制时间内按下返回键
        if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 2000表示2秒
            lastBackPressTime = System.currentTimeMillis();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            // 在指定时间内按了返回键，执行默认的返回操作
            super.onBackPressed();
        }
    }

    /**
     * Each cleanup step sits in its own try block, so a failure in one does not skip the WebView
     * teardown or the disposal after it.
     */
    @Override
    public void onDestroy() {
        // 清理 CalendarUtils 监听器
        try {
            if (presenter.calendarUtils != null) {
                // Clearing the listener before dropping the reference keeps calendarUtils from
                // calling back into a destroyed view.
                presenter.calendarUtils.listener = null;
                presenter.calendarUtils = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        try {
            if (webView != null) {
                //清除WebView的历史记录
                webView.clearHistory();
                //清除WebView的缓存
                webView.clearCache(true);
                //销毁WebView
                webView.destroy();
            }
        } catch (Exception e) {
        }
        try {
            // Only a live subscription is disposed; null or already disposed ones are skipped.
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
            if (cameraPermissionHelper != null) {
                cameraPermissionHelper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the page's onResume function each time the activity resumes, including the first
        // time it is shown.
        runOnUiThread(new Runnable() {
            public void run() {
                webView.loadUrl("javascript:onResume()");
            }
        });
    }

    @Override
    public void onReminderSet(final String title, final String description, final int hour, final int minute) {
        presenter.addReminder(WebActivity.this, title, description, hour, minute);
    }

    @Override
    public void notifySignState(final int signState) {
        // Posted to the UI thread for the WebView; state 1 loads "javascript:getSignState('1')".
        runOnUiThread(new Runnable() {
            public void run() {
                webView.loadUrl("javascript:getSignState('" + signState + "')");
            }
        });
    }

    @Override
    public void notifyDeleteState(final int deleteState) {
        // Same pattern as notifySignState, but it calls the page's delState function.
        runOnUiThread(new Runnable() {
            public void run() {
                webView.loadUrl("javascript:delState('" + deleteState + "')");
            }
        });
    }

    @Override
    public void showPromptDialog() {
        new OpenPermissionDialog(this).show();
    }

    /**
     * 辅助方法：将URL附加参数分隔符
     */
    public final String appendParamSeparator(String url) {
        // Null or empty input gives "", otherwise "?" is added, or "&" when the URL already has a
        // query: "a/b" becomes "a/b?", "a/b?x=1" becomes "a/b?x=1&".
        return TextUtils.isEmpty(url) ? "" :
                (url.contains("?") ? url + "&" : url + "?");
    }

    /**
     * WebChromeClient子类，处理加载进度和页面标题
     */
    public class MelvafenWebChromeClient extends WebChromeClient {

        /**
         * Passes the WebView's 0 to 100 progress straight to the bar.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        /**
         * @param title 回传值为h5页面的 <title></title> 之间的值
         */
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            // A null titleBar returns early; an empty page title keeps the last known title, and a
            // non-empty one is stored so later empty reports reuse it.
            super.onReceivedTitle(webView, title);
            if (titleBar == null) {
                return;
            }
            if (TextUtils.isEmpty(title)) {
                titleBar.setScrollTitle(true, WebActivity.this.title);
            } else {
                WebActivity.this.title = title;
                titleBar.setScrollTitle(true, WebActivity.this.title);
            }
        }
    }


    /**
     * WebViewClient子类
     * 在页面开始加载时显示进度条，页面加载完成后取消显示
     * 拦截加载url显示新页面
     */
    public class MelvafenWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebActivity.this.url = url;
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
            try {
                if (progressRoot != null && progressRoot.getVisibility() == View.VISIBLE) {
                    progressRoot.setVisibility(View.GONE);
                    if (progressIcon.getDrawable() != null && progressIcon.getDrawable() instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) progressIcon.getDrawable();
                        if (gifDrawable != null) {
                            gifDrawable.stop();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (progressRoot != null && progressRoot.getVisibility() == View.GONE) {
                progressRoot.setVisibility(View.VISIBLE);
                ImageLoader.loadGifImage(progressIcon, "file:///android_asset/load_img.gif");
            }
        }

        /**
         * Cancelling stops any page with a certificate error from loading.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            try {
                if (uri != null && !TextUtils.isEmpty(uri.getScheme())) {
                    if (uri.getScheme().contains("mqqapi") || uri.getScheme().contains("alipay") || uri.getScheme().contains("weixin")) {
                        Intent it = new Intent(
                                Intent.ACTION_VIEW, uri);
                        startActivity(it);
                        return true;
                    } else if (uri.getScheme().contains("melvafen")) {
                        routeUrl(uri.getLastPathSegment(), uri);
                        return true;
                    }
                }
            } catch (Exception e) {
                // Any exception here, such as no app handling the intent, returns false, so the
                // WebView tries to load the URL itself.
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * 拦截第三方应用及 melvafen scheme 的链接
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                Uri uri = null;
                if (!TextUtils.isEmpty(url)) {
                    Uri url_ = Uri.parse(url);
                    uri = url_;
                }
                if (uri != null && !TextUtils.isEmpty(uri.getScheme())) {
                    if (uri.getScheme().contains("mqqapi") || uri.getScheme().contains("alipay") || uri.getScheme().contains("weixin")) {
                        Intent it = new Intent(
                                Intent.ACTION_VIEW, uri);
                        startActivity(it);
                        return true;
                    } else if (uri.getScheme().contains("melvafen")) {
                        routeUrl(uri.getLastPathSegment(), uri);
                        return true;
                    }
                }
            } catch (Exception e) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Downloads are not handled in the WebView; the URL is handed to whatever app answers
     * ACTION_VIEW for it.
     */
    public class WebDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * 分享图片
     *
     * @param name 分享平台名称
     */
    public final void shareToWechat(String name) {
        // Shares the bundled share_iv drawable as bitmap data to the named platform, returning
        // silently if it cannot be turned into a bitmap; each outcome logs and shows a toast.
        Drawable logoDrawable = getDrawableRes(R.drawable.share_iv);
        Bitmap logoBitmap = AppUtil.drawableToBitmap(logoDrawable);
        if (logoBitmap == null) return;
        ShareParams shareParams = new ShareParams();
        // Share type 2 is passed as is together with the bitmap as image data.
        shareParams.setShareType(2);
        shareParams.setImageData(logoBitmap);

        JShareInterface.share(name, shareParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                app.player.AppLogger.verbose("share", "===onComplete====" + (platform != null ? platform.getName() : ""));
                showToast("分享完成");
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                app.player.AppLogger.verbose("share", "===onError====" + (error != null ? error.getMessage() : ""));
                showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                app.player.AppLogger.verbose("share", "===onCancel====" + (platform != null ? platform.getName() : ""));
                showToast("取消分享");
            }
        });
    }

}
