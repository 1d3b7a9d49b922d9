// Stand-in for the sticker library's DeleteIconEvent (decompiled name f.i.a.a.c_2): lifting the
// finger on the icon removes the selected sticker.
package f.i.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class c_2 implements e_2 {
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
