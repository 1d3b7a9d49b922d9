// Stand-in for PictureSelector 2.x's media helper.
package com.luck.picture.lib.tools;

public class MediaUtils {
    /** Whether an image of this size is a long image: more than three times as tall as wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
