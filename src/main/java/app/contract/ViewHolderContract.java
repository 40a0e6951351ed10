package app.contract;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

/** What a list row holder offers: chained setters on the row's child views, by view id. */
public interface ViewHolderContract {

    interface ViewHolderBuilder<VH> {
        VH setText(int viewId, String text);

        VH setTextColor(int viewId, int color);

        VH setTextColorRes(int viewId, int colorRes);

        VH setTypeface(int viewId, Typeface typeface);

        VH setTypefaces(Typeface typeface, int... viewIds);

        VH setImageResource(int viewId, int imageRes);

        VH setImageDrawable(int viewId, Drawable drawable);

        VH setImageDrawableRes(int viewId, int drawableRes);

        VH setImageBitmap(int viewId, Bitmap bitmap);

        VH setImageUrl(int viewId, String url);

        VH setBackgroundColor(int viewId, int color);

        VH setBackgroundRes(int viewId, int backgroundRes);

        VH setAlpha(int viewId, float alpha);

        VH setVisibility(int viewId, int visibility);

        VH setVisible(int viewId, boolean visible);

        VH setChecked(int viewId, boolean checked);

        VH setTag(int viewId, Object tag);

        VH setKeyedTag(int viewId, int key, Object tag);

        VH setOnClickListener(int viewId, View.OnClickListener listener);
    }
}
