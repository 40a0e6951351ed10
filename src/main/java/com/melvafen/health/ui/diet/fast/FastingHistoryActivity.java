/*
 * Shows a month of fasting history: three summary numbers and a list of records. On opening it
 * requests the current month as a "yyyy-MM" key. The month label opens a DateSelectDialog, and the
 * chosen year and month are sent again as a new key. Each response arrives in showHistory, which
 * fills the summary and either replaces or clears the list.
 */
package com.melvafen.health.ui.diet.fast;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.diet.fasting.FastingHistoryBean;
import com.melvafen.health.bean.diet.fasting.FastingRecord;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import dialog.DateSelectDialog;
import listener.OnDateSelectedListener;
import app.player.DateUtils;
import app.player.StatusBarHelper;
import app.ui.TitleBar;
import app.util.AppLogger;

import java.util.Date;

public class FastingHistoryActivity extends BaseActivity<HistoryPresenter> implements HistoryContract.View2{

    public RecyclerView recyclerView;

    public TextView fastingTimesText;

    public TextView totalHoursText;

    public TextView hoursEveryDayText;

    public TextView selectMonthText;

    public HistoryAdapter adapter;

    /**
     * Creates and attaches the presenter that initData uses for loadHistory. The presenter must
     * exist before that call.
     */
    @Override
    public void initViews() {
        presenter = new HistoryPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar viewHelper =  createViewHelper();
        viewHelper.applyStatusBarPadding();
        viewHelper.setScrollTitle(true, "断食记录");

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
        // The empty view is what the list shows while the adapter holds no rows. showHistory
        // relies on this through clearData.
        adapter.setEmptyView(View.inflate(this, R.layout.empty_view, null));

        fastingTimesText = findViewById(R.id.num1);
        totalHoursText = findViewById(R.id.num2);
        hoursEveryDayText = findViewById(R.id.num3);

        selectMonthText = findViewById(R.id.select_month_tv);
        // The same string serves as the request key and, at first, as the label. After a month is
        // picked, the label switches to the "年…月" form.
        String selectMonth = DateUtils.formatDate(new Date(), "yyyy-MM");
        presenter.loadHistory(selectMonth);
        selectMonthText.setText(selectMonth + " >");
        selectMonthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateSelectDialog(FastingHistoryActivity.this)
                        .showTime(new OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(int year, int month, int day) {
                                // One builder is used twice: first for the "yyyy-MM" request key,
                                // then, after setLength(0), for the displayed label.
                                StringBuilder builder = new StringBuilder();
                                AppLogger.debug("FMD", "year + " + year +",month = " + month);
                                // The month is zero-padded so the key keeps two digits: 3 becomes
                                // "03" and 11 stays "11".
                                presenter.loadHistory(builder.append(year)
                                        .append("-")
                                        .append(month < 10 ? "0" + month : month).toString());
                                builder.setLength(0);
                                builder.append(year)
                                        .append("年")
                                        .append(month < 10 ? "0" + month : month)
                                        .append("月");

                                selectMonthText.setText(builder.toString() + " >");
                            }
                        });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fasting_history;
    }

    @Override
    public void showHistory(FastingHistoryBean historyBean) {
        fastingTimesText.setText(historyBean.getFastingTimes());
        totalHoursText.setText(historyBean.getTotalHours());
        hoursEveryDayText.setText(historyBean.getHoursEveryDay());

        // The month's records replace the rows when the list is non-empty. A null or empty list
        // clears the rows so the empty view appears.
        if(historyBean.getExeRecords() != null && !historyBean.getExeRecords().isEmpty()){
            adapter.setNewData(historyBean.getExeRecords());
        }else{
            adapter.clearData();
        }
    }

    /**
     * Binds each FastingRecord to one row of item_fasting_history.
     */
    public class HistoryAdapter extends BaseQuickAdapter<FastingRecord, BaseViewHolder>{

        public HistoryAdapter() {
            super(R.layout.item_fasting_history);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FastingRecord item) {

            // The type value is prefixed to "轻断食", as in "16:8轻断食" when the value is "16:8".
            helper.setText(R.id.fasting_name, item.getFastingTypeValue() + "轻断食");
            int totalMin = item.getFastingMinutes();
            // Splits total minutes into hours and remainder: 125 gives "2小时5分钟".
            helper.setText(R.id.total_time, totalMin/60 + "小时" + totalMin%60 + "分钟");
            helper.setText(R.id.start_time, "开始时间：" + item.getFastingStartTime());
            helper.setText(R.id.end_time, "结束时间：" + item.getFastingEndTime());
        }
    }
}
