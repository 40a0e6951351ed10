/*
 * Keeps one process-wide Toast that shows a custom centered layout for a short duration.
 * getInstance creates it lazily, and showMessage swaps the text and shows it again.
 */
package app.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melvafen.health.R;
import com.melvafen.health.app.App;

public class ToastHelper {

    public Toast toast;
    public TextView messageView;
    /**
     * Volatile so that the double-checked locking in getInstance hands a fully built helper to
     * other threads.
     */
    public static volatile ToastHelper instance;

    public ToastHelper() {
        // Any failure while inflating or building the toast is printed and leaves toast or
        // messageView null. In that case showMessage does nothing.
        try {
            LayoutInflater inflater = LayoutInflater.from(App.getInstance());
            View layout = inflater.inflate(R.layout.app_toast_layout, null);
            messageView = layout.findViewById(R.id.tv_message);
            toast = new Toast(App.getInstance());
            toast.setGravity(Gravity.CENTER, 0, 0); // 居中
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }

        return instance;
    }

    public void showMessage(String message) {
        try {
            // Null or empty messages are ignored. The same Toast is reused, so each call only
            // replaces the text before showing it.
            if (!TextUtils.isEmpty(message) && toast != null && messageView != null) {
                messageView.setText(message);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
