/*
 * Bottom sheet that offers three heart-rate states in a three-column grid. On save, the listener
 * receives the selected entry's upper bound, lower bound and one-based position. showWithListener
 * must show the dialog before it fills the list, because the adapter is created in onCreate, which
 * the first show triggers. Tapping an item rewrites the check flag of every entry and copies that
 * entry's range into maxRate, minRate and selectedIndex, which onClick later reads. Back, outside
 * touches and cancel are blocked, so within this code the dialog closes only from a valid save
 * when a listener is set.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.CheckStatusBean;
import com.melvafen.health.dialog.other.CheckStatusAdapter;
import com.melvafen.health.widget.GridSpacingItemDecoration;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.base.PresenterDialog;
import app.player.AppUtil;
import app.ui.ToastHelper;

public class CheckStatusDialog extends PresenterDialog implements View.OnClickListener {
    public CheckStatusAdapter adapter;
    public OnStatusConfirmedListener listener;
    /**
     * These defaults match the first entry of buildStatusList, which starts out checked.
     */
    public int maxRate = 100;
    public int minRate = 60;
    /**
     * One-based: the first grid position is reported as 1.
     */
    public int selectedIndex = 1;

    public CheckStatusDialog(@NonNull BaseActivity context) {
        super(context, R.style.bottom_theme_outside_false);

    }

    public void showWithListener(OnStatusConfirmedListener listener) {
        // show() comes first because on the first call it runs onCreate, which creates the adapter
        // used below.
        show();
        this.listener = listener;
        // Each show rebuilds the list, which resets the selection to the first entry. The rate
        // fields are reset to match it.
        List<CheckStatusBean> list = buildStatusList();
        maxRate = list.get(0).maxRange;
        minRate = list.get(0).minRange;
        selectedIndex = 1;
        adapter.notifyDataChanged(true, list);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Each entry gives an icon, a label, the range text, the initial check flag, then the max and
     * min rate; only the first entry starts checked.
     */
    public final List<CheckStatusBean> buildStatusList() {
        List<CheckStatusBean> list = new ArrayList<>();
        list.add(new CheckStatusBean(R.drawable.ic_general_status, "常规状态", "60-100次/分钟", true, 100, 60));
        list.add(new CheckStatusBean(R.drawable.ic_walking_state, "步行状态", "60-120次/分钟", false, 120, 60));
        list.add(new CheckStatusBean(R.drawable.ic_motion_state, "运动状态", "120-160次/分钟", false, 160, 120));
        return list;
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag first leaves exactly one entry checked after the tap.
        for (CheckStatusBean bean : this.adapter.getData()) {
            bean.isCheck = false;
        }
        CheckStatusBean selectedBean = this.adapter.getData().get(position);
        selectedBean.isCheck = true;
        maxRate = selectedBean.maxRange;
        minRate = selectedBean.minRange;
        this.adapter.notifyDataChanged(true, this.adapter.getData());
        // Example: tapping the third cell gives position 2, so maxRate is 160, minRate is 120 and
        // selectedIndex is 3.
        selectedIndex = position + 1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_save) {
            // Save is refused with a toast when no entry carries the check flag.
            AtomicBoolean isChecked = new AtomicBoolean(false);
            for (CheckStatusBean bean : adapter.getData()) {
                if (bean.isCheck) {
                    isChecked.set(true);
                    break;
                }
            }
            if (!isChecked.get()) {
                ToastHelper.getInstance().showMessage("请选择当前的状态");
                return;
            }
            // Without a listener, a valid save leaves the dialog open.
            if (listener != null) {
                listener.onStatusConfirmed(maxRate, minRate, selectedIndex);
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_status);
        Window window = getWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Consumes every back-key event, both press and release, before the dialog's own key
        // handling sees it.
        setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        RecyclerView rv = findViewById(R.id.rv);
        // Three fixed columns with vertical scrolling disabled, so the three entries sit in a
        // single row.
        rv.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter = new CheckStatusAdapter());
        // The 8 dp gap between the three columns is converted to pixels for the item decoration.
        rv.addItemDecoration(new GridSpacingItemDecoration(3, AppUtil.dpToPx(activity, 8.0F), false));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));

        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    public interface OnStatusConfirmedListener {
        void onStatusConfirmed(int maxRate, int minRate, int selectedIndex);
    }

    /**
     * Ignores the dialog and keyCode arguments and checks only the event's own key code, so both
     * press and release of back return true.
     */
    public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }
}
