// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// a pie's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
