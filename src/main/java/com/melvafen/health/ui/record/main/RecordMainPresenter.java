/*
 * Fetches recent blood-oxygen, heart-rate and blood-pressure readings through the shared API
 * service and turns each list into line-chart data for the record screen. Each request runs on the
 * IO scheduler and is observed on the Android main thread, so every view call happens on the UI
 * thread. A non-empty result is passed to the view as a raw list and as a chart built from it,
 * while a null or empty result sends nulls to both. Chart x values are list positions, and a
 * parallel list of detect times carries the matching labels. Failures are ignored, so the view
 * keeps whatever it last showed.
 */
package com.melvafen.health.ui.record.main;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.melvafen.health.bean.BOListBean;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.bean.DetectRecord;
import com.melvafen.health.bean.HeartRateListBean;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BasePresenter;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

import com.github.mikephil.charting.utils.EntryXComparator;

/**
 * Results reach the screen only through the view field inherited from BasePresenter, which each
 * response callback calls directly.
 */
public class RecordMainPresenter extends BasePresenter<RecordContract.RecordView> implements
        RecordContract.RecordPresenterActions {
    /**
     * Holds the heart-rate records that match the heart type most recently passed to setHeartType.
     * The same list instance is reused and is cleared at the start of each non-empty heart-rate
     * response. A null or empty response leaves it unchanged.
     */
    public List<DetectRecord> detectRecords = new ArrayList<>();

    @Override
    public void loadOxygenChart() {
        // The request body is built from null, so the request carries no filter of its own.
        ApiClient.INSTANCE.getService().queryRecentBloodOxygens(JsonBodies.toJsonBody(null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BOListBean>>() {
                    // Errors are dropped without notifying the view, so the previous chart and
                    // list stay on screen.
                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onData(@Nullable List<BOListBean> data) {
                        // A null list and an empty list both take the else branch, which clears
                        // the chart and the list together.
                        if (data != null && data.size() > 0) {
                            view.showOxygenList(data);
                            List<Entry> entries = new ArrayList<>();
                            List<String> dates = new ArrayList<>();

                            for (int i = 0; i < data.size(); i++) {
                                // The x value is the list index, not the reading time, so points
                                // are spaced evenly whatever the gaps between readings. For
                                // example, three readings give x values 0, 1 and 2, and
                                // dates.get(1) labels the point at x = 1.
                                entries.add(new Entry(i, data.get(i).getBloodOxygen()));
                                dates.add(data.get(i).getDetectTime());
                            }
                            // Entries are built in ascending x already, so this sort leaves the
                            // order as it is. The x order matches the dates list, which is what
                            // keeps each label aligned with its point.
                            Collections.sort(entries, new EntryXComparator());
                            LineDataSet dataSet = new LineDataSet(entries, "");
                            dataSet.setLineWidth(2.5f);
                            dataSet.setCircleRadius(4.5f);
                            dataSet.setHighLightColor(Color.parseColor("#00C6A4"));
                            dataSet.setColor(Color.parseColor("#00C6A4"));
                            dataSet.setCircleColor(Color.parseColor("#00C6A4"));
                            dataSet.setDrawValues(false);
                            List<ILineDataSet> lineDataSets = new ArrayList<>();
                            lineDataSets.add(dataSet);

                            view.showOxygenChart(new LineData(lineDataSets), dates);
                        } else {
                            view.showOxygenChart(null, null);
                            view.showOxygenList(null);
                        }
                    }
                });
    }

    @Override
    public void refreshHeartRecords() {
    }


    @Override
    public void setHeartType(int heartType) {
        ApiClient.INSTANCE.getService().queryRecentHeartRates(JsonBodies.toJsonBody(null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HeartRateListBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onData(@Nullable List<HeartRateListBean> data) {
                        // The server returns groups of records, and each group carries a detect
                        // status.
                        if (data != null && data.size() > 0) {

                            // The list is cleared before refilling so records from an earlier
                            // heart type do not carry over.
                            detectRecords.clear();
                            for (HeartRateListBean item :
                                    data) {
                                // Only groups whose detect status equals heartType contribute, and
                                // groups with a null record list are skipped. For example,
                                // heartType 1 with groups of status 0, 1 and 1 yields the records
                                // of the last two groups, joined in response order.
                                if (item.getDetectStatus() == heartType && item.getDetectRecords() != null) {
                                    detectRecords.addAll(item.getDetectRecords());
                                }
                            }
                            // The filtered list is shown even when it is empty, before the chart
                            // check below.
                            view.showHeartList(detectRecords, heartType);

                            // If the filter matched nothing, the chart is cleared and the method
                            // returns, while the list view already has the empty result.
                            if (detectRecords.size() == 0) {
                                view.showHeartChart(null, null);
                                return;
                            }
                            List<Entry> entries = new ArrayList<>();
                            List<String> dates = new ArrayList<>();
                            for (int i = 0; i < detectRecords.size(); i++) {
                                entries.add(new Entry(i, detectRecords.get(i).getHeartRate()));
                                dates.add(detectRecords.get(i).getDetectTime());
                            }

                            Collections.sort(entries, new EntryXComparator());

                            LineDataSet dataSet = new LineDataSet(entries, "");
                            dataSet.setLineWidth(2.5f);
                            dataSet.setCircleRadius(4.5f);
                            // Unlike the oxygen and pressure charts, highlighting is turned off
                            // for this data set, so the highlight color set next is not drawn.
                            dataSet.setHighlightEnabled(false);
                            dataSet.setHighLightColor(Color.parseColor("#00C6A4"));
                            dataSet.setColor(Color.parseColor("#00C6A4"));
                            dataSet.setCircleColor(Color.parseColor("#00C6A4"));
                            dataSet.setDrawValues(false);
                            List<ILineDataSet> lineDataSets = new ArrayList<>();
                            lineDataSets.add(dataSet);

                            view.showHeartChart(new LineData(lineDataSets), dates);
                        } else {
                            view.showHeartChart(null, null);
                            // The heart type is still passed along with the null list, so the view
                            // knows which type came back empty.
                            view.showHeartList(null, heartType);
                        }
                    }
                });

    }


    @Override
    public void loadPressureChart() {
        ApiClient.INSTANCE.getService().queryRecentBloodPressures(JsonBodies.toJsonBody(null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BPListBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onData(@Nullable List<BPListBean> data) {
                        if (data != null && data.size() > 0) {
                            view.showPressureList(data);
                            List<Entry> lEntries = new ArrayList<>();
                            // lEntries holds diastolic values and hEntries holds systolic values,
                            // and each becomes its own line.
                            List<Entry> hEntries = new ArrayList<>();
                            List<String> dates = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                lEntries.add(new Entry(i, data.get(i).getDiastolicPressure()));
                                dates.add(data.get(i).getDetectTime());

                            }
                            Collections.sort(lEntries, new EntryXComparator());
                            LineDataSet lDataSet = new LineDataSet(lEntries, "");
                            lDataSet.setLineWidth(2.5f);
                            lDataSet.setCircleRadius(4.5f);
                            lDataSet.setHighLightColor(Color.parseColor("#00C6A4"));
                            lDataSet.setColor(Color.parseColor("#00C6A4"));
                            lDataSet.setCircleColor(Color.parseColor("#00C6A4"));
                            lDataSet.setDrawValues(false);

                            // This loop uses the same indices as the first, so both lines share x
                            // positions and the single dates list labels both.
                            for (int i = 0; i < data.size(); i++) {
                                hEntries.add(new Entry(i, data.get(i).getSystolicPressure()));
                            }
                            Collections.sort(hEntries, new EntryXComparator());

                            LineDataSet hDataSet = new LineDataSet(hEntries, "");
                            hDataSet.setLineWidth(2.5f);
                            hDataSet.setCircleRadius(4.5f);
                            // The systolic line uses a second color so the two pressure lines can
                            // be told apart.
                            hDataSet.setHighLightColor(Color.parseColor("#FF8A21"));
                            hDataSet.setColor(Color.parseColor("#FF8A21"));
                            hDataSet.setCircleColor(Color.parseColor("#FF8A21"));
                            hDataSet.setDrawValues(false);

                            List<ILineDataSet> lineDataSets = new ArrayList<>();
                            // Diastolic is added first, so it is data set 0 and systolic is data
                            // set 1 in the resulting LineData.
                            lineDataSets.add(lDataSet);
                            lineDataSets.add(hDataSet);

                            view.showPressureChart(new LineData(lineDataSets), dates);
                        } else {
                            view.showPressureChart(null, null);
                            view.showPressureList(null);
                        }
                    }
                });
    }

    @Override
    public void loadPressureRecords() {
    }


    @Override
    public void loadOxygenRecords() {
    }
}
