package com.tordevik.videotimeoptionview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the maker's range bar (com.tordevik.videotimeoptionview, not served): a track over
 * the video's length with a start and an end handle. Touch moves the nearest handle; the listener
 * hears onCutViewDown() when a handle is taken and onCutViewUp(startMs, endMs) when it is let go.
 */
public class DurView extends View {

    public interface OnRangeChangeListener {
        void onCutViewDown();

        void onCutViewUp(int startMs, int endMs);
    }

    private final float radius;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangeListener listener;
    private int durationMs, startMs, endMs;
    /** 0: start handle, 1: end handle, -1: none. */
    private int dragged = -1;

    public DurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 12 * density;
        trackPaint.setColor(Color.GRAY);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.parseColor("#FFC107"));
        rangePaint.setStrokeWidth(4 * density);
        handlePaint.setColor(Color.WHITE);
    }

    /**
     * Selects the whole video. The path is not read: the bar draws no frames.
     */
    public void setVideo(String path, int durationMs) {
        this.durationMs = durationMs;
        startMs = 0;
        endMs = durationMs;
        invalidate();
    }

    public void setRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    private float toX(int ms) {
        return durationMs <= 0 ? radius : radius + (getWidth() - 2 * radius) * ms / durationMs;
    }

    private int toMs(float x) {
        float fraction = (x - radius) / (getWidth() - 2 * radius);
        return Math.round(Math.max(0f, Math.min(1f, fraction)) * durationMs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float startX = toX(startMs);
        float endX = toX(endMs);
        canvas.drawLine(radius, y, getWidth() - radius, y, trackPaint);
        canvas.drawLine(startX, y, endX, y, rangePaint);
        canvas.drawCircle(startX, y, radius, handlePaint);
        canvas.drawCircle(endX, y, radius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle; left of the middle takes the start when both sit together.
                dragged = x < (toX(startMs) + toX(endMs)) / 2 ? 0 : 1;
                if (listener != null) {
                    listener.onCutViewDown();
                }
                moveHandle(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveHandle(x);
                return true;
            case MotionEvent.ACTION_UP:
                moveHandle(x);
                dragged = -1;
                if (listener != null) {
                    listener.onCutViewUp(startMs, endMs);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveHandle(float x) {
        int ms = toMs(x);
        if (dragged == 0) {
            startMs = Math.min(ms, endMs);
        } else if (dragged == 1) {
            endMs = Math.max(ms, startMs);
        }
        invalidate();
    }
}
