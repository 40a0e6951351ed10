/*
 * Shows heart-rate, blood-pressure and blood-oxygen records on three tab pages, each with a line
 * chart and a list. initData inflates the pages in heart, pressure, oxygen order to match
 * buildTabTitles, so tab index 0, 1 and 2 stand for those kinds throughout. loadCurrentTabData
 * reads the current tab and asks the presenter for that kind's data on resume, on pull-to-refresh
 * and shortly after a tab change. The presenter answers through the show methods, which fill the
 * chart and adapter fields set up by the create methods. Tapping a list row opens that kind's
 * detail screen with the row passed as a Serializable extra.
 */
package com.melvafen.health.ui.record.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.BOListBean;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.bean.DetectRecord;
import com.melvafen.health.bean.base.TitleBean;
import com.melvafen.health.ui.record.bloodoxygen.BloodOxygenDetailActivity;
import com.melvafen.health.ui.record.bloodpressure.BloodPressureDetailActivity;
import com.melvafen.health.ui.record.heartrate.HeartRateDetailActivity;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.tab.SlidingPageBeanLayout;

import com.melvafen.health.widget.tab.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.player.DateUtils;
import app.player.StatusBarHelper;

import app.core.AnalyticsEvents;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 记录数据Activity
 */
public class RecordActivity extends BaseActivity<RecordMainPresenter> implements RecordContract.RecordView, OnRefreshLoadMoreListener, OnTabSelectListener {

    /**
     * Row adapters, one per page, created in the create methods and fed by the show list methods.
     * heartAdapter also holds the heart mode used for its rows and for the detail extra.
     */
    public RecordHRAdapter heartAdapter;
    public RecordAdapter oxygenAdapter;
    public RecordBPAdapter pressureAdapter;
    //标题和提示
    public RefreshView heartTitle, heartTip, pressureTitle, pressureTip, oxygenTitle, oxygenTip;
    //chart
    public LineChart heartChart, pressureChart, oxygenChart;
    //xAxis
    public XAxis heartXAxis, pressureXAxis, oxygenXAxis;
    //选择按钮
    public RadioGroup heartRadioGroup;
    /**
     * The tab layout's current index decides which data loadCurrentTabData requests; refreshLayout
     * drives onRefresh and onLoadMore through this activity.
     */
    public SlidingPageBeanLayout tabLayout;
    public FixRefreshLayout refreshLayout;

    /**
     * A null LineData only calls clear() on the chart and returns, so the previous formatter and data
     * stay in place. Otherwise the formatter is replaced before setData, so labels read from the
     * new mXVals.
     */
    @Override
    public void showPressureChart(LineData chartLineData, List<String> mXVals) {
        if(null == chartLineData) {
            pressureChart.clear();
            return;
        }
        pressureXAxis.setValueFormatter((value, axis) -> formatPressureDateLabel(mXVals, value, axis));
        pressureChart.setData(chartLineData);
        pressureChart.animateX(750);
    }
    /**
     * Maps an x value to the MM/dd form of the date string at that index. The value is truncated
     * to an int, so with seven entries 3.6 labels with mXVals[3], while 7.0 or more falls past the
     * list and gives an empty label, as does any non-negative value on an empty list.
     */
    public static String formatPressureDateLabel(List<String> mXVals, float value, AxisBase axis) {
        int index = (int) value;
        if(index < mXVals.size()) {
            // index is already below the size here, so for a non-negative index the modulo leaves
            // it unchanged.
            int h = index % mXVals.size();
            Date datetimeFormat = DateUtils.parseDate(mXVals.get(h));
            return DateFormat.format("MM/dd", datetimeFormat).toString();
        } else {
            return "";
        }
    }
    @Override
    public void showPressureList(List<BPListBean> bpListBeanList) {
        pressureAdapter.notifyDataChanged(true, bpListBeanList);
    }

    /**
     * Same flow as showPressureChart: null clears the oxygen chart and keeps its old formatter;
     * otherwise the formatter is swapped before setData so labels come from the new list, then the
     * x axis animates over 750 ms.
     */
    @Override
    public void showOxygenChart(LineData chartLineData, List<String> mXVals) {

        if(null == chartLineData) {
            oxygenChart.clear();
            return;
        }
        oxygenXAxis.setValueFormatter((value, axis) -> formatOxygenDateLabel(mXVals, value, axis));
        oxygenChart.setData(chartLineData);
        oxygenChart.animateX(750);
    }
    /**
     * Same mapping as formatPressureDateLabel, kept as a separate copy for the oxygen axis; a
     * value of 0.9 labels with the date at index 0.
     */
    public static String formatOxygenDateLabel(List<String> mXVals, float value, AxisBase axis) {
        int index = (int) value;
        if(index < mXVals.size()) {
            int h = index % mXVals.size();
            Date datetimeFormat = DateUtils.parseDate(mXVals.get(h));
            return DateFormat.format("MM/dd", datetimeFormat).toString();
        } else {
            return "";
        }
    }
    @Override
    public void showOxygenList(List<BOListBean> boListBeanList) {
        oxygenAdapter.notifyDataChanged(true, boListBeanList);
    }

    /**
     * Same flow as the other chart methods, for the heart chart and its x axis.
     */
    @Override
    public void showHeartChart(LineData chartLineData, List<String> axixValues) {
        if(null == chartLineData) {
            heartChart.clear();
            return;
        }
        heartXAxis.setValueFormatter((value, axis) -> formatHeartDateLabel(axixValues, value, axis));
        heartChart.setData(chartLineData);
        heartChart.animateX(750);
    }
    /**
     * Same truncate-and-index mapping as the other two formatters; a value of 2.0 with three
     * entries lands on index 2, and 3.0 gives an empty label.
     */
    public static String formatHeartDateLabel(List<String> axixValues, float value, AxisBase axis) {
        int index = (int) value;
        if(index < axixValues.size()) {
            int h = index % axixValues.size();
            Date datetimeFormat = DateUtils.parseDate(axixValues.get(h));
            return DateFormat.format("MM/dd", datetimeFormat).toString();
        } else {
            return "";
        }
    }

    /**
     * The type is stored on the adapter before notifyDataChanged, so rows bound by this refresh
     * pick the matching title and icon, and onHeartItemClick later passes that same type.
     */
    @Override
    public void showHeartList(List<DetectRecord> detectRecordList, int type) {
        heartAdapter.setType(type);
        heartAdapter.notifyDataChanged(true, detectRecordList);
    }

    /**
     * Pages are added heart, pressure, oxygen, the same order as buildTabTitles;
     * loadCurrentTabData depends on this indexing.
     */
    @Override
    public void initData() {
        //适配透明状态栏
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPadding(this, findViewById(R.id.ll_title));
        tabLayout = findViewById(R.id.commTab);
        refreshLayout = findViewById(R.id.smtRefresh);
        ArrayList<View> views = new ArrayList<>();
        final LayoutInflater inflater = LayoutInflater.from(this);
        views.add(createHeartView(inflater));
        views.add(createPressureView(inflater));
        views.add(createOxygenView(inflater));
        tabLayout.setupWithViewPager(findViewById(R.id.viewPager), buildTabTitles(), views);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load more is switched off; onLoadMore would request nothing anyway, since
        // loadCurrentTabData(false) makes no call.
        refreshLayout.setEnableLoadMore(false);

        // Only 1 or 2 switch the starting tab; 0, the default, and any value outside 1..2 leave
        // the tab layout as it is.
        int currentPosition = this.getIntent().getIntExtra("currentPosition",0);
        if(currentPosition > 0 && currentPosition <= 2) {
            tabLayout.setCurrentTab(currentPosition);
        }

        // Attached after setCurrentTab, so choosing the starting tab does not reach onTabSelected
        // through this listener.
        tabLayout.setOnTabSelectListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.recordEvent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initViews() {
        // The load methods call presenter, so it has to be created and attached before any data
        // request runs.
        presenter = new RecordMainPresenter();
        presenter.attachView(this);
    }

    //mode点击监听
    private void onHeartModeChecked(RadioGroup group, int checkedId) {
        // Every change of the checked mode button goes through selectHeartMode.
        selectHeartMode(checkedId);
    }

    /**
     * Applies a heart mode from a radio button id: each branch sets the presenter's heart type (1
     * general, 2 walking, 3 motion) and the normal-range tip. Only general mode also calls
     * refreshHeartRecords, before setHeartType. An id matching none of the three, such as the -1 a
     * RadioGroup returns when nothing is checked, changes nothing.
     */
    public final void selectHeartMode(int checkedId ){
        if (checkedId == R.id.heart_rb_general){//常规心率
            presenter.refreshHeartRecords();
            heartTip.setText("正常心率：60–100次/分钟");
            presenter.setHeartType(1);
        }else if (checkedId == R.id.heart_rb_walking){//步行心率
            presenter.setHeartType(2);
            heartTip.setText("正常心率：80–120次/分钟");
        }else if (checkedId == R.id.heart_rb_motion){//运动心率
            presenter.setHeartType(3);
            heartTip.setText("正常心率：100–150次/分钟");
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    //血氧控件创建
    public final View createOxygenView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params are not applied; the page is
        // handed to the tab layout in initData.
        View view = inflater.inflate(R.layout.record_blood_oxygen_content, null);
        oxygenTitle = view.findViewById(R.id.oxygen_title);
        oxygenTip = view.findViewById(R.id.oxygen_tip);

        oxygenChart = view.findViewById(R.id.oxygen_line_chart);
        oxygenChart.getDescription().setEnabled(false);
        oxygenChart.setDrawGridBackground(false);
        oxygenChart.setScaleEnabled(true);
        oxygenChart.getLegend().setEnabled(false);
        oxygenChart.setNoDataText("暂无记录");

        //X轴属性设置
        oxygenXAxis = oxygenChart.getXAxis();
        // Forced label count: seven labels spread evenly over the x range, each run through the
        // formatter. A range of 0..6 gives labels at 0 through 6, while a range of 0..3 gives 0,
        // 0.5, 1 and so on, which truncate to repeated dates.
        oxygenXAxis.setLabelCount(7, true);
        oxygenXAxis.enableGridDashedLine(5, 5, 0);
        oxygenXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        oxygenXAxis.setGridColor(getColorValue(R.color.color_26FFFFFF));
        oxygenXAxis.setTextColor(getColorValue(R.color.color_66FFFFFF));
        oxygenXAxis.setDrawGridLines(true);
        oxygenXAxis.setDrawAxisLine(false);


        //Y轴属性设置
        YAxis yAxis = oxygenChart.getAxisLeft();
        yAxis.setLabelCount(7, true);
        oxygenXAxis.enableGridDashedLine(5, 5, 0);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextColor(getColorValue(R.color.color_66FFFFFF));
        // Both left and right axes start at 40 with seven forced labels, so the right axis grid
        // lines sit at the left axis label positions; the top follows the data.
        yAxis.setAxisMinimum(40f);

        // The right axis draws no labels, only the dashed horizontal grid, while the left axis
        // shows labels with its own grid off.
        AxisBase rightAxis = oxygenChart.getAxisRight();
        rightAxis.enableGridDashedLine(5, 5, 0);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(7, true);
        rightAxis.setGridColor(getColorValue(R.color.color_26FFFFFF));
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(40f);

        RecyclerView rvOxygen = view.findViewById(R.id.oxygen_rv);
        rvOxygen.setLayoutManager(new LinearLayoutManager(RecordActivity.this));
        // The field is assigned in the same statement, so oxygenAdapter is set before the empty
        // view and click listener are attached.
        rvOxygen.setAdapter(oxygenAdapter = new RecordAdapter());
        oxygenAdapter.setEmptyView(inflater.inflate(R.layout.layout_empty, null));
        oxygenAdapter.setOnItemClickListener(this::onOxygenItemClick);

        return view;
    }

    //血压控件创建
    public final View createPressureView(LayoutInflater inflater) {
        // Builds the pressure page the same way as the oxygen page, storing the views that
        // showPressureChart and showPressureList use.
        View view = inflater.inflate(R.layout.record_blood_pressure_content, null);
        pressureTitle = view.findViewById(R.id.pressure_title);
        pressureTip = view.findViewById(R.id.pressure_tip);

        pressureChart = view.findViewById(R.id.pressure_line_chart);
        pressureChart.getDescription().setEnabled(false);
        pressureChart.setDrawGridBackground(false);
        pressureChart.setScaleEnabled(true);
        pressureChart.getLegend().setEnabled(false);
        pressureChart.setNoDataText("暂无记录");
        //X轴属性设置

        pressureXAxis = pressureChart.getXAxis();
        pressureXAxis.enableGridDashedLine(5, 5, 0);
        pressureXAxis.setLabelCount(7, true);
        pressureXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        pressureXAxis.setGridColor(getColorValue(R.color.color_26FFFFFF));
        pressureXAxis.setTextColor(getColorValue(R.color.color_66FFFFFF));
        pressureXAxis.setDrawGridLines(true);
        pressureXAxis.setDrawAxisLine(false);

        //Y轴属性设置
        YAxis yAxis = pressureChart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        // A fixed 0 to 150 range with six forced labels gives steps of 30: 0, 30, 60, 90, 120,
        // 150.
        yAxis.setLabelCount(6, true);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextColor(getColorValue(R.color.color_66FFFFFF));
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(150f);

        AxisBase rightAxis = pressureChart.getAxisRight();
        rightAxis.enableGridDashedLine(5, 5, 0);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(6, true);
        rightAxis.setGridColor(getColorValue(R.color.color_26FFFFFF));
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);

        RecyclerView rvPressure = view.findViewById(R.id.pressure_rv);
        rvPressure.setLayoutManager(new LinearLayoutManager(RecordActivity.this));
        rvPressure.setAdapter(pressureAdapter = new RecordBPAdapter());
        pressureAdapter.setEmptyView(inflater.inflate(R.layout.layout_empty, null));
        pressureAdapter.setOnItemClickListener(this::onPressureItemClick);
        return view;
    }

    //心率控件创建
    public final View createHeartView(LayoutInflater inflater) {
        // Builds the heart page like the pressure page, plus the mode radio group whose checked id
        // loadCurrentTabData reads.
        View view = inflater.inflate(R.layout.record_heart_rate_content, null);
        heartTitle = view.findViewById(R.id.heart_title);
        heartTip = view.findViewById(R.id.heart_tip);

        heartChart = view.findViewById(R.id.heart_line_chart);
        heartChart.getDescription().setEnabled(false);
        heartChart.setDrawGridBackground(false);
        heartChart.setScaleEnabled(true);
        heartChart.getLegend().setEnabled(false);
        heartChart.setNoDataText("暂无记录");
        // Touch is disabled only on the heart chart, so it cannot be dragged or zoomed even though
        // scaling is enabled above.
        heartChart.setTouchEnabled(false);

        //X轴属性设置
        heartXAxis = heartChart.getXAxis();
        heartXAxis.enableGridDashedLine(5, 5, 0);
        heartXAxis.setLabelCount(7, true);
        heartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        heartXAxis.setGridColor(getColorValue(R.color.color_26FFFFFF));
        heartXAxis.setTextColor(getColorValue(R.color.color_66FFFFFF));
        heartXAxis.setDrawGridLines(true);
        heartXAxis.setDrawAxisLine(false);

        //Y轴属性设置
        YAxis yAxis = heartChart.getAxisLeft();
        yAxis.setLabelCount(6, true);
        heartXAxis.enableGridDashedLine(5, 5, 0);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextColor(getColorValue(R.color.color_66FFFFFF));
        yAxis.setAxisMinimum(0f);
        // Same 0 to 150 range and six forced labels as the pressure chart, so labels step by 30.
        yAxis.setAxisMaximum(150f);

        AxisBase rightAxis = heartChart.getAxisRight();
        rightAxis.enableGridDashedLine(5, 5, 0);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(6, true);
        rightAxis.setGridColor(getColorValue(R.color.color_26FFFFFF));
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);

        RecyclerView rvHeart = view.findViewById(R.id.heart_rv);
        rvHeart.setLayoutManager(new LinearLayoutManager(RecordActivity.this));
        rvHeart.setAdapter(heartAdapter = new RecordHRAdapter());
        heartAdapter.setEmptyView(inflater.inflate(R.layout.layout_empty, null));
        heartAdapter.setOnItemClickListener(this::onHeartItemClick);

        heartRadioGroup = view.findViewById(R.id.heart_rg);
        // Mode changes go through selectHeartMode, which also runs with the checked id on every
        // heart tab load.
        heartRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onHeartModeChecked(group, checkedId));

        return view;
    }

    /**
     * The order here must match the page order built in initData, since tab index picks both title
     * and data.
     */
    public final ArrayList<TitleBean> buildTabTitles() {
        ArrayList<TitleBean > beanList = new ArrayList();
        beanList.add(new TitleBean(getString(R.string.record_heart_rate)));
        beanList.add(new TitleBean(getString(R.string.record_blood_pressure)));
        beanList.add(new TitleBean(getString(R.string.record_blood_oxygen)));
        return beanList;
    }

    /**
     * Reloads whichever tab is current. finishRefresh() is called right after loadCurrentTabData returns.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadCurrentTabData(true);
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With false, loadCurrentTabData makes no call in any branch, so this only ends the
        // load-more state.
        loadCurrentTabData(false);
        this.refreshLayout.finishLoadMore();
    }

    /**
     * Passes the tapped row under the key "bean"; the cast matches the BOListBean rows of the
     * oxygen adapter.
     */
    public void onOxygenItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (BOListBean) adapter.getData().get(position));
        startActivity(new Intent(this, BloodOxygenDetailActivity.class).putExtras(bundle));
    }

    public void onPressureItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Same extra key as the oxygen detail, with the BPListBean row of the pressure adapter.
        bundle.putSerializable("bean", (BPListBean) adapter.getData().get(position));
        startActivity(new Intent(this, BloodPressureDetailActivity.class).putExtras(bundle));
    }

    public void onHeartItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (DetectRecord) adapter.getData().get(position));
        // The adapter's current type goes along with the row, so the detail screen gets the mode
        // the list was built for.
        bundle.putInt("type",heartAdapter.getType());
        startActivity(new Intent(this, HeartRateDetailActivity.class).putExtras(bundle));
    }

    @Override
    public void onTabSelected(int position) {
        // The position argument is not used; the reload runs 170 ms later on the tab layout's
        // queue and reads getCurrentTab at that moment.
        tabLayout.postDelayed(() -> reloadCurrentTab(), 170L);
    }

    private void reloadCurrentTab() {
        loadCurrentTabData(true);
    }

    /**
     * Dispatches by the current tab: 0 re-applies the checked heart mode, 1 asks for the pressure
     * list and chart, and any other index for the oxygen list and chart. With now false, no branch
     * makes a call.
     */
    public final void loadCurrentTabData(boolean now) {
        if(0 == tabLayout.getCurrentTab()) {
            if (now){
                selectHeartMode(heartRadioGroup.getCheckedRadioButtonId());
            }

        } else if(1 == tabLayout.getCurrentTab()) {
            if (now){
                presenter.loadPressureRecords();
                presenter.loadPressureChart();
            }

        } else {
            if (now){
                presenter.loadOxygenRecords();
                presenter.loadOxygenChart();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current tab each time the activity returns to the front, such as after a
        // detail screen closes.
        loadCurrentTabData(true);
    }
}
