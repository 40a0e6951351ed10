/*
 * Bottom sheet that flattens grouped fasting types into one list and shows a group heading on the
 * first row of each non-empty group. show stores the listener and opens the dialog, so onCreate
 * builds typeAdapter; it then rebuilds groupTitles and the list. A row tap closes the sheet and
 * hands that row's FastingTypeInfo to the listener, while the close icon only dismisses.
 */
package fasting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.fasting.FastingTypeBean;
import com.melvafen.health.bean.diet.fasting.FastingTypeInfo;
import com.melvafen.health.databinding.DialogFastingTypeBinding;
import com.melvafen.health.databinding.ItemFastingTypeBinding;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the fasting types of every group; picking one reports it and closes.
 */
public class FastingTypeDialog extends Dialog {

    public DialogFastingTypeBinding binding;
    public TypeAdapter typeAdapter;
    /**
     * Replaced on each call to show; with a null listener, a tap closes the sheet and reports
     * nothing.
     */
    public OnTypeSelectedListener listener;

    public FastingTypeDialog(@NonNull Activity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFastingTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        typeAdapter = new TypeAdapter();
        binding.recyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this::onTypeClick);
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * The groups are flattened in order; each group's name heads its first type.
     */
    public void show(List<FastingTypeBean> groups, OnTypeSelectedListener listener) {
        this.listener = listener;
        // show() must come before typeAdapter is touched, because onCreate, which creates it, runs
        // on the first show.
        show();
        List<FastingTypeInfo> types = new ArrayList<>();
        // Cleared so that titles from an earlier call to show do not linger at positions in the
        // new list.
        typeAdapter.groupTitles.clear();
        for (FastingTypeBean group : groups) {
            if (!group.getTypes().isEmpty()) {
                // The key is the flat position of the group's first type. Groups of 2, 0 and 3
                // types give keys 0 and 2, and the empty group gets no heading.
                typeAdapter.groupTitles.put(types.size(), group.getTypeGroup());
            }
            types.addAll(group.getTypes());
        }
        typeAdapter.notifyDataChanged(true, types);
    }

    private void onTypeClick(BaseQuickAdapter adapter, View view, int position) {
        FastingTypeInfo info = typeAdapter.getItem(position);
        if (info == null) return;
        dismiss();
        if (listener != null) {
            listener.onTypeSelected(info);
        }
    }

    public static class TypeAdapter extends BaseQuickAdapter<FastingTypeInfo, BaseViewHolder> {

        /**
         * Maps a flat adapter position to a group name; positions without an entry get no heading.
         */
        public final java.util.Map<Integer, String> groupTitles = new java.util.HashMap<>();

        public TypeAdapter() {
            super(R.layout.item_fasting_type);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FastingTypeInfo item) {
            ItemFastingTypeBinding row = ItemFastingTypeBinding.bind(helper.itemView);
            String group = groupTitles.get(helper.getBindingAdapterPosition());
            // Rows are recycled, so visibility is set both ways on every bind rather than only
            // being shown.
            row.title.setVisibility(group == null ? View.GONE : View.VISIBLE);
            row.title.setText(group);
            row.fastingName.setText(item.getFastingTypeName() + "轻断食");
            row.fastingDesc.setText(String.format("断食%s小时，进食%s小时", item.getFastingHours(), item.getDietHours()));
            // Boolean.TRUE.equals treats a null recommend like false and hides the tag.
            row.fastingTips.setVisibility(Boolean.TRUE.equals(item.getRecommend()) ? View.VISIBLE : View.GONE);
            row.fastingTips.setText("推荐");
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(FastingTypeInfo info);
    }
}
