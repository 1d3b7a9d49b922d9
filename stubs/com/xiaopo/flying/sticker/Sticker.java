// Stand-in for the sticker library's Sticker: something StickerView draws through its own matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    /** Places the sticker in the view. */
    public Matrix getMatrix() {
        return matrix;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker in its own coordinates, (0,0) to (getWidth(), getHeight()). */
    public abstract void draw(Canvas canvas);
}
