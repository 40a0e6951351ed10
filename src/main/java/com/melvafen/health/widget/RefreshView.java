/*
 * Text view that counts a number up from a start value to an end value with a ValueAnimator,
 * showing each frame with thousands grouping between a prefix and a postfix. It also offers
 * helpers for compound drawables, for coloured, bold and sized spans, and setters that skip
 * unchanged values. Two styled attributes, read in the constructor, pick an optional font from
 * assets and a rotation that onDraw and onMeasure apply. setRange drives the count: it cancels any
 * running animation, lets isGreaterOrEqual choose the number format, then either animates or shows
 * the end value as given.
 */
package com.melvafen.health.widget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melvafen.health.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import app.player.BigDecimalUtils;

public class RefreshView extends AppCompatTextView {
    /**
     * These are the bounds of the count as decimal strings; setRange overwrites both before each
     * animation.
     */
    public String startNumber = "0", endNumber;
    public long duration = 1000;
    /**
     * Set by isGreaterOrEqual and read by formatNumber, so it must be decided before animating; it
     * is true only when both bounds parse as whole numbers.
     */
    public boolean useIntegerFormat;
    public String prefix = "", postfix = "";
    public int fontStyle, rotation;
    /**
     * Kept so that a new range or setNumber can cancel a count that is still running.
     */
    private ValueAnimator countAnimator;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first because loadTypeface picks the font from fontStyle.
        readAttributes(attrs);
        loadTypeface();
    }

    public void setDrawablePair(int left, int right) {
        // Both ids must be non-zero; a zero id clears all four drawables, while a resource that
        // fails to load leaves the current ones in place.
        if (left != 0 && right != 0) {
            Drawable leftDrawable = ContextCompat.getDrawable(getContext(), left);
            Drawable rightDrawable = ContextCompat.getDrawable(getContext(), right);
            if (leftDrawable != null && rightDrawable != null) {
                // setCompoundDrawables draws at the given bounds, so each drawable is sized to its
                // minimum dimensions here, as in the single-side setters below.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                setCompoundDrawables(leftDrawable, null, rightDrawable, null);
            }
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    public void setDrawableTop(int drawableId) {
        // Unlike the left and right setters, a missing drawable here leaves the current drawables
        // unchanged.
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(null, drawable, null, null);
        }
    }

    public void setDrawableRight(int drawableId) {
        Drawable drawable = null;
        // A zero id or a missing drawable clears every side, not only the right one.
        if (drawableId != 0)
            drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(null, null, drawable, null);
        } else
            setCompoundDrawables(null, null, null, null);
    }

    public void setDrawableBottom(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(null, null, null, drawable);
        }
    }

    public void setDrawableLeft(int drawableId) {
        Drawable drawable = null;
        if (drawableId != 0)
            drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(drawable, null, null, null);
        } else
            setCompoundDrawables(null, null, null, null);
    }

    public void setRange(String start, String end) {
        startNumber = start;
        endNumber = end;
        if (countAnimator != null)
            countAnimator.cancel();
        // If end is below start, or either string is not a number, the end value is shown
        // unformatted between the prefix and postfix.
        if (isGreaterOrEqual(start, end))
            animateNumber();
        else
            setText(prefix + end + postfix);
    }

    public void setNumberString(String number) {
        setRange("0", number);
    }

    public void setNumber(String number) {
        // Empty input, or a value for which parseIntOr with fallback 0 returns 0 or less, stops
        // any count and shows a bare 0 without prefix or postfix.
        if (TextUtils.isEmpty(number) || BigDecimalUtils.parseIntOr(number, 0) <= 0) {
            if (countAnimator != null)
                countAnimator.cancel();
            setText("0");
        } else
            setNumberString(number);
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix;
    }

    public void setTextSafely(CharSequence text) {
        // Empty or null input clears the text; otherwise setText runs only when the content
        // differs.
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.equals(text, getText()))
                setText(text);
        } else {
            setText("");
        }
    }

    public void setTextWithSize(int unit, int size, CharSequence text) {
        setTextSize(unit, size);
        setText(text);
    }

    public void setTextRes(@StringRes int text) {
        setTextIfDifferent(getContext().getResources().getText(text));
    }

    public void setTextIfDifferent(CharSequence text) {
        // Unlike setTextSafely, empty input leaves the current text in place.
        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, getText())) {
            setText(text);
        }
    }

    public void setTextColorIfChanged(@ColorInt int color) {
        if (getCurrentTextColor() == color)
            return;
        setTextColor(color);
    }

    public void setTextColorRes(@ColorRes int color) {
        setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTextSizeIfChanged(float size) {
        // getTextSize returns pixels while setTextSize(float) takes sp, so the requested size is
        // converted before comparing; at a scaled density of 2, size 14 is compared against 28.
        if (getTextSize() != TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())) {
            setTextSize(size);
        }
    }

    public void setFakeBoldText(boolean isBold) {
        getPaint().setFakeBoldText(isBold);
    }

    public int getLength() {
        // Null text counts as length 0.
        CharSequence text = getText();
        if (TextUtils.isEmpty(text))
            return 0;
        return text.length();
    }

    public String getTextNull() {
        // Returns an empty string instead of null when there is no text.
        CharSequence text = getText();
        if (TextUtils.isEmpty(text))
            return "";
        return text.toString();
    }

    public void setHighlightText(int color, String link, int text) {
        if (!TextUtils.isEmpty(link)) {
            // Only the first occurrence of link in the formatted string is coloured; if it is
            // absent, indexOf gives -1, setSpan throws and setColorSpan falls back to the plain
            // text.
            String desText = getContext().getString(text, link);
            int start = desText.indexOf(link);
            setColorSpan(start, start + link.length(), ContextCompat.getColor(getContext(), color), desText);
        } else
            setTextSafely("");
    }

    public void setHighlightFromEnd(int start, int end, int color, String text) {
        // Both offsets count back from the end: for a 10-character text, start 4 and end 0 colour
        // characters 6 to 9.
        setColorSpan(text.length() - start, text.length() - end, color, text);
    }

    public void setBoldKeyword(String keyword, int textRes) {
        try {
            if (!TextUtils.isEmpty(keyword)) {
                String desText = getContext().getString(textRes, keyword);
                int start = desText.indexOf(keyword);
                int end = start + keyword.length();
                SpannableString spannableString = new SpannableString(desText);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setTextSafely(spannableString);
            } else {
                setTextSafely("");
            }
        } catch (Exception e) {
            // Any failure, such as a keyword missing from the formatted string, clears the text
            // instead of showing it unstyled.
            e.printStackTrace();
            setTextSafely("");
        }
    }

    public void setTwoHighlights(int color1, String text1, int color2, String text2, int text) {
        if (!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2)) {
            String desText = getContext().getString(text, text1, text2);
            // Each text is found by its first occurrence in the formatted string, and each search
            // runs independently of the other.
            int start1 = desText.indexOf(text1);
            int start2 = desText.indexOf(text2);
            int end1 = start1 + text1.length();
            int end2 = start2 + text2.length();
            setTwoColorSpans(start1, end1, ContextCompat.getColor(getContext(), color1), start2, end2, ContextCompat.getColor(getContext(), color2), desText);
        } else
            setTextSafely("");
    }

    public void setBoldSpan(int start, int end, String string) {
        try {
            SpannableString spannableString = new SpannableString(string);
            // Bad offsets make setSpan throw; the exception is logged and the current text stays,
            // unlike the colour helpers, which fall back to the plain string.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setTextSafely(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTwoColorSpans(int start1, int end1, int color1, int start2, int end2, int color2, String name) {
        try {
            SpannableString spannableString = new SpannableString(name);
            ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(color1);
            // EXCLUSIVE_INCLUSIVE spans grow over text inserted later at their end, but not over
            // text inserted at their start.
            spannableString.setSpan(nameColorSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan statusSpan = new ForegroundColorSpan(color2);
            spannableString.setSpan(statusSpan, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            setTextSafely(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            setTextSafely(name);
        }
    }

    public void setColorSpan(int start1, int end1, int color, String text) {
        try {
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(nameColorSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            setTextSafely(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            setTextSafely(text);
        }
    }

    public void setTwoColorSizeSpans(int start1, int end1, int color1, int size1, int start2, int end2, int color2, int size2, String text) {
        try {
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(color1);
            spannableString.setSpan(nameColorSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // AbsoluteSizeSpan(int) takes pixels, so size1 and size2 are pixel sizes.
            spannableString.setSpan(new AbsoluteSizeSpan(size1), start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan statusSpan = new ForegroundColorSpan(color2);
            spannableString.setSpan(statusSpan, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(size2), start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            setTextSafely(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            setTextSafely(text);
        }
    }

    public void setSizeSpan(int start1, int end1, int size1, String text) {
        try {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new AbsoluteSizeSpan(size1), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setTextSafely(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSizedBoldSpan(int start, int end, int size, String string) {
        try {
            SpannableString spannableString = new SpannableString(string);
            spannableString.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setTextSafely(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSizeSpanFromEnd(int start1, int size1, String text) {
        try {
            SpannableString spannableString = new SpannableString(text);
            // Resizes the last start1 characters: for "12.5kg" and start1 2, the span covers "kg".
            spannableString.setSpan(new AbsoluteSizeSpan(size1), text.length() - start1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setTextSafely(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getTypeFace() {
        // fontStyle values 1 and 2 map to asset fonts; any other value yields an empty path, and
        // loadTypeface then keeps the default typeface.
        if (fontStyle == 1) {
            return "fonts/DINCond-Black.otf";
        }
        if (fontStyle == 2) {
            return "fonts/ART.ttf";
        }

        return "";
    }

    public final void loadTypeface() {
        try {
            String typefaceStr = getTypeFace();
            if (TextUtils.isEmpty(typefaceStr))
                return;

            AssetManager am = getContext().getAssets();
            if (am == null)
                return;

            Typeface typeface = Typeface.createFromAsset(am, typefaceStr);
            if (typeface != null)
                setTypeface(typeface);
        } catch (Exception e) {
            //字体文件加载失败时忽略
        }
    }

    public final boolean isGreaterOrEqual(final String startNumber, final String endNumber) {
        try {
            // Parsed only to test for whole numbers: "0" and "1234" select the grouped integer
            // format, while "12.5" fails here and selects two decimals.
            BigInteger start = new BigInteger(startNumber);
            BigInteger end = new BigInteger(endNumber);
            useIntegerFormat = true;
        } catch (Exception e) {
            useIntegerFormat = false;
            e.printStackTrace();
        }

        try {
            BigDecimal start2 = new BigDecimal(startNumber);
            BigDecimal end2 = new BigDecimal(endNumber);
            // The comparison is numeric and ignores scale, so "1.0" and "1" count as equal and
            // still animate.
            return end2.compareTo(start2) >= 0;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final String formatNumber(BigDecimal number) {
        // The integer pattern keeps no fraction digits, so a mid-animation value such as 617.25
        // shows as 617; the other pattern always shows two decimals, so 12.5 shows as 12.50.
        String pattern = useIntegerFormat ? "#,###" : "#,##0.00";
        DecimalFormat formatter = new DecimalFormat(pattern);
        return formatter.format(number);
    }

    public final void readAttributes(AttributeSet attrs) {
        Context context = getContext();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RefreshView, 0, 0);
        // Styled attribute index 1 is the font style and index 0 is the rotation in degrees; both
        // default to 0.
        fontStyle = attributes.getInt(1, 0);
        rotation = attributes.getInt(0, 0);
        attributes.recycle();
    }

    public final void animateNumber() {
        // setRange calls this only after isGreaterOrEqual has parsed both bounds, so these
        // BigDecimal constructors succeed on that path.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new NumberEvaluator(), new BigDecimal(startNumber), new BigDecimal(endNumber));
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            BigDecimal animateNumber = (BigDecimal) valueAnimator1.getAnimatedValue();
            setText(prefix + formatNumber(animateNumber) + postfix);
        });
        // Stored before start so that a later setRange or setNumber can cancel it.
        countAnimator = valueAnimator;
        valueAnimator.start();
    }

    public static class NumberEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal start = (BigDecimal) startValue;
            // Linear interpolation, start + (end - start) × fraction, with the float passed
            // through its string form; for bounds 0 and 200, a fraction of 0.25 yields 50.00.
            return ((BigDecimal) endValue).subtract(start).multiply(new BigDecimal("" + fraction)).add(start);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (rotation == 0) {
            super.onDraw(canvas);
        } else {
            canvas.save();
            // Rotates about the view centre; super.onDraw applies the padding itself.
            canvas.rotate(rotation, getWidth() / 2f, getHeight() / 2f);

            super.onDraw(canvas);
            canvas.restore();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (rotation == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // A rotated view is made square, with each side equal to the measured width, whatever
            // height super measured.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
