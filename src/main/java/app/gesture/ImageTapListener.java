/*
 * Single-method callback that receives the ImageView a tap is reported for.
 */
package app.gesture;

import android.widget.ImageView;

public interface ImageTapListener {
    void onTap(ImageView iv);
}
