/*
 * Single-method callback that receives a RectF whenever a rectangle changes.
 */
package app.gesture;

import android.graphics.RectF;

public interface RectListener {
    void onRectChanged(RectF rect);
}
