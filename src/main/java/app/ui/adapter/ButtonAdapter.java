/*
 * Paints each color string as a filled rounded rectangle on an image button and reports taps by
 * position. A new drawable is built on every bind, set as the button background and also loaded
 * into the button by Glide.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.makevideo.R;

import java.util.List;

public  class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder> {
    public Context context;
    public List<String> items; // 假设颜色数据是字符串列表
   public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ImageButton button;
        public ButtonViewHolder(View v) {
            super(v);
            button = v.findViewById(R.id.button);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int ord);
    }

    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ButtonAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    // 用于将dp转换为像素
    public final int dpToPx(Context context ,float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }

    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_button_picker, parent, false);
        ButtonViewHolder holder = new ButtonViewHolder(view);
        // The position is read at tap time, and a listener must be set first since it is called
        // without a null check.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    listener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolder holder, int position) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(dpToPx(context, 12.5f)); // 设置圆角半径为12.5dp
        // Each item must be a string Color.parseColor accepts, such as "#RRGGBB"; anything else
        // throws IllegalArgumentException during bind.
        shape.setColor(Color.parseColor(items.get(position))); // 设置颜色
        holder.button.setBackground(shape);
        com.bumptech.glide.Glide.with(context).
                        load(shape).
                into(holder.button);
        Log.i("---","textColor.get(position)");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
