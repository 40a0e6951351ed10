/*
 * Lets the user record a blood pressure reading, either by entering it on two rulers or by
 * switching to a camera measurement tab. The camera tab is offered only when ADProvider's
 * control.funOP is nonzero and the user is logged in. initData binds the views and listeners and
 * picks between the two-tab and manual-only layouts; updateMeasureView then shows either bpRoot or
 * editRoot. Both paths read the shared selectedBoxes list, which onCheckedChanged keeps in step,
 * and pass its joined text on through buildSelectedValues. The manual path leaves through save and
 * the camera path through requestCameraPermission, and each one finishes this activity.
 */
package com.melvafen.health.ui.home.bloodpressure;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.home.heartrate.BloodPressureActivity;
import com.melvafen.health.ui.home.heartrate.BloodPressureResultActivity;
import com.melvafen.health.widget.RulerView;
import com.melvafen.health.widget.ad.ADProvider;

import app.core.AnalyticsEvents;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.DateUtils;
import app.player.DialogHelper;
import app.player.StatusBarHelper;
import app.ui.TitleBar;

import dialog.CameraPermissionHelper;

import permissions.Permission;

import picker.TimePickerDialog;

import listener.OnTimeSetListener;

import java.util.ArrayList;
import java.util.Calendar;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class BloodPressureEditActivity extends BaseActivity<BloodPressureEditPresenter> implements BloodPressureEditContract.EditView,View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    public TextView dateText;
    public TextView timeText;
    public RulerView highRuler ;
    public RulerView lowRuler;
    public CheckBox rbSetOne;
    public CheckBox rbSetTwo;
    public CheckBox rbSetThree;
    public CheckBox rbSetFour;
    public CheckBox rbSetFive;
    public CheckBox rbAltOne;
    public CheckBox rbAltTwo;
    public CheckBox rbAltThree;
    public CheckBox rbAltFour;
    public CheckBox rbAltFive;
    public RadioGroup typeGroup;
    public View bpRoot;
    public View editRoot;
    public View frameRoot;
    public PAGView pagView;
    /**
     * Kept as the string the ruler reports and parsed to a number only in save.
     */
    public String highValue = "120"; // 高压
    public String lowValue = "75"; // 低压
    /**
     * Boxes in the order they were checked, not in layout order; their texts are joined by
     * buildSelectedValues.
     */
    public ArrayList<CompoundButton> selectedBoxes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_pressure_edit;
    }

    @Override
    public void initViews() {
        presenter = new BloodPressureEditPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setScrollTitle(true, getString(R.string.blood_pressure));

        bpRoot = findViewById(R.id.bp_root);
        editRoot = findViewById(R.id.edit_root);
        frameRoot = findViewById(R.id.fl_root);

        dateText = findViewById(R.id.date_tv);
        timeText = findViewById(R.id.time_tv);
        // Needs dateText and timeText bound first, because it writes the current date and time
        // into both.
        updateDateTime();

        highRuler = findViewById(R.id.edit_high_ruler);
        lowRuler = findViewById(R.id.edit_low_ruler);
        highRuler.setUnit("mmHg");
        lowRuler.setUnit("mmHg");

        typeGroup = findViewById(R.id.rg);
        rbSetOne = findViewById(R.id.rb1);
        rbSetTwo = findViewById(R.id.rb2);
        rbSetThree = findViewById(R.id.rb3);
        rbSetFour = findViewById(R.id.rb4);
        rbSetFive = findViewById(R.id.rb5);

        rbSetFive.setOnCheckedChangeListener(this);
        rbSetFour.setOnCheckedChangeListener(this);
        rbSetThree.setOnCheckedChangeListener(this);
        rbSetTwo.setOnCheckedChangeListener(this);
        rbSetOne.setOnCheckedChangeListener(this);

        rbAltOne = findViewById(R.id.rb11);
        rbAltTwo = findViewById(R.id.rb22);
        rbAltThree = findViewById(R.id.rb33);
        rbAltFour = findViewById(R.id.rb44);
        rbAltFive = findViewById(R.id.rb55);

        rbAltFive.setOnCheckedChangeListener(this);
        rbAltFour.setOnCheckedChangeListener(this);
        rbAltThree.setOnCheckedChangeListener(this);
        rbAltTwo.setOnCheckedChangeListener(this);
        rbAltOne.setOnCheckedChangeListener(this);

        // Seeds the selection with rbSetFive without checking its state; since its listener is
        // already set, any later change to it keeps the list in step.
        selectedBoxes.add(rbSetFive);

        // The phone tab needs both conditions; otherwise the group is hidden and only manual entry
        // is shown.
        if(ADProvider.getInstance().control.funOP!=0&&App.getState().isLoggedIn()){
            initPagView();
            AppCompatRadioButton rbPhone = findViewById(R.id.rb_phone);
            // Checked before the group listener is attached below, so startup runs no slide
            // animation and no list reset; updateMeasureView is called directly instead.
            rbPhone.setChecked(true);
            typeGroup.setVisibility(View.VISIBLE);
            updateMeasureView();
            typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
                final boolean isPhone = checkedId == R.id.rb_phone;
                playSwitchAnimation(isPhone);
                updateMeasureView();
                // Switching tabs resets the selection to the checked boxes of the group now shown.
                // It does not change any box's checked state.
                selectedBoxes.clear();
                CheckBox[] shownBoxes;
                if(isPhone)
                    shownBoxes = new CheckBox[]{rbSetOne, rbSetTwo, rbSetThree, rbSetFour, rbSetFive};
                else
                    shownBoxes = new CheckBox[]{rbAltOne, rbAltTwo, rbAltThree, rbAltFour, rbAltFive};
                for (CheckBox box : shownBoxes) {
                    if (box.isChecked()) selectedBoxes.add(box);
                }
            });
        }else{
            typeGroup.setVisibility(View.GONE);
            updateMeasureView();
            // Manual-only mode replaces the scrolling title set above with a fixed title.
            titleBar.setTitle("记录血压");
        }

        findViewById(R.id.bp_test).setOnClickListener(this);
        findViewById(R.id.edit_confirm).setOnClickListener(this);
        findViewById(R.id.date).setOnClickListener(this);
        findViewById(R.id.time).setOnClickListener(this);

        highRuler.setOnChooseResulterListener(new RulerView.OnChooseResultListener() {
            @Override
            public void onResult(String s) {
                highValue = s;
                // Resets both labels to the current moment, which overwrites any time picked in
                // the time dialog.
                updateDateTime();
            }

            @Override
            public void onChange(String s) {

            }
        });

        lowRuler.setOnChooseResulterListener(new RulerView.OnChooseResultListener() {
            @Override
            public void onResult(String s) {
                lowValue = s;
                updateDateTime();
            }

            @Override
            public void onChange(String s) {

            }
        });
    }

    /**
     * 手动填写后进入结果页
     */
    @Override
    public void save() {
        AnalyticsEvents.reportEvent(this,AnalyticsEvents.pressureHand);
        // Sends the rulers' values with 120 and 75 passed alongside, the same numbers the fields
        // start with.
        BloodPressureResultActivity.Companion.startWithActive(this, BigDecimalUtils.parseDoubleAsInt(highValue,120),BigDecimalUtils.parseDoubleAsInt(lowValue,75),0.0,0.0, buildSelectedValues());
        finish();
    }

    public CameraPermissionHelper helper;

    public void requestCameraPermission() {
        // Created once on first tap, reused for later taps, and released in onDestroy.
        if (helper == null) {
            helper = new CameraPermissionHelper(this, "IS_GRANTED");
        }

        helper.checkCameraPermission(
                "相机权限申请",
                "手机测量需要开启摄像头权限，才能获取您的脉搏波",
                new CameraPermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(Permission result) {
                        if (result.granted) {
                            AnalyticsEvents.reportEvent(BloodPressureEditActivity.this,AnalyticsEvents.pressureBp);
                            Intent intent = new Intent(BloodPressureEditActivity.this,BloodPressureActivity.class);
                            // The same selection string that save sends to the result screen,
                            // passed here under the "active" extra.
                            intent.putExtra("active", buildSelectedValues());
                            startActivity(intent);
                            // Finishing after the launch keeps Back from returning to this editor.
                            finish();
                            return;
                        }
                        // The settings dialog appears only when the denial is permanent. A
                        // non-permanent denial does nothing here.
                        if (result.permanentlyDenied) {
                            DialogHelper.showPermissionDialogWithContext(BloodPressureEditActivity.this, R.drawable.icon_camera,"","",
                                    () -> {
                                        openAppSettings();
                                    });
                        }
                    }
                    /**
                     * 打开应用详情设置页
                     */
                    private void openAppSettings() {
                        Intent intent = new Intent();
                        // The settings page is opened in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" URI points the details page at this app.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
        );
    }

    /**
     * 拼接选中项的文字
     */
    public final String buildSelectedValues() {
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < selectedBoxes.size(); i++) {
            CompoundButton checkBox = selectedBoxes.get(i);
            texts.add(checkBox.getText().toString());
        }
        // ArrayList.toString brackets and comma-joins the texts: boxes "A" then "B" give "[A, B]",
        // and an empty selection gives "[]".
        return texts.toString();
    }

    public final void updateMeasureView() {
        // The group's visibility shows which mode initData chose; a hidden group always means
        // manual entry.
        if (typeGroup.getVisibility() == View.VISIBLE) {
            boolean isPhone = typeGroup.getCheckedRadioButtonId() == R.id.rb_phone;
            if (isPhone) {
                bpRoot.setVisibility(View.VISIBLE);
                editRoot.setVisibility(View.GONE);
                // pagView is null in manual-only mode; the animation plays only while the phone
                // tab is shown and stops when leaving it.
                if (pagView != null && !pagView.isPlaying()) pagView.play();
            } else {
                bpRoot.setVisibility(View.GONE);
                editRoot.setVisibility(View.VISIBLE);
                if (pagView != null && pagView.isPlaying()) pagView.stop();
            }
        } else {
            bpRoot.setVisibility(View.GONE);
            editRoot.setVisibility(View.VISIBLE);
        }
    }

    public final void updateDateTime() {

        String dateString = DateUtils.formatDate(System.currentTimeMillis(), "MM月dd日");
        dateText.setText(dateString);

        long millis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        int min = calendar.get(Calendar.MINUTE);

        // Hours below 12 get the first label, 12 the second, 13 to 18 the third and 19 to 23 the
        // last. Hour and minute are each zero-padded to two digits: 9:05 gives the first label
        // plus "09:05", and 0:30 gives "00:30".
        String time = (hour < 12 ? "上午 " : hour == 12 ? "中午 " : hour < 19 ? "下午 " : "晚上 ")
                + (hour < 10 ? "0" : "")
                + hour
                + ":"
                + (min >= 10 ? "" : "0")
                + min;
        timeText.setText(time);
    }

    public void playSwitchAnimation(final boolean isPhone) {
        // The slide direction depends on which tab is being entered.
        int anim = isPhone ? R.anim.register_left_in : R.anim.register_right_in;
        Animation animation = AnimationUtils.loadAnimation(this, anim);
        animation.setInterpolator(new LinearInterpolator());
        frameRoot.startAnimation(animation);
    }

    public final void initPagView() {
        pagView = new PAGView(this);
        // -1 is MATCH_PARENT, so the view fills ll_anim in both directions.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        pagView.setLayoutParams(layoutParams);
        LinearLayout l = findViewById(R.id.ll_anim);
        l.addView(pagView);

        // Read from the app's assets folder by file name.
        PAGFile pagFile = PAGFile.Load(getAssets(), "press_camera.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(0);
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The list is updated before the exclusivity rules below. Each setChecked(false) that
        // really changes a box calls this method again with isChecked false, which removes that
        // box. For example, with rb5 checked, checking rb2 adds rb2; unchecking rbSetFive then
        // re-enters and removes it, leaving [rb2].
        int checkedId = buttonView.getId();
        if(isChecked) {
            selectedBoxes.add(buttonView);
        }else {
            selectedBoxes.remove(buttonView);
        }
        // rb5 excludes rb1 to rb4 of its own group only.
        if (checkedId == R.id.rb5 && isChecked) {
            rbSetOne.setChecked(false);
            rbSetTwo.setChecked(false);
            rbSetThree.setChecked(false);
            rbSetFour.setChecked(false);
        }
        // Checking any box other than the two fifth boxes clears both fifth boxes, across both
        // groups.
        if (checkedId != R.id.rb5 && checkedId != R.id.rb55 && isChecked) {
            rbSetFive.setChecked(false);
            rbAltFive.setChecked(false);
        }
        // rb55 excludes rbAltOne to rbAltFour; the first group is left untouched.
        if (checkedId == R.id.rb55 && isChecked) {
            rbAltOne.setChecked(false);
            rbAltTwo.setChecked(false);
            rbAltThree.setChecked(false);
            rbAltFour.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.bp_test){
            requestCameraPermission();
        }else if(viewId == R.id.edit_confirm){
            // While offline, manual entry shows a toast and nothing is sent on; the screen stays
            // open.
            if(!AppUtil.isNetworkAvailable()){
                showToast(getString(R.string.network_error));
            }else {
                save();
            }
        }else if(viewId == R.id.date){

        }else if(viewId == R.id.time){
            long millis = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);

            // The picker opens at the current hour and minute, with seconds set to 0.
            new TimePickerDialog(BloodPressureEditActivity.this)
                    .setDefaultTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0)
                    .showTime(new OnTimeSetListener() {
                        @Override
                        public void onTimeSet(int hour, int minute, int second) {
                            // Formatted the same way as updateDateTime; only timeText changes, and
                            // the date label keeps its value.
                            String time = (hour < 12 ? "上午 " : hour == 12 ? "中午 " : hour < 19 ? "下午 " : "晚上 ")
                                    + (hour < 10 ? "0" : "")
                                    + hour
                                    + ":"
                                    + (minute >= 10 ? "" : "0")
                                    + minute;
                            timeText.setText(time);
                        }

                        @Override
                        public void onError(String message, long errorCode, long estimatedSize) {

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Wrapped so that a failure in release cannot skip super.onDestroy.
        try {
            if (helper != null) {
                helper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
