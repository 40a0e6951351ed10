/*
 * Tells the user that today's news coins have reached the daily cap, in a centred dialog that the
 * got-it button closes. showCoin opens the dialog first, then fills in the number.
 */
package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.databinding.DialogInformationTipBinding;

/**
 * Tells that today's news coins reached the daily cap.
 */
public class CoinDialog extends PresenterDialog implements View.OnClickListener {
    /**
     * This is null until onCreate runs on the first show().
     */
    public DialogInformationTipBinding binding;

    public CoinDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInformationTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvGotIt.setOnClickListener(this);
    }

    public void showCoin(String maxCoins) {
        // show() runs onCreate on the first call, which binds the views
        show();
        // maxCoins is inserted as given, with %s, so any text fits.
        binding.tvTitle.setTextSafely(String.format("今日资讯金币已达上限%s金币，明天再来吧", maxCoins));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
