package com.melvafen.health.widget.picker.address.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A city of a province with its counties.
 */
public class CityEntity extends CountyEntity {
    public List<CountyEntity> countyList = new ArrayList<>();
}
