package com.melvafen.health.widget.picker.address.entity;

import ui.picker.TextProvider;

/**
 * A county (district) of a city: its name and administrative code.
 */
public class CountyEntity implements TextProvider {
    public String code;
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String provideText() {
        return name;
    }
}
