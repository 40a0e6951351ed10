// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// a highlighted value.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final float x;
    public final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }
}
