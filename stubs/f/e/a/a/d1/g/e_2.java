// Stand-in for PictureSelector 2.x's long-image source (decompiled name f.e.a.a.d1.g.e_2): a
// bitmap to show in SubsamplingScaleImageView.
package f.e.a.a.d1.g;

import android.graphics.Bitmap;

public class e_2 {
    public final Bitmap bitmap;

    private e_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static e_2 b(Bitmap bitmap) {
        return new e_2(bitmap);
    }
}
