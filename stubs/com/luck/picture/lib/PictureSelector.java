// Stand-in for PictureSelector 2.x's PictureSelector: the entry that starts a picker from an
// Activity.
package com.luck.picture.lib;

import android.app.Activity;

public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts a picker for one media type of PictureMimeType. */
    public PictureSelectionModel openGallery(int mediaType) {
        return new PictureSelectionModel(activity, mediaType);
    }
}
