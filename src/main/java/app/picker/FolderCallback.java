/*
 * Reports a chosen image folder together with an int value.
 */
package app.picker;

import com.melvafen.health.widget.img.bean.Folder;

public interface FolderCallback {
    void onFolderSelected(int normal, Folder folder);
}
