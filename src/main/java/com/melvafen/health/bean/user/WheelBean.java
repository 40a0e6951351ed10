/*
 * Wraps one string so a picker can show it through TextProvider.
 */
package com.melvafen.health.bean.user;

import ui.picker.TextProvider;

public class WheelBean implements TextProvider {
    public String tip;

    public WheelBean(String t) {
        tip = t;
    }

    @Override
    public String provideText() {
        return tip;
    }
}
