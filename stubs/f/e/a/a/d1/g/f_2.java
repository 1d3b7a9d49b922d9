// Stand-in for PictureSelector 2.x's long-image view state (decompiled name f.e.a.a.d1.g.f_2):
// scale, centre and orientation a SubsamplingScaleImageView starts with.
package f.e.a.a.d1.g;

import android.graphics.PointF;

public class f_2 {
    public final float scale;
    public final PointF center;
    public final int orientation;

    public f_2(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
