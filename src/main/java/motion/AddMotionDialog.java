/*
 * Bottom-sheet dialog for adding an exercise entry. bindMotion stores the chosen motion and date,
 * shows the dialog, asks the presenter for the duration wheel items, and fills the header. The
 * presenter answers through setWheelData, which fills the wheel and the tip line, and scrolling
 * the wheel refreshes the tip. Tapping add reads the chosen minutes and calls addMotion. On
 * success, onAddSuccess dismisses the dialog and notifies the listener. The views exist only after
 * onCreate has run.
 */
package motion;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.motion.MotionTypeBean;
import com.melvafen.health.bean.user.WheelBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

import java.util.List;

import app.base.PresenterDialog;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.ImageLoader;
import ui.picker.WheelListener;

/**
 * 添加运动弹窗
 */
public class AddMotionDialog extends PresenterDialog<AddMotionPresenterImpl> implements AddMotionContract.AddMotionView, View.OnClickListener {
    public AppCompatImageView imageView;
    public RefreshView nameView;
    public RefreshView kcalView;
    public RefreshView timeView;
    public RefreshView tipView;
    public WheelView wheelView;
    /**
     * Notified only after a successful add; cleared in destroyPresenter.
     */
    public DismissListener callback;
    public MotionTypeBean motionBean;
    public String sportsDate;

    public AddMotionDialog(@NonNull BaseActivity activity, DismissListener listener) {
        super(activity, R.style.bottom_theme);
        this.callback = listener;
    }

    public void bindMotion(String sportsDate, MotionTypeBean motionBean)
    {
        this.motionBean = motionBean;
        this.sportsDate = sportsDate;
        // show must come first, because Dialog runs onCreate on first show and the view fields
        // used below are null before that.
        show();
        // The presenter answers synchronously through setWheelData, and updateTip reads
        // motionBean, so motionBean must already be set above.
        presenter.loadWheelData(motionBean.duration);
        ImageLoader.loadImageWithPlaceholder(imageView, motionBean.iconUrl, R.drawable.empty_z, R.drawable.empty_z);
        nameView.setTextSafely(motionBean.name);
        // For example, calories 300 displays as "300千卡".
        kcalView.setTextSafely(String.format("%s千卡", motionBean.calories));
        timeView.setTextSafely(String.format(" /%s分钟", motionBean.duration));
    }

    @Override
    public void initPresenter() {
        // Creating and attaching the presenter here routes its showLoading, showToast and
        // onAddSuccess calls to this dialog.
        presenter = new AddMotionPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void onAddSuccess() {
        dismiss();
        // The listener may already be null if destroyPresenter ran first.
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public void setWheelData(int position, List<WheelBean> data) {
        wheelView.setData(data);
        // The data is set before the default position so that the index refers to the new items.
        wheelView.setDefaultPosition(position);
        updateTip(position);
    }

    public final void updateTip(int position) {
        try {
            // Removes the "分钟" suffix, so "30分钟" gives "30", then combines that with the motion's
            // per-minute calories. Any exception in this block is printed and leaves the tip
            // unchanged.
            String minutes = ((WheelBean) wheelView.getItem(position)).tip.replace("分钟", "");
            String calories = BigDecimalUtils.multiplyScaled(minutes, motionBean.minuteCalories, 0);
            tipView.setTextSafely(String.format("%1s%2s分钟，约等于%3s千卡热量", motionBean.name, minutes, calories));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
        // After teardown, a late onAddSuccess still dismisses the dialog but no longer reaches the
        // listener.
        callback = null;
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        // Back and cancel both dismiss without notifying the listener.
        if (i == R.id.iv_back || i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_add) {
            // A tap is ignored when AppUtil.isFastClick reports true.
            if (AppUtil.isFastClick()) {
                return;
            }
            // Nothing is sent before bindMotion has supplied a motion. The minutes are the ones
            // chosen on the wheel, e.g. "45分钟" sends 45.
            if (motionBean != null) {
                int minutes = Integer.parseInt(((WheelBean) wheelView.getCurrentItem()).tip.replace("分钟", ""));
                presenter.addMotion(minutes, sportsDate, motionBean.id);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_motion);
        // Full width, content height and bottom gravity place the dialog as a sheet along the
        // screen's bottom edge.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        // These lookups fill the fields that bindMotion, setWheelData and updateTip rely on.
        imageView = findViewById(R.id.iv_image);
        nameView = findViewById(R.id.tv_name);
        kcalView = findViewById(R.id.tv_kcal);
        timeView = findViewById(R.id.tv_time);
        tipView = findViewById(R.id.tv_tip);
        wheelView = findViewById(R.id.wheel_view);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        wheelView.setOnWheelChangedListener(new WheelListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                // no-op
            }

            @Override
            public void onScrollingChanged(WheelView wheel, int state) {
                // no-op
            }

            @Override
            public void onValueChanged(WheelView wheel, int position) {
                // Only value changes are acted on, so the tip follows the wheel as it moves.
                updateTip(position);
            }

            @Override
            public void onItemSelected(WheelView sender, int position) {
                // no-op
            }
        });
    }

    /**
     * Implemented by the dialog's owner. It is called only after a successful add, never on back
     * or cancel.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
