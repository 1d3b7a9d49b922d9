// Stand-in for PictureSelector 2.x's PictureSelector (decompiled name f.e.a.a.f0): the entry that
// starts a picker from an Activity.
package f.e.a.a;

import android.app.Activity;

public class f0 {
    private final Activity activity;

    private f0(Activity activity) {
        this.activity = activity;
    }

    public static f0 a(Activity activity) {
        return new f0(activity);
    }

    /** Starts a picker for one media type of f.e.a.a.n0.a. */
    public e0 d(int mediaType) {
        return new e0(activity, mediaType);
    }
}
