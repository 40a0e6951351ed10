// Stand-in for YPX ImagePicker (com.ypx.imagepicker), which no registry serves: also told when a
// pick fails or is cancelled.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
