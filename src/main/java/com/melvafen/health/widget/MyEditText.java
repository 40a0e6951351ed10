package com.melvafen.health.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText read and written as a plain String.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The typed text without leading and trailing blanks; "" when empty.
     */
    public String getTextString() {
        return getText() == null ? "" : getText().toString().trim();
    }

    /**
     * Sets the text and puts the cursor after it.
     */
    public void setTextString(String text) {
        setText(text == null ? "" : text);
        setSelection(length());
    }
}
