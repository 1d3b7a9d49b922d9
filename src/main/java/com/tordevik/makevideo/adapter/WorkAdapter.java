/*
 * Binds the works list to rows. Each row shows the work's name, size, length and date. Paths
 * ending in .mp4 also get a play mark and a thumbnail. The showImageButton mode picks between a
 * "…" button and a check box. Clicks and check changes go to the single OnWorkClickListener, and
 * only when one is set. The checked state lives in the adapter's set rather than in the recycled
 * views. Switching mode or selecting all clears or refills that set and redraws every row.
 */
package com.tordevik.makevideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordevik.makevideo.databinding.ItemWorkBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.model.WorkBean;

/**
 * The rows of "my works": name, size, length and date of each work, with its "…" button or, in
 * manage mode, its check box.
 */
public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.WorkHolder> {

    /**
     * These are row events for the screen. Each call is skipped while no listener is set.
     */
    public interface OnWorkClickListener {
        void onImageButtonClick(WorkBean workBean);

        void onCheckChanged(boolean isChecked, WorkBean workBean);

        void onItemClick(WorkBean workBean);
    }

    public final Context context;
    /**
     * This is the caller's own list, and positions and the count are read from it. If the caller
     * changes it, the caller has to notify the adapter.
     */
    public final List<WorkBean> workBeans;
    public OnWorkClickListener listener;
    public boolean showImageButton = true;
    /** The works whose check box is on, so a row bound again shows its own state. */
    public final Set<WorkBean> checked = new HashSet<>();

    public WorkAdapter(Context context, List<WorkBean> workBeans) {
        this.context = context;
        this.workBeans = workBeans;
    }

    public void setListener(OnWorkClickListener listener) {
        this.listener = listener;
    }

    /** false shows the check boxes of manage mode instead of the "…" buttons. */
    public void setShowImageButton(boolean showImageButton) {
        this.showImageButton = showImageButton;
        // Entering or leaving manage mode always starts with nothing checked.
        checked.clear();
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean allChecked) {
        checked.clear();
        // Select all puts every work in the set. Membership then follows WorkBean's equals and
        // hashCode.
        if (allChecked) checked.addAll(workBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WorkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkHolder(ItemWorkBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkHolder holder, int position) {
        WorkBean workBean = workBeans.get(position);
        ItemWorkBinding item = holder.binding;
        item.textName.setText(workBean.getName());
        item.textSize.setText(workBean.getFileSize());
        // The length is rounded to whole seconds and split into minutes and seconds, e.g. 125.6
        // rounds to 126 and shows "02:06".
        int seconds = Math.round(workBean.getDuration());
        item.textTime.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        item.textUpData.setText(workBean.getUpdateTime());
        // Only paths ending exactly in ".mp4" (case-sensitive) count as video and get the play
        // mark and a Glide thumbnail.
        boolean video = workBean.getPath().endsWith(".mp4");
        item.imagePlay.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            Glide.with(context).load(workBean.getPath()).into(item.iamegView);
        }
        item.imageButton.setVisibility(showImageButton ? View.VISIBLE : View.GONE);
        item.toggleButton.setVisibility(showImageButton ? View.GONE : View.VISIBLE);
        // The listener is cleared before setChecked. Otherwise restoring a recycled row's state
        // would fire the previous work's callback and change the set.
        item.toggleButton.setOnCheckedChangeListener(null);
        item.toggleButton.setChecked(checked.contains(workBean));
        // Each bind installs new listeners that capture this row's work, so a recycled view
        // reports the right item.
        item.toggleButton.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) checked.add(workBean);
            else checked.remove(workBean);
            if (listener != null) listener.onCheckChanged(isChecked, workBean);
        });
        item.imageButton.setOnClickListener(v -> {
            if (listener != null) listener.onImageButtonClick(workBean);
        });
        item.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(workBean);
        });
    }

    @Override
    public int getItemCount() {
        return workBeans.size();
    }

    /**
     * The holder keeps the inflated binding, so binding a row needs no view lookups.
     */
    public static class WorkHolder extends RecyclerView.ViewHolder {
        public final ItemWorkBinding binding;

        public WorkHolder(ItemWorkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
