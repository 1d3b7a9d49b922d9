// Stand-in for PictureSelector 2.x's LocalMedia: one chosen file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The file's path. */
    public String getPath() {
        return path;
    }
}
