/*
 * Welcome step that shows five health goals as buttons. Tapping a goal stores its 1-based position
 * under desiredGoal in the host activity and moves to the next step. The host activity is used
 * through the KeyValueStore interface, so it must implement it. The list is rebuilt each time the
 * step is shown, and the spoken prompt plays only the first time.
 */
package com.melvafen.health.ui.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsEvents;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseFragment;
import com.melvafen.health.widget.textview.HTextView;

import app.player.TextToSpeaker;

import java.util.ArrayList;
import java.util.List;

import app.store.KeyValueStore;

public class HealthTargetFragment extends BaseFragment {

    public HTextView titleView;
    public RecyclerView recyclerView;
    public StringAdapter adapter;
    /**
     * Guards the spoken prompt so it plays only once per fragment instance.
     */
    public boolean hintShown = false;

    public HealthTargetFragment() {

    }

    @Override
    public void bindViews(View view) {
        titleView = view.findViewById(R.id.title_tv);
        recyclerView = view.findViewById(R.id.layout_middle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StringAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // A new list is built on every call, and setItems copies it into the list the adapter
        // already holds.
        List<String> items = new ArrayList<>();
        items.add("调理三高");
        items.add("健康减肥");
        items.add("降低尿酸");
        items.add("合理饮食");
        items.add("延年益寿");
        adapter.setItems(items);
    }

    @Override
    public void onShow() {
        titleView.animateText();
        // Calling initData on every show resets the adapter to the same five items and refreshes
        // it.
        initData();
        if (!hintShown) {
            hintShown = true;
            TextToSpeaker.getInstance(getActivity()).speak("请选择您的健康目标");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_target;
    }

    // Goals are stored 1-based.
    public final void saveGoalAndNext(int goal) {
        // A click after the fragment is detached does nothing. For example, tapping the third item
        // passes 2 and stores the string "3".
        if (getActivity() != null) {
            ((KeyValueStore) getActivity()).update("desiredGoal", String.valueOf(goal + 1));
            ((KeyValueStore) getActivity()).next();
        }

    }

    public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ViewHolder> {

        public List<String> items;

        @Override
        public int getItemCount() {
            // Returns zero until setItems first runs, so no rows are bound before initData.
            return items != null ? items.size() : 0;
        }

        @NonNull
        @Override
        public StringAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_target, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position is captured at bind time; because the list never reorders, it stays the
            // item's index.
            final int pos = position;
            String item = items.get(position);
            holder.button.setText(item);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.keyTargetNext);
                    saveGoalAndNext(pos);
                }
            });
        }

        public void setItems(List<String> items) {
            // After the first call, the adapter copies into its own list. The argument must not be
            // that same list, because clear would empty it before addAll runs.
            if (this.items != null) {
                this.items.clear();
                this.items.addAll(items);
            } else {
                this.items = items;
            }
            // A full refresh, because the whole list may have been replaced.
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public AppCompatButton button;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.button);
            }
        }
    }
}
