/*
 * Offers two gender choices in a RecyclerView; a tap stores the choice in the host's key-value
 * store and advances. initData builds the two-item list, and onShow rebuilds it on every show.
 * StringAdapter draws each row, and its click calls selectGender with the row position, which maps
 * that position to the stored code.
 */
package com.melvafen.health.ui.welcome;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseFragment;
import com.melvafen.health.widget.textview.HTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.AnalyticsEvents;
import app.player.TextToSpeaker;
import app.store.KeyValueStore;

public class SelectGenderFragment extends BaseFragment {
    public StringAdapter mAdapter;
    public RecyclerView mRecyclerView;
    public HTextView title;
    /**
     * Limits the spoken prompt in onShow to the first show of this fragment instance.
     */
    public boolean didShow = false;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_gender;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bindViews(View view) {
        title = view.findViewById(R.id.title_tv);
        view.findViewById(R.id.toolbar).setVisibility(View.GONE);   // the layout's title bar is SelectGenderActivity's; the onboarding has its own back
        mRecyclerView = view.findViewById(R.id.layout_middle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new StringAdapter();
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        List<String> data = new ArrayList<> ();
        data.add("男");
        data.add("女");
        mAdapter.setItems(data);
    }

    @Override
    public void onShow() {
        title.animateText();
        // Each show replaces the adapter contents with a fresh two-item list and rebinds every
        // row.
        initData();
        if(!didShow){
            didShow = true;
            TextToSpeaker.getInstance(getActivity()).speak("请选择您的性别");
        }

    }

    /**
     * Position 0 ("男") stores "1" and position 1 ("女") stores "0", the same 0 = female code the
     * plan screen reads; any other position would also store 1. The value is written before next()
     * so the following step can read it.
     */
    public final void selectGender(int position) {
        //1:男,0:女
        int gender = position == 1 ? 0 : 1;
        ((KeyValueStore)getActivity()).update("gender", String.valueOf(gender));
        ((KeyValueStore)getActivity()).next();
    }


    /**
     * Rows are styled by position, so the list order must stay male first.
     */
    public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ViewHolder> {
        public class ViewHolder extends RecyclerView.ViewHolder{
            public TextView labelView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                labelView = itemView.findViewById (R.id.button);
            }
        }
        public List<String> items;



        @Override
        public int getItemCount() { return items != null ? items.size() : 0;}

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            String contract = items.get(position);
            viewHolder.labelView.setText(contract);
            // The listener uses the position from this bind; notifyDataSetChanged rebinds the
            // rows, which keeps it current when the list is replaced.
            viewHolder.labelView.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.keyGenderNext);
                    selectGender(position);
                }
            });
            if(position ==0){

                viewHolder.labelView.setTextColor(Color.parseColor("#00B1E3"));
                Drawable leftDrawable = getDrawable(R.drawable.img_avatar_male);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size; the drawable goes in the top slot, so the image sits
                // above the text.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                viewHolder.labelView.setCompoundDrawables (null, leftDrawable, null, null);
            }else{

                viewHolder.labelView.setTextColor(Color.parseColor("#FF76C5"));
                Drawable leftDrawable = getDrawable(R.drawable.img_avatar_female);
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                viewHolder.labelView.setCompoundDrawables (null, leftDrawable, null, null);
            }

        }

        @NonNull
        @Override
        public StringAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gender, viewGroup, false);

            return new ViewHolder(view);
        }

        /**
         * The first call keeps the caller's list itself; later calls clear and refill that same
         * list, so the first list passed is modified afterwards.
         */
        public void setItems(List<String> list){
            if (items!=null){
                items.clear();
                items.addAll(list);
            }else {
                items = list;
            }
            notifyDataSetChanged();
        }
    }
}
