// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// turns a data value into the text drawn beside it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
