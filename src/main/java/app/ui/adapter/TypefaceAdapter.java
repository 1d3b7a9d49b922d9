/*
 * Lists typefaces as checkboxes whose text is drawn in each face and keeps a single choice.
 * selectedPosition holds the chosen index and selectedHolder the holder last shown checked. A tap
 * unchecks the previous holder, notifies the listener, then records the new holder and position;
 * binding checks only the selected position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.makevideo.R;

import java.util.List;

public class TypefaceAdapter extends RecyclerView.Adapter<TypefaceAdapter.CheckBoxViewHolder> {
    public CheckBoxViewHolder selectedHolder;
    /** The chosen position, 0 until the user picks another. */
    public int selectedPosition = 0;

    public List<Typeface> typefaces;

    public interface OnItemSelectListener {
        void onItemSelected(int ord);
    }

    public OnItemSelectListener listener;

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public TypefaceAdapter(Context context, List<Typeface> typefaces) {
        this.typefaces = typefaces;
    }

    public static class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public CheckBoxViewHolder(View v) {
            super(v);
            checkBox = v.findViewById(R.id.checkbox);
        }
    }

    @NonNull
    @Override
    public CheckBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_typeface_chekbox, parent, false);
         CheckBoxViewHolder holder =  new CheckBoxViewHolder(view);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled itself when this runs, so unchecking the
                // previous holder moves the check rather than adding one.
                if (selectedHolder != null) {
                    selectedHolder.checkBox.setChecked(false);
                }

                // The fields are updated only after this call, so a listener reading
                // selectedPosition still sees the previous choice; the argument holds the new one.
                if (listener != null) {
                    listener.onItemSelected(holder.getAdapterPosition());
                }

                selectedHolder = holder;
                selectedPosition = holder.getAdapterPosition();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckBoxViewHolder holder, int position) {
        // The face at each index styles the checkbox at the same position.
        holder.checkBox.setTypeface(typefaces.get(position));

        // Holders are reused, so only the chosen position (0 at first) is checked and recorded as
        // the selected holder.
        holder.checkBox.setChecked(position == selectedPosition);
        if (position == selectedPosition) {
            selectedHolder = holder;
        }
    }

    @Override
    public int getItemCount() {
        return typefaces.size();
    }



}
