/*
 * Declares two view operations: showing a loading state and showing a non-null province list.
 */
package app.address.picker;

import androidx.annotation.NonNull;

import com.melvafen.health.widget.picker.address.entity.ProvinceEntity;

import java.util.List;

public interface PickerView {
    void showLoading();
    void showProvinces(@NonNull List<ProvinceEntity> provinces);
}
