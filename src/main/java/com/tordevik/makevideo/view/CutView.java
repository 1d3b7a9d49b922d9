/*
 * A crop-frame overlay that draws a white rectangle with rule-of-thirds grid lines and thick
 * corner marks, and lets the user resize it by dragging edges or corners or move it by dragging
 * inside. updateBounds resets the rectangle to fill the view minus the crop padding, and it runs
 * on the first measure and on each setCropPadding call. onTouchEvent picks which edges to drag on
 * ACTION_DOWN, moves them on ACTION_MOVE while keeping them inside the padded area, and clears the
 * flags on ACTION_UP or ACTION_CANCEL. getCutArr reports the rectangle relative to the padded
 * area's top-left corner.
 */
package com.tordevik.makevideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CutView extends View {

    public Paint paint;                    //画笔
    public int cornerStrokeWidth;          //四角的线宽
    /**
     * Set from the view width in updateBounds. It is both the length of each corner mark and the
     * touch radius for grabbing an edge.
     */
    public int cornerLength;               //四角的线长
    public float paddingLeft, paddingRight, paddingTop, paddingBottom;     //剪切外边距

    /**
     * 矩形框的边界坐标
     */
    public float rectLeft, rectRight, rectTop, rectBottom;
    /**
     * Updated after each ACTION_MOVE, so each move applies only the distance since the previous
     * event.
     */
    public float lastX, lastY;             //上次触摸点的坐标
    /**
     * Added to every move delta. Nothing in this class assigns them, so they stay 0 unless set
     * from outside.
     */
    public float touchOffsetX, touchOffsetY; //移动距离的附加偏移
    public int viewWidth, viewHeight;       //控件宽高
    public int rectStrokeWidth;            //矩形线宽
    public boolean isDraggingLeft = false;
    public boolean isDraggingRight = false;
    public boolean isDraggingTop = false;
    public boolean isDraggingBottom = false;
    public boolean isDraggingAll = false;

    public CutView(Context context) {
        super(context);
        initDefaults();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public CutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    /**
     * Draws two vertical and two horizontal lines at one third and two thirds of the box, then
     * eight thick corner strokes. Each horizontal corner stroke reaches cornerStrokeWidth / 2 past
     * the corner (6 / 2 = 3 px by default), so it covers the half of the thick vertical stroke
     * that sits outside the edge and the corner closes squarely.
     */
    public final void drawGrid(Canvas canvas, float left, float top, float right, float bottom) {
        paint.setStrokeWidth(1f);
        //绘制竖纹
        float dx = (right - left) / 3;
        canvas.drawLine(dx + left, top, dx + left, bottom, paint);
        canvas.drawLine(2 * dx + left, top, 2 * dx + left, bottom, paint);
        //绘制横纹
        float dy = (bottom - top) / 3;
        canvas.drawLine(left, dy + top, right, dy + top, paint);
        canvas.drawLine(left, 2 * dy + top, right, 2 * dy + top, paint);
        //使线段加粗，绘制四角
        paint.setStrokeWidth(cornerStrokeWidth);
        canvas.drawLine(left - cornerStrokeWidth / 2, top, left + cornerLength, top, paint);
        canvas.drawLine(left, top, left, top + cornerLength, paint);
        canvas.drawLine(right + cornerStrokeWidth / 2, top, right - cornerLength, top, paint);
        canvas.drawLine(right, top, right, top + cornerLength, paint);
        canvas.drawLine(left, bottom, left, bottom - cornerLength, paint);
        canvas.drawLine(left - cornerStrokeWidth / 2, bottom, left + cornerLength, bottom, paint);
        canvas.drawLine(right + cornerStrokeWidth / 2, bottom, right - cornerLength, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - cornerLength, paint);
    }

    public final void initDefaults() {
        paddingLeft = 0;
        paddingRight = 0;
        paddingTop = 0;
        paddingBottom = 0;
        cornerStrokeWidth = 6;
        rectStrokeWidth = 2;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 更新矩形框的边界
     */
    public final void updateBounds() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Integer division: a 1000 px wide view gives 100 px corners, a 100 px grab radius and a
        // 200 px minimum box size.
        cornerLength = viewWidth / 10;
        // Resets the box to the whole padded area, which discards any size or position the user
        // has dragged to.
        rectLeft = paddingLeft;
        rectRight = viewWidth - paddingRight;
        rectTop = paddingTop;
        rectBottom = viewHeight - paddingBottom;
    }

    /**
     * 设置剪切的外边距，即为填充部分
     */
    public void setCropPadding(float left, float top, float right, float bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        updateBounds();
        invalidate();
    }

    /**
     * Returns {left, top, right, bottom}, each relative to the padded area's origin. For example,
     * with paddingLeft 50 and rectLeft 80, the first value is 30.
     */
    public float[] getCutArr() {
        float[] cutArr = new float[4];
        cutArr[0] = rectLeft - paddingLeft;
        cutArr[1] = rectTop - paddingTop;
        cutArr[2] = rectRight - paddingLeft;
        cutArr[3] = rectBottom - paddingTop;
        return cutArr;
    }

    /**
     * Size of the padded area, not of the box the user has dragged.
     */
    public int getRectHeight() {
        return (int) (viewHeight - paddingTop - paddingBottom);
    }

    public int getRectWidth() {
        return (int) (viewWidth - paddingLeft - paddingRight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setStrokeWidth(rectStrokeWidth);
        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, paint);
        drawGrid(canvas, rectLeft, rectTop, rectRight, rectBottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // viewWidth is 0 only before the first updateBounds call, so later measure passes keep the
        // user's box.
        if (viewWidth == 0) {
            updateBounds();
        }
    }

    /**
     * 让矩形框的边框线能够拖动改变大小，分为四个边框线可以拖动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //按下事件
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();

                // Left is tested before right and top before bottom, so if both edges are within
                // reach the first one wins. One horizontal and one vertical flag can both be set,
                // which drags a corner.
                if (Math.abs(rectLeft - lastX) < cornerLength) {
                    isDraggingLeft = true;
                } else if (Math.abs(rectRight - lastX) < cornerLength) {
                    isDraggingRight = true;
                }
                if (Math.abs(rectTop - lastY) < cornerLength) {
                    isDraggingTop = true;
                } else if (Math.abs(rectBottom - lastY) < cornerLength) {
                    isDraggingBottom = true;
                }
                // A touch that is not near any edge moves the whole box.
                if (!isDraggingLeft && !isDraggingTop && !isDraggingRight && !isDraggingBottom) {
                    isDraggingAll = true;
                }
                break;
            //移动事件
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                float dx = x - lastX + touchOffsetX;
                float dy = y - lastY + touchOffsetY;

                if (isDraggingAll) {
                    rectLeft += dx;
                    rectRight += dx;
                    rectTop += dy;
                    rectBottom += dy;
                    //如果矩形框移动导致边框线超出控件边界，则取消移动
                    if (rectLeft < paddingLeft || rectRight > viewWidth - paddingRight) {
                        rectLeft -= dx;
                        rectRight -= dx;
                    }
                    if (rectTop < paddingTop || rectBottom > viewHeight - paddingBottom) {
                        rectTop -= dy;
                        rectBottom -= dy;
                    }
                }else {
                    //左边框可拖动
                    if (isDraggingLeft) {
                        rectLeft += dx;
                        if (rectLeft < paddingLeft) {
                            rectLeft = paddingLeft;
                        }
                        //左右边框线之间的左间距至少为2倍的拐角长度
                        if (rectLeft > rectRight - 2 * cornerLength) {
                            rectLeft = rectRight - 2 * cornerLength;
                        }
                    } else if (isDraggingRight) {
                        rectRight += dx;
                        if (rectRight > viewWidth - paddingRight) {
                            rectRight = viewWidth - paddingRight;
                        }
                        //左右边框线之间间距至少为2倍的拐角长度
                        if (rectRight < rectLeft + 2 * cornerLength) {
                            rectRight = rectLeft + 2 * cornerLength;
                        }
                    }
                    if (isDraggingTop) {
                        rectTop += dy;
                        if (rectTop < paddingTop) {
                            rectTop = paddingTop;
                        }
                        //上下边框线之间间距至少为2倍的拐角长度
                        if (rectTop > rectBottom - 2 * cornerLength) {
                            rectTop = rectBottom - 2 * cornerLength;
                        }
                    } else if (isDraggingBottom) {
                        rectBottom += dy;
                        if (rectBottom > viewHeight - paddingBottom) {
                            rectBottom = viewHeight - paddingBottom;
                        }
                        //上下边框线之间间距至少为2倍的拐角长度
                        if (rectBottom < rectTop + 2 * cornerLength) {
                            rectBottom = rectTop + 2 * cornerLength;
                        }
                    }
                }
                invalidate();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDraggingLeft = false;
                isDraggingRight = false;
                isDraggingTop = false;
                isDraggingBottom = false;
                isDraggingAll = false;
                break;
            default:
                break;
        }
        // The view consumes every event so that the MOVE and UP events of a gesture keep arriving
        // here.
        return true;
    }
}
