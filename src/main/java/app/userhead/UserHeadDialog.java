/*
 * Bottom-anchored dialog for choosing one of six avatar images from a three-column grid, with a
 * large preview above the grid. The adapter and preview view exist only after onCreate, which show
 * triggers on first display, so showWithSavedHead calls show before touching them. That method
 * loads the saved index from preferences into the adapter selection, the preview and the grid
 * data. Tapping a grid item moves the selection and the preview. Save checks the network, then
 * after a delay stores a changed index, posts a NameEvent and dismisses the dialog.
 */
package app.userhead;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.dialog.user.head.UserHeadAdapter;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.NameEvent;

import app.base.PresenterDialog;

import app.player.AppUtil;
import app.player.ImageLoader;
import app.player.PrefsUtils;

public class UserHeadDialog extends PresenterDialog implements View.OnClickListener {

    public CircleImageView headImage;
    public UserHeadAdapter adapter;

    public UserHeadDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    /**
     * Builds entries for the resources user_head_h0 to user_head_h5. The first argument is 1 only
     * at curr, so curr 2 flags only the third entry.
     */
    public final List<BannerBean> buildHeadBanners(int curr) {
        final int headSize = 6;
        List<BannerBean> list = new ArrayList<>();
        for (int i = 0; i < headSize; i++) {
            list.add(new BannerBean(curr == i ? 1 : 0, i,
                    AppUtil.getResIdByName(activity, "user_head_h" + i)));
        }
        return list;
    }

    public void showWithSavedHead() {
        show();
        final int position = PrefsUtils.getInt("user_key_userpic", -1);
        // -1 means nothing has been saved yet, so the first avatar is preselected.
        adapter.selectedPosition = position == -1 ? 0 : position;
        updateHeadImage(adapter.selectedPosition);
        adapter.notifyDataChanged(true, buildHeadBanners(adapter.selectedPosition));
    }

    public final void updateHeadImage(int position) {
        // Position -1 maps directly to the first avatar drawable, and any other position resolves
        // its resource by name.
        final int avatar = position == -1 ? R.drawable.user_head_h0 :
                AppUtil.getResIdByName(activity, "user_head_h" + position);
        ImageLoader.loadResourceImage(headImage, avatar);
    }

    private void onHeadSelected(BaseQuickAdapter adapter, View view, int position) {
        final UserHeadAdapter headAdapter = this.adapter;
        // Tapping the already selected item changes nothing.
        if (headAdapter.selectedPosition != position) {
            headAdapter.selectedPosition = position;
            headAdapter.notifyDataSetChanged();
            updateHeadImage(this.adapter.selectedPosition);
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_save) {
            // When offline, the dialog stays open and nothing is saved.
            if (!AppUtil.isNetworkAvailable()) {
                showToast(getString(R.string.network_error));
                return;
            }
            showLoading();
            // The runnable runs on the main thread 1500 ms later and reads the adapter selection
            // only at that moment.
            createHandler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    int saved = PrefsUtils.getInt("user_key_userpic", -1);
                    int currSelected = adapter.selectedPosition;
                    // Preferences and the event are touched only when the selection differs from
                    // the stored value, while the toast and dismissal happen in every case.
                    if (currSelected != saved) {
                        PrefsUtils.putInt("user_key_userpic", currSelected);
                        EventBus.getDefault().post(
                                new NameEvent(0, String.valueOf(adapter.selectedPosition)));
                    }
                    hideLoading();
                    showToast(getString(R.string.user_head_setting));
                    dismiss();
                }
            }, 1500);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_head);
        Window window = getWindow();
        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        headImage = findViewById(R.id.civ_head);
        RecyclerView rv = findViewById(R.id.rv);
        // Three columns lay out the six avatars as two rows.
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.setAdapter(adapter = new UserHeadAdapter());
        adapter.setOnItemClickListener(this::onHeadSelected);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }
}
