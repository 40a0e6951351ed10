package com.melvafen.health.widget.picker.address.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A province with its cities.
 */
public class ProvinceEntity extends CountyEntity {
    public List<CityEntity> cityList = new ArrayList<>();
}
