/*
 * Callback for a picking session that reports cancellation, each selected item (which may be null)
 * and completion.
 */
package picker;

import androidx.annotation.Nullable;

import com.ypx.imagepicker.bean.ImageItem;

public interface PickerListener {

    void onCancel();

    void onItemSelected(@Nullable ImageItem image);

    void onFinish();
}
