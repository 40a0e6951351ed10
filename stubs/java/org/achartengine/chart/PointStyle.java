// Stand-in for AChartEngine (org.achartengine), which no registry here serves:
// point shapes.
package org.achartengine.chart;

public enum PointStyle {
    CIRCLE
}
