/*
 * Lets the user record blood oxygen either by camera measurement or by picking a value on a ruler.
 * When funOX is 0, only the ruler panel is shown. Otherwise a radio group switches between the two
 * panels with a slide animation, and a PAG animation loops while the camera panel is visible. The
 * camera path asks for permission and then hands off to BloodOxygenActivity. The ruler path checks
 * the network and opens the result screen with the chosen value.
 */
package com.melvafen.health.ui.home.bloodoxygen;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.core.AnalyticsEvents;
import app.player.StatusBarHelper;
import app.player.BigDecimalUtils;
import app.player.AppUtil;
import app.player.DateUtils;
import app.player.DialogHelper;
import app.ui.TitleBar;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.home.heartrate.BloodOxygenActivity;
import com.melvafen.health.ui.home.heartrate.BloodOxygenResultActivity;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.RulerView;
import com.melvafen.health.widget.ad.ADProvider;

import dialog.CameraPermissionHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import permissions.Permission;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class BloodOxygenEditActivity extends BaseActivity<BloodOxygenPresenter> implements
		BloodOxygenContract.View2, View.OnClickListener {
	public RulerView rulerView;
	/**
	 * The ruler result is stored as text. goToResult parses it and falls back to 99 when parsing
	 * fails.
	 */
	public String selectedValue = "99";//选中值
	public RadioGroup rgView;
	public PAGView pagView;
	/**
	 * bpRootView holds the camera panel and editRootView the ruler panel. flRootView is their
	 * container and is the view the slide animation runs on.
	 */
	public View bpRootView, editRootView, flRootView;
	public RefreshView editTimeView;

	@Override
	public int getLayoutId() {
		return R.layout.activity_blood_oxygen_edit;
	}

	@Override
	public void initViews() {
		presenter = new BloodOxygenPresenter();
		presenter.attachView(this);
	}


	@Override
	public void initData() {
		StatusBarHelper.setTransparent(this);
		TitleBar titleBar = createViewHelper();
		titleBar.applyStatusBarPadding();
		titleBar.setScrollTitle(true, getString(R.string.blood_oxygen));
		bpRootView = findViewById(R.id.bp_root);
		editRootView = findViewById(R.id.edit_root);
		flRootView = findViewById(R.id.fl_root);
		editTimeView = findViewById(R.id.edit_time);
		updateRecordTime();
		rulerView = findViewById(R.id.edit_ruler);
		rgView = findViewById(R.id.rg);

		// When funOX is 0, no PAGView is created, so pagView stays null.
		if (ADProvider.getInstance().control.funOX == 0) {
			rgView.setVisibility(View.GONE);
			updateRadioState();
		} else {
			// initPagView has to run before updateRadioState, so that the animation exists and can
			// start playing once the phone option is checked.
			initPagView();
			((AppCompatRadioButton) findViewById(R.id.rb_phone)).setChecked(true);
			rgView.setVisibility(View.VISIBLE);
			updateRadioState();
			// Choosing the phone option slides in from the left and the other option from the
			// right. The panels are swapped after the animation starts.
			rgView.setOnCheckedChangeListener((group, checkedId) -> {
				playTransitionAnimation(checkedId == R.id.rb_phone);
				updateRadioState();
			});
		}

		findViewById(R.id.bp_test).setOnClickListener(this);
		findViewById(R.id.edit_confirm).setOnClickListener(this);
		rulerView.setOnChooseResulterListener(new RulerView.OnChooseResultListener() {
			@Override
			public void onResult(String result) {
				// Each final ruler value also refreshes the shown record time to the current
				// moment.
				selectedValue = result;
				updateRecordTime();
			}

			@Override
			public void onChange(String result) {

			}
		});
	}

	@Override
	public void goToResult() {
		AnalyticsEvents.reportEvent(this, AnalyticsEvents.oxygenHand);
		// The hand flag is passed as true, and the text value is parsed to an int with a default
		// of 99.
		BloodOxygenResultActivity.Companion.startWithHandFlag(this,
				BigDecimalUtils.parseDoubleAsInt(selectedValue, 99), true);
	}

	public CameraPermissionHelper permissionHelper;
	public void requestCameraPermission() {
		// The helper is created once and reused across taps. onDestroy releases it.
		if (permissionHelper == null) {
			permissionHelper = new CameraPermissionHelper(this, "IS_GRANTED");
		}

		permissionHelper.checkCameraPermission(
				"相机权限申请",
				"手机测量需要开启摄像头权限，才能获取您的脉搏波",
				new CameraPermissionHelper.PermissionCallback() {
					@Override
					public void onResult(Permission result) {
						// On a grant, this screen finishes after starting the measurement. A plain
						// denial does nothing, so the user can tap again.
						if (result.granted) {

							// 权限已获得，执行相机操作
							AnalyticsEvents.reportEvent(BloodOxygenEditActivity.this, AnalyticsEvents.oxygenBp);
							startActivity(new Intent(BloodOxygenEditActivity.this, BloodOxygenActivity.class));
							finish();
						} else {
							// The settings dialog appears for a permanent denial, since settings
							// is then the only way to grant the permission.
							if (result.permanentlyDenied) {
								showPermissionDialog();
							}
						}
					}
				}
		);
	}

	public final void updateRadioState() {
		// When the radio group is hidden, the ruler panel is always the one shown.
		if (rgView.getVisibility() == View.VISIBLE) {
			if (rgView.getCheckedRadioButtonId() == R.id.rb_phone) {
				bpRootView.setVisibility(View.VISIBLE);
				editRootView.setVisibility(View.GONE);
				// pagView is checked for null because it only exists when the radio group is
				// enabled.
				if (pagView != null && !pagView.isPlaying()) {
					pagView.play();
				}
			} else {
				bpRootView.setVisibility(View.GONE);
				editRootView.setVisibility(View.VISIBLE);
				if (pagView != null && pagView.isPlaying()) {
					pagView.stop();
				}
			}
		} else {
			bpRootView.setVisibility(View.GONE);
			editRootView.setVisibility(View.VISIBLE);
		}
	}

	private void showPermissionDialog() {
		// The dialog's action opens this app's system settings page.
		DialogHelper.showPermissionDialogWithContext(this, R.drawable.icon_camera,
				"",
				"",
				this::openAppSettings);
	}

	// 打开应用设置页面
	private void openAppSettings() {
		Intent intent = new Intent();
		// NEW_TASK lets the settings screen start as its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", getPackageName(), null));
		startActivity(intent);
	}

	public final void updateRecordTime() {
		// The current time is formatted as yyyy-MM-dd HH:mm and placed into the edit_record_time
		// template.
		editTimeView.setTextSafely(String.format(getString(R.string.edit_record_time),
				DateUtils.formatDate(System.currentTimeMillis(),
						"yyyy-MM-dd HH:mm")));
	}

	public void playTransitionAnimation(boolean needLeft) {
		Animation animation;
		if (needLeft) {
			animation = AnimationUtils.loadAnimation(this, R.anim.register_left_in);
		} else {
			animation = AnimationUtils.loadAnimation(this, R.anim.register_right_in);
		}
		// A linear interpolator keeps the slide speed constant.
		animation.setInterpolator(new LinearInterpolator());
		flRootView.startAnimation(animation);
	}


	public final void initPagView() {
		pagView = new PAGView(this);
		pagView.setLayoutParams(new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		));
		LinearLayout rootView = findViewById(R.id.ll_anim);
		rootView.addView(pagView);
		PAGFile pagFile = PAGFile.Load(getAssets(), "press_camera.pag");
		pagView.setComposition(pagFile);
		// In libpag a repeat count of 0 loops the animation endlessly. It stops only through
		// updateRadioState.
		pagView.setRepeatCount(0);
	}

	public Disposable disposable;

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bp_test) {
			requestCameraPermission();
		} else if (id == R.id.edit_confirm) {
			// The ruler path is blocked with a toast when no network is available. When online it
			// goes straight to goToResult.
			if(!AppUtil.isNetworkAvailable()){
				showToast(getString(R.string.network_error));
				return;
			}
			goToResult();
		}
	}


	@Override
	public void onDestroy() {
		// The release is wrapped in a try block so that a failure there still lets super.onDestroy
		// run.
		try {
			if (permissionHelper != null) {
				permissionHelper.release();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
}
