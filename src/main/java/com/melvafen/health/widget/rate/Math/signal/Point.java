/*
 * Holds one sample of the stream: its 1-based count, its value and an optional outlier tag.
 */
package com.melvafen.health.widget.rate.Math.signal;

import java.io.Serializable;

public class Point implements Serializable {
    public int index;
    public Double value;
    public String tag;

    public Point(int index, double value) {
        this.index = index;
        this.value = value;
    }
}
