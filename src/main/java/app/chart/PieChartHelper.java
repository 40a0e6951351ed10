/*
 * Configures a hollow-centred pie chart and fills it from a label-to-value map. The constructor
 * applies styling once through setupChart. setPieData then builds one slice per map entry, colours
 * the slices from a fixed palette and replaces the chart data, clearing any selection.
 */
package app.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import signal.heart.PieValueFormatter;

//饼图
public class PieChartHelper {
    /**
     * Eight colours, reused in order by the data set, so a ninth slice repeats the first colour.
     */
    public static final int[] sliceColors = new int[] {
            Color.rgb(181,194,202),  Color.rgb(129,216,200), Color.rgb(241,214,145),
            Color.rgb(108,176,223), Color.rgb(195,221,155), Color.rgb(251,215,191),
            Color.rgb(237, 189, 189), Color.rgb( 172,217,243),
    };

    public PieChart chart;
    public PieChartHelper(PieChart chart) {
        this.chart = chart;
        setupChart();
    }
    /**
     * Read only inside setupChart, which the constructor runs, so the legend reflects the value
     * this field holds at that call.
     */
    public boolean showLegend=false;

    public final void setupChart() {

        chart.setUsePercentValues(false);//是否将百分比写入图表中
        chart.getDescription().setEnabled(false);//是否显示图表描述，默认显示，两者选其一
        chart.setExtraOffsets(14f, 8f, 14f, 8f);//PieChart距上下左右距离（偏移量）

        chart.setDragDecelerationFrictionCoef(0.95f);//设置手动拖动减速的动摩擦系数0到1值越小，停的越快
        chart.setCenterText("");

        //使PieChart可旋转，默认为true
        chart.setRotationEnabled(true);
        //点击被选中区域是否高亮
        chart.setHighlightPerTapEnabled(true);
        chart.setCenterTextSize(12);//中心文字大小
        chart.setDrawCenterText(true);//绘制中心文字
        //设置饼图的圆心距离左侧的角度（以度为单位）（顺时针）
        chart.setRotationAngle(120f);
        //饼图半径比例
        chart.setTransparentCircleRadius(61f);
        // 设置绘制图表中心的孔 (饼图空心) true 为空心
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);//设置饼图中圆心的颜色
        chart.setTransparentCircleColor(Color.WHITE);//设置包孔颜色和圆圈颜色的透明度
        chart.setTransparentCircleAlpha(110);

        Legend lg = chart.getLegend();
        if (showLegend) {
            lg.setEnabled(true);
            //设置水平方向上图例对齐的方式
            lg.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            //设置xube标对齐指定位置
            lg.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            //图例布局的方向 - 水平或垂直
            lg.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            lg.setDrawInside(false);
            //设置图例布局的方向
            lg.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else {
            lg.setEnabled(false);
        }

        //显示：图表绘制动画,在y轴上设置动画(以毫秒为单位)
        chart.animateY(1500, Easing.EaseInOutQuad);

    }

    public void setPieData(Map<String, Float> rhythmMap) {
        List<PieEntry> pieData = new ArrayList<>();
        // Slice order follows the map's iteration order; a map without stable ordering may reorder
        // slices and their colours between calls. A null value fails at toString.
        for (Map.Entry<String, Float> entry:rhythmMap.entrySet()){
            String k = entry.getKey();
            Float v = entry.getValue();
            // Converting through the string gives back the same float value.
            PieEntry pieEntry = new PieEntry(Float.valueOf(v.toString()),k.toString());
            pieData.add(pieEntry);
        }

        PieDataSet dataSet = new PieDataSet(pieData,"");
        //拖动扇形placing：居中
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        //图表的每个扇形取不同的颜色
        dataSet.setColors(sliceColors);
        //饼状图距离，离圆心的距离
        dataSet.setValueLinePart1OffsetPercentage(80f);
        //第1个空心圆圈，（饼图边缘的空心距离）
        dataSet.setValueLinePart1Length(0.3f);
        //第2个空心圆圈
        dataSet.setValueLinePart2Length(0.4f);
        //第2个空心圆圈颜色
        dataSet.setValueLineColor(Color.YELLOW);

        // Values are drawn outside their slices and joined to them by the value lines configured
        // above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // PieValueFormatter decides each slice's text; percent mode is off, so it receives the raw
        // map values.
        data.setValueFormatter(new PieValueFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);

        // Highlight-per-tap is on, so after new data is set any earlier selection is cleared
        // before the redraw.
        chart.setData(data);
        // undo all highlights
        chart.highlightValues(null);
        chart.invalidate();

    }

}
