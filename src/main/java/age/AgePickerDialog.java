package age;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.WheelBean;
import com.melvafen.health.databinding.DialogUserAgeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker for the age: the first wheel gives the tens, the second the units. Confirm hands
 * the age as a string to the listener, which dismisses the dialog.
 */
public class AgePickerDialog extends PresenterDialog implements View.OnClickListener {
    public DialogUserAgeBinding binding;

    public AgePickerDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUserAgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        List<WheelBean> digits = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            digits.add(new WheelBean(String.valueOf(i)));
        }
        binding.wheelNum1.setData(digits);
        binding.wheelNum2.setData(digits);
        binding.wheelNum1.setDefaultPosition(3);
        binding.wheelNum2.setDefaultPosition(0);
        binding.ivClose.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm && resultListener != null) {
            int age = binding.wheelNum1.getCurrentPosition() * 10 + binding.wheelNum2.getCurrentPosition();
            resultListener.onResult(this, String.valueOf(age));
        }
    }
}
