/*
 * Creates or recycles a list row and fills its child views. obtain either recovers the holder kept
 * in a recycled row's tag or inflates a fresh row for the requested layout. The chained setters
 * then reach children through findView, casting where a widget type is needed, and every setter
 * returns the holder so calls can be chained. Child lookups are cached per holder in viewCache,
 * which stays valid because a holder stays bound to the single row it inflated.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import app.contract.ViewHolderContract.ViewHolderBuilder;
import app.imageloader.ImageLoaderRegistry;

public class ItemViewHolder implements ViewHolderBuilder<ItemViewHolder> {
    public View convertView;
    public SparseArray<View> viewCache = new SparseArray<>();
    public SparseArray<View> viewsById;

    public int position;
    public Context context;
    public int layoutId;
    public ImageLoaderRegistry.ImageLoader imageLoader;

    /**
     * A recycled row is reused only when its holder was built for the same layout id. Otherwise,
     * as when a list mixes two layouts, a new row is inflated. On reuse only the position changes,
     * so the cached children and the image loader stay as first set.
     */
    public static ItemViewHolder obtain(Context context, int pos, View convertView, ViewGroup parent, int layoutId, ImageLoaderRegistry.ImageLoader imageLoader) {
        if (convertView == null)
            return new ItemViewHolder(context, pos, parent, layoutId, imageLoader);
        // Assumes any convertView passed in was created by this class, whose constructor stores
        // the holder as the row's tag.
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();

        if (holder.layoutId != layoutId) {
            return new ItemViewHolder(context, pos, parent, layoutId, imageLoader);
        }
        holder.setPosition(pos);
        return holder;
    }

    public ItemViewHolder() {
        viewsById = new SparseArray<View>();
    }

    public ItemViewHolder(Context context, int position, ViewGroup parent, int layoutId, ImageLoaderRegistry.ImageLoader imageLoader) {
        viewsById = new SparseArray<View>();
        // viewsById is new at this point, so convertView starts null and the layout is always
        // inflated. The row is tagged with this holder so obtain can recover it when the row is
        // recycled.
        this.convertView = viewsById.get(layoutId);
        this.position = position;
        this.context = context;
        this.layoutId = layoutId;
        this.imageLoader = imageLoader;
        if (convertView == null) {
            // attachToRoot is false so the parent's layout params are applied without adding the
            // row; the adapter hands the row back instead.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            viewsById.put(layoutId, convertView);
            convertView.setTag(this);
        }
    }

    @Override
    public ItemViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) findView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    @Override
    public ItemViewHolder setVisibility(int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
        return this;
    }

    @Override
    public ItemViewHolder setTypefaces(Typeface typeface, int... viewIds) {
        // Applies the same typeface and subpixel flag to each id in turn; with no ids nothing
        // changes.
        for (int viewId : viewIds) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            // 0x80 = Paint.SUBPIXEL_TEXT_FLAG
            view.setPaintFlags(view.getPaintFlags() | 0x80);
        }
        return this;
    }

    @Override
    public ItemViewHolder setVisible(int viewId, boolean visible) {
        // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its space in
        // the layout.
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public ItemViewHolder setKeyedTag(int viewId, int key, Object tag) {
        findView(viewId).setTag(key, tag);
        return this;
    }

    @Override
    public ItemViewHolder setImageUrl(int viewId, String url) {
        ImageView view = findView(viewId);
        // The holder's own loader wins over the global one. With neither set, the call does
        // nothing and the image view is left as it was.
        ImageLoaderRegistry.ImageLoader loader = this.imageLoader;
        if (loader != null) {
            loader.load(context, url, view);
        } else {
            // fall back to the globally registered loader
            ImageLoaderRegistry.ImageLoader globalLoader = ImageLoaderRegistry.globalLoader;
            if (globalLoader != null) {
                globalLoader.load(context, url, view);
            }
        }
        return this;
    }

    @Override
    public ItemViewHolder setTextColorRes(int viewId, int colorRes) {
        ((TextView) findView(viewId)).setTextColor(context.getResources().getColor(colorRes, null));
        return this;
    }

    @Override
    public ItemViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        findView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    @Override
    public ItemViewHolder setTypeface(int viewId, Typeface typeface) {
        TextView view = findView(viewId);
        view.setTypeface(typeface);
        view.setPaintFlags(view.getPaintFlags() | 0x80);
        return this;
    }

    @Override
    public ItemViewHolder setText(int viewId, String text) {
        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    @Override
    public ItemViewHolder setTag(int viewId, Object tag) {
        findView(viewId).setTag(tag);
        return this;
    }

    @Override
    public ItemViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    @Override
    public ItemViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) findView(viewId)).setImageDrawable(drawable);
        return this;
    }

    @Override
    public ItemViewHolder setTextColor(int viewId, int color) {
        ((TextView) findView(viewId)).setTextColor(color);
        return this;
    }

    @Override
    public ItemViewHolder setImageDrawableRes(int viewId, int drawableRes) {
        return setImageDrawable(viewId, context.getResources().getDrawable(drawableRes, null));
    }

    @Override
    public ItemViewHolder setImageResource(int viewId, int imageRes) {
        ((ImageView) findView(viewId)).setImageResource(imageRes);
        return this;
    }

    @Override
    public ItemViewHolder setAlpha(int viewId, float alpha) {
        // From API 11 the view's alpha property is set directly. Below that, a zero-length
        // animation that keeps its end state gives the same look. For example, alpha 0.5 draws the
        // view at half opacity while its own properties stay unchanged.
        if (Build.VERSION.SDK_INT >= 11) {
            findView(viewId).setAlpha(alpha);
        } else {
            AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0L);
            animation.setFillAfter(true);
            findView(viewId).startAnimation(animation);
        }
        return this;
    }

    @Override
    public ItemViewHolder setBackgroundColor(int viewId, int color) {
        findView(viewId).setBackgroundColor(color);
        return this;
    }

    @Override
    public ItemViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) findView(viewId)).setChecked(checked);
        return this;
    }

    public View getFirstView() {
        // A holder built by the full constructor stores exactly one row, so index 0 is that row.
        return viewsById.valueAt(0);
    }

    /**
     * Returns null for any id other than the one layout this holder inflated.
     */
    public View getView(int layoutId) {
        return viewsById.get(layoutId);
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Each id is looked up once per row with findViewById and then served from the cache. The
     * unchecked cast lets callers assign the result to the widget type they expect.
     */
    public <V extends View> V findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return (V) view;

    }

    public void setPosition(int position) {
        this.position = position;
    }
}
