/*
 * Callback that receives the list of image items the user has chosen.
 */
package picker;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.List;

public interface ImagesListener {

    /**选择结果*/
    void onImagesSelected(List<ImageItem> imageItemList);
}
