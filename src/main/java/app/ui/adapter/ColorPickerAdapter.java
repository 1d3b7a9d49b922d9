/*
 * Lists color swatches with a toggle each and keeps a single choice. selectedPosition holds the
 * chosen index and selectedHolder the holder last shown checked. A tap unchecks the previous
 * holder, records the new one and then notifies the listener. Binding clears each recycled toggle
 * and checks only the selected position, so the choice survives scrolling.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.makevideo.R;

import java.util.List;

public  class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {
    public Context context;
    public List<String> colors; // 假设颜色数据是字符串列表
    public ColorViewHolder selectedHolder;
    /** The chosen position, 0 until the user picks another. */
    public int selectedPosition = 0;

    public interface OnItemSelectListener {
        void onItemSelected(int ord);
    }

    public OnItemSelectListener listener;

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public ColorPickerAdapter(Context context, List<String> colors) {
        this.colors = colors;
        this.context = context;
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ToggleButton toggle;
        public ColorViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.MyTextView);
            toggle = v.findViewById(R.id.toggle_button);
        }
    }

    // 用于将dp转换为像素
    public final int dpToPx(float dp) {
        // 5 dp at density 3.0 gives 15.5, truncated to 15 after the rounding offset.
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color_picker, parent, false);

        ColorViewHolder holder =  new ColorViewHolder(view);

        holder.toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ToggleButton has already flipped its own state when this runs; clearing the
                // previous holder stops the earlier swatch from staying checked.
                if (selectedHolder!=null) {
                    selectedHolder.toggle.setChecked(false);
                }
                selectedHolder = holder;
                // Recorded before the listener runs, so the listener sees the new choice in
                // selectedPosition.
                selectedPosition = holder.getAdapterPosition();
                if (listener!=null) {
                    listener.onItemSelected(holder.getAdapterPosition());
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(dpToPx(5f)); // 设置圆角半径为5dp
        shape.setColor(Color.parseColor(colors.get(position))); // 设置颜色
        holder.title.setBackground(shape);
        // Cleared first because a recycled holder may still show the check from the position it
        // held before.
        holder.toggle.setChecked(false); // 默认没有选中

        // The chosen position (0 at first) is checked again when it is rebound.
        if (position == selectedPosition) {
            holder.toggle.setChecked(true);
            selectedHolder = holder;
        }

    }


    @Override
    public int getItemCount() {
        return colors.size();
    }
}
