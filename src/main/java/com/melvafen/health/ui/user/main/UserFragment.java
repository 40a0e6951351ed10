/*
 * Builds the user tab and wires its header, VIP row, bracelet row, shortcut links and tab list to
 * a UserMainPresenter, then renders what the presenter sends back through the UserView callbacks.
 * initViews draws the cached user bean from prefs first. Each onShow and pull-to-refresh then asks
 * the presenter for fresh data. showUserInfo stores every non-null bean in App.getState().user,
 * which the head image and VIP click paths read later. WeChat binding runs from authorizeWechat to
 * presenter.bindWechat and ends in onWechatBound, which marks the type-6 row bound and reloads the
 * user. A banner ad fills its container when its slot is enabled and the user is not ad-free.
 */
package com.melvafen.health.ui.user.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseMainFragment;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.UserTabBean;
import com.melvafen.health.ui.record.main.RecordActivity;
import com.melvafen.health.ui.user.about.UserAboutActivity;
import com.melvafen.health.ui.user.data.UserDataActivity;
import com.melvafen.health.ui.user.delivery.DeliveryInfoActivity;
import com.melvafen.health.ui.user.feedback.PaymentFeedbackActivity;
import com.melvafen.health.ui.user.remind.UserRemindActivity;
import com.melvafen.health.ui.user.setting.UserSettingActivity;
import com.melvafen.health.ui.user.share.ShareActivity;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.ui.web.WebActivity;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.ad.BaseAd;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ezy.boost.update.UpdateHelper;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import wechat.WechatDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.util.AppLogger;
import app.player.AppUtil;
import app.player.ImageLoader;
import app.player.PrefsUtils;
import app.player.StatusBarHelper;

import app.core.AnalyticsEvents;
import app.core.AppConstants;

import app.base.PresenterDialog;

import dialog.DialogCallback;

import logistics.ExpressDialog;

import app.dialog2.TipDialog;

import event.NameEvent;
import app.event.LoginEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * User tab screen. It shows the cached user at once, then lets the presenter refresh it. It also
 * listens for login and head-image events through EventBus while its view exists.
 */
public class UserFragment extends BaseMainFragment<UserMainPresenter> implements UserContract.UserView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    public FixRefreshLayout refreshLayout;
    public CircleImageView headImage;
    public AppCompatImageView vipBadge;
    public RefreshView nameText, ordinaryText, privilegeText, braceletText, vipTimeText;
    public RecyclerView recyclerView;
    public ClassicsHeader classicHeader;
    public View vipLayout, braceletLayout;
    public UserTabAdapter tabAdapter;
    public FrameLayout bannerAdContainer;
    public RefreshView topRemindView;
    /**
     * Only showUserInfo assigns this, and it is never set back to null here, so the bind prompt is
     * built and shown at most once per fragment instance.
     */
    public WechatDialog wechatDialog;
    public RefreshView wechatBindView;
    /**
     * Starts at construction time and moves forward only when an ad loads successfully. Example:
     * last success at 10000 ms, so an onShow at 14000 skips the reload and one at 15000 reloads.
     */
    public long lastAdTime = System.currentTimeMillis();

    @Override
    public void initData() {
    }

    @Override
    public void bindViews(View rootView) {
        StatusBarHelper.setStatusBarPadding(hostActivity, rootView.findViewById(R.id.user_root));
        this.refreshLayout = rootView.findViewById(R.id.smtRefresh);
        this.headImage = rootView.findViewById(R.id.civ_head);
        this.nameText = rootView.findViewById(R.id.tv_name);
        this.ordinaryText = rootView.findViewById(R.id.tv_user_ordinary);
        this.vipBadge = rootView.findViewById(R.id.iv_user_vip);
        this.classicHeader = rootView.findViewById(R.id.classic_header);
        this.braceletText = rootView.findViewById(R.id.tv_user_bracelet);
        this.vipLayout = rootView.findViewById(R.id.root_vip);
        this.privilegeText = rootView.findViewById(R.id.tv_privilege);
        this.braceletLayout = rootView.findViewById(R.id.ll_user_bracelet);
        this.vipTimeText = rootView.findViewById(R.id.vip_time);
        // The bracelet row starts hidden. showUserInfo shows it for members and hides it again
        // for non-members.
        this.braceletLayout.setVisibility(View.GONE);
        this.recyclerView = rootView.findViewById(R.id.rv);
        this.bannerAdContainer = rootView.findViewById(R.id.banner_ad);
        this.headImage.setOnClickListener(this);
        this.nameText.setOnClickListener(this);
        this.ordinaryText.setOnClickListener(this);
        this.vipLayout.setOnClickListener(this);
        View userReportText = rootView.findViewById(R.id.tv_user_report);
        // With the feature flag off the report link is hidden, but it still receives its click
        // listener below.
        if (!App.getState().isFeatureEnabled()) {
            userReportText.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.tv_user_data).setOnClickListener(this);
        rootView.findViewById(R.id.tv_user_remind).setOnClickListener(this);
        userReportText.setOnClickListener(this);
        rootView.findViewById(R.id.bind_wechat).setOnClickListener(this);
        // This is the same view given the click listener just above; showUserInfo and
        // onWechatBound toggle its visibility.
        this.wechatBindView = rootView.findViewById(R.id.bind_wechat);
        this.braceletLayout.setOnClickListener(this);
        this.topRemindView = rootView.findViewById(R.id.top_remind);
        // Opens the gold task page in a WebActivity with its title bar turned off, after reporting
        // the click.
        this.topRemindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.goldTaskOpenMyClick);
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", AppConstants.GOLD_H5_URL);
                intent.putExtra("showTitle", false);
                startActivity(intent);
            }
        });
        if (!App.getState().isFeatureEnabled()) {
            topRemindView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // The presenter is created and attached first: initViews runs before initData and already
        // loads the tabs. All later calls reach it through this.presenter.
        this.presenter = new UserMainPresenter();
        this.presenter.attachView(this);
        // Unregistering before registering keeps a repeated initViews on the same instance from
        // registering twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        this.tabAdapter = new UserTabAdapter();
        this.recyclerView.setAdapter(this.tabAdapter);
        this.tabAdapter.setOnItemClickListener(this);
        this.refreshLayout.setOnRefreshListener(this);
        // Shows cached data before any network result; if the cached value is null, showUserInfo
        // returns without touching any view.
        showUserInfo(false, (UserBean) PrefsUtils.getObject("userBean", UserBean.class));
        //进入界面初始化
        this.presenter.loadTabs();
        loadBannerAd();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Each time the tab becomes visible the user is reloaded with checkVip false.
        this.presenter.loadUser(false);
        // The banner reloads on a tab switch only once five seconds have passed since the last
        // successful ad or since construction.
        if (System.currentTimeMillis() - lastAdTime >= 5000) {
            loadBannerAd();//切换tab重新加载banner
        }
    }


    public final void onWechatBindClick() {
        // Every binding path passes through here: the bind button, the type-6 tab row, the bind
        // dialog and LoginEvent. Rapid repeat taps are dropped, and nothing happens while WeChat
        // is disabled in app state.
        if (AppUtil.isFastClick() || !App.getState().wechatEnabled) {
            return;
        }
        AnalyticsEvents.reportEvent(getActivity(), AnalyticsEvents.userBindWx);
        authorizeWechat();
    }

    public final void loadBannerAd() {
        // Any one of three conditions clears the container instead of loading an ad: the
        // ADV_LOCATION_7 slot is disabled, adState is not zero, or the user is ad-free.
        if (!ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_7.ordinal()) || App.getState().adState != 0 || App.getState().isAdFree()) {
            // Returns early if the container is missing or the activity is finishing, so no views
            // are touched.
            if (bannerAdContainer == null || getActivity().isFinishing()) {
                return;
            }
            bannerAdContainer.removeAllViews();
            return;
        }
        ADProvider.getInstance().createBannerAd(getActivity(), bannerAdContainer, new BaseAd.Listener() {
            @Override
            public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
                // Only a SUCCESS state shows the ad and restarts the five-second timer. Errors and
                // closes leave both the container and the timer as they are.
                if (state == BaseAd.AD_STATE.SUCCESS) {
                    lastAdTime = System.currentTimeMillis();
                    ad.show();
                }
            }

            @Override
            public void onError(BaseAd ad, BaseAd.AD_STATE state) {

            }

            @Override
            public void onClose(BaseAd ad, BaseAd.AD_STATE state) {

            }
        });
    }

    public final void loadHeadImage() {
        // A remote URL is loaded with a gender-based placeholder: gender 1 uses user_head_h0, any
        // other value uses user_head_h1. Without a URL, the saved picture index picks the
        // resource, e.g. 3 loads user_head_h3, while -1 falls back to the gender default. Without
        // a user nothing is loaded.
        if (App.getState().user != null && !TextUtils.isEmpty(App.getState().user.getHeadImgUrl())) {
            ImageLoader.loadImageWithPlaceholder(this.headImage, App.getState().user.getHeadImgUrl(),
                    App.getState().user.getGender() == 1 ? R.drawable.user_head_h0 : R.drawable.user_head_h1,
                    App.getState().user.getGender() == 1 ? R.drawable.user_head_h0 : R.drawable.user_head_h1);
        } else if (App.getState().user != null) {
            int type = PrefsUtils.getInt("user_key_userpic", -1);
            ImageLoader.loadResourceImage(this.headImage,
                    type == -1 ? (App.getState().user.getGender() == 1 ? R.drawable.user_head_h0 : R.drawable.user_head_h1)
                            : AppUtil.getResIdByName(hostActivity, "user_head_h" + type));
        }
    }

    public final void authorizeWechat() {
        JShareInterface.authorize(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                AppLogger.verbose("zab", "onComplete:" + platform + ",action:" + action + ",data:" + data);
                // Action 1 with AccessTokenInfo data hands the token and openid to the presenter.
                // Any other action shows the failure toast, and action 1 with any other data type
                // does nothing.
                if (action == 1) {
                    if (data instanceof AccessTokenInfo) {
                        AccessTokenInfo accessTokenInfo = (AccessTokenInfo) data;
                        String token = accessTokenInfo.getToken();//获取授权的token
                        String openid = accessTokenInfo.getOpenid();//获取用户在此授权账号的openid
                        presenter.bindWechat(token, openid);
                    }
                } else {
                    showToast("授权失败");
                }
            }

            @Override
            public void onError(Platform platform, int action, int errCode, Throwable error) {
                showToast("授权失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                showToast("取消授权");
            }
        });
    }

    @Override
    public void showUpdateDialog(final UpdateAppBean bean) {
        // Install permission is requested before the update starts. Escaped "\n" sequences in the
        // server text become real line breaks, so "a\nb" shows on two lines; empty text falls back
        // to the default string resource.
        AppUtil.ensureInstallPermission(hostActivity);
        String content = TextUtils.isEmpty(bean.upgradeContent) ? getString(R.string.up_version_content) : bean.upgradeContent.replace("\\n", "\n");
        UpdateHelper.getInstance().update(hostActivity, bean.forceUpgrade, "", content, bean.versionName,
                bean.ossUrl, bean.md5);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.presenter.loadUser(false);
        // Finishing straight after the request stops the spinner without waiting for the reload to
        // return.
        this.refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWX(LoginEvent event) {
        onWechatBindClick();
    }

    @Override
    public void onClick(View view) {
        // One fast-click check covers every id. All targets except WeChat binding also require
        // isHostFlagged() and do nothing without it.
        if (AppUtil.isFastClick()) {
            return;
        }
        int vId = view.getId();
        if (vId == R.id.tv_user_ordinary || vId == R.id.civ_head || vId == R.id.tv_name) {
            if (!isHostFlagged()) {
                return;
            }
            startActivity(new Intent(hostActivity, UserSettingActivity.class));
        } else if (vId == R.id.root_vip) {
            if (!isHostFlagged()) {
                return;
            }
            // The VIP page opens only when the shared app state already holds a user.
            if (App.getState().user != null) {
                startActivity(new Intent(hostActivity, VIPActivity.class));
                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.mineVip);
            }
        } else if (vId == R.id.tv_user_data) {
            if (!isHostFlagged()) {
                return;
            }
            startActivity(new Intent(hostActivity, UserDataActivity.class));
        } else if (vId == R.id.tv_user_remind) {
            if (!isHostFlagged()) {
                return;
            }
            startActivity(new Intent(hostActivity, UserRemindActivity.class));
        } else if (vId == R.id.ll_user_bracelet) {
            if (!isHostFlagged()) {
                return;
            }
            // The bracelet row does not start an activity here; it is handed to the presenter.
            this.presenter.openBraceletPage();
        } else if (vId == R.id.tv_user_report) {
            if (!isHostFlagged()) {
                return;
            }
            startActivity(new Intent(hostActivity, RecordActivity.class));
        } else if (vId == R.id.bind_wechat) {
            onWechatBindClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initViews, so events stop reaching a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadNameEvent(NameEvent event) {
        // Only type 0 reloads the head image; every other type is ignored here.
        if (event.type == 0) {
            loadHeadImage();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserTabBean bean = this.tabAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        // Rows are dispatched by mType: 1 about, 2 tip dialog (guarded against fast clicks), 3
        // update check, 4 payment feedback, 5 share, 6 WeChat binding. Type 6 binds only while
        // mWxType is 0, and unknown types do nothing.
        if (bean.mType == 1) {
            Intent intent = new Intent(hostActivity, UserAboutActivity.class);
            startActivity(intent);
        } else if (bean.mType == 2) {
            if (!AppUtil.isFastClick()) {
                new TipDialog(hostActivity).show();
            }
        } else if (bean.mType == 3) {
            presenter.checkUpdate();
        } else if (bean.mType == 4) {
            Intent intent = new Intent(hostActivity, PaymentFeedbackActivity.class);
            startActivity(intent);
        } else if (bean.mType == 5) {
            Intent intent = new Intent(hostActivity, ShareActivity.class);
            startActivity(intent);
        } else if (bean.mType == 6) {
            if (bean.mWxType == 0)
                onWechatBindClick();
        }
    }

    @Override
    public void showUserInfo(boolean refreshFromNetwork, UserBean bean) {
        // A null bean changes nothing, not even App.getState().user.
        if (bean != null) {
            // The bean goes into shared state first because loadHeadImage reads the user from
            // there, not from the argument.
            App.getState().user = bean;
            loadHeadImage();
            // Binding state comes from the unionId saved in prefs, not from the bean; a non-empty
            // value hides the bind button.
            String unionId = PrefsUtils.getString2("user_key_unionId");
            boolean bindWx = !TextUtils.isEmpty(unionId);
            wechatBindView.setVisibility(bindWx ? View.GONE : View.VISIBLE);
            this.nameText.setTextSafely(bean.getUserName());
            // An expressStatus of -1 hides the bracelet text but keeps its space, since INVISIBLE
            // still takes part in layout.
            if (bean.getExpressStatus() == -1) {
                this.braceletText.setVisibility(View.INVISIBLE);
            } else {
                this.braceletText.setVisibility(View.VISIBLE);
            }
            // The three branches are level 3, any other positive level, and zero or negative. Only
            // the last branch sets vipLayout visible; the other two leave it as it was.
            if (bean.getVipLevel() == 3) {
                vipBadge.setVisibility(View.VISIBLE);
                vipBadge.setImageResource(R.drawable.user_vip1);
                ordinaryText.setVisibility(View.GONE);
                vipTimeText.setText("您已是终生会员用户！");
                braceletLayout.setVisibility(View.VISIBLE);
                this.privilegeText.setVisibility(View.INVISIBLE);
            } else if (bean.getVipLevel() > 0) {
                vipBadge.setVisibility(View.VISIBLE);
                vipBadge.setImageResource(R.drawable.user_vip0);
                ordinaryText.setVisibility(View.GONE);
                String time = bean.getVipExpireTime();
                if (!TextUtils.isEmpty(time)) {
                    // Only the part before the first "T" is shown, so for a value with a time part
                    // only the date appears.
                    String[] ary = time.split("T");
                    if (ary != null && ary.length >= 1) {
                        vipTimeText.setTextSafely("您的会员到期时间：" + ary[0]);
                    }
                }
                privilegeText.setText("立即续费");
                braceletLayout.setVisibility(View.VISIBLE);

            } else {
                vipBadge.setVisibility(View.GONE);
                ordinaryText.setVisibility(View.VISIBLE);
                this.ordinaryText.setTextSafely(getString(R.string.user_ordinary));
                this.vipLayout.setVisibility(View.VISIBLE);
                vipTimeText.setText("限时开通会员，送智能手环");
                braceletLayout.setVisibility(View.GONE);
                this.privilegeText.setText("开通会员");
            }
            // The prompt needs a non-zero VIP level and no saved unionId, so a negative level also
            // triggers it.
            if (bean.getVipLevel() != 0 && !bindWx && wechatDialog == null) {
                wechatDialog = new WechatDialog(hostActivity);
                wechatDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onConfirm(PresenterDialog dialog, int which) {
                        // Confirm starts binding and then dismisses the dialog if it is still
                        // showing; cancel does nothing here.
                        onWechatBindClick();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel(PresenterDialog dialog) {

                    }
                });
                wechatDialog.show();
            }
        }
    }

    @Override
    public void showTabs(List<UserTabBean> tabs) {
        this.tabAdapter.notifyDataChanged(true, tabs);
    }

    @Override
    public void onWechatBound(String unionId) {
        // Both a non-empty unionId and an existing type-6 row are required; otherwise nothing
        // changes, not even the bind button.
        int index = this.tabAdapter.getTypePosition(6);
        if (!TextUtils.isEmpty(unionId) && index != -1) {
            //绑定后
            UserTabBean bean = this.tabAdapter.getData().get(index);
            // Setting mWxType to 1 makes onItemClick ignore later taps on this row.
            bean.mWxType = 1;
            bean.tip = getString(R.string.user_wx_tip1);
            this.wechatBindView.setVisibility(View.GONE);
            this.tabAdapter.notifyItemChanged(index);
            // After binding, the user is reloaded with checkVip true, unlike the false used in
            // onShow and refresh.
            this.presenter.loadUser(true);
        }
    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void showVipEntry(UserBean bean) {
        // A hidden fragment drops the result, so no screen opens from a background tab.
        if (isHidden()) {
            return;
        }
        // Level 3 opens delivery info when expressStatus is 0. Otherwise it launches a fixed
        // external app package if installed, or requests logistics in a dialog. Any other level
        // opens the VIP page with the level as an extra.
        if (bean.getVipLevel() == 3) {
            if (bean.getExpressStatus() == 0) {
                startActivity(new Intent(hostActivity, DeliveryInfoActivity.class));
            } else if (AppUtil.isAppInstalled(hostActivity, "cn.xiaofengkj.fitpro")) {
                AppUtil.launchApp(hostActivity, "cn.xiaofengkj.fitpro");
            } else {
                new ExpressDialog(hostActivity).requestLogistics();
            }
        } else {
            Intent intent2 = new Intent(hostActivity, VIPActivity.class);
            intent2.putExtra("vipLevel", bean.getVipLevel());
            startActivity(intent2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }
}
