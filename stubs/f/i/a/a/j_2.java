// Stand-in for the sticker library's ZoomIconEvent (decompiled name f.i.a.a.j_2): dragging the icon
// scales the selected sticker about its centre.
package f.i.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class j_2 implements e_2 {
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
    }
}
