/*
 * Clips a view to a circle whose diameter is the view's height, centered horizontally.
 */
package app.ui;

import android.graphics.Outline;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CircleOutline extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        Log.d("Circle===","width:" + view.getWidth() + "==height:" + view.getHeight());
        // For example, width 200 and height 100 give d = 50, so the oval spans 50–150 by 0–100.
        int d = (view.getWidth() - view.getHeight())/2;
        //view为一矩形
        outline.setOval(d, 0, d+view.getHeight(), view.getHeight());
    }
}
