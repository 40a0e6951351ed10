/*
 * Shows timer choices as a full-width list pinned to the bottom of the screen. A tap on an option
 * reports that option's value to a listener and then dismisses the dialog. The adapter exists only
 * after onCreate, which setSelectedTimer triggers through show(). setSelectedTimer then fills the
 * list from buildTimerOptions on first use. An item's isLogin field serves as the selected flag.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.AppUtil;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.dialog.music.MusicTimerAdapter;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MusicTimerDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    public MusicTimerAdapter adapter;
    public OnTimerSelectListener listener;

    public MusicTimerDialog(@NonNull AppCompatActivity context, MusicTimerDialog.OnTimerSelectListener listener) {
        super(context, R.style.bottom_theme);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_music_timer);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new MusicTimerAdapter());

        adapter.setOnItemClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerBean item = this.adapter.getItem(position);
        // Rapid repeat taps are dropped before any state changes.
        if (AppUtil.isFastClick())
            return;
        // Only an unselected option reacts, so tapping the current choice neither calls back nor
        // closes the dialog.
        if (item != null && item.isLogin == 0 && listener != null) {
            this.adapter.selectItem(item);
            listener.onTimerSelected(item.type);
            dismiss();
        }
    }

    /**
     * At most one option is flagged: the one whose value equals timeMillis. For example, 900000
     * flags the 15-minute entry. The first entry uses 1 as its value, so 0 flags none.
     */
    public final List<BannerBean> buildTimerOptions(long timeMillis) {
        List<BannerBean> options = new ArrayList<>();
        options.add(new BannerBean(timeMillis == 1 ? 1 : 0, 1, 1, "不开启"));
        options.add(new BannerBean(timeMillis == 1 * 60_000L ? 1 : 0, 0, 1 * 60_000, "1分钟"));
        options.add(new BannerBean(timeMillis == 15 * 60_000L ? 1 : 0, 0, 15 * 60_000, "15分钟"));
        options.add(new BannerBean(timeMillis == 20 * 60_000L ? 1 : 0, 0, 20 * 60_000, "20分钟"));
        options.add(new BannerBean(timeMillis == 30 * 60_000L ? 1 : 0, 0, 30 * 60_000, "30分钟"));
        options.add(new BannerBean(timeMillis == 60 * 60_000L ? 1 : 0, 0, 60 * 60_000, "60分钟"));
        return options;
    }

    public void setSelectedTimer(Long timeMillis) {
        // show() runs onCreate the first time, which creates the adapter used below.
        if (!isShowing()) {
            show();
        }

        if (adapter.getDataSize() == 0) {
            // A null time becomes 0, which leaves every option unflagged.
            List<BannerBean> options = buildTimerOptions(timeMillis == null ? 0L : timeMillis);
            adapter.notifyDataChanged(true, options);
        } else {
            int selectedIndex = -1;
            // The loop stops at the first flagged item whatever the time, and a row is redrawn
            // only when its flag was cleared.
            for (int i = 0; i < adapter.getDataSize(); i++) {
                BannerBean item = adapter.getData().get(i);
                if (item.isLogin == 1) {
                    // only a cleared timer deselects the current option
                    if (timeMillis == null || timeMillis == 0L) {
                        item.isLogin = 0;
                        selectedIndex = i;
                    }
                    break;
                }
            }
            if (selectedIndex != -1)
                adapter.notifyItemChanged(selectedIndex);
        }
    }

    public void applyDefaultItem() {
        // adapter is null until onCreate has run, so before the first show this does nothing.
        if (adapter != null) {
            BannerBean item = adapter.getItem(0);
            if (item != null) {
                adapter.selectItem(item);
            }
        }
    }

    public interface OnTimerSelectListener {
        void onTimerSelected(long timeMillis);
    }

    /**
     * With no listener, onItemClick ignores taps and the dialog stays open.
     */
    public void clearListener() {
        listener = null;
    }
}
