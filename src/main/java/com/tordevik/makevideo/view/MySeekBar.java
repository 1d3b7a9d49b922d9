/*
 * Discrete playback-speed selector drawn as a horizontal track with five labelled ticks (0.50 to
 * 2.00) and a round thumb. onDraw recomputes viewHeight and trackWidth and then draws either the
 * thumb snapped to selectedIndex or the thumb at the finger position, depending on released.
 * onTouchEvent clears released on press and updates thumbX and selectedIndex while moving. On
 * release it sets released and reports the index to the listener. The index math in onTouchEvent
 * uses the trackWidth from the latest draw, so it depends on at least one onDraw having run.
 */
package com.tordevik.makevideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MySeekBar extends View {
    public Context context;
    public Paint paint;
    /**
     * Read by index 0..segmentCount while drawing, so it must hold segmentCount + 1 entries.
     */
    public List<String> labels = new ArrayList<>();
    public OnIndexSelectedListener listener;
    public int colorTrack = Color.parseColor("#FFFFFF"); // 未选中线段颜色
    public int colorSelected = Color.parseColor("#F12938"); // 已经选中的线段和滑块颜色
    public int colorThumb = Color.parseColor("#FFFFFF"); // 滑块内部颜色
    public int colorLabel = Color.parseColor("#FFFFFF"); // 未选中的文本颜色
    /**
     * Index into labels. The default 2 selects "1.00".
     */
    public int selectedIndex = 2; // 初始选中下标为2
    public float thumbX; // 滑块的X坐标
    public float trackWidth; // 拖动条的总宽度
    public int segmentCount = 4; // 拖动条的分段数量
    public float viewHeight; // 拖动条的总高度
    /**
     * True when no drag is active. onDraw uses it to choose drawStatic or drawDragging.
     */
    public boolean released = true;

    //接口回调函数
    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        labels.add("0.50");
        labels.add("0.75");
        labels.add("1.00");
        labels.add("1.50");
        labels.add("2.00");
        //初始化
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dpToPx(context, 5));
        paint.setTextSize(spToPx(context, 13));
    }

    public static int spToPx(Context context, float sp) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 13 sp at scale
        // 3.0 gives 39.5, which becomes 39.
        return (int) (sp * fontScale + 0.5f);
    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewHeight = getMeasuredHeight();
        // Leaves a 15 dp margin on each side. The track runs from x = 15 dp to trackWidth + 15 dp.
        trackWidth = getMeasuredWidth() - dpToPx(context, 30);
        // 设置画笔
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(colorTrack);
        // 画拖动条
        canvas.drawLine(dpToPx(context, 15), viewHeight / 2, trackWidth + dpToPx(context, 15), viewHeight / 2, paint);
        if (released) {
            drawStatic(canvas);
            Log.i("---", "抬起");
        } else {
            Log.i("---", "拖动");
            drawDragging(canvas);
        }
    }

    /**
     * 松开时绘制，滑块停在选中的分段上
     */
    public final void drawStatic(Canvas canvas) {
        // 画段落
        for (int i = 0; i <= segmentCount; i++) {
            // Ticks and labels up to and including selectedIndex use the selected colour, and the
            // rest use the track colours.
            if (i > selectedIndex) {
                paint.setColor(colorTrack);
            } else {
                paint.setColor(colorSelected);
            }
            // Tick i sits at i * step + 15 dp and rises 5 dp above the track. For example, with
            // trackWidth 400 and 4 segments, the step is 100, so tick 2 is at 200 + 15 dp.
            canvas.drawLine(i * (trackWidth / segmentCount) + dpToPx(context, 15), viewHeight / 2 - dpToPx(context, 5), i * (trackWidth / segmentCount) + dpToPx(context, 15), viewHeight / 2, paint);
            // 绘制文本
            if (i > selectedIndex) {
                paint.setColor(colorLabel);
            } else {
                paint.setColor(colorSelected);
            }
            // The first and last labels are pulled in to fixed offsets so their text stays inside
            // the view. Middle labels start at i * step.
            if (i == 0) {
                canvas.drawText(labels.get(i), dpToPx(context, 10), viewHeight / 2 + dpToPx(context, 25), paint);
            } else if (i == segmentCount) {
                canvas.drawText(labels.get(i), trackWidth - dpToPx(context, 10), viewHeight / 2 + dpToPx(context, 25), paint);
            } else {
                canvas.drawText(labels.get(i), i * (trackWidth / segmentCount), viewHeight / 2 + dpToPx(context, 25), paint);
            }
        }

        // 画滑块
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setColor(colorSelected);
        // The selected part of the track runs from the track start to the snapped tick, and the
        // thumb is a 10 dp selected-colour disc with a 5 dp inner disc.
        canvas.drawLine(dpToPx(context, 15), viewHeight / 2, (selectedIndex) * (trackWidth / segmentCount) + dpToPx(context, 15), viewHeight / 2, paint);
        paint.setColor(colorSelected);
        canvas.drawCircle((selectedIndex) * (trackWidth / segmentCount) + dpToPx(context, 15), viewHeight / 2, dpToPx(context, 10), paint);
        paint.setColor(colorThumb);
        canvas.drawCircle((selectedIndex) * (trackWidth / segmentCount) + dpToPx(context, 15), viewHeight / 2, dpToPx(context, 5), paint);
    }

    /**
     * 拖动时绘制，滑块跟随触摸位置
     */
    public final void drawDragging(Canvas canvas) {
        // 画段落
        for (int i = 0; i <= segmentCount; i++) {
            if (i > selectedIndex) {
                paint.setColor(colorTrack);
            } else {
                paint.setColor(colorSelected);
            }
            canvas.drawLine(i * (trackWidth / segmentCount) + dpToPx(context, 15), viewHeight / 2 - dpToPx(context, 5), i * (trackWidth / segmentCount) + dpToPx(context, 15), viewHeight / 2, paint);
            // 绘制文本
            if (i > selectedIndex) {
                paint.setColor(colorLabel);
            } else {
                paint.setColor(colorSelected);
            }
            if (i == 0) {
                canvas.drawText(labels.get(i), dpToPx(context, 10), viewHeight / 2 + dpToPx(context, 25), paint);
            } else if (i == segmentCount) {
                canvas.drawText(labels.get(i), trackWidth - dpToPx(context, 10), viewHeight / 2 + dpToPx(context, 25), paint);
            } else {
                canvas.drawText(labels.get(i), i * (trackWidth / segmentCount), viewHeight / 2 + dpToPx(context, 25), paint);
            }
        }

        // 画滑块
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setColor(colorSelected);
        canvas.drawLine(dpToPx(context, 15), viewHeight / 2, thumbX, viewHeight / 2, paint);
        paint.setColor(colorSelected);
        canvas.drawCircle(thumbX, viewHeight / 2, dpToPx(context, 10), paint);
        paint.setColor(colorThumb);
        canvas.drawCircle(thumbX, viewHeight / 2, dpToPx(context, 5), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("---", "X1：" + event.getRawX());
                // No redraw happens here. The dragging look appears on the first ACTION_MOVE.
                released = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // 滑动滑块
                thumbX = event.getX();
                // Clamps thumbX to the drawn track, between 15 dp and trackWidth + 15 dp.
                if (thumbX < dpToPx(context, 15)) {
                    thumbX = dpToPx(context, 15);
                }
                if (thumbX > trackWidth + dpToPx(context, 15)) {
                    thumbX = trackWidth + dpToPx(context, 15);
                }
                // 根据滑块位置计算选中的索引
                for (int i = 0; i <= segmentCount; i++) {
                    if (thumbX > i * (trackWidth / segmentCount)) {
                        selectedIndex = i;
                    }
                }
                Log.i("---", "X2：---" + selectedIndex);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松开滑块
                released = true;
                Log.i("---", "X3：---" + selectedIndex);
                // 回调索引选中事件
                if (listener != null) {
                    listener.onIndexSelected(selectedIndex);
                }
                break;
            default:
                // Other actions are consumed without a redraw.
                return true;
        }
        // 重绘View
        invalidate();
        return true;
    }

    public void setOnIndexSelectedListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }
}
