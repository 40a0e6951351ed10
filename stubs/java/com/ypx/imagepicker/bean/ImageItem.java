// Stand-in for YPX ImagePicker (com.ypx.imagepicker), which no registry serves: one picked image,
// passed back to the app as a Serializable list.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
}
