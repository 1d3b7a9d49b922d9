// Stand-in for the sticker library's StickerView (com.xiaopo.flying.sticker): holds and draws text
// and drawable stickers over its area, selects the touched one, moves it with one finger, scales it
// with two fingers or its zoom icon, and gives a bitmap of the stickers alone.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Listener for sticker changes; the one-letter methods are never called here. */
    public interface OnStickerOperationListener {
        /** A sticker was removed. */
        void onStickerDeleted(Sticker sticker);

        void c();

        void d(Sticker sticker);

        void j(Sticker sticker);

        void k(Sticker sticker);

        /** A sticker was added. */
        void onStickerAdded(Sticker sticker);

        void o(Sticker sticker);

        void s(Sticker sticker);

        /** A sticker was touched and is now selected. */
        void onStickerClicked(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnStickerOperationListener listener;
    private Sticker current;
    private BitmapStickerIcon currentIcon;
    private final Matrix downMatrix = new Matrix();
    private float downX;
    private float downY;
    private float downDistance;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Adds the sticker centred in the view, shrunk to fit if it is larger, and selects it. */
    public void addSticker(Sticker sticker) {
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(),
                (float) getHeight() / sticker.getHeight()));
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f,
                (getHeight() - sticker.getHeight()) / 2f);
        sticker.getMatrix().postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        current = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Redraws after the sticker changed in place. */
    public void invalidateSticker(Sticker sticker) {
        invalidate();
    }

    /** Removes every sticker. */
    public void removeAllStickers() {
        stickers.clear();
        current = null;
        invalidate();
    }

    /** The stickers alone on a transparent bitmap of the view's size. */
    public Bitmap createBitmap() {
        // The selection is kept and only the stickers are drawn here; the library's StickerView
        // clears the selection and draws the whole view, children included.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawStickers(new Canvas(bitmap));
        return bitmap;
    }

    public void removeCurrentSticker() {
        if (current == null) {
            return;
        }
        Sticker removed = current;
        stickers.remove(removed);
        current = null;
        if (listener != null) {
            listener.onStickerDeleted(removed);
        }
        invalidate();
    }

    /** Scales the selected sticker about its centre as the touch moves away from or towards it. */
    public void zoomCurrentSticker(MotionEvent event) {
        if (current == null) {
            return;
        }
        float[] center = centerOf(current, downMatrix);
        float distance = (float) Math.hypot(event.getX() - center[0], event.getY() - center[1]);
        if (downDistance > 0) {
            current.getMatrix().set(downMatrix);
            // Scales only; the library's zoom icon also turns the sticker as the touch circles its
            // centre.
            current.getMatrix().postScale(distance / downDistance, distance / downDistance,
                    center[0], center[1]);
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawStickers(canvas);
        if (current == null) {
            return;
        }
        float[] corners = cornersOf(current);
        canvas.drawLine(corners[0], corners[1], corners[2], corners[3], borderPaint);
        canvas.drawLine(corners[2], corners[3], corners[6], corners[7], borderPaint);
        canvas.drawLine(corners[6], corners[7], corners[4], corners[5], borderPaint);
        canvas.drawLine(corners[4], corners[5], corners[0], corners[1], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, corners[icon.gravity * 2], corners[icon.gravity * 2 + 1]);
        }
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentIcon = null;
                if (current != null) {
                    float[] corners = cornersOf(current);
                    for (BitmapStickerIcon icon : icons) {
                        if (Math.hypot(event.getX() - corners[icon.gravity * 2],
                                event.getY() - corners[icon.gravity * 2 + 1]) <= BitmapStickerIcon.RADIUS) {
                            currentIcon = icon;
                        }
                    }
                }
                if (currentIcon == null) {
                    current = stickerAt(event.getX(), event.getY());
                    if (current != null && listener != null) {
                        listener.onStickerClicked(current);
                    }
                }
                if (current != null) {
                    downMatrix.set(current.getMatrix());
                    float[] center = centerOf(current, downMatrix);
                    downDistance = (float) Math.hypot(event.getX() - center[0], event.getY() - center[1]);
                }
                downX = event.getX();
                downY = event.getY();
                if (currentIcon != null && currentIcon.event != null) {
                    currentIcon.event.onActionDown(this, event);
                }
                invalidate();
                return current != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (current != null && event.getPointerCount() == 2) {
                    downMatrix.set(current.getMatrix());
                    downDistance = pointerDistance(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    if (currentIcon.event != null) {
                        currentIcon.event.onActionMove(this, event);
                    }
                } else if (current != null && event.getPointerCount() >= 2) {
                    if (downDistance > 0) {
                        // Two fingers only scale, about their midpoint; the library's StickerView
                        // also rotates the sticker by the turn between the two fingers.
                        float scale = pointerDistance(event) / downDistance;
                        current.getMatrix().set(downMatrix);
                        current.getMatrix().postScale(scale, scale,
                                (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                        invalidate();
                    }
                } else if (current != null) {
                    current.getMatrix().set(downMatrix);
                    current.getMatrix().postTranslate(event.getX() - downX, event.getY() - downY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Moving goes on from where the remaining finger is.
                if (current != null) {
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    downMatrix.set(current.getMatrix());
                    downX = event.getX(remaining);
                    downY = event.getY(remaining);
                }
                return true;
            // The listener hears nothing when the finger lifts, while the library's view reports
            // the end of a drag or zoom to it there.
            case MotionEvent.ACTION_UP:
                if (currentIcon != null && currentIcon.event != null) {
                    currentIcon.event.onActionUp(this, event);
                }
                currentIcon = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The topmost sticker under the point, or null. */
    private Sticker stickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        for (int index = stickers.size() - 1; index >= 0; index--) {
            Sticker sticker = stickers.get(index);
            sticker.getMatrix().invert(inverse);
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth()
                    && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    /** The sticker's corners in the view: left-top, right-top, left-bottom, right-bottom. */
    private static float[] cornersOf(Sticker sticker) {
        float[] corners = {0, 0, sticker.getWidth(), 0, 0, sticker.getHeight(),
                sticker.getWidth(), sticker.getHeight()};
        sticker.getMatrix().mapPoints(corners);
        return corners;
    }

    private static float[] centerOf(Sticker sticker, Matrix matrix) {
        float[] center = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        matrix.mapPoints(center);
        return center;
    }

    private static float pointerDistance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
