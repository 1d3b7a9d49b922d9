/*
 * Callback that receives the dragged View and its offsets dx and dy.
 */
package app.gesture;

import android.view.View;

public interface ViewDragListener {
    void onViewDrag(View v,float dx, float dy);
}
