// Stand-in for the sticker library's DrawableSticker (decompiled name f.i.a.a.d_2): a sticker that
// shows a drawable at its own size.
package f.i.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class d_2 extends f_2 {
    private final Drawable drawable;

    public d_2(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }
}
