/*
 * Single-method callback that receives a pan as offsets dx and dy.
 */
package app.gesture;

public interface PanListener {
    void onPan(float dx, float dy);
}
