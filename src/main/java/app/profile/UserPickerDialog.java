/*
 * Bottom-sheet dialog for picking a smoking, exercise or labor-intensity level on a wheel.
 * onCreate lays out the window and picks the title by type. It then asks the presenter for
 * options, which come back synchronously through showWheelData. The confirm button reports the
 * 1-based position to resultListener without closing the dialog. dismiss() detaches the presenter.
 */
package app.profile;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.WheelBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

import java.util.List;

import ui.picker.WheelListener;

public class UserPickerDialog extends PresenterDialog<UserPickerPresenter> implements UserPickerContract.PickerView, View.OnClickListener {

    public WheelView wheelView;
    public int type;
    public TextView descView;

    public UserPickerDialog(@NonNull BaseActivity activity, int type) {
        super(activity, R.style.bottom_theme);
        // Assigned after the super constructor has already run initPresenter; type is first read
        // in onCreate.
        this.type = type;
    }

    @Override
    public void initPresenter() {
        presenter = new UserPickerPresenter();
        presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        // Runs for the close icon as well, so closing always detaches the presenter and cancels
        // its requests.
        super.dismiss();
        destroyPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) dismiss();
        else if (id == R.id.tv_confirm) {
            WheelBean bean = (WheelBean) wheelView.getCurrentItem();
            // The position plus one is computed before the string is joined, so position 2 gives
            // "3".
            if (resultListener != null) resultListener.onResult(this,
                    wheelView.getCurrentPosition() + 1 + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_smoking);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity make the window sit as a sheet along the
        // bottom of the screen.
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        RefreshView view = findViewById(R.id.tv_title);
        // Type 0 shows the smoking title, type 1 the exercise title, and any other value the
        // labor-intensity title.
        view.setTextSafely(getString(type == 0 ? R.string.user_smoking1 :
                type == 1 ? R.string.user_motion1 : R.string.user_labor_intensity1));

        wheelView = findViewById(R.id.wheel_view);
        descView = findViewById(R.id.desc);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Must come after wheelView is found, because the presenter calls showWheelData on it
        // before this call returns.
        presenter.loadOptions(type);
        // Only the labor-intensity picker shows the description line and updates it as the wheel
        // moves.
        if (type == 2) {
            descView.setVisibility(View.VISIBLE);
            wheelView.setOnWheelChangedListener(new WheelListener() {
                @Override
                public void onScrollingStarted(WheelView wheel) {
                }

                @Override
                public void onScrollingChanged(WheelView wheel, int oldValue) {

                }

                @Override
                public void onItemSelected(WheelView wheel, int value) {
                }

                @Override
                public void onValueChanged(WheelView wheel, int value) {
                    String desc = "";
                    // Positions 1 to 3 match the light, moderate and heavy labor options and show
                    // example jobs. Position 0, bed rest, and any other value leave the text
                    // empty.
                    switch (value) {
                        case 0:
                            break;
                        case 1:
                            desc = "如：教师、办公室职员、退休人员等";
                            break;
                        case 2:
                            desc = "如：学生、司机、体育老师等";
                            break;
                        case 3:
                            desc = "如：建筑工、搬运工、运动员等";
                            break;
                    }
                    descView.setText(desc);
                }
            });
        }
    }

    @Override
    public void showWheelData(List<WheelBean> content) {
        wheelView.setData(content);
        // Each new list starts at the first option.
        wheelView.setDefaultPosition(0);
    }
}
