// Stand-in for YPX ImagePicker (com.ypx.imagepicker), which no registry serves: the launcher's
// result callback.
package com.ypx.imagepicker.helper.launcher;

import android.content.Intent;

public class PLauncher {
    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
