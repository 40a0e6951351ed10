/*
 * Fills a centred dialog from an InformationDetailBean: today's coins, the coins from each source,
 * the daily cap and, for members only, the coin multiple. showDetail must call show before it
 * touches binding, because the first show runs onCreate, where the binding is inflated.
 */
package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.information.InformationDetailBean;
import com.melvafen.health.databinding.DialogInformationExplainBinding;

/**
 * Explains the news coins: today's coins, what reading, red packets and lucky tasks give, the daily
 * cap and the members' multiple.
 */
public class RedPacketDialog extends PresenterDialog implements View.OnClickListener {
    /**
     * This is null until onCreate runs on the first show().
     */
    public DialogInformationExplainBinding binding;

    public RedPacketDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInformationExplainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(this);
    }

    public void showDetail(InformationDetailBean bean) {
        // This must run before the binding is read, because it creates the binding the first time.
        show();
        binding.tvObtainCoin.setTextSafely(String.valueOf(bean.getGotCoinsToday()));
        // Each %d needs an integer value from the bean's getter.
        binding.tvExplainTip0.setTextSafely(String.format("阅读资讯可得%d金币", bean.getHealthNewsCoins()));
        binding.tvExplainTip1.setTextSafely(String.format("打开红包资讯可得%d金币", bean.getRedPacketCoins()));
        binding.tvExplainTip2.setTextSafely(String.format("幸运任务可得%d金币", bean.getLuckyTaskCoins()));
        binding.tvExplainTip3.setTextSafely(String.format("每天最多可得%d金币", bean.getMaxCoinsPerDay()));
        // The one visibility value drives both the icon and the text, so they appear together only
        // for an effective member.
        int multiple = bean.getEffectiveVip() ? View.VISIBLE : View.GONE;
        binding.ivObtainCoinTip.setVisibility(multiple);
        binding.tvObtainCoinTip.setVisibility(multiple);
        // The multiple text is set even when hidden, so it is correct whenever it becomes visible.
        binding.tvObtainCoinTip.setTextSafely(String.format("会员金币%d倍", bean.getVipMultiple()));
    }

    @Override
    public void onClick(View v) {
        // The close button is the only view wired to this handler.
        dismiss();
    }
}
