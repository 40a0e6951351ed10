/*
 * Lists the reminders stored on the device and opens one shared edit dialog to add or change them.
 * Resuming the screen, pulling to refresh and closing the dialog each call loadData, which only
 * asks UserRemindPresenter to query. The presenter answers through showRemindList on its worker
 * thread, so the list is posted to the UI thread before updateList rebinds the adapter and shows
 * or hides the footer. The add buttons in the empty view and in the footer share one click
 * handler, which allows at most 10 reminders.
 */
package com.melvafen.health.ui.user.remind;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.AppUtil;
import permissions.RxPermissions;
import app.player.StatusBarHelper;
import app.remind.AddRemindDialog;
import app.ui.TitleBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import data.RemindBean;

public class UserRemindActivity extends BaseActivity<UserRemindPresenter> implements UserRemindContract.View,
        View.OnClickListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    public UserRemindAdapter adapter;
    public FixRefreshLayout refreshLayout;
    public AddRemindDialog editDialog;
    public View footerView;
    /**
     * Created in initData and handed out only through getRemindPicker.
     */
    public RxPermissions remindPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_remind;
    }

    @Override
    public void initViews() {
        presenter = new UserRemindPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setScrollTitle(true, getString(R.string.user_smart_remind));

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserRemindAdapter();
        rv.setAdapter(adapter);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The header layout is given to the adapter as its empty view, not as a header, so the
        // header's add button belongs to the empty state.
        adapter.setEmptyView(createHeaderView(inflater));

        footerView = createFooterView(inflater);
        adapter.addFooterView(footerView);
        // The footer starts GONE; updateList makes it visible once a non-empty list arrives.
        footerView.setVisibility(View.GONE);
        adapter.setOnItemClickListener(this);
        refreshLayout = findViewById(R.id.smtRefresh);
        refreshLayout.setOnRefreshListener(this);

        remindPicker = new RxPermissions(this);
    }

    public final View createHeaderView(LayoutInflater inflater) {
        View headerView = inflater.inflate(R.layout.user_remind_header, null);
        // The height is the screen height minus 70dp. For example, a 2000px screen at 3x density
        // gives 2000 - 210 = 1790px, so the empty view fills the screen below the title bar area.
        ViewGroup.LayoutParams lpt = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtil.getScreenHeight(this) - getDimen(R.dimen.dimen_70dp));
        headerView.setLayoutParams(lpt);
        View add = headerView.findViewById(R.id.header_add);
        add.setOnClickListener(this);
        return headerView;
    }

    public RxPermissions getRemindPicker() {
        return remindPicker;
    }

    public final View createFooterView(LayoutInflater inflater) {
        View footerView = inflater.inflate(R.layout.user_remind_footer, null);
        View add = footerView.findViewById(R.id.footer_add);
        add.setOnClickListener(this);
        return footerView;
    }

    /**
     * The refresh flag is ignored: every call reloads the whole list from the database.
     */
    public final void loadData(boolean refresh) {
        presenter.loadRemindList();
    }

    /**
     * The dialog is built on first use and then reused. The dismiss listener is attached only when
     * the dialog is created, so reopening it never stacks listeners. A position of -1 with a null
     * remind, as onClick passes, means a new reminder.
     */
    public final synchronized void showEditDialog(int position, RemindBean remind) {
        if (editDialog == null) {
            editDialog = new AddRemindDialog(this);
            editDialog.setOnDismissListener(dialog -> onEditDismiss(dialog));
        }
        editDialog.bindRemind(position, remind);
    }

    private void onEditDismiss(DialogInterface dialog) {
        // Any dismiss reloads the list, whether or not the dialog saved anything.
        loadData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
        // finishRefresh runs right after the query is queued, so the spinner stops before the new
        // list has loaded.
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_add || v.getId() == R.id.footer_add) {
            int size = adapter.getDataSize();
            // At 10 or more items a tip toast is shown instead of the dialog.
            if (size >= 10) {
                showToast(getString(R.string.remind_add_tip));
            } else {
                // isFastClick stops a quick double tap from opening the dialog twice.
                if (!AppUtil.isFastClick()) {
                    showEditDialog(-1, null);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog's presenter is released only if the dialog was ever created.
        if (editDialog != null) {
            editDialog.destroyPresenter();
        }
    }

    @Override
    public void showRemindList(List<RemindBean> list) {
        // The presenter calls this from its executor thread, so adapter and view changes must be
        // posted to the UI thread.
        runOnUiThread(() -> updateList(list));
    }

    private void updateList(List<RemindBean> list) {
        adapter.notifyDataChanged(true, list);
        // A null or empty list hides the footer with INVISIBLE, which keeps its space, unlike the
        // GONE state set in initData.
        footerView.setVisibility(list == null || list.size() <= 0 ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the field adapter, not the parameter; a position with no item
        // opens nothing.
        RemindBean remind = this.adapter.getItem(position);
        if (remind != null) {
            showEditDialog(position, remind);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from other screens.
        loadData(true);
    }
}
