/*
 * Callback that receives an ImageView's new scale and its previous scale.
 */
package app.gesture;

import android.widget.ImageView;

public interface ImageScaleListener {
    void onImageScale(ImageView iv, float scale, float oldScale);
}
