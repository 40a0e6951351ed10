// Stand-in for JPush's in-app message views (cn.jpush.android.ui), which no registry serves:
// the push banner's card, a plain FrameLayout.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowViewCard extends FrameLayout {
    public ShadowViewCard(Context context) {
        super(context);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
