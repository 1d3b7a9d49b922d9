// Stand-in for the sticker library's BitmapStickerIcon: an icon drawn
// at one corner of the selected sticker (gravity 0 left-top, 1 right-top, 2 left-bottom,
// 3 right-bottom) that runs its event when touched.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    public static final float RADIUS = 30f;

    private final Drawable drawable;
    public final int gravity;
    public StickerIconEvent event;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent event) {
        this.event = event;
    }

    /** Draws the icon centred on (x, y). */
    public void draw(Canvas canvas, float x, float y) {
        drawable.setBounds((int) (x - RADIUS), (int) (y - RADIUS), (int) (x + RADIUS), (int) (y + RADIUS));
        drawable.draw(canvas);
    }
}
