package com.melvafen.health.widget.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The download button of a feed item: a centred, clickable label.
 */
public class CustomProgressButton extends AppCompatTextView {

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    /** The app's download progress, in percent, on the label. */
    public void setProgress(int progress) {
        setText(progress + "%");
    }
}
