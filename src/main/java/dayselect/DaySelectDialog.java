/*
 * Shows a cookbook's days as a four-column grid in a full-width dialog at the bottom of the
 * screen, with one day highlighted. showDays opens the dialog and fills the adapter; a tap moves
 * the highlight, closes the dialog and passes the index to the listener. dayAdapter exists only
 * after onCreate, which the first show() runs, so showDays calls show before it touches the
 * adapter.
 */
package dayselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.dialog.diet.day.DaySelectAdapter;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.List;

/**
 * Bottom sheet listing a cookbook's days; picking one reports its index and closes the sheet.
 */
public class DaySelectDialog extends Dialog {

    public OnDaySelectedListener listener;
    public DaySelectAdapter dayAdapter;

    public DaySelectDialog(@NonNull Activity activity, OnDaySelectedListener listener) {
        // bottom_theme is the dialog style; width and gravity are set in onCreate.
        super(activity, R.style.bottom_theme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_day_select);
        Window window = getWindow();
        // The window is made full width, wraps its height and sits at the bottom.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        dayAdapter = new DaySelectAdapter();
        rv.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickListener(this::onDayClick);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the days with the one at selectedIndex highlighted.
     */
    public void showDays(int selectedIndex, List<BannerBean> days) {
        // show() must come first, because it runs onCreate, which creates dayAdapter.
        show();
        dayAdapter.selectedPosition = selectedIndex;
        dayAdapter.notifyDataChanged(true, days);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onDayClick(BaseQuickAdapter adapter, View view, int position) {
        // The highlight moves before the dialog closes, so reopening without showDays still marks
        // the last pick.
        dayAdapter.selectedPosition = position;
        dayAdapter.notifyDataSetChanged();
        // The dialog is dismissed before the listener runs, so the listener can open other
        // dialogs.
        dismiss();
        if (listener != null) {
            listener.onDaySelected(position);
        }
    }

    /**
     * Drops the listener so a closed screen is not called back.
     */
    public void destroyPresenter() {
        // After this, a day tap still closes the dialog but reports nothing.
        listener = null;
    }

    public interface OnDaySelectedListener {
        /**
         * index is the tapped position in the list given to showDays.
         */
        void onDaySelected(int index);
    }
}
