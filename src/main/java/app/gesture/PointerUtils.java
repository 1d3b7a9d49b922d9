package app.gesture;

import android.view.MotionEvent;

/** Reads the pointer index that a multi-touch action carries. */
public class PointerUtils {
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
