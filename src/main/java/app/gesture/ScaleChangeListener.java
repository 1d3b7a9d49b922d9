/*
 * Callback that receives a scale factor plus floats named scaleX and scaleY.
 */
package app.gesture;

public interface ScaleChangeListener {
    void onScaleChanged(float scaleFactor, float scaleX, float scaleY);
}
