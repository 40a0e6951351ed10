/*
 * Declares one main-thread entry point that takes a province callback and a query.
 */
package app.address.picker;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AddressLoader {

    @MainThread
    void load(@NonNull ProvinceCallback callback, @NonNull ProvinceQuery query);

}
