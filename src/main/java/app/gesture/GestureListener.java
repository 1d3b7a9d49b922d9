/*
 * Callbacks that TouchGestureDetector fires for drags, pinch scaling and flings.
 */
package app.gesture;

public interface GestureListener {
    void onDrag(float dx, float dy);

    void onScale(float scale, float fx, float fy);

    void onFling(float startX, float startY, float velocityX, float velocityY);
}
