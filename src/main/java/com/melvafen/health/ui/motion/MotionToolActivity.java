/*
 * Shows a settings guide for keeping step counting running. On setup it builds a BrandInfo from
 * the device brand, shows that brand's two instruction texts and name, and wires four buttons. The
 * first button opens app details or general settings depending on settingsUri. The second and
 * third share the appSettingsUri route, with a special case for Samsung's manager app, and the
 * fourth opens notification settings. The notification row is hidden when notifications are
 * already enabled.
 */
package com.melvafen.health.ui.motion;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.player.AppUtil;
import app.player.DeviceInfo2;
import app.player.StatusBarHelper;

import app.ui.TitleBar;

public class MotionToolActivity extends BaseActivity implements View.OnClickListener {

    public TextView tipView1;
    public TextView tipView2;
    /**
     * Set in initData and read by every button branch of onClick.
     */
    public BrandInfo brandInfo;


    @Override
    public int getLayoutId() {
        return R.layout.layout_tool_motion;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();

        TextView titleView2 = findViewById(R.id.title2);
        TextPaint paint = titleBar.getRightText().getPaint();
        paint.setFakeBoldText(true);
        titleBar.setScrollTitle(true, "计步相关设置");

        String brand = Build.BRAND;
        brandInfo = new BrandInfo(brand);

        findViewById(R.id.tool_button1).setOnClickListener(this);
        findViewById(R.id.tool_button2).setOnClickListener(this);
        findViewById(R.id.tool_button3).setOnClickListener(this);
        findViewById(R.id.tool_button4).setOnClickListener(this);

        tipView1 = findViewById(R.id.tool_tv1);
        tipView2 = findViewById(R.id.tool_tv2);
        tipView1.setText(brandInfo.tipOne);
        tipView2.setText(brandInfo.tipTwo);

        titleView2.setText("品牌：" + brandInfo.brandName);

        // 检查通知权限
        if (DeviceInfo2.isNotificationEnabled(this)) {
            // Visibility is decided once, in initData.
            findViewById(R.id.layout4).setVisibility(View.GONE);
        }
    }


    /**
     * Inner rather than static because it calls the activity's getPackageName; it maps the brand
     * to display text and to the URIs the buttons open, where a null URI means the general system
     * settings page.
     */
    public class BrandInfo {

        public String brandName;
        public String tipOne;
        public String tipTwo;
        public Uri settingsUri = null;
        public Uri appSettingsUri = null;
        public String rawBrand;


        public BrandInfo(String brand) {
            // Branches are tried in order on the lower-cased brand and the first substring match
            // wins; for example Xiaomi becomes xiaomi, fails huawei and samsung, contains mi, and
            // gets the Xiaomi texts. A brand matching none gets the generic texts and both URIs
            // null.
            if (brand.toLowerCase().contains("huawei")) {
                //华为
                brandName = "华为";
                tipOne = "点击去设置-天天健康应用->【耗电详情】->【关闭自动管理】->开启[允许自启动][允许关联启动][允许后台启动]";
                tipTwo = "点击去设置-天天健康应用->【耗电详情】->【关闭自动管理】->开启[允许自启动][允许关联启动][允许后台启动]";

                // Both URIs point at this app's own package, so buttons one to three all open this
                // app's details page.
                settingsUri = Uri.parse("package:" + getPackageName());
                appSettingsUri = Uri.parse("package:" + getPackageName());
            } else if (brand.toLowerCase().contains("samsung")) {
                //三星
                brandName = "三星";
                tipOne = "手机上找到【智能管理器】APP并点开->【应用程序管理】->【自动运行应用程序】->找到【天天健康】->开启";
                tipTwo = "点击去设置-天天健康应用->【电池】->开启[不受限制]";

                settingsUri = Uri.parse("package:" + getPackageName());
                // onClick only tests this URI for null; for Samsung the click either launches the
                // manager app or opens general settings, without using the URI.
                appSettingsUri = Uri.parse("package:com.samsung.android.sm_cn");

            } else if (brand.toLowerCase().contains("mi")) {
                // xiaomi 小米
                brandName = "小米";
                tipOne = "点击去设置-天天健康应用->开启[自启动]";
                tipTwo = "点击去设置-天天健康应用->【省电策略】->选择【无限制】";

                settingsUri = Uri.parse("package:" + getPackageName());
                appSettingsUri = Uri.parse("package:" + getPackageName());
            } else if (brand.toLowerCase().contains("vivo")) {
                // vivo
                brandName = "vivo";
                tipOne = "点击去设置-打开天天健康应用->【应用权限】->【单项权限设置】->开启[自启动]";
                tipTwo = "点击去设置-打开系统设置->【电池】->【后台高耗电】->找到【天天健康】->开启";
                settingsUri = Uri.parse("package:" + getPackageName());
                // With appSettingsUri null, buttons two and three open general settings, while
                // button one still opens this app's details.
                appSettingsUri = null;
            } else if (brand.toLowerCase().contains("oppo")) {
                // oppo
                brandName = "oppo";
                tipOne = "点击去设置-打开系统设置->【自启动管理】->找到【天天健康】->开启[自启动]";
                tipTwo = "点击去设置-打开系统设置->【电池】->【后台高耗电】->找到【天天健康】->开启";
                settingsUri = null;
                appSettingsUri = null;
            } else if (brand.toLowerCase().contains("meizu")) {
                // 魅族
                brandName = "魅族";
                tipOne = "点击去设置-打开系统设置->【权限管理】->【后台管理】->找到【天天健康】->开启[允许后台运行]";
                tipTwo = "点击去设置-打开系统设置->【电池】->【省电模式】->【待机耗电管理】->找打【天天健康】并允许";
                settingsUri = null;
                appSettingsUri = null;
            } else {
                //其它
                brandName = "其他";
                tipOne = "点击去设置-打开系统设置->【自启动管理】->找到【天天健康】->开启[自启动]";
                tipTwo = "点击去设置-打开系统设置->【电池】->找打【天天健康】->关闭【省电模式】，设置为无限制";
                settingsUri = null;
                appSettingsUri = null;
            }
            // Original brand kept so onClick can test for Samsung again.
            rawBrand = brand;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tool_button1:
                // A null URI falls back to the general settings screen, as for oppo, meizu and
                // unmatched brands.
                if (brandInfo.settingsUri == null) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                } else {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, brandInfo.settingsUri));
                }
                break;
            case R.id.tool_button2:
            case R.id.tool_button3:
                if (brandInfo.appSettingsUri == null) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                } else {
                    // 三星手机且已安装智能管理器
                    if (brandInfo.rawBrand.toLowerCase().contains("samsung") && AppUtil.isAppInstalled(this, "com.samsung.android.sm_cn")) {
                        AppUtil.launchApp(this, "com.samsung.android.sm_cn");
                    } else if (brandInfo.rawBrand.toLowerCase().contains("samsung")) {
                        // 三星手机但未安装智能管理器
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                    } else {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, brandInfo.appSettingsUri));
                    }
                }
                break;
            case R.id.tool_button4:
                openNotificationSettings();
                break;
        }
    }

    /**
     * Each Android version range names the target app differently: from O the package goes in the
     * standard extra, from Lollipop the package and uid go in app_package and app_uid, and below
     * that the app details page opens with a package URI.
     */
    public final void openNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0及以上
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0-7.1.1
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            // 5.0以下
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // setFlags replaces any earlier flags, leaving only FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
