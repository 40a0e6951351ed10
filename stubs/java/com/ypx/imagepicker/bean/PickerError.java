// Stand-in for YPX ImagePicker (com.ypx.imagepicker), which no registry serves: why a pick ended
// without a result, by code.
package com.ypx.imagepicker.bean;

public class PickerError {
    /** The user left the picker; the success result code is 1433. */
    public static final PickerError CANCEL = new PickerError(1432);

    private final int code;

    private PickerError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static PickerError valueOf(int code) {
        return code == CANCEL.code ? CANCEL : new PickerError(code);
    }
}
