/*
 * Callback for a fling: down event, current event, dx and dy.
 */
package app.gesture;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent downEvent, MotionEvent ev, float dx, float dy);
}
