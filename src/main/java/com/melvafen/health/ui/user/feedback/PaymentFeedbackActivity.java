/*
 * Shows a feedback form with a single-choice list of problem options, checks the contact fields
 * and the description, and hands them to FeedbackPresenter. The presenter fills the option list
 * through showBanners on every resume and closes the page through closePage after a successful
 * save. The chosen option lives in the adapter's selectedPosition, which onItemClick updates and
 * onClick reads.
 */
package com.melvafen.health.ui.user.feedback;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.MyEditText;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.List;

import app.player.StringValidator;

public class PaymentFeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.FeedbackView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    public MyEditText describeEdit;
    public MyEditText phoneEdit;
    public MyEditText qqEdit;
    public MyEditText wxEdit;
    public PaymentFeedbackAdapter feedbackAdapter;

    @Override
    public void showBanners(List<BannerBean> result) {
        feedbackAdapter.notifyDataChanged(true, result);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void initViews() {
        presenter = new FeedbackPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        createViewHelper().setScrollTitle(true, getString(R.string.feedback));
        describeEdit = findViewById(R.id.et_describe);
        phoneEdit = findViewById(R.id.et_phone);
        qqEdit = findViewById(R.id.et_qq);
        wxEdit = findViewById(R.id.et_wx);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and stored here, before showBanners or onItemClick can use it.
        rv.setAdapter(feedbackAdapter = new PaymentFeedbackAdapter());
        feedbackAdapter.setOnItemClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {  // 提交
            String phone = phoneEdit.getTextString();
            String qq = qqEdit.getTextString();
            String wx = wxEdit.getTextString();
            // selectedPosition starts at 0, so the first option counts as chosen until another is
            // tapped; tapping row 2, for example, sends question id 3.
            int index = feedbackAdapter.selectedPosition;
            // question ids start at 1
            int questionId = index + 1;
            String describe = describeEdit.getTextString();
            // Checks stop at the first failure. The phone is required and must pass isChinaPhone;
            // QQ and WeChat are optional but need at least 5 characters when given; the
            // description is required with at least 5 characters.
            if (!StringValidator.isChinaPhone(phone)) {
                showToast(getString(R.string.user_phone_enter));
            } else if (!TextUtils.isEmpty(qq) && qq.length() < 5) {
                showToast(getString(R.string.feedback_qq_enter));
            } else if (!TextUtils.isEmpty(wx) && wx.length() < 5) {
                showToast(getString(R.string.feedback_wx_enter));
            } else if (TextUtils.isEmpty(describe) || describe.length() < 5) {
                showToast(getString(R.string.feedback_describe_enter));
            } else {
                presenter.submitFeedback(phone, qq, wx, questionId, describe);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the row that is already selected does nothing; otherwise the whole list is
        // redrawn so the old row loses its checked icon.
        if (feedbackAdapter.selectedPosition != position) {
            feedbackAdapter.selectedPosition = position;
            feedbackAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_feedback;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the same five options on every resume; the adapter's selectedPosition is not
        // touched here.
        presenter.loadBanners();
    }
}
