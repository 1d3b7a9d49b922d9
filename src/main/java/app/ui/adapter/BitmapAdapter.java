/*
 * Shows bitmaps in a RecyclerView, one image per item, and reports taps by adapter position. The
 * list given to the constructor is kept as is, so callers change it and then notify the adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.makevideo.R;

import java.util.List;

public class BitmapAdapter extends RecyclerView.Adapter<BitmapAdapter.ImageViewHolder> {
    /**
     * Its size and order define the positions passed to the listener.
     */
    public List<Bitmap> bitmaps;

    public interface OnItemClickListener {
        void onItemClick(int ord);
    }

    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public BitmapAdapter(Context context, List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.imageView);
        }
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bitmap_select, parent, false);

        ImageViewHolder holder = new ImageViewHolder(view);
        // Attached once per holder; the position is read at tap time, so it follows recycling.
        // setListener must be called before the first tap, since the listener is not null-checked.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    listener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
      holder.image.setImageBitmap(bitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }



}
