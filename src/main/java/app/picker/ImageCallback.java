/*
 * Handles image picking, which returns an int, and later image changes.
 */
package app.picker;

import com.melvafen.health.widget.img.bean.Image;

public interface ImageCallback {
    int onImageSelect(int normal, Image image);

    void onImageChanged(int normal, Image image);
}
