/*
 * Drives a toolbar made of left, center and right TextViews found inside a given layout. The
 * constructor installs the Toolbar as the activity's support action bar and hides its built-in
 * title. The setters then write into those three views or the toolbar, taking color, size and icon
 * arguments as resource ids where 0 means leave unchanged. bindScrollView adds a scroll listener
 * that fades the toolbar background in over the first barHeight pixels. Once that distance is
 * reached it reveals savedTitle, which setScrollTitle stores.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.player.AppUtil;
import app.player.StatusBarHelper;
import app.util.AppLogger;

import com.melvafen.health.R;

public class TitleBar {

    public AppCompatActivity activity;
    public TextView titleText, leftText, rightText;
    public Toolbar toolbar;
    /**
     * Running sum of scroll deltas kept by the scroll listeners. It starts at 0 and is never
     * reset, so it measures distance from wherever the view was when bound.
     */
    public int scrollOffset = 0;
    /**
     * Fade distance in pixels: 48dp converted with the activity's display density.
     */
    public int barHeight;
    /**
     * Title held back until scrolling passes barHeight; it is stored by setScrollTitle.
     */
    public String savedTitle;

    public TitleBar(AppCompatActivity context, View view) {
        toolbar = view.findViewById(R.id.toolbar);
        // Without a toolbar the constructor stops here and leaves activity and the three text
        // views unset. The other methods use them without checks, so the layout passed in needs to
        // contain the toolbar.
        if (toolbar == null) {
            return; // 防止空指针
        }

        leftText = view.findViewById(R.id.tv_left);
        titleText = view.findViewById(R.id.tv_title);
        rightText = view.findViewById(R.id.tv_right);

        // activity must be assigned before dpToPx runs below, because dpToPx reads its resources.
        this.activity = context;
        context.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            // Hides the action bar's own title so that only the centered TextView shows text.
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        barHeight = dpToPx(48);
    }

    public void configure(
            boolean hasIcon,
            String title,
            String leftText,
            String rightText,
            int bgColor,
            int titleColor,
            int leftColor,
            int rightColor,
            int leftSize,
            int titleSize,
            int rightSize,
            int leftIcon,
            int rightIcon,
            View.OnClickListener leftListener,
            View.OnClickListener rightListener,
            int leftDrawablePadding,
            int rightDrawablePadding
    ) {
        // Applies texts, then colors, then sizes, then the right and left icons. Zero ids and
        // empty strings skip their part, so configure only adds to what is already set.
        setTexts(title, leftText, rightText);
        setTextColors(bgColor, titleColor, leftColor, rightColor);
        setTextSizes(leftSize, titleSize, rightSize);
        setRightIcon(rightIcon, rightDrawablePadding, rightListener);
        setLeftIcon(hasIcon, leftIcon, leftDrawablePadding, leftListener);
    }

    // 设置背景色（资源id形式）
    public void setBackgroundColorRes(int resId) {
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.getContext(), resId));
    }

    // 设置可见性
    public void setToolbarVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    // 设置 Toolbar 高度
    public void setToolbarHeightRes(int heightRes) {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // heightRes is a dimension resource. The toolbar must already have layout params, which it
        // gets from its parent layout.
        params.height = activity.getResources().getDimensionPixelSize(heightRes);
        toolbar.setLayoutParams(params);
    }

    /**
     * These static accessors are used by the scroll listeners through TitleBar.this.
     */
    public static Toolbar getToolbar(TitleBar titleBar) {
        return titleBar.toolbar;
    }

    public static int getBarHeight(TitleBar titleBar) {
        return titleBar.barHeight;
    }

    public static AppCompatActivity getActivity(TitleBar titleBar) {
        return titleBar.activity;
    }

    public void bindScrollView(NestedScrollView scrollView) {
        if (toolbar != null && scrollView != null) {
            // Clears the visible title so that it appears only after scrolling past barHeight.
            setTitle("");
            // 设置 NestedScrollView 滚动监听
            if (Build.VERSION.SDK_INT >= 23) {
                scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Adds this step's delta instead of reading scrollY directly.
                        scrollOffset = scrollOffset + (scrollY - oldScrollY);
                        if (scrollOffset <= 0) {
                            // 顶部透明
                            getToolbar(TitleBar.this).getBackground().setAlpha(0);
                            setTitle("");
                        } else if (scrollOffset > 0 && scrollOffset < getBarHeight(TitleBar.this)) {
                            // 逐渐变色透明
                            float fraction = scrollOffset * 1.0f / getBarHeight(TitleBar.this);
                            AppLogger.debug("TitleViewFMD", "scrollY ===>" + scrollOffset + ",barHeight = " + getBarHeight(TitleBar.this) + ",fraction = " + fraction);
                            // The color is set again on every step, and then the alpha is applied
                            // to the resulting background drawable.
                            getToolbar(TitleBar.this).setBackgroundColor(ContextCompat.getColor(getActivity(TitleBar.this), R.color.color_00C6A4));
                            getToolbar(TitleBar.this).getBackground().setAlpha(Math.min((int) (fraction * 255), 255));
                        } else {
                            // Reached once the offset is at least barHeight. The saved title is
                            // shown when non-empty, and the background color is set again without
                            // an alpha call.
                            if (scrollOffset >= getBarHeight(TitleBar.this)) {
                                if (!TextUtils.isEmpty(savedTitle)) {
                                    setTitle(savedTitle);
                                }

                                // 完全不透明
                                getToolbar(TitleBar.this).setBackgroundColor(ContextCompat.getColor(getActivity(TitleBar.this), R.color.color_00C6A4));
                            }
                        }
                    }
                });
            } else {
                // 设置 NestedScrollView 滚动监听
                scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Uses the same accumulation and thresholds as the API 23+ listener.
                        scrollOffset = scrollOffset + (scrollY - oldScrollY);
                        if (scrollOffset <= 0) {
                            // 顶部透明
                            getToolbar(TitleBar.this).getBackground().setAlpha(0);
                        } else if (scrollOffset > 0 && scrollOffset < getBarHeight(TitleBar.this)) {
                            // 逐渐变色透明
                            float fraction = scrollOffset * 1.0f / getBarHeight(TitleBar.this);
                            AppLogger.debug("TitleViewFMD", "scrollY ===>" + scrollOffset + ",barHeight = " + getBarHeight(TitleBar.this) + ",fraction = " + fraction);
                            getToolbar(TitleBar.this).setBackgroundColor(ContextCompat.getColor(getActivity(TitleBar.this), R.color.color_00C6A4));
                            getToolbar(TitleBar.this).getBackground().setAlpha(Math.min((int) (fraction * 255), 255));
                        } else {
                            if (scrollOffset >= getBarHeight(TitleBar.this)) {
                                if (!TextUtils.isEmpty(savedTitle)) {
                                    setTitle(savedTitle);
                                }

                                // 完全不透明
                                getToolbar(TitleBar.this).setBackgroundColor(ContextCompat.getColor(getActivity(TitleBar.this), R.color.color_00C6A4));
                            }
                        }
                    }
                });
            }
        }
    }

    @RequiresApi(api = 26)
    // 工具方法：底色 + 透明度混合
    public final int applyAlpha(int color, float alpha) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = (int) (Color.alpha(color) * alpha);
        return Color.argb(a, r, g, b);
    }

    public final int dpToPx(float dp) {
        // Converts with the display density and truncates toward zero: 48dp at density 3 gives 144
        // px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                activity.getResources().getDisplayMetrics()
        );
    }

    public TextView getRightText() {
        return rightText;
    }

    public void setRightIcon(int resId, int padding, View.OnClickListener listener) {
        // A zero resId skips the whole method, including attaching the listener.
        if (resId != 0) {
            Drawable right = ContextCompat.getDrawable(activity, resId);
            if (right != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without bounds the icon would not show.
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                rightText.setCompoundDrawables(null, null, right, null);
                if (padding != 0) {
                    // padding is a dimension resource id, not a pixel count.
                    rightText.setCompoundDrawablePadding(activity.getResources().getDimensionPixelSize(padding));
                }
            }
            if (listener != null) {
                rightText.setOnClickListener(listener);
            }
        }
    }

    public void setBackgroundRes(int resId) {
        toolbar.setBackgroundResource(resId);
    }

    public void setLeftButton(String title, View.OnClickListener listener) {
        // setTexts skips the empty left and right strings, so those views keep their current text.
        // The left view then gets the default back icon.
        setTexts(title, "", "");
        Drawable left = ContextCompat.getDrawable(activity, R.drawable.aw_lb);
        if (left != null) {
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            leftText.setCompoundDrawables(left, null, null, null);
        }

        // The listener is set even when it is null, which removes any earlier left click handler.
        leftText.setOnClickListener(listener);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        // Null or empty text clears the right view. The listener is replaced only when it is
        // non-null.
        if (!TextUtils.isEmpty(text)) {
            rightText.setText(text);
        } else {
            rightText.setText("");
        }

        if (listener != null) {
            rightText.setOnClickListener(listener);
        }
    }

    // 设置右侧文字内边距
    public void setRightPadding(int left, int top, int right, int bottom) {
        rightText.setPadding(left, top, right, bottom);
    }

    public void setLeftIcon(boolean enabled, int iconRes, int padding, View.OnClickListener listener) {
        // When disabled, nothing changes. A zero iconRes falls back to the default back drawable.
        if (enabled) {
            Drawable left = ContextCompat.getDrawable(activity, iconRes == 0 ? R.drawable.aw_lb : iconRes);
            if (left != null) {
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                leftText.setCompoundDrawables(left, null, null, null);
                if (padding != 0) {
                    leftText.setCompoundDrawablePadding(activity.getResources().getDimensionPixelSize(padding));
                }
            }

            // With no listener given, tapping the left view finishes the activity.
            if (listener == null) {
                leftText.setOnClickListener(view -> onBackClick(view));
            } else {
                leftText.setOnClickListener(listener);
            }
        }
    }

    /**
     * left, right, bg and textColor are resource ids, and 0 skips that part. rightListener is
     * attached even when no right icon is given.
     */
    public void setTitleStyle(int left, int right, int bg, int textColor, String title, View.OnClickListener rightListener) {
        setTexts(title, "", "");
        if (rightListener != null) {
            rightText.setOnClickListener(rightListener);
        }

        if (textColor != 0) {
            titleText.setTextColor(ContextCompat.getColor(activity, textColor));
        }

        if (bg != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(activity, bg));
        }

        if (left != 0) {
            setLeftIcon(true, left, 0, null);
        }

        if (right != 0) {
            setRightIcon(right, 0, rightListener);
        }
    }

    public void setTitleAndRightStyle(boolean hasIcon, int left, int bg, int textColor, String title, String rightText, View.OnClickListener rightListener) {
        // Only the title and right text are written, and empty strings leave them unchanged.
        setTexts(title, "", rightText);

        if (rightListener != null) {
            this.rightText.setOnClickListener(rightListener);
        }

        // One color resource applies to both the title and the right text.
        if (textColor != 0) {
            this.titleText.setTextColor(ContextCompat.getColor(activity, textColor));
            this.rightText.setTextColor(ContextCompat.getColor(activity, textColor));
        }

        if (bg != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(activity, bg));
        }

        // A left value of 0 falls back to the default back icon inside setLeftIcon.
        if (hasIcon) {
            setLeftIcon(true, left, 0, null);
        }
    }


    public void setScrollTitle(boolean hasIcon, String title) {
        // Stored for the scroll listener, which reads it each time the offset reaches barHeight.
        // The title is also shown now, until bindScrollView or a scroll back to the top clears it.
        savedTitle = title;
        setTexts(title, "", "");
        if (hasIcon) {
            setLeftIcon(true, 0, 0, null);
        }
    }

    public void setTitleAndRightIcon(boolean hasIcon, String title, int icon, View.OnClickListener rightListener) {
        setTitle(title);

        if (hasIcon) {
            setLeftIcon(true, 0, 0, null);
        }

        setRightIcon(icon, 0, rightListener);
    }

    public void setTitleAndRightTextColor(boolean hasIcon, String title, String rightText, int textColor, View.OnClickListener rightListener) {
        setTitle(title);

        if (hasIcon) {
            setLeftIcon(true, 0, 0, null);
        }

        if (rightListener != null) {
            // textColor must be a valid color resource here, because it is resolved without a zero
            // check whenever a right listener is given.
            setRightText(rightText, rightListener);
            this.rightText.setTextColor(ContextCompat.getColor(activity, textColor));
        }
    }

    // 设置标题和右侧文字
    public void setTitleAndRightText(boolean hasIcon, String title, String rightText, View.OnClickListener rightListener) {
        setTitle(title);

        if (hasIcon) {
            setLeftIcon(true, 0, 0, null);
        }

        // The right text is written only when a listener is supplied.
        if (rightListener != null) {
            setRightText(rightText, rightListener);
        }
    }

    // 同时设置左右点击事件和右侧文字
    public void setTitleWithBothListeners(boolean hasIcon,
                                          String title,
                                          String rightText,
                                          View.OnClickListener leftListener,
                                          View.OnClickListener rightListener) {
        setTitle(title);

        if (hasIcon) {
            // A null leftListener makes the left view finish the activity.
            setLeftIcon(true, 0, 0, leftListener);
        }

        if (rightListener != null) {
            setRightText(rightText, rightListener);
        }
    }

    public void setTitle(String title) {
        // null leaves the title unchanged, while an empty string clears it. This differs from
        // setTexts, which skips empty strings.
        if (title != null) {
            titleText.setText(title);
        }
    }

    /**
     * Null or empty arguments are skipped, so this method can set a view's text but never clear
     * it.
     */
    public void setTexts(String centerText, String leftText, String rightText) {
        if (!TextUtils.isEmpty(centerText)) {
            this.titleText.setText(centerText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            this.rightText.setText(rightText);
        }

        if (!TextUtils.isEmpty(leftText)) {
            this.leftText.setText(leftText);
        }
    }

    /**
     * backColor is a color resource applied to the toolbar background. Any argument equal to 0 is
     * skipped.
     */
    public void setTextColors(int backColor, int titleColor, int leftColor, int rightColor) {
        if (backColor != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(activity, backColor));
        }
        if (titleColor != 0) {
            titleText.setTextColor(ContextCompat.getColor(activity, titleColor));
        }

        if (leftColor != 0) {
            leftText.setTextColor(ContextCompat.getColor(activity, leftColor));
        }

        if (rightColor != 0) {
            rightText.setTextColor(ContextCompat.getColor(activity, rightColor));
        }
    }

    /**
     * Each nonzero value goes through AppUtil.getTextSize and then to TextView.setTextSize, which
     * reads its float as sp.
     */
    public void setTextSizes(int pxLeft, int pxTitle, int pxRight) {
        if (pxLeft != 0) {
            leftText.setTextSize(AppUtil.getTextSize(activity, pxLeft));
        }
        if (pxTitle != 0) {
            titleText.setTextSize(AppUtil.getTextSize(activity, pxTitle));
        }

        if (pxRight != 0) {
            rightText.setTextSize(AppUtil.getTextSize(activity, pxRight));
        }
    }

    public void applyStatusBarPadding() {
        if (toolbar != null) {
            // Runs only when the constructor found a toolbar.
            StatusBarHelper.setStatusBarPadding(activity, toolbar);
        }
    }

    /**
     * Default left click action: it finishes the owning activity.
     */
    private void onBackClick(View view) {
        this.activity.finish();
    }
}
