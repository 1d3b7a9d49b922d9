/*
 * Turns a view's raw touch events into drag, pinch-scale and fling callbacks on a GestureListener.
 * onTouchEvent feeds each event to a ScaleGestureDetector first, then to handleTouch, which
 * follows one active pointer. handleTouch reports movement once it passes the touch slop, tracks
 * velocity while dragging, and reports a fling on release if the finger moved fast enough. After
 * each event, the followed pointer's id is turned back into the index that the coordinate helpers
 * read on the next event.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector {
    /**
     * Id of the finger being followed; it is INVALID_POINTER_ID after an up or cancel.
     */
    private int pointerId = MotionEvent.INVALID_POINTER_ID;
    private final float touchSlop; //最小滑动距离
    private final float minFlingVelocity; //最小滑动速度
    private float lastX, lastY;//记录当前坐标
    private boolean dragging;//正在拖动事件
    private VelocityTracker velocityTracker;//速度追踪
    private final ScaleGestureDetector scaleDetector;//双指事件监听
    private GestureListener listener;
    /**
     * Index of the followed pointer. It is recomputed at the end of every handleTouch call and
     * read on the next event.
     */
    private int pointerIndex = 0;

    public TouchGestureDetector(Context context, GestureListener listener) {
        final ViewConfiguration config = ViewConfiguration.get(context);
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        touchSlop = config.getScaledTouchSlop();

        this.listener = listener;
        //缩放手势监听
        final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(final ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                //判断是否能够处理缩放事件
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;
                // A NaN or infinite factor returns false, so ScaleGestureDetector keeps
                // accumulating the span instead of treating the event as handled. Negative factors
                // are dropped without a callback.
                if (scaleFactor >= 0) {
                    listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Uses the event's first pointer instead when reading the stored index throws.
     */
    private float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(pointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(pointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    //判断是否正在拖动事件
    public boolean isDragging() {
        return dragging;
    }

    //判断是否正在缩放事件
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    //事件处理
    public boolean onTouchEvent(MotionEvent event) {
        // An IllegalArgumentException from either step is swallowed, and the event still counts as
        // consumed.
        try {
            //缩放手势处理
            scaleDetector.onTouchEvent(event);
            //操作手势处理
            return handleTouch(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    private boolean handleTouch(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pointerId = ev.getPointerId(0);
                // A fresh tracker for each gesture; it is recycled on up or cancel.
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                dragging = false;
                break;
            //拖动事件
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);

                // Deltas are measured from the last reported point. While under the slop, lastX
                // and lastY stay at the down point, so the first drag reports the whole distance.
                // For example, with slop 8, a move of (3,4) has distance 5 and is ignored; then
                // (6,8) from the down point has distance 10 and calls onDrag(6, 8).
                final float dx = x - lastX, dy = y - lastY;
                //判断是否正在拖动
                if (!dragging) {
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    // Only moves made while dragging reach the tracker, so small moves before the
                    // slop don't affect the fling velocity.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            //抬起事件
            case MotionEvent.ACTION_UP:
                //重置
                pointerId = MotionEvent.INVALID_POINTER_ID;
                if (dragging && velocityTracker != null) {
                    //更新数据
                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);

                    // Compute velocity in pixels per second
                    velocityTracker.addMovement(ev);
                    // 1000 gives velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                    // If the velocity is greater than minVelocity, perform a fling
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // The faster axis decides. For example, vX 1200 and vY -300 pass if
                        // minFlingVelocity is at most 1200. Velocities are negated, so a rightward
                        // fling reports a negative velocityX.
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }
                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // These locals shadow the fields: pointerIndex and pointerId belong to the lifted
                // finger, while this.pointerId is the followed one.
                final int pointerIndex = PointerUtils.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);

                //判断触摸
                if (pointerId == this.pointerId) {
                    //获取新的手指落点
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // With two fingers, the remaining finger is index 1 if index 0 lifted, else
                    // index 0. lastX and lastY jump to it, so the next move doesn't produce one
                    // large delta.
                    this.pointerId = ev.getPointerId(newPointerIndex);
                    //更新数据
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                pointerId = MotionEvent.INVALID_POINTER_ID;
                //回收手势记录工具
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // When no finger is followed, pointer id 0 is looked up instead. A missing id makes
        // findPointerIndex return -1.
        pointerIndex = ev.findPointerIndex(pointerId != MotionEvent.INVALID_POINTER_ID ? pointerId : 0);
        return true;
    }
}
