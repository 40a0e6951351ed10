/*
 * Shows and edits the user's personal data: sex, age, height, weight, smoking, exercise and labor
 * intensity. loadUserData fetches the profile from the server and copies each value into the
 * activity's fields. It then builds seven tabs typed 1 to 7 and passes them to showTabs, which
 * also derives a standard weight range and a basal metabolic rate from those fields. Tapping a tab
 * opens a matching picker, provided no login is needed. The pick updates the field and that tab in
 * place, then saves just that one value to the server.
 */
package com.melvafen.health.ui.user.data;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.UserTabBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.PresenterDialog;
import age.AgePickerDialog;
import number.NumberPickerDialog;
import app.dialog.sex.UserSexDialog;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.PrefsUtils;
import app.player.StatusBarHelper;
import app.profile.UserPickerDialog;
import app.ui.TitleBar;
import app.ui.ToastHelper;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

public class UserDataActivity extends BaseActivity<UserDataPresenter> implements UserDataContract.UserDataView,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Holds the tabs in the order built by loadUserData; onItemClick reads back each tab's type to
     * pick a dialog.
     */
    public UserDataTabAdapter tabAdapter;//用户数据列表
    public TextView weightValue;//标准体重~
    public TextView caloryValue;//基础代谢率
    /**
     * The numeric fields mirror the last loaded or picked values and feed the calculations in
     * showTabs.
     */
    public int age;//年龄
    public int height;//身高
    public int weight;//体重
    public int smokes;//吸烟
    public int sports;//运动强度
    public int laborIntensity;//劳动强度
    /**
     * 0 means female and any other value male, both for the tab label and for the metabolic
     * formula.
     */
    public int gender;//性别

    @Override
    public void initViews() {
        presenter = new UserDataPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.getRightText().getPaint().setFakeBoldText(true);
        titleBar.setScrollTitle(true, "个人数据");
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        weightValue = (TextView) findViewById(R.id.weight_value);
        caloryValue = (TextView) findViewById(R.id.calory_value);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and set before loadUserData, whose callback fills it through
        // showTabs; notifyTabChanged also needs it non-null.
        rv.setAdapter(tabAdapter = new UserDataTabAdapter());
        tabAdapter.setOnItemClickListener(this);
        presenter.loadTabs();

        loadUserData();
    }

    /**
     * Replaces a single row so a picked value shows at once, without reloading the whole list or
     * recomputing the derived weight and rate.
     */
    public final void notifyTabChanged(int position, UserTabBean bean) {
        tabAdapter.replaceItem(position, bean);
    }

    public final void loadUserData() {
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // callbacks below may touch views and fields directly.
        ApiClient.INSTANCE.getService()
                .getUserData(JsonBodies.toJsonBodyWithKey(null, "/healthkit/user/query"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastHelper.getInstance().showMessage(message);
                    }

                    @Override
                    public void onData(UserBean data) {
                        // A null profile leaves the fields, tabs and derived values unchanged.
                        if (data != null) {
                            // Fields are set before showTabs runs because its weight and rate
                            // calculation reads them rather than the tabs.
                            age = data.getAge();
                            gender = data.getGender();
                            height = data.getHeight();
                            weight = data.getWeight();
                            smokes = data.getSmokes();
                            sports = data.getSports();
                            laborIntensity = data.getLaborIntensity();
                            // Each tab's first argument is its type, matching the case numbers in
                            // onItemClick.
                            List<UserTabBean> tabs = new ArrayList<>(0);
                            tabs.add(new UserTabBean(1, R.drawable.user_sex, App.getInstance().getString(R.string.user_sex), data.getGender() == 0 ? "女" : "男"));
                            tabs.add(new UserTabBean(2, R.drawable.user_age, App.getInstance().getString(R.string.user_age), data.getAge() + "岁"));
                            tabs.add(new UserTabBean(3, R.drawable.user_height, App.getInstance().getString(R.string.user_height), data.getHeight() + "厘米"));
                            tabs.add(new UserTabBean(4, R.drawable.user_weight, App.getInstance().getString(R.string.user_weight), data.getWeight() + "公斤"));
                            // Codes 1 and 2 get their own label, and every other value, including
                            // 0 or any unknown code, shows the third label; sports below follows
                            // the same pattern.
                            tabs.add(new UserTabBean(5, R.drawable.user_smoking, App.getInstance().getString(R.string.user_smoking),
                                    data.getSmokes() == 1 ? "从未吸烟" : (data.getSmokes() == 2 ? "已经戒烟" : "仍在吸烟")));
                            tabs.add(new UserTabBean(6, R.drawable.user_motion1, App.getInstance().getString(R.string.user_motion),
                                    data.getSports() == 1 ? "几乎很少运动" : (data.getSports() == 2 ? "偶尔运动" : "经常运动")));
                            // Labor intensity has four labels: codes 1 to 3 map to their own text
                            // and any other value falls to the heaviest one.
                            tabs.add(new UserTabBean(7, R.drawable.user_motion1,
                                    App.getInstance().getString(R.string.user_labor_intensity),
                                    laborIntensity == 1 ? "卧床休息" :
                                            (laborIntensity == 2 ? "轻度体力工作" :
                                                    (laborIntensity == 3 ? "中度体力工作" : "重度体力工作"))));
                            showTabs(tabs);
                        }
                    }
                });
    }

    /**
     * 保存用户信息
     */
    public void saveUserField(String fieldName, Object value) {
        // Sends only the changed field, as a one-entry map such as age to 35; unlike saveGender,
        // success here does not touch the cached user in the app state.
        Map<String, Object> map = new HashMap<>();
        map.put(fieldName, value);
        ApiClient.INSTANCE.getService()
                .saveUser(JsonBodies.toJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(int code, @Nullable String message) {
                        // A failed save only shows the message; the field and the tab already
                        // changed locally keep the picked value.
                        ToastHelper.getInstance().showMessage(message);
                    }

                    @Override
                    public void onData(@Nullable String data) {
                        ToastHelper.getInstance().showMessage("信息修改成功");
                    }
                });
    }

    /**
     * Same request as saveUserField with the gender key, but on success it also updates the cached
     * user and stores it under the userBean preference key.
     */
    public void saveGender(int gender) {
        Map<String, Object> map = new HashMap<>();
        map.put("gender", gender);
        ApiClient.INSTANCE.getService()
                .saveUser(JsonBodies.toJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(int code, @Nullable String message) {
                        ToastHelper.getInstance().showMessage(message);
                    }

                    @Override
                    public void onData(@Nullable String data) {
                        // The cached user may be absent, in which case only the toast is shown.
                        if (App.getState().user != null) {
                            App.getState().user.setGender(gender);
                            PrefsUtils.putObject("userBean", App.getState().user);
                        }
                        ToastHelper.getInstance().showMessage("信息修改成功");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_data;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserTabBean bean = tabAdapter.getItem(position);
        if (bean == null) return;
        // The tab's type, not its position, selects the dialog; the position is kept only to
        // replace that row afterwards.
        switch (bean.mType) {
            case 1://性别
                // Each picker opens only when AppUtil.needLogin returns false; otherwise the tap
                // does nothing here.
                if (!AppUtil.needLogin()) {
                    // Gender goes through httpShow and onGenderPicked rather than a result
                    // listener, and is saved with saveGender.
                    new UserSexDialog(this)
                            .httpShow((dialog, msg) -> onGenderPicked(position, dialog, msg));
                }
                break;
            case 2://年龄
                if (!AppUtil.needLogin()) {
                    new AgePickerDialog(this)
                            .setResultListener((PresenterDialog.ResultListener) (dialog, msg) -> {
                                // The picked text is parsed with 30 as the fallback; the field and
                                // row change first, then the save is sent and the dialog closed.
                                age = BigDecimalUtils.parseIntOr(msg, 30);
                                notifyTabChanged(position, new UserTabBean(2, R.drawable.user_age, App.getInstance().getString(R.string.user_age), age + "岁"));
                                saveUserField("age", age);
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
            case 3://身高
                if (!AppUtil.needLogin()) {
                    // NumberPickerDialog is opened in mode 0 for height and mode 1 for weight,
                    // with 170 and 60 as their parse fallbacks.
                    new NumberPickerDialog(this, 0)
                            .setResultListener((PresenterDialog.ResultListener) (dialog, msg) -> {
                                height = BigDecimalUtils.parseIntOr(msg, 170);
                                notifyTabChanged(position, new UserTabBean(3, R.drawable.user_height, App.getInstance().getString(R.string.user_height), height + "厘米"));
                                saveUserField("height", height);
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
            case 4://体重
                if (!AppUtil.needLogin()) {
                    new NumberPickerDialog(this, 1)
                            .setResultListener((PresenterDialog.ResultListener) (dialog, msg) -> {
                                weight = BigDecimalUtils.parseIntOr(msg, 60);
                                notifyTabChanged(position, new UserTabBean(4, R.drawable.user_weight, App.getInstance().getString(R.string.user_weight), weight + "公斤"));
                                saveUserField("weight", weight);
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
            case 5://吸烟
                if (!AppUtil.needLogin()) {
                    // UserPickerDialog modes 0, 1 and 2 serve smoking, exercise and labor
                    // intensity, each parsed with 1 as the fallback.
                    new UserPickerDialog(this, 0)
                            .setResultListener((PresenterDialog.ResultListener) (dialog, msg) -> {
                                smokes = BigDecimalUtils.parseIntOr(msg, 1);
                                // Labels must match those built in loadUserData so a picked value
                                // reads the same as a loaded one.
                                notifyTabChanged(position, new UserTabBean(5, R.drawable.user_smoking, App.getInstance().getString(R.string.user_smoking),
                                        smokes == 1 ? "从未吸烟" : (smokes == 2 ? "已经戒烟" : "仍在吸烟")));
                                saveUserField("smokes", smokes);
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
            case 6://运动
                if (!AppUtil.needLogin()) {
                    new UserPickerDialog(this, 1)
                            .setResultListener((PresenterDialog.ResultListener) (dialog, msg) -> {
                                sports = BigDecimalUtils.parseIntOr(msg, 1);
                                notifyTabChanged(position, new UserTabBean(6, R.drawable.user_motion1, App.getInstance().getString(R.string.user_motion),
                                        sports == 1 ? "几乎很少运动" : (sports == 2 ? "偶尔运动" : "经常运动")));
                                saveUserField("sports", sports);
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
            case 7://劳动强度
                if (!AppUtil.needLogin()) {
                    new UserPickerDialog(this, 2)
                            .setResultListener((PresenterDialog.ResultListener) (dialog, msg) -> {
                                laborIntensity = BigDecimalUtils.parseIntOr(msg, 1);
                                notifyTabChanged(position, new UserTabBean(7, R.drawable.user_motion1, App.getInstance().getString(R.string.user_labor_intensity),
                                        laborIntensity == 1 ? "卧床休息" :
                                                (laborIntensity == 2 ? "轻度体力工作" :
                                                        (laborIntensity == 3 ? "中度体力工作" : "重度体力工作"))));
                                saveUserField("laborIntensity", laborIntensity);
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
        }

    }

    private void onGenderPicked(int position, Dialog dialog, String msg) {
        // With 0 as the fallback, which the label and the formula treat as female.
        gender = BigDecimalUtils.parseIntOr(msg, 0);
        notifyTabChanged(position, new UserTabBean(1, R.drawable.user_sex,
                App.getInstance().getString(R.string.user_sex), gender == 0 ? "女" : "男"));
        saveGender(gender);
        dialog.dismiss();
    }

    @Override
    public void showTabs(List<UserTabBean> tabs) {
        // The list is refreshed first; the derived figures then come from the fields, not from the
        // tabs passed in.
        tabAdapter.notifyDataChanged(true, tabs);
        int realHeight = height;
        // Heights of 130 or less skip the calculation: the range shows dashes and the metabolic
        // rate keeps its previous text.
        if (realHeight > 130) {
            realHeight = realHeight - 100;
            // Standard weight is 0.9 times height minus 100; for example 170 cm gives 70 times 0.9
            // = 63.0 kg, and the range of minus and plus 10% reads 56.7~69.3.
            double standardWeight = realHeight * 0.9f;
            // The pattern keeps at least one integer digit and rounds to one decimal, so the tiny
            // errors of the float factors do not show.
            DecimalFormat df = new DecimalFormat("#0.0");
            double startWeight = standardWeight * 0.9f;
            double endWeight = standardWeight * 1.1f;
            weightValue.setText(String.format("%s~%s", df.format(startWeight), df.format(endWeight)));
            //基础代谢率，0 为女性
            double calory;
            // Female example with weight 60, height 170 and age 30: 661 + 576 + 292.4 - 141 =
            // 1388.4, shown as 1388 after the int cast drops the fraction.
            if (gender == 0) {
                calory = (661 + weight * 9.6f + height * 1.72f - age * 4.7);
            } else {
                // Male example with the same inputs: 67 + 823.8 + 850 - 207 = 1533.8, shown as
                // 1533.
                calory = (67 + weight * 13.73f + height * 5.0f - age * 6.9);
            }
            caloryValue.setText(String.valueOf((int) calory));
        } else {
            weightValue.setText("--");
        }
    }
}
