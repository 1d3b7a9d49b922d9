// Stand-in for the sticker library's StickerIconEvent (decompiled name f.i.a.a.e_2): what a
// sticker icon does when it is touched.
package f.i.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface e_2 {
    void onActionDown(StickerView view, MotionEvent event);

    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
