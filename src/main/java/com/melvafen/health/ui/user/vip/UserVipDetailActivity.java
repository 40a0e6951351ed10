/*
 * Shows the VIP detail page and drives purchase of the lifetime plan. initData wires the views and
 * asks the presenter for banners, plan info, user data and tips, and the presenter answers through
 * the VipDetailView callbacks. showVipInfo stores the lifetime price and level code that the buy
 * button passes to PaymentMethodDialog. Payment outcomes arrive as EventBus events: code 0 makes
 * the presenter query the order, whose answer reaches onPayResult and opens a success or failure
 * dialog. initData relies on the presenter created in initViews.
 */
package com.melvafen.health.ui.user.vip;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.banner.Banner;
import com.melvafen.health.widget.banner.BannerFlingAdapter;

import app.payment.PaySuccessDialog;
import app.payment.PaymentFailDialog;
import app.payment.PaymentMethodDialog;
import app.payment.PayTipDialog;

import app.player.AppUtil;
import app.player.ImageLoader;
import app.player.StatusBarHelper;

import app.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PayCloseEvent;
import event.PayEvent;

import app.stack.ActivityStack;

public class UserVipDetailActivity extends BaseActivity<UserVipDetailPresenter> implements VipDetailContract.VipDetailView,
        BannerFlingAdapter.OnShowPicBannerListener, View.OnClickListener {
    public Banner banner;
    public BannerFlingAdapter bannerAdapter;
    public UserVipDetailAdapter tipAdapter;
    /**
     * These hold the lifetime plan's price and level code once showVipInfo has run. Both stay null
     * before that, and a buy tap in that window passes nulls on.
     */
    public String price, vipCode;

    @Override
    public void initViews() {
        presenter = new UserVipDetailPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // Unregistering first keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception. onDestroy unregisters again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        StatusBarHelper.setTransparent(this);
        TitleBar viewHelper = createViewHelper();
        viewHelper.applyStatusBarPadding();
        viewHelper.setScrollTitle(true, getString(R.string.vip_detail));

        banner = findViewById(R.id.banner);
        // Auto-play stays off until showBanners knows there is more than one item.
        banner.setPlayerEnabled(false);
        banner.setBannerHeight(1.0f);
        bannerAdapter = new BannerFlingAdapter(this);
        banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnShowPicBannerListener(this);

        RefreshView tv_detail_price = findViewById(R.id.tv_detail_price);
        TextPaint textPaint = tv_detail_price.getPaint();
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so this call leaves the price with both
        // strike-through and antialiasing.
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        RecyclerView recyclerview = findViewById(R.id.rv_tip);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tipAdapter = new UserVipDetailAdapter();
        recyclerview.setAdapter(tipAdapter);

        findViewById(R.id.tv_play).setOnClickListener(this);

        AppCompatImageView iv_image1 = findViewById(R.id.iv_image1);
        AppCompatImageView iv_image2 = findViewById(R.id.iv_image2);
        AppCompatImageView iv_image3 = findViewById(R.id.iv_image3);
        AppCompatImageView iv_image4 = findViewById(R.id.iv_image4);
        AppCompatImageView iv_image5 = findViewById(R.id.iv_image5);
        AppCompatImageView iv_image6 = findViewById(R.id.iv_image6);
        AppCompatImageView iv_image7 = findViewById(R.id.iv_image7);
        AppCompatImageView iv_image8 = findViewById(R.id.iv_image8);
        AppCompatImageView iv_image9 = findViewById(R.id.iv_image9);
        AppCompatImageView iv_image10 = findViewById(R.id.iv_image10);

        ImageLoader.loadResourceImage(iv_image1, R.drawable.vip_d1);
        ImageLoader.loadResourceImage(iv_image2, R.drawable.vip_d2);
        ImageLoader.loadResourceImage(iv_image3, R.drawable.vip_d3);
        ImageLoader.loadResourceImage(iv_image4, R.drawable.vip_d4);
        ImageLoader.loadResourceImage(iv_image5, R.drawable.vip_d5);
        ImageLoader.loadResourceImage(iv_image6, R.drawable.vip_d6);
        ImageLoader.loadResourceImage(iv_image7, R.drawable.vip_d7);
        ImageLoader.loadResourceImage(iv_image8, R.drawable.vip_d8);
        ImageLoader.loadResourceImage(iv_image9, R.drawable.vip_d9);
        ImageLoader.loadResourceImage(iv_image10, R.drawable.vip_d10);
        // The loads are independent. Results come back through showBanners, showVipInfo, showUser
        // and showTips in any order.
        presenter.loadBanners();
        presenter.loadVipInfo();
        presenter.loadUserData();
        presenter.loadTips();
    }

    @Override
    public void loadBanner(ImageView view, String uri, int resId) {
        ImageLoader.loadResourceImage(view, resId);
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // A null or empty list hides the banner and stops any running play instead of leaving a
        // blank area.
        if (banners == null || banners.size() == 0) {
            banner.setVisibility(View.GONE);
            banner.stopPlay();
            return;
        } else {
            banner.setVisibility(View.VISIBLE);
        }

        bannerAdapter.setBanners(banners);
        // Play is enabled only for two or more items. The presenter's three banners therefore give
        // auto-play.
        banner.setPlayerEnabled(banners.size() > 1);
        banner.startPlay();
    }

    @Override
    public void onPayResult(PayStateBean payStateBean, String vipLevel, String vipPrice) {
        // A null state counts as failure. The failure dialog gets the level and price of the
        // attempted order.
        if (payStateBean == null || !payStateBean.payResult) {
            new PaymentFailDialog(this).showWithOrder(vipLevel, vipPrice);
        } else {
            new PaySuccessDialog(this).open(payStateBean.giftWristband);
        }
    }

    @Override
    public void showUser(boolean isRefresh, UserBean bean) {
        if (bean == null) {
            return;
        }
        // Level 3 users do not see the buy section. This method only ever shows it and never hides
        // it.
        if (bean.getVipLevel() != 3) {
            findViewById(R.id.buy_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showVipInfo(VipInfoBean bean) {
        if (bean == null || bean.getLifeLongVip() == null) {
            return;
        }
        // Only the lifetime plan is kept. Its level code is stored as a string because that is
        // what the buy tap passes on.
        price = bean.getLifeLongVip().getPrice();
        vipCode = bean.getLifeLongVip().getVipLevelCode() + "";
    }

    @Override
    public void showTips(List<BannerBean> tips) {
        tipAdapter.notifyDataChanged(true, tips);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_play:
                if (AppUtil.isFastClick()) {
                    return;
                }
                new PaymentMethodDialog(this).open(vipCode, price);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayAlEvent(PayEvent event) {
        // Acts only while this activity is on ActivityStack, checked by class name.
        if (ActivityStack.contains(UserVipDetailActivity.class.getName())) {
            // Code 0 starts a server check of the order through queryPayState, whose answer
            // reaches onPayResult. Any other code shows PayTipDialog with the order details.
            if (event.code == 0) {
                presenter.queryPayState(event.orderNo, event.vipLevel, event.price);
            } else {
                new PayTipDialog(this).open(event.orderNo, event.vipLevel, event.price);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCloseEvent(PayCloseEvent event) {
        // Any PayCloseEvent closes this page, whatever its origin.
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_vip_detail;
    }
}
