/*
 * Drives the user screen: it loads the user record, builds the tab list, checks for app updates
 * and check-in status, and runs WeChat binding. Binding is a chain of network calls: bindWechat
 * fetches the union id, onWxUnionLoaded logs in with it, and uploadWxUserInfo syncs the profile.
 * Each step starts from the previous step's success callback, and the chain ends in
 * view.onWechatBound. Results are written both to the shared App.getState() object and to
 * PrefsUtils keys, and loadTabs later reads "user_key_unionId" back. Most callbacks pair
 * showLoading and hideLoading with a toast on error, through the view held by BasePresenter.
 */
package com.melvafen.health.ui.user.main;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvafen.health.BuildConfig;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.base.WxUnionBean;
import com.melvafen.health.bean.bonus.CheckInBean;
import com.melvafen.health.bean.user.LoginBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.UserTabBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AnalyticsEvents;
import app.base.BasePresenter;
import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;
import okhttp3.RequestBody;
import app.player.PrefsUtils;

public class UserMainPresenter extends BasePresenter<UserContract.UserView> implements UserContract.UserPresenter{


    /**
     * Builds the login body from device ids saved earlier in prefs plus the union id from WeChat;
     * note that "mac" is filled with the same stored imei value as "deviceId".
     */
    @Override
    public void onWxUnionLoaded(WxUnionBean unionBean) {

        String imei = PrefsUtils.getString2("user_key_imei");
        String aid = PrefsUtils.getString2("user_key_aid");
        String oaid = PrefsUtils.getString2("user_key_oaid");

        Map<String,Object> map = new HashMap<>();
        map.put("deviceId",imei);
        map.put("androidId",aid);
        map.put("randomId",oaid);
        map.put("appMarket",App.getState().appMarket);
        map.put("mac",imei);
        map.put("oaid",oaid);
        map.put("unionId",unionBean.unionid);

        RequestBody request = JsonBodies.toJsonBody(map);
        // This subscriber overrides no _onStart, so it shows no spinner of its own; its
        // hideLoading calls close the one opened by bindWechat's subscriber, which leaves loading
        // visible while chaining here.
        subscribeHttp(HttpManager.getApi().getLogin(request), new HttpSubscriber<LoginBean>() {

            @Override
            public void _onError(String message, int errorCode) {
                super._onError(message, errorCode);
                view.hideLoading();
                view.showToast(message);
            }


            @Override
            public void _onNext(LoginBean bean) {
                super._onNext(bean);
                view.hideLoading();
                if (bean != null) {
                    Log.d("FMD_INTER", "LOGIN SUCCESS");
                    // Login results go both to memory (App.getState()) and to prefs, so later code
                    // can read the token, vip level and user id from either place.
                    PrefsUtils.putBoolean("is_need_relogin",false);
                    PrefsUtils.putString("user_key_unionId",TextUtils.isEmpty(bean.getUnionId())?"":bean.getUnionId());
                    App.getState().loggedIn = true;
                    App.getState().token = bean.getToken();
                    App.getState().newUser = bean.getNewUser();
                    App.getState().vipLevel = bean.getVipLevel();
                    PrefsUtils.putString("appToken", App.getState().token);
                    PrefsUtils.putInt("is_vip", App.getState().vipLevel);

                    PrefsUtils.putString("userId", bean.getUserId());
                    App.getState().userId = bean.getUserId();
                    // vipEndTime is written only for a non-zero vip level, so a non-vip login
                    // leaves any older stored value in place.
                    if (App.getState().vipLevel != 0) {
                        PrefsUtils.putString("vipEndTime", bean.getVipExpireTime());
                    }

                    // The profile sync runs only after a non-null login result; a null bean just
                    // hides loading, with no toast and no bind callback.
                    uploadWxUserInfo(unionBean);
                    App.getInstance().setJPushAlias();
                }
            }
        });
    }

    /**
     * Calls the same getUserData endpoint as loadUser, but only hands the result to showVipEntry
     * and updates no shared state or prefs.
     */
    @Override
    public void openBraceletPage() {
        RequestBody requestBody = JsonBodies.toJsonBody(null);
        HttpSubscriber subscriber = new HttpSubscriber<UserBean>() {

            @Override
            public void _onError(String message, int errorCode) {
                super._onError(message, errorCode);
                view.hideLoading();
                view.showToast(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(UserBean bean) {
                super._onNext(bean);
                view.hideLoading();
                if (bean != null) {
                    view.showVipEntry(bean);
                }
            }
        };
        subscribeHttp(HttpManager.getApi().getUserData(requestBody), subscriber);
    }

    /**
     * First step of binding: code and state are passed to getUnionID together with a true flag,
     * using subscribeSimplyAgain rather than subscribeHttp.
     */
    @Override
    public void bindWechat(String code, String state) {
        HttpSubscriber<WxUnionBean> subscriber = new HttpSubscriber<WxUnionBean>() {

            @Override
            public void _onError(String message, int errorCode) {
                super._onError(message, errorCode);
                view.hideLoading();
                view.showToast(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(WxUnionBean bean) {
                super._onNext(bean);
                // Both unionid and openid must be non-empty; otherwise the chain stops here with
                // hideLoading and a fixed failure toast.
                if (bean != null && !TextUtils.isEmpty(bean.unionid) && !TextUtils.isEmpty(bean.openid)) {
                    // The Gson round trip yields a new WxUnionBean with the same serialized
                    // fields, and the rest of the chain uses that instance.
                    Gson gson2 = new Gson();
                    String json2 = gson2.toJson(bean);
                    WxUnionBean unionBean = gson2.fromJson(json2, new TypeToken<WxUnionBean>() {}.getType());
                    onWxUnionLoaded(unionBean);
                } else {
                    view.hideLoading();
                    view.showToast("获取授权UnionID失败");
                }
            }
        };

        subscribeSimplyAgain(HttpManager.getApi().getUnionID(code, state, true), subscriber);
    }

    /**
     * isSilent only suppresses the error toast. No _onStart or hideLoading is overridden, so this
     * call never drives the loading indicator.
     */
    @Override
    public void loadUser(boolean isSilent) {
        RequestBody body = JsonBodies.toJsonBody(null);
        HttpSubscriber subscriber = new HttpSubscriber<UserBean>() {

            @Override
            public void _onError(String message, int errorCode) {
                super._onError(message, errorCode);
                if (!isSilent) {
                    view.showToast(message);
                }
            }

            @Override
            public void _onNext(UserBean bean) {
                super._onNext(bean);
                // The server copy replaces the in-memory user and vip level, and the level is
                // mirrored to the "is_vip" pref.
                App.getState().setUser(bean);
                App.getState().vipLevel = bean.getVipLevel();
                PrefsUtils.putInt("is_vip", bean.getVipLevel());
                // An empty expiry keeps the previously stored vipEndTime instead of clearing it.
                if (!TextUtils.isEmpty(bean.getVipExpireTime())) {
                    PrefsUtils.putString("vipEndTime", bean.getVipExpireTime());
                }
                // The registration event fires only when the user is detected, not yet reported,
                // and a userId is known from login. reportUmeng then notifies the backend through
                // updateUmeng.
                if (bean.getDetected() && !bean.getUmengReported() && !TextUtils.isEmpty(App.getState().userId)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("userid", App.getState().userId);
                    AnalyticsEvents.reportEventWithParams(App.getInstance(), "__register", params);
                    reportUmeng();
                }
                view.showUserInfo(true, bean);
            }
        };

        subscribeHttp(HttpManager.getApi().getUserData(body), subscriber);
    }

    /**
     * The first tab depends on the union id saved by onWxUnionLoaded. With no saved id it is built
     * with first argument 0 and the user_wx_tip text; with a saved id it uses 1 and user_wx_tip1.
     */
    @Override
    public void loadTabs() {
        List<UserTabBean> values = new ArrayList<>();
        if (TextUtils.isEmpty(PrefsUtils.getString2("user_key_unionId"))) {
            values.add(new UserTabBean(0, 6, R.drawable.icon_bind_wechat, App.getInstance().getString(R.string.user_wx), App.getInstance().getString(R.string.user_wx_tip)));
        } else {
            values.add(new UserTabBean(1, 6, R.drawable.icon_bind_wechat, App.getInstance().getString(R.string.user_wx), App.getInstance().getString(R.string.user_wx_tip1)));
        }

        // The remaining tabs use the four-argument constructor, and the share tab carries a
        // hard-coded subtitle instead of a string resource.
        values.add(new UserTabBean(5, R.drawable.user_share, App.getInstance().getString(R.string.user_share), "有机会得现金红包"));
        values.add(new UserTabBean(1, R.drawable.user_about, App.getInstance().getString(R.string.user_about), ""));
        values.add(new UserTabBean(4, R.drawable.user_msg, App.getInstance().getString(R.string.user_question), ""));
        view.showTabs(values);
    }


    /**
     * The Boolean result is ignored, and errors fall through to HttpSubscriber's default handling,
     * because only _onNext is overridden.
     */
    public final void reportUmeng() {
        HttpSubscriber subscriber = new HttpSubscriber<Boolean>() {

            @Override
            public void _onNext(Boolean bean) {
                super._onNext(bean);
            }
        };
        subscribeHttp(HttpManager.getApi().updateUmeng(JsonBodies.toJsonBody(null)), subscriber);
    }

    /**
     * 微信登录成功后，将微信个人信息同步到后台
     */
    public final void uploadWxUserInfo(WxUnionBean bean) {
        // Copies the WeChat profile fields into the update body; the union id is not sent here
        // because login already carried it.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("gender", bean.sex);
        params.put("userName", bean.nickname);
        params.put("headImgUrl", bean.headimgurl);
        params.put("openId", bean.openid);
        params.put("province", bean.province);
        params.put("city", bean.city);

        RequestBody requestBody = JsonBodies.toJsonBody(params);
        HttpSubscriber subscriber = new HttpSubscriber<Boolean>() {

            @Override
            public void _onError(String message, int errorCode) {
                super._onError(message, errorCode);
                view.hideLoading();
                view.showToast(message);
                // onWechatBound is called on failure as well, so the view treats WeChat as bound
                // even when the profile sync fails; login has already stored the union id.
                view.onWechatBound(bean.unionid);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(Boolean result) {
                super._onNext(result);
                view.hideLoading();
                view.onWechatBound(bean.unionid);
                // Only a null result counts as failure; any non-null Boolean, including false,
                // shows the success toast.
                if (null == result) {
                    view.showToast("保存微信个人信息失败！");
                } else {
                    view.showToast("已同步微信个人信息");
                }
            }
        };
        subscribeHttp(HttpManager.getApi().getUserUpdate(requestBody), subscriber);
    }

    /**
     * 更新app判断
     *
     */
    @Override
    public void checkUpdate() {
        // Posts an empty body to updateApp and decides from the returned versionCode whether an
        // update exists.
        RequestBody requestBody = JsonBodies.toJsonBody(null);
        HttpSubscriber subscriber = new HttpSubscriber<UpdateAppBean>() {

            @Override
            public void _onError(String message, int errorCode) {
                super._onError(message, errorCode);
                view.hideLoading();
                view.showToast(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(UpdateAppBean bean) {
                super._onNext(bean);
                view.hideLoading();
                if (bean != null) {
                    // Compares against the installed build: a server versionCode of 12 with
                    // VERSION_CODE 11 opens the dialog, while 11 or lower shows the up-to-date
                    // toast. A null bean shows neither.
                    if (bean.versionCode > BuildConfig.VERSION_CODE) {
                        view.showUpdateDialog(bean);
                    } else {
                        view.showToastResId(R.string.up_latest_vision);
                    }
                }
            }
        };
        subscribeHttp(HttpManager.getApi().updateApp(requestBody), subscriber);
    }

    /**
     * Uses ApiClient's service directly instead of subscribeHttp: the request runs on the io
     * scheduler and results are observed on the main thread, so showCheckInStatus touches the view
     * on the UI thread.
     */
    @Override
    public void refreshAll() {
        ApiClient.INSTANCE.getService().queryCheckIn(JsonBodies.toJsonBody(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckInBean>() {
                    @Override
                    public void onData(@Nullable CheckInBean bean) {
                        // Only a non-null bean updates the check-in state; onFailure is empty, so
                        // errors leave the screen unchanged without any toast.
                        if (bean != null) {
                            view.showCheckInStatus(bean.checkedInToday);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, @Nullable String message) {

                    }
                });
    }

}
