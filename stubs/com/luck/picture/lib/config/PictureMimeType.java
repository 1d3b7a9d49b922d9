// Stand-in for PictureSelector 2.x's media-type choice: the kinds of media the picker can be asked
// for.
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    public static int ofAudio() {
        return AUDIO;
    }
}
