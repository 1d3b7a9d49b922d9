/*
 * Turns ItemTouchHelper gestures into DragSortListener calls. Long-press drags in all four
 * directions report moves, swipes report removals, and the end of every interaction reports a
 * finished drag.
 */
package app.dragsort;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragSortCallback extends ItemTouchHelper.Callback {

    private DragSortListener listener;

    public DragSortCallback(DragSortListener listener) {
        this.listener = listener;
    }

    public interface DragSortListener {
        void onItemMoved(int fromPosition, int toPosition);
        void onItemSwiped(int pos);
        void onDragFinished();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so no swipe direction is enabled even though item swiping is turned
        // on.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        listener.onItemMoved(fromPosition,toPosition);
        // Returning true tells ItemTouchHelper the move was applied, so the drag continues from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        final int fromPosition = viewHolder.getAdapterPosition();
        listener.onItemSwiped(fromPosition);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs when the interaction ends, so onDragFinished fires once per drag, even
        // for a drag that moved nothing.
        listener.onDragFinished();
    }
}
