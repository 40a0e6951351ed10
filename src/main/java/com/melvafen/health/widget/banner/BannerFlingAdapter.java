/*
 * PagerAdapter that holds its own copy of BannerBean entries and makes one centre-cropped
 * ImageView page for each. The picture is loaded by the listener, which gets the bean's imageUrl
 * and type. With no listener set the pages stay blank. Every data change rebuilds all pages.
 */
package com.melvafen.health.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvafen.health.bean.base.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture page per BannerBean; the listener loads each picture from the bean's imageUrl or its
 * drawable id (type).
 */
public class BannerFlingAdapter extends PagerAdapter {

    public interface OnShowPicBannerListener {
        /**
         * resId receives the bean's type field.
         */
        void loadBanner(ImageView view, String uri, int resId);
    }

    public final Context context;
    public final List<BannerBean> banners = new ArrayList<>();
    public OnShowPicBannerListener listener;

    public BannerFlingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into this adapter's own list, so a null list just empties the banner.
     */
    public void setBanners(List<BannerBean> list) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnShowPicBannerListener(OnShowPicBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager destroy and re-create every page after notifyDataSetChanged, so new
        // beans replace pages already shown.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object for each page is the ImageView itself, as returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        BannerBean bean = banners.get(position);
        if (listener != null) {
            listener.loadBanner(image, bean.imageUrl, bean.type);
        }
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view instantiateItem added, so pages do not pile up in the container.
        container.removeView((View) object);
    }
}
