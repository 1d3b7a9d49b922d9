/*
 * Lets the user drag this layout with one finger and pinch-zoom it with two, by setting
 * translation and scale on the view itself. onTouchEvent keeps a touch mode (0 none, 1 drag, 2
 * pinch), the last raw finger position and the spacing at the pinch start between events, and
 * clamps the scale to 0.3 to 2. onInterceptTouchEvent asks the parent not to intercept, so
 * gestures stay with this view.
 */
package com.tordevik.makevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ZoomView extends FrameLayout {

    /**
     * Total drag offset in pixels, applied through setTranslationX and setTranslationY.
     */
    public float translateX;
    public float translateY;
    public float scale = 1;
    /**
     * Finger spacing when the second finger went down; each pinch move is measured against it.
     */
    public float initialSpacing;
    /**
     * Raw screen coordinates are used because moving the view shifts its local coordinates, while
     * raw ones stay fixed.
     */
    public float lastRawX;
    public float lastRawY;
    public int touchMode;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Clickable, so the superclass onTouchEvent returns true and the view keeps receiving the
        // rest of the gesture.
        setClickable(true);

    }
    //求两个点之间的距离
    public final float spacing(MotionEvent motionEvent) {
        //第一根手指的x坐标-第二根手指x坐标
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        // Needs at least two pointers, which holds for the second-finger-down and pinch-move cases
        // that call it.
        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    //拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //让父布局不要拦截我响应的事件，那么我可以继续处理我的事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);  // 父类返回 false，交由子类处理
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            //手指按下
            case MotionEvent.ACTION_DOWN:
                //记录mode为拖动
                touchMode = 1;
                //获取按下的点的坐标
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            //第二根手指按下
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 2;
                initialSpacing = spacing(event);
                break;
            //某一个点抬起
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture, so the remaining finger does not drag
                // until a new first-finger down.
                touchMode = 0;
                break;
            //手指松开
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    //更新
                    translateX = translateX + event.getRawX() - lastRawX;
                    translateY = translateY + event.getRawY() - lastRawY;
                    //移动
                    setTranslationX(translateX);
                    setTranslationY(translateY);
                    Log.i("---", "onTouchEvent: " + translateX + "/" + translateY);
                    //记录
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                } else if (touchMode == 2) {
                    float newSpacing = spacing(event);
                    // Multiplies the scale by the ratio of new to starting spacing, e.g. scale 1
                    // with spacing 100 then 150 gives 1.5.
                    scale = scale * newSpacing / initialSpacing;
                    if (scale > 2f) {
                        scale = 2f;
                    } else if (scale < 0.3) {
                        scale = 0.3f;
                    }
                    setScaleX(scale);
                    setScaleY(scale);
                }
                break;
        }
        // Returns the superclass result, which is true because the view is clickable.
        return super.onTouchEvent(event);
    }
}
