/*
 * Turns a JSON string into a non-null list of province entities; the method is marked to run off
 * the main thread.
 */
package app.address.picker;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.melvafen.health.widget.picker.address.entity.ProvinceEntity;

import java.util.List;

public interface ProvinceQuery {

    @WorkerThread
    @NonNull
    List<ProvinceEntity> queryProvinces(@NonNull String assetJson);
}
