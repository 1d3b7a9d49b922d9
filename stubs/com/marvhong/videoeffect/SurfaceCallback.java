package com.marvhong.videoeffect;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for the GL video-effect library's surface callback: GlVideoView hands it the
 * SurfaceTexture that the video is played into.
 */
public interface SurfaceCallback {
    void onSurfaceCreated(SurfaceTexture surfaceTexture);
}
