// Stand-in for PictureSelector 2.x's image-load callback that an image engine reports to.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    /** The load failed. */
    void onLoadFailed();

    /** The load finished or was cleared. */
    void onLoadFinished();
}
