// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
