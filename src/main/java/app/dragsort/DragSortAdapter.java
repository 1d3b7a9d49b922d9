/*
 * Backs a reorderable RecyclerView of string paths, shown as thumbnails, followed by one extra
 * footer row that holds an action button. DragSortCallback reports drags and swipes through the
 * DragSortListener methods. These edit the list passed to the constructor in place and notify the
 * view, so the caller sees every change. A finished drag or a delete tap tells the
 * OnListActionListener that data changed, and the footer's button triggers onAction.
 */
package app.dragsort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.dragsortrecycler.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.List;

public class DragSortAdapter extends RecyclerView.Adapter<DragSortAdapter.ItemViewHolder> implements DragSortCallback.DragSortListener {

    private List<String> items;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder; a holder
     * is always created before it is bound.
     */
    private Context context;
    private OnListActionListener listener;

    public DragSortAdapter(List<String> items) {
        this.items = items;
    }

    public void setListener(OnListActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Position items.size() is the footer, which has no list entry, so moves to or from it are
        // ignored.
        if(fromPosition ==items.size()||toPosition==items.size() )return;
        // Adjacent swaps shift the item one step at a time and keep the others in order. For
        // example, moving [A,B,C] from 0 to 2 gives [B,A,C], then [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSwiped(int pos) {
        if(pos==items.size())return;
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public void onDragFinished() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list, for the footer row, so an empty list still shows the footer.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (position == items.size()) {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.actionButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.with(context);
            // frame(100L) asks Glide for the video frame at 100 microseconds, center-cropped into
            // the thumbnail.
            requestManager.setDefaultRequestOptions(new RequestOptions().frame(100L).centerCrop());
            requestManager.load(items.get(position)).into(holder.thumbnail);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // A second tap before the list is laid out again finds no position.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                items.remove(position);
                // A full refresh follows the removal, which rebinds every row including the
                // footer.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDataChanged();
                }
            }
        });
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAction();
                }
            }
        });
        return holder;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private ImageButton actionButton;
        private ImageView deleteButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_img);
            actionButton = itemView.findViewById(R.id.imageButton);
            deleteButton = itemView.findViewById(R.id.iameg_delete);
        }
    }
}
