/*
 * Receives the result of the picker's launched activity and forwards it to one listener. A 1433
 * result with a pickerResult extra delivers the picked items. Any other outcome reaches the
 * listener only when it implements OnImagePickCompleteListener2, and then as a failure. A null
 * listener receives nothing.
 */
package picker;

import android.content.Intent;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

/**
 *   接收选择器页面返回的结果并转发给监听器
 */

public class ActivityResultHandler implements com.ypx.imagepicker.helper.launcher.PLauncher.Callback {
    public OnImagePickCompleteListener listener;

    private ActivityResultHandler(OnImagePickCompleteListener listener) {
        this.listener = listener;
    }

    public static ActivityResultHandler of(OnImagePickCompleteListener listener) {
        return new ActivityResultHandler(listener);
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        //1433 为选择器成功返回时的结果码
        if (listener != null && resultCode == 1433 && data.hasExtra("pickerResult")) {
            // The cast is unchecked; the extra's elements are taken as ImageItem.
            ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra("pickerResult");
            listener.onImagePickComplete(result);
        } else if (listener instanceof OnImagePickCompleteListener2) {
            // A result code of 0 is reported as CANCEL. Other codes are looked up unchanged, so
            // 1433 without pickerResult also goes through PickerError.valueOf.
            int code = resultCode == 0 ? PickerError.CANCEL.getCode() : resultCode;
            ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.valueOf(code));
        }
    }
}
