/*
 * Creates and attaches its own DrinkWaterPresenter in initPresenter, then builds a four-column
 * grid of the adapter's preset amounts in onCreate. Tapping a cell marks it through the adapter's
 * selectedPosition. Add sends drinkDate and the chosen amount to the presenter, which answers
 * through onWaterAdded: success dismisses the sheet, and failure keeps it open with a toast.
 * showForDate sets the date and clears the previous choice; calling show() alone would keep both
 * from the last opening.
 */
package water;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PresenterDialog;
import app.player.AppUtil;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.dialog.diet.water.AddWaterAdapter;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

/**
 * Bottom sheet that records one drink of water for drinkDate: a grid of preset amounts, then add.
 * The hosts reload the day's water total when it is dismissed.
 */
public class DrinkWaterDialog extends PresenterDialog<DrinkWaterPresenter> implements DrinkWaterContract.DrinkWaterView, View.OnClickListener {

    /**
     * Passed to the server unchanged; it stays null if the sheet is opened without showForDate.
     */
    public String drinkDate;
    public AddWaterAdapter waterAdapter;

    public DrinkWaterDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    public void initPresenter() {
        presenter = new DrinkWaterPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drink_water);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        RecyclerView rv = findViewById(R.id.rv);
        // Four cells per row.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        waterAdapter = new AddWaterAdapter(getContext());
        rv.setAdapter(waterAdapter);
        waterAdapter.notifyDataChanged(true, waterAdapter.getWaterOptions());
        waterAdapter.setOnItemClickListener(this::onAmountSelected);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
    }

    /**
     * Opens the sheet with nothing chosen, for the given date.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showForDate(String date) {
        drinkDate = date;
        show();
        // Runs after show() so that onCreate has already created waterAdapter; the earlier choice
        // is cleared each time the sheet opens.
        waterAdapter.selectedPosition = -1;
        waterAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onAmountSelected(BaseQuickAdapter adapter, View view, int position) {
        // Only the selection index changes; the amount is read from the adapter when add is
        // tapped.
        waterAdapter.selectedPosition = position;
        waterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_add) {
            int amount = waterAdapter.getSelectedAmount();
            // getSelectedAmount returns −1 when no cell is chosen, so nothing is sent.
            if (amount == -1) {
                showToast("请选择饮水量");
                return;
            }
            // A tap that AppUtil.isFastClick flags is ignored. This check runs after the selection
            // check, so the toast still shows on every tap.
            if (AppUtil.isFastClick()) return;
            presenter.addWater(drinkDate, amount);
        }
    }

    @Override
    public void onWaterAdded(boolean success) {
        // On failure the choice is kept, so the user can simply tap add again.
        if (success) {
            showToast("添加成功");
            dismiss();
        } else {
            showToast("添加失败");
        }
    }
}
