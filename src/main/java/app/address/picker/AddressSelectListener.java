/*
 * Receives a chosen province, city and county entity together in a single callback method.
 */
package app.address.picker;

import com.melvafen.health.widget.picker.address.entity.CityEntity;
import com.melvafen.health.widget.picker.address.entity.CountyEntity;
import com.melvafen.health.widget.picker.address.entity.ProvinceEntity;

public interface AddressSelectListener {
    void onAddressSelected(ProvinceEntity province, CityEntity city, CountyEntity county);
}
