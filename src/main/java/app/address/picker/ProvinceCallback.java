/*
 * Receives a non-null list of province entities on the main thread through one method.
 */
package app.address.picker;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.melvafen.health.widget.picker.address.entity.ProvinceEntity;

import java.util.List;

public interface ProvinceCallback {

    @MainThread
    void onProvincesLoaded(@NonNull List<ProvinceEntity> data);
}
